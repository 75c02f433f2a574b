/*
 * Gives typed access to the views of the fragment_login_with_phone_no layout: a LinearLayout root
 * and twelve required children, one of them a CountryCodePicker. Both inflate overloads inflate
 * the layout and funnel into bind. bind resolves each child by id in a fixed order and builds the
 * instance only when every lookup succeeds, so no field is ever null. The first child that cannot
 * be found stops the process with a NullPointerException carrying that view's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.hbb20.CountryCodePicker;

public final class FragmentLoginWithPhoneNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btnLoginByMobile;

  /**
   * A library widget found by id like any other child. If the view under R.id.ccp is of another
   * class, bind fails with ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView forgotPasswordTv2;

  @NonNull
  public final ImageView imgMobileValidatorIcon;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final AppCompatEditText loginMobileNoEt;

  @NonNull
  public final AppCompatEditText loginPasswordMobile;

  @NonNull
  public final CheckBox rememberCheckBox2;

  @NonNull
  public final ImageView showPasswordImageViewMobile;

  @NonNull
  public final AppCompatTextView tvLoginMobileError;

  @NonNull
  public final TextView tvLoginMobilePasswordError;

  @NonNull
  public final TextViewRegular tvPasswordHeader;

  /**
   * Reachable only through bind, which passes the cast root and twelve views that have already
   * been checked for null.
   */
  private FragmentLoginWithPhoneNoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnLoginByMobile, @NonNull CountryCodePicker ccp,
      @NonNull TextView forgotPasswordTv2, @NonNull ImageView imgMobileValidatorIcon,
      @NonNull LinearLayout llMobile, @NonNull AppCompatEditText loginMobileNoEt,
      @NonNull AppCompatEditText loginPasswordMobile, @NonNull CheckBox rememberCheckBox2,
      @NonNull ImageView showPasswordImageViewMobile, @NonNull AppCompatTextView tvLoginMobileError,
      @NonNull TextView tvLoginMobilePasswordError, @NonNull TextViewRegular tvPasswordHeader) {
    this.rootView = rootView;
    this.btnLoginByMobile = btnLoginByMobile;
    this.ccp = ccp;
    this.forgotPasswordTv2 = forgotPasswordTv2;
    this.imgMobileValidatorIcon = imgMobileValidatorIcon;
    this.llMobile = llMobile;
    this.loginMobileNoEt = loginMobileNoEt;
    this.loginPasswordMobile = loginPasswordMobile;
    this.rememberCheckBox2 = rememberCheckBox2;
    this.showPasswordImageViewMobile = showPasswordImageViewMobile;
    this.tvLoginMobileError = tvLoginMobileError;
    this.tvLoginMobilePasswordError = tvLoginMobilePasswordError;
    this.tvPasswordHeader = tvPasswordHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent, when given, only supplies layout params, and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_login_with_phone_no, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. Attaching comes
    // before bind, so a failed bind leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Lookups search beneath it, so an id reused
   * in another layout resolves only within this tree.
   */
  @NonNull
  public static FragmentLoginWithPhoneNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLoginByMobile;
      TextViewMedium btnLoginByMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginByMobile == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared. If btnLoginByMobile exists but ccp does
      // not, the break leaves id equal to R.id.ccp, and that name is what gets reported.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.forgot_password_tv2;
      TextView forgotPasswordTv2 = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTv2 == null) {
        break missingId;
      }

      id = R.id.imgMobileValidatorIcon;
      ImageView imgMobileValidatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMobileValidatorIcon == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.loginMobileNoEt;
      AppCompatEditText loginMobileNoEt = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileNoEt == null) {
        break missingId;
      }

      id = R.id.loginPasswordMobile;
      AppCompatEditText loginPasswordMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordMobile == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox2;
      CheckBox rememberCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox2 == null) {
        break missingId;
      }

      id = R.id.showPasswordImageViewMobile;
      ImageView showPasswordImageViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordImageViewMobile == null) {
        break missingId;
      }

      id = R.id.tvLoginMobileError;
      // Declared as AppCompatTextView, unlike the other error views, so the view under this id
      // must be that class or a subclass, or the generic lookup's assignment throws
      // ClassCastException.
      AppCompatTextView tvLoginMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMobileError == null) {
        break missingId;
      }

      id = R.id.tv_login_mobile_password_error;
      TextView tvLoginMobilePasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMobilePasswordError == null) {
        break missingId;
      }

      // R.id.tvPasswordHeader is also looked up by the email login binding. Each binding searches
      // only its own root, so the two bindings never pick up each other's view.
      id = R.id.tvPasswordHeader;
      TextViewRegular tvPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHeader == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new FragmentLoginWithPhoneNoBinding((LinearLayout) rootView, btnLoginByMobile, ccp,
          forgotPasswordTv2, imgMobileValidatorIcon, llMobile, loginMobileNoEt, loginPasswordMobile,
          rememberCheckBox2, showPasswordImageViewMobile, tvLoginMobileError,
          tvLoginMobilePasswordError, tvPasswordHeader);
    }
    // id still holds the value of the lookup that failed. getResourceName expands it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
