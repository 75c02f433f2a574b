/*
 * Wraps the view tree inflated from the fragment_virbac_pet_products layout, exposing its root
 * LinearLayout and six child views as final fields, among them a FrameLayout and three
 * RelativeLayouts. Both inflate methods create the tree and delegate to bind, which looks up the
 * six ids in order and either builds the instance or throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewBold;

public final class FragmentVirbacPetProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final RelativeLayout rlPetProducts;

  @NonNull
  public final TextViewBold tvRedictHeader;

  /**
   * Private, so every instance comes from bind with all six references already checked for null;
   * the three RelativeLayout parameters are interchangeable by type, so their order at the call
   * site decides which field gets which view.
   */
  private FragmentVirbacPetProductsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubContainer, @NonNull ImageView ivNotification,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull RelativeLayout rlPetProducts, @NonNull TextViewBold tvRedictHeader) {
    this.rootView = rootView;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.rlPetProducts = rlPetProducts;
    this.tvRedictHeader = tvRedictHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirbacPetProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirbacPetProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the explicit
    // addView below does any attaching, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_virbac_pet_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirbacPetProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each setting id first; a null result breaks out of the block
    // with id still naming the view that was not found.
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

      id = R.id.rl_pet_products;
      RelativeLayout rlPetProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlPetProducts == null) {
        break missingId;
      }

      id = R.id.tv_redict_header;
      TextViewBold tvRedictHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRedictHeader == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentVirbacPetProductsBinding((LinearLayout) rootView, flSubContainer,
          ivNotification, rlBack, rlNotificationAppBar, rlPetProducts, tvRedictHeader);
    }
    // getResourceName yields the package:id/name form, so the exception text identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
