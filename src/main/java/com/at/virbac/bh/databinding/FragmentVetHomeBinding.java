/*
 * Wraps the view tree inflated from the fragment_vet_home layout and exposes its root LinearLayout
 * plus 22 child views as final fields, so callers reach each view without their own lookups. Both
 * inflate methods create the tree and hand it to bind, the only place an instance is built. bind
 * looks up every required id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Because the constructor runs only after every lookup succeeds, each public
 * field of a returned instance refers to a found view.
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
 * Holds nothing but view references captured at bind time; the class is final and its constructor
 * private, so the static methods are the only way to obtain one.
 */
public final class FragmentVetHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives the ViewBinding contract the layout's
   * top-level view typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScanChipBarcode;

  /**
   * The view under this id must be an AppCompatEditText or a subclass; otherwise the assignment in
   * bind throws ClassCastException rather than yielding null.
   */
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
  public final LinearLayout llChipPetRfidScanner;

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

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final TextViewMedium tvErrorEnterMicrochipNumber;

  @NonNull
  public final TextViewMedium tvVetName;

  /**
   * Arguments are positional and unchecked. Many parameters share the LinearLayout type, so
   * swapping two arguments at the call in bind would still compile but would wire the wrong views
   * to the fields.
   */
  private FragmentVetHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScanChipBarcode, @NonNull AppCompatEditText etMicrochipNumber,
      @NonNull FrameLayout flChildWelfareSection, @NonNull ImageView ivClearChip,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearchChip,
      @NonNull LinearLayout llAboutBackhome, @NonNull LinearLayout llChipBatchUploads,
      @NonNull LinearLayout llChipPetRfidScanner, @NonNull LinearLayout llFaqOption,
      @NonNull LinearLayout llMicrochipInfo, @NonNull LinearLayout llOrderRegistrationForms,
      @NonNull LinearLayout llOrderTags, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llRegisterMicrochip, @NonNull LinearLayout llRegistrationFormDownload,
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
    this.llChipPetRfidScanner = llChipPetRfidScanner;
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
   * Narrows the ViewBinding return type to LinearLayout; the value is the root view given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the root's
   * layout_ attributes in the XML are not applied to it.
   */
  @NonNull
  public static FragmentVetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but with attachToRoot false,
    // so the call returns the layout root itself rather than parent; attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_vet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned references are the same whether or not the
    // root was added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, such as one already inflated elsewhere; rootView
   * must itself be a LinearLayout because it is cast to that type when the instance is built.
   */
  @NonNull
  public static FragmentVetHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labelled block it still holds the id
    // that failed, and the message below names that id.
    int id;
    // Every step follows one pattern: set id, search beneath rootView, and break out of this block
    // on null. Reaching the return at the end means all 22 views were found; the first missing one
    // in this order is the one reported.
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

      id = R.id.ll_chip_pet_rfid_scanner;
      LinearLayout llChipPetRfidScanner = ViewBindings.findChildViewById(rootView, id);
      if (llChipPetRfidScanner == null) {
        break missingId;
      }

      id = R.id.llFaqOption;
      LinearLayout llFaqOption = ViewBindings.findChildViewById(rootView, id);
      if (llFaqOption == null) {
        break missingId;
      }

      id = R.id.llMicrochipInfo;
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

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_register_microchip;
      LinearLayout llRegisterMicrochip = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterMicrochip == null) {
        break missingId;
      }

      id = R.id.ll_registration_form_download;
      LinearLayout llRegistrationFormDownload = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationFormDownload == null) {
        break missingId;
      }

      id = R.id.llRegistrationFormsTags;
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

      // Reached only when no lookup came back null; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new FragmentVetHomeBinding((LinearLayout) rootView, btnScanChipBarcode,
          etMicrochipNumber, flChildWelfareSection, ivClearChip, ivNotification, ivSearchChip,
          llAboutBackhome, llChipBatchUploads, llChipPetRfidScanner, llFaqOption, llMicrochipInfo,
          llOrderRegistrationForms, llOrderTags, llProfile, llRegisterMicrochip,
          llRegistrationFormDownload, llRegistrationFormsTags, llUpdatePets, mRecyclerView,
          rlNotificationAppbar, tvErrorEnterMicrochipNumber, tvVetName);
    }
    // Turns the numeric id into its full resource name, so if etMicrochipNumber were absent the
    // message would end in :id/etMicrochipNumber instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
