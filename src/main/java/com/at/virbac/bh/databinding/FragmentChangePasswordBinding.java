/*
 * Holds typed references to the views of the change-password layout so a screen can reach them
 * without repeated lookups. The inflate methods build the tree from
 * R.layout.fragment_change_password and pass its root to bind. bind finds the 23 required children
 * by id and hands them, with the root, to the private constructor. Every field is final and set
 * once, and bind throws rather than return a partly filled object, so code holding a binding can
 * rely on each field being non-null.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the public final
 * fields are the rest of the API.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type before constructing; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's TextViewMedium, so the view under btn_change_password must be of that class
   * or the assignment in bind fails.
   */
  @NonNull
  public final TextViewMedium btnChangePassword;

  @NonNull
  public final EditText etChangeConfirmPassword;

  /**
   * The current-password field is an AppCompatEditText while the new and confirm fields are plain
   * EditText, so code treating all three alike must use the shared EditText type.
   */
  @NonNull
  public final AppCompatEditText etChangeCurrentPassword;

  @NonNull
  public final EditText etChangeNewPassword;

  @NonNull
  public final FrameLayout flChildCoordinateFragContainer;

  /**
   * Typed RelativeLayout, so click handling attaches to this whole container.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivNotification;

  /**
   * The three password entries each have a LinearLayout, a RelativeLayout, an input, a show image
   * and an error text, told apart by the words Current, New and Confirm.
   */
  @NonNull
  public final LinearLayout llChangeConfirmPassword;

  @NonNull
  public final LinearLayout llChangeCurrentPassword;

  @NonNull
  public final LinearLayout llChangeNewPassword;

  @NonNull
  public final RelativeLayout rlChangeConfirmPassword;

  @NonNull
  public final RelativeLayout rlChangeCurrentPassword;

  @NonNull
  public final RelativeLayout rlChangeNewPassword;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final ImageView showChangeConfirmPasswordImageView;

  @NonNull
  public final ImageView showChangeCurrentPasswordImageView;

  @NonNull
  public final ImageView showChangeNewPasswordImageView;

  @NonNull
  public final TextViewRegular tvChangeConfirmPassword;

  @NonNull
  public final TextView tvChangeConfirmPasswordError;

  @NonNull
  public final TextViewRegular tvChangeCurrentHeader;

  @NonNull
  public final TextView tvChangeCurrentPasswordError;

  @NonNull
  public final TextViewRegular tvChangeNewHeader;

  @NonNull
  public final TextView tvChangeNewPasswordError;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and checks nothing.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnChangePassword, @NonNull EditText etChangeConfirmPassword,
      @NonNull AppCompatEditText etChangeCurrentPassword, @NonNull EditText etChangeNewPassword,
      @NonNull FrameLayout flChildCoordinateFragContainer, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llChangeConfirmPassword,
      @NonNull LinearLayout llChangeCurrentPassword, @NonNull LinearLayout llChangeNewPassword,
      @NonNull RelativeLayout rlChangeConfirmPassword,
      @NonNull RelativeLayout rlChangeCurrentPassword, @NonNull RelativeLayout rlChangeNewPassword,
      @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull ImageView showChangeConfirmPasswordImageView,
      @NonNull ImageView showChangeCurrentPasswordImageView,
      @NonNull ImageView showChangeNewPasswordImageView,
      @NonNull TextViewRegular tvChangeConfirmPassword,
      @NonNull TextView tvChangeConfirmPasswordError, @NonNull TextViewRegular tvChangeCurrentHeader,
      @NonNull TextView tvChangeCurrentPasswordError, @NonNull TextViewRegular tvChangeNewHeader,
      @NonNull TextView tvChangeNewPasswordError) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etChangeConfirmPassword = etChangeConfirmPassword;
    this.etChangeCurrentPassword = etChangeCurrentPassword;
    this.etChangeNewPassword = etChangeNewPassword;
    this.flChildCoordinateFragContainer = flChildCoordinateFragContainer;
    this.ivBack = ivBack;
    this.ivNotification = ivNotification;
    this.llChangeConfirmPassword = llChangeConfirmPassword;
    this.llChangeCurrentPassword = llChangeCurrentPassword;
    this.llChangeNewPassword = llChangeNewPassword;
    this.rlChangeConfirmPassword = rlChangeConfirmPassword;
    this.rlChangeCurrentPassword = rlChangeCurrentPassword;
    this.rlChangeNewPassword = rlChangeNewPassword;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.showChangeConfirmPasswordImageView = showChangeConfirmPasswordImageView;
    this.showChangeCurrentPasswordImageView = showChangeCurrentPasswordImageView;
    this.showChangeNewPasswordImageView = showChangeNewPasswordImageView;
    this.tvChangeConfirmPassword = tvChangeConfirmPassword;
    this.tvChangeConfirmPasswordError = tvChangeConfirmPasswordError;
    this.tvChangeCurrentHeader = tvChangeCurrentHeader;
    this.tvChangeCurrentPasswordError = tvChangeCurrentPasswordError;
    this.tvChangeNewHeader = tvChangeNewHeader;
    this.tvChangeNewPasswordError = tvChangeNewPasswordError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; parent only supplies LayoutParams here, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to the error below, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first miss wins: if both btn_change_password and
      // tv_change_new_password_error were absent, the error names btn_change_password only.
      id = R.id.btn_change_password;
      // findChildViewById casts the found view to the declared type, so a view of another class
      // under this id fails with ClassCastException, not with the missing-view error below.
      TextViewMedium btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_change_confirm_password;
      EditText etChangeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_change_current_password;
      // The target type must be AppCompatEditText here, unlike the two other password inputs.
      AppCompatEditText etChangeCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangeCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_change_new_password;
      EditText etChangeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangeNewPassword == null) {
        break missingId;
      }

      id = R.id.fl_child_coordinate_frag_container;
      FrameLayout flChildCoordinateFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChildCoordinateFragContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_change_confirm_password;
      LinearLayout llChangeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ll_change_current_password;
      LinearLayout llChangeCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCurrentPassword == null) {
        break missingId;
      }

      id = R.id.ll_change_new_password;
      LinearLayout llChangeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangeNewPassword == null) {
        break missingId;
      }

      id = R.id.rl_change_confirm_password;
      RelativeLayout rlChangeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rl_change_current_password;
      RelativeLayout rlChangeCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeCurrentPassword == null) {
        break missingId;
      }

      id = R.id.rl_change_new_password;
      RelativeLayout rlChangeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeNewPassword == null) {
        break missingId;
      }

      id = R.id.rlNotificationAppbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.show_change_confirm_password_image_view;
      ImageView showChangeConfirmPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (showChangeConfirmPasswordImageView == null) {
        break missingId;
      }

      id = R.id.show_change_current_password_image_view;
      ImageView showChangeCurrentPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (showChangeCurrentPasswordImageView == null) {
        break missingId;
      }

      id = R.id.show_change_new_password_image_view;
      ImageView showChangeNewPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (showChangeNewPasswordImageView == null) {
        break missingId;
      }

      id = R.id.tv_change_confirm_password;
      TextViewRegular tvChangeConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_change_confirm_password_error;
      TextView tvChangeConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_change_current_header;
      TextViewRegular tvChangeCurrentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCurrentHeader == null) {
        break missingId;
      }

      id = R.id.tv_change_current_password_error;
      TextView tvChangeCurrentPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCurrentPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_change_new_header;
      TextViewRegular tvChangeNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNewHeader == null) {
        break missingId;
      }

      id = R.id.tv_change_new_password_error;
      TextView tvChangeNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNewPasswordError == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; the cast of rootView is the last check.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnChangePassword,
          etChangeConfirmPassword, etChangeCurrentPassword, etChangeNewPassword,
          flChildCoordinateFragContainer, ivBack, ivNotification, llChangeConfirmPassword,
          llChangeCurrentPassword, llChangeNewPassword, rlChangeConfirmPassword,
          rlChangeCurrentPassword, rlChangeNewPassword, rlNotificationAppbar,
          showChangeConfirmPasswordImageView, showChangeCurrentPasswordImageView,
          showChangeNewPasswordImageView, tvChangeConfirmPassword, tvChangeConfirmPasswordError,
          tvChangeCurrentHeader, tvChangeCurrentPasswordError, tvChangeNewHeader,
          tvChangeNewPasswordError);
    }
    // id still holds the resource of the failed lookup; getResourceName gives the package:id/name
    // form, for example ending in id/iv_back when iv_back is absent, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must expect NullPointerException here, not a resource exception; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
