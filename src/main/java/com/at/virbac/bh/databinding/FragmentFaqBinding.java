/*
 * Gives typed access to six views of the fragment_faq layout under a LinearLayout root. inflate
 * parses the layout and passes its root to bind. bind finds each id beneath the root, then builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * id it failed to find. getRoot hands back the root for the caller to place.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Typed as LinearLayout, so the view under recycle_view_faq_main must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout recycleViewFaqMain;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Bound to the id rlNotificationAppBar, with a capital B, which is a separate id from the
   * rlNotificationAppbar used by the other bindings.
   */
  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final ScrollView scrollView;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSubContainer,
      @NonNull ImageView ivNotification, @NonNull LinearLayout recycleViewFaqMain,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.recycleViewFaqMain = recycleViewFaqMain;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The root is attached by addView below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.flSubContainer;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // A view of another class under this id throws ClassCastException at the assignment rather
      // than reaching the null check.
      id = R.id.recycle_view_faq_main;
      LinearLayout recycleViewFaqMain = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFaqMain == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the root is cast last.
      return new FragmentFaqBinding((LinearLayout) rootView, flSubContainer, ivNotification,
          recycleViewFaqMain, rlBack, rlNotificationAppBar, scrollView);
    }
    // For example, if flSubContainer and ivNotification exist but recycle_view_faq_main does not,
    // id holds that third id here, and scroll_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
