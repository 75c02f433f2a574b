/*
 * Holds typed references to the views of the dialog_logout layout. Both inflate overloads end in
 * bind, which looks up six children under the root and builds the instance only once every one is
 * found. If any lookup fails it throws, so no binding ever exists with an unset field.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

/**
 * The fields are final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from.
 */
public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final AppCompatTextView dialogMsgTv;

  @NonNull
  public final ImageView imvCross;

  @NonNull
  public final TextViewMedium tvCancel;

  @NonNull
  public final AppCompatTextView tvDialogHeader;

  @NonNull
  public final TextViewMedium tvLogout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLl,
      @NonNull AppCompatTextView dialogMsgTv, @NonNull ImageView imvCross,
      @NonNull TextViewMedium tvCancel, @NonNull AppCompatTextView tvDialogHeader,
      @NonNull TextViewMedium tvLogout) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.dialogMsgTv = dialogMsgTv;
    this.imvCross = imvCross;
    this.tvCancel = tvCancel;
    this.tvDialogHeader = tvDialogHeader;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout params against.
   */
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // false here. Attaching, when asked, is done by the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, and the first null leaves the block with id still naming that
    // view. For example, if button_ll is found but dialog_msg_tv is not, id is R.id.dialog_msg_tv
    // and the later views are never looked up.
    missingId: {
      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.dialog_msg_tv;
      AppCompatTextView dialogMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.imv_cross;
      ImageView imvCross = ViewBindings.findChildViewById(rootView, id);
      if (imvCross == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextViewMedium tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      AppCompatTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextViewMedium tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and a root of any other type
      // fails here with a ClassCastException.
      return new DialogLogoutBinding((LinearLayout) rootView, buttonLl, dialogMsgTv, imvCross,
          tvCancel, tvDialogHeader, tvLogout);
    }
    // This line is reached only through a break, and getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
