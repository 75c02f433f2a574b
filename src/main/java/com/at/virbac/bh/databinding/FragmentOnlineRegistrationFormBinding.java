/*
 * Binds the fragment_online_registration_form layout, whose seven required children under a
 * LinearLayout root include a WebViewPro, a platform ProgressBar, a FrameLayout and a title
 * TextView. Inflating leads straight into bind, which resolves the IDs one after another and
 * throws on the first one that is absent, naming it. A binding therefore either holds all seven
 * views or is never created.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.WebViewPro;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class FragmentOnlineRegistrationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final TextViewSemiBold tvTitle;

  /**
   * WebViewPro is an app class. The view under R.id.webview must be of that class for bind's typed
   * local to accept it.
   */
  @NonNull
  public final WebViewPro webview;

  /**
   * Private, so the only path to an instance runs through bind's null checks.
   */
  private FragmentOnlineRegistrationFormBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppbar, @NonNull TextViewSemiBold tvTitle,
      @NonNull WebViewPro webview) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.progress = progress;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineRegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the new root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineRegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_online_registration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineRegistrationFormBinding bind(@NonNull View rootView) {
    int id;
    // Target of every failed lookup's break. Control leaves the block with id set to the ID that
    // found nothing.
    missingId: {
      id = R.id.fl_sub_container;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_notification_appbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last. A layout missing both tv_title and webview reports tv_title, since the
      // sequence stops at the first gap.
      id = R.id.webview;
      WebViewPro webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentOnlineRegistrationFormBinding((LinearLayout) rootView, flSubContainer,
          ivNotification, progress, rlBack, rlNotificationAppbar, tvTitle, webview);
    }
    // Builds the message from the resource name; when only the web view is missing, it ends in
    // id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
