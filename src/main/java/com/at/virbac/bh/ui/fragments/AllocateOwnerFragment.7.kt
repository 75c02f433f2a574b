package com.at.virbac.bh.ui.fragments

import android.app.DatePickerDialog
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.ScrollViewUtil
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Fragment for the chip date pickers and for sending the owner allocation built from
 * UserEnteredData.
 */
class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    // Callbacks

    var onClickBack: (() -> Unit)? = null

    // Enums ================================================================================

    enum class APICall{
        FETCH_TITLES,
        GET_BREED_LIST,
        GET_SPECIES_LIST,
        UPDATE_PET_DETAILS,
        FETCH_OWNER_DETAILS_BY_MOBILE,
        FETCH_OWNER_DETAILS_BY_EMAIL
    }

    // Variables ============================================================================

    private var mScrollViewMain: ScrollView? = null

    // Views ================================================================================

    private var etRegPetPoStep101ChipDetailsRegisteredDate:AppCompatEditText? = null
    private var etRegPetPoStep101ChipDetailsDateOfImplant:AppCompatEditText? = null
    private var etRegPetPoStep101ChipDetailsDOB: AppCompatEditText? = null

    private var layoutScrollPosition:View? = null

    // Date Picker ==========================================================================

    private var eYear = 0
    /**
     * The month follows Calendar.MONTH, so it is zero-based (January is 0).
     */
    private var eMonth = 0
    private var eDay = 0

    // ======================================================================================

    override fun onClick(v: View) {
        when (v.id) {

            R.id.ll_reg_pet_po_step101_chip_details_date_of_implant -> {
                // The implant date cannot be later than the chip's registered date
                val strSelectedDate = DateTimeUtil.convertShortDate(etRegPetPoStep101ChipDetailsRegisteredDate!!.text.toString().trim())
                // The picker opens only when the registered date converts to a non-null value, so
                // the implant date always has an upper bound. Otherwise tapping does nothing.
                // Checking activity before requireActivity() avoids an exception when the fragment
                // is detached.
                if(activity != null && !requireActivity().isFinishing && strSelectedDate != null){
                    // Every picker starts on today's date, not on the value already in the field.
                    setCalendar()
                    val dialog = DatePickerDialog(requireActivity(),
                        { _, year, monthOfYear, dayOfMonth ->
                            val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
                            etRegPetPoStep101ChipDetailsDateOfImplant!!.setText(DateTimeUtil.timeStampShortDate(selectedDate.timeInMillis))
                        }, eYear, eMonth, eDay)
                    // The implant date is capped at the registered date itself, so the same day is
                    // allowed.
                    dialog.datePicker.maxDate = strSelectedDate.time
                    dialog.show()
                }
            }

            R.id.ll_reg_pet_po_step101_chip_details_reistered_date -> {
                if(activity != null && !requireActivity().isFinishing){
                    setCalendar()
                    val calendar = Calendar.getInstance()
                    // The registered date may be up to one day after today. For example, on the
                    // 10th the latest selectable day is the 11th.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val dialog = DatePickerDialog(requireActivity(),
                        { _, year, monthOfYear, dayOfMonth ->
                            val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
                            etRegPetPoStep101ChipDetailsRegisteredDate!!.setText(DateTimeUtil.timeStampShortDate(selectedDate.timeInMillis))
                        }, eYear, eMonth, eDay)
                    dialog.datePicker.maxDate =  calendar.timeInMillis
                    dialog.show()
                }
            }

            R.id.ll_reg_pet_po_step101_chip_details_dob -> {
                if(activity != null && !requireActivity().isFinishing){
                    setCalendar()
                    val calendar = Calendar.getInstance()
                    val dialog = DatePickerDialog(requireActivity(),
                        { _, year, monthOfYear, dayOfMonth ->
                            val selectedDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
                            etRegPetPoStep101ChipDetailsDOB!!.setText(DateTimeUtil.timeStampShortDate(selectedDate.timeInMillis))
                        }, eYear, eMonth, eDay)
                    // The date of birth is capped at the current moment, so no future day can be
                    // picked.
                    dialog.datePicker.maxDate =  calendar.timeInMillis
                    dialog.show()
                }
            }

            R.id.btn_allocate_owner -> {
                if(validateInputs()){
                    proceed()
                }
                else{
                    // On failed validation, scroll to layoutScrollPosition with no extra offset.
                    // Nothing happens unless both views are set.
                    mScrollViewMain?.let { scrollView ->
                        layoutScrollPosition?.let { ScrollViewUtil.scrollToView(scrollView, it, 0) }
                    }
                }
            }

            R.id.ib_remarks -> {
                openNotificationFragment()
            }

            R.id.iv_back_button -> {
                onClickBack?.invoke()
            }
        }
    }

    private fun proceed(){
        try{
            // Returns before any request is built when there is no connection.
            if (!NetworkUtil.isConnected(requireContext(), true))
                return

            var params = RequestParams()

            params.add("action", "pet/allocate-owner-to-pet")

            params.put("_pet_id", UserEnteredData._pet_id)

            // Chip Details
            params.put("pet_chip_no", UserEnteredData.enteredMicrochipNumber)
            params.put("pet_reg_date", UserEnteredData.enteredChipRegisteredDate)
            params.put("pet_chip_implant_date", UserEnteredData.enteredChipDateOfImplant)
            // Booleans are sent as "1" or "0".
            params.put("pet_chip_iml_by_vet", if(UserEnteredData.wasTheMicrochipImplantedByThisVet) "1" else "0")
            params.put("chip_impl_per_name", UserEnteredData.nameOfThePersonWhoImplantedTheChip)

            // Pet Details
            params.put("pet_name", UserEnteredData.petName)
            params.put("pet_species_id", UserEnteredData.petSpeciesId)
            params.put("pet_breed_id", UserEnteredData.petBreedId)
            params.put("pet_gender_id", UserEnteredData.petGenderId)
            params.put("pet_sterialize", if(UserEnteredData.isSterilised) "1" else "0")
            params.put("pet_dob", UserEnteredData.dateOfBirth)
            params.put("pet_colour", UserEnteredData.petColor)
            params.put("pet_markings", UserEnteredData.petMarking)

            // Owner Details
            params.put("_owner_id", UserEnteredData._owner_id)

            // KUSA Details
            params.put("pet_reg_name", UserEnteredData.petRegistrationName)
            params.put("pet_kusa_reg_conf", if(UserEnteredData.isKUSARegistered) "1" else "0")
            params.put("pet_kusa_reg", UserEnteredData.kusaRegistrationNumber)

            // Medical Details
            params.put("pet_med_cond", UserEnteredData.petMedicalCondition)
            // The insurer name is sent under both this key and pet_insurance_company.
            params.put("insurance_company_name", UserEnteredData.medicalInsuranceCompany)
            params.put("pet_insurance_company", UserEnteredData.medicalInsuranceCompany)
            params.put("pet_insurance_phone", UserEnteredData.medicalInsuranceCompanyPhone)
            params.put("pet_insurance_isd", UserEnteredData.medicalInsuranceCompanyPhoneISD)
            params.put("pet_policy_no", UserEnteredData.medicalInsuranceCompanyPolicyNumber)

            // The allocate-owner action is sent under the UPDATE_PET_DETAILS call type.
            callApi(APICall.UPDATE_PET_DETAILS, params)
        }
        catch (e: Exception){}
    }

    private fun setCalendar() {

        val calendar: Calendar = Calendar.getInstance()
        eYear = calendar.get(Calendar.YEAR)
        eMonth = calendar.get(Calendar.MONTH)
        eDay = calendar.get(Calendar.DAY_OF_MONTH)

    }

}
