/*
 * Binds the OTP verification layout so its views can be used as typed fields. inflate builds
 * R.layout.activity_verify_otp and hands the root to bind. bind looks up ten child ids in order
 * and throws on the first one it cannot find. Only when all ten resolve does the private
 * constructor store them with the RelativeLayout root. Because of this, each public field refers
 * to a view found in the tree that was bound.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.ui.pinview.PinView;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * The bound tree's top view, typed RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMedium btnOtpSuccess;

  @NonNull
  public final TextViewMedium btnVerifyOtp;

  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llOtpVerfied;

  @NonNull
  public final LinearLayout llOtpVerify;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final RelativeLayout sivBack;

  @NonNull
  public final AppCompatTextView tvOtpError;

  @NonNull
  public final TextViewMedium tvResendCode;

  /**
   * Private, so inflate and bind are the only ways to get an instance; the arguments are stored
   * unchanged.
   */
  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMedium btnOtpSuccess, @NonNull TextViewMedium btnVerifyOtp,
      @NonNull FrameLayout flFormContainer, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llOtpVerfied, @NonNull LinearLayout llOtpVerify,
      @NonNull PinView otpView, @NonNull RelativeLayout sivBack,
      @NonNull AppCompatTextView tvOtpError, @NonNull TextViewMedium tvResendCode) {
    this.rootView = rootView;
    this.btnOtpSuccess = btnOtpSuccess;
    this.btnVerifyOtp = btnVerifyOtp;
    this.flFormContainer = flFormContainer;
    this.llChangePassword = llChangePassword;
    this.llOtpVerfied = llOtpVerfied;
    this.llOtpVerify = llOtpVerify;
    this.otpView = otpView;
    this.sivBack = sivBack;
    this.tvOtpError = tvOtpError;
    this.tvResendCode = tvResendCode;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout params only; the add is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view is reported only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves it naming the view that was not
      // found.
      id = R.id.btn_otp_success;
      TextViewMedium btnOtpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpSuccess == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      TextViewMedium btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.flFormContainer;
      FrameLayout flFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFormContainer == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_otp_verfied;
      LinearLayout llOtpVerfied = ViewBindings.findChildViewById(rootView, id);
      if (llOtpVerfied == null) {
        break missingId;
      }

      id = R.id.ll_otp_verify;
      LinearLayout llOtpVerify = ViewBindings.findChildViewById(rootView, id);
      if (llOtpVerify == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // PinView is assigned from the generic lookup, so a view of another class under otp_view
      // throws ClassCastException here.
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.sivBack;
      RelativeLayout sivBack = ViewBindings.findChildViewById(rootView, id);
      if (sivBack == null) {
        break missingId;
      }

      id = R.id.tv_otp_error;
      AppCompatTextView tvOtpError = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpError == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_resend_code does not, id holds
      // R.id.tv_resend_code and the message names it.
      id = R.id.tv_resend_code;
      TextViewMedium tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; rootView must be a RelativeLayout for the
      // cast.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, btnOtpSuccess, btnVerifyOtp,
          flFormContainer, llChangePassword, llOtpVerfied, llOtpVerify, otpView, sivBack, tvOtpError,
          tvResendCode);
    }
    // getResourceName turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
