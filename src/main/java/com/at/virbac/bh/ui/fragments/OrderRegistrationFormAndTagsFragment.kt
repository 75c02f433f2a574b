/*
 * Lets a vet or welfare user order a number of registration forms and tags, sent together with
 * their postal address. When the view is created, the fields are bound and filled from the
 * logged-in user's stored address, then locked read-only. Countries are fetched next; that
 * response preselects the stored country and triggers the province request, whose response picks
 * either a province spinner or a free-text province field. countryID, provinceID, provinceName and
 * the two lists are shared by these steps and by the spinner listeners. On submit, callApi checks
 * the counts, isValidated copies the address into an UpdatePetModel, and server errors are mapped
 * back onto the field labels.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.databinding.FragmentOrderRegistrationFormAndTagsBinding
import com.at.virbac.bh.enums.SpinnerType
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.UpdatePetModel
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject

class OrderRegistrationFormAndTagsFragment : Fragment() {

    private lateinit var binding: FragmentOrderRegistrationFormAndTagsBinding

    /**
     * Assigned in onAttach from the host context, and used to open the notifications screen and to
     * route its back action.
     */
    var callbackVirbac: CallbackVirbac? = null
    /**
     * Invoked by the back button in clickEvents when the host has set it; when it is null the tap
     * does nothing.
     */
    var onClickBack: (() -> Unit)? = null
    private var mActivity: BaseActivity? = null
    /**
     * Holds the free-text province field; the province response shows either this container or
     * rlSpinnerProvince, never both.
     */
    private var llEtProvince: LinearLayout? = null
    private var rlSpinnerProvince: RelativeLayout? = null

    private val TAG = "VBH_OrderRegistrationFormAndTagsFragment"
    private var etVetWelfareName: AppCompatEditText? = null
    private var etUpdatePetStreet: AppCompatEditText? = null
    private var etUpdatePetArea: AppCompatEditText? = null
    private var etUpdatePetTownCity: AppCompatEditText? = null
    private var etUpdatePetPostalCode: AppCompatEditText? = null
    private var etUpdatePetCustomProvince: AppCompatEditText? = null

    private var spinCountry: MaterialSpinner? = null
    private var spinProvince: MaterialSpinner? = null

    private var tvUpdatePetStreetError: TextViewMedium? = null
    private var tvUpdatePetTownCityError: TextViewMedium? = null
    private var tvUpdatePetPostalCodeError: TextViewMedium? = null
    private var tvUpdatePetSuburbError: TextViewMedium? = null
    private var tvUpdatePetCountryListError: TextViewMedium? = null

    private var tvUpdatePetProvinceListError: TextViewMedium? = null
    private var tvUpdatePetProvinceTextError: TextViewMedium? = null

    /**
     * Never reassigned in this class, so handleAddress always applies the same read-only state to
     * the address fields and spinners.
     */
    private var isAddressReadOnly = true
    /**
     * Seeded from the session user's data, replaced when a country row is picked, and set to null
     * when the prompt row is picked.
     */
    private var countryID: String? = null
    /**
     * Besides a real id it can hold "-1", set right after a new country pick, or "0", which makes
     * the province response fall back to the free-text field.
     */
    private var provinceID: String? = null
    /**
     * Written only by getProvince; setProvince copies it into the free-text field when no province
     * spinner selection applies.
     */
    private var provinceName: String? = null
    /**
     * Position i in each list corresponds to spinner row i + 1, because addItemsOnSpinner puts a
     * prompt row at index 0.
     */
    private var countryList = ArrayList<Country>()
    private var provinceList = ArrayList<ProvinceModel>()
    /**
     * Rebuilt by every isValidated call; callApi reads it only after isValidated has returned
     * true.
     */
    private var mUpdatePetModel: UpdatePetModel? = null

    // Order form views, looked up from the current view on each access
    private val etForms: AppCompatEditText
        get() = requireView().findViewById(R.id.et_forms)
    /**
     * These getters call requireView(), so they throw if used before onCreateView returns or after
     * the view is destroyed; the clearErrors call in onViewCreated is their first use.
     */
    private val etTags: AppCompatEditText
        get() = requireView().findViewById(R.id.et_tags)
    private val tvFormError: AppCompatTextView
        get() = requireView().findViewById(R.id.tv_form_error)
    private val tvOrderTagsError: AppCompatTextView
        get() = requireView().findViewById(R.id.tv_order_tags_error)

    /**
     * The host must implement CallbackVirbac; otherwise the cast throws ClassCastException while
     * the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DebugLog.d(TAG, "onCreateView")
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DebugLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DebugLog.d(TAG, "onCreateView")
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrderRegistrationFormAndTagsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * bindViews must run first, because the later calls dereference the bound fields with !!.
     * setInformation runs before the country request so countryID and provinceID are already set
     * when setCountry needs them in the response.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.d(TAG, "onViewCreated")
        mActivity = activity as BaseActivity
        bindViews(view)
        setInformation()
        setNotificationCount()
        clickEvents()
        setListeners()
        clearErrors()
        getAllowedCountryCodes()
    }

    /**
     * Copies the address of the logged-in vet or welfare organisation from the static data holders
     * into the fields; any other user type gets blank fields and keeps null ids. For a vet, first
     * name "Ann" and last name "Lee" become "Ann Lee" in the name field, and the hint switches
     * between vet and welfare wording.
     */
    private fun setInformation() {
        if (SessionManager.getInstance().getUserType() == UserType.VET) {
            countryID = VetData.VET_COUNTRY_ID
            provinceID = VetData.VET_PROVINCE_ID
            if (CommonUtil.checkIfNotNull(VetData.VET_PROVINCE_NAME)) {
                etUpdatePetCustomProvince!!.setText(VetData.VET_PROVINCE_NAME)
            }

            setEtField(
                etVetWelfareName,
                VetData.VET_FIRSTNAME + " " + VetData.VET_LASTNAME
            )
            setEtField(etUpdatePetStreet, VetData.VET_STREET)
            setEtField(etUpdatePetArea, VetData.VET_SUBURB)
            setEtField(etUpdatePetTownCity, VetData.VET_TOWN)
            setEtField(etUpdatePetPostalCode, VetData.VET_CODE)
            etVetWelfareName!!.setHint(getString(R.string.vet_name))

        }
        else if (SessionManager.getInstance().getUserType() == UserType.WELFARE) {
            countryID = WelfareOrgData.WELFARE_COUNTRY_ID
            provinceID = WelfareOrgData.WELFARE_PROVINCE_ID
            if (CommonUtil.checkIfNotNull(WelfareOrgData.WELFARE_PROVINCE_NAME)) {
                etUpdatePetCustomProvince!!.setText(WelfareOrgData.WELFARE_PROVINCE_NAME)
            }

            setEtField(etVetWelfareName, WelfareOrgData.WELFARE_CONTACT_NAME)
            setEtField(etUpdatePetStreet, WelfareOrgData.WELFARE_STREET)
            setEtField(etUpdatePetArea, WelfareOrgData.WELFARE_SUBURB)
            setEtField(etUpdatePetTownCity, WelfareOrgData.WELFARE_TOWN)
            setEtField(etUpdatePetPostalCode, WelfareOrgData.WELFARE_CODE)

            etVetWelfareName!!.setHint(getString(R.string.welfare_name))
        }
        else {
            setEtField(etVetWelfareName, "")
            setEtField(etUpdatePetStreet, "")
            setEtField(etUpdatePetArea, "")
            setEtField(etUpdatePetTownCity, "")
            setEtField(etUpdatePetPostalCode, "")
        }

        // Runs after the fields are filled, so the locked fields already show the user's address.
        handleAddress()
        clearErrors()
    }

    /**
     * Applies isAddressReadOnly to the six text fields and both spinners; each text field passes
     * the input type it should have when editable, with the name field using the person-name
     * variation.
     */
    private fun handleAddress() {

        CommonUtil.setReadOnly(etVetWelfareName!!, isAddressReadOnly, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        CommonUtil.setReadOnly(etUpdatePetStreet!!, isAddressReadOnly, InputType.TYPE_CLASS_TEXT)
        CommonUtil.setReadOnly(etUpdatePetArea!!, isAddressReadOnly, InputType.TYPE_CLASS_TEXT)
        CommonUtil.setReadOnly(etUpdatePetTownCity!!, isAddressReadOnly, InputType.TYPE_CLASS_TEXT)
        CommonUtil.setReadOnly(etUpdatePetPostalCode!!, isAddressReadOnly, InputType.TYPE_CLASS_TEXT)
        CommonUtil.setReadOnly(etUpdatePetCustomProvince!!, isAddressReadOnly, InputType.TYPE_CLASS_TEXT)
        CommonUtil.setReadOnly(spinCountry!!, isAddressReadOnly)
        CommonUtil.setReadOnly(spinProvince!!, isAddressReadOnly)
    }

    /**
     * Requests the master country list. A non-null response replaces countryList with the parsed
     * "countries" array, fills the country spinner and calls setCountry, which in turn starts the
     * province request. An exception thrown during this handling is caught, leaving the spinner as
     * it was, and onError does nothing.
     */
    private fun getAllowedCountryCodes() {
        val params = RequestParams()
        params.put("action", "master/countries")

        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(data: JSONObject?) {
                    try {
                        if (data != null) {
                            val dataArray = data.optJSONArray("countries")
                            countryList = Country.parse(dataArray)
                            addItemsOnSpinner(spinCountry!!, SpinnerType.COUNTRY);
                            setCountry()
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onError(error: JSONObject?) {

                }
            },
            true
        )
    }

    /**
     * Selects the row whose country id equals countryID. Because of the prompt row, a match at
     * list position 2 selects spinner row 3. Provinces are requested whenever countryID passes the
     * check, even if no country matched.
     */
    private fun setCountry() {
        if (countryList.isNotEmpty() && CommonUtil.checkIfNotNull(countryID)) {
            val c = countryList.size
            for (i in 0..<c) {
                val country = countryList.get(i)
                if (country != null && country.get_country_id() == countryID) {
                    spinCountry!!.setSelectedIndex(i + 1)
                    break
                }
            }

            getProvinceAPI()
        }
    }

    /**
     * When provinces are listed and provinceID is set and not "0", selects the matching row (list
     * position i shown as row i + 1); if no id matches, the prompt row stays. Otherwise
     * provinceName, when present, goes into the free-text field.
     */
    private fun setProvince() {
        if (provinceList.isNotEmpty() && CommonUtil.checkIfNotNull(provinceID) && provinceID != "0") {
            val c = provinceList.size
            for (i in 0..<c) {
                val item = provinceList.get(i)
                if (item != null && item.get_province_id() == provinceID) {
                    spinProvince!!.setSelectedIndex(i + 1)
                    break
                }
            }
        }
        else if (CommonUtil.checkIfNotNull(provinceName)) {
            etUpdatePetCustomProvince!!.setText(provinceName)
        }
    }

    /**
     * Called only for rows above 0, so listIndex is at least 0; row 1 maps to countryList[0].
     * provinceID is reset to "-1" so the earlier province no longer applies: isValidated leaves it
     * off the model, and since "-1" differs from "0" the province response takes the spinner path
     * with nothing preselected.
     */
    private fun getCountry() {
        val index = spinCountry!!.selectedIndex
        val listIndex = index - 1
        if (countryList.isNotEmpty() && countryList.size > listIndex) {
            countryID = countryList[listIndex].get_country_id()
            provinceID = "-1"

            countryID?.let {
                getProvinceAPI()
            }
        }
    }

    /**
     * Uses the same row-to-list offset as getCountry, keeping the id and name of the picked
     * province.
     */
    private fun getProvince() {
        val index = spinProvince!!.selectedIndex
        val listIndex = index - 1
        if (provinceList.isNotEmpty() && provinceList.size > listIndex) {
            provinceID = provinceList.get(listIndex).get_province_id()
            provinceName = provinceList.get(listIndex).getProvince_name()
        }
    }

    /**
     * Requests provinces for the current countryID. The response replaces provinceList, then shows
     * the province spinner (filled with the new names) when the list is non-empty and provinceID
     * is set and not "0", and otherwise shows the free-text field. setProvince then restores a
     * selection or text.
     */
    private fun getProvinceAPI() {
        val params = RequestParams()
        params.put("action", "master/provinces")
        params.put("_country_id", countryID)

        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(data: JSONObject?) {
                    try {
                        if (data != null) {
                            val dataArray = data.optJSONArray("provinces")
                            provinceList = ProvinceModel.parse(dataArray)
                            if (provinceList.isNotEmpty() && CommonUtil.checkIfNotNull(provinceID) && provinceID != "0") {
                                llEtProvince!!.visibility = View.GONE
                                rlSpinnerProvince!!.visibility = View.VISIBLE

                                addItemsOnSpinner(spinProvince!!, SpinnerType.PROVINCE);
                            }
                            else {
                                llEtProvince!!.visibility = View.VISIBLE
                                rlSpinnerProvince!!.visibility = View.GONE
                            }
                            setProvince()
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onError(error: JSONObject?) {

                }
            },
            true
        )
    }

    /**
     * Builds the spinner rows as a prompt followed by the names, skipping null entries. Nothing is
     * set when the activity is finishing or when the list holds only the prompt, so an empty
     * source list leaves the spinner's previous items in place.
     */
    fun addItemsOnSpinner(spin: MaterialSpinner, req: SpinnerType) {
        var list: MutableList<String> = ArrayList<String>()
        if (!requireActivity().isFinishing) {

            if (req == SpinnerType.PROVINCE && provinceList.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(provinceID)) {
                    spin.hasSelection()
                }
                list.add("Select Province")
                for (item in provinceList) {
                    if (item != null) {
                        list.add(item.getProvince_name())
                    }
                }
            }
            else if (req == SpinnerType.COUNTRY && countryList.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(countryID)) {
                    spin.hasSelection()
                }
                list.add("Select Country")
                for (item in countryList) {
                    if (item != null) {
                        list.add(item.getCountry_name())
                    }
                }
            }

            if (list.isNotEmpty() && list.size > 1) {
                if (activity != null) {
                    spin.setItems<String>(list)

                    // Converts 300 dp to pixels for the current screen; at a density of 2.0 the
                    // dropdown height is capped at 600 px.
                    val pixels =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300F, resources.displayMetrics).toInt()
                    spin.setDropdownMaxHeight(pixels)
                }
            }
        }
    }

    /**
     * Hides the keyboard, clears errors, then checks the two counts in order, stopping at the
     * first empty one with its error shown. The address is checked only after both counts are
     * present. On success the counts are cleared while the address is kept; on error the server
     * messages are mapped by handleErrors.
     */
    private fun callApi() {

        KeyboardUtil.hideSoftKeyboard(activity)

        clearErrors()
        // Despite its name, this value is true when the field holds text, and the branch below
        // runs when it is empty.
        val isFormEmpty = CommonUtil.checkIfNotNull(etForms.text.toString().trim())
        if (!isFormEmpty) {
            tvFormError.visibility = View.VISIBLE
            return
        }

        val isTagsEmpty = CommonUtil.checkIfNotNull(etTags.text.toString().trim())
        if (!isTagsEmpty) {
            tvOrderTagsError.visibility = View.VISIBLE
            return
        }
        if (!isValidated()) return
        val params = RequestParams()
        params.add("action", "user/order-registration-forms")
        params.add("no_of_forms", etForms.text.toString().trim())
        params.add("no_of_tags", etTags.text.toString().trim())
        // The address values come from the model that isValidated just built, never directly from
        // the fields.
        params.add("owner_street", mUpdatePetModel!!.owner_street)
        params.add("owner_suburb", mUpdatePetModel!!.owner_suburb)
        params.add("owner_town", mUpdatePetModel!!.owner_town)
        params.add("owner_code", mUpdatePetModel!!.owner_code)
        params.add("_country_id", mUpdatePetModel!!.owner_country_id)
        params.add("_province_id", mUpdatePetModel!!.owner_province_id)
        params.add("province_name", mUpdatePetModel!!.custom_province)

        AsyncWebClient.getInstance().getData(requireActivity(), params, object :
            AsyncWebClient.WebServiceCallback {
            // Only a non-null response clears the inputs; a null one leaves the entered counts in
            // place.
            override fun onData(data: JSONObject?) {
                if (data != null) {
                    clearErrors()
                    etForms.setText("")
                    etTags.setText("")
                }
            }

            override fun onError(error: JSONObject?) {
                handleErrors(error)
            }
        }, true)
    }


    /**
     * Each key checked here matches a request parameter name. A key that is present shows its
     * message under the related field; a key that is absent hides that label. A null error object
     * changes nothing, and callApi has already cleared the labels before sending.
     */
    private fun handleErrors(errorObject: JSONObject?) {
        if (errorObject != null) {

            if (CommonUtil.checkObject(errorObject, "no_of_forms")) {
                tvFormError.text = errorObject.optString("no_of_forms")
                tvFormError.visibility = View.VISIBLE
            } else {
                tvFormError.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "no_of_tags")) {
                tvOrderTagsError.text = errorObject.optString("no_of_tags")
                tvOrderTagsError.visibility = View.VISIBLE
            } else {
                tvOrderTagsError.visibility = View.GONE
            }

            if (CommonUtil.checkObject(errorObject, "owner_street")) {
                tvUpdatePetStreetError!!.setText(errorObject.optString("owner_street"))
                tvUpdatePetStreetError!!.setVisibility(View.VISIBLE)
            } else {
                tvUpdatePetStreetError!!.setVisibility(View.GONE)
            }
            if (CommonUtil.checkObject(errorObject, "owner_suburb")) {
                tvUpdatePetSuburbError!!.setText(errorObject.optString("owner_suburb"))
                tvUpdatePetSuburbError!!.setVisibility(View.VISIBLE)
            } else {
                tvUpdatePetSuburbError!!.setVisibility(View.GONE)
            }
            if (CommonUtil.checkObject(errorObject, "owner_town")) {
                tvUpdatePetTownCityError!!.setText(errorObject.optString("owner_town"))
                tvUpdatePetTownCityError!!.setVisibility(View.VISIBLE)
            } else {
                tvUpdatePetTownCityError!!.setVisibility(View.GONE)
            }
            if (CommonUtil.checkObject(errorObject, "owner_code")) {
                tvUpdatePetPostalCodeError!!.setText(errorObject.optString("owner_code"))
                tvUpdatePetPostalCodeError!!.setVisibility(View.VISIBLE)
            } else {
                tvUpdatePetPostalCodeError!!.setVisibility(View.GONE)
            }
            if (CommonUtil.checkObject(errorObject, "_country_id")) {
                tvUpdatePetCountryListError!!.setText(errorObject.optString("_country_id"))
                tvUpdatePetCountryListError!!.setVisibility(View.VISIBLE)
            } else {
                tvUpdatePetCountryListError!!.setVisibility(View.GONE)
            }
            if (CommonUtil.checkObject(errorObject, "_province_id")) {
                tvUpdatePetProvinceTextError!!.setText(errorObject.optString("_province_id"))
                tvUpdatePetProvinceTextError!!.setVisibility(View.VISIBLE)
            } else {
                tvUpdatePetProvinceTextError!!.setVisibility(View.GONE)
            }
            if (CommonUtil.checkObject(errorObject, "province_name")) {
                tvUpdatePetProvinceListError!!.setText(errorObject.optString("province_name"))
                tvUpdatePetProvinceListError!!.setVisibility(View.VISIBLE)
            } else {
                tvUpdatePetProvinceListError!!.setVisibility(View.GONE)
            }
        }
    }
    /**
     * Position 0 is the prompt row. Picking it only clears the stored id without refetching, so
     * the province list from the previous country stays shown. Any other row goes through
     * getCountry or getProvince.
     */
    private fun setListeners() {
        spinCountry!!.setOnItemSelectedListener { view, position, id, item ->
            if (position == 0) {
                countryID=null
            }
            else {
                getCountry()
            }
        }

        spinProvince!!.setOnItemSelectedListener { view, position, id, item ->
            if (position == 0) {
                provinceID=null
            }
            else {
                getProvince()
            }
        }
    }


    /**
     * value must not be null: the !! throws NullPointerException before the check runs. Text is
     * trimmed, so "  12 Main Rd " is set as "12 Main Rd".
     */
    private fun setEtField(editText: AppCompatEditText?, value: String?) {
        if (editText != null) {
            if (CommonUtil.checkIfNotNull(value!!.trim())) {
                editText.setText(value.trim())
            } else {
                editText.setText("")
            }
        }
    }

    /**
     * Each lookup is cast to a concrete type, so an id that is missing from the layout or bound to
     * a different view type throws here.
     */
    private fun bindViews(view: View) {

        llEtProvince = view.findViewById<View>(R.id.ll_et_province) as LinearLayout
        rlSpinnerProvince = view.findViewById<View>(R.id.rl_spinner_province) as RelativeLayout

        etVetWelfareName = view.findViewById<View>(R.id.et_vet_welfare_name) as AppCompatEditText
        etUpdatePetStreet = view.findViewById<View>(R.id.et_update_pet_street) as AppCompatEditText
        etUpdatePetArea = view.findViewById<View>(R.id.et_update_pet_area) as AppCompatEditText
        etUpdatePetTownCity = view.findViewById<View>(R.id.et_update_pet_town_city) as AppCompatEditText
        etUpdatePetPostalCode = view.findViewById<View>(R.id.et_update_pet_postal_code) as AppCompatEditText
        spinCountry = view.findViewById<View>(R.id.sp_update_pet_country_list) as MaterialSpinner
        spinProvince = view.findViewById<View>(R.id.sp_update_pet_province_list) as MaterialSpinner
        etUpdatePetCustomProvince = view.findViewById<View>(R.id.et_update_pet_custom_province) as AppCompatEditText

        tvUpdatePetStreetError = view.findViewById<View>(R.id.tv_update_pet_street_error) as TextViewMedium
        tvUpdatePetTownCityError = view.findViewById<View>(R.id.tv_update_pet_town_city_error) as TextViewMedium
        tvUpdatePetPostalCodeError = view.findViewById<View>(R.id.tv_register_pet_postal_code_error) as TextViewMedium
        tvUpdatePetSuburbError = view.findViewById<View>(R.id.tv_register_pet_suburb_error) as TextViewMedium
        tvUpdatePetCountryListError = view.findViewById<View>(R.id.tv_update_pet_country_list_error) as TextViewMedium
        tvUpdatePetProvinceListError = view.findViewById<View>(R.id.tv_update_pet_province_text_error) as TextViewMedium
        tvUpdatePetProvinceTextError = view.findViewById<View>(R.id.tv_update_pet_province_list_error) as TextViewMedium

        /****Handle click listener of address container *****/
        requireView().findViewById<LinearLayout>(R.id.ll_edit_address).setOnClickListener(View.OnClickListener {

            if (requireView().findViewById<LinearLayout>(R.id.ll_address_container).visibility == View.VISIBLE) {
                requireView().findViewById<ImageView>(R.id.iv_edit_address).rotation = 90f
                requireView().findViewById<LinearLayout>(R.id.ll_address_container).visibility =
                    View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_edit_address).rotation = 0f
                requireView().findViewById<LinearLayout>(R.id.ll_address_container).visibility =
                    View.VISIBLE
            }

        })

    }

    /**
     * Hides all nine error labels; it runs at startup, before each validation and after a
     * successful order.
     */
    private fun clearErrors() {

        tvFormError.visibility = View.GONE
        tvOrderTagsError.visibility = View.GONE

        tvUpdatePetStreetError!!.setVisibility(View.GONE)
        tvUpdatePetSuburbError!!.setVisibility(View.GONE)
        tvUpdatePetTownCityError!!.setVisibility(View.GONE)
        tvUpdatePetPostalCodeError!!.setVisibility(View.GONE)
        tvUpdatePetCountryListError!!.setVisibility(View.GONE)
        tvUpdatePetProvinceTextError!!.setVisibility(View.GONE)
        tvUpdatePetProvinceListError!!.setVisibility(View.GONE)
    }

    /**
     * A new model is built on every call. All address checks run so every missing field shows its
     * error at once, rather than stopping at the first. Country and province IDs and the custom
     * province are set on the model only when present; the "-1" of a fresh country pick is no
     * province id.
     */
    private fun isValidated(): Boolean {

        clearErrors()

        mUpdatePetModel = UpdatePetModel()
        var validatedForm = true
        mUpdatePetModel!!.is_first_update = false
        if (CommonUtil.checkIfNotNull(countryID)) {
            mUpdatePetModel!!.owner_country_id = countryID
        }
        if (CommonUtil.checkIfNotNull(provinceID) && provinceID != "-1") {
            mUpdatePetModel!!.owner_province_id = provinceID
        }
        if (CommonUtil.checkIfNotNull(etUpdatePetCustomProvince!!.text.toString().trim())) {
            mUpdatePetModel!!.custom_province = etUpdatePetCustomProvince!!.text.toString().trim()
        }

        mUpdatePetModel!!.owner_street = etUpdatePetStreet!!.text.toString().trim()
        mUpdatePetModel!!.owner_suburb = etUpdatePetArea!!.text.toString().trim()
        mUpdatePetModel!!.owner_town = etUpdatePetTownCity!!.text.toString().trim()
        mUpdatePetModel!!.owner_code = etUpdatePetPostalCode!!.text.toString().trim()

        // All four text checks run without early return, so several missing fields are flagged in
        // one pass.
        if (!CommonUtil.checkIfNotNull(mUpdatePetModel!!.owner_street)) {
            tvUpdatePetStreetError!!.setText(
                StringUtil.getStringFromResource(
                    requireContext(),
                    R.string.please_enter_your_street_address
                )
            )
            tvUpdatePetStreetError!!.setVisibility(View.VISIBLE)
            validatedForm = false
        }

        if (!CommonUtil.checkIfNotNull(mUpdatePetModel!!.owner_suburb)) {
            tvUpdatePetSuburbError!!.setText(
                StringUtil.getStringFromResource(
                    requireContext(),
                    R.string.please_enter_your_suburb
                )
            )
            tvUpdatePetSuburbError!!.setVisibility(View.VISIBLE)
            validatedForm = false
        }

        if (!CommonUtil.checkIfNotNull(mUpdatePetModel!!.owner_town)) {
            tvUpdatePetTownCityError!!.setText(
                StringUtil.getStringFromResource(
                    requireContext(),
                    R.string.please_enter_your_town_city
                )
            )
            tvUpdatePetTownCityError!!.setVisibility(View.VISIBLE)
            validatedForm = false
        }

        if (!CommonUtil.checkIfNotNull(mUpdatePetModel!!.owner_code)) {
            tvUpdatePetPostalCodeError!!.setText(
                StringUtil.getStringFromResource(
                    requireContext(),
                    R.string.please_enter_your_area_code
                )
            )
            tvUpdatePetPostalCodeError!!.setVisibility(View.VISIBLE)
            validatedForm = false
        }

        // Country presence is judged by the spinner index rather than countryID, with 0 being the
        // prompt row. Province is not checked locally, so a province error can only come back from
        // the server through handleErrors.
        if (spinCountry!!.getSelectedIndex() == 0) {
            tvUpdatePetCountryListError!!.setText(
                StringUtil.getStringFromResource(
                    requireContext(),
                    R.string.please_select_your_country
                )
            )
            tvUpdatePetCountryListError!!.setVisibility(View.VISIBLE)
            validatedForm = false
        }

        return validatedForm
    }

    /**
     * Reads the unread count, which is stored as a string, and shows the bell with an indicator
     * when it is above 0. The icon is set only once, when the view is created.
     */
    private fun setNotificationCount() {

        val notificationCount = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"));
        if (notificationCount > 0) {

            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell_notified
                )
            )
        }
        else  {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell
                )
            )
        }
    }

    /**
     * Wires the app bar and the submit button. The notifications fragment gets a back handler that
     * hands control back to the host's onCallbackClickBackOnFragment, and it is opened in the
     * host's frame layout through the same callback.
     */
    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppbar.setOnClickListener {
            val notficationsFragment = NotificationsFragment().apply {
                onClickBack = {
                    this@OrderRegistrationFormAndTagsFragment.callbackVirbac?.onCallbackClickBackOnFragment()
                }
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(notficationsFragment)
        }
        binding.btnOrderFormsTags.setOnClickListener {
            callApi()
        }

    }

}
