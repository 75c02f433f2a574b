/*
 * Holds direct, typed references to the views of the email registration layout, so calling code
 * can read and update them without looking each one up again. Callers get an instance through
 * either inflate method, which inflates R.layout.fragment_register_with_email and hands the new
 * root to bind, or through bind alone when the view tree already exists. bind looks up every
 * required child id in a fixed order. Only when all of them are found does it pass them to the
 * private constructor, which stores them in final fields, and getRoot then returns the outer
 * LinearLayout. A missing id stops the lookup and becomes an exception that names it.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. An instance cannot
 * change after construction, because every reference is final and is set exactly once in the
 * constructor.
 */
public final class FragmentRegisterWithEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout, so bind works only
   * when the root of the bound tree is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's own font TextView type. The layout must declare this id with that
   * class or a subclass of it, otherwise the assignment in bind throws ClassCastException instead
   * of the missing-view exception.
   */
  @NonNull
  public final TextViewMedium btnRegisterByEmail;

  /**
   * The email and password inputs are AppCompatEditText, while the two number inputs further down
   * are typed only as EditText. Code that needs AppCompat-specific methods on those two must cast
   * them, and the layout must agree with each declared type.
   */
  @NonNull
  public final AppCompatEditText etRegisterConfirmEmail;

  @NonNull
  public final AppCompatEditText etRegisterEmail;

  @NonNull
  public final AppCompatEditText etRegisterEmailConfirmPassword;

  @NonNull
  public final AppCompatEditText etRegisterEmailPassword;

  @NonNull
  public final EditText etRegisterVetPracticeNum;

  @NonNull
  public final EditText etRegisterWelNpoNum;

  /**
   * These two ImageViews and the two show-password images below are bound like every other view.
   * The layout must still contain them even while they are hidden, or bind fails.
   */
  @NonNull
  public final ImageView imgRegisterConfirmEmailValidateSuccess;

  @NonNull
  public final ImageView imgRegisterEmailValidateSuccess;

  /**
   * These four fields come from snake_case ids (ll_confirm_email, ll_confirm_password, ll_email,
   * ll_password). When tracing a field back to the layout, search for the snake_case id, not the
   * field name.
   */
  @NonNull
  public final LinearLayout llConfirmEmail;

  @NonNull
  public final LinearLayout llConfirmPassword;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final ImageView showRegisterConfirmPasswordImageView;

  @NonNull
  public final ImageView showRegisterPasswordImageView;

  /**
   * This header's id is tv_confirm_email_header, while the other headers use camelCase ids that
   * match their field names.
   */
  @NonNull
  public final TextViewRegular tvConfirmEmailHeader;

  @NonNull
  public final TextViewRegular tvConfirmPasswordHeader;

  @NonNull
  public final TextViewRegular tvEmailHeader;

  @NonNull
  public final TextViewRegular tvPasswordHeader;

  /**
   * The error views mix AppCompatTextView and plain TextView. Changing a view's class in the
   * layout means changing the matching field, constructor parameter and local variable in bind
   * together.
   */
  @NonNull
  public final AppCompatTextView tvRegisterConfirmEmailError;

  @NonNull
  public final TextView tvRegisterEmailConfirmPasswordError;

  @NonNull
  public final AppCompatTextView tvRegisterEmailError;

  @NonNull
  public final TextView tvRegisterEmailPasswordError;

  @NonNull
  public final TextViewSemiBold tvRegisterEmailTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvRegisterVetPracticeNumError;

  @NonNull
  public final AppCompatTextView tvRegisterWelNpoNumError;

  @NonNull
  public final TextViewRegular tvVetPracticeNumHeader;

  @NonNull
  public final TextViewRegular tvWelNPONumHeader;

  @NonNull
  public final LinearLayout vetPracticeNumEtLl;

  @NonNull
  public final LinearLayout welNpoNumEtLl;

  /**
   * Private, so bind is the only way to create an instance. bind passes the views by position, so
   * adding or removing a view means editing the field list, this parameter list and that call in
   * step. Swapping two neighbouring parameters of the same type would still compile and silently
   * attach the wrong views to the fields.
   */
  private FragmentRegisterWithEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnRegisterByEmail, @NonNull AppCompatEditText etRegisterConfirmEmail,
      @NonNull AppCompatEditText etRegisterEmail,
      @NonNull AppCompatEditText etRegisterEmailConfirmPassword,
      @NonNull AppCompatEditText etRegisterEmailPassword, @NonNull EditText etRegisterVetPracticeNum,
      @NonNull EditText etRegisterWelNpoNum, @NonNull ImageView imgRegisterConfirmEmailValidateSuccess,
      @NonNull ImageView imgRegisterEmailValidateSuccess, @NonNull LinearLayout llConfirmEmail,
      @NonNull LinearLayout llConfirmPassword, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPassword, @NonNull ImageView showRegisterConfirmPasswordImageView,
      @NonNull ImageView showRegisterPasswordImageView,
      @NonNull TextViewRegular tvConfirmEmailHeader,
      @NonNull TextViewRegular tvConfirmPasswordHeader, @NonNull TextViewRegular tvEmailHeader,
      @NonNull TextViewRegular tvPasswordHeader,
      @NonNull AppCompatTextView tvRegisterConfirmEmailError,
      @NonNull TextView tvRegisterEmailConfirmPasswordError,
      @NonNull AppCompatTextView tvRegisterEmailError,
      @NonNull TextView tvRegisterEmailPasswordError,
      @NonNull TextViewSemiBold tvRegisterEmailTermsAndConditions,
      @NonNull AppCompatTextView tvRegisterVetPracticeNumError, @NonNull AppCompatTextView tvRegisterWelNpoNumError,
      @NonNull TextViewRegular tvVetPracticeNumHeader, @NonNull TextViewRegular tvWelNPONumHeader,
      @NonNull LinearLayout vetPracticeNumEtLl, @NonNull LinearLayout welNpoNumEtLl) {
    this.rootView = rootView;
    this.btnRegisterByEmail = btnRegisterByEmail;
    this.etRegisterConfirmEmail = etRegisterConfirmEmail;
    this.etRegisterEmail = etRegisterEmail;
    this.etRegisterEmailConfirmPassword = etRegisterEmailConfirmPassword;
    this.etRegisterEmailPassword = etRegisterEmailPassword;
    this.etRegisterVetPracticeNum = etRegisterVetPracticeNum;
    this.etRegisterWelNpoNum = etRegisterWelNpoNum;
    this.imgRegisterConfirmEmailValidateSuccess = imgRegisterConfirmEmailValidateSuccess;
    this.imgRegisterEmailValidateSuccess = imgRegisterEmailValidateSuccess;
    this.llConfirmEmail = llConfirmEmail;
    this.llConfirmPassword = llConfirmPassword;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.showRegisterConfirmPasswordImageView = showRegisterConfirmPasswordImageView;
    this.showRegisterPasswordImageView = showRegisterPasswordImageView;
    this.tvConfirmEmailHeader = tvConfirmEmailHeader;
    this.tvConfirmPasswordHeader = tvConfirmPasswordHeader;
    this.tvEmailHeader = tvEmailHeader;
    this.tvPasswordHeader = tvPasswordHeader;
    this.tvRegisterConfirmEmailError = tvRegisterConfirmEmailError;
    this.tvRegisterEmailConfirmPasswordError = tvRegisterEmailConfirmPasswordError;
    this.tvRegisterEmailError = tvRegisterEmailError;
    this.tvRegisterEmailPasswordError = tvRegisterEmailPasswordError;
    this.tvRegisterEmailTermsAndConditions = tvRegisterEmailTermsAndConditions;
    this.tvRegisterVetPracticeNumError = tvRegisterVetPracticeNumError;
    this.tvRegisterWelNpoNumError = tvRegisterWelNpoNumError;
    this.tvVetPracticeNumHeader = tvVetPracticeNumHeader;
    this.tvWelNPONumHeader = tvWelNPONumHeader;
    this.vetPracticeNumEtLl = vetPracticeNumEtLl;
    this.welNpoNumEtLl = welNpoNumEtLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy, so changes made through it show
    // on screen.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. LayoutInflater then has no container from which to build layout
    // parameters, so the root's layout_* attributes from XML are not applied until the caller's
    // container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build the root's layout
    // parameters. LayoutInflater returns the parent rather than the new view when it attaches, so
    // attaching by hand below keeps root pointing at the inflated LinearLayout that bind needs.
    View root = inflater.inflate(R.layout.fragment_register_with_email, parent, false);
    // When attachToParent is true, parent must not be null: addView on a null parent throws
    // NullPointerException. With false, a null parent is allowed and the root stays detached for
    // the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check for the ids. If the layout lacks any required view, the
    // exception comes from bind here, after the view tree has already been built and possibly
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a LinearLayout, for example a view inflated
   * elsewhere. The result holds the found views directly, and nothing is looked up again after
   * this call.
   */
  @NonNull
  public static FragmentRegisterWithEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first in this
    // order is reported. For example, if both etRegisterEmail and tvEmailHeader are absent, the
    // loop stops at etRegisterEmail, and id names that view.
    missingId: {
      id = R.id.btnRegisterByEmail;
      // findChildViewById returns a generic view type, and the cast to the declared type happens
      // at this assignment. A view with the right id but the wrong class therefore throws
      // ClassCastException here rather than counting as missing.
      TextViewMedium btnRegisterByEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterByEmail == null) {
        break missingId;
      }

      id = R.id.etRegisterConfirmEmail;
      AppCompatEditText etRegisterConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterConfirmEmail == null) {
        break missingId;
      }

      id = R.id.etRegisterEmail;
      AppCompatEditText etRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmail == null) {
        break missingId;
      }

      id = R.id.etRegisterEmailConfirmPassword;
      AppCompatEditText etRegisterEmailConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmailConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etRegisterEmailPassword;
      AppCompatEditText etRegisterEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterEmailPassword == null) {
        break missingId;
      }

      id = R.id.etRegisterVetPracticeNum;
      EditText etRegisterVetPracticeNum = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterVetPracticeNum == null) {
        break missingId;
      }

      id = R.id.etRegisterWelNpoNum;
      EditText etRegisterWelNpoNum = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterWelNpoNum == null) {
        break missingId;
      }

      id = R.id.imgRegisterConfirmEmailValidateSuccess;
      ImageView imgRegisterConfirmEmailValidateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterConfirmEmailValidateSuccess == null) {
        break missingId;
      }

      id = R.id.imgRegisterEmailValidateSuccess;
      ImageView imgRegisterEmailValidateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterEmailValidateSuccess == null) {
        break missingId;
      }

      // The lookup uses the snake_case resource id while the local variable takes the camelCase
      // field name. The same pattern applies to the other three ll_ views and to
      // tv_confirm_email_header.
      id = R.id.ll_confirm_email;
      LinearLayout llConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmEmail == null) {
        break missingId;
      }

      id = R.id.ll_confirm_password;
      LinearLayout llConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.showRegisterConfirmPasswordImageView;
      ImageView showRegisterConfirmPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (showRegisterConfirmPasswordImageView == null) {
        break missingId;
      }

      id = R.id.showRegisterPasswordImageView;
      ImageView showRegisterPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (showRegisterPasswordImageView == null) {
        break missingId;
      }

      id = R.id.tv_confirm_email_header;
      TextViewRegular tvConfirmEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmailHeader == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordHeader;
      TextViewRegular tvConfirmPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordHeader == null) {
        break missingId;
      }

      id = R.id.tvEmailHeader;
      TextViewRegular tvEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHeader == null) {
        break missingId;
      }

      id = R.id.tvPasswordHeader;
      TextViewRegular tvPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHeader == null) {
        break missingId;
      }

      id = R.id.tvRegisterConfirmEmailError;
      AppCompatTextView tvRegisterConfirmEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterConfirmEmailError == null) {
        break missingId;
      }

      id = R.id.tvRegisterEmailConfirmPasswordError;
      TextView tvRegisterEmailConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmailConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tvRegisterEmailError;
      AppCompatTextView tvRegisterEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmailError == null) {
        break missingId;
      }

      id = R.id.tvRegisterEmailPasswordError;
      TextView tvRegisterEmailPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmailPasswordError == null) {
        break missingId;
      }

      id = R.id.tvRegisterEmailTermsAndConditions;
      TextViewSemiBold tvRegisterEmailTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmailTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvRegisterVetPracticeNumError;
      AppCompatTextView tvRegisterVetPracticeNumError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterVetPracticeNumError == null) {
        break missingId;
      }

      id = R.id.tvRegisterWelNpoNumError;
      AppCompatTextView tvRegisterWelNpoNumError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWelNpoNumError == null) {
        break missingId;
      }

      id = R.id.tvVetPracticeNumHeader;
      TextViewRegular tvVetPracticeNumHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVetPracticeNumHeader == null) {
        break missingId;
      }

      id = R.id.tvWelNPONumHeader;
      TextViewRegular tvWelNPONumHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWelNPONumHeader == null) {
        break missingId;
      }

      id = R.id.vetPracticeNumEtLl;
      LinearLayout vetPracticeNumEtLl = ViewBindings.findChildViewById(rootView, id);
      if (vetPracticeNumEtLl == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all thirty child views were found.
      id = R.id.welNpoNumEtLl;
      LinearLayout welNpoNumEtLl = ViewBindings.findChildViewById(rootView, id);
      if (welNpoNumEtLl == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has succeeded. A tree whose children all exist
      // but whose root is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new FragmentRegisterWithEmailBinding((LinearLayout) rootView, btnRegisterByEmail,
          etRegisterConfirmEmail, etRegisterEmail, etRegisterEmailConfirmPassword,
          etRegisterEmailPassword, etRegisterVetPracticeNum, etRegisterWelNpoNum,
          imgRegisterConfirmEmailValidateSuccess, imgRegisterEmailValidateSuccess, llConfirmEmail,
          llConfirmPassword, llEmail, llPassword, showRegisterConfirmPasswordImageView,
          showRegisterPasswordImageView, tvConfirmEmailHeader, tvConfirmPasswordHeader,
          tvEmailHeader, tvPasswordHeader, tvRegisterConfirmEmailError,
          tvRegisterEmailConfirmPasswordError, tvRegisterEmailError, tvRegisterEmailPasswordError,
          tvRegisterEmailTermsAndConditions, tvRegisterVetPracticeNumError, tvRegisterWelNpoNumError,
          tvVetPracticeNumHeader, tvWelNPONumHeader, vetPracticeNumEtLl, welNpoNumEtLl);
    }
    // id still holds the resource id that failed, because each step stores its id before the
    // lookup. getResourceName turns it into the package:type/entry form, such as
    // com.at.virbac.bh:id/etRegisterEmail for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need not declare or catch
    // it. A layout that has drifted from this class fails when the screen is created, and the
    // message names the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
