/*
 * Gives typed access to the views of the fragment_microchip_info layout: a LinearLayout root plus
 * twelve required children, including a FrameLayout, an edit text and several image and layout
 * views. inflate inflates the layout and delegates to bind. bind looks up each child by id, stops
 * at the first one that is missing, and otherwise passes all of them to the private constructor.
 * An instance therefore exists only when the full view set is present. A missing view surfaces as
 * a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class FragmentMicrochipInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, obtained by casting the view passed to bind, and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScanChipBarcode;

  @NonNull
  public final AppCompatEditText etMicrochipNumber;

  @NonNull
  public final FrameLayout flChildMicrochipInfo;

  @NonNull
  public final ImageView ivClearChip;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearchChip;

  @NonNull
  public final LinearLayout llChipBatchUploads;

  @NonNull
  public final LinearLayout llChipPetRfidScanner;

  @NonNull
  public final LinearLayout llRegisterChip;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppBar;

  @NonNull
  public final TextViewMedium tvErrorEnterMicrochipNumber;

  /**
   * Private and called only from bind, after every view has been found, so no field of an instance
   * can be null.
   */
  private FragmentMicrochipInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScanChipBarcode, @NonNull AppCompatEditText etMicrochipNumber,
      @NonNull FrameLayout flChildMicrochipInfo, @NonNull ImageView ivClearChip,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearchChip,
      @NonNull LinearLayout llChipBatchUploads, @NonNull LinearLayout llChipPetRfidScanner,
      @NonNull LinearLayout llRegisterChip, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppBar,
      @NonNull TextViewMedium tvErrorEnterMicrochipNumber) {
    this.rootView = rootView;
    this.btnScanChipBarcode = btnScanChipBarcode;
    this.etMicrochipNumber = etMicrochipNumber;
    this.flChildMicrochipInfo = flChildMicrochipInfo;
    this.ivClearChip = ivClearChip;
    this.ivNotification = ivNotification;
    this.ivSearchChip = ivSearchChip;
    this.llChipBatchUploads = llChipBatchUploads;
    this.llChipPetRfidScanner = llChipPetRfidScanner;
    this.llRegisterChip = llRegisterChip;
    this.rlBack = rlBack;
    this.rlNotificationAppBar = rlNotificationAppBar;
    this.tvErrorEnterMicrochipNumber = tvErrorEnterMicrochipNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicrochipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicrochipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching anything. A non-null parent only contributes layout
    // params to the root.
    View root = inflater.inflate(R.layout.fragment_microchip_info, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException. The
    // root is added before bind, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. Each child is found beneath it, so the
   * result depends only on this view tree.
   */
  @NonNull
  public static FragmentMicrochipInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path knows which view was missing. For
      // example, if this first lookup returns null, the message names R.id.btn_scan_chip_barcode.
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

      id = R.id.fl_child_microchip_info;
      FrameLayout flChildMicrochipInfo = ViewBindings.findChildViewById(rootView, id);
      if (flChildMicrochipInfo == null) {
        break missingId;
      }

      id = R.id.iv_clear_chip;
      ImageView ivClearChip = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChip == null) {
        break missingId;
      }

      // iv_notification is also looked up by the my-pets binding, but the search stays under this
      // rootView.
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

      id = R.id.ll_register_chip;
      LinearLayout llRegisterChip = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterChip == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // Looked up with its mixed-case id name; the field name uses camel case throughout.
      id = R.id.rl_notification_appBar;
      RelativeLayout rlNotificationAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppBar == null) {
        break missingId;
      }

      id = R.id.tv_error_enter_microchip_number;
      TextViewMedium tvErrorEnterMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterMicrochipNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentMicrochipInfoBinding((LinearLayout) rootView, btnScanChipBarcode,
          etMicrochipNumber, flChildMicrochipInfo, ivClearChip, ivNotification, ivSearchChip,
          llChipBatchUploads, llChipPetRfidScanner, llRegisterChip, rlBack, rlNotificationAppBar,
          tvErrorEnterMicrochipNumber);
    }
    // Reached only through a break, so id is the id of the first missing view. getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
