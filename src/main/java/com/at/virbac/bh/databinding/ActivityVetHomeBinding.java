/*
 * Binds the vet home layout so its views can be used as typed fields. inflate builds
 * R.layout.activity_vet_home and passes the root to bind. bind looks up fourteen child ids in
 * order and stops with a NullPointerException naming the first one it cannot find. Only when all
 * fourteen resolve does the private constructor store them with the RelativeLayout root. Because
 * of this, every public field refers to a view found in the tree that was bound.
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
import com.at.virbac.bh.util.font.TextViewMedium;

public final class ActivityVetHomeBinding implements ViewBinding {
  /**
   * The bound tree's top view, typed RelativeLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once from a lookup already checked against null, so none of
   * them holds null.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMyProfile;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llBottomNavBar;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMyProfile;

  @NonNull
  public final LinearLayout llUpdatePets;

  @NonNull
  public final TextViewMedium tvContactUs;

  @NonNull
  public final TextViewMedium tvHome;

  @NonNull
  public final TextViewMedium tvMyProfile;

  @NonNull
  public final TextViewMedium tvUpdate;

  /**
   * Private, so inflate and bind are the only ways to get an instance; the arguments are stored
   * unchanged.
   */
  private ActivityVetHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivContactUs,
      @NonNull ImageView ivHome, @NonNull ImageView ivMyProfile, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llBottomNavBar, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMyProfile,
      @NonNull LinearLayout llUpdatePets, @NonNull TextViewMedium tvContactUs,
      @NonNull TextViewMedium tvHome, @NonNull TextViewMedium tvMyProfile,
      @NonNull TextViewMedium tvUpdate) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivContactUs = ivContactUs;
    this.ivHome = ivHome;
    this.ivMyProfile = ivMyProfile;
    this.ivUpdate = ivUpdate;
    this.llBottomNavBar = llBottomNavBar;
    this.llContactUs = llContactUs;
    this.llHome = llHome;
    this.llMyProfile = llMyProfile;
    this.llUpdatePets = llUpdatePets;
    this.tvContactUs = tvContactUs;
    this.tvHome = tvHome;
    this.tvMyProfile = tvMyProfile;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params; the add happens
    // below under attachToParent.
    View root = inflater.inflate(R.layout.activity_vet_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before any view is bound.
      parent.addView(root);
    }
    // Any missing-view error comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere; only the views under rootView are searched, and its root
   * must be a RelativeLayout.
   */
  @NonNull
  public static ActivityVetHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // only the first miss in this order is reported.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivContactUs;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMyProfile;
      ImageView ivMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMyProfile == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.llBottomNavBar;
      LinearLayout llBottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavBar == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMyProfile;
      LinearLayout llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      // Example: if only ll_update_pets is absent, the nine earlier lookups pass, id holds
      // R.id.ll_update_pets at the break, and the message carries a name of the form
      // package:id/ll_update_pets.
      id = R.id.ll_update_pets;
      LinearLayout llUpdatePets = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePets == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextViewMedium tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextViewMedium tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      TextViewMedium tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextViewMedium tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; a root of another type makes this
      // cast throw ClassCastException.
      return new ActivityVetHomeBinding((RelativeLayout) rootView, flContainer, ivContactUs, ivHome,
          ivMyProfile, ivUpdate, llBottomNavBar, llContactUs, llHome, llMyProfile, llUpdatePets,
          tvContactUs, tvHome, tvMyProfile, tvUpdate);
    }
    // getResourceName turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
