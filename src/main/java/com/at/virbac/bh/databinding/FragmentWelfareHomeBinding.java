/*
 * Wraps the view tree inflated from the fragment_welfare_home layout, exposing its root
 * LinearLayout and 21 child views as final fields. The inflate methods create the tree and pass it
 * to bind, the only caller of the private constructor. bind looks up the ids in a fixed order and
 * throws a NullPointerException naming the first one missing. The fields match those of
 * FragmentVetHomeBinding without llChipPetRfidScanner, but several fields are looked up under
 * differently spelled ids, so this layout must declare the ids used here, not those of the vet
 * layout.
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

/**
 * Final, with only view references as state; instances exist only once every required view has
 * been found.
 */
public final class FragmentWelfareHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the rootView passed to bind after it is cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScanChipBarcode;

  @NonNull
  public final AppCompatEditText etMicrochipNumber;

  @NonNull
  public final FrameLayout flChildWelfareSection;

  @NonNull
  public final ImageView ivClearChip;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearchChip;

  @NonNull
  public final LinearLayout llAboutBackhome;

  @NonNull
  public final LinearLayout llChipBatchUploads;

  @NonNull
  public final LinearLayout llFaqOption;

  @NonNull
  public final LinearLayout llMicrochipInfo;

  @NonNull
  public final LinearLayout llOrderRegistrationForms;

  @NonNull
  public final LinearLayout llOrderTags;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llRegisterMicrochip;

  @NonNull
  public final LinearLayout llRegistrationFormDownload;

  @NonNull
  public final LinearLayout llRegistrationFormsTags;

  @NonNull
  public final LinearLayout llUpdatePets;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the caller has
   * to configure the list.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final TextViewMedium tvErrorEnterMicrochipNumber;

  @NonNull
  public final TextViewMedium tvVetName;

  /**
   * Positional constructor: many parameters share the LinearLayout type, so the argument order in
   * bind is the only thing tying each found view to the right field.
   */
  private FragmentWelfareHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScanChipBarcode, @NonNull AppCompatEditText etMicrochipNumber,
      @NonNull FrameLayout flChildWelfareSection, @NonNull ImageView ivClearChip,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearchChip,
      @NonNull LinearLayout llAboutBackhome, @NonNull LinearLayout llChipBatchUploads,
      @NonNull LinearLayout llFaqOption, @NonNull LinearLayout llMicrochipInfo,
      @NonNull LinearLayout llOrderRegistrationForms, @NonNull LinearLayout llOrderTags,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llRegisterMicrochip,
      @NonNull LinearLayout llRegistrationFormDownload,
      @NonNull LinearLayout llRegistrationFormsTags, @NonNull LinearLayout llUpdatePets,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull TextViewMedium tvErrorEnterMicrochipNumber, @NonNull TextViewMedium tvVetName) {
    this.rootView = rootView;
    this.btnScanChipBarcode = btnScanChipBarcode;
    this.etMicrochipNumber = etMicrochipNumber;
    this.flChildWelfareSection = flChildWelfareSection;
    this.ivClearChip = ivClearChip;
    this.ivNotification = ivNotification;
    this.ivSearchChip = ivSearchChip;
    this.llAboutBackhome = llAboutBackhome;
    this.llChipBatchUploads = llChipBatchUploads;
    this.llFaqOption = llFaqOption;
    this.llMicrochipInfo = llMicrochipInfo;
    this.llOrderRegistrationForms = llOrderRegistrationForms;
    this.llOrderTags = llOrderTags;
    this.llProfile = llProfile;
    this.llRegisterMicrochip = llRegisterMicrochip;
    this.llRegistrationFormDownload = llRegistrationFormDownload;
    this.llRegistrationFormsTags = llRegistrationFormsTags;
    this.llUpdatePets = llUpdatePets;
    this.mRecyclerView = mRecyclerView;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.tvErrorEnterMicrochipNumber = tvErrorEnterMicrochipNumber;
    this.tvVetName = tvVetName;
  }

  /**
   * Returns the LinearLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes from the XML have no parent type to be turned
   * into layout params and are ignored.
   */
  @NonNull
  public static FragmentWelfareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent; parent,
    // when given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_welfare_home, parent, false);
    // Attaching is done here instead of by the inflater, so bind always receives the layout root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree with all 21 ids beneath it and must itself be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentWelfareHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that came back null.
    int id;
    // Each lookup either continues or breaks out of this labelled block; only when all 21 succeed
    // does control reach the return, so the statement after the block runs only on failure.
    missingId: {
      id = R.id.btnScanChipBarcode;
      ImageView btnScanChipBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanChipBarcode == null) {
        break missingId;
      }

      id = R.id.etMicrochipNumber;
      AppCompatEditText etMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMicrochipNumber == null) {
        break missingId;
      }

      id = R.id.fl_child_welfare_section;
      FrameLayout flChildWelfareSection = ViewBindings.findChildViewById(rootView, id);
      if (flChildWelfareSection == null) {
        break missingId;
      }

      id = R.id.ivClearChip;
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

      id = R.id.llAboutBackhome;
      LinearLayout llAboutBackhome = ViewBindings.findChildViewById(rootView, id);
      if (llAboutBackhome == null) {
        break missingId;
      }

      id = R.id.ll_chip_batch_uploads;
      LinearLayout llChipBatchUploads = ViewBindings.findChildViewById(rootView, id);
      if (llChipBatchUploads == null) {
        break missingId;
      }

      id = R.id.llFaqOption;
      LinearLayout llFaqOption = ViewBindings.findChildViewById(rootView, id);
      if (llFaqOption == null) {
        break missingId;
      }

      // Looked up by the snake_case id ll_microchip_info while the field keeps the name
      // llMicrochipInfo, so renaming the id in the layout means changing this line, not the field.
      id = R.id.ll_microchip_info;
      LinearLayout llMicrochipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMicrochipInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_registration_forms;
      LinearLayout llOrderRegistrationForms = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRegistrationForms == null) {
        break missingId;
      }

      id = R.id.ll_order_tags;
      LinearLayout llOrderTags = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTags == null) {
        break missingId;
      }

      // Here the id is llProfile, not ll_profile as in the vet layout, so the two layouts are not
      // interchangeable for this binding.
      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llRegisterMicrochip;
      LinearLayout llRegisterMicrochip = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterMicrochip == null) {
        break missingId;
      }

      id = R.id.ll_registration_form_download;
      LinearLayout llRegistrationFormDownload = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationFormDownload == null) {
        break missingId;
      }

      id = R.id.ll_registration_forms_tags;
      LinearLayout llRegistrationFormsTags = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationFormsTags == null) {
        break missingId;
      }

      id = R.id.llUpdatePets;
      LinearLayout llUpdatePets = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePets == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlNotificationAppbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      id = R.id.tvErrorEnterMicrochipNumber;
      TextViewMedium tvErrorEnterMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterMicrochipNumber == null) {
        break missingId;
      }

      id = R.id.tv_vet_name;
      TextViewMedium tvVetName = ViewBindings.findChildViewById(rootView, id);
      if (tvVetName == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new FragmentWelfareHomeBinding((LinearLayout) rootView, btnScanChipBarcode,
          etMicrochipNumber, flChildWelfareSection, ivClearChip, ivNotification, ivSearchChip,
          llAboutBackhome, llChipBatchUploads, llFaqOption, llMicrochipInfo,
          llOrderRegistrationForms, llOrderTags, llProfile, llRegisterMicrochip,
          llRegistrationFormDownload, llRegistrationFormsTags, llUpdatePets, mRecyclerView,
          rlNotificationAppbar, tvErrorEnterMicrochipNumber, tvVetName);
    }
    // Converts the failing id to its package:id/name form; if ll_microchip_info were absent, for
    // example, the message would end in :id/ll_microchip_info.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here at bind time as a NullPointerException with the id's
    // name, instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
