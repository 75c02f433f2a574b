/*
 * Binds the dialog_transfer_ownership_owner_not_found layout: two action views, their row, two
 * message views, a cross image and a header. The layout is inflated through the inflate overloads,
 * or supplied directly to bind, and bind is the only path to the private constructor. All seven
 * children must be present, or bind throws a NullPointerException naming the first one missing, so
 * callers can use every field without null checks.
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
 * The root is kept private and returned through getRoot, while the children are public final
 * fields.
 */
public final class DialogTransferOwnershipOwnerNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btContactUs;

  @NonNull
  public final TextViewMedium btSearchAgain;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final TextViewSemiBold dialogMsg1Tv;

  @NonNull
  public final TextViewSemiBold dialogMsg2Tv;

  @NonNull
  public final ImageView imvCross;

  @NonNull
  public final TextViewSemiBold tvDialogHeader;

  private DialogTransferOwnershipOwnerNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btContactUs, @NonNull TextViewMedium btSearchAgain,
      @NonNull LinearLayout buttonLl, @NonNull TextViewSemiBold dialogMsg1Tv,
      @NonNull TextViewSemiBold dialogMsg2Tv, @NonNull ImageView imvCross,
      @NonNull TextViewSemiBold tvDialogHeader) {
    this.rootView = rootView;
    this.btContactUs = btContactUs;
    this.btSearchAgain = btSearchAgain;
    this.buttonLl = buttonLl;
    this.dialogMsg1Tv = dialogMsg1Tv;
    this.dialogMsg2Tv = dialogMsg2Tv;
    this.imvCross = imvCross;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload forwards to the three-argument version with no parent and no attaching, leaving
   * placement of the root to the caller.
   */
  @NonNull
  public static DialogTransferOwnershipOwnerNotFoundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferOwnershipOwnerNotFoundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attach stays
    // false here. The optional attach happens below through addView, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer_ownership_owner_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferOwnershipOwnerNotFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order of the fields, and id is updated before each one. If
    // bt_contact_us exists but bt_search_again does not, the block exits with id equal to
    // R.id.bt_search_again, and button_ll and the later views are skipped.
    missingId: {
      id = R.id.bt_contact_us;
      TextViewMedium btContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btContactUs == null) {
        break missingId;
      }

      id = R.id.bt_search_again;
      TextViewMedium btSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btSearchAgain == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.dialog_msg1_tv;
      TextViewSemiBold dialogMsg1Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg1Tv == null) {
        break missingId;
      }

      id = R.id.dialog_msg2_tv;
      TextViewSemiBold dialogMsg2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg2Tv == null) {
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

      // Construction is reached only when all seven lookups succeeded. The root must be a
      // LinearLayout or the cast throws.
      return new DialogTransferOwnershipOwnerNotFoundBinding((LinearLayout) rootView, btContactUs,
          btSearchAgain, buttonLl, dialogMsg1Tv, dialogMsg2Tv, imvCross, tvDialogHeader);
    }
    // getResourceName converts the int id to a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
