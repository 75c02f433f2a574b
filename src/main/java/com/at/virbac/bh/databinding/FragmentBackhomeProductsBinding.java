/*
 * Binds the back-home products screen, whose six required views include a WebViewPro and a
 * ProgressBar. inflate creates the layout and passes the root to bind. bind looks up each id below
 * that root and throws naming the first one that is absent; otherwise it hands all six views to
 * the private constructor, which stores them in final fields.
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

public final class FragmentBackhomeProductsBinding implements ViewBinding {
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
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final WebViewPro webview;

  private FragmentBackhomeProductsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppBar, @NonNull WebViewPro webview) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.progress = progress;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackhomeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The root is added to parent afterwards only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static FragmentBackhomeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_backhome_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so at the first missing view the labeled block exits with
   * that id still set. For example, if only the first two views are found, id is R.id.progress,
   * and its resource name is reported in the exception.
   */
  @NonNull
  public static FragmentBackhomeProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.rl_notification_app_bar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebViewPro webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentBackhomeProductsBinding((LinearLayout) rootView, flSubContainer,
          ivNotification, progress, rlBack, rlNotificationAppBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
