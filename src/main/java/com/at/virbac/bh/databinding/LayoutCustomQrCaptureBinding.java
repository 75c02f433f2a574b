/*
 * Binds layout_custom_qr_capture, which holds a CompoundBarcodeView from the journeyapps barcode
 * scanner library. Its inflate requires a parent, adds the layout's content to it, and binds the
 * parent itself, so getRoot returns that parent rather than a freshly inflated view.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public final class LayoutCustomQrCaptureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompoundBarcodeView zxingBarcodeScanner;

  private LayoutCustomQrCaptureBinding(@NonNull View rootView,
      @NonNull CompoundBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomQrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once; its result is
    // ignored because the scanner is then searched for from parent.
    inflater.inflate(R.layout.layout_custom_qr_capture, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustomQrCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zxing_barcode_scanner;
      CompoundBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Nothing is cast, so any View can serve as root as long as it contains the scanner.
      return new LayoutCustomQrCaptureBinding(rootView, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
