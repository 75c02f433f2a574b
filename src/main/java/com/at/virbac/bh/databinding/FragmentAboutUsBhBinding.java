/*
 * Binds the fragment_about_us_bh layout: a LinearLayout root with back and notification app bar
 * views, a ProgressBar, a WebViewPro and a FrameLayout child container. inflate builds the tree
 * and passes it to bind. bind resolves the six child IDs in order and constructs the instance only
 * when all are found. Otherwise it throws, naming the first missing ID.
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

public final class FragmentAboutUsBhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAboutVirbachBhChildContainer;

  @NonNull
  public final ImageView ivNotification;

  /**
   * This is a plain ProgressBar, while FragmentAboutVirbacBinding uses CircularProgressBar.
   * Changing the widget class in the layout requires changing this field type, or bind fails on
   * the cast.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  /**
   * The field is typed as the app's WebViewPro rather than WebView, so the view with ID webview
   * must be that class.
   */
  @NonNull
  public final WebViewPro webview;

  private FragmentAboutUsBhBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAboutVirbachBhChildContainer, @NonNull ImageView ivNotification,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppBar, @NonNull WebViewPro webview) {
    this.rootView = rootView;
    this.flAboutVirbachBhChildContainer = flAboutVirbachBhChildContainer;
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
  public static FragmentAboutUsBhBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params, and the caller places
    // getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView does it below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_us_bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBhBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by ID.
    int id;
    // A lookup that returns null jumps out with id still set. If progress is missing, for
    // instance, the first two views are found, progress is reported, and rlBack,
    // rlNotificationAppBar and webview are never looked up.
    missingId: {
      id = R.id.fl_about_virbach_bh_child_container;
      FrameLayout flAboutVirbachBhChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAboutVirbachBhChildContainer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlNotificationAppBar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebViewPro webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentAboutUsBhBinding((LinearLayout) rootView, flAboutVirbachBhChildContainer,
          ivNotification, progress, rlBack, rlNotificationAppBar, webview);
    }
    // This line is reached only by a break. The resource name of the failing ID makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
