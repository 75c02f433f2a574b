/*
 * Fills a read-only review screen for pet registration by copying values from the static
 * UserEnteredData holders of LayoutRegisterPetPOStep101, LayoutRegisterPetPOStep102,
 * LayoutRegisterPetPOStep200 and LayoutRegisterPetPOStep301 into bound text views. The constructor
 * binds every view from the root view and keeps the caller's click listener. showLayoutData reads
 * those shared static fields at the moment it is called, so it must run after the earlier steps
 * have stored their input, and again whenever that input changes, or the screen shows stale
 * values. Clicks on the edit and save buttons go to this class's onClick, which hands them to the
 * listener supplied by the host.
 */
package com.at.virbac.bh.ui.fragments.register_pet;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.at.virbac.bh.R;
import com.at.virbac.bh.enums.UserType;
import com.at.virbac.bh.helper.AddressBuilderUtil;
import com.at.virbac.bh.helper.session.SessionManager;
import com.at.virbac.bh.util.CommonUtil;
import com.at.virbac.bh.util.DateFormatUtil;
import com.at.virbac.bh.util.StringUtil;
import com.at.virbac.bh.util.font.TextViewBold;
import com.at.virbac.bh.util.font.TextViewMedium;

/**
 * Implements View.OnClickListener only so it can register itself on its two buttons and forward
 * their clicks; it keeps no registration data of its own and reads everything from other classes'
 * static state.
 */
public class LayoutRegisterPetPOStep302 implements View.OnClickListener {

    //region Constants
    private static final String TAG = "VBH_" + LayoutRegisterPetPOStep302.class.getSimpleName();
    //endregion

    //region Variables
    //region Android
    private Context mContext = null;
    //endregion

    //region Listeners
    private View.OnClickListener mOnClickListener = null;
    //endregion

    //region Widgets
    private TextViewBold tvRegisterPetStep3022ChipDetailsChipNumberValue = null, tvRegisterPetStep3022ChipDetailsDateImplantedValue = null, tvRegisterPetStep3022ChipDetailsDateRegisteredValue = null;
    /**
     * Caption views, as opposed to value views. showLayoutData may replace their text with welfare
     * wording, and no other code here writes them.
     */
    private TextViewMedium tvRegisterPetStep3022ChipDetailsVetPractiseNumber_ = null, tvRegisterPetStep3022ChipDetailsVetPractiseName_ = null, tvRegisterPetStep3022ChipDetailsVetPhoneDaytime_ = null, tvRegisterPetStep3022ChipDetailsChipImplantedByVet_ = null;
    /**
     * Value views for the vet or welfare block, filled from the practice model chosen in step 101
     * plus the implant answers from the same step.
     */
    private TextViewBold tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue = null, tvRegisterPetStep3022ChipDetailsVetPractiseNameValue = null, tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue = null, tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue = null, tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue = null;
    /**
     * Value views for the pet block, all filled from LayoutRegisterPetPOStep200.UserEnteredData,
     * except that the sterilised and KUSA views show localized yes/no strings instead of the raw
     * booleans.
     */
    private TextViewBold tvRegisterPetStep3023PetDetailsPetNameValue = null, tvRegisterPetStep3023PetDetailsPetSpeciesValue = null, tvRegisterPetStep3023PetDetailsPetBreedValue = null, tvRegisterPetStep3023PetDetailsPetGenderValue = null, tvRegisterPetStep3023PetDetailsIsStrilisedValue = null, tvRegisterPetStep3023PetDetailsYearOfBirthValue = null, tvRegisterPetStep3023PetDetailsColorValue = null, tvRegisterPetStep3023PetDetailsMarkingsValue = null, tvRegisterPetStep3023PetDetailsMedicalConditionsValue = null, tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue = null, tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue = null, tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue = null, tvRegisterPetStep3023PetDetailsKusaRegisteredValue = null, tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue = null, tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue = null;
    /**
     * Value views for the owner block: the name comes from step 101, and email, address and phones
     * come from step 301.
     */
    private TextViewBold tvRegisterPetStep3024OwnerDetailsOwnerNameValue = null, tvRegisterPetStep3024OwnerDetailsOwnerEmailValue = null, tvRegisterPetStep3024OwnerDetailsOwnerAddressValue = null, tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue = null, tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue = null, tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue = null;
    /**
     * Edit and save buttons. Both are plain text views with this object as their click listener,
     * so their clicks reach the host through onClick.
     */
    private TextViewMedium mBtnPoRegisterPet302Edit = null, mBtnPoRegisterPet302Save = null;
    //endregion
    //endregion

