/*
 * Holds typed references to the views of the pet owner home layout so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and then call bind. Bind can
 * also be called directly with an already inflated root. It resolves all twenty-one child views in
 * a fixed order and passes them to the private constructor, which stores them with the root in
 * final fields. A binding therefore exists only when every one of those views was found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class FragmentPetOwnerHomeBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. Bind casts it to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScanChipBarcode;

  @NonNull
  public final AppCompatEditText etMicrochipNumber;

  @NonNull
  public final FrameLayout flHomeChildContainer;

  @NonNull
  public final ImageView ivClearChip;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearchChip;

  @NonNull
  public final LinearLayout llAboutBackhome;

  @NonNull
  public final LinearLayout llChangePassword;

  /**
   * Each field mirrors the id bind uses for it: snake_case ids such as ll_about_backhome appear in
   * camel case, while camel-case ids such as llFaqOption and mRecyclerView keep their exact
   * spelling.
   */
  @NonNull
  public final LinearLayout llFaqOption;

  @NonNull
  public final LinearLayout llFoundPetAlert;

  @NonNull
  public final LinearLayout llMissingPetAlert;

  @NonNull
  public final LinearLayout llMyPets;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSendAlert;

  @NonNull
  public final LinearLayout llSetReminder;

  @NonNull
  public final LinearLayout llTempContacts;

  @NonNull
  public final LinearLayout llTransferOwnership;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final TextViewMedium tvErrorEnterMicrochipNumber;

  @NonNull
  public final TextViewMedium tvPetName;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor itself only assigns and checks nothing.
   */
  private FragmentPetOwnerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScanChipBarcode, @NonNull AppCompatEditText etMicrochipNumber,
      @NonNull FrameLayout flHomeChildContainer, @NonNull ImageView ivClearChip,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearchChip,
      @NonNull LinearLayout llAboutBackhome, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llFaqOption, @NonNull LinearLayout llFoundPetAlert,
      @NonNull LinearLayout llMissingPetAlert, @NonNull LinearLayout llMyPets,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llSendAlert,
      @NonNull LinearLayout llSetReminder, @NonNull LinearLayout llTempContacts,
      @NonNull LinearLayout llTransferOwnership, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull TextViewMedium tvErrorEnterMicrochipNumber, @NonNull TextViewMedium tvPetName) {
    this.rootView = rootView;
    this.btnScanChipBarcode = btnScanChipBarcode;
    this.etMicrochipNumber = etMicrochipNumber;
    this.flHomeChildContainer = flHomeChildContainer;
    this.ivClearChip = ivClearChip;
    this.ivNotification = ivNotification;
    this.ivSearchChip = ivSearchChip;
    this.llAboutBackhome = llAboutBackhome;
    this.llChangePassword = llChangePassword;
    this.llFaqOption = llFaqOption;
    this.llFoundPetAlert = llFoundPetAlert;
    this.llMissingPetAlert = llMissingPetAlert;
    this.llMyPets = llMyPets;
    this.llProfile = llProfile;
    this.llSendAlert = llSendAlert;
    this.llSetReminder = llSetReminder;
    this.llTempContacts = llTempContacts;
    this.llTransferOwnership = llTransferOwnership;
    this.mRecyclerView = mRecyclerView;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.tvErrorEnterMicrochipNumber = tvErrorEnterMicrochipNumber;
    this.tvPetName = tvPetName;
  }

  /**
   * Returns the same view passed to bind, typed as LinearLayout rather than the plain View of the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentPetOwnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies the root's layout
   * parameters, and the root is added by hand when requested.
   */
  @NonNull
  public static FragmentPetOwnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pet_owner_home, parent, false);
    // Passing true here requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local is overwritten before every lookup, so a break leaves it holding the id that
   * failed. Example: if iv_clear_chip is absent, the first three lookups succeed, id is
   * R.id.iv_clear_chip and the message names that view. Views after the failing one are never
   * searched, so only the first missing id is reported.
   */
  @NonNull
  public static FragmentPetOwnerHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow field order; reordering them changes which id is named when several views are
    // missing.
    missingId: {
      id = R.id.btn_scan_chip_barcode;
      ImageView btnScanChipBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanChipBarcode == null) {
        break missingId;
      }

      id = R.id.et_microchip_number;
      AppCompatEditText etMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMicrochipNumber == null) {
        break missingId;
      }

      id = R.id.fl_home_child_container;
      FrameLayout flHomeChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeChildContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear_chip;
      ImageView ivClearChip = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChip == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search_chip;
      ImageView ivSearchChip = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchChip == null) {
        break missingId;
      }

      id = R.id.ll_about_backhome;
      LinearLayout llAboutBackhome = ViewBindings.findChildViewById(rootView, id);
      if (llAboutBackhome == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llFaqOption;
      LinearLayout llFaqOption = ViewBindings.findChildViewById(rootView, id);
      if (llFaqOption == null) {
        break missingId;
      }

      id = R.id.ll_found_pet_alert;
      LinearLayout llFoundPetAlert = ViewBindings.findChildViewById(rootView, id);
      if (llFoundPetAlert == null) {
        break missingId;
      }

      id = R.id.ll_missing_pet_alert;
      LinearLayout llMissingPetAlert = ViewBindings.findChildViewById(rootView, id);
      if (llMissingPetAlert == null) {
        break missingId;
      }

      id = R.id.ll_my_pets;
      LinearLayout llMyPets = ViewBindings.findChildViewById(rootView, id);
      if (llMyPets == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_send_alert;
      LinearLayout llSendAlert = ViewBindings.findChildViewById(rootView, id);
      if (llSendAlert == null) {
        break missingId;
      }

      id = R.id.ll_set_reminder;
      LinearLayout llSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (llSetReminder == null) {
        break missingId;
      }

      id = R.id.ll_temp_contacts;
      LinearLayout llTempContacts = ViewBindings.findChildViewById(rootView, id);
      if (llTempContacts == null) {
        break missingId;
      }

      id = R.id.ll_transfer_ownership;
      LinearLayout llTransferOwnership = ViewBindings.findChildViewById(rootView, id);
      if (llTransferOwnership == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_notification_appbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.tv_error_enter_microchip_number;
      TextViewMedium tvErrorEnterMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterMicrochipNumber == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextViewMedium tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new FragmentPetOwnerHomeBinding((LinearLayout) rootView, btnScanChipBarcode,
          etMicrochipNumber, flHomeChildContainer, ivClearChip, ivNotification, ivSearchChip,
          llAboutBackhome, llChangePassword, llFaqOption, llFoundPetAlert, llMissingPetAlert,
          llMyPets, llProfile, llSendAlert, llSetReminder, llTempContacts, llTransferOwnership,
          mRecyclerView, rlNotificationAppbar, tvErrorEnterMicrochipNumber, tvPetName);
    }
    // getResourceName gives the package:type/entry form, so the message shows the layout id by
    // name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; callers see only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
