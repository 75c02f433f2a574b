/*
 * Runs the first step of a pet-microchip registration form: it binds the views of an inflated
 * layout, fills them from the logged-in user's stored profile according to the session user type,
 * checks input live and on submit, and passes clicks on to an outer listener. Construction runs
 * bindViews, then showLayoutData, then setUIListeners, and all three need a non-null view. With a
 * null view every lateinit field stays unset and any later call that touches one throws. On the
 * next button, validateInputs copies every field into the shared UserEnteredData object, shows
 * inline errors, and then either forwards the click through proceed or scrolls to the first
 * failing field. The vet and welfare blocks switch between read-only and editable through the
 * companion flags, and each Save writes a VetWelModel into UserEnteredData.
 */
package com.at.virbac.bh.ui.fragments.register_pet

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import com.at.virbac.bh.R
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.data.TitleModelData
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.VetWelModelData
import com.at.virbac.bh.data.ViewHolderHelper
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.model.VetWelModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DPPX
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker

/**
 * Works on a layout it is given instead of inflating one. mScrollView is used to bring a field
 * into sight, and onClickListener receives the clicks this class hands on.
 */
class LayoutRegisterPetPOStep101(
    view: View?,
    val mScrollView: ScrollView,
    onClickListener: View.OnClickListener?,
) : View.OnClickListener {
    /**
     * Taken from the passed view in init, so it exists only when that view was non-null.
     */
    private lateinit var mContext: Context
    /**
     * Receives forwarded clicks. When it is null, proceed does nothing.
     */
    private var mOnClickListener: View.OnClickListener? = null
    private lateinit var mBtnNextStep101: TextViewMedium
    private var mMainView: View? = null
    /**
     * First view that failed in the latest validateInputs run, or null when every check passed.
     * onClick scrolls only when this is non-null.
     */
    private var layoutScrollPosition: View? = null

    private lateinit var etMicrochipNumbEr: AppCompatEditText
    private var btnScanChipBarcode: ImageView? = null
    private var iv_clear_chip: ImageView? = null
    private lateinit var tvErrorEnterMicrochipNumber: TextViewMedium

    private lateinit var etPetOwnerInformationCellNumber: AppCompatEditText
    private lateinit var ccp_mobile: CountryCodePicker
    private lateinit var etPetOwnerInformationEmail: AppCompatEditText
    private lateinit var etPetOwnerInformationName: AppCompatEditText
    private lateinit var tvErrorPetOwnerInformationCellNumber: TextViewMedium
    private lateinit var tvErrorPetOwnerInformationEmail: TextViewMedium
    private lateinit var tvErrorPetOwnerInformationName: TextViewMedium

    private lateinit var etAdoptedPetOwnerInformationCellNumber: AppCompatEditText
    private lateinit var ccp_adopted_owner_mobile: CountryCodePicker
    private lateinit var etAdoptedPetOwnerInformationEmail: AppCompatEditText
    private lateinit var etAdoptedPetOwnerInformationName: AppCompatEditText
    private lateinit var tvErrorAdoptedPetOwnerInformationCellNumber: TextViewMedium
    private lateinit var tvErrorAdoptedPetOwnerInformationEmail: TextViewMedium
    private lateinit var tvErrorAdoptedPetOwnerInformationName: TextViewMedium

    /**
     * Country list read from preferences in setMasterCountries and applied to all four country
     * pickers.
     */
    private var masterCountries: String? = null

    private lateinit var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText
    private lateinit var tvErrorRegPetPoStep101ChipDetailsRegisteredDate: TextView
    private lateinit var etRegPetPoStep101ChipDetailsDateOfImplant: AppCompatEditText
    private lateinit var tvErrorRegPetPoStep101ChipDetailsDateOfImplant: TextView

    private lateinit var rbTvWasTheMicrochipYes: RadioButton
    private lateinit var rbTvWasTheMicrochipNo: RadioButton
    private lateinit var rgTvWasTheMicrochip: RadioGroup
    private lateinit var tvWasTheMicrochip: TextViewSemiBold

    private lateinit var etNameOfThePersonWhoImplantedTheChip: AppCompatEditText
    private lateinit var tvErrorNameOfThePersonWhoImplantedTheChip: TextViewMedium

    private lateinit var etPetName: AppCompatEditText
    private lateinit var tvErrorPleaseEnterPetName: TextViewMedium

    private lateinit var etVetPractiseName: AppCompatEditText
    private lateinit var tvErrorPleaseEnterVetPractiseName: TextViewMedium
    /**
     * The vet and welfare controls are bound in bindViews and later read with !!, so the layout
     * must contain every one of them.
     */
    private var etVetPractiseNumber: AppCompatEditText? = null
    private var etVetPracticeName: AppCompatEditText? = null
    private var vetPractiseISDDaytime: CountryCodePicker? = null
    private var etVetPractisePhoneDaytime: AppCompatEditText? = null
    private var etWelfareNpoNumber: AppCompatEditText? = null
    private var etWelfareName: AppCompatEditText? = null
    private var welfareISDDaytime: CountryCodePicker? = null
    private var etWelfarePhoneDaytime: AppCompatEditText? = null
    private lateinit var llChangeVetDetails: LinearLayout
    private lateinit var llChangeWelfareDetails: LinearLayout
    private lateinit var tv_title_edit_vet: TextViewSemiBold
    private lateinit var iv_edit_vet: ImageView
    private lateinit var tv_title_edit_welfare: TextViewSemiBold
    private lateinit var iv_edit_welfare: ImageView

    /**
     * bindViews has to run first, because showLayoutData and setUIListeners read lateinit views
     * that only bindViews assigns.
     */
    init {
        if (view != null) {
            mContext = view.context
            mOnClickListener = onClickListener
            mMainView = view
            bindViews(view)
            showLayoutData()
            setUIListeners()
        }
    }

    /**
     * Show Layout data
     */
    fun showLayoutData() {
        // userType is read here but used only in the else branch.
        val userType = SessionManager.getInstance().userType

        // The registered date is reset to the current date on every call, including when the form
        // is reused for another chip.
        setRegisteredDate()

        // Yes is the default. The checked-change listeners set in bindViews keep the two buttons
        // opposite each other.
        rbTvWasTheMicrochipNo.isChecked = false
        rbTvWasTheMicrochipYes.isChecked = true

        // When the preference flag under "_register_another_chip" is set, only the chip-specific
        // fields and their UserEnteredData values are cleared. The owner fields keep their
        // contents, and neither the profile fill nor the country lists are applied again.
        if (SharedPrefer.getBoolean("_register_another_chip")) {
            clearSelectiveUserEnteredData()

            etMicrochipNumbEr.setText("")
            etRegPetPoStep101ChipDetailsDateOfImplant.setText("")
            etNameOfThePersonWhoImplantedTheChip.setText("")
            etPetName.setText("")
            // Scroll offset is 84 dp converted to pixels plus the field height. For example, at a
            // density of 2 with a 100 px field, 168 + 100 gives 268 px.
            ScrollViewUtil.scrollToView(
                mScrollView,
                etMicrochipNumbEr,
                (DPPX.getPxFromDp(mContext, 84f) + etMicrochipNumbEr.height).toInt()
            )
        } else {
            setPetOwnerInformation(userType)
            setMasterCountries()
        }
    }


    /**
     * Set UI listeners
     */
    private fun setUIListeners() {
        // The microchip number is checked on every edit. Only this live check passes the extra
        // true argument; validateInputs calls the same validator without it.
        TextChangedListenerUtil.addAfterTextChanged(etMicrochipNumbEr) { editable ->
            Validators.validateMicrochipNumber(mContext, editable.toString(), tvErrorEnterMicrochipNumber, true)
        }

        // When the typed number passes validation and the email box is blank after trimming, the
        // email error is hidden, so a valid number no longer sits beside an error about the empty
        // email.
        TextChangedListenerUtil.addAfterTextChanged(etPetOwnerInformationCellNumber) { editable ->
            if (Validators.validateMobileNo(mContext, editable.toString(), tvErrorPetOwnerInformationCellNumber)) {
                val s = etPetOwnerInformationEmail.text.toString().trim()
                if (!CommonUtil.checkIfNotNull(s)) {
                    tvErrorPetOwnerInformationEmail.visibility = View.GONE
                }
            }
        }

        // Mirror of the cell listener: a valid email hides the cell error when the cell box is
        // blank.
        TextChangedListenerUtil.addAfterTextChanged(etPetOwnerInformationEmail) { editable ->
            if (Validators.validateEmailAddress(mContext, editable.toString(), tvErrorPetOwnerInformationEmail)) {
                val s = etPetOwnerInformationCellNumber.text.toString().trim()
                if (!CommonUtil.checkIfNotNull(s)) {
                    tvErrorPetOwnerInformationCellNumber.visibility = View.GONE
                }
            }
        }

        // The adopted owner's number is validated only when it is non-blank. Clearing the box does
        // not run the validator, and success hides the error label.
        TextChangedListenerUtil.addAfterTextChanged(etAdoptedPetOwnerInformationCellNumber) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim()) && Validators.validateMobileNo(
                    mContext,
                    editable.toString().trim(),
                    tvErrorAdoptedPetOwnerInformationCellNumber
                )
            ) {
                tvErrorAdoptedPetOwnerInformationCellNumber.visibility = View.GONE
            }
        }

        // Same rule as the adopted owner's number: a non-blank, valid email hides its error, and a
        // blank box skips validation.
        TextChangedListenerUtil.addAfterTextChanged(etAdoptedPetOwnerInformationEmail) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim()) && Validators.validateEmailAddress(
                    mContext,
                    editable.toString().trim(),
                    tvErrorAdoptedPetOwnerInformationEmail
                )
            ) {
                tvErrorAdoptedPetOwnerInformationEmail.visibility = View.GONE
            }
        }

        // Any non-blank text in the implant date hides its error. The text itself is not checked
        // here.
        TextChangedListenerUtil.addAfterTextChanged(etRegPetPoStep101ChipDetailsDateOfImplant) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim())) {
                tvErrorRegPetPoStep101ChipDetailsDateOfImplant.visibility = View.GONE
            }
        }
    }

    /**
     * Applies isVetDetailsReadOnly to the four vet controls. Each edit field is passed the input
     * type it should use. The country picker is locked only by turning off its clickability.
     */
    private fun handleVetInfo() {
        CommonUtil.setReadOnly(etVetPracticeName!!, isVetDetailsReadOnly, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        CommonUtil.setReadOnly(etVetPractiseNumber!!, isVetDetailsReadOnly, InputType.TYPE_CLASS_TEXT)
        vetPractiseISDDaytime!!.isClickable = !isVetDetailsReadOnly
        CommonUtil.setReadOnly(etVetPractisePhoneDaytime!!, isVetDetailsReadOnly, InputType.TYPE_CLASS_PHONE)
    }

    /**
     * Same as handleVetInfo for the welfare controls, driven by isWelfareDetailsReadOnly.
     */
    private fun handleWelfareInfo() {
        CommonUtil.setReadOnly(etWelfareName!!, isWelfareDetailsReadOnly, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        CommonUtil.setReadOnly(etWelfareNpoNumber!!, isWelfareDetailsReadOnly, InputType.TYPE_CLASS_TEXT)
        welfareISDDaytime!!.isClickable = !isWelfareDetailsReadOnly
        CommonUtil.setReadOnly(etWelfarePhoneDaytime!!, isWelfareDetailsReadOnly, InputType.TYPE_CLASS_PHONE)
    }

    /**
     * Set Pet owner information based on the user
     * @param userType: [UserType]
     */
    private fun setPetOwnerInformation(userType: UserType?) {
        // These start empty, so for vet and welfare users setEtField clears the owner fields
        // instead of filling them.
        var ownerCellNumber: String = ""
        var ownerEmail: String = ""
        var ownerFirstName: String = ""
        var ownerLastName: String = ""
        when (userType) {
            UserType.PET_OWNER -> {
                // The stored ISD and cell number go through PhoneUtil.phoneISDTrimmer, and the
                // result is shown as the owner's cell number.
                ownerCellNumber = PhoneUtil.phoneISDTrimmer(OwnerData.OWNER_CELL_ISD, OwnerData.OWNER_CELL_NUMBER)
                ownerEmail = OwnerData.OWNER_EMAIL
                ownerFirstName = OwnerData.OWNER_FIRST_NAME
                ownerLastName = OwnerData.OWNER_LAST_NAME
            }
            UserType.VET -> {
                // For vets, the vet picker is set from the stored vet ISD and the microchip
                // question gets the vet wording. Welfare users get their own wording and picker
                // country.
                vetPractiseISDDaytime!!.setCountryForPhoneCode(CommonUtil.getCountryCode(VetData.VET_CELL_ISD))
                tvWasTheMicrochip.text = StringUtil.getStringFromResource(mContext, R.string.was_the_microship)
            }
            UserType.WELFARE -> {
                tvWasTheMicrochip.text = StringUtil.getStringFromResource(mContext, R.string.was_the_microship___wel_org)
                welfareISDDaytime!!.setCountryForPhoneCode(CommonUtil.getCountryCode(WelfareOrgData.WELFARE_CELL_ISD))
            }
            else -> {}
        }
        // A blank value clears the field. For the name, the two parts are joined with a space, so
        // "Ann" and "" give "Ann " and then "Ann" after trimming. Two empty parts give " ", which
        // trims to blank and clears the field.
        etPetOwnerInformationCellNumber.setEtField(ownerCellNumber, InputType.TYPE_CLASS_PHONE)
        etPetOwnerInformationEmail.setEtField(ownerEmail, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        etPetOwnerInformationName.setEtField(
            "$ownerFirstName $ownerLastName",
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        )
        // Sets the font on the selected-country text of each picker. Every picker must already be
        // bound, since the vet and welfare ones are read with !!.
        ccp_mobile.textView_selectedCountry.typeface = ResourcesCompat.getFont(mContext, R.font.barlow_semibold)
        ccp_adopted_owner_mobile.textView_selectedCountry.typeface = ResourcesCompat.getFont(mContext, R.font.barlow_semibold)
        ccp_adopted_owner_mobile.textView_selectedCountry.typeface = ResourcesCompat.getFont(mContext, R.font.barlow_semibold)
        vetPractiseISDDaytime!!.textView_selectedCountry.typeface = ResourcesCompat.getFont(mContext, R.font.barlow_semibold)
        welfareISDDaytime!!.textView_selectedCountry.typeface = ResourcesCompat.getFont(mContext, R.font.barlow_semibold)
        // The owner picker is set from the owner's stored ISD for every user type, after the
        // user-type branch.
        ccp_mobile.setCountryForPhoneCode(CommonUtil.getCountryCode(OwnerData.OWNER_CELL_ISD))
    }

    /**
     * Set master countries in the CountryCodePicker
     */
    private fun setMasterCountries() {
        // One preference string sets the allowed countries on all four pickers, so they always
        // offer the same list.
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        ccp_mobile.setCustomMasterCountries(masterCountries)
        ccp_adopted_owner_mobile.setCustomMasterCountries(masterCountries)
        vetPractiseISDDaytime!!.setCustomMasterCountries(masterCountries)
        welfareISDDaytime!!.setCustomMasterCountries(masterCountries)
    }

    /**
     * Set the value in the EditText
     * @param value: Value to set
     * @param inputType: [InputType]
     */
    private fun AppCompatEditText?.setEtField(value: String, inputType: Int) {
        // A null receiver does nothing, because of ?.apply. A value that is blank after trimming
        // clears the existing text rather than setting it. Note that inputType is accepted but
        // never applied.
        this?.apply {
            if (CommonUtil.checkIfNotNull(value.trim())) {
                setText(value.trim())
            } else {
                text!!.clear()
            }
        }
    }

    /**
     * Set current date as a default value in the Registered date EditText
     */
    private fun setRegisteredDate() {
        // validateInputs reads this text as dd/MM/yyyy, so the shown date must be in that pattern
        // for the registered-date check to pass.
        etRegPetPoStep101ChipDetailsRegisteredDate.setText(DateTimeUtil.getCurrentShortDateMidnight())
    }

    /**
     * Bind views and initialise
     * @param view: Main View
     */
    private fun bindViews(view: View) {
        // Every view field is assigned here. Listeners that point back at this class are attached
        // at the same time.
        ccp_mobile = view.findViewById(R.id.ccp_isd_spin_pet_owner_contacts)
        ccp_adopted_owner_mobile = view.findViewById(R.id.ccp_isd_spin_adopted_pet_owner_contacts)
        etMicrochipNumbEr = view.findViewById(R.id.et_microchip_numbEr)
        ViewHolderHelper.setETMicroChipNumberView(etMicrochipNumbEr)
        tvErrorEnterMicrochipNumber = view.findViewById(R.id.tv_error_enter_microchip_numbEr)
        btnScanChipBarcode = view.findViewById(R.id.btn_scan_chip___barcode)
        // The scan button falls into onClick's else branch and is forwarded unchanged to the outer
        // listener.
        btnScanChipBarcode!!.setOnClickListener(this)
        etPetOwnerInformationCellNumber = view.findViewById(R.id.et_pet_owner_information_cell_number)
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etPetOwnerInformationCellNumber)
        tvErrorPetOwnerInformationCellNumber = view.findViewById(R.id.tv_error_pet_owner_information_cell_number)
        etPetOwnerInformationEmail = view.findViewById(R.id.et_pet_owner_information_email)
        tvErrorPetOwnerInformationEmail = view.findViewById(R.id.tv_error_pet_owner_information_email)
        etPetOwnerInformationName = view.findViewById(R.id.et_pet_owner_information_first_name)
        tvErrorPetOwnerInformationName = view.findViewById(R.id.tv_error_pet_owner_information_name)
        etAdoptedPetOwnerInformationCellNumber = view.findViewById(R.id.et_adopted_pet_owner_information_cell_number)
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etAdoptedPetOwnerInformationCellNumber)
        tvErrorAdoptedPetOwnerInformationCellNumber = view.findViewById(R.id.tv_error_adopted_pet_owner_information_cell_number)
        etAdoptedPetOwnerInformationEmail = view.findViewById(R.id.et_adopted_pet_owner_information_email)
        tvErrorAdoptedPetOwnerInformationEmail = view.findViewById(R.id.tv_error_adopted_pet_owner_information_email)
        etAdoptedPetOwnerInformationName = view.findViewById(R.id.et_adopted_pet_owner_information_name)
        tvErrorAdoptedPetOwnerInformationName = view.findViewById(R.id.tv_error_adopted_pet_owner_information_name)
        etRegPetPoStep101ChipDetailsRegisteredDate = view.findViewById(R.id.et_reg_pet_po_step101_chip_details_reistered_date)
        // Clicks on the two date rows also reach onClick's else branch and are forwarded without
        // validation.
        view.findViewById<View>(R.id.ll_reg_pet_po_step101_chip_details_reistered_date).setOnClickListener(this)
        tvErrorRegPetPoStep101ChipDetailsRegisteredDate =
            view.findViewById<TextViewMedium>(R.id.tv_error_reg_pet_po_step101_chip_details_reistered_date)
        etRegPetPoStep101ChipDetailsDateOfImplant =
            view.findViewById(R.id.et_reg_pet_po_step101_chip_details_date_of_implant)
        tvErrorRegPetPoStep101ChipDetailsDateOfImplant =
            view.findViewById<TextViewMedium>(R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant)
        view.findViewById<View>(R.id.ll_reg_pet_po_step101_chip_details_date_of_implant).setOnClickListener(this)
        tvWasTheMicrochip = view.findViewById(R.id.tv_was_the_microchip___)
        rgTvWasTheMicrochip = view.findViewById(R.id.rg_tv_was_the_microchip___)
        rbTvWasTheMicrochipNo = view.findViewById(R.id.rb_tv_was_the_microchip___no)
        // The No listener touches rbTvWasTheMicrochipYes, which is bound only a few lines below. A
        // check change before that assignment would throw. Once both buttons are bound, the
        // callbacks stop on their own. Checking No sets Yes to false. That fires Yes's listener,
        // which sets No to true. No is already true, so nothing fires again.
        rbTvWasTheMicrochipNo.setOnCheckedChangeListener { _, isChecked ->
            rbTvWasTheMicrochipNo.isChecked = isChecked
            rbTvWasTheMicrochipYes.isChecked = !isChecked
        }
        rbTvWasTheMicrochipYes = view.findViewById(R.id.rb_tv_was_the_microchip___yes)
        rbTvWasTheMicrochipYes.setOnCheckedChangeListener { _, isChecked ->
            rbTvWasTheMicrochipYes.isChecked = isChecked
            rbTvWasTheMicrochipNo.isChecked = !isChecked
        }
        etNameOfThePersonWhoImplantedTheChip =
            view.findViewById(R.id.et_name_of_the_person_who_implanted_the_chip)
        tvErrorNameOfThePersonWhoImplantedTheChip =
            view.findViewById(R.id.tv_error_name_of_the_person_who_implanted_the_chip)
        etPetName = view.findViewById(R.id.et_pet_name)
        tvErrorPleaseEnterPetName = view.findViewById(R.id.tv_error_please_enter_pet_name)
        mBtnNextStep101 = view.findViewById(R.id.btn_next_step101)
        mBtnNextStep101.setOnClickListener(this)



        // The shared flags are reset here, so each newly bound form starts with its vet and
        // welfare details locked.
        isVetDetailsReadOnly = true
        tv_title_edit_vet = view.findViewById(R.id.tv_title_edit_vet)
        iv_edit_vet = view.findViewById(R.id.iv_edit_vet)
        llChangeVetDetails = view.findViewById(R.id.ll_change_vet_details)
        llChangeVetDetails.setOnClickListener(this)

        isWelfareDetailsReadOnly = true
        tv_title_edit_welfare = view.findViewById(R.id.tv_title_edit_welfare)
        iv_edit_welfare = view.findViewById(R.id.iv_edit_welfare)
        llChangeWelfareDetails = view.findViewById(R.id.ll_change_welfare_details)
        llChangeWelfareDetails.setOnClickListener(this)

        etVetPractiseName = view.findViewById(R.id.et_vet_practise_name)
        tvErrorPleaseEnterVetPractiseName = view.findViewById(R.id.tv_error_please_enter_vet_practise_name)


        // These views carry tv_ ids but are bound as edit texts, so the layout must declare them
        // as AppCompatEditText.
        etVetPractiseNumber = view.findViewById(R.id.tv_vet_practise_number)
        etVetPracticeName = view.findViewById(R.id.tv_vet_practise_name)
        vetPractiseISDDaytime = view.findViewById(R.id.ccp_vet_mobile)
        etVetPractisePhoneDaytime = view.findViewById<AppCompatEditText>(R.id.tv_vet_practise_phone___daytime)


        etWelfareNpoNumber = view.findViewById(R.id.tv_welfare_npo_number)
        etWelfareName = view.findViewById(R.id.tv_welfare_name)
        welfareISDDaytime = view.findViewById(R.id.ccp_welfare_mobile)
        etWelfarePhoneDaytime = view.findViewById(R.id.tv_welfare_phone___daytime)


        // The sections shown depend on the session user type. With no session or no user type,
        // every section keeps its layout visibility.
        val sessionManager = SessionManager.getInstance()
        sessionManager?.let {
            it.userType?.let { type ->
                when (type) {
                    // Pet owners see only the owner vet-details section. The vet, welfare and
                    // adopted-owner sections are hidden.
                    UserType.PET_OWNER -> {
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_po_vet_details).visibility =
                            View.VISIBLE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility =
                            View.GONE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility =
                            View.GONE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_03_adopted_pet_owner_info).visibility =
                            View.GONE
                    }
                    UserType.VET -> {
                        // Vets get their registration number and practice name filled from
                        // VetData.
                        etVetPractiseNumber!!.setText(VetData.VET_REGISTRATION_NUMBER)
                        etVetPracticeName!!.setText(VetData.VET_PRACTICE_NAME)
                        // The phone is written only when the ISD is non-null and the number is
                        // non-blank. For example, ISD 27 with number 5550100 shows "+27 5550100".
                        // A blank ISD shows the bare number.
                        if (VetData.VET_TEL_ISD != null && CommonUtil.checkIfNotNull(VetData.VET_TEL_NUMBER)) {
                            if (CommonUtil.checkIfNotNull(VetData.VET_TEL_ISD)) {
                                etVetPractisePhoneDaytime!!.setText(
                                    String.format(
                                        "+%s %s",
                                        VetData.VET_TEL_ISD,
                                        VetData.VET_TEL_NUMBER
                                    )
                                )
                            } else {
                                etVetPractisePhoneDaytime!!.setText(VetData.VET_TEL_NUMBER)
                            }
                        }
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_po_vet_details).visibility =
                            View.GONE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility =
                            View.VISIBLE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility =
                            View.GONE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_03_adopted_pet_owner_info).visibility =
                            View.GONE

                        // Applies the just-reset read-only flag, so the filled vet fields start
                        // locked.
                        handleVetInfo()
                    }
                    UserType.WELFARE -> {
                        // The welfare phone is set from the stored number alone, with no ISD
                        // prefix. Welfare users also see the adopted pet owner section.
                        etWelfareNpoNumber!!.setText(WelfareOrgData.WELFARE_NOP)
                        etWelfareName!!.setText(WelfareOrgData.WELFARE_NAME)
                        etWelfarePhoneDaytime!!.setText(WelfareOrgData.WELFARE_TEL_NUMBER)
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_po_vet_details).visibility =
                            View.GONE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_vet).visibility =
                            View.GONE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_02_welfare_org).visibility =
                            View.VISIBLE
                        view.findViewById<View>(R.id.include_layout_register_pet_step1_01_layout_03_adopted_pet_owner_info).visibility =
                            View.VISIBLE
                    }
                    else -> {}
                }
            }
        }

        // All listed error labels start hidden, whatever user type was handled above.
        clearErrorMessages()
    }


    /**
     * The next button validates first. The two change-details rows toggle between edit and save.
     * Every other registered click is forwarded as is.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_next_step101 -> {
                if (validateInputs(v)) {
                    proceed(v)
                } else if (mScrollView != null && layoutScrollPosition != null) {
                    ScrollViewUtil.scrollToView(
                        mScrollView,
                        layoutScrollPosition,
                        (DPPX.getPxFromDp(mContext, 84f) + layoutScrollPosition!!.height).toInt() + 500
                    )
                }
            }
            // The first click unlocks the fields and relabels the control Save. The next click
            // locks them again and builds a fresh model from whichever fields are non-blank. The
            // ISD is recorded only together with a non-blank phone number.
            R.id.ll_change_vet_details -> {
                if (isVetDetailsReadOnly) {
                    isVetDetailsReadOnly = false
                    tv_title_edit_vet.setText(mContext.getString(R.string.save))
                    iv_edit_vet.setImageResource(R.drawable.ic_save_48)
                } else {
                    isVetDetailsReadOnly = true
                    tv_title_edit_vet.setText(mContext.getString(R.string.edit))
                    iv_edit_vet.setImageResource(R.drawable.ic_edit_pencil_48)

                    UserEnteredData.enteredVetPractiseNameModel = VetWelModel()
                    UserEnteredData.enteredVetPractiseNameModel!!.setType("vet")
                    if (CommonUtil.checkIfNotNull(etVetPracticeName!!.text.toString())) {
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setName(etVetPracticeName!!.text.toString().trim())
                    }
                    if (CommonUtil.checkIfNotNull(etVetPractiseNumber!!.text.toString())) {
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setReg(etVetPractiseNumber!!.text.toString().trim())
                    }
                    if (CommonUtil.checkIfNotNull(etVetPractisePhoneDaytime!!.text.toString())) {
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setIsd(vetPractiseISDDaytime!!.selectedCountryCode)
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setCell(etVetPractisePhoneDaytime!!.text.toString().trim())
                    }
                }
                // Runs after either branch, so the fields always match the flag just set.
                handleVetInfo()
            }
            // Welfare version of the toggle. It writes into the same enteredVetPractiseNameModel
            // slot, tagged "welfare".
            R.id.ll_change_welfare_details -> {
                if (isWelfareDetailsReadOnly) {
                    isWelfareDetailsReadOnly = false
                    tv_title_edit_welfare.setText(mContext.getString(R.string.save))
                    iv_edit_welfare.setImageResource(R.drawable.ic_save_48)
                } else {
                    isWelfareDetailsReadOnly = true
                    tv_title_edit_welfare.setText(mContext.getString(R.string.edit))
                    iv_edit_welfare.setImageResource(R.drawable.ic_edit_pencil_48)

                    UserEnteredData.enteredVetPractiseNameModel = VetWelModel()
                    UserEnteredData.enteredVetPractiseNameModel!!.setType("welfare")
                    if (CommonUtil.checkIfNotNull(etWelfareName!!.text.toString())) {
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setName(etWelfareName!!.text.toString().trim())
                    }
                    if (CommonUtil.checkIfNotNull(etWelfareNpoNumber!!.text.toString())) {
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setReg(etWelfareNpoNumber!!.text.toString().trim())
                    }
                    if (CommonUtil.checkIfNotNull(etWelfarePhoneDaytime!!.text.toString())) {
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setIsd(welfareISDDaytime!!.selectedCountryCode)
                        UserEnteredData.enteredVetPractiseNameModel!!
                            .setCell(etWelfarePhoneDaytime!!.text.toString().trim())
                    }
                }
                handleWelfareInfo()
            }
            else -> {
                // The scan button, the date rows and any other registered view are forwarded to
                // the outer listener without validation.
                proceed(v)
            }
        }
    }

    /**
     * Proceed to the next Step
     * @param v: Clicked view
     */
    private fun proceed(v: View) {
        // Passes the original clicked view on, so the outer listener can branch on its id.
        mOnClickListener?.onClick(v)
    }

    /**
     * Validate user inputs
     * @param v: Clicked view
     */
    private fun validateInputs(v: View): Boolean {
        // Error labels, the scroll target and UserEnteredData are reset first and then refilled
        // from the views, so the stored values reflect the form even when validation fails. Only
        // the microchip number, the owner's email or phone, and the two dates are checked. Each
        // failure claims the scroll target only if no earlier check did.
        val sessionManager : SessionManager = SessionManager.getInstance()
        var isValid = true
        layoutScrollPosition = null
        clearErrorMessages()
        clearUserEnteredData()
        UserEnteredData.enteredMicrochipNumber = etMicrochipNumbEr.text.toString().trim()
        UserEnteredData.enteredVetPractiseName = etVetPractiseName.text.toString().trim()

        when(sessionManager.userType) {
            UserType.PET_OWNER -> {
                // For pet owners, a model picked from the list wins. Otherwise one is looked up
                // from the typed practice name.
                UserEnteredData.enteredVetPractiseNameModel = if (VetWelModelData.selectedVetWelModel == null) {
                    VetWelModelData.getModelFromName(UserEnteredData.enteredVetPractiseName)
                } else {
                    VetWelModelData.selectedVetWelModel
                }
            }
            // Vets and welfare users get a new model built with a boolean argument. It replaces
            // whatever model a Save click stored earlier.
            UserType.VET -> UserEnteredData.enteredVetPractiseNameModel = VetWelModel(true)
            UserType.WELFARE -> UserEnteredData.enteredVetPractiseNameModel = VetWelModel(false)
            else -> {}
        }

        UserEnteredData.enteredAdoptedOwnerCellNumber = etAdoptedPetOwnerInformationCellNumber.text.toString().trim()
        // The picker code is trimmed and any "+" is removed, so "+27" is stored as "27".
        UserEnteredData.enteredAdoptedOwnerCellNumberISD = ccp_adopted_owner_mobile.selectedCountryCode.trim().replace("+", "")
        UserEnteredData.enteredAdoptedOwnerEmail = etAdoptedPetOwnerInformationEmail.text.toString().trim()
        UserEnteredData.enteredAdoptedOwnerName = etAdoptedPetOwnerInformationName.text.toString().trim()

        UserEnteredData.enteredOwnerCellNumber = etPetOwnerInformationCellNumber.text.toString().trim()
        UserEnteredData.enteredOwnerCellNumberISD = ccp_mobile.selectedCountryCode.trim().replace("+", "")
        UserEnteredData.enteredOwnerEmail = etPetOwnerInformationEmail.text.toString().trim()
        // The title is always empty here, and its id is looked up for that empty title.
        UserEnteredData.enteredOwnerTitle = ""
        UserEnteredData.enteredOwnerTitleId = TitleModelData.getIdFromTitleName(UserEnteredData.enteredOwnerTitle)
        // The same name text is split twice: true yields the first-name part and false the
        // last-name part.
        UserEnteredData.enteredOwnerFirstName = CommonUtil.getLastFirstName(etPetOwnerInformationName.text.toString(), true)
        UserEnteredData.enteredOwnerLastName = CommonUtil.getLastFirstName(etPetOwnerInformationName.text.toString(), false)

        // Both dates are converted from the field text in dd/MM/yyyy to yyyy-MM-dd. The checks
        // below test the converted value, so text that fails to convert to a non-blank result is
        // reported as missing.
        UserEnteredData.enteredChipRegisteredDate = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsRegisteredDate.text.toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd")
        UserEnteredData.enteredChipDateOfImplant = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsDateOfImplant.text.toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd")
        UserEnteredData.wasTheMicrochipImplantedByThisVet = rbTvWasTheMicrochipYes.isChecked
        UserEnteredData.nameOfThePersonWhoImplantedTheChip = etNameOfThePersonWhoImplantedTheChip.text.toString().trim()
        UserEnteredData.enteredPetName = etPetName.text.toString().trim()

        if (!Validators.validateMicrochipNumber(mContext, UserEnteredData.enteredMicrochipNumber, tvErrorEnterMicrochipNumber)) {
            isValid = false
            layoutScrollPosition = etMicrochipNumbEr
        }

        if (!Validators.validateEmailOrPhone(
                mContext,
                UserEnteredData.enteredOwnerEmail,
                tvErrorPetOwnerInformationEmail,
                UserEnteredData.enteredOwnerCellNumber,
                tvErrorPetOwnerInformationCellNumber
            )
        ) {
            // The ?: keeps an earlier target. If the microchip check already failed, the scroll
            // still goes to the microchip field.
            layoutScrollPosition = layoutScrollPosition ?: tvErrorPetOwnerInformationEmail
            isValid = false
        }

        // The date error text is set here before the label is shown, because clearErrorMessages
        // only hides labels.
        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredChipRegisteredDate)) {
            layoutScrollPosition = layoutScrollPosition ?: tvErrorRegPetPoStep101ChipDetailsRegisteredDate
            tvErrorRegPetPoStep101ChipDetailsRegisteredDate.text = StringUtil.getStringFromResource(mContext, R.string.please_enter_chip_registration_date)
            tvErrorRegPetPoStep101ChipDetailsRegisteredDate.visibility = View.VISIBLE
            isValid = false
        }

        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredChipDateOfImplant)) {
            layoutScrollPosition = layoutScrollPosition ?: tvErrorRegPetPoStep101ChipDetailsDateOfImplant
            tvErrorRegPetPoStep101ChipDetailsDateOfImplant.text = StringUtil.getStringFromResource(mContext, R.string.date_of_implant_is_required)
            tvErrorRegPetPoStep101ChipDetailsDateOfImplant.visibility = View.VISIBLE
            isValid = false
        }



        return isValid
    }

    /**
     * The two read-only flags are shared by every instance. They are reset in bindViews, so a new
     * instance starts read-only. Views are held by each instance.
     */
    companion object {
        private var isVetDetailsReadOnly = true

        private var isWelfareDetailsReadOnly = true

        /**
         * Clear User entered data
         */
        @JvmStatic
        fun clearUserEnteredData() {
            UserEnteredData.enteredMicrochipNumber = ""
            UserEnteredData.enteredVetPractiseName = ""
            UserEnteredData.enteredVetPractiseNameModel = null
            UserEnteredData.enteredOwnerCellNumberISD = ""
            UserEnteredData.enteredOwnerCellNumber = ""
            UserEnteredData.enteredOwnerEmail = ""
            UserEnteredData.enteredOwnerTitle = ""
            UserEnteredData.enteredOwnerTitleId = ""
            UserEnteredData.enteredOwnerFirstName = ""
            UserEnteredData.enteredOwnerLastName = ""
            UserEnteredData.enteredAdoptedOwnerCellNumberISD = ""
            UserEnteredData.enteredAdoptedOwnerCellNumber = ""
            UserEnteredData.enteredAdoptedOwnerEmail = ""
            UserEnteredData.enteredAdoptedOwnerName = ""
            UserEnteredData.enteredChipRegisteredDate = ""
            UserEnteredData.enteredChipDateOfImplant = ""
            UserEnteredData.wasTheMicrochipImplantedByThisVet = true
            UserEnteredData.nameOfThePersonWhoImplantedTheChip = ""
            UserEnteredData.enteredPetName = ""
        }

        /**
         * Clear selected User entered data
         */
        @JvmStatic
        fun clearSelectiveUserEnteredData() {
            UserEnteredData.enteredMicrochipNumber = ""
            UserEnteredData.nameOfThePersonWhoImplantedTheChip = ""
            UserEnteredData.enteredPetName = ""
            UserEnteredData.enteredChipDateOfImplant = ""
        }
    }

    /**
     * Clear error messages
     */
    private fun clearErrorMessages() {
        // Hides nine labels. The adopted-owner error labels and the registered-date label outside
        // this list are not all covered: the adopted-owner labels stay as they were.
        tvErrorEnterMicrochipNumber.visibility = View.GONE
        tvErrorPleaseEnterVetPractiseName.visibility = View.GONE
        tvErrorPetOwnerInformationCellNumber.visibility = View.GONE
        tvErrorPetOwnerInformationEmail.visibility = View.GONE
        tvErrorPetOwnerInformationName.visibility = View.GONE
        tvErrorRegPetPoStep101ChipDetailsRegisteredDate.visibility = View.GONE
        tvErrorRegPetPoStep101ChipDetailsDateOfImplant.visibility = View.GONE
        tvErrorNameOfThePersonWhoImplantedTheChip.visibility = View.GONE
        tvErrorPleaseEnterPetName.visibility = View.GONE
    }

    object UserEnteredData {
        @JvmField var enteredMicrochipNumber: String = ""
        @JvmField var enteredVetPractiseName: String = ""
        @JvmField var enteredVetPractiseNameModel: VetWelModel? = null
        @JvmField var enteredOwnerCellNumber: String = ""
        @JvmField var enteredOwnerCellNumberISD: String = ""
        @JvmField var enteredOwnerEmail: String = ""
        @JvmField var enteredOwnerTitle: String = ""
        @JvmField var enteredOwnerTitleId: String = ""
        @JvmField var enteredOwnerFirstName: String = ""
        @JvmField var enteredOwnerLastName: String = ""
        @JvmField var enteredAdoptedOwnerEmail: String = ""
        @JvmField var enteredAdoptedOwnerName: String = ""
        @JvmField var enteredAdoptedOwnerCellNumber: String = ""
        @JvmField var enteredAdoptedOwnerCellNumberISD: String = ""
        @JvmField var enteredChipRegisteredDate: String = ""
        @JvmField var enteredChipDateOfImplant: String = ""
        @JvmField var wasTheMicrochipImplantedByThisVet: Boolean = true
        @JvmField var nameOfThePersonWhoImplantedTheChip: String = ""
        @JvmField var enteredPetName: String = ""


        /**
         * Clear user entered data
         */
        fun clear() {
            // Unlike clearUserEnteredData, this leaves both ISD fields and all adopted-owner
            // fields unchanged.
            enteredMicrochipNumber = ""
            enteredVetPractiseName = ""
            enteredVetPractiseNameModel = null
            enteredOwnerCellNumber = ""
            enteredOwnerEmail = ""
            enteredOwnerTitle = ""
            enteredOwnerTitleId = ""
            enteredOwnerFirstName = ""
            enteredOwnerLastName = ""
            enteredChipRegisteredDate = ""
            enteredChipDateOfImplant = ""
            wasTheMicrochipImplantedByThisVet = true
            nameOfThePersonWhoImplantedTheChip = ""
            enteredPetName = ""
        }
    }
}
