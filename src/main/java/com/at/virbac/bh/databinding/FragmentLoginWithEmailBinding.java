/*
 * Gives typed access to the views of the fragment_login_with_email layout, whose root is a
 * LinearLayout holding thirteen required child views. Both inflate overloads inflate the layout
 * and pass the new root to bind. A caller that already has the inflated view can call bind
 * directly. bind finds each child by id in a fixed order and hands them all to the private
 * constructor, so every field of an instance is set and non-null. If any child is absent, no
 * instance is built and a NullPointerException names the first id that was not found.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;

public final class FragmentLoginWithEmailBinding implements ViewBinding {
  /**
   * The layout root itself, taken by casting the view given to bind rather than by an id lookup;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btnLoginByEmail;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final ImageView imgEmailValidateSuccess;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final AppCompatEditText loginEmailAddressEt;

  @NonNull
  public final AppCompatEditText loginPasswordEt;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final ImageView showPasswordImageView;

  @NonNull
  public final TextViewRegular tvEmailHeader;

  @NonNull
  public final TextView tvLoginEmailError;

  @NonNull
  public final TextView tvLoginEmailPasswordError;

  @NonNull
  public final TextViewRegular tvPasswordHeader;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentLoginWithEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnLoginByEmail, @NonNull TextView forgotPasswordTv,
      @NonNull ImageView imgEmailValidateSuccess, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPassword, @NonNull AppCompatEditText loginEmailAddressEt,
      @NonNull AppCompatEditText loginPasswordEt, @NonNull CheckBox rememberCheckBox,
      @NonNull ImageView showPasswordImageView, @NonNull TextViewRegular tvEmailHeader,
      @NonNull TextView tvLoginEmailError, @NonNull TextView tvLoginEmailPasswordError,
      @NonNull TextViewRegular tvPasswordHeader) {
    this.rootView = rootView;
    this.btnLoginByEmail = btnLoginByEmail;
    this.forgotPasswordTv = forgotPasswordTv;
    this.imgEmailValidateSuccess = imgEmailValidateSuccess;
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.loginEmailAddressEt = loginEmailAddressEt;
    this.loginPasswordEt = loginPasswordEt;
    this.rememberCheckBox = rememberCheckBox;
    this.showPasswordImageView = showPasswordImageView;
    this.tvEmailHeader = tvEmailHeader;
    this.tvLoginEmailError = tvLoginEmailError;
    this.tvLoginEmailPasswordError = tvLoginEmailPasswordError;
    this.tvPasswordHeader = tvPasswordHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; parent only supplies the layout
    // params the root receives, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_login_with_email, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is attached before bind runs, so if a child is missing the exception is
    // thrown with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, not only one from inflate, but rootView must be this layout's
   * LinearLayout root. Each child is searched for beneath rootView, so views with the same ids in
   * other layouts do not interfere.
   */
  @NonNull
  public static FragmentLoginWithEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLoginByEmail;
      TextViewMedium btnLoginByEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginByEmail == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if btnLoginByEmail is found but this view is
      // absent, id still holds R.id.forgot_password_tv when the block is left, and no later id is
      // checked.
      id = R.id.forgot_password_tv;
      TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.imgEmailValidateSuccess;
      ImageView imgEmailValidateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailValidateSuccess == null) {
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

      id = R.id.loginEmailAddressEt;
      // findChildViewById is generic, so if the view with this id is not an AppCompatEditText,
      // this assignment throws ClassCastException instead of yielding null.
      AppCompatEditText loginEmailAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailAddressEt == null) {
        break missingId;
      }

      id = R.id.loginPasswordEt;
      AppCompatEditText loginPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEt == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox;
      CheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.show_password_image_view;
      ImageView showPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordImageView == null) {
        break missingId;
      }

      id = R.id.tvEmailHeader;
      TextViewRegular tvEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHeader == null) {
        break missingId;
      }

      id = R.id.tv_login_email_error;
      TextView tvLoginEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmailError == null) {
        break missingId;
      }

      id = R.id.tv_login_email_password_error;
      TextView tvLoginEmailPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmailPasswordError == null) {
        break missingId;
      }

      id = R.id.tvPasswordHeader;
      TextViewRegular tvPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHeader == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentLoginWithEmailBinding((LinearLayout) rootView, btnLoginByEmail,
          forgotPasswordTv, imgEmailValidateSuccess, llEmail, llPassword, loginEmailAddressEt,
          loginPasswordEt, rememberCheckBox, showPasswordImageView, tvEmailHeader, tvLoginEmailError,
          tvLoginEmailPasswordError, tvPasswordHeader);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
