/*
 * Binds the root LinearLayout of the fragment_transfer_ownership layout and seven of its
 * descendant views to typed final fields, so callers can reach them without repeated id lookups. A
 * caller either inflates the layout through an inflate overload or passes an already inflated view
 * to bind. Both paths end in bind, which looks up each required id in turn and calls the private
 * constructor only after all seven are found. If any id is absent, bind throws instead of
 * returning a partly filled binding, so every public field of a returned instance refers to a
 * view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class FragmentTransferOwnershipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTransferOwnershipChildContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayoutCompat llTransferOwnershipMain;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final TextViewMedium tvSubmitNewReq;

  private FragmentTransferOwnershipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTransferOwnershipChildContainer, @NonNull ImageView ivNotification,
      @NonNull LinearLayoutCompat llTransferOwnershipMain, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull TextViewMedium tvSubmitNewReq) {
    this.rootView = rootView;
    this.flTransferOwnershipChildContainer = flTransferOwnershipChildContainer;
    this.ivNotification = ivNotification;
    this.llTransferOwnershipMain = llTransferOwnershipMain;
    this.mRecyclerView = mRecyclerView;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.tvSubmitNewReq = tvSubmitNewReq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left false here. Inflating
    // with true would return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_transfer_ownership, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOwnershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break, id still names the view that
      // was not found.
      id = R.id.fl_transfer_ownership_child_container;
      FrameLayout flTransferOwnershipChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTransferOwnershipChildContainer == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_transfer_ownership_main;
      LinearLayoutCompat llTransferOwnershipMain = ViewBindings.findChildViewById(rootView, id);
      if (llTransferOwnershipMain == null) {
        break missingId;
      }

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

      id = R.id.rl_notification_app_bar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      id = R.id.tv_submit_new_req;
      TextViewMedium tvSubmitNewReq = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitNewReq == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentTransferOwnershipBinding((LinearLayout) rootView,
          flTransferOwnershipChildContainer, ivNotification, llTransferOwnershipMain, mRecyclerView,
          rlBack, rlNotificationAppBar, tvSubmitNewReq);
    }
    // For example, if fl_transfer_ownership_child_container is found but iv_notification is not,
    // id holds R.id.iv_notification. The message then ends with its full resource name, of the
    // form package:id/iv_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
