/*
 * Inflates or wraps the activity_welfare_home layout and holds one final, typed reference to each
 * of its fourteen id-bearing child views, plus the RelativeLayout root. Both inflate overloads end
 * in bind. bind looks up every view once by id and then either builds the holder or throws. The
 * constructor is private and is reached only from bind, so an instance exists only when every
 * field has been found.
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

public final class ActivityWelfareHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout llUpdate;

  @NonNull
  public final TextViewMedium tvContactUs;

  @NonNull
  public final TextViewMedium tvHome;

  @NonNull
  public final TextViewMedium tvMyProfile;

  @NonNull
  public final TextViewMedium tvUpdate;

  private ActivityWelfareHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivContactUs, @NonNull ImageView ivHome, @NonNull ImageView ivMyProfile,
      @NonNull ImageView ivUpdate, @NonNull LinearLayout llBottomNavBar,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMyProfile, @NonNull LinearLayout llUpdate,
      @NonNull TextViewMedium tvContactUs, @NonNull TextViewMedium tvHome,
      @NonNull TextViewMedium tvMyProfile, @NonNull TextViewMedium tvUpdate) {
    // Stores references only and checks nothing, because bind has already stopped on any null
    // before it calls this.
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
    this.llUpdate = llUpdate;
    this.tvContactUs = tvContactUs;
    this.tvHome = tvHome;
    this.tvMyProfile = tvMyProfile;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWelfareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns this layout's root
    // rather than parent. When parent is given, it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_welfare_home, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run bind, so a missing view fails here, straight after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // In this labeled block, any failed lookup breaks out past the return. id is left holding the
    // id that failed, and control falls to the throw below.
    missingId: {
      id = R.id.flContainer;
      // Lookups run in field order. If both flContainer and tvUpdate are absent, the block exits
      // at this first check and only flContainer is reported.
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

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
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

      // Reached only when all fourteen lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout; any other root type throws ClassCastException here, after every lookup has
      // passed.
      return new ActivityWelfareHomeBinding((RelativeLayout) rootView, flContainer, ivContactUs,
          ivHome, ivMyProfile, ivUpdate, llBottomNavBar, llContactUs, llHome, llMyProfile, llUpdate,
          tvContactUs, tvHome, tvMyProfile, tvUpdate);
    }
    // Turns the numeric id into its resource name. For example, a missing tvHome yields a message
    // ending in a name of the form package:id/tvHome, which names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
