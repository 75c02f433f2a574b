package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.hbb20.CountryCodePicker

/**
 * Screen where a vet or welfare user looks up a pet owner by cell number or e-mail. Its views are
 * held in nullable fields and read with !!, so each must be bound before any method here runs.
 */
class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    private var callbackVirbac: CallbackVirbac? = null
    private var etPetOwnerInformationCellNumber: AppCompatEditText? = null
    private var etPetOwnerInformationEmail: AppCompatEditText? = null
    private var imvIconSearchOwnerUsingCellNumber: ImageView? = null
    private var imvIconSearchOwnerUsingEmail: ImageView? = null
    private var isd_spin_pet_owner_contacts: CountryCodePicker? = null
    private var iv_notification: ImageView? = null
    private var tv_error_enter_microchip_number: TextViewMedium? = null
    private var tv_error_name_of_the_person_who_implanted_the_chip: TextViewMedium? = null
    private var tv_error_pet_owner_information_cell_number: TextViewMedium? = null
    private var tv_error_pet_owner_information_email: TextViewMedium? = null
    private var tv_error_pet_owner_information_name: TextViewMedium? = null
    private var tv_error_reg_pet_po_step101_chip_details_date_of_implant: TextViewMedium? = null
    private var tv_error_reg_pet_po_step101_chip_details_reistered_date: TextViewMedium? = null
    private var tv_error_reg_pet_step203_medical_insurance_company_phone: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_colour: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_dob: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_kusa_registration_number: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_markings: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_con: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_ins_com: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_med_pol_num: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_breed: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_gender: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_name: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_reg_name: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_species: TextViewMedium? = null
    private var tv_error_reg_pet_step_2_pet_sterilised: TextViewMedium? = null
    private var tv_error_vet_practise_name: TextViewMedium? = null
    private var tv_error_vet_practise_number: TextViewMedium? = null
    private var tv_error_vet_practise_work_phone: TextViewMedium? = null
    private var tv_error_wel_practise_name: TextViewMedium? = null
    private var tv_error_wel_practise_number: TextViewMedium? = null
    private var tv_error_wel_practise_work_phone: TextViewMedium? = null

    /**
     * Hides every field error label before a new round of validation. The practice labels are
     * hidden only for VET or WELFARE users. For any other user type neither practice set is
     * touched.
     */
    private fun clearErrorMessages() {
        tv_error_enter_microchip_number!!.setVisibility(View.GONE)
        tv_error_reg_pet_po_step101_chip_details_reistered_date!!.setVisibility(View.GONE)
        tv_error_reg_pet_po_step101_chip_details_date_of_implant!!.setVisibility(View.GONE)
        tv_error_name_of_the_person_who_implanted_the_chip!!.setVisibility(View.GONE)
        val sessionManager = SessionManager.getInstance()
        if (sessionManager.getUserType() == UserType.VET) {
            tv_error_vet_practise_number!!.setVisibility(View.GONE)
            tv_error_vet_practise_name!!.setVisibility(View.GONE)
            tv_error_vet_practise_work_phone!!.setVisibility(View.GONE)
        } else if (sessionManager.getUserType() == UserType.WELFARE) {
            tv_error_wel_practise_number!!.setVisibility(View.GONE)
            tv_error_wel_practise_name!!.setVisibility(View.GONE)
            tv_error_wel_practise_work_phone!!.setVisibility(View.GONE)
        }
        tv_error_pet_owner_information_name!!.setVisibility(View.GONE)
        tv_error_pet_owner_information_email!!.setVisibility(View.GONE)
        tv_error_pet_owner_information_cell_number!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_name!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_species!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_breed!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_gender!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_sterilised!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_dob!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_colour!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_markings!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_kusa_registration_number!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_pet_reg_name!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_med_con!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_med_ins_com!!.setVisibility(View.GONE)
        tv_error_reg_pet_step_2_med_pol_num!!.setVisibility(View.GONE)
        tv_error_reg_pet_step203_medical_insurance_company_phone!!.setVisibility(View.GONE)
    }

    private fun setMobileAndEmailSearch() {
        val sessionManager = SessionManager.getInstance(context)
        // Pet owners cannot search for other owners, so both search icons are hidden and get no
        // listeners.
        if (sessionManager.getUserType() == UserType.PET_OWNER) {
            imvIconSearchOwnerUsingCellNumber!!.setVisibility(View.GONE)
            imvIconSearchOwnerUsingEmail!!.setVisibility(View.GONE)
        } else {
            // Both icons get the same listener body, which branches on the clicked view's id. Each
            // icon therefore runs only the branch that matches its own id.
            imvIconSearchOwnerUsingEmail!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The keyboard is hidden first so it does not stay open over the search
                    // result.
                    KeyboardUtil.hideSoftKeyboard(activity as Activity?)
                    when (v!!.getId()) {
                        R.id.imv_icon_search_owner_using_cell_number -> {
                            // Strips spaces and control characters from both ends, like Java's
                            // String.trim. If the number fails validation the click does nothing
                            // and no message is shown.
                            val sCellNumber = etPetOwnerInformationCellNumber!!.getText().toString().trim({ it <= ' ' })
                            if (ValidatorUtil.isValidPhone(sCellNumber)) {
                                fetchOwnerDetails(
                                    eMail = "",
                                    phone = sCellNumber,
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_MOBILE
                                )
                            }
                        }

                        R.id.imv_icon_search_owner_using_email -> {
                            val sEMailId = etPetOwnerInformationEmail!!.getText().toString().trim({ it <= ' ' })
                            // An invalid e-mail silently skips the lookup.
                            if (ValidatorUtil.isValidEmailAddress(sEMailId)) {
                                fetchOwnerDetails(
                                    eMail = sEMailId,
                                    phone = "",
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_EMAIL
                                )
                            }
                        }
                    }
                }

            })
            imvIconSearchOwnerUsingCellNumber!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    KeyboardUtil.hideSoftKeyboard(activity as Activity?)
                    when (v!!.getId()) {
                        R.id.imv_icon_search_owner_using_cell_number -> {
                            val sCellNumber = etPetOwnerInformationCellNumber!!.getText().toString().trim({ it <= ' ' })
                            if (ValidatorUtil.isValidPhone(sCellNumber)) {
                                fetchOwnerDetails(
                                    eMail = "",
                                    phone = sCellNumber,
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_MOBILE
                                )
                            }
                        }

                        R.id.imv_icon_search_owner_using_email -> {
                            val sEMailId = etPetOwnerInformationEmail!!.getText().toString().trim({ it <= ' ' })
                            if (ValidatorUtil.isValidEmailAddress(sEMailId)) {
                                fetchOwnerDetails(
                                    eMail = sEMailId,
                                    phone = "",
                                    apiCall = APICall.FETCH_OWNER_DETAILS_BY_EMAIL
                                )
                            }
                        }
                    }
                }

            })
            // The icons are shown only after their listeners are attached, so a visible icon
            // always responds to a click.
            imvIconSearchOwnerUsingCellNumber!!.setVisibility(View.VISIBLE)
            imvIconSearchOwnerUsingEmail!!.setVisibility(View.VISIBLE)
        }
    }

    // The phone number is searched instead of the e-mail only when a country code is selected
    private fun fetchOwnerDetails(
        eMail: String,
        phone: String,
        apiCall: APICall
    ) {
        // Any failure while building the request is printed and swallowed, so no request is sent
        // and the caller is not told.
        try {
            val allocateOwnerFragment = this@AllocateOwnerFragment
            var mobile: String
            val sOwnerISDCode: String
            if (CommonUtil.checkIfNotNull(phone)) {
                // The selected code only decides whether the phone value is used. It is not added
                // to the value sent.
                sOwnerISDCode = isd_spin_pet_owner_contacts!!.getSelectedCountryCode()
                mobile = if (CommonUtil.checkIfNotNull(sOwnerISDCode)) {
                    phone
                } else {
                    eMail
                }
            } else {
                mobile = eMail
            }
            val eParam = RequestParams()
            // Both lookups use the same action and field. Only the value differs, and apiCall
            // tells the two responses apart.
            eParam.add("action", "pet/search-owner")
            eParam.add("email_or_mobile", mobile)
            allocateOwnerFragment.callApi(apiCall, eParam)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string. Only a count above zero switches to the notified
        // bell icon.
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0) {
            iv_notification!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        } else {
            iv_notification!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
        }
    }

    private fun openNotificationFragment() {
        val notificationsFragment = NotificationsFragment()
        // Back from the notifications screen is passed to the host callback, so the host decides
        // what to return to.
        notificationsFragment.setOnClickBack {
            getCallbackVirbac()?.onCallbackClickBackOnFragment()
        }
        // With no callback attached, the notifications screen is never opened.
        callbackVirbac?.openFragmentOnHomeFrameLayout(notificationsFragment)
    }

    /**
     * Tags each request passed to callApi so its response can be routed to the matching handler.
     */
    enum class APICall {
        FETCH_TITLES,
        GET_BREED_LIST,
        GET_SPECIES_LIST,
        UPDATE_PET_DETAILS,
        FETCH_OWNER_DETAILS_BY_MOBILE,
        FETCH_OWNER_DETAILS_BY_EMAIL
    }
}
