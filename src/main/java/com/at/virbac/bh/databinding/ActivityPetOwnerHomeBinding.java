/*
 * Gives typed, final references to the root RelativeLayout and fourteen descendant views of the
 * activity_pet_owner_home layout. The views are a FrameLayout, a LinearLayout named
 * llBottomNavBar, and four sets of LinearLayout, ImageView and TextViewMedium sharing the suffixes
 * ContactUs, Home, MyPets and MyProfile. inflate builds the tree and calls bind, which resolves
 * each id and either returns a complete binding or throws. The binding holds nothing but these
 * references.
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

public final class ActivityPetOwnerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMyPets;

  @NonNull
  public final ImageView ivMyProfile;

  @NonNull
  public final LinearLayout llBottomNavBar;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMyPets;

  @NonNull
  public final LinearLayout llMyProfile;

  @NonNull
  public final TextViewMedium tvContactUs;

  @NonNull
  public final TextViewMedium tvHome;

  @NonNull
  public final TextViewMedium tvMyPets;

  @NonNull
  public final TextViewMedium tvMyProfile;

  /**
   * Called only from bind, with the root plus fourteen non-null children in the same order as the
   * lookups.
   */
  private ActivityPetOwnerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivContactUs, @NonNull ImageView ivHome,
      @NonNull ImageView ivMyPets, @NonNull ImageView ivMyProfile,
      @NonNull LinearLayout llBottomNavBar, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMyPets,
      @NonNull LinearLayout llMyProfile, @NonNull TextViewMedium tvContactUs,
      @NonNull TextViewMedium tvHome, @NonNull TextViewMedium tvMyPets,
      @NonNull TextViewMedium tvMyProfile) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivContactUs = ivContactUs;
    this.ivHome = ivHome;
    this.ivMyPets = ivMyPets;
    this.ivMyProfile = ivMyProfile;
    this.llBottomNavBar = llBottomNavBar;
    this.llContactUs = llContactUs;
    this.llHome = llHome;
    this.llMyPets = llMyPets;
    this.llMyProfile = llMyProfile;
    this.tvContactUs = tvContactUs;
    this.tvHome = tvHome;
    this.tvMyPets = tvMyPets;
    this.tvMyProfile = tvMyProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetOwnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, and so with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetOwnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A given parent only provides layout parameters, and addView
    // below does the attaching; that step throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.activity_pet_owner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetOwnerHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break lands after this block with id set to the failed lookup. Order is alphabetical by
    // id name, flContainer through tvMyProfile, so if ivHome and tvHome were both absent the
    // message names ivHome.
    missingId: {
      id = R.id.flContainer;
      // The generic lookup casts on assignment, so a view with this id whose class is not
      // FrameLayout throws ClassCastException instead of taking the break.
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

      id = R.id.ivMyPets;
      ImageView ivMyPets = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPets == null) {
        break missingId;
      }

      id = R.id.ivMyProfile;
      ImageView ivMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMyProfile == null) {
        break missingId;
      }

      id = R.id.llBottomNavBar;
      // Looked up by id like every other child; bind does not check that the four ll views sit
      // inside it.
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

      id = R.id.llMyPets;
      LinearLayout llMyPets = ViewBindings.findChildViewById(rootView, id);
      if (llMyPets == null) {
        break missingId;
      }

      id = R.id.llMyProfile;
      LinearLayout llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      // The view under tvContactUs must be a TextViewMedium or a subclass, or the assignment cast
      // throws.
      TextViewMedium tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextViewMedium tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMyPets;
      TextViewMedium tvMyPets = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPets == null) {
        break missingId;
      }

      id = R.id.tvMyProfile;
      TextViewMedium tvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProfile == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. The root is cast to RelativeLayout, so a layout with a
      // different top element fails here.
      return new ActivityPetOwnerHomeBinding((RelativeLayout) rootView, flContainer, ivContactUs,
          ivHome, ivMyPets, ivMyProfile, llBottomNavBar, llContactUs, llHome, llMyPets, llMyProfile,
          tvContactUs, tvHome, tvMyPets, tvMyProfile);
    }
    // Converts the int id to its resource name, for example one ending in id/llMyPets, so the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
