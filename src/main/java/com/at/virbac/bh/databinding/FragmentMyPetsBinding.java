/*
 * Gives typed access to the views of the fragment_my_pets layout: a LinearLayout root with ten
 * required children, among them a RecyclerView and a FrameLayout. Calls go through inflate into
 * bind, which resolves each child by id. bind then builds the instance through the private
 * constructor, or throws a NullPointerException naming the first id it cannot find. Every field of
 * a returned binding is therefore non-null.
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

public final class FragmentMyPetsBinding implements ViewBinding {
  /**
   * The layout root itself, cast from the view given to bind, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMyPetsChildContainer;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llDeceasedPets;

  @NonNull
  public final LinearLayout llMyPetsMain;

  @NonNull
  public final LinearLayout llRegisterAPet;

  @NonNull
  public final LinearLayout llRegistrationForm;

  @NonNull
  public final LinearLayout llTransferOwnership;

  /**
   * Only the view is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  /**
   * Private; bind is the only caller and supplies views that have already been checked for null.
   */
  private FragmentMyPetsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMyPetsChildContainer, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llDeceasedPets, @NonNull LinearLayout llMyPetsMain,
      @NonNull LinearLayout llRegisterAPet, @NonNull LinearLayout llRegistrationForm,
      @NonNull LinearLayout llTransferOwnership, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppbar) {
    this.rootView = rootView;
    this.flMyPetsChildContainer = flMyPetsChildContainer;
    this.ivNotification = ivNotification;
    this.llDeceasedPets = llDeceasedPets;
    this.llMyPetsMain = llMyPetsMain;
    this.llRegisterAPet = llRegisterAPet;
    this.llRegistrationForm = llRegistrationForm;
    this.llTransferOwnership = llTransferOwnership;
    this.mRecyclerView = mRecyclerView;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent only provides the layout params the
    // root receives.
    View root = inflater.inflate(R.layout.fragment_my_pets, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException. Attaching
    // happens before bind, so the root stays in parent even if a child is missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Children are searched for beneath it.
   */
  @NonNull
  public static FragmentMyPetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if this view is absent the error names R.id.fl_my_pets_child_container
      // and no other lookup runs.
      id = R.id.fl_my_pets_child_container;
      FrameLayout flMyPetsChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyPetsChildContainer == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_deceased_pets;
      LinearLayout llDeceasedPets = ViewBindings.findChildViewById(rootView, id);
      if (llDeceasedPets == null) {
        break missingId;
      }

      id = R.id.ll_my_pets_main;
      LinearLayout llMyPetsMain = ViewBindings.findChildViewById(rootView, id);
      if (llMyPetsMain == null) {
        break missingId;
      }

      id = R.id.ll_register_a_pet;
      LinearLayout llRegisterAPet = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterAPet == null) {
        break missingId;
      }

      id = R.id.ll_registration_form;
      LinearLayout llRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationForm == null) {
        break missingId;
      }

      id = R.id.ll_transfer_ownership;
      LinearLayout llTransferOwnership = ViewBindings.findChildViewById(rootView, id);
      if (llTransferOwnership == null) {
        break missingId;
      }

      // If the view with this id is not a RecyclerView, the generic lookup's assignment throws
      // ClassCastException.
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

      id = R.id.rl_notification_appbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new FragmentMyPetsBinding((LinearLayout) rootView, flMyPetsChildContainer,
          ivNotification, llDeceasedPets, llMyPetsMain, llRegisterAPet, llRegistrationForm,
          llTransferOwnership, mRecyclerView, rlBack, rlNotificationAppbar);
    }
    // Reached only after a break, with id holding the missing view's id. getResourceName expands
    // it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
