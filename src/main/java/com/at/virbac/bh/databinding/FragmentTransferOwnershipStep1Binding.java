/*
 * Binds the root LinearLayout of the fragment_transfer_ownership_step_1 layout and 32 of its
 * descendant views to typed final fields. Callers can then read and update those views directly
 * instead of searching the hierarchy each time. Both inflate overloads funnel into bind, which
 * resolves every id in a fixed order and builds the instance through the private constructor only
 * once all 32 lookups succeed. A single missing view aborts the whole binding with an exception
 * that names that view's resource, so a returned binding never holds a null field.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;

public final class FragmentTransferOwnershipStep1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextViewBold, TextViewSemiBold, TextViewMedium and TextViewRegular fields use the app's
   * own font classes, so bind requires the layout to declare exactly those types for these ids.
   */
  @NonNull
  public final TextViewBold breed;

  @NonNull
  public final LinearLayout chipDetails;

  @NonNull
  public final TextViewSemiBold chipNumberTv;

  @NonNull
  public final TextViewBold color;

  @NonNull
  public final TextViewBold dateImp;

  @NonNull
  public final TextViewBold dateReg;

  /**
   * This is the only field typed as an editable text view; all the other text-bearing fields are
   * display views.
   */
  @NonNull
  public final AppCompatEditText etMicrochipNumber;

  /**
   * Its id is fl_transfer_child_container, which differs from the
   * fl_transfer_ownership_child_container id bound in the transfer ownership binding. Renaming
   * either id in its layout requires updating only the binding for that layout.
   */
  @NonNull
  public final FrameLayout flTransferChildContainer;

  @NonNull
  public final TextViewBold gender;

  @NonNull
  public final ImageView ivClearChip;

  @NonNull
  public final ImageView ivSearchChip;

  @NonNull
  public final TextViewBold kusaRegistration;

  @NonNull
  public final LinearLayout llNonStickyStep1;

  @NonNull
  public final LinearLayout llStickyStep1;

  @NonNull
  public final TextViewBold markings;

  @NonNull
  public final TextViewBold ownerCell;

  @NonNull
  public final CardView ownerDetails;

  @NonNull
  public final TextViewBold ownerEmail;

  @NonNull
  public final TextViewBold ownerName;

  @NonNull
  public final TextViewBold petName;

  @NonNull
  public final TextViewBold petRegistrationName;

  /**
   * The rl_back id also appears in the transfer ownership binding. Each binding searches only
   * under its own root, so the same id in both layouts does not clash.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextViewBold species;

  @NonNull
  public final TextViewBold sterilised;

  @NonNull
  public final ScrollView svMainStep1;

  @NonNull
  public final TextViewMedium tvConfirmTransfer;

  @NonNull
  public final TextViewRegular tvErrorEnterMicrochipNumber;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader;

  @NonNull
  public final TextViewBold vetImpBy;

  @NonNull
  public final TextViewBold vetPName;

  @NonNull
  public final TextViewBold vetPNum;

  @NonNull
  public final TextViewBold yearOfBirth;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Adding a view
   * means changing the field list, this parameter list and bind together, with matching argument
   * order.
   */
  private FragmentTransferOwnershipStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextViewBold breed, @NonNull LinearLayout chipDetails,
      @NonNull TextViewSemiBold chipNumberTv, @NonNull TextViewBold color,
      @NonNull TextViewBold dateImp, @NonNull TextViewBold dateReg,
      @NonNull AppCompatEditText etMicrochipNumber,
      @NonNull FrameLayout flTransferChildContainer, @NonNull TextViewBold gender,
      @NonNull ImageView ivClearChip, @NonNull ImageView ivSearchChip,
      @NonNull TextViewBold kusaRegistration, @NonNull LinearLayout llNonStickyStep1,
      @NonNull LinearLayout llStickyStep1, @NonNull TextViewBold markings,
      @NonNull TextViewBold ownerCell, @NonNull CardView ownerDetails,
      @NonNull TextViewBold ownerEmail, @NonNull TextViewBold ownerName,
      @NonNull TextViewBold petName, @NonNull TextViewBold petRegistrationName,
      @NonNull RelativeLayout rlBack, @NonNull TextViewBold species,
      @NonNull TextViewBold sterilised, @NonNull ScrollView svMainStep1,
      @NonNull TextViewMedium tvConfirmTransfer,
      @NonNull TextViewRegular tvErrorEnterMicrochipNumber,
      @NonNull TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader,
      @NonNull TextViewBold vetImpBy, @NonNull TextViewBold vetPName,
      @NonNull TextViewBold vetPNum, @NonNull TextViewBold yearOfBirth) {
    this.rootView = rootView;
    this.breed = breed;
    this.chipDetails = chipDetails;
    this.chipNumberTv = chipNumberTv;
    this.color = color;
    this.dateImp = dateImp;
    this.dateReg = dateReg;
    this.etMicrochipNumber = etMicrochipNumber;
    this.flTransferChildContainer = flTransferChildContainer;
    this.gender = gender;
    this.ivClearChip = ivClearChip;
    this.ivSearchChip = ivSearchChip;
    this.kusaRegistration = kusaRegistration;
    this.llNonStickyStep1 = llNonStickyStep1;
    this.llStickyStep1 = llStickyStep1;
    this.markings = markings;
    this.ownerCell = ownerCell;
    this.ownerDetails = ownerDetails;
    this.ownerEmail = ownerEmail;
    this.ownerName = ownerName;
    this.petName = petName;
    this.petRegistrationName = petRegistrationName;
    this.rlBack = rlBack;
    this.species = species;
    this.sterilised = sterilised;
    this.svMainStep1 = svMainStep1;
    this.tvConfirmTransfer = tvConfirmTransfer;
    this.tvErrorEnterMicrochipNumber = tvErrorEnterMicrochipNumber;
    this.tvRegisterPetStep3023PetDetailsHeader = tvRegisterPetStep3023PetDetailsHeader;
    this.vetImpBy = vetImpBy;
    this.vetPName = vetPName;
    this.vetPNum = vetPNum;
    this.yearOfBirth = yearOfBirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOwnershipStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferOwnershipStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below. Inflating with
    // attach set to true would return the parent instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_transfer_ownership_step_1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOwnershipStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, the
      // exception reports only the first one reached in this order.
      id = R.id.breed;
      TextViewBold breed = ViewBindings.findChildViewById(rootView, id);
      if (breed == null) {
        break missingId;
      }

      id = R.id.chip_details;
      LinearLayout chipDetails = ViewBindings.findChildViewById(rootView, id);
      if (chipDetails == null) {
        break missingId;
      }

      id = R.id.chip_number_tv;
      TextViewSemiBold chipNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (chipNumberTv == null) {
        break missingId;
      }

      id = R.id.color;
      TextViewBold color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.date_imp;
      TextViewBold dateImp = ViewBindings.findChildViewById(rootView, id);
      if (dateImp == null) {
        break missingId;
      }

      id = R.id.date_reg;
      TextViewBold dateReg = ViewBindings.findChildViewById(rootView, id);
      if (dateReg == null) {
        break missingId;
      }

      // A wrong view type at this id would fail at the assignment with a ClassCastException, not
      // through the missing-id path.
      id = R.id.et_microchip_number;
      AppCompatEditText etMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMicrochipNumber == null) {
        break missingId;
      }

      id = R.id.fl_transfer_child_container;
      FrameLayout flTransferChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTransferChildContainer == null) {
        break missingId;
      }

      id = R.id.gender;
      TextViewBold gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_clear_chip;
      ImageView ivClearChip = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChip == null) {
        break missingId;
      }

      id = R.id.iv_search_chip;
      ImageView ivSearchChip = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchChip == null) {
        break missingId;
      }

      id = R.id.kusa_registration;
      TextViewBold kusaRegistration = ViewBindings.findChildViewById(rootView, id);
      if (kusaRegistration == null) {
        break missingId;
      }

      id = R.id.ll_non_sticky_step1;
      LinearLayout llNonStickyStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llNonStickyStep1 == null) {
        break missingId;
      }

      id = R.id.ll_sticky_step1;
      LinearLayout llStickyStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStickyStep1 == null) {
        break missingId;
      }

      id = R.id.markings;
      TextViewBold markings = ViewBindings.findChildViewById(rootView, id);
      if (markings == null) {
        break missingId;
      }

      id = R.id.owner_cell;
      TextViewBold ownerCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerCell == null) {
        break missingId;
      }

      // A CardView is expected here; any other type under this id fails in the same way as a wrong
      // type anywhere else.
      id = R.id.owner_details;
      CardView ownerDetails = ViewBindings.findChildViewById(rootView, id);
      if (ownerDetails == null) {
        break missingId;
      }

      id = R.id.owner_email;
      TextViewBold ownerEmail = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmail == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextViewBold ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextViewBold petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.pet_registration_name;
      TextViewBold petRegistrationName = ViewBindings.findChildViewById(rootView, id);
      if (petRegistrationName == null) {
        break missingId;
      }

      // This rl_back lookup is resolved against this layout's root only, independent of the view
      // with the same id in the other binding.
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.species;
      TextViewBold species = ViewBindings.findChildViewById(rootView, id);
      if (species == null) {
        break missingId;
      }

      id = R.id.sterilised;
      TextViewBold sterilised = ViewBindings.findChildViewById(rootView, id);
      if (sterilised == null) {
        break missingId;
      }

      id = R.id.sv_main_step1;
      ScrollView svMainStep1 = ViewBindings.findChildViewById(rootView, id);
      if (svMainStep1 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_transfer;
      TextViewMedium tvConfirmTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.tv_error_enter_microchip_number;
      TextViewRegular tvErrorEnterMicrochipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterMicrochipNumber == null) {
        break missingId;
      }

      // The field name is derived directly from this id, digits included.
      id = R.id.tv_register_pet_step3023_pet_details_header;
      TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsHeader == null) {
        break missingId;
      }

      id = R.id.vet_imp_by;
      TextViewBold vetImpBy = ViewBindings.findChildViewById(rootView, id);
      if (vetImpBy == null) {
        break missingId;
      }

      id = R.id.vet_p_name;
      TextViewBold vetPName = ViewBindings.findChildViewById(rootView, id);
      if (vetPName == null) {
        break missingId;
      }

      id = R.id.vet_p_num;
      TextViewBold vetPNum = ViewBindings.findChildViewById(rootView, id);
      if (vetPNum == null) {
        break missingId;
      }

      // This is the last of the 32 lookups; reaching the return below means every id was found.
      id = R.id.year_of_birth;
      TextViewBold yearOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirth == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here. Arguments follow the constructor's alphabetical order, so any
      // reordering must match it exactly.
      return new FragmentTransferOwnershipStep1Binding((LinearLayout) rootView, breed, chipDetails,
          chipNumberTv, color, dateImp, dateReg, etMicrochipNumber, flTransferChildContainer, gender,
          ivClearChip, ivSearchChip, kusaRegistration, llNonStickyStep1, llStickyStep1, markings,
          ownerCell, ownerDetails, ownerEmail, ownerName, petName, petRegistrationName, rlBack,
          species, sterilised, svMainStep1, tvConfirmTransfer, tvErrorEnterMicrochipNumber,
          tvRegisterPetStep3023PetDetailsHeader, vetImpBy, vetPName, vetPNum, yearOfBirth);
    }
    // For example, if breed and chip_details are found but chip_number_tv is not, id holds
    // R.id.chip_number_tv. The message then ends with its full resource name, of the form
    // package:id/chip_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
