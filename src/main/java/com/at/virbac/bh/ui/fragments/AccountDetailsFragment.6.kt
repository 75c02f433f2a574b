package com.at.virbac.bh.ui.fragments

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.enums.ProfileUpdateAPI
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import android.view.View

/**
 * Fragment that sends each section of the account form (email, mobile, contact info, preferred
 * contact, address) as its own update request. Every widget read uses view!!, so a request can
 * only be built while the fragment's view exists; before that, or after the view is gone, it
 * throws.
 */
class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {

    /**
     * Set from outside this class. Most branches of callUpdateProfile dereference it with !!, so
     * it must be assigned before any update is sent.
     */
    var sessionManager: SessionManager? = null

    /**
     * Selections kept between calls. Title, preferred contact, country and province are read from
     * these fields, not from widgets, when a request is built.
     */
    private var titleID: String? = null
    private var prefContactID: String? = null
    private var countryID: String? = null
    private var provinceName: String? = null
    private var provinceID: String? = null

    /**
     * Update User profile based on ProfileUpdateAPI type
     *
     * @param profileUpdateAPIType API type
     */
    private fun callUpdateProfile(profileUpdateAPIType: ProfileUpdateAPI) {

        //Request param
        val requestParams = RequestParams()

        //API param
        if (profileUpdateAPIType == ProfileUpdateAPI.EMAIL) {

            //clear error messages
            clearEmailInfoErrorMessages()

            // Email and mobile use the same action. Only user_reg_type and the payload keys
            // differ, so each reg type must stay with its own keys.
            requestParams.put("action", "user/send-otp-to-validate-email-or-mobile")

            requestParams.put("user_reg_type", "email")


            // user_email is left out when the field fails the check. The request is still sent
            // without it.
            if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_email).text.toString())) {
                requestParams.put("user_email", view!!.findViewById<AppCompatEditText>(R.id.et_email).text.toString())
            }
        } else if (profileUpdateAPIType == ProfileUpdateAPI.MOBILE) {

            //clear error messages
            clearMobileInfoErrorMessages()

            requestParams.put("action", "user/send-otp-to-validate-email-or-mobile")

            requestParams.put("user_reg_type", "mobile")

            // The dialling code and the number are sent as a pair. If either fails the check,
            // neither key is added.
            if (CommonUtil.checkIfNotNull(view!!.findViewById<CountryCodePicker>(R.id.ccp_mobile).selectedCountryCode) && CommonUtil.checkIfNotNull(
                    view!!.findViewById<AppCompatEditText>(R.id.et_mobile_phone).text.toString()
                )
            ) {
                requestParams.put("user_mobile_isd", view!!.findViewById<CountryCodePicker>(R.id.ccp_mobile).selectedCountryCode)
                requestParams.put("user_mobile", view!!.findViewById<AppCompatEditText>(R.id.et_mobile_phone).text)
            }
        } else if (profileUpdateAPIType == ProfileUpdateAPI.CONTACT_INFO) {

            //clear error messages
            clearContactInfoErrorMessages()

            // The contact section compares userType with ===, which for enum constants is the same
            // as ==. A type other than the three listed adds no action and no fields.
            if (sessionManager!!.userType === UserType.PET_OWNER) {

                requestParams.put("action", "owner/update-contact-information")

                // _title_id has the same key for all three roles. Only the name and phone keys
                // carry a role prefix.
                if (CommonUtil.checkIfNotNull(titleID)) {

                    requestParams.put("_title_id", titleID)
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())) {
                    requestParams.put("owner_name", view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                }

                // For pet owners, ccp_work and et_work_phone fill the daytime keys, and ccp_home
                // and et_home_phone fill the nighttime keys. Vets and welfare read the same two
                // widget pairs into their tel and emergency keys.
                if (CommonUtil.checkIfNotNull(view!!.findViewById<CountryCodePicker>(R.id.ccp_work).selectedCountryCode) && CommonUtil.checkIfNotNull(
                        view!!.findViewById<AppCompatEditText>(R.id.et_work_phone).text.toString()
                    )
                ) {
                    requestParams.put(
                        "owner_dayno_isd",
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_work).selectedCountryCode
                    )
                    requestParams.put(
                        "owner_daytime_number",
                        view!!.findViewById<AppCompatEditText>(R.id.et_work_phone).text
                    )
                }

                if (CommonUtil.checkIfNotNull(
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_home).selectedCountryCode
                    ) && CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_home_phone).text.toString())
                ) {
                    requestParams.put(
                        "owner_nightno_isd",
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_home).selectedCountryCode
                    )
                    requestParams.put(
                        "owner_nighttime_number",
                        view!!.findViewById<AppCompatEditText>(R.id.et_home_phone).text
                    )
                }
            } else if (sessionManager!!.userType === UserType.VET) {

                //API
                requestParams.put("action", "vet/update-contact-information")

                //API param
                if (CommonUtil.checkIfNotNull(titleID)) {
                    requestParams.put("_title_id", titleID)
                }

                // Vets and welfare also read et_name, under their own prefixed key. A layout
                // change to et_name affects all three roles.
                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())) {
                    requestParams.put("vet_name", view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                }

                // Practice name and practice number are vet-only fields. Each is added
                // independently, so either can be sent without the other.
                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_vet_practice_name).text.toString())) {
                    requestParams.put(
                        "vet_practice_name",
                        view!!.findViewById<AppCompatEditText>(R.id.et_vet_practice_name).text.toString()
                    )
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_vet_practice_number).text.toString())) {
                    requestParams.put(
                        "vet_registration_number",
                        view!!.findViewById<AppCompatEditText>(R.id.et_vet_practice_number).text.toString()
                    )
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<CountryCodePicker>(R.id.ccp_work).selectedCountryCode) && CommonUtil.checkIfNotNull(
                        view!!.findViewById<AppCompatEditText>(R.id.et_work_phone).text.toString()
                    )
                ) {
                    requestParams.put(
                        "vet_tel_isd",
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_work).selectedCountryCode
                    )
                    requestParams.put(
                        "vet_tel_number",
                        view!!.findViewById<AppCompatEditText>(R.id.et_work_phone).text
                    )
                }

                if (CommonUtil.checkIfNotNull(
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_home).selectedCountryCode
                    ) && CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_home_phone).text.toString())
                ) {
                    requestParams.put(
                        "vet_emerg_isd",
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_home).selectedCountryCode
                    )
                    requestParams.put(
                        "vet_emergency_number",
                        view!!.findViewById<AppCompatEditText>(R.id.et_home_phone).text
                    )
                }
            } else if (sessionManager!!.userType === UserType.WELFARE) {

                //API
                requestParams.put("action", "welfare/update-contact-information")

                //API param
                if (CommonUtil.checkIfNotNull(titleID)) {
                    requestParams.put("_title_id", titleID)
                }

                //Name
                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())) {
                    requestParams.put("welfare_name", view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                }

                // Welfare sends the contact name and NPO number as separate optional keys. The NPO
                // field is sent under the key welfare_nop.
                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_welfare_contact_name).text.toString())) {
                    requestParams.put(
                        "welfare_contact_name",
                        view!!.findViewById<AppCompatEditText>(R.id.et_welfare_contact_name).text.toString()
                    )
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_welfare_npo_number).text.toString())) {
                    requestParams.put(
                        "welfare_nop",
                        view!!.findViewById<AppCompatEditText>(R.id.et_welfare_npo_number).text.toString()
                    )
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<CountryCodePicker>(R.id.ccp_work).selectedCountryCode) && CommonUtil.checkIfNotNull(
                        view!!.findViewById<AppCompatEditText>(R.id.et_work_phone).text.toString()
                    )
                ) {
                    requestParams.put(
                        "welfare_tel_isd",
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_work).selectedCountryCode
                    )
                    requestParams.put(
                        "welfare_tel_number",
                        view!!.findViewById<AppCompatEditText>(R.id.et_work_phone).text
                    )
                }

                if (CommonUtil.checkIfNotNull(
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_home).selectedCountryCode
                    ) && CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_home_phone).text.toString())
                ) {
                    requestParams.put(
                        "welfare_emrg_isd",
                        view!!.findViewById<CountryCodePicker>(R.id.ccp_home).selectedCountryCode
                    )
                    requestParams.put(
                        "welfare_emergency_number",
                        view!!.findViewById<AppCompatEditText>(R.id.et_home_phone).text
                    )
                }
            }
        } else if (profileUpdateAPIType == ProfileUpdateAPI.PREFERRED_CONTACT) {

            //clear error messages
            clearPreferredContactsErrorMessages()

            // Unlike the other sections, this one checks the session and user type for null first.
            // If either is null, or the type matches no branch, no action or preferred contact ID
            // is added.
            if (sessionManager != null && sessionManager!!.userType != null) {
                when (sessionManager!!.userType!!) {
                    UserType.PET_OWNER -> {

                        //API
                        requestParams.put("action", "owner/update-preferred-contact")

                        //API param
                        requestParams.put(
                            "_preferred_contact_id",
                            prefContactID
                        )
                    }

                    UserType.VET -> {

                        //API
                        requestParams.put("action", "vet/update-preferred-contact")

                        //API param
                        requestParams.put(
                            "_preferred_contact_id",
                            prefContactID
                        )
                    }

                    UserType.WELFARE -> {

                        //API
                        requestParams.put("action", "welfare/update-preferred-contact")

                        //API param
                        requestParams.put(
                            "_preferred_contact_id",
                            prefContactID
                        )
                    }
                    else -> {}
                }
            }
        } else if (profileUpdateAPIType == ProfileUpdateAPI.ADDRESS) {

            //clear error messages
            clearAddressErrorMessages()

            // The address section picks its action from the role, like the contact section. If
            // userType matches no role, only the country and province keys below can be added.
            if (sessionManager!!.userType === UserType.PET_OWNER) {

                //API
                requestParams.put("action", "owner/update-address")

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString())) {
                    // All whitespace is removed, not just at the ends, so " -33.9, 18.4 " is sent
                    // as "-33.9,18.4". The same stripping is repeated for the vet and welfare
                    // keys.
                    requestParams.put("owner_gps", view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString().trim().replace("\\s".toRegex(), ""))
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_street).text.toString())) {
                    requestParams.put("owner_street", view!!.findViewById<AppCompatEditText>(R.id.et_street).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_suburb).text.toString())) {
                    requestParams.put("owner_suburb", view!!.findViewById<AppCompatEditText>(R.id.et_suburb).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_town_city).text.toString())) {
                    requestParams.put("owner_town", view!!.findViewById<AppCompatEditText>(R.id.et_town_city).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_area_code).text.toString())) {
                    requestParams.put("owner_code", view!!.findViewById<AppCompatEditText>(R.id.et_area_code).text.toString())
                }
            } else if (sessionManager!!.userType === UserType.VET) {

                //API
                requestParams.put("action", "vet/update-address")

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString())) {
                    requestParams.put(
                        "vet_gps",
                        view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString().trim().replace("\\s".toRegex(), "")
                    )
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_street).text.toString())) {
                    requestParams.put("vet_street", view!!.findViewById<AppCompatEditText>(R.id.et_street).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_suburb).text.toString())) {
                    requestParams.put("vet_suburb", view!!.findViewById<AppCompatEditText>(R.id.et_suburb).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_town_city).text.toString())) {
                    requestParams.put("vet_town", view!!.findViewById<AppCompatEditText>(R.id.et_town_city).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_area_code).text.toString())) {
                    requestParams.put("vet_code", view!!.findViewById<AppCompatEditText>(R.id.et_area_code).text.toString())
                }
            } else if (sessionManager!!.userType === UserType.WELFARE) {

                //API
                requestParams.put("action", "welfare/update-address")

                //API param
                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString())) {
                    requestParams.put(
                        "welfare_gps",
                        view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString().trim().replace("\\s".toRegex(), "")
                    )
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_street).text.toString())) {
                    requestParams.put("welfare_street", view!!.findViewById<AppCompatEditText>(R.id.et_street).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_suburb).text.toString())) {
                    requestParams.put("welfare_suburb", view!!.findViewById<AppCompatEditText>(R.id.et_suburb).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_town_city).text.toString())) {
                    requestParams.put("welfare_town", view!!.findViewById<AppCompatEditText>(R.id.et_town_city).text.toString())
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_area_code).text.toString())) {
                    requestParams.put("welfare_code", view!!.findViewById<AppCompatEditText>(R.id.et_area_code).text.toString())
                }
            }
            // Country and province sit after the role branches, so they join the address request
            // for every role. The province keys are only considered when countryID passes the
            // check, so a province chosen without a country is never sent.
            if (CommonUtil.checkIfNotNull(countryID)) {
                requestParams.put("_country_id", countryID)

                if (CommonUtil.checkIfNotNull(provinceID)) {
                    requestParams.put("_province_id", provinceID)
                }
                // A province name held in provinceName takes priority. The text typed in
                // et_province is read only when provinceName fails the check. Both _province_id
                // and province_name can be sent in the same request.
                if (CommonUtil.checkIfNotNull(provinceName)) {
                    requestParams.put("province_name", provinceName)
                } else if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_province).text.toString())) {
                    requestParams.put(
                        "province_name",
                        view!!.findViewById<AppCompatEditText>(R.id.et_province).text.toString()
                    )
                }
            }
        }
        // The request goes out for every type, with whatever fields passed their checks. The
        // callback is given the type so the reply can be matched to the section that sent it.
        AsyncWebClient.getInstance()
            .getData(
                requireActivity(),
                requestParams,
                AccountDetailsFragmentCallUpdateProfileCallback(profileUpdateAPIType, this),
                true
            )
    }
}
