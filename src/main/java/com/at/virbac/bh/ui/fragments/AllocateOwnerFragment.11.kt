package com.at.virbac.bh.ui.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.VetWelModel
import com.hbb20.CountryCodePicker

class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    companion object {
        fun newInstance(): AllocateOwnerFragment {
            return AllocateOwnerFragment()
        }

        /**
         * These live in the companion, so one set of view references is shared by every instance
         * of the fragment and outlives any single view. clearData does not reset them.
         */
        var etVetPracticeName: AppCompatEditText? = null
        var etVetPractiseNumber: AppCompatEditText? = null
        var vetPractiseISDDaytime: CountryCodePicker? = null
        var etVetPractisePhoneDaytime: AppCompatEditText? = null
        var etWelfareName: AppCompatEditText? = null
        var etWelfareNpoNumber: AppCompatEditText? = null
        var welfareISDDaytime: CountryCodePicker? = null
        var etWelfarePhoneDaytime: AppCompatEditText? = null

        var mPetModel: PetModel? = null

        /**
         * This resets only the pet model. The view references and UserEnteredData keep their
         * values.
         */
        fun clearData() {

            mPetModel = null

        }

        // Resets only the owner/chip entry fields; pet details are kept.
        fun clearUserEnteredData() {
            UserEnteredData.enteredChipDateOfImplant = ""
            UserEnteredData.enteredChipRegisteredDate = ""
            UserEnteredData.enteredMicrochipNumber = ""
            UserEnteredData.enteredOwnerCellNumber = ""
            UserEnteredData.enteredOwnerEmail = ""
            UserEnteredData.enteredOwnerName = ""
            UserEnteredData.enteredOwnerTitleId = ""
            UserEnteredData.enteredOwnerTitle = ""
            UserEnteredData.enteredPetName = ""
            UserEnteredData.enteredVetPractiseName = ""
            UserEnteredData.enteredVetPractiseNameModel = null
            UserEnteredData.nameOfThePersonWhoImplantedTheChip = ""
            // The reset value is true, not false, so that it matches the declared default.
            UserEnteredData.wasTheMicrochipImplantedByThisVet = true
        }
    }

    /**
     * This is a single object for the whole process, so entered values carry over between fragment
     * instances until clear or clearUserEnteredData runs.
     */
    object UserEnteredData {
        var enteredMicrochipNumber: String = ""
        var enteredVetPractiseName: String = ""
        var enteredVetPractiseNameModel: VetWelModel? = null
        var enteredOwnerCellNumber: String = ""
        var enteredOwnerEmail: String = ""
        /**
         * Neither clear nor clearUserEnteredData resets this id, so it survives a reset.
         */
        var _owner_id: String = ""
        var enteredOwnerTitle: String = ""
        var enteredOwnerTitleId: String = ""
        var enteredOwnerName: String = ""
        var enteredChipRegisteredDate: String = ""
        var enteredChipDateOfImplant: String = ""
        var wasTheMicrochipImplantedByThisVet: Boolean = true
        var nameOfThePersonWhoImplantedTheChip: String = ""
        var enteredPetName: String = ""

        var petName: String = ""
        var petSpeciesId: String = ""
        var petSpeciesName: String = ""
        var petBreedId: String = ""
        var petBreedName: String = ""
        var petOtherBreedName: String = ""
        var petGenderId: String = ""
        var petGender: String = ""
        var isSterilised: Boolean = false
        var dateOfBirth: String = ""
        var petColor: String = ""
        var petMarking: String = ""
        var petMedicalCondition: String = ""

        var isKUSARegistered: Boolean = false
        var kusaRegistrationNumber: String = ""
        var petRegistrationName: String = ""
        var medicalInsuranceCompany: String = ""
        var medicalInsuranceCompanyPolicyNumber: String = ""
        var medicalInsuranceCompanyPhone: String = ""
        var medicalInsuranceCompanyPhoneISD: String = ""
        var _pet_id: String = ""

        // Resets all entered values except the owner and pet ids.
        fun clear() {
            // This block resets the same fields as clearUserEnteredData, so a new entry field must
            // be added to both.
            enteredChipDateOfImplant = ""
            enteredChipRegisteredDate = ""
            enteredMicrochipNumber = ""
            enteredOwnerCellNumber = ""
            enteredOwnerEmail = ""
            enteredOwnerName = ""
            enteredOwnerTitleId = ""
            enteredOwnerTitle = ""
            enteredPetName = ""
            enteredVetPractiseName = ""
            enteredVetPractiseNameModel = null
            nameOfThePersonWhoImplantedTheChip = ""
            wasTheMicrochipImplantedByThisVet = true

            petName = ""
            petSpeciesId = ""
            petSpeciesName = ""
            petBreedId = ""
            petBreedName = ""
            petOtherBreedName = ""
            petGenderId = ""
            petGender = ""
            // This is reset to false, while wasTheMicrochipImplantedByThisVet is reset to true.
            // Each value matches its own declared default.
            isSterilised = false
            dateOfBirth = ""
            petColor = ""
            petMarking = ""
            petMedicalCondition = ""

            isKUSARegistered = false
            kusaRegistrationNumber = ""
            petRegistrationName = ""
            medicalInsuranceCompany = ""
            medicalInsuranceCompanyPolicyNumber = ""
            medicalInsuranceCompanyPhone = ""
            medicalInsuranceCompanyPhoneISD = ""
        }
    }
}
