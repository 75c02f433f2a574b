/*
 * Ties the dialog_transfer_ownership_initiated layout to typed fields for an OK view, three
 * message views, a cross image and a header. Callers inflate through one of the two inflate
 * methods or call bind on an existing root. bind checks all six children and either returns a
 * fully filled binding or throws, naming the first missing id.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

/**
 * Once built, the binding holds no mutable state, because every field is final and assigned only
 * in the constructor.
 */
public final class DialogTransferOwnershipInitiatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btOk;

  @NonNull
  public final TextViewSemiBold dialogMsg2Tv;

  @NonNull
  public final TextViewSemiBold dialogMsg3Tv;

  @NonNull
  public final TextViewSemiBold dialogMsgTv;

  @NonNull
  public final ImageView imvCross;

  @NonNull
  public final TextViewSemiBold tvDialogHeader;

  /**
   * The arguments arrive already null-checked by bind, which is the only caller of this private
   * constructor.
   */
  private DialogTransferOwnershipInitiatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btOk, @NonNull TextViewSemiBold dialogMsg2Tv,
      @NonNull TextViewSemiBold dialogMsg3Tv, @NonNull TextViewSemiBold dialogMsgTv,
      @NonNull ImageView imvCross, @NonNull TextViewSemiBold tvDialogHeader) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.dialogMsg2Tv = dialogMsg2Tv;
    this.dialogMsg3Tv = dialogMsg3Tv;
    this.dialogMsgTv = dialogMsgTv;
    this.imvCross = imvCross;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferOwnershipInitiatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, layout params declared on the layout's root element have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferOwnershipInitiatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attach is false. Attaching is handled by
    // addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer_ownership_initiated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferOwnershipInitiatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bt_ok is checked first and tv_dialog_header last. If only dialog_msg3_tv is absent, bt_ok
    // and dialog_msg2_tv pass, then the block is left with id set to R.id.dialog_msg3_tv.
    missingId: {
      id = R.id.bt_ok;
      TextViewMedium btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.dialog_msg2_tv;
      TextViewSemiBold dialogMsg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg2Tv == null) {
        break missingId;
      }

      id = R.id.dialog_msg3_tv;
      TextViewSemiBold dialogMsg3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg3Tv == null) {
        break missingId;
      }

      id = R.id.dialog_msg_tv;
      TextViewSemiBold dialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.imv_cross;
      ImageView imvCross = ViewBindings.findChildViewById(rootView, id);
      if (imvCross == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      TextViewSemiBold tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and any other type ends in
      // ClassCastException.
      return new DialogTransferOwnershipInitiatedBinding((LinearLayout) rootView, btOk,
          dialogMsg2Tv, dialogMsg3Tv, dialogMsgTv, imvCross, tvDialogHeader);
    }
    // Reached only by a break, with id naming the first view that was not found. The resource name
    // makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
