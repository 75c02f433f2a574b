/*
 * Binds the fragment_about_backhome layout. Its LinearLayout root holds back and notification
 * views in an app bar, a main LinearLayout of clickable rows (about us, products, pet products,
 * team, relocation, privacy policy, terms) and a FrameLayout child container. Creation goes
 * through inflate, which builds the tree and hands it to bind, or through bind directly on an
 * existing root. bind checks all thirteen child IDs in a fixed order and constructs the instance
 * only when every one is present. The public fields are final, so they keep pointing at the same
 * views for as long as the binding is used.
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

public final class FragmentAboutBackhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a FrameLayout, unlike the LinearLayout rows. Because the generic lookup casts at
   * assignment, bind throws ClassCastException if the view with this ID has a different type.
   */
  @NonNull
  public final FrameLayout flChildAboutBackhome;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llAboutBackhomeMain;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAboutVirbac;

  @NonNull
  public final LinearLayout llOurProducts;

  @NonNull
  public final LinearLayout llOurTeam;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llRelocation;

  @NonNull
  public final LinearLayout llTermsAndCondition;

  @NonNull
  public final LinearLayout llVirbacPetProducts;

  /**
   * rlBack, rlNotificationAppBar and ivNotification use the same IDs that other bindings in this
   * package also look up. Each binding searches only beneath its own root, so these IDs do not
   * clash across separate layouts.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  private FragmentAboutBackhomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChildAboutBackhome, @NonNull ImageView ivNotification,
      @NonNull LinearLayout llAboutBackhomeMain, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAboutVirbac, @NonNull LinearLayout llOurProducts,
      @NonNull LinearLayout llOurTeam, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llRelocation, @NonNull LinearLayout llTermsAndCondition,
      @NonNull LinearLayout llVirbacPetProducts, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppBar) {
    this.rootView = rootView;
    this.flChildAboutBackhome = flChildAboutBackhome;
    this.ivNotification = ivNotification;
    this.llAboutBackhomeMain = llAboutBackhomeMain;
    this.llAboutUs = llAboutUs;
    this.llAboutVirbac = llAboutVirbac;
    this.llOurProducts = llOurProducts;
    this.llOurTeam = llOurTeam;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRelocation = llRelocation;
    this.llTermsAndCondition = llTermsAndCondition;
    this.llVirbacPetProducts = llVirbacPetProducts;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBackhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBackhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done manually below. attachToParent true with a null
    // parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_about_backhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where children are resolved, so both inflate overloads share its
    // missing-view handling.
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBackhomeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks to one shared throw with id set to the ID that failed. For
    // example, if ll_our_team is absent, the six IDs before it are found and ll_our_team is
    // reported. rlBack and the lookups after it are skipped, so only the first missing view is
    // ever named.
    missingId: {
      id = R.id.fl_child_about_backhome;
      FrameLayout flChildAboutBackhome = ViewBindings.findChildViewById(rootView, id);
      if (flChildAboutBackhome == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_about_backhome_main;
      LinearLayout llAboutBackhomeMain = ViewBindings.findChildViewById(rootView, id);
      if (llAboutBackhomeMain == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_about_virbac;
      LinearLayout llAboutVirbac = ViewBindings.findChildViewById(rootView, id);
      if (llAboutVirbac == null) {
        break missingId;
      }

      id = R.id.ll_our_products;
      LinearLayout llOurProducts = ViewBindings.findChildViewById(rootView, id);
      if (llOurProducts == null) {
        break missingId;
      }

      id = R.id.ll_our_team;
      LinearLayout llOurTeam = ViewBindings.findChildViewById(rootView, id);
      if (llOurTeam == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_relocation;
      LinearLayout llRelocation = ViewBindings.findChildViewById(rootView, id);
      if (llRelocation == null) {
        break missingId;
      }

      id = R.id.ll_terms_and_condition;
      LinearLayout llTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.ll_virbac_pet_products;
      LinearLayout llVirbacPetProducts = ViewBindings.findChildViewById(rootView, id);
      if (llVirbacPetProducts == null) {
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

      // Casting rootView assumes the layout root is a LinearLayout. Another root type throws
      // ClassCastException even though every child was found.
      return new FragmentAboutBackhomeBinding((LinearLayout) rootView, flChildAboutBackhome,
          ivNotification, llAboutBackhomeMain, llAboutUs, llAboutVirbac, llOurProducts, llOurTeam,
          llPrivacyPolicy, llRelocation, llTermsAndCondition, llVirbacPetProducts, rlBack,
          rlNotificationAppBar);
    }
    // Only the break path reaches this line. getResourceName converts the failing int ID into its
    // package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
