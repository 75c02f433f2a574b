/*
 * Binds the dialog_transfer_ownership_pet_not_found layout to typed fields: two action views and
 * their row, two message views, a cross image and a header. Either inflate overload creates the
 * root and hands it to bind, which can also be called on a root inflated elsewhere. bind confirms
 * all seven children exist before building the binding. Otherwise it throws with the name of the
 * first missing id, so a returned binding never has a null field.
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
 * The instance is immutable, because each field is final and set only by the private constructor.
 */
public final class DialogTransferOwnershipPetNotFoundBinding implements ViewBinding {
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

  /**
   * bind is the sole caller and passes only views it has already found, so none of these arguments
   * is null.
   */
  private DialogTransferOwnershipPetNotFoundBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DialogTransferOwnershipPetNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the caller receives a detached root and must add it to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferOwnershipPetNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater. Attaching is done
    // by addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer_ownership_pet_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferOwnershipPetNotFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id set. For
    // instance, if dialog_msg1_tv is the first view not found, bt_contact_us, bt_search_again and
    // button_ll have passed and id is R.id.dialog_msg1_tv.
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

      // Reached only after all seven views were found. The cast requires a LinearLayout root.
      return new DialogTransferOwnershipPetNotFoundBinding((LinearLayout) rootView, btContactUs,
          btSearchAgain, buttonLl, dialogMsg1Tv, dialogMsg2Tv, imvCross, tvDialogHeader);
    }
    // The missing id is turned into its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