    //region Constructors & Initialisations
    public LayoutRegisterPetPOStep302(View mRootView, ScrollView mHostingScrollView, View.OnClickListener mOnClickListener) {
        // Only a non-null root view leads to binding. With a null root, the context, the listener
        // and every view stay null, so onClick forwards nothing, and showLayoutData cannot run
        // because its first setText needs a bound view. The hosting scroll view argument is
        // accepted but never stored.
        if (mRootView != null) {
            this.mContext = mRootView.getContext();
            this.mOnClickListener = mOnClickListener;
            // Binding runs after mContext is set. No view here needs the context, but
            // showLayoutData uses it to look up string resources.
            bindViews(mRootView);
        }
    }
    //endregion

    //region Methods
    public void showLayoutData() {
        // Microchip Number, Date Implanted, Date Registered
        String tmpMicrochipNumber = LayoutRegisterPetPOStep102.petChipRegistrationNumber;
        // The chip dates are kept in the API's format and are converted to display form only here.
        // The date of birth further down is shown as stored, with no conversion.
        String tmpDateOfImplant = DateFormatUtil.getFormattedDateFromAPIValueToShow(LayoutRegisterPetPOStep101.UserEnteredData.enteredChipDateOfImplant);
        String tmpDateOfRegistration = DateFormatUtil.getFormattedDateFromAPIValueToShow(LayoutRegisterPetPOStep101.UserEnteredData.enteredChipRegisteredDate);
        tvRegisterPetStep3022ChipDetailsChipNumberValue.setText(tmpMicrochipNumber);
        tvRegisterPetStep3022ChipDetailsDateImplantedValue.setText(tmpDateOfImplant);
        tvRegisterPetStep3022ChipDetailsDateRegisteredValue.setText(tmpDateOfRegistration);

        // Vet Practise Name, Number, PhoneNumber
        String tmpVetPractise = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel != null ? LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getName() : "";
        String tmpPractiseNumber = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel != null ? LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getReg() : "";
        String tmpPractisePhoneNumber = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel != null ? LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getCell() : "";
        // The type is trimmed so that a value padded with spaces still matches the exact,
        // case-sensitive "welfare" check below.
        String tmpVetType = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel != null ? LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getType().trim() : "";
        String tmpVetIsd = LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel != null ? LayoutRegisterPetPOStep101.UserEnteredData.enteredVetPractiseNameModel.getIsd().trim() : "";
        // Welfare captions apply when the logged-in user is a WELFARE user, or when a PET_OWNER
        // picked a practice whose type is "welfare". For example, a pet owner choosing a practice
        // typed "welfare" sees the NPO number caption instead of the practice number caption.
        // There is no else branch, so otherwise the captions keep whatever text the layout or an
        // earlier call gave them.
        if (SessionManager.getInstance().getUserType().equals(UserType.WELFARE) || ((SessionManager.getInstance().getUserType().equals(UserType.PET_OWNER)) && (tmpVetType.equals("welfare")))) {
            tvRegisterPetStep3022ChipDetailsVetPractiseNumber_.setText(StringUtil.getStringFromResource(mContext, R.string.welfare_npo_number_));
            tvRegisterPetStep3022ChipDetailsVetPractiseName_.setText(StringUtil.getStringFromResource(mContext, R.string.welfare_name_));
            tvRegisterPetStep3022ChipDetailsVetPhoneDaytime_.setText(StringUtil.getStringFromResource(mContext, R.string.welfare_phone___daytime_));
            tvRegisterPetStep3022ChipDetailsChipImplantedByVet_.setText(StringUtil.getStringFromResource(mContext, R.string.chip_implemented_by_wel_org___question));
        }
        // The values are written in every case. Only their captions change with the welfare check
        // above.
        tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue.setText(tmpPractiseNumber);
        tvRegisterPetStep3022ChipDetailsVetPractiseNameValue.setText(tmpVetPractise);
        // The phone row is written when a number is present; otherwise the view is cleared.
        // With an ISD code it shows as "+ISD number", for example
        // "27" and "0123" give "+27 0123". The insurance and owner phone blocks below follow the
        // same rule.
        if (tmpPractisePhoneNumber != null && CommonUtil.checkIfNotNull(tmpPractisePhoneNumber)) {
            if (tmpVetIsd != null && CommonUtil.checkIfNotNull(tmpVetIsd))
                tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue.setText(String.format("+%s %s", tmpVetIsd, tmpPractisePhoneNumber));
            else
                tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue.setText(tmpPractisePhoneNumber);
        } else {
            tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue.setText("");
        }

        // Was the Microchip implanted by this vet, and by whom
        boolean tmpIsChipImplantedByThisVet = LayoutRegisterPetPOStep101.UserEnteredData.wasTheMicrochipImplantedByThisVet;
        String tmpValue = tmpIsChipImplantedByThisVet ? StringUtil.getStringFromResource(mContext, R.string.yes) : StringUtil.getStringFromResource(mContext, R.string.no);
        tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue.setText(tmpValue);

        // The implanter's name is written as stored, with no fallback text.
        String tmpPersonWhoImplantedChip = LayoutRegisterPetPOStep101.UserEnteredData.nameOfThePersonWhoImplantedTheChip;
        tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue.setText(tmpPersonWhoImplantedChip);

        // Pet Name, Pet Species, Pet Breed, Pet Gender, Is Sterilised, Date Of Birth, Pet Color, Pet Marking, Pet Medical Condition
        String tmpPetName = LayoutRegisterPetPOStep200.UserEnteredData.petName;
        String tmpPetSpecies = LayoutRegisterPetPOStep200.UserEnteredData.petSpeciesName;
        // A typed-in other breed wins over the breed picked from the list whenever
        // CommonUtil.checkIfNotNull accepts it. For example, a list breed of "Other" with an
        // other-breed text of "Mixed" shows "Mixed".
        String tmpPetBreed = CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep200.UserEnteredData.petOtherBreedName) ? LayoutRegisterPetPOStep200.UserEnteredData.petOtherBreedName : LayoutRegisterPetPOStep200.UserEnteredData.petBreedName;
        String tmpPetGender = LayoutRegisterPetPOStep200.UserEnteredData.petGender;
        // tmpValue is reused here. It held the chip-implant answer, which was already written to
        // its view above, and now holds the sterilised answer as a yes or no string.
        tmpValue = LayoutRegisterPetPOStep200.UserEnteredData.isSterilised ? StringUtil.getStringFromResource(mContext, R.string.yes) : StringUtil.getStringFromResource(mContext, R.string.no);
        // This value is later written to the view bound to the year-of-birth id, exactly as step
        // 200 stored it.
        String tmpDateOfBirth = LayoutRegisterPetPOStep200.UserEnteredData.dateOfBirth;
        String tmpPetColor = LayoutRegisterPetPOStep200.UserEnteredData.petColor;
        String tmpPetMarking = LayoutRegisterPetPOStep200.UserEnteredData.petMarking;
        String tmpPetMedicalCondition = LayoutRegisterPetPOStep200.UserEnteredData.petMedicalCondition;
        String tmpMedicalInsuranceCompanyName = LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompany;
        String tmpMedicalInsuranceCompanyPolicyNumber = LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPolicyNumber;
        tvRegisterPetStep3023PetDetailsPetNameValue.setText(tmpPetName);
        tvRegisterPetStep3023PetDetailsPetSpeciesValue.setText(tmpPetSpecies);
        tvRegisterPetStep3023PetDetailsPetBreedValue.setText(tmpPetBreed);
        tvRegisterPetStep3023PetDetailsPetGenderValue.setText(tmpPetGender);
        tvRegisterPetStep3023PetDetailsIsStrilisedValue.setText(tmpValue);
        // The date of birth is shown raw. The chip dates above go through DateFormatUtil, but this
        // value does not.
        tvRegisterPetStep3023PetDetailsYearOfBirthValue.setText(tmpDateOfBirth);
        tvRegisterPetStep3023PetDetailsColorValue.setText(tmpPetColor);
        tvRegisterPetStep3023PetDetailsMarkingsValue.setText(tmpPetMarking);
        tvRegisterPetStep3023PetDetailsMedicalConditionsValue.setText(tmpPetMedicalCondition);
        // The insurer's name and policy number are written as stored. Unlike the phone just below,
        // they get no prefix or empty-string handling.
        tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue.setText(tmpMedicalInsuranceCompanyName);
        tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue.setText(tmpMedicalInsuranceCompanyPolicyNumber);
        // The insurance phone uses the same rule as the vet phone: written when present, cleared
        // otherwise, prefixed with "+ISD " when an ISD code exists.
        if (LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhone != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhone)) {
            if (LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhoneISD != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhoneISD)) {
                tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue.setText(String.format("+%s %s", LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhoneISD, LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhone));
            } else {
                tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue.setText(LayoutRegisterPetPOStep200.UserEnteredData.medicalInsuranceCompanyPhone);
            }
        } else {
            tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue.setText("");
        }

        // Pet KUSA Registered, KUSA number, kusa Registered Name
        boolean tmpIsKUSARegistered = LayoutRegisterPetPOStep200.UserEnteredData.isKUSARegistered;
        String tmpKUSARegisteredValue = tmpIsKUSARegistered ? StringUtil.getStringFromResource(mContext, R.string.yes) : StringUtil.getStringFromResource(mContext, R.string.no);
        String tmpKusaRegisteredNUmber = LayoutRegisterPetPOStep200.UserEnteredData.kusaRegistrationNumber;
        // A registration number that CommonUtil.checkIfNotNull rejects is replaced by the
        // localized "not provided" string, so this row is never blank. The registered name on the
        // next line has no such fallback.
        tmpKusaRegisteredNUmber = CommonUtil.checkIfNotNull(tmpKusaRegisteredNUmber) ? tmpKusaRegisteredNUmber : StringUtil.getStringFromResource(mContext, R.string.not_provided);
        String tmpKUSARegisteredName = LayoutRegisterPetPOStep200.UserEnteredData.petRegistrationName;
        tvRegisterPetStep3023PetDetailsKusaRegisteredValue.setText(tmpKUSARegisteredValue);
        tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue.setText(tmpKusaRegisteredNUmber);
        tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue.setText(tmpKUSARegisteredName);

        // PetOwner first name, PetOwner last name, PetOwner Email Id, PetOwner Address, PetOwner Phone Cell, PetOwner Phone Daytime, PetOwner PhoneEvening
        String tmpPetOwnerName = String.format("%s %s", LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerFirstName, LayoutRegisterPetPOStep101.UserEnteredData.enteredOwnerLastName);
        String tmpPetOwnerEmail = LayoutRegisterPetPOStep301.UserEnteredData.petOwnerEmail;
        // A province picked from the list wins. The free-text custom province is used only when
        // CommonUtil.checkIfNotNull rejects the picked value, so the address gets exactly one of
        // the two.
        String tmpPetOwnerProvince = CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerProvince) ? LayoutRegisterPetPOStep301.UserEnteredData.petOwnerProvince : LayoutRegisterPetPOStep301.UserEnteredData.petOwnerCustomProvince;
        // The owner's address is built by AddressBuilderUtil from street, suburb, town or city,
        // postal code, the province chosen above, and country, passed in that order with a leading
        // true flag. The single resulting string fills one view.
        String tmpPetOwnerAddress = AddressBuilderUtil.buildAddress(true, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressStreet, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressSuburb, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressTownCity, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerAddressTownPostalCode, tmpPetOwnerProvince, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerCountry);
        tvRegisterPetStep3024OwnerDetailsOwnerNameValue.setText(tmpPetOwnerName);
        tvRegisterPetStep3024OwnerDetailsOwnerEmailValue.setText(tmpPetOwnerEmail);
        tvRegisterPetStep3024OwnerDetailsOwnerAddressValue.setText(tmpPetOwnerAddress);

        // Cell phone: written when present, prefixed with "+ISD " when an ISD code exists, so
        // a blank number clears the view.
        String tmpPetOwnerPhoneCell;
        if (LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhone != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhone)) {
            if (LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneISD != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneISD)) {
                tmpPetOwnerPhoneCell = String.format("+%s %s", LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneISD, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhone);
                tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue.setText(tmpPetOwnerPhoneCell);
            } else {
                tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue.setText(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhone);
            }
        } else {
            tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue.setText("");
        }

        // The daytime phone follows the same rule as the cell phone: a missing or blank number
        // clears the view, and an ISD code adds a "+ISD " prefix. The local variable is assigned
        // only in the prefixed branch.
        String tmpPetOwnerPhoneDaytime;
        if (LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTime != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTime)) {
            if (LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTimeISD != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTimeISD)) {
                tmpPetOwnerPhoneDaytime = String.format("+%s %s", LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTimeISD, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTime);
                tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue.setText(tmpPetOwnerPhoneDaytime);
            } else {
                tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue.setText(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneDayTime);
            }
        } else {
            tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue.setText("");
        }

        // The evening phone uses the same present, prefixed or cleared rule. For example, ISD "27"
        // and number "0821" show "+27 0821", while an empty number writes "" so an earlier value
        // does not stay on screen.
        String tmpPetOwnerPhoneEvening;
        if (LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEvening != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEvening)) {
            if (LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEveningISD != null && CommonUtil.checkIfNotNull(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEveningISD)) {
                tmpPetOwnerPhoneEvening = String.format("+%s %s", LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEveningISD, LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEvening);
                tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue.setText(tmpPetOwnerPhoneEvening);
            } else {
                tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue.setText(LayoutRegisterPetPOStep301.UserEnteredData.petOwnerPhoneEvening);
            }
        } else {
            tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue.setText("");
        }
    }

    /**
     * Every lookup is cast to the font-specific type the field declares, so each id must belong to
     * a TextViewBold or TextViewMedium of that type in the inflated layout, or the cast throws
     * ClassCastException while binding. The value and caption views are only stored here, and
     * showLayoutData writes them later.
     */
    private void bindViews(View rootView) {
        this.tvRegisterPetStep3022ChipDetailsChipNumberValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_chip_number_value);
        this.tvRegisterPetStep3022ChipDetailsDateImplantedValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_date_implanted_value);
        this.tvRegisterPetStep3022ChipDetailsDateRegisteredValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_date_registered_value);
        this.tvRegisterPetStep3022ChipDetailsVetPractiseNumber_ = (TextViewMedium) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_vet_practise_number_);
        this.tvRegisterPetStep3022ChipDetailsVetPractiseName_ = (TextViewMedium) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_vet_practise_name_);
        this.tvRegisterPetStep3022ChipDetailsVetPhoneDaytime_ = (TextViewMedium) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_vet_phone_daytime_);
        this.tvRegisterPetStep3022ChipDetailsVetPractiseNumberValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_vet_practise_number_value);
        this.tvRegisterPetStep3022ChipDetailsVetPractiseNameValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_vet_practise_name_value);
        this.tvRegisterPetStep3022ChipDetailsVetPhoneDaytimeValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_vet_phone_daytime_value);
        this.tvRegisterPetStep3022ChipDetailsChipImplantedByVetValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_chip_implanted_by_vet_value);
        this.tvRegisterPetStep3022ChipDetailsChipImplantedByVet_ = (TextViewMedium) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_chip_implanted_by_vet_);
        this.tvRegisterPetStep3022ChipDetailsPersonWhoImplantedTheChipValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3022_chip_details_person_who_implanted_the_chip_value);
        this.tvRegisterPetStep3023PetDetailsPetNameValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_pet_name_value);
        this.tvRegisterPetStep3023PetDetailsPetSpeciesValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_pet_species_value);
        this.tvRegisterPetStep3023PetDetailsPetBreedValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_pet_breed_value);
        this.tvRegisterPetStep3023PetDetailsPetGenderValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_pet_gender_value);
        this.tvRegisterPetStep3023PetDetailsIsStrilisedValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_is_strilised_value);
        this.tvRegisterPetStep3023PetDetailsYearOfBirthValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_year_of_birth_value);
        this.tvRegisterPetStep3023PetDetailsColorValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_color_value);
        this.tvRegisterPetStep3023PetDetailsMarkingsValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_markings_value);
        this.tvRegisterPetStep3023PetDetailsMedicalConditionsValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_medical_conditions_value);
        this.tvRegisterPetStep3023PetDetailsMedicalInsuranceNameValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_medical_insurance_name_value);
        this.tvRegisterPetStep3023PetDetailsMedicalInsuranceNumberValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_medical_insurance_number_value);
        this.tvRegisterPetStep3023PetDetailsMedicalInsurancePhoneValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_medical_insurance_phone_value);
        this.tvRegisterPetStep3023PetDetailsKusaRegisteredValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_kusa_registered_value);
        this.tvRegisterPetStep3023PetDetailsKusaRegistrationNumberValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_kusa_registration_number_value);
        this.tvRegisterPetStep3023PetDetailsKusaRegisteredNameValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3023_pet_details_kusa_registered_name_value);
        this.tvRegisterPetStep3024OwnerDetailsOwnerNameValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3024_owner_details_owner_name_value);
        this.tvRegisterPetStep3024OwnerDetailsOwnerEmailValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3024_owner_details_owner_email_value);
        this.tvRegisterPetStep3024OwnerDetailsOwnerAddressValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3024_owner_details_owner_address_value);
        this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneCellValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3024_owner_details_owner_phone_cell_value);
        this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneDaytimeValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3024_owner_details_owner_phone_daytime_value);
        this.tvRegisterPetStep3024OwnerDetailsOwnerPhoneEveningValue = (TextViewBold) rootView.findViewById(R.id.tv_register_pet_step3024_owner_details_owner_phone_evening_value);

        // This object, not the host listener, is registered on both buttons, so every click goes
        // through onClick below. That lets a null host listener turn clicks into no-ops instead of
        // calling into nothing.
        mBtnPoRegisterPet302Edit = (TextViewMedium) rootView.findViewById(R.id.btn_po_register_pet_302_edit);
        mBtnPoRegisterPet302Edit.setOnClickListener(this);

        // The save button is wired in the same way as edit. The host tells the two apart by the
        // clicked view's id, since both reach it through the same onClick call.
        mBtnPoRegisterPet302Save = (TextViewMedium) rootView.findViewById(R.id.btn_po_register_pet_302_save);
        mBtnPoRegisterPet302Save.setOnClickListener(this);

    }

    /**
     * Forwards each button click unchanged to the listener given to the constructor. If that
     * listener was null, the click is dropped.
     */
    @Override
    public void onClick(View view) {
        if (mOnClickListener != null)
            mOnClickListener.onClick(view);
    }
    //endregion
}
