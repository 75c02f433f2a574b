package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateFormatUtil
import com.at.virbac.bh.util.StringUtil
import com.hbb20.CountryCodePicker

class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    private lateinit var radioButtonAreYouKusaRegisteredYes: RadioButton
    private lateinit var radioButtonAreYouKusaRegisteredNo: RadioButton

    private lateinit var rbRegPetStep2GenderMale: RadioButton
    private lateinit var rbRegPetStep2GenderFemale: RadioButton
    private lateinit var rbRegPetStep2SterilisedYes: RadioButton
    private lateinit var rbRegPetStep2SterilisedNo: RadioButton
    private lateinit var rbTvWasTheMicrochipYes: RadioButton
    private lateinit var rbTvWasTheMicrochipNo: RadioButton

    private lateinit var etRegPetStep2PetName: AppCompatEditText
    private lateinit var etRegPetStep2PetColor: AppCompatEditText
    private lateinit var etRegPetStep2PetMarking: AppCompatEditText
    private lateinit var etRegPetStep2PetMedicalCondition: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsDOB: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText
    private lateinit var etRegPetPoStep101ChipDetailsDateOfImplant: AppCompatEditText
    private lateinit var etMedicalInsuranceCompany: AppCompatEditText
    private lateinit var etMedicalInsuranceCompanyPhone: AppCompatEditText
    private lateinit var isd_medical_spin: CountryCodePicker
    private lateinit var etMedicalInsurancePolicyNumber: AppCompatEditText
    private lateinit var etNameOfThePersonWhoImplantedTheChip: AppCompatEditText
    private lateinit var etPetRegisteredName: AppCompatEditText
    private lateinit var etKusaRegistrationNumber: AppCompatEditText
    private lateinit var etPetOwnerInformationEmail: AppCompatEditText
    private lateinit var etPetOwnerInformationCellNumber: AppCompatEditText
    private lateinit var isd_spin_pet_owner_contacts: CountryCodePicker
    private lateinit var etPetOwnerInformationName: AppCompatEditText
    private lateinit var tvWasTheMicrochip: TextView

    private var mContext: Context? = null

    internal var mTitleID: String?=null
    internal var mOwnerID: String?=null
    internal var mSpeciesID: String? = null
    internal var mBreedID: String? = null

    companion object {

        /**
         * Held in the companion object, so one pet model is shared by every instance of this
         * fragment rather than stored per screen.
         */
        private var mPetModel: PetModel?=null

    }


    // Sets the role-specific microchip label and, for a pet with an id and chip number,
    // fills the pet and owner input fields from the stored pet model.
    private fun setData() {
        // Only VET and WELFARE users get a label here; any other user type keeps the label's
        // current text. Requires mContext to be set first.
        when (SessionManager.getInstance().userType) {
            UserType.VET -> tvWasTheMicrochip.text = StringUtil.getStringFromResource(mContext!!, R.string.was_the_microship)
            UserType.WELFARE -> tvWasTheMicrochip.text = StringUtil.getStringFromResource(mContext!!, R.string.was_the_microship___wel_org)
            else -> {
            }
        }
        if (mPetModel != null) {
            if (CommonUtil.checkIfNotNull(mPetModel?._pet_id)) {
                // Fields are filled only when the pet has both an id and a chip number; otherwise
                // the form stays as it is.
                if (CommonUtil.checkIfNotNull(mPetModel?.petChipNo)) {

                    // The view must exist, so this can only run between view creation and view
                    // destruction.
                    view!!.findViewById<AppCompatEditText>(R.id.et_microchip_number).setText(mPetModel?.petChipNo)
                    etRegPetStep2PetName.setText(mPetModel?.petName)
                    // Species and breed ids are kept for later use rather than shown in a field.
                    mSpeciesID = mPetModel?.petSpeciesId
                    mBreedID = mPetModel?.petBreedId


                    // The trim removes spaces and control characters, so " 7 " matches "7". Any
                    // gender id other than the two checked leaves both gender buttons unchanged.
                    if (mPetModel!!.petGenderId.trim({ it <= ' ' }) == "7") {
                        rbRegPetStep2GenderMale.isChecked = true
                    } else if (mPetModel!!.petGenderId.trim({ it <= ' ' }) == "8") {
                        rbRegPetStep2GenderFemale.isChecked = true
                    }


                    // A value other than "1" or "0" leaves both sterilised buttons unchanged.
                    if (mPetModel!!.petSterialize.trim({ it <= ' ' }).equals("1", ignoreCase = true)) {
                        rbRegPetStep2SterilisedYes.isChecked = true
                    } else if (mPetModel!!.petSterialize.trim({ it <= ' ' }).equals("0", ignoreCase = true)) {
                        rbRegPetStep2SterilisedNo.isChecked = true
                    }

                    etRegPetStep2PetColor.setText(mPetModel?.petColour)
                    etRegPetStep2PetMarking.setText(mPetModel?.petMarkings)


                    // Anything other than "1", including blank, selects No.
                    if (mPetModel!!.petKusaRegConf.trim({ it <= ' ' }) == "1") {
                        radioButtonAreYouKusaRegisteredYes.isChecked = true
                    } else {
                        radioButtonAreYouKusaRegisteredNo.isChecked = true
                    }
                    etKusaRegistrationNumber.setText(mPetModel?.petKusaReg)


                    etPetRegisteredName.setText(mPetModel?.petRegName)

                    etRegPetStep2PetMedicalCondition.setText(mPetModel?.petMedCond)
                    etMedicalInsuranceCompany.setText(mPetModel?.insuranceCompanyName)
                    etMedicalInsurancePolicyNumber.setText(mPetModel?.petPolicyNo)
                    // With no stored insurance number, the field and country picker are left
                    // alone. Without an ISD, the raw number is shown and the picker keeps its
                    // current country.
                    if (CommonUtil.checkIfNotNull(mPetModel?.petInsurancePhone)) {
                        if (CommonUtil.checkIfNotNull(mPetModel?.petInsuranceISD)) {
                            isd_medical_spin.setCountryForPhoneCode(CommonUtil.getCountryCode(mPetModel?.petInsuranceISD))
                            etMedicalInsuranceCompanyPhone.setText(PhoneUtil.phoneISDTrimmer(mPetModel?.petInsuranceISD, mPetModel?.petInsurancePhone))
                        } else {
                            etMedicalInsuranceCompanyPhone.setText(mPetModel?.petInsurancePhone)
                        }
                    }


                    // Converts the stored API date value into the display format for each date
                    // field.
                    etRegPetPoStep101ChipDetailsDOB.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(mPetModel?.petDateOfBirth))
                    etRegPetPoStep101ChipDetailsRegisteredDate.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(mPetModel?.petRegDate))
                    etRegPetPoStep101ChipDetailsDateOfImplant.setText(DateFormatUtil.getFormattedDateFromAPIValueToShow(mPetModel?.petChipImplantDate))

                    // Anything other than "1", including blank, selects No.
                    if (mPetModel!!.petChipImlByVet.trim({ it <= ' ' }) == "1") {
                        rbTvWasTheMicrochipYes.isChecked = true
                    } else {
                        rbTvWasTheMicrochipNo.isChecked = true
                    }
                    etNameOfThePersonWhoImplantedTheChip.setText(mPetModel?.chipImplPerName)
                    // A missing last name leaves a trailing space, e.g. "Ann " becomes "Ann" after
                    // the trim below.
                    var mOwnerName: String? = mPetModel!!.ownerFirstName + " " + mPetModel!!.ownerLastName
                    mTitleID = mPetModel?.ownerTitleId
                    mOwnerID = mPetModel?.ownerId
                    etPetOwnerInformationName.setText(mOwnerName?.trim { it <= ' ' })
                    etPetOwnerInformationEmail.setText(mPetModel?.ownerEmail)
                    // Same rule as the insurance phone: the picker changes only when both the
                    // number and its ISD are present.
                    if (CommonUtil.checkIfNotNull(mPetModel?.ownerCellNumber)) {
                        if (CommonUtil.checkIfNotNull(mPetModel?.ownerCellISD)) {
                            isd_spin_pet_owner_contacts.setCountryForPhoneCode(CommonUtil.getCountryCode(mPetModel!!.ownerCellISD))
                            etPetOwnerInformationCellNumber.setText(PhoneUtil.phoneISDTrimmer(mPetModel!!.ownerCellISD, mPetModel?.ownerCellNumber))
                        } else {
                            etPetOwnerInformationCellNumber.setText(mPetModel!!.ownerCellNumber)
                        }
                    }

                    etRegPetStep2PetName.setText(mPetModel!!.petName)
                }
            }
        }
    }


}
