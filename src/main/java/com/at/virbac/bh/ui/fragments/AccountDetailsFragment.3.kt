package com.at.virbac.bh.ui.fragments

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.enums.SpinnerType
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.PreferredContactModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject

/**
 * Fills the contact, preferred-contact and address sections from the session's user type. Every
 * helper calls requireView(), so each must run only while the fragment's view exists, or it throws
 * IllegalStateException.
 */
class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {

    private var sessionManager: SessionManager? = null

    private var prefContactID: String? = null
    private var titleID: String? = null
    private var countryID: String? = null
    private var provinceID: String? = null
    private var provinceName: String? = null

    private var prefContactList: MutableList<PreferredContactModel>? = null

    /**
     * Both flags start false, so fields stay editable until a caller sets them and reapplies them
     * through handlePreferredContact or handleAddress.
     */
    private var isPrefContactReadOnly = false
    private var isAddressReadOnly = false


    // region Contact Info
    private fun initContactInfoData() {
        // Clears errors left from an earlier validation so they don't show against the refilled
        // fields.
        clearContactInfoErrorMessages()
        handleContactInfo()
        // Only pet owners set prefContactID, and welfare users never set titleID. For those types
        // the fields keep whatever they held before. A null or unlisted user type fills nothing
        // and changes no visibility.
        when (sessionManager?.userType) {
            UserType.PET_OWNER -> {
                titleID = OwnerData.OWNER_TITLE_ID
                prefContactID = OwnerData.OWNER_PREF_CONTACT_ID
                countryID = OwnerData.OWNER_COUNTRY_ID
                provinceID = OwnerData.OWNER_PROVINCE_ID
                provinceName = OwnerData.OWNER_PROVINCE_NAME

                requireView().findViewById<AppCompatEditText>(R.id.et_name).setText(
                    "${OwnerData.OWNER_FIRST_NAME} ${OwnerData.OWNER_LAST_NAME}"
                )
                // The country picker and the number field both read the same ISD value, so the
                // shown code and the trimmed number come from one source.
                requireView().findViewById<CountryCodePicker>(R.id.ccp_home)
                    .setCountryForPhoneCode(CommonUtil.getCountryCode(OwnerData.OWNER_NIGHTNO_ISD))
                requireView().findViewById<AppCompatEditText>(R.id.et_home_phone).setText(
                    PhoneUtil.phoneISDTrimmer(OwnerData.OWNER_NIGHTNO_ISD, OwnerData.OWNER_NIGHTTIME_NUMBER)
                )
                requireView().findViewById<CountryCodePicker>(R.id.ccp_work)
                    .setCountryForPhoneCode(CommonUtil.getCountryCode(OwnerData.OWNER_DAYNO_ISD))
                requireView().findViewById<AppCompatEditText>(R.id.et_work_phone).setText(
                    PhoneUtil.phoneISDTrimmer(OwnerData.OWNER_DAYNO_ISD, OwnerData.OWNER_DAYTIME_NUMBER)
                )

                requireView().findViewById<MaterialSpinner>(R.id.spin_titles).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_name).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_number).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_contact_name).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_npo_number).visibility = View.GONE
            }
            UserType.VET -> {
                titleID = VetData.VET_TITLE_ID
                countryID = VetData.VET_COUNTRY_ID
                provinceID = VetData.VET_PROVINCE_ID
                provinceName = VetData.VET_PROVINCE_NAME

                requireView().findViewById<AppCompatEditText>(R.id.et_name).setText(
                    "${VetData.VET_FIRSTNAME} ${VetData.VET_LASTNAME}"
                )
                requireView().findViewById<AppCompatEditText>(R.id.et_vet_practice_name).setText(
                    VetData.VET_PRACTICE_NAME
                )
                requireView().findViewById<AppCompatEditText>(R.id.et_vet_practice_number).setText(
                    VetData.VET_REGISTRATION_NUMBER
                )
                requireView().findViewById<CountryCodePicker>(R.id.ccp_home)
                    .setCountryForPhoneCode(CommonUtil.getCountryCode(VetData.VET_EMER_ISD))
                requireView().findViewById<AppCompatEditText>(R.id.et_home_phone).setText(
                    PhoneUtil.phoneISDTrimmer(VetData.VET_EMER_ISD, VetData.VET_EMERGENCY_NUMBER)
                )
                requireView().findViewById<CountryCodePicker>(R.id.ccp_work)
                    .setCountryForPhoneCode(CommonUtil.getCountryCode(VetData.VET_TEL_ISD))
                requireView().findViewById<AppCompatEditText>(R.id.et_work_phone).setText(
                    PhoneUtil.phoneISDTrimmer(VetData.VET_TEL_ISD, VetData.VET_TEL_NUMBER)
                )

                requireView().findViewById<MaterialSpinner>(R.id.spin_titles).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_name).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_number).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_contact_name).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_npo_number).visibility = View.GONE
            }
            UserType.WELFARE -> {
                countryID = WelfareOrgData.WELFARE_COUNTRY_ID
                provinceID = WelfareOrgData.WELFARE_PROVINCE_ID
                provinceName = WelfareOrgData.WELFARE_PROVINCE_NAME

                requireView().findViewById<AppCompatEditText>(R.id.et_name).setText(
                    WelfareOrgData.WELFARE_NAME
                )
                requireView().findViewById<AppCompatEditText>(R.id.et_welfare_contact_name).setText(
                    WelfareOrgData.WELFARE_CONTACT_NAME
                )
                requireView().findViewById<AppCompatEditText>(R.id.et_welfare_npo_number).setText(
                    WelfareOrgData.WELFARE_NOP
                )
                requireView().findViewById<CountryCodePicker>(R.id.ccp_home)
                    .setCountryForPhoneCode(CommonUtil.getCountryCode(WelfareOrgData.WELFARE_EMER_ISD))
                requireView().findViewById<AppCompatEditText>(R.id.et_home_phone).setText(
                    PhoneUtil.phoneISDTrimmer(WelfareOrgData.WELFARE_EMER_ISD, WelfareOrgData.WELFARE_EMERGENCY_NUMBER)
                )
                requireView().findViewById<CountryCodePicker>(R.id.ccp_work)
                    .setCountryForPhoneCode(CommonUtil.getCountryCode(WelfareOrgData.WELFARE_TEL_ISD))
                requireView().findViewById<AppCompatEditText>(R.id.et_work_phone).setText(
                    PhoneUtil.phoneISDTrimmer(WelfareOrgData.WELFARE_TEL_ISD, WelfareOrgData.WELFARE_TEL_NUMBER)
                )

                // Welfare users have no title, which is why titles are fetched only for pet owners
                // and vets.
                requireView().findViewById<MaterialSpinner>(R.id.spin_titles).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_name).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_number).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_contact_name).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_npo_number).visibility = View.VISIBLE
            }
            else -> {}
        }

        setCCPTextStyle()
        getAllowedCountryCodes()
        // This fetches titles for PET_OWNER and VET only, matching the title spinner being visible
        // just for those two types.
        if (sessionManager?.userType != null) {
            if (sessionManager!!.userType != UserType.PET_OWNER) {
                if (sessionManager!!.userType == UserType.VET) getAllowedPersonTitles()
            } else getAllowedPersonTitles()
        }
        // The listener is attached after the fields are filled, so the setText calls above don't
        // trigger name validation on load.
        setContactInfoValidationsOnTextChange()
    }
    // endregion

    // region Validations
    private fun setContactInfoValidationsOnTextChange() {
        // This live check passes the raw text, while validateContactInfoInputs trims it first, so
        // leading or trailing spaces can be judged differently here.
        TextChangedListenerUtil.addAfterTextChanged(requireView().findViewById(R.id.et_name)) {
            Validators.validateName(
                context = requireContext(),
                name = it.toString(),
                errorTextView = requireView().findViewById(R.id.tv_profile_name_error)
            )
        }
    }

    /**
     * Hides every section error view, including ones validateContactInfoInputs never sets.
     */
    private fun clearContactInfoErrorMessages() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_name_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_vet_practice_name_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_vet_practice_number_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_welfare_contact_name_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_welfare_npo_number_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_home_phone_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_work_phone_error).visibility = View.GONE
    }

    private fun validateContactInfoInputs(): Boolean {
        var isValid = true
        clearContactInfoErrorMessages()
        // The name is trimmed of every char at or below ' ' (spaces and control chars), so "  Ann
        // " is validated as "Ann".
        if (!Validators.validateName(
                context = requireContext(),
                name = requireView().findViewById<AppCompatEditText>(R.id.et_name).text.toString().trim { it <= ' ' },
                errorTextView = requireView().findViewById(R.id.tv_profile_name_error)
            )
        ) isValid = false
        return isValid
    }
    // endregion

    // region Preferred Contacts
    internal fun handlePreferredContact() {
        // Set isPrefContactReadOnly before calling this. The flag is read only at call time.
        CommonUtil.setReadOnly(
            view = requireView().findViewById<MaterialSpinner>(R.id.spin_preferred_contact),
            isReadOnly = isPrefContactReadOnly
        )
    }

    private fun initPreferredContactData() {
        clearPreferredContactsErrorMessages()
        // The spinner is locked or unlocked before the request, so its state is set while items
        // are still loading.
        handlePreferredContact()
        getPreferredContactsAPI()
    }

    // called once the preferred contacts are loaded; selects the stored preferred contact in the spinner.
    private fun setPreferredContact() {
        // This must run after the list is parsed and the spinner is filled; otherwise there is no
        // item to select.
        if (prefContactList != null && prefContactList!!.isNotEmpty() && CommonUtil.checkIfNotNull(
                prefContactID
            )
        ) {
            // The loop doesn't break, so if several entries share prefContactID, the last one is
            // selected.
            for (x in prefContactList!!.indices) {
                if (prefContactList!![x] != null && prefContactList!![x].get_preferred_contact_id() == prefContactID) {
                    requireView().findViewById<MaterialSpinner>(R.id.spin_preferred_contact)
                        .selectedIndex = x + 1 // 1 for hint, as in spinner first will be hint
                }
            }
        }
    }

    // reads the selected preferred contact from the spinner
    private fun getPreferredContacts() {
        // This undoes the hint offset: selectedIndex 3 maps to list index 2. The hint itself (0)
        // gives -1, which the bounds check rejects, leaving prefContactID unchanged.
        val index = requireView().findViewById<MaterialSpinner>(R.id.spin_preferred_contact).selectedIndex - 1
        if (prefContactList != null && prefContactList!!.isNotEmpty() && index >= 0 && prefContactList!!.size > index) {
            prefContactID = prefContactList!![index].get_preferred_contact_id()
        }
    }

    private fun clearPreferredContactsErrorMessages() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_preferred_contact_error).visibility = View.GONE
    }

    private fun getPreferredContactsAPI() {
        val params = RequestParams()
        params.put("action", "master/prefered-contacts")

        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        // If the view is gone when the response arrives, requireView throws and
                        // the catch below absorbs it, along with any parse failure.
                        try {
                            // optJSONArray gives null when "pref_contacts" is absent or not an
                            // array.
                            prefContactList = PreferredContactModel.parse(dataObject.optJSONArray("pref_contacts"))
                            addItemsOnSpinner(
                                requireView().findViewById(R.id.spin_preferred_contact),
                                SpinnerType.PREFERRED_CONTACT
                            )
                            // The selection is applied only after addItemsOnSpinner, since
                            // selectedIndex counts the hint plus the items just added.
                            setPreferredContact()
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onError(error: JSONObject?) {
                }
            },
            true
        )
    }
    // endregion

    // region Address
    internal fun handleAddress() {
        // Text fields pass viewType = 1 and the spinners use the default, so the two kinds are
        // made read-only through different paths of setReadOnly.
        CommonUtil.setReadOnly(
            view = requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate),
            isReadOnly = isAddressReadOnly,
            viewType = 1
        )
        CommonUtil.setReadOnly(
            view = requireView().findViewById<AppCompatEditText>(R.id.et_street),
            isReadOnly = isAddressReadOnly,
            viewType = 1
        )
        CommonUtil.setReadOnly(
            view = requireView().findViewById<AppCompatEditText>(R.id.et_suburb),
            isReadOnly = isAddressReadOnly,
            viewType = 1
        )
        CommonUtil.setReadOnly(
            view = requireView().findViewById<AppCompatEditText>(R.id.et_town_city),
            isReadOnly = isAddressReadOnly,
            viewType = 1
        )
        CommonUtil.setReadOnly(
            view = requireView().findViewById<AppCompatEditText>(R.id.et_area_code),
            isReadOnly = isAddressReadOnly,
            viewType = 1
        )
        CommonUtil.setReadOnly(
            view = requireView().findViewById<AppCompatEditText>(R.id.et_province),
            isReadOnly = isAddressReadOnly,
            viewType = 1
        )
        CommonUtil.setReadOnly(
            view = requireView().findViewById<MaterialSpinner>(R.id.spin_country),
            isReadOnly = isAddressReadOnly
        )
        CommonUtil.setReadOnly(
            view = requireView().findViewById<MaterialSpinner>(R.id.spin_province),
            isReadOnly = isAddressReadOnly
        )

        // When the address is read-only, the GPS icon loses its listener so tapping it does
        // nothing. Otherwise this fragment handles the click through onClick.
        if (isAddressReadOnly) {
            requireView().findViewById<ImageView>(R.id.iv_gps_icon).setOnClickListener(null)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_gps_icon).setOnClickListener(this)
        }
    }
    // endregion
}
