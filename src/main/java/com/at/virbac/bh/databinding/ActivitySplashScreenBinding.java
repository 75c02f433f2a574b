/*
 * Binds the splash-screen layout: inflate builds R.layout.activity_splash_screen and hands the
 * root to bind. bind checks eight child ids in order, from btn_login to view, and throws on the
 * first one it cannot find. Only when all eight resolve does the private constructor store them
 * with the ConstraintLayout root, so every public field refers to a view found in that tree. Each
 * lookup is assigned to its declared type, so an id that names a view of another class fails with
 * a ClassCastException instead of the missing-view error.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.sliding.Indicators.PagerIndicator;
import com.at.virbac.bh.helper.sliding.SliderLayout;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final LinearLayout llBtnHolder;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final TextViewSemiBold tvBody;

  @NonNull
  public final TextViewRegular tvTitle;

  /**
   * Typed as plain View, so any view class carrying the view id satisfies this field.
   */
  @NonNull
  public final View view;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegister,
      @NonNull PagerIndicator customIndicator, @NonNull LinearLayout llBtnHolder,
      @NonNull SliderLayout slider, @NonNull TextViewSemiBold tvBody,
      @NonNull TextViewRegular tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.customIndicator = customIndicator;
    this.llBtnHolder = llBtnHolder;
    this.slider = slider;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Example: if btn_login is present but btn_register is absent, id holds R.id.btn_register at
      // the break and the exception names it.
      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.custom_indicator;
      PagerIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.llBtnHolder;
      LinearLayout llBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBtnHolder == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextViewSemiBold tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewRegular tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last check; passing it means all eight views exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          customIndicator, llBtnHolder, slider, tvBody, tvTitle, view);
    }
    // getResourceName turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
