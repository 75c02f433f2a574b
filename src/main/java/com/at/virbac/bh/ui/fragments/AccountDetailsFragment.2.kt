package com.at.virbac.bh.ui.fragments

import android.text.InputType
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.enums.SpinnerType
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.TitleModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject

// Manages the account details screen: mobile phone setup and validation, contact field
// read-only state, country and title lists loaded from the server, and the selection of
// those lists in their spinners.
class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {

    /**
     * The SharedPrefer key under which the allowed country codes are read.
     */
    private val _allowed_country_codes = "_allowed_country_codes"
    /**
     * Null until setTitle's input or getTitle assigns it; setTitle selects nothing while it is
     * empty.
     */
    private var titleID: String? = null

    private var titleList: MutableList<TitleModel>? = null
    private var countryList: MutableList<Country>? = null

    // region ========================= Mobile Info =========================

    internal var sessionManager: SessionManager? = null
    /**
     * Changing this has no effect on the fields until handleContactInfo runs again.
     */
    internal var isContactReadOnly: Boolean = false

    private fun initMobileData() {

        clearMobileInfoErrorMessages()
        handleMobileInfo()
        // With no session manager, or a user type other than the three below, the picker and field
        // keep their current values, but the listener is still added.
        if (null != sessionManager) {

            when (sessionManager!!.userType) {
                UserType.PET_OWNER -> {

                    // MOBILE: Owner
                    requireView().findViewById<CountryCodePicker>(R.id.ccp_mobile).setCountryForPhoneCode(
                        CommonUtil.getCountryCode(
                            OwnerData.OWNER_CELL_ISD
                        )
                    )
                    requireView().findViewById<AppCompatEditText>(R.id.et_mobile_phone)
                        .setText(
                            PhoneUtil.phoneISDTrimmer(
                                OwnerData.OWNER_CELL_ISD,
                                OwnerData.OWNER_CELL_NUMBER
                            )
                        )
                }
                UserType.VET -> {

                    // MOBILE: Vet
                    requireView().findViewById<CountryCodePicker>(R.id.ccp_mobile).setCountryForPhoneCode(
                        CommonUtil.getCountryCode(
                            VetData.VET_CELL_ISD
                        )
                    )
                    requireView().findViewById<AppCompatEditText>(R.id.et_mobile_phone)
                        .setText(
                            PhoneUtil.phoneISDTrimmer(
                                VetData.VET_CELL_ISD,
                                VetData.VET_CELL_NUMBER
                            )
                        )
                }
                UserType.WELFARE -> {

                    // MOBILE: Welfare
                    requireView().findViewById<CountryCodePicker>(R.id.ccp_mobile).setCountryForPhoneCode(
                        CommonUtil.getCountryCode(
                            WelfareOrgData.WELFARE_CELL_ISD
                        )
                    )
                    requireView().findViewById<AppCompatEditText>(R.id.et_mobile_phone)
                        .setText(
                            PhoneUtil.phoneISDTrimmer(
                                WelfareOrgData.WELFARE_CELL_ISD,
                                WelfareOrgData.WELFARE_CELL_NUMBER
                            )
                        )
                }
                else -> {
                }
            }
        }
        // This listener is registered after the fields are filled above, so those setText calls do
        // not trigger validation here.
        setMobileInfoValidationsOnTextChange()
    }

    // region Validations and Error messages
    private fun setMobileInfoValidationsOnTextChange() {
        // Validation runs only on non-empty input, so clearing the field does not re-show the
        // error.
        TextChangedListenerUtil.addAfterTextChanged(
            requireView().findViewById(R.id.et_mobile_phone)
        ) { editable -> if (CommonUtil.checkIfNotNull(editable.toString())) Validators.validateMobileNo(
            requireContext(), editable.toString(), requireView().findViewById(R.id.tv_profile_mobile_phone_error)
        ) }
    }

