/*
 * Holds typed references to the views of one layout whose root is a ScrollView, so callers can
 * reach each label, value, header and button without doing their own id lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the tree from the layout resource and
 * may attach it to a parent. bind resolves every required child by id and then either builds the
 * binding or throws, naming the first id it could not find. Once built, every field is final and
 * non-null, and most views come in pairs of a TextViewMedium label and a TextViewBold value,
 * grouped by name prefix into sections.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * An instance is a fixed snapshot of one inflated tree. Every reference is set in the constructor,
 * and nothing here writes text, sets visibility or attaches listeners, so that work belongs to
 * whoever holds the binding. Binding the same root twice yields two objects that point at the same
 * view instances, so a change made through either one is visible through both.
 */
public final class LayoutRegisterPetStep302Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ScrollView type is guaranteed only by the cast
   * at the end of bind, which runs after all child lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextViewMedium rather than a Button, so it offers only that class's behaviour.
   * Any click handling has to be registered by the caller on this reference, because this class
   * sets none.
   */
  @NonNull
  public final TextViewMedium btnPoRegisterPet302Edit;

  /**
   * Same view class as the edit control and looked up right after it in bind. When both are absent
   * from the layout, bind reports the edit control's id, not this one.
   */
  @NonNull
  public final TextViewMedium btnPoRegisterPet302Save;

  /**
   * The header and sub-header are TextViewSemiBold, a different class from the label and value
   * views. A cast of either to TextViewMedium or TextViewBold would fail at run time.
   */
  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3021Header;

  /**
   * Bound to its own id, separate from the header above it; both ids must exist under the root or
   * bind throws.
   */
  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3021SubHeader;

  /**
   * Labels on this screen are TextViewMedium and are bound to ids ending in a trailing underscore.
   * Their paired values are TextViewBold and are bound to the same stem ending in _value. This
   * label uses the id ending chip_implanted_by_vet_, and the next field uses the id ending
   * chip_implanted_by_vet_value.
   */
  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsChipImplantedByVet;

  /**
   * Nothing in this class sets text on value views. Each keeps whatever the layout declared until
   * a caller changes it through this reference.
   */
  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue;

  /**
   * Fields within each section are declared in alphabetical order of their names, which need not
   * match the order in which the views appear in the layout.
   */
  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsChipNumber;

  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsChipNumberValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsDateImplanted;

  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsDateImplantedValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsDateRegistered;

  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsDateRegisteredValue;

  /**
   * Despite the tv prefix, this field is a CardView, not a text view, so TextView methods such as
   * setText are not available on it directly. bind assigns the found view to a CardView variable,
   * so the layout must keep a CardView under this id.
   */
  @NonNull
  public final CardView tvRegisterPetStep3022ChipDetailsHeader;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChip;

  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsVetPhoneDaytime;

  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue;

  /**
   * The practise-name and practise-number pairs are bound through R.id constants in bind. If a
   * layout id is renamed, the matching constant reference there must change with it, or compiling
   * fails on the missing constant.
   */
  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsVetPractiseName;

  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsVetPractiseNameValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3022ChipDetailsVetPractiseNumber;

  @NonNull
  public final TextViewBold tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue;

  /**
   * The pet-details section starts here. Like the chip section, it pairs TextViewMedium labels
   * with TextViewBold values, but its header is a TextViewSemiBold rather than a CardView.
   */
  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsColor;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsColorValue;

  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsIsStrilised;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsIsStrilisedValue;

  /**
   * Alphabetical ordering splits this pair. This label's value is the field three declarations
   * further down, not the next one, because the registered-name label and value sort in between.
   */
  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegistered;

  /**
   * This label pairs with the value declared immediately after it; unlike its sibling above, this
   * pair is adjacent.
   */
  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegisteredName;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue;

  /**
   * This is the value for the label declared three fields earlier. Matching labels to values by
   * position instead of by name would wire the wrong pair here.
   */
  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsKusaRegisteredValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegistrationNumber;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsMarkings;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsMarkingsValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsMedicalConditions;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsMedicalConditionsValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsuranceName;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsuranceNumber;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsurancePhone;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsPetBreed;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsPetBreedValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsPetGender;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsPetGenderValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsPetName;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsPetNameValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsPetSpecies;

  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsPetSpeciesValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3023PetDetailsYearOfBirth;

  /**
   * Last pet-details pair. Every pair in this section is required, so removing any of them from
   * the layout makes bind throw with that view's id.
   */
  @NonNull
  public final TextViewBold tvRegisterPetStep3023PetDetailsYearOfBirthValue;

  /**
   * The owner-details header is a TextViewSemiBold, like the pet-details header. The three section
   * headers are therefore not all one type: two are TextViewSemiBold, and the chip header is a
   * CardView.
   */
  @NonNull
  public final TextViewSemiBold tvRegisterPetStep3024OwnerDetailsHeader;

  /**
   * Owner labels and values follow the same pairing. The three phone pairs (cell, daytime,
   * evening) are separate views, so each must be filled independently.
   */
  @NonNull
  public final TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerAddress;

  @NonNull
  public final TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerAddressValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerEmail;

  @NonNull
  public final TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerEmailValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerName;

  @NonNull
  public final TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerNameValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneCell;

  @NonNull
  public final TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytime;

  @NonNull
  public final TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue;

  @NonNull
  public final TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneEvening;

  @NonNull
  public final TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue;

  /**
   * Private, so instances come only from bind, which passes each view after proving it non-null.
   * Many parameters share a type, for example the many TextViewBold values. Swapping two of them
   * in the call from bind still compiles but stores views in the wrong fields, so the parameter
   * list and that call must be edited together.
   */
  private LayoutRegisterPetStep302Binding(@NonNull ScrollView rootView,
      @NonNull TextViewMedium btnPoRegisterPet302Edit,
      @NonNull TextViewMedium btnPoRegisterPet302Save,
      @NonNull TextViewSemiBold tvRegisterPetStep3021Header,
      @NonNull TextViewSemiBold tvRegisterPetStep3021SubHeader,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsChipImplantedByVet,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsChipNumber,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsChipNumberValue,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsDateImplanted,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsDateImplantedValue,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsDateRegistered,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsDateRegisteredValue,
      @NonNull CardView tvRegisterPetStep3022ChipDetailsHeader,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChip,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsVetPhoneDaytime,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsVetPractiseName,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsVetPractiseNameValue,
      @NonNull TextViewMedium tvRegisterPetStep3022ChipDetailsVetPractiseNumber,
      @NonNull TextViewBold tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsColor,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsColorValue,
      @NonNull TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsIsStrilised,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsIsStrilisedValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegistered,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegisteredName,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsKusaRegisteredValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegistrationNumber,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsMarkings,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsMarkingsValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsMedicalConditions,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsMedicalConditionsValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsuranceName,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsuranceNumber,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsurancePhone,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsPetBreed,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsPetBreedValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsPetGender,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsPetGenderValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsPetName,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsPetNameValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsPetSpecies,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsPetSpeciesValue,
      @NonNull TextViewMedium tvRegisterPetStep3023PetDetailsYearOfBirth,
      @NonNull TextViewBold tvRegisterPetStep3023PetDetailsYearOfBirthValue,
      @NonNull TextViewSemiBold tvRegisterPetStep3024OwnerDetailsHeader,
      @NonNull TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerAddress,
      @NonNull TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerAddressValue,
      @NonNull TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerEmail,
      @NonNull TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerEmailValue,
      @NonNull TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerName,
      @NonNull TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerNameValue,
      @NonNull TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneCell,
      @NonNull TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue,
      @NonNull TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytime,
      @NonNull TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue,
      @NonNull TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneEvening,
      @NonNull TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue) {
    // Plain reference copies with no checks. The promise of every @NonNull field rests entirely on
    // bind having rejected missing views before calling here.
    this.rootView = rootView;
    this.btnPoRegisterPet302Edit = btnPoRegisterPet302Edit;
    this.btnPoRegisterPet302Save = btnPoRegisterPet302Save;
    this.tvRegisterPetStep3021Header = tvRegisterPetStep3021Header;
    this.tvRegisterPetStep3021SubHeader = tvRegisterPetStep3021SubHeader;
    this.tvRegisterPetStep3022ChipDetailsChipImplantedByVet = tvRegisterPetStep3022ChipDetailsChipImplantedByVet;
    this.tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue = tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue;
    this.tvRegisterPetStep3022ChipDetailsChipNumber = tvRegisterPetStep3022ChipDetailsChipNumber;
    this.tvRegisterPetStep3022ChipDetailsChipNumberValue = tvRegisterPetStep3022ChipDetailsChipNumberValue;
    this.tvRegisterPetStep3022ChipDetailsDateImplanted = tvRegisterPetStep3022ChipDetailsDateImplanted;
    this.tvRegisterPetStep3022ChipDetailsDateImplantedValue = tvRegisterPetStep3022ChipDetailsDateImplantedValue;
    this.tvRegisterPetStep3022ChipDetailsDateRegistered = tvRegisterPetStep3022ChipDetailsDateRegistered;
    this.tvRegisterPetStep3022ChipDetailsDateRegisteredValue = tvRegisterPetStep3022ChipDetailsDateRegisteredValue;
    this.tvRegisterPetStep3022ChipDetailsHeader = tvRegisterPetStep3022ChipDetailsHeader;
    this.tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChip = tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChip;
    this.tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue = tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue;
    this.tvRegisterPetStep3022ChipDetailsVetPhoneDaytime = tvRegisterPetStep3022ChipDetailsVetPhoneDaytime;
    this.tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue = tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue;
    this.tvRegisterPetStep3022ChipDetailsVetPractiseName = tvRegisterPetStep3022ChipDetailsVetPractiseName;
    this.tvRegisterPetStep3022ChipDetailsVetPractiseNameValue = tvRegisterPetStep3022ChipDetailsVetPractiseNameValue;
    this.tvRegisterPetStep3022ChipDetailsVetPractiseNumber = tvRegisterPetStep3022ChipDetailsVetPractiseNumber;
    this.tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue = tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue;
    this.tvRegisterPetStep3023PetDetailsColor = tvRegisterPetStep3023PetDetailsColor;
    this.tvRegisterPetStep3023PetDetailsColorValue = tvRegisterPetStep3023PetDetailsColorValue;
    this.tvRegisterPetStep3023PetDetailsHeader = tvRegisterPetStep3023PetDetailsHeader;
    this.tvRegisterPetStep3023PetDetailsIsStrilised = tvRegisterPetStep3023PetDetailsIsStrilised;
    this.tvRegisterPetStep3023PetDetailsIsStrilisedValue = tvRegisterPetStep3023PetDetailsIsStrilisedValue;
    this.tvRegisterPetStep3023PetDetailsKusaRegistered = tvRegisterPetStep3023PetDetailsKusaRegistered;
    this.tvRegisterPetStep3023PetDetailsKusaRegisteredName = tvRegisterPetStep3023PetDetailsKusaRegisteredName;
    this.tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue = tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue;
    this.tvRegisterPetStep3023PetDetailsKusaRegisteredValue = tvRegisterPetStep3023PetDetailsKusaRegisteredValue;
    this.tvRegisterPetStep3023PetDetailsKusaRegistrationNumber = tvRegisterPetStep3023PetDetailsKusaRegistrationNumber;
    this.tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue = tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue;
    this.tvRegisterPetStep3023PetDetailsMarkings = tvRegisterPetStep3023PetDetailsMarkings;
    this.tvRegisterPetStep3023PetDetailsMarkingsValue = tvRegisterPetStep3023PetDetailsMarkingsValue;
    this.tvRegisterPetStep3023PetDetailsMedicalConditions = tvRegisterPetStep3023PetDetailsMedicalConditions;
    this.tvRegisterPetStep3023PetDetailsMedicalConditionsValue = tvRegisterPetStep3023PetDetailsMedicalConditionsValue;
    this.tvRegisterPetStep3023PetDetailsMedicalInsuranceName = tvRegisterPetStep3023PetDetailsMedicalInsuranceName;
    this.tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue = tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue;
    this.tvRegisterPetStep3023PetDetailsMedicalInsuranceNumber = tvRegisterPetStep3023PetDetailsMedicalInsuranceNumber;
    this.tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue = tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue;
    this.tvRegisterPetStep3023PetDetailsMedicalInsurancePhone = tvRegisterPetStep3023PetDetailsMedicalInsurancePhone;
    this.tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue = tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue;
    this.tvRegisterPetStep3023PetDetailsPetBreed = tvRegisterPetStep3023PetDetailsPetBreed;
    this.tvRegisterPetStep3023PetDetailsPetBreedValue = tvRegisterPetStep3023PetDetailsPetBreedValue;
    this.tvRegisterPetStep3023PetDetailsPetGender = tvRegisterPetStep3023PetDetailsPetGender;
    this.tvRegisterPetStep3023PetDetailsPetGenderValue = tvRegisterPetStep3023PetDetailsPetGenderValue;
    this.tvRegisterPetStep3023PetDetailsPetName = tvRegisterPetStep3023PetDetailsPetName;
    this.tvRegisterPetStep3023PetDetailsPetNameValue = tvRegisterPetStep3023PetDetailsPetNameValue;
    this.tvRegisterPetStep3023PetDetailsPetSpecies = tvRegisterPetStep3023PetDetailsPetSpecies;
    this.tvRegisterPetStep3023PetDetailsPetSpeciesValue = tvRegisterPetStep3023PetDetailsPetSpeciesValue;
    this.tvRegisterPetStep3023PetDetailsYearOfBirth = tvRegisterPetStep3023PetDetailsYearOfBirth;
    this.tvRegisterPetStep3023PetDetailsYearOfBirthValue = tvRegisterPetStep3023PetDetailsYearOfBirthValue;
    this.tvRegisterPetStep3024OwnerDetailsHeader = tvRegisterPetStep3024OwnerDetailsHeader;
    this.tvRegisterPetStep3024OwnerDetailsOwnerAddress = tvRegisterPetStep3024OwnerDetailsOwnerAddress;
    this.tvRegisterPetStep3024OwnerDetailsOwnerAddressValue = tvRegisterPetStep3024OwnerDetailsOwnerAddressValue;
    this.tvRegisterPetStep3024OwnerDetailsOwnerEmail = tvRegisterPetStep3024OwnerDetailsOwnerEmail;
    this.tvRegisterPetStep3024OwnerDetailsOwnerEmailValue = tvRegisterPetStep3024OwnerDetailsOwnerEmailValue;
    this.tvRegisterPetStep3024OwnerDetailsOwnerName = tvRegisterPetStep3024OwnerDetailsOwnerName;
    this.tvRegisterPetStep3024OwnerDetailsOwnerNameValue = tvRegisterPetStep3024OwnerDetailsOwnerNameValue;
    this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneCell = tvRegisterPetStep3024OwnerDetailsOwnerPhoneCell;
    this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue = tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue;
    this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytime = tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytime;
    this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue = tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue;
    this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneEvening = tvRegisterPetStep3024OwnerDetailsOwnerPhoneEvening;
    this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue = tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue;
  }

  /**
   * Narrows the ViewBinding return type from View to ScrollView, so callers can use ScrollView
   * methods without a cast. It returns the same object that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is never attached, and LayoutInflater builds no
   * layout params for it from a parent. A caller that adds the root to a container later must
   * supply params or accept the defaults.
   */
  @NonNull
  public static LayoutRegisterPetStep302Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly. When it is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static LayoutRegisterPetStep302Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the layout's own root, and bind would then search and
    // cast the parent. The parent still supplies layout params built from the root's XML
    // attributes.
    View root = inflater.inflate(R.layout.layout_register_pet_step3_02, parent, false);
    // Attachment happens before bind runs. bind's lookups start from the layout root, so the
    // parent's other children are never searched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind returns, or propagates its exception; inflate adds no lookup logic of
    // its own.
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterPetStep302Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // A labelled block is used rather than an early return. Each break skips all remaining lookups
    // and the constructor call and lands on the getResourceName line after the block. That line is
    // reached only on failure, because success returns from inside the block.
    missingId: {
      id = R.id.btn_po_register_pet_302_edit;
      // findChildViewById is generic, so the expected class comes from the variable's type. A view
      // that exists under this id but is not a TextViewMedium fails with ClassCastException at
      // this assignment, not with the missing-view message.
      TextViewMedium btnPoRegisterPet302Edit = ViewBindings.findChildViewById(rootView, id);
      // Only a null result breaks out, and the checks run in the order written. For example, if
      // both the save control and the pet-name value are absent, the save control is checked
      // first, so its id is the one reported.
      if (btnPoRegisterPet302Edit == null) {
        break missingId;
      }

      id = R.id.btn_po_register_pet_302_save;
      TextViewMedium btnPoRegisterPet302Save = ViewBindings.findChildViewById(rootView, id);
      if (btnPoRegisterPet302Save == null) {
        break missingId;
      }

      // Header views are required like all others. bind has no optional lookup, so every id named
      // here must be present under whatever root is passed in.
      id = R.id.tv_register_pet_step3021_header;
      TextViewSemiBold tvRegisterPetStep3021Header = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3021Header == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3021_sub_header;
      TextViewSemiBold tvRegisterPetStep3021SubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3021SubHeader == null) {
        break missingId;
      }

      // Chip-details lookups start here. Label ids end in an underscore and value ids end in
      // _value, so the two views of a pair are distinct ids that must both exist.
      id = R.id.tv_register_pet_step3022_chip_details_chip_implanted_by_vet_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsChipImplantedByVet = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsChipImplantedByVet == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_chip_implanted_by_vet_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_chip_number_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsChipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsChipNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_chip_number_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsChipNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsChipNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_date_implanted_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsDateImplanted = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsDateImplanted == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_date_implanted_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsDateImplantedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsDateImplantedValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_date_registered_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsDateRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsDateRegistered == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_date_registered_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsDateRegisteredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsDateRegisteredValue == null) {
        break missingId;
      }

      // The found view is assigned to a CardView variable. If the card in the layout is replaced
      // with another view type, this becomes a ClassCastException even though a view with this id
      // is present.
      id = R.id.tv_register_pet_step3022_chip_details_header;
      CardView tvRegisterPetStep3022ChipDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_person_who_implanted_the_chip_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChip == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_person_who_implanted_the_chip_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_vet_phone_daytime_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsVetPhoneDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsVetPhoneDaytime == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_vet_phone_daytime_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_vet_practise_name_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsVetPractiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsVetPractiseName == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_vet_practise_name_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsVetPractiseNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsVetPractiseNameValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_vet_practise_number_;
      TextViewMedium tvRegisterPetStep3022ChipDetailsVetPractiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsVetPractiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3022_chip_details_vet_practise_number_value;
      TextViewBold tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue == null) {
        break missingId;
      }

      // Pet-details lookups. Each pair is checked label first, then value, so a missing label
      // hides whether its value is also missing until the label is restored.
      id = R.id.tv_register_pet_step3023_pet_details_color_;
      TextViewMedium tvRegisterPetStep3023PetDetailsColor = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsColor == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_color_value;
      TextViewBold tvRegisterPetStep3023PetDetailsColorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsColorValue == null) {
        break missingId;
      }

      // Looked up as TextViewSemiBold, unlike the chip header, which is looked up as a CardView.
      id = R.id.tv_register_pet_step3023_pet_details_header;
      TextViewSemiBold tvRegisterPetStep3023PetDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_is_strilised_;
      TextViewMedium tvRegisterPetStep3023PetDetailsIsStrilised = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsIsStrilised == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_is_strilised_value;
      TextViewBold tvRegisterPetStep3023PetDetailsIsStrilisedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsIsStrilisedValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_kusa_registered_;
      TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsKusaRegistered == null) {
        break missingId;
      }

      // The Kusa ids are checked in the same split order as the fields are declared: registered
      // label, registered-name label, registered-name value, and then registered value.
      id = R.id.tv_register_pet_step3023_pet_details_kusa_registered_name_;
      TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegisteredName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsKusaRegisteredName == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_kusa_registered_name_value;
      TextViewBold tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_kusa_registered_value;
      TextViewBold tvRegisterPetStep3023PetDetailsKusaRegisteredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsKusaRegisteredValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_kusa_registration_number_;
      TextViewMedium tvRegisterPetStep3023PetDetailsKusaRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsKusaRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_kusa_registration_number_value;
      TextViewBold tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_markings_;
      TextViewMedium tvRegisterPetStep3023PetDetailsMarkings = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMarkings == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_markings_value;
      TextViewBold tvRegisterPetStep3023PetDetailsMarkingsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMarkingsValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_conditions_;
      TextViewMedium tvRegisterPetStep3023PetDetailsMedicalConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalConditions == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_conditions_value;
      TextViewBold tvRegisterPetStep3023PetDetailsMedicalConditionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalConditionsValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_insurance_name_;
      TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalInsuranceName == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_insurance_name_value;
      TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_insurance_number_;
      TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalInsuranceNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_insurance_number_value;
      TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_insurance_phone_;
      TextViewMedium tvRegisterPetStep3023PetDetailsMedicalInsurancePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalInsurancePhone == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_medical_insurance_phone_value;
      TextViewBold tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_breed_;
      TextViewMedium tvRegisterPetStep3023PetDetailsPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_breed_value;
      TextViewBold tvRegisterPetStep3023PetDetailsPetBreedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetBreedValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_gender_;
      TextViewMedium tvRegisterPetStep3023PetDetailsPetGender = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetGender == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_gender_value;
      TextViewBold tvRegisterPetStep3023PetDetailsPetGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_name_;
      TextViewMedium tvRegisterPetStep3023PetDetailsPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetName == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_name_value;
      TextViewBold tvRegisterPetStep3023PetDetailsPetNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetNameValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_species_;
      TextViewMedium tvRegisterPetStep3023PetDetailsPetSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetSpecies == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_pet_species_value;
      TextViewBold tvRegisterPetStep3023PetDetailsPetSpeciesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsPetSpeciesValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_year_of_birth_;
      TextViewMedium tvRegisterPetStep3023PetDetailsYearOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsYearOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3023_pet_details_year_of_birth_value;
      TextViewBold tvRegisterPetStep3023PetDetailsYearOfBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3023PetDetailsYearOfBirthValue == null) {
        break missingId;
      }

      // Owner-details lookups run last, so a missing owner view is reported only when every
      // earlier chip and pet view was found.
      id = R.id.tv_register_pet_step3024_owner_details_header;
      TextViewSemiBold tvRegisterPetStep3024OwnerDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_address_;
      TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_address_value;
      TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_email_;
      TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerEmail == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_email_value;
      TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_name_;
      TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_name_value;
      TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerNameValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_phone_cell_;
      TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerPhoneCell == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_phone_cell_value;
      TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_phone_daytime_;
      TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytime == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_phone_daytime_value;
      TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue == null) {
        break missingId;
      }

      id = R.id.tv_register_pet_step3024_owner_details_owner_phone_evening_;
      TextViewMedium tvRegisterPetStep3024OwnerDetailsOwnerPhoneEvening = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerPhoneEvening == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every required child was found and had the
      // expected class.
      id = R.id.tv_register_pet_step3024_owner_details_owner_phone_evening_value;
      TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every child lookup has succeeded. A root
      // of another type therefore fails with ClassCastException rather than the missing-view
      // message. The argument order must match the constructor's parameter order exactly.
      return new LayoutRegisterPetStep302Binding((ScrollView) rootView, btnPoRegisterPet302Edit,
          btnPoRegisterPet302Save, tvRegisterPetStep3021Header, tvRegisterPetStep3021SubHeader,
          tvRegisterPetStep3022ChipDetailsChipImplantedByVet,
          tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue,
          tvRegisterPetStep3022ChipDetailsChipNumber, tvRegisterPetStep3022ChipDetailsChipNumberValue,
          tvRegisterPetStep3022ChipDetailsDateImplanted, tvRegisterPetStep3022ChipDetailsDateImplantedValue,
          tvRegisterPetStep3022ChipDetailsDateRegistered, tvRegisterPetStep3022ChipDetailsDateRegisteredValue,
          tvRegisterPetStep3022ChipDetailsHeader, tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChip,
          tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue,
          tvRegisterPetStep3022ChipDetailsVetPhoneDaytime,
          tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue,
          tvRegisterPetStep3022ChipDetailsVetPractiseName,
          tvRegisterPetStep3022ChipDetailsVetPractiseNameValue,
          tvRegisterPetStep3022ChipDetailsVetPractiseNumber,
          tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue,
          tvRegisterPetStep3023PetDetailsColor, tvRegisterPetStep3023PetDetailsColorValue,
          tvRegisterPetStep3023PetDetailsHeader, tvRegisterPetStep3023PetDetailsIsStrilised,
          tvRegisterPetStep3023PetDetailsIsStrilisedValue, tvRegisterPetStep3023PetDetailsKusaRegistered,
          tvRegisterPetStep3023PetDetailsKusaRegisteredName,
          tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue,
          tvRegisterPetStep3023PetDetailsKusaRegisteredValue,
          tvRegisterPetStep3023PetDetailsKusaRegistrationNumber,
          tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue,
          tvRegisterPetStep3023PetDetailsMarkings, tvRegisterPetStep3023PetDetailsMarkingsValue,
          tvRegisterPetStep3023PetDetailsMedicalConditions,
          tvRegisterPetStep3023PetDetailsMedicalConditionsValue,
          tvRegisterPetStep3023PetDetailsMedicalInsuranceName,
          tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue,
          tvRegisterPetStep3023PetDetailsMedicalInsuranceNumber,
          tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue,
          tvRegisterPetStep3023PetDetailsMedicalInsurancePhone,
          tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue,
          tvRegisterPetStep3023PetDetailsPetBreed, tvRegisterPetStep3023PetDetailsPetBreedValue,
          tvRegisterPetStep3023PetDetailsPetGender, tvRegisterPetStep3023PetDetailsPetGenderValue,
          tvRegisterPetStep3023PetDetailsPetName, tvRegisterPetStep3023PetDetailsPetNameValue,
          tvRegisterPetStep3023PetDetailsPetSpecies, tvRegisterPetStep3023PetDetailsPetSpeciesValue,
          tvRegisterPetStep3023PetDetailsYearOfBirth,
          tvRegisterPetStep3023PetDetailsYearOfBirthValue,
          tvRegisterPetStep3024OwnerDetailsHeader, tvRegisterPetStep3024OwnerDetailsOwnerAddress,
          tvRegisterPetStep3024OwnerDetailsOwnerAddressValue,
          tvRegisterPetStep3024OwnerDetailsOwnerEmail,
          tvRegisterPetStep3024OwnerDetailsOwnerEmailValue,
          tvRegisterPetStep3024OwnerDetailsOwnerName,
          tvRegisterPetStep3024OwnerDetailsOwnerNameValue,
          tvRegisterPetStep3024OwnerDetailsOwnerPhoneCell,
          tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue,
          tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytime,
          tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue,
          tvRegisterPetStep3024OwnerDetailsOwnerPhoneEvening,
          tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the layout id rather than an opaque integer.
    // For example, if the edit control is missing, the name ends in
    // id/btn_po_register_pet_302_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name in its message. A caller catching it learns
    // only the first missing view in lookup order, not a list of all missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
