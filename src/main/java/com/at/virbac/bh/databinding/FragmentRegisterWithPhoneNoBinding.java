/*
 * Gives typed, final references to the views of the fragment_register_with_phone_no layout, whose
 * root must be a LinearLayout. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up 24 child ids in a fixed order and passes the found views, with the root, to
 * the private constructor. A binding exists only when every lookup succeeds; the first missing id
 * stops the lookups and raises a NullPointerException that names it. Fields are assigned once, so
 * they keep pointing at the same view objects for the life of the binding.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.hbb20.CountryCodePicker;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root through
 * getRoot. The 24 view fields are public and final and are set once by the constructor.
 */
public final class FragmentRegisterWithPhoneNoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the passed view to
   * LinearLayout, so a layout with any other root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btnRegisterByMobile;

  /**
   * ccp and ccpConfirm are two distinct views, each found under its own id, so changes to one
   * picker's id in the layout affect only that lookup.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CountryCodePicker ccpConfirm;

  @NonNull
  public final AppCompatEditText etRegisterConfirmMobileNo;

  @NonNull
  public final AppCompatEditText etRegisterMobileConfirmPassword;

  @NonNull
  public final AppCompatEditText etRegisterMobileNo;

  @NonNull
  public final AppCompatEditText etRegisterMobilePassword;

  @NonNull
  public final AppCompatEditText etRegisterVetPracticeNumMob;

  @NonNull
  public final ImageView imgRegisterConfirmMobileValidatorIcon;

  @NonNull
  public final ImageView imgRegisterMobileValidatorIcon;

  @NonNull
  public final LinearLayout llConfirmPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final ImageView showRegisterConfirmPasswordImageViewMobile;

  @NonNull
  public final ImageView showRegisterPasswordImageViewMobile;

  @NonNull
  public final TextViewRegular tvConfirmPasswordHeader;

  @NonNull
  public final TextViewRegular tvPasswordHeader;

  @NonNull
  public final AppCompatTextView tvRegisterConfirmMobileError;

  /**
   * Typed as plain TextView while the other error views are AppCompatTextView. The field type must
   * match what bind assigns the lookup to, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final TextView tvRegisterMobileConfirmPasswordError;

  @NonNull
  public final AppCompatTextView tvRegisterMobileError;

  @NonNull
  public final TextView tvRegisterMobilePasswordError;

  @NonNull
  public final TextViewSemiBold tvRegisterMobileTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvRegisterVetPracticeNumMobError;

  @NonNull
  public final TextViewRegular tvVetPracticeNumMobHeader;

  @NonNull
  public final LinearLayout vetPracticeNumMobEtLl;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * It stores references and performs no lookups.
   */
  private FragmentRegisterWithPhoneNoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnRegisterByMobile, @NonNull CountryCodePicker ccp,
      @NonNull CountryCodePicker ccpConfirm, @NonNull AppCompatEditText etRegisterConfirmMobileNo,
      @NonNull AppCompatEditText etRegisterMobileConfirmPassword,
      @NonNull AppCompatEditText etRegisterMobileNo,
      @NonNull AppCompatEditText etRegisterMobilePassword,
      @NonNull AppCompatEditText etRegisterVetPracticeNumMob,
      @NonNull ImageView imgRegisterConfirmMobileValidatorIcon,
      @NonNull ImageView imgRegisterMobileValidatorIcon, @NonNull LinearLayout llConfirmPassword,
      @NonNull LinearLayout llPassword, @NonNull ImageView showRegisterConfirmPasswordImageViewMobile,
      @NonNull ImageView showRegisterPasswordImageViewMobile,
      @NonNull TextViewRegular tvConfirmPasswordHeader, @NonNull TextViewRegular tvPasswordHeader,
      @NonNull AppCompatTextView tvRegisterConfirmMobileError,
      @NonNull TextView tvRegisterMobileConfirmPasswordError,
      @NonNull AppCompatTextView tvRegisterMobileError,
      @NonNull TextView tvRegisterMobilePasswordError,
      @NonNull TextViewSemiBold tvRegisterMobileTermsAndConditions,
      @NonNull AppCompatTextView tvRegisterVetPracticeNumMobError,
      @NonNull TextViewRegular tvVetPracticeNumMobHeader,
      @NonNull LinearLayout vetPracticeNumMobEtLl) {
    this.rootView = rootView;
    this.btnRegisterByMobile = btnRegisterByMobile;
    this.ccp = ccp;
    this.ccpConfirm = ccpConfirm;
    this.etRegisterConfirmMobileNo = etRegisterConfirmMobileNo;
    this.etRegisterMobileConfirmPassword = etRegisterMobileConfirmPassword;
    this.etRegisterMobileNo = etRegisterMobileNo;
    this.etRegisterMobilePassword = etRegisterMobilePassword;
    this.etRegisterVetPracticeNumMob = etRegisterVetPracticeNumMob;
    this.imgRegisterConfirmMobileValidatorIcon = imgRegisterConfirmMobileValidatorIcon;
    this.imgRegisterMobileValidatorIcon = imgRegisterMobileValidatorIcon;
    this.llConfirmPassword = llConfirmPassword;
    this.llPassword = llPassword;
    this.showRegisterConfirmPasswordImageViewMobile = showRegisterConfirmPasswordImageViewMobile;
    this.showRegisterPasswordImageViewMobile = showRegisterPasswordImageViewMobile;
    this.tvConfirmPasswordHeader = tvConfirmPasswordHeader;
    this.tvPasswordHeader = tvPasswordHeader;
    this.tvRegisterConfirmMobileError = tvRegisterConfirmMobileError;
    this.tvRegisterMobileConfirmPasswordError = tvRegisterMobileConfirmPasswordError;
    this.tvRegisterMobileError = tvRegisterMobileError;
    this.tvRegisterMobilePasswordError = tvRegisterMobilePasswordError;
    this.tvRegisterMobileTermsAndConditions = tvRegisterMobileTermsAndConditions;
    this.tvRegisterVetPracticeNumMobError = tvRegisterVetPracticeNumMobError;
    this.tvVetPracticeNumMobHeader = tvVetPracticeNumMobHeader;
    this.vetPracticeNumMobEtLl = vetPracticeNumMobEtLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, not a wrapper, so this is the view to place in or
    // return as the screen's content.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWithPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes get no
    // parent-based params and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWithPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, the inflater would return parent
    // rather than the layout's own root, and bind would then search the wrong tree. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_register_with_phone_no, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterWithPhoneNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id just tried.
    // The return inside runs only when all 24 lookups succeed, so reaching the code after the
    // block always means a view was missing.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with both ccp and tvPasswordHeader missing, ccp is tried earlier
      // and its id is the one named.
      id = R.id.btnRegisterByMobile;
      // findChildViewById searches beneath rootView, and its result is cast to the variable's type
      // at assignment. A view with this id but an incompatible class therefore fails with
      // ClassCastException instead of the missing-view error.
      TextViewMedium btnRegisterByMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterByMobile == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.ccpConfirm;
      CountryCodePicker ccpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ccpConfirm == null) {
        break missingId;
      }

      id = R.id.etRegisterConfirmMobileNo;
      AppCompatEditText etRegisterConfirmMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterConfirmMobileNo == null) {
        break missingId;
      }

      id = R.id.etRegisterMobileConfirmPassword;
      AppCompatEditText etRegisterMobileConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterMobileConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etRegisterMobileNo;
      AppCompatEditText etRegisterMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterMobileNo == null) {
        break missingId;
      }

      id = R.id.etRegisterMobilePassword;
      AppCompatEditText etRegisterMobilePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterMobilePassword == null) {
        break missingId;
      }

      id = R.id.etRegisterVetPracticeNumMob;
      AppCompatEditText etRegisterVetPracticeNumMob = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterVetPracticeNumMob == null) {
        break missingId;
      }

      id = R.id.imgRegisterConfirmMobileValidatorIcon;
      ImageView imgRegisterConfirmMobileValidatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterConfirmMobileValidatorIcon == null) {
        break missingId;
      }

      id = R.id.imgRegisterMobileValidatorIcon;
      ImageView imgRegisterMobileValidatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRegisterMobileValidatorIcon == null) {
        break missingId;
      }

      // Snake-case ids feed camel-case fields here. Because the error uses the resource name, a
      // missing view would be reported as ll_confirm_password, not llConfirmPassword.
      id = R.id.ll_confirm_password;
      LinearLayout llConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.show_register_confirm_password_image_view_mobile;
      ImageView showRegisterConfirmPasswordImageViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (showRegisterConfirmPasswordImageViewMobile == null) {
        break missingId;
      }

      id = R.id.show_register_password_image_view_mobile;
      ImageView showRegisterPasswordImageViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (showRegisterPasswordImageViewMobile == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordHeader;
      TextViewRegular tvConfirmPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordHeader == null) {
        break missingId;
      }

      id = R.id.tvPasswordHeader;
      TextViewRegular tvPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHeader == null) {
        break missingId;
      }

      id = R.id.tvRegisterConfirmMobileError;
      AppCompatTextView tvRegisterConfirmMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterConfirmMobileError == null) {
        break missingId;
      }

      id = R.id.tvRegisterMobileConfirmPasswordError;
      TextView tvRegisterMobileConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobileConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tvRegisterMobileError;
      AppCompatTextView tvRegisterMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobileError == null) {
        break missingId;
      }

      id = R.id.tvRegisterMobilePasswordError;
      TextView tvRegisterMobilePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobilePasswordError == null) {
        break missingId;
      }

      id = R.id.tvRegisterMobileTermsAndConditions;
      TextViewSemiBold tvRegisterMobileTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobileTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvRegisterVetPracticeNumMobError;
      AppCompatTextView tvRegisterVetPracticeNumMobError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterVetPracticeNumMobError == null) {
        break missingId;
      }

      id = R.id.tvVetPracticeNumMobHeader;
      TextViewRegular tvVetPracticeNumMobHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVetPracticeNumMobHeader == null) {
        break missingId;
      }

      id = R.id.vetPracticeNumMobEtLl;
      LinearLayout vetPracticeNumMobEtLl = ViewBindings.findChildViewById(rootView, id);
      if (vetPracticeNumMobEtLl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every lookup passes. A tree with the wrong
      // root type that also lacks a child therefore reports the missing child first.
      return new FragmentRegisterWithPhoneNoBinding((LinearLayout) rootView, btnRegisterByMobile,
          ccp, ccpConfirm, etRegisterConfirmMobileNo, etRegisterMobileConfirmPassword,
          etRegisterMobileNo, etRegisterMobilePassword, etRegisterVetPracticeNumMob,
          imgRegisterConfirmMobileValidatorIcon, imgRegisterMobileValidatorIcon, llConfirmPassword,
          llPassword, showRegisterConfirmPasswordImageViewMobile,
          showRegisterPasswordImageViewMobile, tvConfirmPasswordHeader, tvPasswordHeader,
          tvRegisterConfirmMobileError, tvRegisterMobileConfirmPasswordError, tvRegisterMobileError,
          tvRegisterMobilePasswordError, tvRegisterMobileTermsAndConditions,
          tvRegisterVetPracticeNumMobError, tvVetPracticeNumMobHeader, vetPracticeNumMobEtLl);
    }
    // getResourceName returns the package:type/entry form, so for a missing ccp the message ends
    // in the package name followed by :id/ccp.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null, which keeps the @NonNull contract: callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
