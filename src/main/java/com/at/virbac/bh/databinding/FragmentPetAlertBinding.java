/*
 * Holds references to the views of the pet alert layout: an alert button, a spinner with its error
 * label, two text choices, a chip row, and the app bar parts, all under a LinearLayout root.
 * inflate builds R.layout.fragment_pet_alert and passes the root to bind. bind looks up the 12
 * required views in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws NullPointerException naming the first id that is absent, so any instance has
 * all public fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Implements ViewBinding, so getRoot gives generic callers the top view of this layout.
 */
public final class FragmentPetAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAlert, tvFound and tvMissing use TextViewMedium, while the two descriptive labels use
   * TextViewRegular, both from util.font. The layout must declare each id with a class assignable
   * to its field type.
   */
  @NonNull
  public final TextViewMedium btnAlert;

  @NonNull
  public final FrameLayout flSubContainer;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Typed LinearLayoutCompat from AppCompat, not the platform LinearLayout used for the root, so
   * the layout element must be that compat class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llSearchChip;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final RelativeLayout rlSpinnerAlert;

  /**
   * MaterialSpinner is the com.jaredrummler.materialspinner widget, so item and selection handling
   * go through that library's methods.
   */
  @NonNull
  public final MaterialSpinner spinAlertPet;

  @NonNull
  public final TextViewRegular tvAlertErrorSelectPetName;

  @NonNull
  public final TextViewRegular tvDescription;

  @NonNull
  public final TextViewMedium tvFound;

  @NonNull
  public final TextViewMedium tvMissing;

  /**
   * Private, so instances come only from bind after all 12 lookups have succeeded.
   */
  private FragmentPetAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnAlert, @NonNull FrameLayout flSubContainer,
      @NonNull ImageView ivNotification, @NonNull LinearLayoutCompat llSearchChip,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull RelativeLayout rlSpinnerAlert, @NonNull MaterialSpinner spinAlertPet,
      @NonNull TextViewRegular tvAlertErrorSelectPetName, @NonNull TextViewRegular tvDescription,
      @NonNull TextViewMedium tvFound, @NonNull TextViewMedium tvMissing) {
    this.rootView = rootView;
    this.btnAlert = btnAlert;
    this.flSubContainer = flSubContainer;
    this.ivNotification = ivNotification;
    this.llSearchChip = llSearchChip;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.rlSpinnerAlert = rlSpinnerAlert;
    this.spinAlertPet = spinAlertPet;
    this.tvAlertErrorSelectPetName = tvAlertErrorSelectPetName;
    this.tvDescription = tvDescription;
    this.tvFound = tvFound;
    this.tvMissing = tvMissing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentPetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a caller that attaches must
   * supply the container.
   */
  @NonNull
  public static FragmentPetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can size the root from it, while attachToRoot stays false
    // so the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_pet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns to a typed local, so a found view of an incompatible class throws
   * ClassCastException rather than being treated as absent.
   */
  @NonNull
  public static FragmentPetAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its resource id.
    int id;
    // For example, if spin_alert_pet is absent, the first seven lookups succeed, id is left at
    // R.id.spin_alert_pet, and the break skips the remaining four checks and the constructor.
    missingId: {
      id = R.id.btn_alert;
      TextViewMedium btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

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

      id = R.id.ll_search_chip;
      LinearLayoutCompat llSearchChip = ViewBindings.findChildViewById(rootView, id);
      if (llSearchChip == null) {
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

      id = R.id.rl_spinner_alert;
      RelativeLayout rlSpinnerAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerAlert == null) {
        break missingId;
      }

      id = R.id.spin_alert_pet;
      MaterialSpinner spinAlertPet = ViewBindings.findChildViewById(rootView, id);
      if (spinAlertPet == null) {
        break missingId;
      }

      id = R.id.tv_alert_error_select_pet_name;
      TextViewRegular tvAlertErrorSelectPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertErrorSelectPetName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextViewRegular tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_found;
      TextViewMedium tvFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFound == null) {
        break missingId;
      }

      id = R.id.tv_missing;
      TextViewMedium tvMissing = ViewBindings.findChildViewById(rootView, id);
      if (tvMissing == null) {
        break missingId;
      }

      // The cast requires the inflated top element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new FragmentPetAlertBinding((LinearLayout) rootView, btnAlert, flSubContainer,
          ivNotification, llSearchChip, rlBack, rlNotificationAppBar, rlSpinnerAlert, spinAlertPet,
          tvAlertErrorSelectPetName, tvDescription, tvFound, tvMissing);
    }
    // getResourceName turns the saved id into package:id/entry form, so the example above yields a
    // message ending in :id/spin_alert_pet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
