/*
 * Binds the step-3 transfer layout using the same scheme as step 2: inflate builds the tree from
 * the resource, adds it to the parent when asked, and passes the root to bind. bind resolves four
 * required child views by ID and builds an immutable binding whose root is a LinearLayout.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class FragmentTransferOwnershipStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTransferChildContainer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextViewMedium tvContactUs;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsHeader;

  private FragmentTransferOwnershipStep3Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTransferChildContainer, @NonNull RelativeLayout rlBack,
      @NonNull TextViewMedium tvContactUs,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsHeader) {
    this.rootView = rootView;
    this.flTransferChildContainer = flTransferChildContainer;
    this.rlBack = rlBack;
    this.tvContactUs = tvContactUs;
    this.tvRegisterPetStep3023PetDetailsHeader = tvRegisterPetStep3023PetDetailsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOwnershipStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferOwnershipStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root instead of the parent; the explicit
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.fragment_transfer_ownership_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOwnershipStep3Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here and the throw names that ID; if, say, tvContactUs is
    // missing, fl_transfer_child_container and rlBack were already found but are discarded.
    missingId: {
      id = R.id.fl_transfer_child_container;
      FrameLayout flTransferChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTransferChildContainer == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextViewMedium tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_header;
      // This ID is shared with the step-2 layout, but here it resolves to a TextViewBold rather
      // than a TextViewSemiBold, so each binding casts according to its own layout.
      TextViewBold tvRegisterPetStep3023PetDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsHeader == null) {
        break missingId;
      }

      return new FragmentTransferOwnershipStep3Binding((LinearLayout) rootView,
          flTransferChildContainer, rlBack, tvContactUs, tvRegisterPetStep3023PetDetailsHeader);
    }
    // The message carries the full resource name (package:id/entry) so the failing layout entry
    // can be found without decoding an integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
