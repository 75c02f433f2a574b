/*
 * Gives typed access to the views of the chip batch upload layout, including two nested bindings
 * for included sub-layouts. inflate builds the tree from R.layout.fragment_chip_batch_upload and
 * passes its root to bind. bind looks up twelve views by id, two of them the roots of included
 * layouts, which it binds through their own binding classes before continuing. The first view not
 * found stops bind with a NullPointerException naming its id, so a returned binding has every
 * field set.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

/**
 * Implements ViewBinding; besides getRoot, callers use the public final fields, two of which are
 * bindings rather than views.
 */
public final class FragmentChipBatchUploadBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScanChipBarcode;

  @NonNull
  public final TextViewMedium btnStoreChip;

  @NonNull
  public final ScrollView chipBatchScrollView;

  @NonNull
  public final AppCompatEditText etMicrochipNumber;

  @NonNull
  public final FrameLayout flSubContainer;

  /**
   * Holds a whole binding for an included layout rather than a view; its fields reach that
   * layout's children.
   */
  @NonNull
  public final LayoutRegisterPetStep101Layout02VetBinding includeLayoutRegisterPetStep101Layout02Vet;

  /**
   * Second nested binding, built the same way from the view under
   * include_layout_register_pet_step1_01_layout_02_welfare_org.
   */
  @NonNull
  public final LayoutRegisterPetStep101Layout02WelfareOrgBinding includeLayoutRegisterPetStep101Layout02WelfareOrg;

  @NonNull
  public final ImageView ivClearChip;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  @NonNull
  public final TextViewMedium tvErrorEnterMicrochipNumber;

  /**
   * Private, so instances come only from bind; the nested bindings are stored as given, not
   * rebuilt.
   */
  private FragmentChipBatchUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScanChipBarcode, @NonNull TextViewMedium btnStoreChip,
      @NonNull ScrollView chipBatchScrollView, @NonNull AppCompatEditText etMicrochipNumber,
      @NonNull FrameLayout flSubContainer,
      @NonNull LayoutRegisterPetStep101Layout02VetBinding includeLayoutRegisterPetStep101Layout02Vet,
      @NonNull LayoutRegisterPetStep101Layout02WelfareOrgBinding includeLayoutRegisterPetStep101Layout02WelfareOrg,
      @NonNull ImageView ivClearChip, @NonNull ImageView ivNotification,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlNotificationAppbar,
      @NonNull TextViewMedium tvErrorEnterMicrochipNumber) {
    this.rootView = rootView;
    this.btnScanChipBarcode = btnScanChipBarcode;
    this.btnStoreChip = btnStoreChip;
    this.chipBatchScrollView = chipBatchScrollView;
    this.etMicrochipNumber = etMicrochipNumber;
    this.flSubContainer = flSubContainer;
    this.includeLayoutRegisterPetStep101Layout02Vet = includeLayoutRegisterPetStep101Layout02Vet;
    this.includeLayoutRegisterPetStep101Layout02WelfareOrg = includeLayoutRegisterPetStep101Layout02WelfareOrg;
    this.ivClearChip = ivClearChip;
    this.ivNotification = ivNotification;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.tvErrorEnterMicrochipNumber = tvErrorEnterMicrochipNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChipBatchUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChipBatchUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root for bind; parent
    // only supplies LayoutParams and addView does any attaching.
    View root = inflater.inflate(R.layout.fragment_chip_batch_upload, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChipBatchUploadBinding bind(@NonNull View rootView) {
    // Each missing view jumps out of the block to the error below, with its id kept in id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first,
      // btnScanChipBarcode onward, is reported.
      id = R.id.btnScanChipBarcode;
      ImageView btnScanChipBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanChipBarcode == null) {
        break missingId;
      }

      id = R.id.btnStoreChip;
      TextViewMedium btnStoreChip = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreChip == null) {
        break missingId;
      }

      id = R.id.chip_batch_scroll_view;
      ScrollView chipBatchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipBatchScrollView == null) {
        break missingId;
      }

      id = R.id.etMicrochipNumber;
      AppCompatEditText etMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMicrochipNumber == null) {
        break missingId;
      }

      id = R.id.fl_sub_container;
      FrameLayout flSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSubContainer == null) {
        break missingId;
      }

      id = R.id.include_layout_register_pet_step1_01_layout_02_vet;
      // The include's root is fetched as a plain View; the nested bind below gives it its typed
      // form.
      View includeLayoutRegisterPetStep101Layout02Vet = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout02Vet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises surfaces
      // before iv_clear_chip and later ids are checked.
      LayoutRegisterPetStep101Layout02VetBinding binding_includeLayoutRegisterPetStep101Layout02Vet = LayoutRegisterPetStep101Layout02VetBinding.bind(includeLayoutRegisterPetStep101Layout02Vet);

      id = R.id.include_layout_register_pet_step1_01_layout_02_welfare_org;
      View includeLayoutRegisterPetStep101Layout02WelfareOrg = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout02WelfareOrg == null) {
        break missingId;
      }
      // Same find-then-bind order as the first include.
      LayoutRegisterPetStep101Layout02WelfareOrgBinding binding_includeLayoutRegisterPetStep101Layout02WelfareOrg = LayoutRegisterPetStep101Layout02WelfareOrgBinding.bind(includeLayoutRegisterPetStep101Layout02WelfareOrg);

      id = R.id.iv_clear_chip;
      ImageView ivClearChip = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChip == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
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

      // Passes the nested binding objects, not the raw include roots, to the constructor.
      return new FragmentChipBatchUploadBinding((LinearLayout) rootView, btnScanChipBarcode,
          btnStoreChip, chipBatchScrollView, etMicrochipNumber, flSubContainer,
          binding_includeLayoutRegisterPetStep101Layout02Vet, binding_includeLayoutRegisterPetStep101Layout02WelfareOrg,
          ivClearChip, ivNotification, rlBack, rlNotificationAppbar, tvErrorEnterMicrochipNumber);
    }
    // id holds the last lookup attempted, which is the one that returned null; getResourceName
    // turns it into package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