    private fun clearMobileInfoErrorMessages() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_mobile_phone_error)
            .setVisibility(View.GONE)
    }

    private fun validateMobileInfoInputs(): Boolean {
        clearMobileInfoErrorMessages()
        // An empty mobile number counts as valid. Only a non-empty value is checked. Trimming
        // removes spaces and control characters (everything up to ' ') before both the emptiness
        // check and validation.
        return (CommonUtil.checkIfNotNull(
            requireView().findViewById<AppCompatEditText>(R.id.et_mobile_phone).getText().toString()
                .trim { it <= ' ' })).not() || Validators.validateMobileNo(
            requireContext(),
            requireView().findViewById<AppCompatEditText>(R.id.et_mobile_phone).getText().toString()
                .trim { it <= ' ' },
            requireView().findViewById(R.id.tv_profile_mobile_phone_error),
            true
        )
    }
    // endregion

    // endregion

    // region ========================= Contact Info =========================
    internal fun handleContactInfo() {
        // Only the title, name and practice/NPO fields, and the home and work number fields and
        // pickers, follow isContactReadOnly. The mobile picker and field are not touched here.
        CommonUtil.setReadOnly(requireView().findViewById<MaterialSpinner>(R.id.spin_titles), isContactReadOnly)
        CommonUtil.setReadOnly(
            requireView().findViewById<AppCompatEditText>(R.id.et_name),
            isContactReadOnly,
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        )
        CommonUtil.setReadOnly(
            requireView().findViewById<AppCompatEditText>(R.id.et_vet_practice_name),
            isContactReadOnly,
            InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        )
        CommonUtil.setReadOnly(
            requireView().findViewById<AppCompatEditText>(R.id.et_vet_practice_number),
            isContactReadOnly,
            InputType.TYPE_CLASS_TEXT
        )
        CommonUtil.setReadOnly(
            requireView().findViewById<AppCompatEditText>(R.id.et_welfare_contact_name),
            isContactReadOnly,
            InputType.TYPE_CLASS_TEXT
        )
        CommonUtil.setReadOnly(
            requireView().findViewById<AppCompatEditText>(R.id.et_welfare_npo_number),
            isContactReadOnly,
            InputType.TYPE_CLASS_TEXT
        )
        // Pickers are locked by disabling clicks rather than through setReadOnly.
        requireView().findViewById<CountryCodePicker>(R.id.ccp_home)
            .setCcpClickable(!isContactReadOnly)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_work)
            .setCcpClickable(!isContactReadOnly)
        CommonUtil.setReadOnly(
            requireView().findViewById<AppCompatEditText>(R.id.et_home_phone),
            isContactReadOnly,
            InputType.TYPE_CLASS_PHONE
        )
        CommonUtil.setReadOnly(
            requireView().findViewById<AppCompatEditText>(R.id.et_work_phone),
            isContactReadOnly,
            InputType.TYPE_CLASS_PHONE
        )
    }

    private fun setContactInfoMasterCountries() {
        masterCountries = SharedPrefer.getString(_allowed_country_codes)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_mobile)
            .setCustomMasterCountries(masterCountries)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_home)
            .setCustomMasterCountries(masterCountries)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_work)
            .setCustomMasterCountries(masterCountries)
    }

    private var masterCountries: String? = null

    private fun getAllowedCountryCodes() {
        setContactInfoMasterCountries()
        val req = RequestParams()
        req.put("action", "master/countries")
        AsyncWebClient.getInstance().getData(requireActivity(), req,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        // Any exception here is swallowed, including requireView() failing if the
                        // response arrives after the view is gone. The spinner then simply stays
                        // unfilled.
                        try {
                            val arr = dataObject.optJSONArray("countries")
                            countryList = Country.parse(arr)
                            setContactInfoMasterCountries()
                            addItemsOnSpinner(
                                requireView().findViewById(R.id.spin_country),
                                SpinnerType.COUNTRY
                            )
                            // The country items must be added first so that a selection made here
                            // has an entry to point to.
                            setCountry()
                        } catch (ignored: Exception) {
                        }
                    }
                }

                // Server errors are ignored, so the country spinner stays empty and the pickers
                // keep the stored list.
                override fun onError(error: JSONObject?) {}
            },
            true
        )
    }

    private fun getTitle() {
        // the spinner's first entry is not a title, hence the offset
        val pos =
            requireView().findViewById<MaterialSpinner>(R.id.spin_titles).selectedIndex - 1
        // The !! throws if this runs before the titles response has filled titleList. Picking
        // spinner index 0 gives pos -1, which leaves titleID unchanged. For example, spinner index
        // 3 reads titleList[2].
        if (!titleList!!.isEmpty() && pos >= 0 && titleList!!.size > pos)
            titleID = titleList!![pos].get_title_id()
    }

    private fun getAllowedPersonTitles() {
        val req = RequestParams()
        req.put("action", "master/person-titles")
        AsyncWebClient.getInstance().getData(requireActivity(), req,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            val arr = dataObject.optJSONArray("person_titles")
                            titleList = TitleModel.parse(arr)
                            addItemsOnSpinner(
                                requireView().findViewById(R.id.spin_titles),
                                SpinnerType.TITLE
                            )
                            // Runs after the titles are added so that setSelectedIndex has
                            // entries. The other-contact list is set up only after titles load
                            // successfully.
                            setTitle()
                            initOtherContactRecycler()
                        } catch (ignored: Exception) {
                        }
                    }
                }

                // Server errors are ignored, so the title spinner stays empty and the
                // other-contact list is not set up.
                override fun onError(error: JSONObject?) {}
            },
            false
        )

    }

    private fun setCCPTextStyle() {
        requireView().findViewById<CountryCodePicker>(R.id.ccp_mobile).textView_selectedCountry
            .typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_home).textView_selectedCountry
            .typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_work).textView_selectedCountry
            .typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
    }

    private fun setTitle() {
        // Spinner index 0 is not a title, so list position p maps to spinner index p + 1. Nothing
        // is selected while titleList is null or empty or titleID is empty. The loop never breaks,
        // so if two entries share titleID, the last one is selected.
        if (null != titleList && !titleList!!.isEmpty() && CommonUtil.checkIfNotNull(titleID)) {
            for (position in titleList!!.indices) {

                if (null != titleList!![position] && titleList!![position].get_title_id() == titleID) {
                    requireView().findViewById<MaterialSpinner>(R.id.spin_titles)
                        .setSelectedIndex(position + 1)
                }
            }
        }

    }
    // endregion

}
