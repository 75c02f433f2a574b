/*
 * Binds a layout whose root is a ScrollView to its four named children: one TextViewMedium and
 * three TextViewSemiBold. inflate builds the view tree and passes its root to bind. bind looks up
 * each id in order and either builds the binding or throws an error naming the first id it cannot
 * find.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class LayoutRegisterPetStep103Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextViewMedium btnGotoStep2;

  @NonNull
  public final TextViewSemiBold dialogMsg2Tv;

  @NonNull
  public final TextViewSemiBold dialogMsgTv;

  @NonNull
  public final TextViewSemiBold tvChipResistrationNumber;

  private LayoutRegisterPetStep103Binding(@NonNull ScrollView rootView,
      @NonNull TextViewMedium btnGotoStep2, @NonNull TextViewSemiBold dialogMsg2Tv,
      @NonNull TextViewSemiBold dialogMsgTv, @NonNull TextViewSemiBold tvChipResistrationNumber) {
    this.rootView = rootView;
    this.btnGotoStep2 = btnGotoStep2;
    this.dialogMsg2Tv = dialogMsg2Tv;
    this.dialogMsgTv = dialogMsgTv;
    this.tvChipResistrationNumber = tvChipResistrationNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPetStep103Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep103Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. Attaching
    // is done manually, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep103Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if dialog_msg2_tv and
      // dialog_msg_tv are both absent, the error names dialog_msg2_tv.
      id = R.id.btn_goto_step2;
      TextViewMedium btnGotoStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoStep2 == null) {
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

      id = R.id.tv_chip_resistration_number;
      TextViewSemiBold tvChipResistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChipResistrationNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ScrollView fails this
      // cast.
      return new LayoutRegisterPetStep103Binding((ScrollView) rootView, btnGotoStep2, dialogMsg2Tv,
          dialogMsgTv, tvChipResistrationNumber);
    }
    // Resolves the stored id to its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
