/*
 * Provides typed access to the views of the dialog_transfer_ownership_status layout: an OK view,
 * two message views, a cross image and a header. Both inflate paths finish in bind, which is also
 * usable on an existing root. bind looks up the five children in turn and returns a binding only
 * when all are present, else it throws naming the first missing id.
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
 * Every field is final and assigned once, so the binding always refers to the views found when it
 * was built.
 */
public final class DialogTransferOwnershipStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btOk;

  @NonNull
  public final TextViewSemiBold dialogMsg2Tv;

  @NonNull
  public final TextViewSemiBold dialogMsgTv;

  @NonNull
  public final ImageView imvCross;

  @NonNull
  public final TextViewSemiBold tvDialogHeader;

  private DialogTransferOwnershipStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btOk, @NonNull TextViewSemiBold dialogMsg2Tv,
      @NonNull TextViewSemiBold dialogMsgTv, @NonNull ImageView imvCross,
      @NonNull TextViewSemiBold tvDialogHeader) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.dialogMsg2Tv = dialogMsg2Tv;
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
  public static DialogTransferOwnershipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferOwnershipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the explicit branch below decides attaching. That branch dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transfer_ownership_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferOwnershipStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is bt_ok, dialog_msg2_tv, dialog_msg_tv, imv_cross, tv_dialog_header. If the first
    // two exist and dialog_msg_tv does not, id is R.id.dialog_msg_tv when the block is left.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTransferOwnershipStatusBinding((LinearLayout) rootView, btOk, dialogMsg2Tv,
          dialogMsgTv, imvCross, tvDialogHeader);
    }
    // Runs only after a break, and converts id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
