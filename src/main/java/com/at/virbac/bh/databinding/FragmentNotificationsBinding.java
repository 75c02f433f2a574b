/*
 * Binds the fragment_notifications layout, a LinearLayout root with four required children: a
 * RelativeLayout, a RecyclerView and two semi-bold TextViews. inflate builds the hierarchy and
 * hands it to bind, which returns a binding only if each of the four IDs resolves to a view.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.iv_back must be a RelativeLayout or a subclass, since both this field and
   * bind's local use that type.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RecyclerView nRecyclerView;

  @NonNull
  public final TextViewSemiBold tvAllClear;

  @NonNull
  public final TextViewSemiBold tvEmptyNotifications;

  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivBack, @NonNull RecyclerView nRecyclerView,
      @NonNull TextViewSemiBold tvAllClear, @NonNull TextViewSemiBold tvEmptyNotifications) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nRecyclerView = nRecyclerView;
    this.tvAllClear = tvAllClear;
    this.tvEmptyNotifications = tvEmptyNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the returned view is the layout root. Attaching, when asked for,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both nRecyclerView and tv_all_clear are absent, the
      // exception names nRecyclerView, because the search stops at the first gap.
      id = R.id.nRecyclerView;
      RecyclerView nRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_clear;
      TextViewSemiBold tvAllClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClear == null) {
        break missingId;
      }

      id = R.id.tv_empty_notifications;
      TextViewSemiBold tvEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotifications == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast to LinearLayout still fails if
      // the layout's root is some other view type.
      return new FragmentNotificationsBinding((LinearLayout) rootView, ivBack, nRecyclerView,
          tvAllClear, tvEmptyNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
