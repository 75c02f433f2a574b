/*
 * Holds references to the container, list, icon and bar views of the our-team layout, all under a
 * LinearLayout root. inflate builds R.layout.fragment_our_team and passes the root to bind. bind
 * looks up each required view by id and constructs the binding only when all five are present;
 * otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

public final class FragmentOurTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  private FragmentOurTeamBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppBar) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.mRecyclerView = mRecyclerView;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentOurTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root's layout params come from that container; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_our_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five views in field order. The first null result ends the search, and later ids are
   * never examined.
   */
  @NonNull
  public static FragmentOurTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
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

      // This id is camel case, unlike the others, so the layout must declare exactly mRecyclerView
      // for the lookup to succeed.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // This looks up rl_notification_app_bar, a different id from the rl_notification_appbar used
      // by the forms-and-tags layout.
      id = R.id.rl_notification_app_bar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new FragmentOurTeamBinding((LinearLayout) rootView, flSubContainer, ivNotification,
          mRecyclerView, rlBack, rlNotificationAppBar);
    }
    // For example, with rl_back absent, id still holds R.id.rl_back, the message ends in
    // :id/rl_back, and rl_notification_app_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
