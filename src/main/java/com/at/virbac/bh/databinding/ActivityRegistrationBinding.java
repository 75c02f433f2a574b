/*
 * Wraps the registration layout so its views can be reached as typed fields. inflate builds the
 * view tree from R.layout.activity_registration and hands the root to bind. bind looks up each
 * required child by id and stops with an error naming the first id it cannot find. Only when all
 * thirteen lookups succeed does bind call the private constructor, so an instance exists only for
 * a complete tree.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class ActivityRegistrationBinding implements ViewBinding {
  /**
   * The layout's top view, held as a LinearLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked against null, so none of them holds null.
   */
  @NonNull
  public final FrameLayout flFormContainer;

  @NonNull
  public final FrameLayout flPetOwner;

  @NonNull
  public final FrameLayout flVet;

  @NonNull
  public final FrameLayout flWelfare;

  @NonNull
  public final ScrollView registerScrollView;

  @NonNull
  public final RelativeLayout sivBack;

  @NonNull
  public final TextViewSemiBold tvForgotPassHeader;

  @NonNull
  public final TextViewSemiBold tvHeader;

  @NonNull
  public final TextViewSemiBold tvPetOwner;

  @NonNull
  public final TextViewSemiBold tvVet;

  @NonNull
  public final TextViewSemiBold tvWelfare;

  @NonNull
  public final TextViewMedium tvWithEmail;

  @NonNull
  public final TextViewMedium tvWithPhoneNo;

  /**
   * Private, so inflate and bind are the only ways to get an instance; the arguments are stored
   * unchanged.
   */
  private ActivityRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFormContainer, @NonNull FrameLayout flPetOwner,
      @NonNull FrameLayout flVet, @NonNull FrameLayout flWelfare,
      @NonNull ScrollView registerScrollView, @NonNull RelativeLayout sivBack,
      @NonNull TextViewSemiBold tvForgotPassHeader, @NonNull TextViewSemiBold tvHeader,
      @NonNull TextViewSemiBold tvPetOwner, @NonNull TextViewSemiBold tvVet,
      @NonNull TextViewSemiBold tvWelfare, @NonNull TextViewMedium tvWithEmail,
      @NonNull TextViewMedium tvWithPhoneNo) {
    this.rootView = rootView;
    this.flFormContainer = flFormContainer;
    this.flPetOwner = flPetOwner;
    this.flVet = flVet;
    this.flWelfare = flWelfare;
    this.registerScrollView = registerScrollView;
    this.sivBack = sivBack;
    this.tvForgotPassHeader = tvForgotPassHeader;
    this.tvHeader = tvHeader;
    this.tvPetOwner = tvPetOwner;
    this.tvVet = tvVet;
    this.tvWelfare = tvWelfare;
    this.tvWithEmail = tvWithEmail;
    this.tvWithPhoneNo = tvWithPhoneNo;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params for the root; adding
    // the root is left to the caller's flag below.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view is reported only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere; its root must be a LinearLayout, or the cast at the end
   * throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // checks run in field order and stop at the first miss, so one call reports only one missing
      // view.
      id = R.id.flFormContainer;
      FrameLayout flFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFormContainer == null) {
        break missingId;
      }

      id = R.id.flPetOwner;
      FrameLayout flPetOwner = ViewBindings.findChildViewById(rootView, id);
      if (flPetOwner == null) {
        break missingId;
      }

      id = R.id.flVet;
      FrameLayout flVet = ViewBindings.findChildViewById(rootView, id);
      if (flVet == null) {
        break missingId;
      }

      id = R.id.flWelfare;
      FrameLayout flWelfare = ViewBindings.findChildViewById(rootView, id);
      if (flWelfare == null) {
        break missingId;
      }

      id = R.id.registerScrollView;
      ScrollView registerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (registerScrollView == null) {
        break missingId;
      }

      id = R.id.sivBack;
      RelativeLayout sivBack = ViewBindings.findChildViewById(rootView, id);
      if (sivBack == null) {
        break missingId;
      }

      id = R.id.tvForgotPassHeader;
      TextViewSemiBold tvForgotPassHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewSemiBold tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPetOwner;
      TextViewSemiBold tvPetOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwner == null) {
        break missingId;
      }

      id = R.id.tvVet;
      TextViewSemiBold tvVet = ViewBindings.findChildViewById(rootView, id);
      if (tvVet == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      TextViewSemiBold tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tvWithEmail;
      TextViewMedium tvWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvWithEmail == null) {
        break missingId;
      }

      id = R.id.tvWithPhoneNo;
      TextViewMedium tvWithPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithPhoneNo == null) {
        break missingId;
      }

      return new ActivityRegistrationBinding((LinearLayout) rootView, flFormContainer, flPetOwner,
          flVet, flWelfare, registerScrollView, sivBack, tvForgotPassHeader, tvHeader, tvPetOwner,
          tvVet, tvWelfare, tvWithEmail, tvWithPhoneNo);
    }
    // Example: if only flPetOwner is absent, flFormContainer passes, id then holds R.id.flPetOwner
    // and the break lands here, so getResourceName gives a name of the form package:id/flPetOwner.
    String missingId = rootView.getResources().getResourceName(id);
    // The miss surfaces here as a NullPointerException carrying that name, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
