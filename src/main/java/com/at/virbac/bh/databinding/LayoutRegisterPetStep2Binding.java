/*
 * Holds typed references to the views this class needs from the layout_register_pet_step2
 * resource, so calling code reaches them through fields instead of repeated id lookups. Control
 * runs from either inflate overload into bind, which looks up each required id below the given
 * root. Only when every lookup succeeds does bind pass the views to the private constructor, which
 * stores them in final fields. A failed lookup stops bind at the first missing id and throws a
 * NullPointerException naming it, so no half-filled instance is returned. The root is cast to
 * ScrollView and stored twice, as rootView behind getRoot and as scrollViewStep200.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Each instance is tied to the one view tree it was bound from, and its fields never change after
 * construction. A new tree needs a new call to inflate or bind rather than reuse of an old
 * instance.
 */
public final class LayoutRegisterPetStep2Binding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as scrollViewStep200, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by id like the other child views. The declared type TextViewMedium means the layout must
   * hold that class at this id; otherwise bind fails with a ClassCastException rather than the
   * missing-id NullPointerException.
   */
  @NonNull
  public final TextViewMedium btnPoRegisterPetGoToStep3;

  /**
   * Typed as the CountryCodePicker from the com.hbb20 library, so the layout must place that
   * widget, not a plain view, under ccp_isd_medical_spin.
   */
  @NonNull
  public final CountryCodePicker ccpIsdMedicalSpin;

  @NonNull
  public final AppCompatEditText etKusaRegistrationNumber;

  @NonNull
  public final AppCompatEditText etMedicalInsuranceCompany;

  @NonNull
  public final AppCompatEditText etMedicalInsuranceCompanyPhone;

  @NonNull
  public final AppCompatEditText etMedicalInsurancePolicyNumber;

  @NonNull
  public final AppCompatEditText etPetRegisteredName;

  /**
   * Its id, et_reg_pet_po_step101_chip_details_dob, must exist in this layout as well; bind treats
   * it like any other required view.
   */
  @NonNull
  public final AppCompatEditText etRegPetPoStep101ChipDetailsDob;

  @NonNull
  public final AppCompatEditText etRegPetStep2OtherBreedName;

  @NonNull
  public final AppCompatEditText etRegPetStep2PetColor;

  @NonNull
  public final AppCompatEditText etRegPetStep2PetMarking;

  @NonNull
  public final AppCompatEditText etRegPetStep2PetMedicalCondition;

  @NonNull
  public final AppCompatEditText etRegPetStep2PetName;

  @NonNull
  public final TextViewSemiBold genderLabel;

  @NonNull
  public final LinearLayout llEtBreed;

  @NonNull
  public final LinearLayout llRegPetPoStep101ChipDetailsDob;

  /**
   * Held as a RelativeLayout; bind checks that the id exists and, through the typed assignment,
   * its class, but nothing about what it contains.
   */
  @NonNull
  public final RelativeLayout mobileNoEtLl;

  @NonNull
  public final RadioButton radioButtonAreYouKusaRegisteredNo;

  @NonNull
  public final RadioButton radioButtonAreYouKusaRegisteredYes;

  /**
   * bind checks only that this view exists; which button is checked is not part of the binding and
   * must be read from the group at runtime.
   */
  @NonNull
  public final RadioGroup radioGroupAreYouKusaRegistered;

  @NonNull
  public final RadioButton rbRegPetStep2GenderFemale;

  @NonNull
  public final RadioButton rbRegPetStep2GenderMale;

  @NonNull
  public final RadioButton rbRegPetStep2SterilisedNo;

  @NonNull
  public final RadioButton rbRegPetStep2SterilisedYes;

  @NonNull
  public final RadioGroup rgRegPetStep2Gender;

  @NonNull
  public final RadioGroup rgRegPetStep2Sterilised;

  /**
   * Not looked up by id: bind assigns the root view itself here, cast to ScrollView, so this field
   * and getRoot return the same object.
   */
  @NonNull
  public final ScrollView scrollViewStep200;

  /**
   * A MaterialSpinner from com.jaredrummler.materialspinner; like every field it is non-null once
   * bind returns, so callers need no null check before using it.
   */
  @NonNull
  public final MaterialSpinner spRegPetStep2PetBreed;

  @NonNull
  public final MaterialSpinner spRegPetStep2PetSpecies;

  @NonNull
  public final TextViewSemiBold tvAreYouKusaRegistered;

  @NonNull
  public final TextViewSemiBold tvDobHeader;

  /**
   * Its id carries step203 where the sibling error views use step_2. bind uses the id exactly as
   * spelled, so renaming it in the layout without changing the lookup below makes bind throw.
   */
  @NonNull
  public final TextViewMedium tvErrorRegPetStep203MedicalInsuranceCompanyPhone;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2Colour;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2Dob;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2KusaRegistrationNumber;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2Markings;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2MedCon;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2MedInsCom;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2MedPolNum;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2OtherBreedName;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2PetBreed;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2PetGender;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2PetName;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2PetRegName;

  @NonNull
  public final TextViewMedium tvErrorRegPetStep2PetSpecies;

  /**
   * Last of the fifteen TextViewMedium fields whose names start with tvError; each is bound like
   * the others, and the binding itself never sets their text or visibility.
   */
  @NonNull
  public final TextViewMedium tvErrorRegPetStep2PetSterilised;

  @NonNull
  public final TextViewSemiBold tvMedicalHeader;

  /**
   * Private, so bind is the only way to get an instance and its lookups always run first.
   * Parameters are positional and many share a type, for example eleven AppCompatEditText in a
   * row; swapping two of them still compiles but binds each field to the other view.
   */
  private LayoutRegisterPetStep2Binding(@NonNull ScrollView rootView,
      @NonNull TextViewMedium btnPoRegisterPetGoToStep3, @NonNull CountryCodePicker ccpIsdMedicalSpin,
      @NonNull AppCompatEditText etKusaRegistrationNumber,
      @NonNull AppCompatEditText etMedicalInsuranceCompany,
      @NonNull AppCompatEditText etMedicalInsuranceCompanyPhone,
      @NonNull AppCompatEditText etMedicalInsurancePolicyNumber,
      @NonNull AppCompatEditText etPetRegisteredName,
      @NonNull AppCompatEditText etRegPetPoStep101ChipDetailsDob,
      @NonNull AppCompatEditText etRegPetStep2OtherBreedName,
      @NonNull AppCompatEditText etRegPetStep2PetColor,
      @NonNull AppCompatEditText etRegPetStep2PetMarking,
      @NonNull AppCompatEditText etRegPetStep2PetMedicalCondition,
      @NonNull AppCompatEditText etRegPetStep2PetName, @NonNull TextViewSemiBold genderLabel,
      @NonNull LinearLayout llEtBreed, @NonNull LinearLayout llRegPetPoStep101ChipDetailsDob,
      @NonNull RelativeLayout mobileNoEtLl,
      @NonNull RadioButton radioButtonAreYouKusaRegisteredNo,
      @NonNull RadioButton radioButtonAreYouKusaRegisteredYes,
      @NonNull RadioGroup radioGroupAreYouKusaRegistered,
      @NonNull RadioButton rbRegPetStep2GenderFemale,
      @NonNull RadioButton rbRegPetStep2GenderMale,
      @NonNull RadioButton rbRegPetStep2SterilisedNo,
      @NonNull RadioButton rbRegPetStep2SterilisedYes,
      @NonNull RadioGroup rgRegPetStep2Gender, @NonNull RadioGroup rgRegPetStep2Sterilised,
      @NonNull ScrollView scrollViewStep200,
      @NonNull MaterialSpinner spRegPetStep2PetBreed,
      @NonNull MaterialSpinner spRegPetStep2PetSpecies,
      @NonNull TextViewSemiBold tvAreYouKusaRegistered, @NonNull TextViewSemiBold tvDobHeader,
      @NonNull TextViewMedium tvErrorRegPetStep203MedicalInsuranceCompanyPhone,
      @NonNull TextViewMedium tvErrorRegPetStep2Colour,
      @NonNull TextViewMedium tvErrorRegPetStep2Dob,
      @NonNull TextViewMedium tvErrorRegPetStep2KusaRegistrationNumber,
      @NonNull TextViewMedium tvErrorRegPetStep2Markings,
      @NonNull TextViewMedium tvErrorRegPetStep2MedCon,
      @NonNull TextViewMedium tvErrorRegPetStep2MedInsCom,
      @NonNull TextViewMedium tvErrorRegPetStep2MedPolNum,
      @NonNull TextViewMedium tvErrorRegPetStep2OtherBreedName,
      @NonNull TextViewMedium tvErrorRegPetStep2PetBreed,
      @NonNull TextViewMedium tvErrorRegPetStep2PetGender,
      @NonNull TextViewMedium tvErrorRegPetStep2PetName,
      @NonNull TextViewMedium tvErrorRegPetStep2PetRegName,
      @NonNull TextViewMedium tvErrorRegPetStep2PetSpecies,
      @NonNull TextViewMedium tvErrorRegPetStep2PetSterilised,
      @NonNull TextViewSemiBold tvMedicalHeader) {
    // Plain field copies with no checks; the non-null guarantee comes from bind, which reaches
    // this constructor only after every lookup has succeeded.
    this.rootView = rootView;
    this.btnPoRegisterPetGoToStep3 = btnPoRegisterPetGoToStep3;
    this.ccpIsdMedicalSpin = ccpIsdMedicalSpin;
    this.etKusaRegistrationNumber = etKusaRegistrationNumber;
    this.etMedicalInsuranceCompany = etMedicalInsuranceCompany;
    this.etMedicalInsuranceCompanyPhone = etMedicalInsuranceCompanyPhone;
    this.etMedicalInsurancePolicyNumber = etMedicalInsurancePolicyNumber;
    this.etPetRegisteredName = etPetRegisteredName;
    this.etRegPetPoStep101ChipDetailsDob = etRegPetPoStep101ChipDetailsDob;
    this.etRegPetStep2OtherBreedName = etRegPetStep2OtherBreedName;
    this.etRegPetStep2PetColor = etRegPetStep2PetColor;
    this.etRegPetStep2PetMarking = etRegPetStep2PetMarking;
    this.etRegPetStep2PetMedicalCondition = etRegPetStep2PetMedicalCondition;
    this.etRegPetStep2PetName = etRegPetStep2PetName;
    this.genderLabel = genderLabel;
    this.llEtBreed = llEtBreed;
    this.llRegPetPoStep101ChipDetailsDob = llRegPetPoStep101ChipDetailsDob;
    this.mobileNoEtLl = mobileNoEtLl;
    this.radioButtonAreYouKusaRegisteredNo = radioButtonAreYouKusaRegisteredNo;
    this.radioButtonAreYouKusaRegisteredYes = radioButtonAreYouKusaRegisteredYes;
    this.radioGroupAreYouKusaRegistered = radioGroupAreYouKusaRegistered;
    this.rbRegPetStep2GenderFemale = rbRegPetStep2GenderFemale;
    this.rbRegPetStep2GenderMale = rbRegPetStep2GenderMale;
    this.rbRegPetStep2SterilisedNo = rbRegPetStep2SterilisedNo;
    this.rbRegPetStep2SterilisedYes = rbRegPetStep2SterilisedYes;
    this.rgRegPetStep2Gender = rgRegPetStep2Gender;
    this.rgRegPetStep2Sterilised = rgRegPetStep2Sterilised;
    this.scrollViewStep200 = scrollViewStep200;
    this.spRegPetStep2PetBreed = spRegPetStep2PetBreed;
    this.spRegPetStep2PetSpecies = spRegPetStep2PetSpecies;
    this.tvAreYouKusaRegistered = tvAreYouKusaRegistered;
    this.tvDobHeader = tvDobHeader;
    this.tvErrorRegPetStep203MedicalInsuranceCompanyPhone = tvErrorRegPetStep203MedicalInsuranceCompanyPhone;
    this.tvErrorRegPetStep2Colour = tvErrorRegPetStep2Colour;
    this.tvErrorRegPetStep2Dob = tvErrorRegPetStep2Dob;
    this.tvErrorRegPetStep2KusaRegistrationNumber = tvErrorRegPetStep2KusaRegistrationNumber;
    this.tvErrorRegPetStep2Markings = tvErrorRegPetStep2Markings;
    this.tvErrorRegPetStep2MedCon = tvErrorRegPetStep2MedCon;
    this.tvErrorRegPetStep2MedInsCom = tvErrorRegPetStep2MedInsCom;
    this.tvErrorRegPetStep2MedPolNum = tvErrorRegPetStep2MedPolNum;
    this.tvErrorRegPetStep2OtherBreedName = tvErrorRegPetStep2OtherBreedName;
    this.tvErrorRegPetStep2PetBreed = tvErrorRegPetStep2PetBreed;
    this.tvErrorRegPetStep2PetGender = tvErrorRegPetStep2PetGender;
    this.tvErrorRegPetStep2PetName = tvErrorRegPetStep2PetName;
    this.tvErrorRegPetStep2PetRegName = tvErrorRegPetStep2PetRegName;
    this.tvErrorRegPetStep2PetSpecies = tvErrorRegPetStep2PetSpecies;
    this.tvErrorRegPetStep2PetSterilised = tvErrorRegPetStep2PetSterilised;
    this.tvMedicalHeader = tvMedicalHeader;
  }

  /**
   * Satisfies ViewBinding. The result is the same object passed to bind, and after inflate with
   * attachToParent true it is already a child of that parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater turns none of the root's XML layout attributes into
   * layout parameters, and the returned root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static LayoutRegisterPetStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent but never lets LayoutInflater attach, then adds the view itself
   * when asked. With attachToParent false a null parent is accepted; with attachToParent true a
   * null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static LayoutRegisterPetStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root to cast and to search below. A non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_register_pet_step2, parent, false);
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks a fixed list of ids in source order, searching rootView's descendants for each, and the
   * first absent id ends the walk. The view passed in must itself be a ScrollView, otherwise the
   * cast below fails with a ClassCastException once the lookups before it have passed.
   */
  @NonNull
  public static LayoutRegisterPetStep2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message at the end.
    int id;
    // Labeled block used as a single exit for every failed lookup: each break jumps past the
    // return to the exception at the end and skips the remaining lookups.
    missingId: {
      id = R.id.btn_po_register_pet_go_to_step_3;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, never
      // rootView itself, and returns null when nothing under it carries the id. Its generic result
      // is cast to the local's type, so a view of another class at this id fails here.
      TextViewMedium btnPoRegisterPetGoToStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPoRegisterPetGoToStep3 == null) {
        break missingId;
      }

      id = R.id.ccp_isd_medical_spin;
      CountryCodePicker ccpIsdMedicalSpin = ViewBindings.findChildViewById(rootView, id);
      if (ccpIsdMedicalSpin == null) {
        break missingId;
      }

      id = R.id.et_kusa_registration_number;
      AppCompatEditText etKusaRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etKusaRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.et_medical_insurance_company;
      AppCompatEditText etMedicalInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.et_medical_insurance_company_phone;
      AppCompatEditText etMedicalInsuranceCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalInsuranceCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_medical_insurance_policy_number;
      AppCompatEditText etMedicalInsurancePolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalInsurancePolicyNumber == null) {
        break missingId;
      }

      id = R.id.et_pet_registered_name;
      AppCompatEditText etPetRegisteredName = ViewBindings.findChildViewById(rootView, id);
      if (etPetRegisteredName == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_po_step101_chip_details_dob;
      AppCompatEditText etRegPetPoStep101ChipDetailsDob = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetPoStep101ChipDetailsDob == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_step2_other_breed_name;
      AppCompatEditText etRegPetStep2OtherBreedName = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetStep2OtherBreedName == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_step2_pet_color;
      AppCompatEditText etRegPetStep2PetColor = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetStep2PetColor == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_step2_pet_marking;
      AppCompatEditText etRegPetStep2PetMarking = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetStep2PetMarking == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_step2_pet_medical_condition;
      AppCompatEditText etRegPetStep2PetMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetStep2PetMedicalCondition == null) {
        break missingId;
      }

      id = R.id.et_reg_pet_step2_pet_name;
      AppCompatEditText etRegPetStep2PetName = ViewBindings.findChildViewById(rootView, id);
      if (etRegPetStep2PetName == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextViewSemiBold genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.ll_et_breed;
      LinearLayout llEtBreed = ViewBindings.findChildViewById(rootView, id);
      if (llEtBreed == null) {
        break missingId;
      }

      id = R.id.ll_reg_pet_po_step101_chip_details_dob;
      LinearLayout llRegPetPoStep101ChipDetailsDob = ViewBindings.findChildViewById(rootView, id);
      if (llRegPetPoStep101ChipDetailsDob == null) {
        break missingId;
      }

      id = R.id.mobile_no_et_ll;
      RelativeLayout mobileNoEtLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEtLl == null) {
        break missingId;
      }

      id = R.id.radio_button_are_you_kusa_registered_no;
      RadioButton radioButtonAreYouKusaRegisteredNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAreYouKusaRegisteredNo == null) {
        break missingId;
      }

      id = R.id.radio_button_are_you_kusa_registered_yes;
      RadioButton radioButtonAreYouKusaRegisteredYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAreYouKusaRegisteredYes == null) {
        break missingId;
      }

      id = R.id.radio_group_are_you_kusa_registered;
      RadioGroup radioGroupAreYouKusaRegistered = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAreYouKusaRegistered == null) {
        break missingId;
      }

      id = R.id.rb_reg_pet_step2_gender_female;
      RadioButton rbRegPetStep2GenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbRegPetStep2GenderFemale == null) {
        break missingId;
      }

      id = R.id.rb_reg_pet_step2_gender_male;
      RadioButton rbRegPetStep2GenderMale = ViewBindings.findChildViewById(rootView, id);
      if (rbRegPetStep2GenderMale == null) {
        break missingId;
      }

      id = R.id.rb_reg_pet_step2_sterilised_no;
      RadioButton rbRegPetStep2SterilisedNo = ViewBindings.findChildViewById(rootView, id);
      if (rbRegPetStep2SterilisedNo == null) {
        break missingId;
      }

      id = R.id.rb_reg_pet_step2_sterilised_yes;
      RadioButton rbRegPetStep2SterilisedYes = ViewBindings.findChildViewById(rootView, id);
      if (rbRegPetStep2SterilisedYes == null) {
        break missingId;
      }

      id = R.id.rg_reg_pet_step2_gender;
      RadioGroup rgRegPetStep2Gender = ViewBindings.findChildViewById(rootView, id);
      if (rgRegPetStep2Gender == null) {
        break missingId;
      }

      id = R.id.rg_reg_pet_step2_sterilised;
      RadioGroup rgRegPetStep2Sterilised = ViewBindings.findChildViewById(rootView, id);
      if (rgRegPetStep2Sterilised == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because the child lookup never
      // matches rootView itself. This cast sits between the radio group and spinner lookups, so
      // with a non-ScrollView root a later missing id surfaces as a ClassCastException instead of
      // the NullPointerException.
      ScrollView scrollViewStep200 = (ScrollView) rootView;

      id = R.id.sp_reg_pet_step2_pet_breed;
      MaterialSpinner spRegPetStep2PetBreed = ViewBindings.findChildViewById(rootView, id);
      if (spRegPetStep2PetBreed == null) {
        break missingId;
      }

      id = R.id.sp_reg_pet_step2_pet_species;
      MaterialSpinner spRegPetStep2PetSpecies = ViewBindings.findChildViewById(rootView, id);
      if (spRegPetStep2PetSpecies == null) {
        break missingId;
      }

      // The trailing underscore is part of the resource id while the field name drops it, so
      // searching for the field name will not find this id.
      id = R.id.tv_are_you_kusa_registered_;
      TextViewSemiBold tvAreYouKusaRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouKusaRegistered == null) {
        break missingId;
      }

      id = R.id.tv_dob_header;
      TextViewSemiBold tvDobHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDobHeader == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step203_medical_insurance_company_phone;
      TextViewMedium tvErrorRegPetStep203MedicalInsuranceCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep203MedicalInsuranceCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_colour;
      TextViewMedium tvErrorRegPetStep2Colour = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2Colour == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_dob;
      TextViewMedium tvErrorRegPetStep2Dob = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2Dob == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_kusa_registration_number;
      TextViewMedium tvErrorRegPetStep2KusaRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2KusaRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_markings;
      TextViewMedium tvErrorRegPetStep2Markings = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2Markings == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_med_con;
      TextViewMedium tvErrorRegPetStep2MedCon = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2MedCon == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_med_ins_com;
      TextViewMedium tvErrorRegPetStep2MedInsCom = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2MedInsCom == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_med_pol_num;
      TextViewMedium tvErrorRegPetStep2MedPolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2MedPolNum == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_other_breed_name;
      TextViewMedium tvErrorRegPetStep2OtherBreedName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2OtherBreedName == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_pet_breed;
      TextViewMedium tvErrorRegPetStep2PetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2PetBreed == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_pet_gender;
      TextViewMedium tvErrorRegPetStep2PetGender = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2PetGender == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_pet_name;
      TextViewMedium tvErrorRegPetStep2PetName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2PetName == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_pet_reg_name;
      TextViewMedium tvErrorRegPetStep2PetRegName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2PetRegName == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_pet_species;
      TextViewMedium tvErrorRegPetStep2PetSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2PetSpecies == null) {
        break missingId;
      }

      id = R.id.tv_error_reg_pet_step_2_pet_sterilised;
      TextViewMedium tvErrorRegPetStep2PetSterilised = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRegPetStep2PetSterilised == null) {
        break missingId;
      }

      // Last lookup; passing it means all forty-six id lookups succeeded.
      id = R.id.tv_medical_header;
      TextViewSemiBold tvMedicalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The root is cast
      // again here, and scrollViewStep200 passes the same object a second time for its own field.
      return new LayoutRegisterPetStep2Binding((ScrollView) rootView, btnPoRegisterPetGoToStep3,
          ccpIsdMedicalSpin, etKusaRegistrationNumber, etMedicalInsuranceCompany,
          etMedicalInsuranceCompanyPhone, etMedicalInsurancePolicyNumber, etPetRegisteredName,
          etRegPetPoStep101ChipDetailsDob, etRegPetStep2OtherBreedName, etRegPetStep2PetColor,
          etRegPetStep2PetMarking, etRegPetStep2PetMedicalCondition, etRegPetStep2PetName,
          genderLabel, llEtBreed, llRegPetPoStep101ChipDetailsDob, mobileNoEtLl,
          radioButtonAreYouKusaRegisteredNo, radioButtonAreYouKusaRegisteredYes,
          radioGroupAreYouKusaRegistered, rbRegPetStep2GenderFemale, rbRegPetStep2GenderMale,
          rbRegPetStep2SterilisedNo, rbRegPetStep2SterilisedYes, rgRegPetStep2Gender,
          rgRegPetStep2Sterilised, scrollViewStep200, spRegPetStep2PetBreed, spRegPetStep2PetSpecies,
          tvAreYouKusaRegistered, tvDobHeader, tvErrorRegPetStep203MedicalInsuranceCompanyPhone,
          tvErrorRegPetStep2Colour, tvErrorRegPetStep2Dob, tvErrorRegPetStep2KusaRegistrationNumber,
          tvErrorRegPetStep2Markings, tvErrorRegPetStep2MedCon, tvErrorRegPetStep2MedInsCom,
          tvErrorRegPetStep2MedPolNum, tvErrorRegPetStep2OtherBreedName,
          tvErrorRegPetStep2PetBreed, tvErrorRegPetStep2PetGender, tvErrorRegPetStep2PetName,
          tvErrorRegPetStep2PetRegName, tvErrorRegPetStep2PetSpecies,
          tvErrorRegPetStep2PetSterilised, tvMedicalHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry text. Example: if
    // btn_po_register_pet_go_to_step_3 is found but ccp_isd_medical_spin is not, id still holds
    // R.id.ccp_isd_medical_spin from before the break, so the message names that entry and no
    // later id is tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here rather than left as a null field, so no caller receives a
    // binding with an absent view. The message joins the fixed prefix and the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
