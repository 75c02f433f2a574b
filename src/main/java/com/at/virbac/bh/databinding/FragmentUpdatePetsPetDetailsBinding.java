/*
 * Binds the views of the fragment_update_pets_pet_details layout to typed, non-null fields, so
 * callers can reach each widget without repeated findViewById calls. An instance comes from either
 * inflate overload, which inflates the layout and passes its root to bind, or from calling bind
 * directly on an already inflated root. bind looks up every required child by id in a fixed order
 * and binds the nested owner-info layout through that layout's own binding class. It then either
 * builds the binding from all the views it found or throws, naming the first id it could not find.
 * The object holds only view references and keeps no other state; the views stay in the hierarchy
 * they were inflated into.
 */
package com.at.virbac.bh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.at.virbac.bh.R;
import com.at.virbac.bh.helper.sliding.Indicators.PagerIndicator;
import com.at.virbac.bh.helper.sliding.SliderLayout;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FragmentUpdatePetsPetDetailsBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot(); bind casts the view it receives to
   * RelativeLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and, once construction finishes, non-null, because bind only calls
   * the constructor after every lookup has returned a view.
   */
  @NonNull
  public final TextViewMedium btnUpdatePetCancel;

  @NonNull
  public final TextViewMedium btnUpdatePetSave;

  /**
   * Country code picker found by its own id like every other widget here; this class reads nothing
   * from it and leaves all behaviour to the code that uses the binding.
   */
  @NonNull
  public final CountryCodePicker ccpIsdMedicalSpin;

  /**
   * Several editable AppCompatEditText fields follow; this class only exposes them, and any
   * reading of their text or validation happens in callers.
   */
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

  @NonNull
  public final AppCompatEditText etUpdatePetPetMedicalCondition;

  @NonNull
  public final AppCompatEditText etUpdatePetPetName;

  /**
   * Three ImageView fields in a row, each found by a separate id, so moving one of them in the
   * layout does not affect the others' lookup.
   */
  @NonNull
  public final ImageView imvAddPetImages;

  @NonNull
  public final ImageView imvDefaultPetImages;

  @NonNull
  public final ImageView imvDeletePetImage;

  /**
   * Held as a nested binding rather than a plain view: bind finds the included layout's root by id
   * and binds it with that layout's own binding class, so the included children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo;

  @NonNull
  public final ImageView ivNotification;

  /**
   * A RelativeLayout found by id among the root's descendants, distinct from the root and from
   * scrollViewStep200.
   */
  @NonNull
  public final RelativeLayout mobileNoEtLl;

  /**
   * Radio buttons and their group are bound as separate fields, so checking state can be read
   * either from a button or from the group.
   */
  @NonNull
  public final RadioButton radioButtonAreYouKusaRegisteredNo;

  @NonNull
  public final RadioButton radioButtonAreYouKusaRegisteredYes;

  @NonNull
  public final RadioGroup radioGroupAreYouKusaRegistered;

  /**
   * A second button/group trio, bound independently of the first; bind requires all three views to
   * exist.
   */
  @NonNull
  public final RadioButton rbUpdatePetSterilisedNo;

  @NonNull
  public final RadioButton rbUpdatePetSterilisedYes;

  @NonNull
  public final RadioGroup rgUpdatePetSterilised;

  /**
   * Container views near the top of the layout; like all other children they must be present, or
   * bind throws.
   */
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlNotificationAppbar;

  /**
   * Not a looked-up child: bind assigns the root view itself to this field, so it is the same
   * object as rootView and as what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout scrollViewStep200;

  /**
   * Slider view and its page indicator are bound as two separate fields; this class does not
   * connect them to each other.
   */
  @NonNull
  public final SliderLayout sliderPetImages;

  @NonNull
  public final PagerIndicator sliderPetImagesCustomIndicator;

  /**
   * Spinner widget from an external library, exposed as is with no items or listeners set here.
   */
  @NonNull
  public final MaterialSpinner spUpdatePetPetYearOfDeath;

  /**
   * Label-style TextViewSemiBold fields; this class never sets their text.
   */
  @NonNull
  public final TextViewSemiBold tvAreYouKusaRegistered;

  @NonNull
  public final TextViewSemiBold tvBreed;

  /**
   * The TextViewMedium fields with "error" in their names are required like all the others; this
   * class never changes their text or visibility.
   */
  @NonNull
  public final TextViewMedium tvErrorUpdatePetKusaRegistrationNumber;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetMedCon;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetMedInsCom;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetMedPolNum;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetMedicalInsuranceCompanyPhone;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetPetName;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetPetRegName;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetPetSterilised;

  @NonNull
  public final TextViewMedium tvErrorUpdatePetYod;

  /**
   * More TextViewSemiBold label fields, each found through its own id.
   */
  @NonNull
  public final TextViewSemiBold tvMedicalHeader;

  @NonNull
  public final TextViewSemiBold tvPetColor;

  @NonNull
  public final TextViewSemiBold tvPetMarking;

  @NonNull
  public final TextViewSemiBold tvSpecies;

  /**
   * Six label/value pairs follow: each pairs a TextViewMedium label with a TextViewBold value, and
   * every view is found through its own id.
   */
  @NonNull
  public final TextViewMedium tvUpdateDateChipDetailsChipNumber;

  @NonNull
  public final TextViewBold tvUpdateDateChipDetailsChipNumberValue;

  @NonNull
  public final TextViewMedium tvUpdateDateChipDetailsDateImplanted;

  @NonNull
  public final TextViewBold tvUpdateDateChipDetailsDateImplantedValue;

  @NonNull
  public final TextViewMedium tvUpdateDateChipDetailsDateRegistered;

  @NonNull
  public final TextViewBold tvUpdateDateChipDetailsDateRegisteredValue;

  /**
   * Declared as a CardView, so the view behind this id must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView tvUpdateDateChipDetailsHeader;

  @NonNull
  public final TextViewMedium tvUpdateDateChipDetailsPersonWhoImplantedTheChip;

  @NonNull
  public final TextViewBold tvUpdateDateChipDetailsPersonWhoImplantedTheChipValue;

  @NonNull
  public final TextViewMedium tvUpdateDateChipDetailsVetPractiseName;

  @NonNull
  public final TextViewBold tvUpdateDateChipDetailsVetPractiseNameValue;

  @NonNull
  public final TextViewMedium tvUpdateDateChipDetailsVetPractiseNumber;

  @NonNull
  public final TextViewBold tvUpdateDateChipDetailsVetPractiseNumberValue;

  /**
   * Last widget fields before the scroll view; both are required by bind.
   */
  @NonNull
  public final TextViewMedium tvUploadImage;

  @NonNull
  public final TextViewSemiBold tvYearOfBirth;

  /**
   * Scroll view found by id among the root's descendants; it is a different view from
   * scrollViewStep200, which is the root itself.
   */
  @NonNull
  public final ScrollView updatePetScrollView;

  /**
   * Private, so instances come only from bind. Arguments are matched by position, and many share a
   * type, so swapping two TextViewMedium arguments in the call in bind would still compile but
   * would put views in the wrong fields.
   */
  private FragmentUpdatePetsPetDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMedium btnUpdatePetCancel, @NonNull TextViewMedium btnUpdatePetSave,
      @NonNull CountryCodePicker ccpIsdMedicalSpin,
      @NonNull AppCompatEditText etKusaRegistrationNumber,
      @NonNull AppCompatEditText etMedicalInsuranceCompany,
      @NonNull AppCompatEditText etMedicalInsuranceCompanyPhone,
      @NonNull AppCompatEditText etMedicalInsurancePolicyNumber,
      @NonNull AppCompatEditText etPetRegisteredName,
      @NonNull AppCompatEditText etUpdatePetPetMedicalCondition,
      @NonNull AppCompatEditText etUpdatePetPetName, @NonNull ImageView imvAddPetImages,
      @NonNull ImageView imvDefaultPetImages, @NonNull ImageView imvDeletePetImage,
      @NonNull LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo,
      @NonNull ImageView ivNotification, @NonNull RelativeLayout mobileNoEtLl,
      @NonNull RadioButton radioButtonAreYouKusaRegisteredNo,
      @NonNull RadioButton radioButtonAreYouKusaRegisteredYes,
      @NonNull RadioGroup radioGroupAreYouKusaRegistered,
      @NonNull RadioButton rbUpdatePetSterilisedNo, @NonNull RadioButton rbUpdatePetSterilisedYes,
      @NonNull RadioGroup rgUpdatePetSterilised, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlNotificationAppbar, @NonNull RelativeLayout scrollViewStep200,
      @NonNull SliderLayout sliderPetImages,
      @NonNull PagerIndicator sliderPetImagesCustomIndicator,
      @NonNull MaterialSpinner spUpdatePetPetYearOfDeath,
      @NonNull TextViewSemiBold tvAreYouKusaRegistered, @NonNull TextViewSemiBold tvBreed,
      @NonNull TextViewMedium tvErrorUpdatePetKusaRegistrationNumber,
      @NonNull TextViewMedium tvErrorUpdatePetMedCon,
      @NonNull TextViewMedium tvErrorUpdatePetMedInsCom,
      @NonNull TextViewMedium tvErrorUpdatePetMedPolNum,
      @NonNull TextViewMedium tvErrorUpdatePetMedicalInsuranceCompanyPhone,
      @NonNull TextViewMedium tvErrorUpdatePetPetName,
      @NonNull TextViewMedium tvErrorUpdatePetPetRegName,
      @NonNull TextViewMedium tvErrorUpdatePetPetSterilised,
      @NonNull TextViewMedium tvErrorUpdatePetYod, @NonNull TextViewSemiBold tvMedicalHeader,
      @NonNull TextViewSemiBold tvPetColor, @NonNull TextViewSemiBold tvPetMarking,
      @NonNull TextViewSemiBold tvSpecies,
      @NonNull TextViewMedium tvUpdateDateChipDetailsChipNumber,
      @NonNull TextViewBold tvUpdateDateChipDetailsChipNumberValue,
      @NonNull TextViewMedium tvUpdateDateChipDetailsDateImplanted,
      @NonNull TextViewBold tvUpdateDateChipDetailsDateImplantedValue,
      @NonNull TextViewMedium tvUpdateDateChipDetailsDateRegistered,
      @NonNull TextViewBold tvUpdateDateChipDetailsDateRegisteredValue,
      @NonNull CardView tvUpdateDateChipDetailsHeader,
      @NonNull TextViewMedium tvUpdateDateChipDetailsPersonWhoImplantedTheChip,
      @NonNull TextViewBold tvUpdateDateChipDetailsPersonWhoImplantedTheChipValue,
      @NonNull TextViewMedium tvUpdateDateChipDetailsVetPractiseName,
      @NonNull TextViewBold tvUpdateDateChipDetailsVetPractiseNameValue,
      @NonNull TextViewMedium tvUpdateDateChipDetailsVetPractiseNumber,
      @NonNull TextViewBold tvUpdateDateChipDetailsVetPractiseNumberValue,
      @NonNull TextViewMedium tvUploadImage, @NonNull TextViewSemiBold tvYearOfBirth,
      @NonNull ScrollView updatePetScrollView) {
    // Assignments only store the references given; no view is checked, changed or created here.
    this.rootView = rootView;
    this.btnUpdatePetCancel = btnUpdatePetCancel;
    this.btnUpdatePetSave = btnUpdatePetSave;
    this.ccpIsdMedicalSpin = ccpIsdMedicalSpin;
    this.etKusaRegistrationNumber = etKusaRegistrationNumber;
    this.etMedicalInsuranceCompany = etMedicalInsuranceCompany;
    this.etMedicalInsuranceCompanyPhone = etMedicalInsuranceCompanyPhone;
    this.etMedicalInsurancePolicyNumber = etMedicalInsurancePolicyNumber;
    this.etPetRegisteredName = etPetRegisteredName;
    this.etUpdatePetPetMedicalCondition = etUpdatePetPetMedicalCondition;
    this.etUpdatePetPetName = etUpdatePetPetName;
    this.imvAddPetImages = imvAddPetImages;
    this.imvDefaultPetImages = imvDefaultPetImages;
    this.imvDeletePetImage = imvDeletePetImage;
    this.includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo = includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo;
    this.ivNotification = ivNotification;
    this.mobileNoEtLl = mobileNoEtLl;
    this.radioButtonAreYouKusaRegisteredNo = radioButtonAreYouKusaRegisteredNo;
    this.radioButtonAreYouKusaRegisteredYes = radioButtonAreYouKusaRegisteredYes;
    this.radioGroupAreYouKusaRegistered = radioGroupAreYouKusaRegistered;
    this.rbUpdatePetSterilisedNo = rbUpdatePetSterilisedNo;
    this.rbUpdatePetSterilisedYes = rbUpdatePetSterilisedYes;
    this.rgUpdatePetSterilised = rgUpdatePetSterilised;
    this.rlBack = rlBack;
    this.rlNotificationAppbar = rlNotificationAppbar;
    this.scrollViewStep200 = scrollViewStep200;
    this.sliderPetImages = sliderPetImages;
    this.sliderPetImagesCustomIndicator = sliderPetImagesCustomIndicator;
    this.spUpdatePetPetYearOfDeath = spUpdatePetPetYearOfDeath;
    this.tvAreYouKusaRegistered = tvAreYouKusaRegistered;
    this.tvBreed = tvBreed;
    this.tvErrorUpdatePetKusaRegistrationNumber = tvErrorUpdatePetKusaRegistrationNumber;
    this.tvErrorUpdatePetMedCon = tvErrorUpdatePetMedCon;
    this.tvErrorUpdatePetMedInsCom = tvErrorUpdatePetMedInsCom;
    this.tvErrorUpdatePetMedPolNum = tvErrorUpdatePetMedPolNum;
    this.tvErrorUpdatePetMedicalInsuranceCompanyPhone = tvErrorUpdatePetMedicalInsuranceCompanyPhone;
    this.tvErrorUpdatePetPetName = tvErrorUpdatePetPetName;
    this.tvErrorUpdatePetPetRegName = tvErrorUpdatePetPetRegName;
    this.tvErrorUpdatePetPetSterilised = tvErrorUpdatePetPetSterilised;
    this.tvErrorUpdatePetYod = tvErrorUpdatePetYod;
    this.tvMedicalHeader = tvMedicalHeader;
    this.tvPetColor = tvPetColor;
    this.tvPetMarking = tvPetMarking;
    this.tvSpecies = tvSpecies;
    this.tvUpdateDateChipDetailsChipNumber = tvUpdateDateChipDetailsChipNumber;
    this.tvUpdateDateChipDetailsChipNumberValue = tvUpdateDateChipDetailsChipNumberValue;
    this.tvUpdateDateChipDetailsDateImplanted = tvUpdateDateChipDetailsDateImplanted;
    this.tvUpdateDateChipDetailsDateImplantedValue = tvUpdateDateChipDetailsDateImplantedValue;
    this.tvUpdateDateChipDetailsDateRegistered = tvUpdateDateChipDetailsDateRegistered;
    this.tvUpdateDateChipDetailsDateRegisteredValue = tvUpdateDateChipDetailsDateRegisteredValue;
    this.tvUpdateDateChipDetailsHeader = tvUpdateDateChipDetailsHeader;
    this.tvUpdateDateChipDetailsPersonWhoImplantedTheChip = tvUpdateDateChipDetailsPersonWhoImplantedTheChip;
    this.tvUpdateDateChipDetailsPersonWhoImplantedTheChipValue = tvUpdateDateChipDetailsPersonWhoImplantedTheChipValue;
    this.tvUpdateDateChipDetailsVetPractiseName = tvUpdateDateChipDetailsVetPractiseName;
    this.tvUpdateDateChipDetailsVetPractiseNameValue = tvUpdateDateChipDetailsVetPractiseNameValue;
    this.tvUpdateDateChipDetailsVetPractiseNumber = tvUpdateDateChipDetailsVetPractiseNumber;
    this.tvUpdateDateChipDetailsVetPractiseNumberValue = tvUpdateDateChipDetailsVetPractiseNumberValue;
    this.tvUploadImage = tvUploadImage;
    this.tvYearOfBirth = tvYearOfBirth;
    this.updatePetScrollView = updatePetScrollView;
  }

  /**
   * Part of the ViewBinding contract, so generic code can get the top-level view without knowing
   * this class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that scrollViewStep200 refers to, since bind passes the root
    // for both.
    return rootView;
  }

  /**
   * Convenience overload for a layout with no parent, for example when the fragment installs the
   * returned root itself.
   */
  @NonNull
  public static FragmentUpdatePetsPetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated detached and its root layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach branch calls
   * addView on it.
   */
  @NonNull
  public static FragmentUpdatePetsPetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is the layout's own top view and not
    // the parent; a non-null parent still lets the inflater build root's layout params for that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_update_pets_pet_details, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the layout's top
    // view in both cases.
    if (attachToParent) {
      // For example, inflate(inflater, container, true) adds the new root to container and then
      // binds it; passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view makes bind throw even though the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, for example the view a fragment gets after inflation; the
   * root must be a RelativeLayout and contain every required id, or this method throws.
   */
  @NonNull
  public static FragmentUpdatePetsPetDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it can still be read after a break; each break
    // follows an assignment, so id always holds the id of the lookup that failed.
    int id;
    // Labelled block used as a single exit: the first null lookup breaks out to the error path
    // after it, and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Setting id before each lookup is what lets the error message name the view; if a lookup
      // were moved without its assignment, a failure would report the wrong id.
      id = R.id.btn_update_pet_cancel;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent, instead of throwing.
      TextViewMedium btnUpdatePetCancel = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so only one missing id is ever reported even if
      // several are absent.
      if (btnUpdatePetCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_pet_save;
      TextViewMedium btnUpdatePetSave = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePetSave == null) {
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

      id = R.id.et_update_pet_pet_medical_condition;
      AppCompatEditText etUpdatePetPetMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetPetMedicalCondition == null) {
        break missingId;
      }

      id = R.id.et_update_pet_pet_name;
      AppCompatEditText etUpdatePetPetName = ViewBindings.findChildViewById(rootView, id);
      if (etUpdatePetPetName == null) {
        break missingId;
      }

      id = R.id.imv_add_pet_images;
      ImageView imvAddPetImages = ViewBindings.findChildViewById(rootView, id);
      if (imvAddPetImages == null) {
        break missingId;
      }

      id = R.id.imv_default_pet_images;
      ImageView imvDefaultPetImages = ViewBindings.findChildViewById(rootView, id);
      if (imvDefaultPetImages == null) {
        break missingId;
      }

      id = R.id.imv_delete_pet_image;
      ImageView imvDeletePetImage = ViewBindings.findChildViewById(rootView, id);
      if (imvDeletePetImage == null) {
        break missingId;
      }

      // The include tag's id, which is applied to the included layout's root, so this lookup
      // returns that root view.
      id = R.id.include_layout_register_pet_step1_01_layout_03_adopted_pet_owner_info;
      // Kept as a plain View because only the nested binding's bind needs it; the field stores
      // that binding instead.
      View includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own
      // NullPointerException if one is missing, so this method can fail here even though the
      // include itself was found.
      LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding binding_includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo = LayoutRegisterPetStep101Layout03AdoptedPetOwnerInfoBinding.bind(includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo);

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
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

      // The group is required separately from its buttons; finding the buttons does not show that
      // the group is present.
      id = R.id.radio_group_are_you_kusa_registered;
      RadioGroup radioGroupAreYouKusaRegistered = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAreYouKusaRegistered == null) {
        break missingId;
      }

      id = R.id.rb_update_pet_sterilised_no;
      RadioButton rbUpdatePetSterilisedNo = ViewBindings.findChildViewById(rootView, id);
      if (rbUpdatePetSterilisedNo == null) {
        break missingId;
      }

      id = R.id.rb_update_pet_sterilised_yes;
      RadioButton rbUpdatePetSterilisedYes = ViewBindings.findChildViewById(rootView, id);
      if (rbUpdatePetSterilisedYes == null) {
        break missingId;
      }

      // Same rule for the second group: buttons and group each need their own id in the layout.
      id = R.id.rg_update_pet_sterilised;
      RadioGroup rgUpdatePetSterilised = ViewBindings.findChildViewById(rootView, id);
      if (rgUpdatePetSterilised == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_notification_appbar;
      RelativeLayout rlNotificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationAppbar == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this field. The cast throws
      // ClassCastException if the root is not a RelativeLayout, after the earlier lookups have
      // already run.
      RelativeLayout scrollViewStep200 = (RelativeLayout) rootView;

      id = R.id.slider_pet_images;
      SliderLayout sliderPetImages = ViewBindings.findChildViewById(rootView, id);
      if (sliderPetImages == null) {
        break missingId;
      }

      id = R.id.slider_pet_images_custom_indicator;
      PagerIndicator sliderPetImagesCustomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderPetImagesCustomIndicator == null) {
        break missingId;
      }

      // The declared type must match the view behind the id, because findChildViewById casts its
      // result to the variable's type and a mismatch throws ClassCastException.
      id = R.id.sp_update_pet_pet_year_of_death;
      MaterialSpinner spUpdatePetPetYearOfDeath = ViewBindings.findChildViewById(rootView, id);
      if (spUpdatePetPetYearOfDeath == null) {
        break missingId;
      }

      // The trailing underscore is part of the id name, so the layout's id must match it exactly
      // or this lookup returns null.
      id = R.id.tv_are_you_kusa_registered_;
      TextViewSemiBold tvAreYouKusaRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouKusaRegistered == null) {
        break missingId;
      }

      id = R.id.tv_breed;
      TextViewSemiBold tvBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBreed == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_kusa_registration_number;
      TextViewMedium tvErrorUpdatePetKusaRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetKusaRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_med_con;
      TextViewMedium tvErrorUpdatePetMedCon = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetMedCon == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_med_ins_com;
      TextViewMedium tvErrorUpdatePetMedInsCom = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetMedInsCom == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_med_pol_num;
      TextViewMedium tvErrorUpdatePetMedPolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetMedPolNum == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_medical_insurance_company_phone;
      TextViewMedium tvErrorUpdatePetMedicalInsuranceCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetMedicalInsuranceCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_pet_name;
      TextViewMedium tvErrorUpdatePetPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetPetName == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_pet_reg_name;
      TextViewMedium tvErrorUpdatePetPetRegName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetPetRegName == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_pet_sterilised;
      TextViewMedium tvErrorUpdatePetPetSterilised = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetPetSterilised == null) {
        break missingId;
      }

      id = R.id.tv_error_update_pet_yod;
      TextViewMedium tvErrorUpdatePetYod = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUpdatePetYod == null) {
        break missingId;
      }

      id = R.id.tv_medical_header;
      TextViewSemiBold tvMedicalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalHeader == null) {
        break missingId;
      }

      id = R.id.tv_pet_color;
      TextViewSemiBold tvPetColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPetColor == null) {
        break missingId;
      }

      id = R.id.tv_pet_marking;
      TextViewSemiBold tvPetMarking = ViewBindings.findChildViewById(rootView, id);
      if (tvPetMarking == null) {
        break missingId;
      }

      id = R.id.tv_species;
      TextViewSemiBold tvSpecies = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecies == null) {
        break missingId;
      }

      // Label ids in the chip-detail pairs end in an underscore and value ids end in "_value",
      // which keeps each pair's two lookups apart.
      id = R.id.tv_update_date_chip_details_chip_number_;
      TextViewMedium tvUpdateDateChipDetailsChipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsChipNumber == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_chip_number_value;
      TextViewBold tvUpdateDateChipDetailsChipNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsChipNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_date_implanted_;
      TextViewMedium tvUpdateDateChipDetailsDateImplanted = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsDateImplanted == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_date_implanted_value;
      TextViewBold tvUpdateDateChipDetailsDateImplantedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsDateImplantedValue == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_date_registered_;
      TextViewMedium tvUpdateDateChipDetailsDateRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsDateRegistered == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_date_registered_value;
      TextViewBold tvUpdateDateChipDetailsDateRegisteredValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsDateRegisteredValue == null) {
        break missingId;
      }

      // Looked up as a CardView, so the layout must declare this id on a CardView or one of its
      // subclasses.
      id = R.id.tv_update_date_chip_details_header;
      CardView tvUpdateDateChipDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_person_who_implanted_the_chip_;
      TextViewMedium tvUpdateDateChipDetailsPersonWhoImplantedTheChip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsPersonWhoImplantedTheChip == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_person_who_implanted_the_chip_value;
      TextViewBold tvUpdateDateChipDetailsPersonWhoImplantedTheChipValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsPersonWhoImplantedTheChipValue == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_vet_practise_name_;
      TextViewMedium tvUpdateDateChipDetailsVetPractiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsVetPractiseName == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_vet_practise_name_value;
      TextViewBold tvUpdateDateChipDetailsVetPractiseNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsVetPractiseNameValue == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_vet_practise_number_;
      TextViewMedium tvUpdateDateChipDetailsVetPractiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsVetPractiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_update_date_chip_details_vet_practise_number_value;
      TextViewBold tvUpdateDateChipDetailsVetPractiseNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateChipDetailsVetPractiseNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      TextViewMedium tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_year_of_birth;
      TextViewSemiBold tvYearOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOfBirth == null) {
        break missingId;
      }

      // The last lookup, so a layout that lacks only this scroll view fails after every other
      // check has passed.
      id = R.id.update_pet_scroll_view;
      ScrollView updatePetScrollView = ViewBindings.findChildViewById(rootView, id);
      if (updatePetScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so every argument is non-null; the
      // same root is passed first as rootView and again later as scrollViewStep200.
      return new FragmentUpdatePetsPetDetailsBinding((RelativeLayout) rootView, btnUpdatePetCancel,
          btnUpdatePetSave, ccpIsdMedicalSpin, etKusaRegistrationNumber,
          etMedicalInsuranceCompany, etMedicalInsuranceCompanyPhone, etMedicalInsurancePolicyNumber,
          etPetRegisteredName, etUpdatePetPetMedicalCondition, etUpdatePetPetName, imvAddPetImages,
          imvDefaultPetImages, imvDeletePetImage,
          binding_includeLayoutRegisterPetStep101Layout03AdoptedPetOwnerInfo, ivNotification,
          mobileNoEtLl, radioButtonAreYouKusaRegisteredNo, radioButtonAreYouKusaRegisteredYes,
          radioGroupAreYouKusaRegistered, rbUpdatePetSterilisedNo, rbUpdatePetSterilisedYes,
          rgUpdatePetSterilised, rlBack, rlNotificationAppbar, scrollViewStep200, sliderPetImages,
          sliderPetImagesCustomIndicator, spUpdatePetPetYearOfDeath, tvAreYouKusaRegistered,
          tvBreed, tvErrorUpdatePetKusaRegistrationNumber, tvErrorUpdatePetMedCon,
          tvErrorUpdatePetMedInsCom, tvErrorUpdatePetMedPolNum,
          tvErrorUpdatePetMedicalInsuranceCompanyPhone, tvErrorUpdatePetPetName,
          tvErrorUpdatePetPetRegName, tvErrorUpdatePetPetSterilised, tvErrorUpdatePetYod,
          tvMedicalHeader, tvPetColor, tvPetMarking, tvSpecies,
          tvUpdateDateChipDetailsChipNumber, tvUpdateDateChipDetailsChipNumberValue,
          tvUpdateDateChipDetailsDateImplanted, tvUpdateDateChipDetailsDateImplantedValue,
          tvUpdateDateChipDetailsDateRegistered, tvUpdateDateChipDetailsDateRegisteredValue,
          tvUpdateDateChipDetailsHeader, tvUpdateDateChipDetailsPersonWhoImplantedTheChip,
          tvUpdateDateChipDetailsPersonWhoImplantedTheChipValue,
          tvUpdateDateChipDetailsVetPractiseName, tvUpdateDateChipDetailsVetPractiseNameValue,
          tvUpdateDateChipDetailsVetPractiseNumber, tvUpdateDateChipDetailsVetPractiseNumberValue,
          tvUploadImage, tvYearOfBirth, updatePetScrollView);
    }
    // The local variable shares the label's name without conflict, because Java keeps labels and
    // variables in separate namespaces. getResourceName turns the failing id into its full
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the name of the first absent view, for example a message ending in
    // id/btn_update_pet_save when that button is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
