/*
 * Gives typed access to the microchip entry row under a LinearLayout root. The row has an
 * AppCompatEditText for the number, two ImageViews and a TextViewMedium for an error message.
 * inflate builds the tree and passes it to bind, which resolves the four children by id and throws
 * a NullPointerException naming the first one absent. LayoutRegisterPetStep101Binding also calls
 * bind directly on one of its included views, so the same checks apply when this layout is
 * embedded there.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class LayoutRegisterPetStep101Layout01MicrochipNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScanChipBarcode;

  @NonNull
  public final AppCompatEditText etMicrochipNumber;

  @NonNull
  public final ImageView ivClearChip;

  @NonNull
  public final TextViewMedium tvErrorEnterMicrochipNumber;

  private LayoutRegisterPetStep101Layout01MicrochipNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnScanChipBarcode, @NonNull AppCompatEditText etMicrochipNumber,
      @NonNull ImageView ivClearChip, @NonNull TextViewMedium tvErrorEnterMicrochipNumber) {
    this.rootView = rootView;
    this.btnScanChipBarcode = btnScanChipBarcode;
    this.etMicrochipNumber = etMicrochipNumber;
    this.ivClearChip = ivClearChip;
    this.tvErrorEnterMicrochipNumber = tvErrorEnterMicrochipNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout01MicrochipNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout01MicrochipNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back; it is attached by hand below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_01_layout_01_microchip_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout01MicrochipNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The four lookups follow declaration order. If the edit text is absent, id still holds
    // R.id.et_microchip_numbEr when the block breaks, and the clear and error views are never
    // searched.
    missingId: {
      id = R.id.btn_scan_chip___barcode;
      ImageView btnScanChipBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanChipBarcode == null) {
        break missingId;
      }

      id = R.id.et_microchip_numbEr;
      AppCompatEditText etMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMicrochipNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_chip;
      ImageView ivClearChip = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChip == null) {
        break missingId;
      }

      id = R.id.tv_error_enter_microchip_numbEr;
      TextViewMedium tvErrorEnterMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterMicrochipNumber == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new LayoutRegisterPetStep101Layout01MicrochipNumberBinding((LinearLayout) rootView,
          btnScanChipBarcode, etMicrochipNumber, ivClearChip, tvErrorEnterMicrochipNumber);
    }
    // The message uses the full resource name of the last id tried, which is the first view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
