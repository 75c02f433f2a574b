/*
 * Gives typed, final references to seven views of the fragment_registration_form_tags layout,
 * whose root is cast to LinearLayout. inflate builds the tree and passes its root to bind. bind
 * looks up each child id in order and either builds the binding from all seven views or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentRegistrationFormTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChildContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llOnlineRegistrationForm;

  @NonNull
  public final LinearLayout llOrderRegistrationFormAndTags;

  @NonNull
  public final LinearLayout llRegistrationFormDownload;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  private FragmentRegistrationFormTagsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChildContainer, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llOnlineRegistrationForm,
      @NonNull LinearLayout llOrderRegistrationFormAndTags,
      @NonNull LinearLayout llRegistrationFormDownload, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppbar) {
    this.rootView = rootView;
    this.flChildContainer = flChildContainer;
    this.ivNotification = ivNotification;
    this.llOnlineRegistrationForm = llOnlineRegistrationForm;
    this.llOrderRegistrationFormAndTags = llOrderRegistrationFormAndTags;
    this.llRegistrationFormDownload = llRegistrationFormDownload;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationFormTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFormTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root rather than parent.
    // attachToParent true then needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_registration_form_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFormTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup leaves this labeled block with id set to that view's id; falling past the
    // block therefore always means a view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both fl_child_container and
      // rlBack are absent, only fl_child_container is named in the exception.
      id = R.id.fl_child_container;
      FrameLayout flChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChildContainer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_online_registration_form;
      LinearLayout llOnlineRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineRegistrationForm == null) {
        break missingId;
      }

      id = R.id.ll_order_registration_form_and_tags;
      LinearLayout llOrderRegistrationFormAndTags = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRegistrationFormAndTags == null) {
        break missingId;
      }

      id = R.id.ll_registration_form_download;
      LinearLayout llRegistrationFormDownload = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationFormDownload == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlNotificationAppbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed, so the constructor never receives null.
      return new FragmentRegistrationFormTagsBinding((LinearLayout) rootView, flChildContainer,
          ivNotification, llOnlineRegistrationForm, llOrderRegistrationFormAndTags,
          llRegistrationFormDownload, rlBack, rlNotificationAppbar);
    }
    // Converts the numeric id to its package:id/name resource name so the exception text
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
