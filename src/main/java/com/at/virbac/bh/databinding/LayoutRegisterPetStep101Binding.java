/*
 * Binds the first step of a pet registration screen. Under a LinearLayout root it holds a
 * TextViewMedium action, a plain View, and five included sub-layouts, each wrapped in its own
 * binding class. bind finds each include's root by id and hands it to that sub-layout's bind, so
 * the nested bindings resolve their own children before this one is built. Callers can then reach
 * the sub-layout views through one object. A missing id, at this level or inside an include, ends
 * in a NullPointerException rather than a partial binding.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;

public final class LayoutRegisterPetStep101Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMedium btnNextStep101;

  /**
   * Nested bindings such as this one are built in bind from the include's root view; their own
   * fields give access to the views inside.
   */
  @NonNull
  public final LayoutRegisterPetStep101Layout02PoVetDetailsBinding includeLayoutRegisterPetStep101Layout02PoVetDetails;

  @NonNull
  public final LayoutRegisterPetStep101Layout02VetBinding includeLayoutRegisterPetStep101Layout02Vet;

  @NonNull
  public final LayoutRegisterPetStep101Layout02WelfareOrgBinding includeLayoutRegisterPetStep101Layout02WelfareOrg;

  @NonNull
  public final LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo;

  /**
   * Holds the microchip sub-layout's binding, built from the view with id ll_top_101; that view is
   * the binding's getRoot().
   */
  @NonNull
  public final LayoutRegisterPetStep101Layout01MicrochipNumberBinding llTop101;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewTopStep101;

  private LayoutRegisterPetStep101Binding(@NonNull LinearLayout rootView,
      @NonNull TextViewMedium btnNextStep101,
      @NonNull LayoutRegisterPetStep101Layout02PoVetDetailsBinding includeLayoutRegisterPetStep101Layout02PoVetDetails,
      @NonNull LayoutRegisterPetStep101Layout02VetBinding includeLayoutRegisterPetStep101Layout02Vet,
      @NonNull LayoutRegisterPetStep101Layout02WelfareOrgBinding includeLayoutRegisterPetStep101Layout02WelfareOrg,
      @NonNull LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo,
      @NonNull LayoutRegisterPetStep101Layout01MicrochipNumberBinding llTop101,
      @NonNull View viewTopStep101) {
    this.rootView = rootView;
    this.btnNextStep101 = btnNextStep101;
    this.includeLayoutRegisterPetStep101Layout02PoVetDetails = includeLayoutRegisterPetStep101Layout02PoVetDetails;
    this.includeLayoutRegisterPetStep101Layout02Vet = includeLayoutRegisterPetStep101Layout02Vet;
    this.includeLayoutRegisterPetStep101Layout02WelfareOrg = includeLayoutRegisterPetStep101Layout02WelfareOrg;
    this.includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo = includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo;
    this.llTop101 = llTop101;
    this.viewTopStep101 = viewTopStep101;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the root is left detached.
   */
  @NonNull
  public static LayoutRegisterPetStep101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_01, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep101Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, whose value id still holds at
    // the break.
    missingId: {
      id = R.id.btn_next_step101;
      TextViewMedium btnNextStep101 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep101 == null) {
        break missingId;
      }

      id = R.id.include_layout_register_pet_step1_01_layout_02_po_vet_details;
      View includeLayoutRegisterPetStep101Layout02PoVetDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout02PoVetDetails == null) {
        break missingId;
      }
      // The include is bound straight away, so a view missing inside it throws that binding's own
      // NullPointerException. That message names the inner id, and it is thrown before later outer
      // ids such as ll_top_101 are checked.
      LayoutRegisterPetStep101Layout02PoVetDetailsBinding binding_includeLayoutRegisterPetStep101Layout02PoVetDetails = LayoutRegisterPetStep101Layout02PoVetDetailsBinding.bind(includeLayoutRegisterPetStep101Layout02PoVetDetails);

      id = R.id.include_layout_register_pet_step1_01_layout_02_vet;
      View includeLayoutRegisterPetStep101Layout02Vet = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout02Vet == null) {
        break missingId;
      }
      LayoutRegisterPetStep101Layout02VetBinding binding_includeLayoutRegisterPetStep101Layout02Vet = LayoutRegisterPetStep101Layout02VetBinding.bind(includeLayoutRegisterPetStep101Layout02Vet);

      id = R.id.include_layout_register_pet_step1_01_layout_02_welfare_org;
      View includeLayoutRegisterPetStep101Layout02WelfareOrg = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout02WelfareOrg == null) {
        break missingId;
      }
      LayoutRegisterPetStep101Layout02WelfareOrgBinding binding_includeLayoutRegisterPetStep101Layout02WelfareOrg = LayoutRegisterPetStep101Layout02WelfareOrgBinding.bind(includeLayoutRegisterPetStep101Layout02WelfareOrg);

      id = R.id.include_layout_register_pet_step1_01_layout_03_adopted_pet_owner_info;
      View includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo == null) {
        break missingId;
      }
      LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding binding_includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo = LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding.bind(includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo);

      id = R.id.ll_top_101;
      View llTop101 = ViewBindings.findChildViewById(rootView, id);
      if (llTop101 == null) {
        break missingId;
      }
      // The microchip binding casts the view it is given to LinearLayout, so the view under
      // ll_top_101 must be a LinearLayout.
      LayoutRegisterPetStep101Layout01MicrochipNumberBinding binding_llTop101 = LayoutRegisterPetStep101Layout01MicrochipNumberBinding.bind(llTop101);

      id = R.id.view_top_step_101;
      View viewTopStep101 = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStep101 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new LayoutRegisterPetStep101Binding((LinearLayout) rootView, btnNextStep101,
          binding_includeLayoutRegisterPetStep101Layout02PoVetDetails,
          binding_includeLayoutRegisterPetStep101Layout02Vet,
          binding_includeLayoutRegisterPetStep101Layout02WelfareOrg,
          binding_includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo, binding_llTop101,
          viewTopStep101);
    }
    // Only outer ids reach this message; failures inside an include are reported by the nested
    // bind before control gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
