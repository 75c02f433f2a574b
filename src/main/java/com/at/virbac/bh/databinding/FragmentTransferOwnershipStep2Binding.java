/*
 * Wraps the inflated step-2 transfer layout and holds a typed reference to each of its named child
 * views. The inflate overloads build the view tree from the layout resource and can add it to a
 * parent; both then pass the root to bind. bind looks up every required child by ID in a fixed
 * order and passes all of them to the private constructor. A binding therefore exists only when
 * all lookups succeed, and getRoot hands back the outer LinearLayout for a fragment or container
 * to display.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewRegular;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;

/**
 * Instances cannot be changed after creation: every field is final and is assigned once by the
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentTransferOwnershipStep2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the inflated root to LinearLayout, so a
   * layout whose top element is another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches one child view ID in the layout, and callers reach the widgets
   * directly through these fields instead of repeated ID lookups.
   */
  @NonNull
  public final CheckBox cbEmailMobSwitch;

  @NonNull
  public final CountryCodePicker ccpTransferIsd;

  @NonNull
  public final AppCompatEditText etTransferEmail;

  @NonNull
  public final AppCompatEditText etTransferMobilePhone;

  @NonNull
  public final FrameLayout flTransferChildContainer;

  @NonNull
  public final ImageView ivClearChipEmail;

  @NonNull
  public final ImageView ivClearChipPhone;

  @NonNull
  public final ImageView ivSearchChipEmail;

  @NonNull
  public final ImageView ivSearchChipPhone;

  @NonNull
  public final LinearLayoutCompat llEmailSearch;

  @NonNull
  public final LinearLayoutCompat llMobileSearch;

  @NonNull
  public final LinearLayout llNonStickyStep2;

  @NonNull
  public final LinearLayout llStickyStep2;

  @NonNull
  public final TextViewBold newOwnerEmail;

  @NonNull
  public final TextViewBold newOwnerName;

  @NonNull
  public final TextViewBold newOwnerPhone;

  @NonNull
  public final TextViewBold ownerEmail;

  @NonNull
  public final TextViewBold ownerName;

  @NonNull
  public final TextViewBold petName;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCb;

  @NonNull
  public final ScrollView svMainStep2;

  @NonNull
  public final TextViewBold tvChipNumber;

  @NonNull
  public final TextViewMedium tvConfirmTransfer;

  @NonNull
  public final TextViewRegular tvErrorEnterEmail;

  @NonNull
  public final TextViewRegular tvErrorEnterMobilePhone;

  @NonNull
  public final TextViewSemiBold tvPetName;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsPetBreed;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsPetSpecies;

  @NonNull
  public final TextViewMedium tvWithPhoneNo;

  private FragmentTransferOwnershipStep2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbEmailMobSwitch, @NonNull CountryCodePicker ccpTransferIsd,
      @NonNull AppCompatEditText etTransferEmail, @NonNull AppCompatEditText etTransferMobilePhone,
      @NonNull FrameLayout flTransferChildContainer, @NonNull ImageView ivClearChipEmail,
      @NonNull ImageView ivClearChipPhone, @NonNull ImageView ivSearchChipEmail,
      @NonNull ImageView ivSearchChipPhone, @NonNull LinearLayoutCompat llEmailSearch,
      @NonNull LinearLayoutCompat llMobileSearch, @NonNull LinearLayout llNonStickyStep2,
      @NonNull LinearLayout llStickyStep2, @NonNull TextViewBold newOwnerEmail,
      @NonNull TextViewBold newOwnerName, @NonNull TextViewBold newOwnerPhone,
      @NonNull TextViewBold ownerEmail, @NonNull TextViewBold ownerName,
      @NonNull TextViewBold petName, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlCb,
      @NonNull ScrollView svMainStep2, @NonNull TextViewBold tvChipNumber,
      @NonNull TextViewMedium tvConfirmTransfer, @NonNull TextViewRegular tvErrorEnterEmail,
      @NonNull TextViewRegular tvErrorEnterMobilePhone, @NonNull TextViewSemiBold tvPetName,
      @NonNull TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsPetBreed,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsPetSpecies,
      @NonNull TextViewMedium tvWithPhoneNo) {
    this.rootView = rootView;
    this.cbEmailMobSwitch = cbEmailMobSwitch;
    this.ccpTransferIsd = ccpTransferIsd;
    this.etTransferEmail = etTransferEmail;
    this.etTransferMobilePhone = etTransferMobilePhone;
    this.flTransferChildContainer = flTransferChildContainer;
    this.ivClearChipEmail = ivClearChipEmail;
    this.ivClearChipPhone = ivClearChipPhone;
    this.ivSearchChipEmail = ivSearchChipEmail;
    this.ivSearchChipPhone = ivSearchChipPhone;
    this.llEmailSearch = llEmailSearch;
    this.llMobileSearch = llMobileSearch;
    this.llNonStickyStep2 = llNonStickyStep2;
    this.llStickyStep2 = llStickyStep2;
    this.newOwnerEmail = newOwnerEmail;
    this.newOwnerName = newOwnerName;
    this.newOwnerPhone = newOwnerPhone;
    this.ownerEmail = ownerEmail;
    this.ownerName = ownerName;
    this.petName = petName;
    this.rlBack = rlBack;
    this.rlCb = rlCb;
    this.svMainStep2 = svMainStep2;
    this.tvChipNumber = tvChipNumber;
    this.tvConfirmTransfer = tvConfirmTransfer;
    this.tvErrorEnterEmail = tvErrorEnterEmail;
    this.tvErrorEnterMobilePhone = tvErrorEnterMobilePhone;
    this.tvPetName = tvPetName;
    this.tvRegisterPetStep3023PetDetailsHeader = tvRegisterPetStep3023PetDetailsHeader;
    this.tvRegisterPetStep3023PetDetailsPetBreed = tvRegisterPetStep3023PetDetailsPetBreed;
    this.tvRegisterPetStep3023PetDetailsPetSpecies = tvRegisterPetStep3023PetDetailsPetSpecies;
    this.tvWithPhoneNo = tvWithPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferOwnershipStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout_* attributes have no parent to turn
    // them into LayoutParams, so they are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferOwnershipStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given, so the parent only supplies
    // LayoutParams and inflate returns the layout's own root; with true it would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_transfer_ownership_step_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferOwnershipStep2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block: a null lookup breaks out of it, skips the return, and falls through to the
    // throw below; because the checks run in this order, only the first missing ID is reported.
    missingId: {
      id = R.id.cb_email_mob_switch;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so a bare View makes bind fail on this first ID; a
      // view found with the right ID but the wrong class fails with a ClassCastException at this
      // assignment, not with null.
      CheckBox cbEmailMobSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailMobSwitch == null) {
        break missingId;
      }

      id = R.id.ccp_transfer_isd;
      CountryCodePicker ccpTransferIsd = ViewBindings.findChildViewById(rootView, id);
      if (ccpTransferIsd == null) {
        break missingId;
      }

      id = R.id.etTransferEmail;
      AppCompatEditText etTransferEmail = ViewBindings.findChildViewById(rootView, id);
      if (etTransferEmail == null) {
        break missingId;
      }

      id = R.id.etTransferMobilePhone;
      AppCompatEditText etTransferMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etTransferMobilePhone == null) {
        break missingId;
      }

      id = R.id.fl_transfer_child_container;
      FrameLayout flTransferChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTransferChildContainer == null) {
        break missingId;
      }

      id = R.id.iv_clear_chip_email;
      ImageView ivClearChipEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChipEmail == null) {
        break missingId;
      }

      id = R.id.iv_clear_chip_phone;
      ImageView ivClearChipPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearChipPhone == null) {
        break missingId;
      }

      id = R.id.iv_search_chip_email;
      ImageView ivSearchChipEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchChipEmail == null) {
        break missingId;
      }

      id = R.id.iv_search_chip_phone;
      ImageView ivSearchChipPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchChipPhone == null) {
        break missingId;
      }

      id = R.id.llEmailSearch;
      LinearLayoutCompat llEmailSearch = ViewBindings.findChildViewById(rootView, id);
      if (llEmailSearch == null) {
        break missingId;
      }

      id = R.id.llMobileSearch;
      LinearLayoutCompat llMobileSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMobileSearch == null) {
        break missingId;
      }

      // Both layouts must be present because the binding requires every listed ID; removing either
      // one from the layout makes bind throw at this point.
      id = R.id.ll_non_sticky_step2;
      LinearLayout llNonStickyStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llNonStickyStep2 == null) {
        break missingId;
      }

      id = R.id.ll_sticky_step2;
      LinearLayout llStickyStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStickyStep2 == null) {
        break missingId;
      }

      id = R.id.newOwnerEmail;
      TextViewBold newOwnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (newOwnerEmail == null) {
        break missingId;
      }

      id = R.id.newOwnerName;
      TextViewBold newOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (newOwnerName == null) {
        break missingId;
      }

      id = R.id.newOwnerPhone;
      TextViewBold newOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (newOwnerPhone == null) {
        break missingId;
      }

      id = R.id.ownerEmail;
      TextViewBold ownerEmail = ViewBindings.findChildViewById(rootView, id);
      if (ownerEmail == null) {
        break missingId;
      }

      id = R.id.ownerName;
      TextViewBold ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.petName;
      TextViewBold petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cb;
      RelativeLayout rlCb = ViewBindings.findChildViewById(rootView, id);
      if (rlCb == null) {
        break missingId;
      }

      id = R.id.sv_main_step2;
      ScrollView svMainStep2 = ViewBindings.findChildViewById(rootView, id);
      if (svMainStep2 == null) {
        break missingId;
      }

      // The resource IDs here mix snake_case and camelCase, while every field name is camelCase;
      // renaming an ID in the layout means changing the R.id reference, and the field name follows
      // it.
      id = R.id.tv_chip_number;
      TextViewBold tvChipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNumber == null) {
        break missingId;
      }

      id = R.id.tvConfirmTransfer;
      TextViewMedium tvConfirmTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTransfer == null) {
        break missingId;
      }

      id = R.id.tvErrorEnterEmail;
      TextViewRegular tvErrorEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorEnterMobilePhone;
      TextViewRegular tvErrorEnterMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEnterMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextViewSemiBold tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_header;
      TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsHeader == null) {
        break missingId;
      }

      // This ID and the species ID below end in an underscore that the field name drops; a rename
      // in the layout must keep both sides in step.
      id = R.id.tv_register_pet_step3023_pet_details_pet_breed_;
      TextViewMedium tvRegisterPetStep3023PetDetailsPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_species_;
      TextViewMedium tvRegisterPetStep3023PetDetailsPetSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetSpecies == null) {
        break missingId;
      }

      id = R.id.tv_with_phone_no;
      TextViewMedium tvWithPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithPhoneNo == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast to LinearLayout is the last
      // point where a changed layout can fail.
      return new FragmentTransferOwnershipStep2Binding((LinearLayout) rootView, cbEmailMobSwitch,
          ccpTransferIsd, etTransferEmail, etTransferMobilePhone, flTransferChildContainer,
          ivClearChipEmail, ivClearChipPhone, ivSearchChipEmail, ivSearchChipPhone, llEmailSearch,
          llMobileSearch, llNonStickyStep2, llStickyStep2, newOwnerEmail, newOwnerName,
          newOwnerPhone, ownerEmail, ownerName, petName, rlBack, rlCb, svMainStep2, tvChipNumber,
          tvConfirmTransfer, tvErrorEnterEmail, tvErrorEnterMobilePhone, tvPetName,
          tvRegisterPetStep3023PetDetailsHeader, tvRegisterPetStep3023PetDetailsPetBreed,
          tvRegisterPetStep3023PetDetailsPetSpecies, tvWithPhoneNo);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing rl_cb, for
    // example, yields a message ending in id/rl_cb, which points straight to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
