package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.data.BreedModelData
import com.at.virbac.bh.data.SpeciesModelData
import com.at.virbac.bh.data.TitleModelData
import com.at.virbac.bh.data.VetWelModelData
import com.at.virbac.bh.enums.Gender
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.VetWelModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    companion object {
        /**
         * Shared by every instance of this fragment, not per screen; validateInputs throws if it
         * is still null when reached.
         */
        private var mPetModel: PetModel? = null
    }

    private var layoutScrollPosition: View? = null
    private var spPetOwnerInformationTitle: MaterialSpinner? = null
    private var radioButtonAreYouKusaRegisteredYes: RadioButton? = null
    private var rbRegPetStep2GenderMale: RadioButton? = null
    private var rbRegPetStep2GenderFemale: RadioButton? = null
    private var rbRegPetStep2SterilisedYes: RadioButton? = null
    private var spRegPetStep2PetSpecies: MaterialSpinner? = null
    private var spRegPetStep2PetBreed: MaterialSpinner? = null
    private var etPetOwnerInformationEmail: AppCompatEditText? = null
    private var etPetOwnerInformationCellNumber: AppCompatEditText? = null
    private var etPetOwnerInformationName: AppCompatEditText? = null
    private var etRegPetPoStep101ChipDetailsDateOfImplant: AppCompatEditText? = null
    private var etPetRegisteredName: AppCompatEditText? = null
    private var etMedicalInsurancePolicyNumber: AppCompatEditText? = null
    private var etMedicalInsuranceCompanyPhone: AppCompatEditText? = null
    private var isd_medical_spin: CountryCodePicker? = null
    private var etMedicalInsuranceCompany: AppCompatEditText? = null
    private var etKusaRegistrationNumber: AppCompatEditText? = null
    private var llEtBreed: LinearLayout? = null
    private var etRegPetStep2OtherBreedName: AppCompatEditText? = null
    private var etRegPetStep2PetMedicalCondition: AppCompatEditText? = null
    private var etRegPetStep2PetMarking: AppCompatEditText? = null
    private var etRegPetStep2PetColor: AppCompatEditText? = null
    private var etRegPetStep2PetName: AppCompatEditText? = null
    private var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText? = null
    private var etNameOfThePersonWhoImplantedTheChip: AppCompatEditText? = null
    private var etRegPetPoStep101ChipDetailsDOB: AppCompatEditText? = null
    private var rbTvWasTheMicrochipYes: RadioButton? = null
    private var tvErrorPetOwnerInformationName: TextView? = null
    private var tvErrorPetOwnerInformationCellNumber: TextView? = null
    private var tvErrorPetOwnerInformationEmail: TextView? = null
    private var tvErrorRegPetPoStep101ChipDetailsDateOfImplant: TextView? = null
    private var tvErrorRegPetPoStep101ChipDetailsRegisteredDate: TextView? = null
    private var tvErrorRegPetStep203MedicalInsuranceCompanyPhone: TextView? = null
    private var viewTopStep101: View? = null
    private var tvErrorRegPetStep2PetName: TextView? = null
    private var tvErrorRegPetStep2PetSpecies: TextView? = null
    private var tvErrorRegPetStep2PetBreed: TextView? = null
    private var tvErrorRegPetStep2OtherBreedName: TextView? = null
    private var tvErrorRegPetStep2PetGender: TextView? = null

    private var mContext: Context? = null
    private var mOwnerID: String? = null

    /*
     * Trims the owner, pet, chip and insurance entries, stores them in
     * UserEnteredData and marks any missing or invalid field.
     */
    private fun validateInputs(): Boolean {

        val mSessionManager = SessionManager.getInstance()

        //need to clear this position because in case if validation fails we need to register the view so that we can scroll
        layoutScrollPosition = null

        UserEnteredData.enteredOwnerCellNumber = etPetOwnerInformationCellNumber!!.text.toString().trim { it <= ' ' }

        // When no owner id is set, _owner_id keeps whatever value it already held.
        if (CommonUtil.checkIfNotNull(mOwnerID)) {
            UserEnteredData._owner_id = mOwnerID!!.trim { it <= ' ' }
        }

        UserEnteredData.enteredOwnerEmail = etPetOwnerInformationEmail!!.text.toString().trim { it <= ' ' }

        // Reset first so a title from an earlier call does not survive. Index 0 is the placeholder
        // and leaves the title empty.
        UserEnteredData.enteredOwnerTitle = ""
        if (spPetOwnerInformationTitle != null) {

            if (spPetOwnerInformationTitle!!.selectedIndex != 0) {
                if (CommonUtil.checkIfNotNull(CommonUtil.getSelectedStringItem(spPetOwnerInformationTitle!!))) {
                    UserEnteredData.enteredOwnerTitle = CommonUtil.getSelectedStringItem(spPetOwnerInformationTitle!!)
                }
            }
        }

        // Looked up from the title text, including the empty text when no title was chosen.
        UserEnteredData.enteredOwnerTitleId = TitleModelData.getIdFromTitleName(UserEnteredData.enteredOwnerTitle)

        UserEnteredData.enteredOwnerName = etPetOwnerInformationName!!.text.toString().trim { it <= ' ' }

        // Rewrites the day/month/year text typed in the field as year-month-day. The chip dates
        // below use the same conversion.
        UserEnteredData.dateOfBirth = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsDOB!!.text.toString().trim { it <= ' ' }, "dd/MM/yyyy", "yyyy-MM-dd")

        UserEnteredData.enteredChipRegisteredDate = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsRegisteredDate!!.text.toString().trim { it <= ' ' }, "dd/MM/yyyy", "yyyy-MM-dd")

        UserEnteredData.enteredChipDateOfImplant = DateTimeUtil.convertFormat(etRegPetPoStep101ChipDetailsDateOfImplant!!.text.toString().trim { it <= ' ' }, "dd/MM/yyyy", "yyyy-MM-dd")

        UserEnteredData.wasTheMicrochipImplantedByThisVet = rbTvWasTheMicrochipYes!!.isChecked

        UserEnteredData.nameOfThePersonWhoImplantedTheChip = etNameOfThePersonWhoImplantedTheChip!!.text.toString().trim { it <= ' ' }

        UserEnteredData.petName = etRegPetStep2PetName!!.text.toString().trim { it <= ' ' }

        UserEnteredData.petSpeciesName = CommonUtil.getSelectedStringItem(spRegPetStep2PetSpecies!!)

        UserEnteredData.petSpeciesId = SpeciesModelData.getSpeciesIdFromName(CommonUtil.getSelectedStringItem(spRegPetStep2PetSpecies!!))

        UserEnteredData.petBreedName = CommonUtil.getSelectedStringItem(spRegPetStep2PetBreed!!)
        UserEnteredData.petBreedId = BreedModelData.getBreedIdFromName(CommonUtil.getSelectedStringItem(spRegPetStep2PetBreed!!))

        // Stays empty when neither radio is checked, which the gender check below reports as
        // missing.
        UserEnteredData.petGender = if (rbRegPetStep2GenderMale!!.isChecked) {
            Gender.MALE.value
        } else if (rbRegPetStep2GenderFemale!!.isChecked) {
            Gender.FEMALE.value
        } else {
            ""
        }

        // Uses the same radio checks as petGender, so the value and the id always agree.
        UserEnteredData.petGenderId = if (rbRegPetStep2GenderMale!!.isChecked) {
            Gender.MALE.id
        } else if (rbRegPetStep2GenderFemale!!.isChecked) {
            Gender.FEMALE.id
        } else {
            ""
        }

        UserEnteredData.sterilised = rbRegPetStep2SterilisedYes!!.isChecked

        UserEnteredData.petOtherBreedName = ""
        // A hidden other-breed field always stores an empty name, whatever text it still holds.
        if (llEtBreed!!.visibility == View.VISIBLE) {
            UserEnteredData.petOtherBreedName = etRegPetStep2OtherBreedName!!.text.toString().trim { it <= ' ' }
        }

        UserEnteredData.petColor = etRegPetStep2PetColor!!.text.toString().trim { it <= ' ' }
        // Stored as typed, without trimming.
        UserEnteredData.petMarking = etRegPetStep2PetMarking!!.text.toString()
        UserEnteredData.petMedicalCondition = etRegPetStep2PetMedicalCondition!!.text.toString().trim { it <= ' ' }
        UserEnteredData.KUSARegistered = radioButtonAreYouKusaRegisteredYes!!.isChecked
        UserEnteredData.kusaRegistrationNumber = etKusaRegistrationNumber!!.text.toString().trim { it <= ' ' }
        UserEnteredData.petRegistrationName = etPetRegisteredName!!.text.toString().trim { it <= ' ' }

        UserEnteredData.medicalInsuranceCompany = etMedicalInsuranceCompany!!.text.toString().trim { it <= ' ' }
        UserEnteredData.medicalInsuranceCompanyPolicyNumber = etMedicalInsurancePolicyNumber!!.text.toString().trim { it <= ' ' }
        UserEnteredData.medicalInsuranceCompanyPhone = etMedicalInsuranceCompanyPhone!!.text.toString().trim { it <= ' ' }

        UserEnteredData.medicalInsuranceCompanyPhoneISD = isd_medical_spin!!.selectedCountryCode

        // Found through requireView(), which throws IllegalStateException if the fragment has no
        // view yet.
        UserEnteredData.enteredMicrochipNumber =
                requireView().findViewById<AppCompatEditText>(R.id.et_microchip_number)!!.text.toString().trim { it <= ' ' }

        // Throws a NullPointerException if mPetModel was never set.
        UserEnteredData._pet_id = mPetModel!!._pet_id

        // Vet and welfare users get a fixed model. Pet owners get a model looked up by the
        // practice name already stored, and any other user type leaves the model unchanged.
        when (mSessionManager!!.userType) {
            UserType.VET -> UserEnteredData.enteredVetPractiseNameModel = VetWelModel(true)
            UserType.WELFARE -> UserEnteredData.enteredVetPractiseNameModel = VetWelModel(false)
            UserType.PET_OWNER -> UserEnteredData.enteredVetPractiseNameModel =
                    VetWelModelData.getModelFromName(UserEnteredData.enteredVetPractiseName)
            else -> {
            }
        }

        // Every check below runs even after one fails, so all errors are shown together rather
        // than one per attempt.
        var isValid = true

        //clear error messages from screen
        clearErrorMessages()

        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredOwnerName)) {
            isValid = false

            // Only the first failing field becomes the scroll target; later failures keep it.
            if (layoutScrollPosition == null) {
                layoutScrollPosition = etPetOwnerInformationName
            }
            tvErrorPetOwnerInformationName!!.text = StringUtil.getStringFromResource(mContext!!, R.string.please_enter_first_name)
            tvErrorPetOwnerInformationName!!.visibility = View.VISIBLE
        }

        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredChipRegisteredDate)) {

            isValid = false

            if (layoutScrollPosition == null) {
                layoutScrollPosition = tvErrorPetOwnerInformationName
            }
            tvErrorRegPetPoStep101ChipDetailsRegisteredDate!!.text = StringUtil.getStringFromResource(mContext!!, R.string.please_enter_chip_registration_date)
            tvErrorRegPetPoStep101ChipDetailsRegisteredDate!!.visibility = View.VISIBLE
        }
        if (!CommonUtil.checkIfNotNull(UserEnteredData.enteredChipDateOfImplant)) {

            isValid = false

            if (layoutScrollPosition == null) {
                layoutScrollPosition = tvErrorPetOwnerInformationName
            }
            tvErrorRegPetPoStep101ChipDetailsDateOfImplant!!.text = StringUtil.getStringFromResource(mContext!!, R.string.date_of_implant_is_required)
            tvErrorRegPetPoStep101ChipDetailsDateOfImplant!!.visibility = View.VISIBLE
        }

        // The pet checks set no scroll target of their own and rely on the override after the
        // checks.
        if (!CommonUtil.checkIfNotNull(UserEnteredData.petName)) {

            isValid = false

            tvErrorRegPetStep2PetName!!.visibility = View.VISIBLE
        }

        // The unselected state is detected by matching the spinner's text against the placeholder
        // resource, so the first spinner item must read exactly R.string.select_species_.
        if (UserEnteredData.petSpeciesName == StringUtil.getStringFromResource(mContext!!, R.string.select_species_)) {
            isValid = false
            tvErrorRegPetStep2PetSpecies!!.visibility = View.VISIBLE
        }


        if (UserEnteredData.petBreedName == StringUtil.getStringFromResource(mContext!!, R.string.select_breed_)) {
            isValid = false
            tvErrorRegPetStep2PetBreed!!.visibility = View.VISIBLE
        }

        // Matches "Other" ignoring case. A breed of Other needs the free-text name, which is kept
        // only while llEtBreed is visible.
        if (UserEnteredData.petBreedName.equals("Other", ignoreCase = true)) {
            if (!CommonUtil.checkIfNotNull(UserEnteredData.petOtherBreedName)) {
                isValid = false
                tvErrorRegPetStep2OtherBreedName!!.visibility = View.VISIBLE
            }
        }

        if (!CommonUtil.checkIfNotNull(UserEnteredData.petGender)) {
            isValid = false
            tvErrorRegPetStep2PetGender!!.visibility = View.VISIBLE
        }

        // The insurance phone is optional and is checked only when something was entered.
        if (CommonUtil.checkIfNotNull(UserEnteredData.medicalInsuranceCompanyPhone)) {
            if (!ValidatorUtil.isValidPhone(UserEnteredData.medicalInsuranceCompanyPhone)) {
                isValid = false
                tvErrorRegPetStep203MedicalInsuranceCompanyPhone!!.text = StringUtil.getStringFromResource(mContext!!, R.string.please_enter_valid_phone)
            }
        }

        // Any failure above overrides the first-field scroll target with the top of the step, so
        // only the email and phone check below can still set its own target.
        if (!isValid) {
            layoutScrollPosition = viewTopStep101
        }

        // Runs after the scroll override on purpose. Its cell-number target is used only when
        // every earlier check passed, because layoutScrollPosition is otherwise already set.
        if (!Validators.validateEmailOrPhone(mContext, UserEnteredData.enteredOwnerEmail, tvErrorPetOwnerInformationEmail, UserEnteredData.enteredOwnerCellNumber, tvErrorPetOwnerInformationCellNumber)) {

            isValid = false

            if (layoutScrollPosition == null) {
                layoutScrollPosition = tvErrorPetOwnerInformationCellNumber
            }

        }

        return isValid
    }
}
