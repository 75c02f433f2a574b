/*
 * Drives the pet-details step of a pet registration form. It covers name, species, breed, gender,
 * sterilised, date of birth, colour, markings, KUSA answer and number, and medical insurance, all
 * held in an already inflated view. The constructor binds the child views and attaches listeners
 * that keep each yes/no or male/female pair of buttons exclusive. A click on the go-to-step-3
 * button runs isValidated, which copies every field into the static UserEnteredData holder and
 * shows error views. The click is then forwarded to the listener given to the constructor, or the
 * scroll view is moved to the last failing field; any other click this class receives is forwarded
 * directly. The static mPetModel and UserEnteredData are shared by all instances, so clearData and
 * clearUserEnteredData reset that state for every caller.
 */
package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.at.virbac.bh.R;
import com.at.virbac.bh.data.BreedModelData;
import com.at.virbac.bh.data.SpeciesModelData;
import com.at.virbac.bh.enums.Gender;
import com.at.virbac.bh.helper.SharedPrefer;
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil;
import com.at.virbac.bh.model.PetModel;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.DPPX;
import com.at.virbac.bh.util.DateTimeUtil;
import com.at.virbac.bh.util.ScrollViewUtil;
import com.at.virbac.bh.util.StringUtil;
import com.at.virbac.bh.util.font.TextViewMedium;
import com.at.virbac.bh.util.font.TextViewSemiBold;
import com.hbb20.CountryCodePicker;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Acts as its own click listener for the step-3 button and the date-of-birth row; it keeps
 * references only to the child views found in bindViews, not to the root view.
 */
public class LayoutRegisterPetPOStep200 implements View.OnClickListener {
    private static final String TAG = "VBH_LayoutRegisterPetPOStep200";
    private Context mContext = null;
    /**
     * Set by isValidated to the error view of the last check that failed, or left null when all
     * checks passed; onClick scrolls to it.
     */
    private View layoutScrollPosition = null;
    /**
     * Receives clicks that pass validation and every other click routed here; when null, proceed
     * does nothing.
     */
    private View.OnClickListener mOnClickListener = null;

    // Section 02: Pet Details

    private AppCompatEditText etRegPetStep2PetName = null;

    /**
     * Species and breed are read back by their displayed text, and isValidated looks up their ids
     * by that same name, so the displayed text must match the names in the model data.
     */
    private MaterialSpinner spRegPetStep2PetSpecies = null;
    private MaterialSpinner spRegPetStep2PetBreed = null;

    /**
     * Used only for clearCheck in clearDataLayouts; exclusivity between the two gender buttons is
     * kept by their own listeners.
     */
    private RadioGroup rgRegPetStep2Gender = null;
    private RadioButton rbRegPetStep2GenderMale = null;
    private RadioButton rbRegPetStep2GenderFemale = null;

    private RadioGroup rgRegPetStep2Sterilised = null;
    private RadioButton rbRegPetStep2SterilisedYes = null;
    private RadioButton rbRegPetStep2SterilisedNo = null;

    private AppCompatEditText etRegPetStep2PetColor = null;
    private AppCompatEditText etRegPetStep2PetMarking = null;
    private AppCompatEditText etRegPetStep2PetMedicalCondition = null;

    // Section 02 : KUSA Registration
    private TextViewSemiBold tvAreYouKusaRegistered = null;
    private RadioGroup radioGroupAreYouKusaRegistered = null;
    private RadioButton radioButtonAreYouKusaRegisteredNo = null;
    private RadioButton radioButtonAreYouKusaRegisteredYes = null;
    private AppCompatEditText etKusaRegistrationNumber = null;
    private AppCompatEditText etPetRegisteredName = null;

    // Section 02: Medical Insurance
    private TextViewSemiBold tvMedicalHeader = null;
    private AppCompatEditText etMedicalInsuranceCompany = null;
    private AppCompatEditText etMedicalInsurancePolicyNumber = null;
    private AppCompatEditText etMedicalInsuranceCompanyPhone = null;
    /**
     * Country code picker whose choices are limited in setMasterCountries to the codes stored in
     * shared preferences.
     */
    private CountryCodePicker isd_medical_spin = null;
    private AppCompatEditText etMedicalInsuranceCompanyPhone_isd = null;

