/*
 * Binds a registration-step layout whose root is a ScrollView to typed references for 25 named
 * children: a CardView, a LinearLayout and text views of three custom font types. The inflate
 * overloads build the view tree and hand its root to bind; callers that already hold an inflated
 * root can call bind directly. bind looks up every child id in a fixed order. It either builds the
 * binding with all references set or throws at the first id it cannot find, so a returned binding
 * never holds a missing view.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;

/**
 * The constructor is private and bind is its only caller, so each instance is created only after
 * all 25 lookups have succeeded.
 */
public final class LayoutRegisterPetStep102Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ScrollView, so a root of another type
   * fails that cast rather than reaching the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under btn_confirm_and_save. Like every public view field here, it is non-null whenever a
   * binding exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextViewMedium btnConfirmAndSave;

  /**
   * Typed as TextViewMedium, not Button, so any click handling is attached to this view directly.
   */
  @NonNull
  public final TextViewMedium btnEdit;

  /**
   * Each lookup in bind searches the root's whole subtree, so views nested inside this card are
   * found the same way as top-level ones.
   */
  @NonNull
  public final CardView cvAdoptedPetOwnerDetails;

  /**
   * Typed as LinearLayout rather than a text view, so any text shown under this id lives in its
   * children, not on this field.
   */
  @NonNull
  public final LinearLayout petChipDetailsTitle;

  @NonNull
  public final TextViewBold tvAdoptedOwnersMobilePhone;

  @NonNull
  public final TextViewBold tvAdoptedPetOwnerEmail;

  @NonNull
  public final TextViewBold tvAdoptedPetOwnerName;

  @NonNull
  public final TextViewBold tvChipImplantedByVet;

  @NonNull
  public final TextViewMedium tvChipImplantedByVetHeader;

  @NonNull
  public final TextViewBold tvChipNumber;

  @NonNull
  public final TextViewSemiBold tvComfirmChipDetailsHeader;

  @NonNull
  public final TextViewSemiBold tvComfirmChipDetailsSubheader;

  @NonNull
  public final TextViewBold tvConfirmChipDetailsVetPractiseNumber;

  @NonNull
  public final TextViewBold tvDateImplanted;

  @NonNull
  public final TextViewBold tvDateRegistered;

  @NonNull
  public final TextViewBold tvOwnersMobilePhone;

  @NonNull
  public final TextViewBold tvPersonWhoImplantedChip;

  @NonNull
  public final TextViewBold tvPetOwnerEmail;

  @NonNull
  public final TextViewBold tvPetOwnerName;

  @NonNull
  public final TextViewBold tvRegPetStep102PetDetailsPetNameValue;

  @NonNull
  public final TextViewBold tvVetChipDetailsPractiseName;

  @NonNull
  public final TextViewMedium tvVetChipDetailsPractiseNameHeader;

  @NonNull
  public final TextViewBold tvVetPhoneDaytime;

  @NonNull
  public final TextViewMedium tvVetPhoneDaytimeHeader;

  @NonNull
  public final TextViewMedium tvVetPractiseNumberHeaderStep102;

  /**
   * Argument order must match the call in bind exactly. Many parameters share the TextViewBold
   * type, so a swap would still compile while wiring the wrong view to a field.
   */
  private LayoutRegisterPetStep102Binding(@NonNull ScrollView rootView,
      @NonNull TextViewMedium btnConfirmAndSave, @NonNull TextViewMedium btnEdit,
      @NonNull CardView cvAdoptedPetOwnerDetails, @NonNull LinearLayout petChipDetailsTitle,
      @NonNull TextViewBold tvAdoptedOwnersMobilePhone, @NonNull TextViewBold tvAdoptedPetOwnerEmail,
      @NonNull TextViewBold tvAdoptedPetOwnerName, @NonNull TextViewBold tvChipImplantedByVet,
      @NonNull TextViewMedium tvChipImplantedByVetHeader, @NonNull TextViewBold tvChipNumber,
      @NonNull TextViewSemiBold tvComfirmChipDetailsHeader,
      @NonNull TextViewSemiBold tvComfirmChipDetailsSubheader,
      @NonNull TextViewBold tvConfirmChipDetailsVetPractiseNumber,
      @NonNull TextViewBold tvDateImplanted, @NonNull TextViewBold tvDateRegistered,
      @NonNull TextViewBold tvOwnersMobilePhone, @NonNull TextViewBold tvPersonWhoImplantedChip,
      @NonNull TextViewBold tvPetOwnerEmail, @NonNull TextViewBold tvPetOwnerName,
      @NonNull TextViewBold tvRegPetStep102PetDetailsPetNameValue,
      @NonNull TextViewBold tvVetChipDetailsPractiseName,
      @NonNull TextViewMedium tvVetChipDetailsPractiseNameHeader,
      @NonNull TextViewBold tvVetPhoneDaytime, @NonNull TextViewMedium tvVetPhoneDaytimeHeader,
      @NonNull TextViewMedium tvVetPractiseNumberHeaderStep102) {
    // Plain assignments with no checks; non-null is already guaranteed by bind before this runs.
    this.rootView = rootView;
    this.btnConfirmAndSave = btnConfirmAndSave;
    this.btnEdit = btnEdit;
    this.cvAdoptedPetOwnerDetails = cvAdoptedPetOwnerDetails;
    this.petChipDetailsTitle = petChipDetailsTitle;
    this.tvAdoptedOwnersMobilePhone = tvAdoptedOwnersMobilePhone;
    this.tvAdoptedPetOwnerEmail = tvAdoptedPetOwnerEmail;
    this.tvAdoptedPetOwnerName = tvAdoptedPetOwnerName;
    this.tvChipImplantedByVet = tvChipImplantedByVet;
    this.tvChipImplantedByVetHeader = tvChipImplantedByVetHeader;
    this.tvChipNumber = tvChipNumber;
    this.tvComfirmChipDetailsHeader = tvComfirmChipDetailsHeader;
    this.tvComfirmChipDetailsSubheader = tvComfirmChipDetailsSubheader;
    this.tvConfirmChipDetailsVetPractiseNumber = tvConfirmChipDetailsVetPractiseNumber;
    this.tvDateImplanted = tvDateImplanted;
    this.tvDateRegistered = tvDateRegistered;
    this.tvOwnersMobilePhone = tvOwnersMobilePhone;
    this.tvPersonWhoImplantedChip = tvPersonWhoImplantedChip;
    this.tvPetOwnerEmail = tvPetOwnerEmail;
    this.tvPetOwnerName = tvPetOwnerName;
    this.tvRegPetStep102PetDetailsPetNameValue = tvRegPetStep102PetDetailsPetNameValue;
    this.tvVetChipDetailsPractiseName = tvVetChipDetailsPractiseName;
    this.tvVetChipDetailsPractiseNameHeader = tvVetChipDetailsPractiseNameHeader;
    this.tvVetPhoneDaytime = tvVetPhoneDaytime;
    this.tvVetPhoneDaytimeHeader = tvVetPhoneDaytimeHeader;
    this.tvVetPractiseNumberHeaderStep102 = tvVetPractiseNumberHeaderStep102;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Gives access to the whole step through one view, for example to add it to a container or set
    // it as content.
    return rootView;
  }

  @NonNull
  public static LayoutRegisterPetStep102Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent, and the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterPetStep102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return the parent,
    // and bind would then search the parent instead of this layout. Any given parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_register_pet_step1_02, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, this addView call
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whether or not it was added
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Its children must carry all 25 ids, and it
   * must itself be a ScrollView for the final cast.
   */
  @NonNull
  public static LayoutRegisterPetStep102Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Every id is stored before its lookup. A single break therefore reaches the shared error code
    // below with the offending id already in place, and it skips the constructor call.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if
      // btn_edit and tv_chip_number are both absent, btn_confirm_and_save is found first. btn_edit
      // then fails and is reported, and tv_chip_number is never tried.
      id = R.id.btn_confirm_and_save;
      TextViewMedium btnConfirmAndSave = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAndSave == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextViewMedium btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cv_adopted_pet_owner_details;
      CardView cvAdoptedPetOwnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvAdoptedPetOwnerDetails == null) {
        break missingId;
      }

      id = R.id.pet_chip_details_title;
      LinearLayout petChipDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (petChipDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_adopted_owners_mobile_phone;
      TextViewBold tvAdoptedOwnersMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedOwnersMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_adopted_pet_owner_email;
      TextViewBold tvAdoptedPetOwnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedPetOwnerEmail == null) {
        break missingId;
      }

      id = R.id.tv_adopted_pet_owner_name;
      TextViewBold tvAdoptedPetOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdoptedPetOwnerName == null) {
        break missingId;
      }

      // The id ends in a double underscore that the field name drops. When editing the layout,
      // match views by this id, not by the field name.
      id = R.id.tv_chip_implanted_by_vet__;
      TextViewBold tvChipImplantedByVet = ViewBindings.findChildViewById(rootView, id);
      if (tvChipImplantedByVet == null) {
        break missingId;
      }

      id = R.id.tv_chip_implanted_by_vet__header;
      TextViewMedium tvChipImplantedByVetHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChipImplantedByVetHeader == null) {
        break missingId;
      }

      id = R.id.tv_chip_number;
      TextViewBold tvChipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNumber == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here, but it is resolved through R.id
      // exactly like the others.
      id = R.id.tvComfirmChipDetailsHeader;
      TextViewSemiBold tvComfirmChipDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirmChipDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvComfirmChipDetailsSubheader;
      TextViewSemiBold tvComfirmChipDetailsSubheader = ViewBindings.findChildViewById(rootView, id);
      if (tvComfirmChipDetailsSubheader == null) {
        break missingId;
      }

      id = R.id.tv_confirm_chip_details_vet_practise_number;
      TextViewBold tvConfirmChipDetailsVetPractiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmChipDetailsVetPractiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_date_implanted;
      TextViewBold tvDateImplanted = ViewBindings.findChildViewById(rootView, id);
      if (tvDateImplanted == null) {
        break missingId;
      }

      id = R.id.tv_date_registered;
      TextViewBold tvDateRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRegistered == null) {
        break missingId;
      }

      id = R.id.tv_owners_mobile_phone;
      TextViewBold tvOwnersMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnersMobilePhone == null) {
        break missingId;
      }

      id = R.id.tv_person_who_implanted_chip;
      TextViewBold tvPersonWhoImplantedChip = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonWhoImplantedChip == null) {
        break missingId;
      }

      id = R.id.tv_pet_owner_email;
      TextViewBold tvPetOwnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwnerEmail == null) {
        break missingId;
      }

      id = R.id.tv_pet_owner_name;
      TextViewBold tvPetOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_reg_pet_step_102_pet_details_pet_name_value;
      TextViewBold tvRegPetStep102PetDetailsPetNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegPetStep102PetDetailsPetNameValue == null) {
        break missingId;
      }

      id = R.id.tv_vet_chip_details_practise_name;
      TextViewBold tvVetChipDetailsPractiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvVetChipDetailsPractiseName == null) {
        break missingId;
      }

      id = R.id.tv_vet_chip_details_practise_name_header;
      TextViewMedium tvVetChipDetailsPractiseNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVetChipDetailsPractiseNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_vet_phone_daytime;
      TextViewBold tvVetPhoneDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvVetPhoneDaytime == null) {
        break missingId;
      }

      id = R.id.tv_vet_phone_daytime_header;
      TextViewMedium tvVetPhoneDaytimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVetPhoneDaytimeHeader == null) {
        break missingId;
      }

      id = R.id.tv_vet_practise_number_header_step_102;
      TextViewMedium tvVetPractiseNumberHeaderStep102 = ViewBindings.findChildViewById(rootView, id);
      if (tvVetPractiseNumberHeaderStep102 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast is unchecked at compile time,
      // so a root that is not a ScrollView throws ClassCastException here.
      return new LayoutRegisterPetStep102Binding((ScrollView) rootView, btnConfirmAndSave, btnEdit,
          cvAdoptedPetOwnerDetails, petChipDetailsTitle, tvAdoptedOwnersMobilePhone,
          tvAdoptedPetOwnerEmail, tvAdoptedPetOwnerName, tvChipImplantedByVet,
          tvChipImplantedByVetHeader, tvChipNumber, tvComfirmChipDetailsHeader,
          tvComfirmChipDetailsSubheader, tvConfirmChipDetailsVetPractiseNumber, tvDateImplanted,
          tvDateRegistered, tvOwnersMobilePhone, tvPersonWhoImplantedChip, tvPetOwnerEmail,
          tvPetOwnerName, tvRegPetStep102PetDetailsPetNameValue, tvVetChipDetailsPractiseName,
          tvVetChipDetailsPractiseNameHeader, tvVetPhoneDaytime, tvVetPhoneDaytimeHeader,
          tvVetPractiseNumberHeaderStep102);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. For example,
    // the name ends in id/btn_edit when that view was the missing one, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this. bind therefore either returns a complete binding or fails for the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
