/*
 * Wraps the fragment_my_profile layout in one object, with a typed, final field for each of
 * twenty-two child views plus the root. Either inflate method builds the layout and passes the new
 * root to bind. bind looks up every required child by ID in a fixed order and builds the binding
 * only when all of them are found. The first missing view aborts the whole bind with an exception
 * naming that view's ID, so an instance never holds a null field. The root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.CircularProgressBar;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 * The class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is filled once, from the matching lookup in bind. The
   * fields refer to the inflated views themselves, so changes made through them act on the live
   * hierarchy without another lookup.
   */
  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final FrameLayout flMyProfileChildContainer;

  @NonNull
  public final ImageView ivImageUpload;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayout llMyProfileMain;

  /**
   * CircularProgressBar is an app class rather than a platform widget. The view declared under
   * R.id.progressBar must be that class or a subclass, or the typed assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAccountDetails;

  @NonNull
  public final RelativeLayout rlAccountDetailsIvHolder;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChangePassIvHolder;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlDeleteAccountIvHolder;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlLogoutIvHolder;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final RelativeLayout rlNotificationIvHolder;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final ImageView sivBack;

  /**
   * tvEmail and tvName use the app's own TextView types from the font package. As with every
   * field, the view under the matching ID must be of this type for bind to succeed.
   */
  @NonNull
  public final TextViewRegular tvEmail;

  @NonNull
  public final TextViewSemiBold tvName;

  private FragmentMyProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cvProfile,
      @NonNull FrameLayout flMyProfileChildContainer, @NonNull ImageView ivImageUpload,
      @NonNull ImageView ivNotification, @NonNull AppCompatImageView ivProfile,
      @NonNull LinearLayout llMyProfileMain, @NonNull CircularProgressBar progressBar,
      @NonNull RelativeLayout rlAccountDetails, @NonNull RelativeLayout rlAccountDetailsIvHolder,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlChangePassIvHolder,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlDeleteAccount,
      @NonNull RelativeLayout rlDeleteAccountIvHolder, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlLogoutIvHolder, @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull RelativeLayout rlNotificationIvHolder, @NonNull RelativeLayout rlNotifications,
      @NonNull ImageView sivBack, @NonNull TextViewRegular tvEmail,
      @NonNull TextViewSemiBold tvName) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.flMyProfileChildContainer = flMyProfileChildContainer;
    this.ivImageUpload = ivImageUpload;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.llMyProfileMain = llMyProfileMain;
    this.progressBar = progressBar;
    this.rlAccountDetails = rlAccountDetails;
    this.rlAccountDetailsIvHolder = rlAccountDetailsIvHolder;
    this.rlBack = rlBack;
    this.rlChangePassIvHolder = rlChangePassIvHolder;
    this.rlChangePassword = rlChangePassword;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlDeleteAccountIvHolder = rlDeleteAccountIvHolder;
    this.rlLogout = rlLogout;
    this.rlLogoutIvHolder = rlLogoutIvHolder;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.rlNotificationIvHolder = rlNotificationIvHolder;
    this.rlNotifications = rlNotifications;
    this.sivBack = sivBack;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  /**
   * Returns the same LinearLayout that bind received, with the return type narrowed from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. Passing parent still lets it shape the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // attachToParent set to true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind runs, so a bind failure leaves the new root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_my_profile. The lookups search below rootView,
   * and the first ID that finds no view ends the search.
   */
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the error code after it. Reaching the return
    // at its end means all twenty-two views were found.
    missingId: {
      // The ID is stored before each lookup, never after, so the error always reports the view
      // that was just missing rather than the previous one.
      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.fl_my_profile_child_container;
      FrameLayout flMyProfileChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyProfileChildContainer == null) {
        break missingId;
      }

      id = R.id.iv_image_upload;
      ImageView ivImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUpload == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_my_profile_main;
      LinearLayout llMyProfileMain = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfileMain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_account_details;
      RelativeLayout rlAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountDetails == null) {
        break missingId;
      }

      id = R.id.rl_account_details_iv_holder;
      RelativeLayout rlAccountDetailsIvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountDetailsIvHolder == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_change_pass_iv_holder;
      RelativeLayout rlChangePassIvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassIvHolder == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_delete_account;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rl_delete_account_iv_holder;
      RelativeLayout rlDeleteAccountIvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccountIvHolder == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_logout_iv_holder;
      RelativeLayout rlLogoutIvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoutIvHolder == null) {
        break missingId;
      }

      id = R.id.rl_notification_appbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.rl_notification_iv_holder;
      RelativeLayout rlNotificationIvHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationIvHolder == null) {
        break missingId;
      }

      id = R.id.rl_notifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = R.id.siv_back;
      ImageView sivBack = ViewBindings.findChildViewById(rootView, id);
      if (sivBack == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextViewRegular tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewSemiBold tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout; none of
      // the child lookups checks this.
      return new FragmentMyProfileBinding((LinearLayout) rootView, cvProfile,
          flMyProfileChildContainer, ivImageUpload, ivNotification, ivProfile, llMyProfileMain,
          progressBar, rlAccountDetails, rlAccountDetailsIvHolder, rlBack, rlChangePassIvHolder,
          rlChangePassword, rlDeleteAccount, rlDeleteAccountIvHolder, rlLogout, rlLogoutIvHolder,
          rlNotificationAppbar, rlNotificationIvHolder, rlNotifications, sivBack, tvEmail, tvName);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // if every view up to tv_email exists but tv_name does not, id still holds R.id.tv_name and
    // the message ends with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding: they get either every view or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