    private TextViewMedium mBtnPoRegisterPetGoToStep3 = null;

    /**
     * Holds the date as dd/MM/yyyy text; isValidated converts it to yyyy-MM-dd before storing it.
     */
    private AppCompatEditText etRegPetPoStep101ChipDetailsDOB = null;
    private TextView tvErrorRegPetPoStep101ChipDetailsDOB = null;

    /**
     * Error views are hidden by clearErrorMessages and shown individually by isValidated.
     */
    private TextViewMedium tvErrorRegPetStep2PetName = null;
    private TextViewMedium tvErrorRegPetStep2PetSpecies = null;
    private TextViewMedium tvErrorRegPetStep2PetBreed = null;
    private TextViewMedium tvErrorRegPetStep2PetGender = null;
    private TextViewMedium tvErrorRegPetStep2PetSterilised = null;
    private TextViewMedium tvErrorRegPetStep2KusaRegistrationNumber = null;
    private TextViewMedium tvErrorRegPetStep203MedicalInsuranceCompanyPhone = null;
    private ScrollView mScrollView = null;

    /**
     * Static, so shared by every instance: the constructor and clearData set it to null, and
     * setPetDetailsDataInStep2 stores the model it prefills from.
     */
    public static PetModel mPetModel = null;

    /**
     * Container for the other-breed text field, hidden in bindViews; isValidated reads the
     * other-breed text only while this container is visible.
     */
    private LinearLayout llEtBreed = null;
    private AppCompatEditText etRegPetStep2OtherBreedName = null;
    private TextViewMedium tvErrorRegPetStep2OtherBreedName = null;


    /**
     * With a null view nothing is bound and mPetModel is not reset. bindViews must run before
     * setListeners, because setListeners uses edit texts that bindViews looks up.
     */
    public LayoutRegisterPetPOStep200(View view, ScrollView mScrollView, View.OnClickListener mOnClickListener) {
        if (view != null) {
            this.mContext = view.getContext();
            this.mOnClickListener = mOnClickListener;
            this.mScrollView = mScrollView;
            bindViews(view);
            setListeners();
            // Resets the shared model so a new form does not start with a previous pet's data.
            mPetModel = null;
        }
    }

    /**
     * Resets the shared UserEnteredData first and then the text fields and button groups.
     */
    public void clearDataLayouts() {

        clearUserEnteredData();

        this.etRegPetStep2PetName.setText("");
        this.rgRegPetStep2Gender.clearCheck();
        this.rgRegPetStep2Sterilised.clearCheck();
        this.etRegPetStep2PetColor.setText("");
        this.etRegPetStep2PetMarking.setText("");
        this.etRegPetStep2PetMedicalCondition.setText("");
        // Checking No also unchecks Yes through the KUSA pair listeners.
        this.radioButtonAreYouKusaRegisteredNo.setChecked(true);
        // Emptying the KUSA number fires the text watcher, which again checks No, so the result
        // agrees with the line above.
        this.etKusaRegistrationNumber.setText("");
        this.etPetRegisteredName.setText("");
        this.etMedicalInsuranceCompany.setText("");
        this.etMedicalInsurancePolicyNumber.setText("");
        this.etMedicalInsuranceCompanyPhone.setText("");
        this.etRegPetStep2OtherBreedName.setText("");

    }

    /**
     * Clears only the shared model, leaving UserEnteredData and the views unchanged.
     */
    public static void clearData() {
        mPetModel = null;
    }

