/*
 * Binds the three required children of the layout_register_pet_step1_01_layout_05_pet_details
 * layout: both inflate overloads funnel into bind, which finds each child by id and builds the
 * immutable holder only when all three are present and the root is a LinearLayout.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class LayoutRegisterPetStep101Layout05PetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind under et_pet_name; never null in a built instance.
   */
  @NonNull
  public final AppCompatEditText etPetName;

  @NonNull
  public final TextViewMedium tvErrorPleaseEnterPetName;

  @NonNull
  public final TextViewSemiBold tvPetName;

  /**
   * Reachable only from bind, which rejects null children before calling it.
   */
  private LayoutRegisterPetStep101Layout05PetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etPetName, @NonNull TextViewMedium tvErrorPleaseEnterPetName,
      @NonNull TextViewSemiBold tvPetName) {
    this.rootView = rootView;
    this.etPetName = etPetName;
    this.tvErrorPleaseEnterPetName = tvErrorPleaseEnterPetName;
    this.tvPetName = tvPetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout05PetDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout05PetDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the optional addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_01_layout_05_pet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep101Layout05PetDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view in the order
    // et_pet_name, tv_error_please_enter_pet_name, tvPetName.
    missingId: {
      id = R.id.et_pet_name;
      AppCompatEditText etPetName = ViewBindings.findChildViewById(rootView, id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.tv_error_please_enter_pet_name;
      TextViewMedium tvErrorPleaseEnterPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPleaseEnterPetName == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextViewSemiBold tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutRegisterPetStep101Layout05PetDetailsBinding((LinearLayout) rootView,
          etPetName, tvErrorPleaseEnterPetName, tvPetName);
    }
    // Example: with only tvPetName missing, the first two lookups succeed and the message ends
    // with a name of the form package:id/tvPetName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
