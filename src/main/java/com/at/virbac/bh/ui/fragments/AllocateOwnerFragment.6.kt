package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

class AllocateOwnerFragment :
    Fragment(),
    View.OnClickListener {
    /**
     * These views live in the companion, so all instances of this fragment share one reference per
     * field. Each bindViews call replaces them with views from the newest layout, and earlier
     * instances then read and write that layout's views.
     */
    companion object {
        private lateinit var etVetPractiseNumber: AppCompatEditText
        private lateinit var etVetPracticeName: AppCompatEditText
        private lateinit var etVetPractisePhoneDaytime: AppCompatEditText
        private lateinit var etWelfareNpoNumber: AppCompatEditText
        private lateinit var etWelfareName: AppCompatEditText
        private lateinit var etWelfarePhoneDaytime: AppCompatEditText
        private lateinit var vetPractiseISDDaytime: CountryCodePicker
        private lateinit var welfareISDDaytime: CountryCodePicker
    }

    /**
     * Must be assigned before bindViews runs, because bindViews passes it to
     * MobileNumberFilterUtil while binding the cell number field. An unset value throws
     * UninitializedPropertyAccessException at that point.
     */
    private lateinit var mContext: Context

    private lateinit var btnAllocateOwner: TextViewMedium
    private lateinit var etKusaRegistrationNumber: AppCompatEditText
    private lateinit var etMedicalInsuranceCompany: AppCompatEditText
    private lateinit var etMedicalInsuranceCompanyPhone: AppCompatEditText
    private lateinit var etMedicalInsurancePolicyNumber: AppCompatEditText
    private lateinit var etNameOfThePersonWhoImplantedTheChip: AppCompatEditText
    private lateinit var etPetOwnerInformationCellNumber: AppCompatEditText
    private lateinit var etPetOwnerInformationEmail: AppCompatEditText
    private lateinit var etPetOwnerInformationName: AppCompatEditText
    private lateinit var etPetRegisteredName: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsDOB: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsDateOfImplant: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText
    private lateinit var etRegPetStep2OtherBreedName: AppCompatEditText
    private lateinit var etRegPetStep2PetColor: AppCompatEditText
    private lateinit var etRegPetStep2PetMarking: AppCompatEditText
    private lateinit var etRegPetStep2PetMedicalCondition: AppCompatEditText
    private lateinit var etRegPetStep2PetName: AppCompatEditText
    private lateinit var imvIconSearchOwnerUsingCellNumber: ImageView
    private lateinit var imvIconSearchOwnerUsingEmail: ImageView
    private lateinit var isd_medical_spin: CountryCodePicker
    private lateinit var isd_spin_pet_owner_contacts: CountryCodePicker
    private lateinit var iv_notification: ImageView
    private lateinit var llEtBreed: LinearLayout
    private lateinit var mScrollViewMain: ScrollView
    private lateinit var radioButtonAreYouKusaRegisteredNo: RadioButton
    private lateinit var radioButtonAreYouKusaRegisteredYes: RadioButton
    private lateinit var rbRegPetStep2GenderFemale: RadioButton
    private lateinit var rbRegPetStep2GenderMale: RadioButton
    private lateinit var rbRegPetStep2SterilisedNo: RadioButton
    private lateinit var rbRegPetStep2SterilisedYes: RadioButton
    private lateinit var rbTvWasTheMicrochipNo: RadioButton
    private lateinit var rbTvWasTheMicrochipYes: RadioButton
    private lateinit var rgRegPetStep2Gender: RadioGroup
    private lateinit var rgRegPetStep2Sterilised: RadioGroup
    private lateinit var rgTvWasTheMicrochip: RadioGroup
    private lateinit var rl_back: RelativeLayout
    private lateinit var rl_notification_app_bar: RelativeLayout
    private lateinit var spPetOwnerInformationTitle: MaterialSpinner
    private lateinit var spRegPetStep2PetBreed: MaterialSpinner
    private lateinit var spRegPetStep2PetSpecies: MaterialSpinner
    private lateinit var tvAreYouKusaRegistered: TextView
    private lateinit var tvErrorNameOfThePersonWhoImplantedTheChip: TextView
    private lateinit var tvErrorPetOwnerInformationCellNumber: TextView
    private lateinit var tvErrorPetOwnerInformationEmail: TextView
    private lateinit var tvErrorPetOwnerInformationName: TextView
    private lateinit var tvErrorRegPetPoStep101ChipDetailsDOB: TextView
    private lateinit var tvErrorRegPetPoStep101ChipDetailsDateOfImplant: TextView
    private lateinit var tvErrorRegPetPoStep101ChipDetailsRegisteredDate: TextView
    private lateinit var tvErrorRegPetStep203MedicalInsuranceCompanyPhone: TextView
    private lateinit var tvErrorRegPetStep2KusaRegistrationNumber: TextView
    private lateinit var tvErrorRegPetStep2OtherBreedName: TextView
    private lateinit var tvErrorRegPetStep2PetBreed: TextView
    private lateinit var tvErrorRegPetStep2PetGender: TextView
    private lateinit var tvErrorRegPetStep2PetName: TextView
    private lateinit var tvErrorRegPetStep2PetSpecies: TextView
    private lateinit var tvErrorRegPetStep2PetSterilised: TextView
    private lateinit var tvMedicalHeader: TextView
    private lateinit var tvWasTheMicrochip: TextView
    private lateinit var tv_error_enter_microchip_number: TextViewMedium
    private lateinit var tv_error_name_of_the_person_who_implanted_the_chip: TextViewMedium
    private lateinit var tv_error_pet_owner_information_cell_number: TextViewMedium
    private lateinit var tv_error_pet_owner_information_email: TextViewMedium
    private lateinit var tv_error_pet_owner_information_name: TextViewMedium
    private lateinit var tv_error_reg_pet_po_step101_chip_details_date_of_implant: TextViewMedium
    private lateinit var tv_error_reg_pet_po_step101_chip_details_reistered_date: TextViewMedium
    private lateinit var tv_error_reg_pet_step203_medical_insurance_company_phone: TextViewMedium
    private lateinit var tv_error_reg_pet_step_2_colour: TextViewMedium
    private lateinit var tv_error_reg_pet_step_2_dob: TextViewMedium

    /**
     * Looks up every view in the inflated layout and wires the click targets (back, notification
     * bar, allocate button and the two date rows) to this fragment. It then fills and shows the
     * practice or welfare section for the signed-in user type. Several error views are bound twice
     * under different field names with the same id, so both fields point at the same view and
     * changing either changes what the user sees.
     */
    private fun bindViews(mView: View) {
        rl_back = mView.findViewById(R.id.rl_back)
        rl_back.setOnClickListener(this)

        rl_notification_app_bar = mView.findViewById(R.id.rl_notification_app_bar)
        rl_notification_app_bar.setOnClickListener(this)

        iv_notification = mView.findViewById(R.id.iv_notification)

        mScrollViewMain = mView.findViewById(R.id.scroll_view)
        viewTopStep101 = mView.findViewById(R.id.view_top)
        imvIconSearchOwnerUsingCellNumber = mView.findViewById(R.id.imv_icon_search_owner_using_cell_number)
        imvIconSearchOwnerUsingEmail = mView.findViewById(R.id.imv_icon_search_owner_using_email)

        btnAllocateOwner = mView.findViewById(R.id.btn_allocate_owner)
        btnAllocateOwner.setOnClickListener(this)

        // pet
        etRegPetStep2PetName = mView.findViewById(R.id.et_reg_pet_step2_pet_name)
        spRegPetStep2PetSpecies = mView.findViewById(R.id.sp_reg_pet_step2_pet_species)
        spRegPetStep2PetBreed = mView.findViewById(R.id.sp_reg_pet_step2_pet_breed)
        rgRegPetStep2Gender = mView.findViewById(R.id.rg_reg_pet_step2_gender)
        rbRegPetStep2GenderMale = mView.findViewById(R.id.rb_reg_pet_step2_gender_male)
        rbRegPetStep2GenderFemale = mView.findViewById(R.id.rb_reg_pet_step2_gender_female)
        rgRegPetStep2Sterilised = mView.findViewById(R.id.rg_reg_pet_step2_sterilised)
        rbRegPetStep2SterilisedYes = mView.findViewById(R.id.rb_reg_pet_step2_sterilised_yes)
        rbRegPetStep2SterilisedNo = mView.findViewById(R.id.rb_reg_pet_step2_sterilised_no)
        etRegPetStep2PetColor = mView.findViewById(R.id.et_reg_pet_step2_pet_color)
        etRegPetStep2PetMarking = mView.findViewById(R.id.et_reg_pet_step2_pet_marking)
        etRegPetStep2PetMedicalCondition = mView.findViewById(R.id.et_reg_pet_step2_pet_medical_condition)
        tvAreYouKusaRegistered = mView.findViewById(R.id.tv_are_you_kusa_registered_)
        radioButtonAreYouKusaRegisteredNo = mView.findViewById(R.id.radio_button_are_you_kusa_registered_no)
        radioButtonAreYouKusaRegisteredYes = mView.findViewById(R.id.radio_button_are_you_kusa_registered_yes)
        etKusaRegistrationNumber = mView.findViewById(R.id.et_kusa_registration_number)
        etPetRegisteredName = mView.findViewById(R.id.et_pet_registered_name)

        // pet  medical
        tvMedicalHeader = mView.findViewById(R.id.tv_medical_header)
        etMedicalInsuranceCompany = mView.findViewById(R.id.et_medical_insurance_company)
        etMedicalInsurancePolicyNumber = mView.findViewById(R.id.et_medical_insurance_policy_number)
        etMedicalInsuranceCompanyPhone = mView.findViewById(R.id.et_medical_insurance_company_phone)

        // pet errors
        tvErrorRegPetStep2PetName = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_name)
        tvErrorRegPetStep2PetSpecies = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_species)
        tvErrorRegPetStep2PetBreed = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_breed)
        tvErrorRegPetStep2KusaRegistrationNumber = mView.findViewById(R.id.tv_error_reg_pet_step_2_kusa_registration_number)

        tvErrorRegPetStep2PetGender = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_gender)
        tvErrorRegPetStep2PetSterilised = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_sterilised)

        tvErrorRegPetStep203MedicalInsuranceCompanyPhone = mView.findViewById(R.id.tv_error_reg_pet_step203_medical_insurance_company_phone)

        // breed custom
        etRegPetStep2OtherBreedName = mView.findViewById(R.id.et_reg_pet_step2_other_breed_name)
        llEtBreed = mView.findViewById(R.id.ll_et_breed)
        tvErrorRegPetStep2OtherBreedName = mView.findViewById(R.id.tv_error_reg_pet_step_2_other_breed_name)
        // The free-text breed row and its error start hidden whatever the layout declares.
        llEtBreed.visibility = View.GONE
        tvErrorRegPetStep2OtherBreedName.visibility = View.GONE

        // medical spin values
        isd_medical_spin = mView.findViewById(R.id.ccp_isd_medical_spin)

        // step 1.01 po
        etPetOwnerInformationCellNumber = mView.findViewById(R.id.et_pet_owner_information_cell_number)
        // Applied straight after the lookup, so the filter is in place before any input reaches
        // the field.
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etPetOwnerInformationCellNumber)
        tvErrorPetOwnerInformationCellNumber = mView.findViewById(R.id.tv_error_pet_owner_information_cell_number)

        etPetOwnerInformationEmail = mView.findViewById(R.id.et_pet_owner_information_email)
        tvErrorPetOwnerInformationEmail = mView.findViewById(R.id.tv_error_pet_owner_information_email)

        spPetOwnerInformationTitle = mView.findViewById(R.id.sp_register_pet_step101_pet_owner_information_title)
        etPetOwnerInformationName = mView.findViewById(R.id.et_pet_owner_information_first_name)
        tvErrorPetOwnerInformationName = mView.findViewById(R.id.tv_error_pet_owner_information_name)

        etRegPetPoStep101ChipDetailsDOB = mView.findViewById(R.id.et_reg_pet_po_step101_chip_details_dob)
        // The click listener sits on the surrounding row, not on the edit text, so onClick
        // receives the row's id for a date pick.
        val llRegPetPoStep101ChipDetailsDOB = mView.findViewById<View>(R.id.ll_reg_pet_po_step101_chip_details_dob)
        llRegPetPoStep101ChipDetailsDOB.setOnClickListener(this)
        // This is the same id bound to tv_error_reg_pet_step_2_dob below, so both fields refer to
        // one view.
        tvErrorRegPetPoStep101ChipDetailsDOB = mView.findViewById(R.id.tv_error_reg_pet_step_2_dob)

        etRegPetPoStep101ChipDetailsRegisteredDate = mView.findViewById(R.id.et_reg_pet_po_step101_chip_details_reistered_date)
        tvErrorRegPetPoStep101ChipDetailsRegisteredDate = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_reistered_date)

        etRegPetPoStep101ChipDetailsDateOfImplant = mView.findViewById(R.id.et_reg_pet_po_step101_chip_details_date_of_implant)
        // As with date of birth, the row, not the edit text, carries the click.
        val llRegPetPoStep101ChipDetailsDateOfImplant = mView.findViewById<View>(R.id.ll_reg_pet_po_step101_chip_details_date_of_implant)
        llRegPetPoStep101ChipDetailsDateOfImplant.setOnClickListener(this)
        tvErrorRegPetPoStep101ChipDetailsDateOfImplant = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant)

        // microchip implant
        tvWasTheMicrochip = mView.findViewById(R.id.tv_was_the_microchip___)
        rgTvWasTheMicrochip = mView.findViewById(R.id.rg_tv_was_the_microchip___)
        rbTvWasTheMicrochipNo = mView.findViewById(R.id.rb_tv_was_the_microchip___no)
        rbTvWasTheMicrochipYes = mView.findViewById(R.id.rb_tv_was_the_microchip___yes)
        etNameOfThePersonWhoImplantedTheChip = mView.findViewById(R.id.et_name_of_the_person_who_implanted_the_chip)
        tvErrorNameOfThePersonWhoImplantedTheChip = mView.findViewById(R.id.tv_error_name_of_the_person_who_implanted_the_chip)

        // isd spins
        isd_spin_pet_owner_contacts = mView.findViewById(R.id.ccp_isd_spin_pet_owner_contacts)

        // The ids start with tv_, but the fields are typed AppCompatEditText, so these views must
        // be edit texts in the layout.
        etVetPractiseNumber = mView.findViewById(R.id.tv_vet_practise_number)
        etVetPracticeName = mView.findViewById(R.id.tv_vet_practise_name)
        vetPractiseISDDaytime = mView.findViewById(R.id.ccp_vet_mobile)
        etVetPractisePhoneDaytime = mView.findViewById(R.id.tv_vet_practise_phone___daytime)

        etWelfareNpoNumber = mView.findViewById(R.id.tv_welfare_npo_number)
        etWelfareName = mView.findViewById(R.id.tv_welfare_name)
        welfareISDDaytime = mView.findViewById(R.id.ccp_welfare_mobile)
        etWelfarePhoneDaytime = mView.findViewById(R.id.tv_welfare_phone___daytime)

        // These two included sections are hidden for every user type, before the user-type branch
        // runs.
        mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_01).visibility = View.GONE
        mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_01_petInfo).visibility = View.GONE

        // A null session or a null user type skips the whole branch. The vet and welfare sections
        // then keep the visibility set in the layout, and none of their fields are filled.
        val mySession = SessionManager.getInstance()
        if (mySession?.userType != null) {
            // The null-safe check above lets mySession be used here without a second check.
            when (mySession.userType) {
                UserType.VET -> {
                    etVetPractiseNumber.setText(VetData.VET_REGISTRATION_NUMBER)
                    etVetPracticeName.setText(VetData.VET_PRACTICE_NAME)
                    // The phone is only written when the ISD is non-null and the number passes
                    // checkIfNotNull. A null ISD leaves the field empty even if a number exists.
                    // Example: ISD "27" and number "123456" give "+27 123456". An ISD that is
                    // non-null but fails checkIfNotNull gives the bare number.
                    if (VetData.VET_TEL_ISD != null && CommonUtil.checkIfNotNull(VetData.VET_TEL_NUMBER)) {
                        if (CommonUtil.checkIfNotNull(VetData.VET_TEL_ISD)) {
                            etVetPractisePhoneDaytime.setText(String.format("+%s %s", VetData.VET_TEL_ISD, VetData.VET_TEL_NUMBER))
                        } else {
                            etVetPractisePhoneDaytime.setText(VetData.VET_TEL_NUMBER)
                        }
                    }

                    // Exactly one of the two organisation sections is visible for a vet.
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility = View.VISIBLE
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility = View.GONE

                    // Runs after the vet fields are filled and the vet section is visible, so it
                    // sees both.
                    handleVetInfo()
                }
                UserType.WELFARE -> {
                    etWelfareNpoNumber.setText(WelfareOrgData.WELFARE_NOP)
                    etWelfareName.setText(WelfareOrgData.WELFARE_NAME)
                    // Unlike the vet branch, no ISD prefix is added here and there is no check
                    // before setText. welfareISDDaytime is not changed.
                    etWelfarePhoneDaytime.setText(WelfareOrgData.WELFARE_TEL_NUMBER)

                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility = View.GONE
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility = View.VISIBLE

                    // Runs after the welfare fields are filled and the welfare section is visible.
                    handleWelfareInfo()
                }
                // A pet owner sees neither organisation section.
                UserType.PET_OWNER -> {
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility = View.GONE
                    mView.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility = View.GONE
                }
                else -> {
                }
            }
        }

        // These lookups come after the user-type branch, but the order does not matter because
        // findViewById only reads the inflated layout. Several ids here were already bound above
        // under camel-case names.
        tv_error_enter_microchip_number = mView.findViewById(R.id.tv_error_enter_microchip_number)
        tv_error_reg_pet_po_step101_chip_details_reistered_date = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_reistered_date)
        tv_error_reg_pet_po_step101_chip_details_date_of_implant = mView.findViewById(R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant)
        tv_error_name_of_the_person_who_implanted_the_chip = mView.findViewById(R.id.tv_error_name_of_the_person_who_implanted_the_chip)

        tv_error_vet_practise_number = mView.findViewById(R.id.tv_error_vet_practise_number)
        tv_error_vet_practise_name = mView.findViewById(R.id.tv_error_vet_practise_name)
        tv_error_vet_practise_work_phone = mView.findViewById(R.id.tv_error_vet_practise_work_phone)

        tv_error_wel_practise_number = mView.findViewById(R.id.tv_error_wel_practise_number)
        tv_error_wel_practise_name = mView.findViewById(R.id.tv_error_wel_practise_name)
        tv_error_wel_practise_work_phone = mView.findViewById(R.id.tv_error_wel_practise_work_phone)

        tv_error_reg_pet_step_2_pet_name = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_name)
        tv_error_reg_pet_step_2_pet_species = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_species)
        tv_error_reg_pet_step_2_pet_breed = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_breed)
        tv_error_reg_pet_step_2_pet_gender = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_gender)
        tv_error_reg_pet_step_2_pet_sterilised = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_sterilised)
        tv_error_reg_pet_step_2_dob = mView.findViewById(R.id.tv_error_reg_pet_step_2_dob)
        tv_error_reg_pet_step_2_colour = mView.findViewById(R.id.tv_error_reg_pet_step_2_colour)
        tv_error_reg_pet_step_2_markings = mView.findViewById(R.id.tv_error_reg_pet_step_2_markings)
        tv_error_reg_pet_step_2_kusa_registration_number = mView.findViewById(R.id.tv_error_reg_pet_step_2_kusa_registration_number)
        tv_error_reg_pet_step_2_pet_reg_name = mView.findViewById(R.id.tv_error_reg_pet_step_2_pet_reg_name)
        tv_error_reg_pet_step_2_med_con = mView.findViewById(R.id.tv_error_reg_pet_step_2_med_con)
        tv_error_reg_pet_step_2_med_ins_com = mView.findViewById(R.id.tv_error_reg_pet_step_2_med_ins_com)
        tv_error_reg_pet_step_2_med_pol_num = mView.findViewById(R.id.tv_error_reg_pet_step_2_med_pol_num)
        tv_error_reg_pet_step203_medical_insurance_company_phone = mView.findViewById(R.id.tv_error_reg_pet_step203_medical_insurance_company_phone)

        // The same three ids as the owner name, email and cell number error fields bound earlier,
        // so each pair shares one view.
        tv_error_pet_owner_information_name = mView.findViewById(R.id.tv_error_pet_owner_information_name)
        tv_error_pet_owner_information_email = mView.findViewById(R.id.tv_error_pet_owner_information_email)
        tv_error_pet_owner_information_cell_number = mView.findViewById(R.id.tv_error_pet_owner_information_cell_number)
    }

}