    /**
     * Prefills only the name, the sterilised answer and the KUSA answer; other views keep their
     * values. getPetSterialize and getPetKusaRegConf are trimmed directly, so they must not be
     * null.
     */
    public void setPetDetailsDataInStep2(PetModel mPetModel) {
        if(mPetModel == null) {
            return;
        }

        // The parameter shadows the static field, hence the class-qualified assignment.
        LayoutRegisterPetPOStep200.mPetModel = mPetModel;

        etRegPetStep2PetName.setText(mPetModel.getPetName());

        // After trimming, "1" checks Yes and "0" checks No, so " 1 " selects Yes; any other value
        // leaves both sterilised buttons as they were.
        if(mPetModel.getPetSterialize().trim().equalsIgnoreCase("1")) {
            rbRegPetStep2SterilisedYes.setChecked(true);
        }else if(mPetModel.getPetSterialize().trim().equalsIgnoreCase("0")) {
            rbRegPetStep2SterilisedNo.setChecked(true);
        }

        // Unlike the sterilised answer, any value other than "1" (after trimming) selects No here.
        if(mPetModel.getPetKusaRegConf().trim().equals("1")) {
            radioButtonAreYouKusaRegisteredYes.setChecked(true);
        }else {
            radioButtonAreYouKusaRegisteredNo.setChecked(true);
        }
    }

    private void setListeners() {
        // Applies the shared phone-number input filter to the insurance phone field.
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etMedicalInsuranceCompanyPhone);

