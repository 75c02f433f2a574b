/*
 * Holds typed references to the views of the dialog_web layout: a LinearLayout root with a header
 * text view, a WebView for the message, a close image, and OK and cancel buttons inside a button
 * row. Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which finds every child by ID and only then calls
 * the private constructor, so a constructed instance never holds a null field.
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

public final class DialogWebBinding implements ViewBinding {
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
   * The view is typed as WebView even though the name ends in Tv, so bind requires the view with
   * ID dialog_msg_tv to be a WebView.
   */
  @NonNull
  public final WebView dialogMsgTv;

  @NonNull
  public final ImageView imvClose;

  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLl,
      @NonNull AppCompatButton dialogButtonCancel, @NonNull AppCompatButton dialogButtonOk,
      @NonNull AppCompatTextView dialogHeaderTv, @NonNull WebView dialogMsgTv,
      @NonNull ImageView imvClose) {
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

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done here instead. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by ID.
    int id;
    // The labeled block lets each failed lookup jump to one shared throw while id still holds the
    // ID that failed. For example, if dialog_button_ok is absent, the first two lookups succeed
    // and the last three are never tried.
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

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, but only after all six lookups have succeeded.
      return new DialogWebBinding((LinearLayout) rootView, buttonLl, dialogButtonCancel,
          dialogButtonOk, dialogHeaderTv, dialogMsgTv, imvClose);
    }
    // This line is reached only through a break. getResourceName turns the failing int ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
