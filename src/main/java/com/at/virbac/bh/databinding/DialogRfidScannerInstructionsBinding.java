/*
 * Binds the dialog_rfid_scanner_instructions layout to typed fields: a button row, two
 * AppCompatButtons, a header, a close image and a WebView held under the name dialogMsgTv. The
 * inflate overloads produce the root view and pass it to bind. bind finds all six children before
 * calling the private constructor, so every public field is non-null once a binding is returned.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;

/**
 * Only getRoot exposes the root, while the children are reached through the public final fields.
 */
public final class DialogRfidScannerInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final AppCompatButton dialogButtonCancel;

  @NonNull
  public final AppCompatButton dialogButtonOk;

  @NonNull
  public final AppCompatTextView dialogHeaderTv;

  /**
   * This field is declared as a WebView, not a text view, so callers load content into it rather
   * than setting text.
   */
  @NonNull
  public final WebView dialogMsgTv;

  @NonNull
  public final ImageView imvClose;

  private DialogRfidScannerInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLl, @NonNull AppCompatButton dialogButtonCancel,
      @NonNull AppCompatButton dialogButtonOk, @NonNull AppCompatTextView dialogHeaderTv,
      @NonNull WebView dialogMsgTv, @NonNull ImageView imvClose) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOk = dialogButtonOk;
    this.dialogHeaderTv = dialogHeaderTv;
    this.dialogMsgTv = dialogMsgTv;
    this.imvClose = imvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload delegates with a null parent and no attaching, so the caller must add the
   * returned root to a hierarchy itself.
   */
  @NonNull
  public static DialogRfidScannerInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfidScannerInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that adding to the parent happens only through the explicit
    // branch below. With attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.dialog_rfid_scanner_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfidScannerInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so on a break id holds the first view that was
    // not found. If button_ll and both buttons exist but dialog_header_tv does not, id ends as
    // R.id.dialog_header_tv.
    missingId: {
      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.dialog_button_cancel;
      AppCompatButton dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_button_ok;
      AppCompatButton dialogButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOk == null) {
        break missingId;
      }

      id = R.id.dialog_header_tv;
      AppCompatTextView dialogHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeaderTv == null) {
        break missingId;
      }

      id = R.id.dialog_msg_tv;
      WebView dialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outermost element must be one.
      return new DialogRfidScannerInstructionsBinding((LinearLayout) rootView, buttonLl,
          dialogButtonCancel, dialogButtonOk, dialogHeaderTv, dialogMsgTv, imvClose);
    }
    // getResourceName resolves the id to its full resource name so the exception names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
