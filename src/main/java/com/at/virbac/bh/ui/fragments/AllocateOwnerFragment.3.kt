package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.Validators
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    private var radioButtonAreYouKusaRegisteredYes: RadioButton? = null
    private var radioButtonAreYouKusaRegisteredNo: RadioButton? = null

    private var spRegPetStep2PetBreed: MaterialSpinner? = null
    private var tvErrorRegPetStep2PetBreed: TextView? = null

    private var llEtBreed: LinearLayout? = null
    private var etRegPetStep2OtherBreedName: AppCompatEditText? = null
    private var tvErrorRegPetStep2OtherBreedName: TextView? = null
    private var isd_spin_pet_owner_contacts: CountryCodePicker? = null

    // Gender
    private var rbRegPetStep2GenderMale: RadioButton? = null
    private var rbRegPetStep2GenderFemale: RadioButton? = null
    private var tvErrorRegPetStep2PetGender: TextView? = null

    private var etMedicalInsuranceCompanyPhone: AppCompatEditText? = null
    private var tvErrorRegPetStep203MedicalInsuranceCompanyPhone: TextView? = null

    // Pet Owner
    private var tvErrorPetOwnerInformationCellNumber: TextView? = null
    private var etPetOwnerInformationCellNumber: AppCompatEditText? = null

    private var tvErrorPetOwnerInformationEmail: TextView? = null
    private var etPetOwnerInformationEmail: AppCompatEditText? = null

    private var tvErrorRegPetPoStep101ChipDetailsDOB: TextView? = null
    private var etRegPetPoStep101ChipDetailsDOB: AppCompatEditText? = null
    private var tvErrorRegPetPoStep101ChipDetailsDateOfImplant: TextView? = null
    private var etRegPetPoStep101ChipDetailsDateOfImplant: AppCompatEditText? = null

    private var tvErrorRegPetPoStep101ChipDetailsRegisteredDate: TextView? = null
    private var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText? = null

    private var etKusaRegistrationNumber: AppCompatEditText? = null

    private var mContext: Context? = null

    /**
     * Wires validation and clearing behaviour onto the form's views. Every view field except the
     * country code picker must already be bound, because each is dereferenced with !! and a null
     * one throws.
     */
    private fun setUIListeners(view: View) {
        MobileNumberFilterUtil.setMobileNumberIntentFilter(mContext, etMedicalInsuranceCompanyPhone)
        TextChangedListenerUtil.addAfterTextChanged(etMedicalInsuranceCompanyPhone) {
            Validators.validateMobileNo(
                mContext, it.toString(), tvErrorRegPetStep203MedicalInsuranceCompanyPhone, false
            )
        }

        // etKusaRegistrationNumber
        etKusaRegistrationNumber!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A non-blank registration number marks the pet as registered, and an emptied
                // field flips the answer back to No. This runs on every keystroke, so any manual
                // choice is overwritten as soon as the text changes.
                if (CommonUtil.checkIfNotNull(s.toString())) {
                    radioButtonAreYouKusaRegisteredYes!!.isChecked = true
                    radioButtonAreYouKusaRegisteredNo!!.isChecked = false
                } else {
                    radioButtonAreYouKusaRegisteredNo!!.isChecked = true
                    radioButtonAreYouKusaRegisteredYes!!.isChecked = false
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        spRegPetStep2PetBreed!!.setOnItemSelectedListener { view: MaterialSpinner?, position: Int, id: Long, item: Any? ->
            if (position > 0) {
                tvErrorRegPetStep2PetBreed!!.visibility = View.GONE
            }

            // The name is matched case-insensitively, so both "Other" and "OTHER" open the
            // free-text breed field.
            if (spRegPetStep2PetBreed!!.items[spRegPetStep2PetBreed!!.selectedIndex].toString()
                    .equals("Other", ignoreCase = true)
            ) {
                // The other-breed text is cleared in both branches, so a name typed earlier never
                // survives a change of breed.
                etRegPetStep2OtherBreedName!!.setText("")
                llEtBreed!!.visibility = View.VISIBLE
            } else {
                etRegPetStep2OtherBreedName!!.setText("")
                llEtBreed!!.visibility = View.GONE
                // Hiding the field also hides its error, so no message is left for an input the
                // user cannot see.
                tvErrorRegPetStep2OtherBreedName!!.visibility = View.GONE
            }
        }

        // A valid phone number clears the e-mail error while the e-mail field is blank
        fun validatePhone(phone: String) {
            if (Validators.validateMobileNo(mContext, phone, tvErrorPetOwnerInformationCellNumber)) {
                // Trimming drops spaces and control characters, so a field holding only whitespace
                // counts as blank.
                val text = etPetOwnerInformationEmail!!.text.toString().trim { it <= ' ' }
                if (!CommonUtil.checkIfNotNull(text)) { tvErrorPetOwnerInformationEmail!!.visibility = View.GONE }
            }
        }
        TextChangedListenerUtil.addAfterTextChanged(etPetOwnerInformationCellNumber) { validatePhone(it.toString()) }

        // A valid e-mail address clears the phone error while the phone field is blank
        fun validateEmail(email: String) {
            if (Validators.validateEmailAddress(mContext, email, tvErrorPetOwnerInformationEmail)) {
                val phone = etPetOwnerInformationCellNumber!!.text.toString().trim { it <= ' ' }
                if (!CommonUtil.checkIfNotNull(phone)) { tvErrorPetOwnerInformationCellNumber!!.visibility = View.GONE }
            }
        }
        TextChangedListenerUtil.addAfterTextChanged(etPetOwnerInformationEmail) { validateEmail(it.toString()) }

        // etRegPetPoStep101ChipDetailsDOB
        TextChangedListenerUtil.addAfterTextChanged(etRegPetPoStep101ChipDetailsDOB) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim { it <= ' ' })) {
                // Only a non-blank value hides the error, and clearing the field again does not
                // bring it back.
                tvErrorRegPetPoStep101ChipDetailsDOB!!.visibility = View.GONE
            }
        }

        // etRegPetPoStep101ChipDetailsRegisteredDate
        TextChangedListenerUtil.addAfterTextChanged(etRegPetPoStep101ChipDetailsRegisteredDate) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim { it <= ' ' })) {
                tvErrorRegPetPoStep101ChipDetailsRegisteredDate!!.visibility = View.GONE
            }
        }

        // etRegPetPoStep101ChipDetailsDateOfImplant
        TextChangedListenerUtil.addAfterTextChanged(etRegPetPoStep101ChipDetailsDateOfImplant) { editable ->
            if (CommonUtil.checkIfNotNull(editable.toString().trim { it <= ' ' })) {
                tvErrorRegPetPoStep101ChipDetailsDateOfImplant!!.visibility = View.GONE
            }
        }

        // Both gender buttons share this listener. The unchecked event from the button losing its
        // check is ignored, so only a new selection hides the error.
        val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    tvErrorRegPetStep2PetGender!!.visibility = View.GONE
                }
            }
        rbRegPetStep2GenderMale!!.setOnCheckedChangeListener(checkedChangeListener)
        rbRegPetStep2GenderFemale!!.setOnCheckedChangeListener(checkedChangeListener)

        // This is looked up from the given view, and none of the listeners above read it.
        isd_spin_pet_owner_contacts = view.findViewById<View>(R.id.ccp_isd_spin_pet_owner_contacts) as CountryCodePicker
    }

}