        // Ties the KUSA answer to the number field: whenever CommonUtil.checkIfNotNull accepts the
        // current text, Yes is checked, otherwise No. Typing therefore overrides an answer chosen
        // by hand.
        etKusaRegistrationNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (CommonUtil.checkIfNotNull(s.toString())) {
                    radioButtonAreYouKusaRegisteredYes.setChecked(true);
                    radioButtonAreYouKusaRegisteredNo.setChecked(false);
                } else {
                    radioButtonAreYouKusaRegisteredNo.setChecked(true);
                    radioButtonAreYouKusaRegisteredYes.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Static holder readable by any class and shared by every instance. isValidated overwrites it
     * on each step-3 click before running any check, so after a failed attempt it still holds that
     * attempt's values.
     */
    public static class UserEnteredData {
        // Section 02: Pet Details

        public static String petName =  "";
        public static String petSpeciesId =  "";
        public static String petSpeciesName =  "";
        public static String petBreedId =  "";
        public static String petBreedName =  "";
        public static String petOtherBreedName =  "";
        /**
         * petGender holds the Gender value and petGenderId the Gender id of the checked button;
         * both are empty when neither button is checked.
         */
        public static String petGender =  "";
        public static String petGenderId =  "";
        public static boolean isSterilised =  false;
        /**
         * Stored as yyyy-MM-dd after conversion from the dd/MM/yyyy text.
         */
        public static String dateOfBirth =  "";
        public static String petColor =  "";
        public static String petMarking =  "";
        public static String petMedicalCondition =  "";

        // Section 02: KUSA Registration
        public static boolean isKUSARegistered =  false;
        public static String kusaRegistrationNumber =  "";
        public static String petRegistrationName =  "";

        // Section 02: Medical Insurance
        public static String medicalInsuranceCompany =  "";
        public static String medicalInsuranceCompanyPolicyNumber =  "";
        public static String medicalInsuranceCompanyPhone =  "";
        /**
         * Country code read from the picker's current selection.
         */
        public static String medicalInsuranceCompanyPhoneISD =  "";

    }

    /**
     * Sets every UserEnteredData field back to its initial empty string or false; it touches no
     * views.
     */
    public static void clearUserEnteredData() {

        UserEnteredData.petName =  "" ;
        UserEnteredData.petSpeciesId =  "" ;
        UserEnteredData.petSpeciesName =  "" ;
        UserEnteredData.petBreedId =  "" ;
        UserEnteredData.petBreedName =  "" ;
        UserEnteredData.petOtherBreedName =  "" ;
        UserEnteredData.petGender =  "" ;
        UserEnteredData.petGenderId =  "" ;
        UserEnteredData.isSterilised =  false ;
        UserEnteredData.dateOfBirth =  "" ;
        UserEnteredData.petColor =  "" ;
        UserEnteredData.petMarking =  "" ;
        UserEnteredData.petMedicalCondition =  "" ;
        UserEnteredData.isKUSARegistered =  false ;
        UserEnteredData.kusaRegistrationNumber =  "" ;
        UserEnteredData.petRegistrationName =  "" ;
        UserEnteredData.medicalInsuranceCompany =  "" ;
        UserEnteredData.medicalInsuranceCompanyPolicyNumber =  "" ;
        UserEnteredData.medicalInsuranceCompanyPhone =  "" ;
        UserEnteredData.medicalInsuranceCompanyPhoneISD =  "" ;

    }

    // Reads the entered values into UserEnteredData and shows errors; the last failing field is scrolled to
    private boolean isValidated() {
        // Starts as passed; each failing check below sets it false without stopping, so every
        // error is shown in one pass.
        boolean isValidated = true;

        clearErrorMessages();
        // Cleared so a view from an earlier failed attempt is not scrolled to.
        layoutScrollPosition = null;

        UserEnteredData.petName = etRegPetStep2PetName.getText().toString().trim();
        UserEnteredData.petSpeciesName = CommonUtil.getSelectedSpinnerStringItem(spRegPetStep2PetSpecies);
        // The species id is looked up by the selected display name, so it follows whatever
        // SpeciesModelData maps that name to.
        UserEnteredData.petSpeciesId = SpeciesModelData.getSpeciesIdFromName(CommonUtil.getSelectedSpinnerStringItem(spRegPetStep2PetSpecies));
        UserEnteredData.petBreedName = CommonUtil.getSelectedSpinnerStringItem(spRegPetStep2PetBreed);
        UserEnteredData.petBreedId = BreedModelData.getBreedIdFromName(CommonUtil.getSelectedSpinnerStringItem(spRegPetStep2PetBreed));
        // Male is tested first and Female second. The empty result when neither is checked is what
        // triggers the gender error below.
        UserEnteredData.petGender = rbRegPetStep2GenderMale.isChecked() ? Gender.MALE.value : rbRegPetStep2GenderFemale.isChecked() ? Gender.FEMALE.value : "";
        UserEnteredData.petGenderId = rbRegPetStep2GenderMale.isChecked() ? Gender.MALE.id : rbRegPetStep2GenderFemale.isChecked() ? Gender.FEMALE.id : "";
        UserEnteredData.isSterilised = rbRegPetStep2SterilisedYes.isChecked();
        // Reset first so a value typed into a since-hidden other-breed field is not kept.
        UserEnteredData.petOtherBreedName = "";
        if(llEtBreed.getVisibility() == View.VISIBLE) {
            UserEnteredData.petOtherBreedName = etRegPetStep2OtherBreedName.getText().toString().trim();
        }
        // For example, "05/03/2020" becomes "2020-03-05".
        UserEnteredData.dateOfBirth = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsDOB.getText().toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd");
        UserEnteredData.petColor = etRegPetStep2PetColor.getText().toString().trim();
        UserEnteredData.petMarking = etRegPetStep2PetMarking.getText().toString();
        UserEnteredData.petMedicalCondition = etRegPetStep2PetMedicalCondition.getText().toString().trim();
        UserEnteredData.isKUSARegistered = radioButtonAreYouKusaRegisteredYes.isChecked();
        UserEnteredData.kusaRegistrationNumber = etKusaRegistrationNumber.getText().toString().trim();
        UserEnteredData.petRegistrationName = etPetRegisteredName.getText().toString().trim();
        UserEnteredData.medicalInsuranceCompany = etMedicalInsuranceCompany.getText().toString().trim();
        UserEnteredData.medicalInsuranceCompanyPolicyNumber = etMedicalInsurancePolicyNumber.getText().toString().trim();
        UserEnteredData.medicalInsuranceCompanyPhone = etMedicalInsuranceCompanyPhone.getText().toString().trim();
        // Taken from the picker, not typed, so it follows the restricted country list.
        UserEnteredData.medicalInsuranceCompanyPhoneISD = isd_medical_spin.getSelectedCountryCode();


        // Checks run in the order gender, species, breed, other breed, name. Each failure
        // overwrites layoutScrollPosition, so the last failure wins: with gender missing and name
        // empty, the scroll goes to the name error.
        if (!CommonUtil.checkIfNotNull(UserEnteredData.petGender)) {
            tvErrorRegPetStep2PetGender.setVisibility(View.VISIBLE);

            layoutScrollPosition = tvErrorRegPetStep2PetGender;

            isValidated = false;
        }
        // Species counts as unselected when the spinner still shows the select_species_
        // placeholder text from resources.
        if (UserEnteredData.petSpeciesName.equals(StringUtil.getStringFromResource(mContext, R.string.select_species_))) {
            tvErrorRegPetStep2PetSpecies.setVisibility(View.VISIBLE);

            layoutScrollPosition = tvErrorRegPetStep2PetSpecies;

            isValidated = false;
        }
        // Same placeholder test for breed, against the select_breed_ text.
        if (UserEnteredData.petBreedName.equals(StringUtil.getStringFromResource(mContext, R.string.select_breed_))) {
            tvErrorRegPetStep2PetBreed.setVisibility(View.VISIBLE);

            layoutScrollPosition = tvErrorRegPetStep2PetBreed;

            isValidated = false;
        }
        // Breed "Other", in any letter case, requires an other-breed name. Because that name is
        // read only while llEtBreed is visible, a hidden field counts as empty and fails here.
        if(UserEnteredData.petBreedName.equalsIgnoreCase("Other")){
            if (!CommonUtil.checkIfNotNull(UserEnteredData.petOtherBreedName)) {
                tvErrorRegPetStep2OtherBreedName.setVisibility(View.VISIBLE);

                layoutScrollPosition = tvErrorRegPetStep2OtherBreedName;

                isValidated = false;
            }
        }


        if (!CommonUtil.checkIfNotNull(UserEnteredData.petName)) {
            tvErrorRegPetStep2PetName.setVisibility(View.VISIBLE);

            layoutScrollPosition = tvErrorRegPetStep2PetName;

            isValidated = false;
        }

        return isValidated;
    }


    /**
     * Looks up every child view and wires the radio buttons. setMasterCountries and
     * clearErrorMessages run at the end because they need the picker and all error views already
     * found.
     */
    private void bindViews(View view) {
        etRegPetStep2PetName = view.findViewById(R.id.et_reg_pet_step2_pet_name);
        spRegPetStep2PetSpecies = view.findViewById(R.id.sp_reg_pet_step2_pet_species);
        spRegPetStep2PetBreed = view.findViewById(R.id.sp_reg_pet_step2_pet_breed);

        rgRegPetStep2Gender = view.findViewById(R.id.rg_reg_pet_step2_gender);
        rbRegPetStep2GenderMale = view.findViewById(R.id.rb_reg_pet_step2_gender_male);
        rbRegPetStep2GenderFemale = view.findViewById(R.id.rb_reg_pet_step2_gender_female);
        // Keeps the two gender buttons exclusive: checking one unchecks the other, and unchecking
        // one leaves the other as it is. Setting this button to b matches its current state and does not
        // fire again. Setting the other button fires its listener once, and that listener changes
        // nothing further, so the pair never loops.
        rbRegPetStep2GenderMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Choosing either gender hides the gender error; unchecking does not show it
                // again.
                if (b)
                    tvErrorRegPetStep2PetGender.setVisibility(View.GONE);
                rbRegPetStep2GenderMale.setChecked(b);
                if (b)
                    rbRegPetStep2GenderFemale.setChecked(false);
            }
        });
        rbRegPetStep2GenderFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    tvErrorRegPetStep2PetGender.setVisibility(View.GONE);
                rbRegPetStep2GenderFemale.setChecked(b);
                if (b)
                    rbRegPetStep2GenderMale.setChecked(false);
            }
        });

        rgRegPetStep2Sterilised = view.findViewById(R.id.rg_reg_pet_step2_sterilised);
        rbRegPetStep2SterilisedYes = view.findViewById(R.id.rb_reg_pet_step2_sterilised_yes);
        rbRegPetStep2SterilisedNo = view.findViewById(R.id.rb_reg_pet_step2_sterilised_no);
        // Same rule as the gender buttons, without any error view to hide.
        rbRegPetStep2SterilisedYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rbRegPetStep2SterilisedYes.setChecked(b);
                if (b)
                    rbRegPetStep2SterilisedNo.setChecked(false);
            }
        });
        rbRegPetStep2SterilisedNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rbRegPetStep2SterilisedNo.setChecked(b);
                if (b)
                    rbRegPetStep2SterilisedYes.setChecked(false);
            }
        });
        etRegPetPoStep101ChipDetailsDOB = view.findViewById(R.id.et_reg_pet_po_step101_chip_details_dob);
        // Clicks on the date-of-birth row reach onClick and are forwarded without validation.
        view.findViewById(R.id.ll_reg_pet_po_step101_chip_details_dob).setOnClickListener(this);
        tvErrorRegPetPoStep101ChipDetailsDOB = view.findViewById(R.id.tv_error_reg_pet_step_2_dob);
        etRegPetStep2PetColor = view.findViewById(R.id.et_reg_pet_step2_pet_color);
        etRegPetStep2PetMarking = view.findViewById(R.id.et_reg_pet_step2_pet_marking);
        etRegPetStep2PetMedicalCondition = view.findViewById(R.id.et_reg_pet_step2_pet_medical_condition);
        tvAreYouKusaRegistered = view.findViewById(R.id.tv_are_you_kusa_registered_);
        radioGroupAreYouKusaRegistered = view.findViewById(R.id.radio_group_are_you_kusa_registered);
        radioButtonAreYouKusaRegisteredNo = view.findViewById(R.id.radio_button_are_you_kusa_registered_no);
        radioButtonAreYouKusaRegisteredYes = view.findViewById(R.id.radio_button_are_you_kusa_registered_yes);
        // Opposite-pair rule for the KUSA answer: checking one unchecks the other, and unchecking
        // one checks the other. The KUSA number watcher also drives these
        // two buttons.
        radioButtonAreYouKusaRegisteredNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Setting this button to the state it already has fires nothing. Flipping the
                // other button fires its listener once, and that listener sets this button to its
                // current value, so the chain stops.
                radioButtonAreYouKusaRegisteredNo.setChecked(b);
                radioButtonAreYouKusaRegisteredYes.setChecked(!b);
            }
        });
        radioButtonAreYouKusaRegisteredYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                radioButtonAreYouKusaRegisteredYes.setChecked(b);
                radioButtonAreYouKusaRegisteredNo.setChecked(!b);
            }
        });
        etKusaRegistrationNumber = view.findViewById(R.id.et_kusa_registration_number);
        etPetRegisteredName = view.findViewById(R.id.et_pet_registered_name);
        tvMedicalHeader = view.findViewById(R.id.tv_medical_header);
        etMedicalInsuranceCompany = view.findViewById(R.id.et_medical_insurance_company);
        etMedicalInsurancePolicyNumber = view.findViewById(R.id.et_medical_insurance_policy_number);
        etMedicalInsuranceCompanyPhone = view.findViewById(R.id.et_medical_insurance_company_phone);
        tvErrorRegPetStep2PetName = view.findViewById(R.id.tv_error_reg_pet_step_2_pet_name);
        tvErrorRegPetStep2PetSpecies = view.findViewById(R.id.tv_error_reg_pet_step_2_pet_species);
        tvErrorRegPetStep2PetBreed = view.findViewById(R.id.tv_error_reg_pet_step_2_pet_breed);
        tvErrorRegPetStep2KusaRegistrationNumber = view.findViewById(R.id.tv_error_reg_pet_step_2_kusa_registration_number);
        tvErrorRegPetStep2PetGender = view.findViewById(R.id.tv_error_reg_pet_step_2_pet_gender);
        tvErrorRegPetStep2PetSterilised = view.findViewById(R.id.tv_error_reg_pet_step_2_pet_sterilised);
        tvErrorRegPetStep203MedicalInsuranceCompanyPhone = view.findViewById(R.id.tv_error_reg_pet_step203_medical_insurance_company_phone);
        mBtnPoRegisterPetGoToStep3 = view.findViewById(R.id.btn_po_register_pet_go_to_step_3);
        // Routed to onClick, which validates before forwarding.
        mBtnPoRegisterPetGoToStep3.setOnClickListener(this);
        llEtBreed = view.findViewById(R.id.ll_et_breed);
        etRegPetStep2OtherBreedName = view.findViewById(R.id.et_reg_pet_step2_other_breed_name);
        tvErrorRegPetStep2OtherBreedName = view.findViewById(R.id.tv_error_reg_pet_step_2_other_breed_name);
        // Starts hidden, so petOtherBreedName stays empty until this container is made visible.
        llEtBreed.setVisibility(View.GONE);
        tvErrorRegPetStep2OtherBreedName.setVisibility(View.GONE);
        isd_medical_spin = view.findViewById(R.id.ccp_isd_medical_spin);
        // Must follow the picker lookup above, because it configures that picker.
        setMasterCountries();
        clearErrorMessages();
    }

    private void setMasterCountries() {
        // Applies the semibold font to the picker's selected-country text.
        isd_medical_spin.getTextView_selectedCountry().setTypeface(ResourcesCompat.getFont(mContext, R.font.barlow_semibold));
        // Reads the allowed codes stored under _allowed_country_codes and passes them unchanged to
        // the picker library, which limits its list to them.
        String masterCountries = SharedPrefer.getString("_allowed_country_codes");
        isd_medical_spin.setCustomMasterCountries(masterCountries);

    }

    /**
     * Hides all nine error views; it runs at bind time and at the start of each validation, so
     * only the current attempt's failures are shown.
     */
    private void clearErrorMessages() {
        tvErrorRegPetStep2PetName.setVisibility(View.GONE);
        tvErrorRegPetStep2PetSpecies.setVisibility(View.GONE);
        tvErrorRegPetStep2PetBreed.setVisibility(View.GONE);
        tvErrorRegPetStep2PetGender.setVisibility(View.GONE);
        tvErrorRegPetStep2PetSterilised.setVisibility(View.GONE);
        tvErrorRegPetPoStep101ChipDetailsDOB.setVisibility(View.GONE);
        tvErrorRegPetStep2KusaRegistrationNumber.setVisibility(View.GONE);
        tvErrorRegPetStep203MedicalInsuranceCompanyPhone.setVisibility(View.GONE);
        tvErrorRegPetStep2OtherBreedName.setVisibility(View.GONE);
    }

    /**
     * The step-3 button is validated first; every other click is passed straight through.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_po_register_pet_go_to_step_3) {
            if (isValidated()) {
                proceed(view);
            } else {
                if (mScrollView != null && layoutScrollPosition != null) {
                    // The offset is 84 dp converted to pixels plus the error view's current height
                    // plus 500, truncated to int, and is passed to ScrollViewUtil.scrollToView
                    // with the error view.
                    int margin = (int) (DPPX.getPxFromDp(mContext, 84.0F) + layoutScrollPosition.getHeight() + 500.0F);
                    ScrollViewUtil.scrollToView(mScrollView, layoutScrollPosition, margin);
                }
            }
        } else {
            proceed(view);
        }
    }

    /**
     * Forwards the clicked view itself, so the outer listener can tell by its id which action was
     * taken.
     */
    private void proceed(View view) {
        if (this.mOnClickListener != null)
            this.mOnClickListener.onClick(view);
    }
}
