/*
 * Shows a pet's current owner details in an editable form, loads the title, country and province
 * lookup lists from the server, and posts the edited details back. setData must supply the pet
 * model and listener before the view is created. onViewCreated then binds the views, prefills the
 * fields from that model, attaches watchers and spinner handlers, and starts the country and title
 * requests. The selected title, country and province IDs live in fields written by both the lookup
 * callbacks and the spinner handlers, and isValidated reads them to build an UpdatePetModel. On
 * save, a server error is mapped key by key onto inline error views, while a success replaces the
 * pet model and hands it back through the listener.
 */
package com.at.virbac.bh.ui.fragments.update_pet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.OtherContactAdapter
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.enums.SpinnerType
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.PDialog
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.listeners.PetFragmentListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.TitleModel
import com.at.virbac.bh.model.UpdatePetModel
import com.at.virbac.bh.util.CommonUtil.checkIfNotNull
import com.at.virbac.bh.util.CommonUtil.checkObject
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient
import com.at.virbac.bh.util.web.AsyncWebClient.WebServiceCallback
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

import org.json.JSONObject

/**
 * Acts as the click listener for the save and cancel buttons, and as the OtherContactListener
 * handed to OtherContactAdapter so the adapter can push a replacement contact list back through
 * onUpdate.
 */
class UpdatePetOwnerDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {

    /**
     * Assigned at the start of onViewCreated, before bindViews, because bindViews passes it to
     * MobileNumberFilterUtil and the phone watchers pass it to Validators.
     */
    private lateinit var mContext: Context
    private lateinit var mBtnUpdatePetConfirmAndSave: TextViewMedium
    private lateinit var mBtnUpdatePetCancel: TextViewMedium

    //region UI Elements
    private lateinit var etUpdatePetName: AppCompatEditText
    /**
     * Both phone fields get a number input filter in bindViews and a mobile-number watcher in
     * setListeners; their trimmed text is sent as the daytime and nighttime numbers.
     */
    private lateinit var etUpdatePetPhoneDayTime: AppCompatEditText
    private lateinit var etUpdatePetPhoneEvening: AppCompatEditText
    private lateinit var etUpdatePetStreet: AppCompatEditText
    private lateinit var etUpdatePetArea: AppCompatEditText
    private lateinit var etUpdatePetTownCity: AppCompatEditText
    private lateinit var etUpdatePetPostalCode: AppCompatEditText

    /**
     * Inline error labels, hidden by clearErrors and clearAPIErrors and shown by handleErrors with
     * the server's message. This one is shared by the _owner_id, _title_id, owner_first_name and
     * owner_last_name keys.
     */
    private lateinit var tvUpdatePetNameError: TextViewMedium
    /**
     * Shared by the owner_dayno_isd and owner_daytime_number keys in handleErrors, and also
     * targeted by the daytime phone watcher.
     */
    private lateinit var tvUpdatePetPhoneDayTimeError: TextViewMedium
    /**
     * Shared by the owner_nightno_isd and owner_nighttime_number keys in handleErrors, and also
     * targeted by the evening phone watcher.
     */
    private lateinit var tvUpdatePetPhoneEveningError: TextViewMedium
    private lateinit var tvUpdatePetStreetError: TextViewMedium
    private lateinit var tvUpdatePetSuburbError: TextViewMedium
    private lateinit var tvUpdatePetTownCityError: TextViewMedium
    private lateinit var tvUpdatePetPostalCodeError: TextViewMedium
    private lateinit var tvUpdatePetCountryListError: TextViewMedium
    private lateinit var tvUpdatePetProvinceTextError: TextViewMedium
    private lateinit var tvUpdatePetProvinceListError: TextViewMedium

    /**
     * Each spinner holds a placeholder at position 0 once filled by addItemsOnSpinner, so list
     * entry i is shown at position i + 1 and the get* methods subtract one to map back.
     */
    private lateinit var spinTitle: MaterialSpinner
    private lateinit var spinCountry: MaterialSpinner
    private lateinit var spinProvince: MaterialSpinner

    private lateinit var updateOwnerScrollView: ScrollView

    /**
     * Free-text province. It is prefilled from the pet model's custom or named province, or from
     * provinceName by setProvince, and sent as custom_province when not blank.
     */
    private lateinit var etUpdatePetCustomProvince: AppCompatEditText

    /**
     * getProvinceAPI shows exactly one of these two containers: the spinner container when
     * provinces came back and a usable provinceID is set, otherwise the free-text container.
     */
    private lateinit var llEtProvince: LinearLayout
    private lateinit var rlSpinnerProvince: RelativeLayout
    /**
     * Dialing-code pickers limited to the stored allowed codes by setMasterCountries; isValidated
     * sends the home picker's code as owner_emer_isd and the work picker's code as owner_tell_isd.
     */
    private lateinit var isd_spin_home: CountryCodePicker
    private lateinit var isd_spin_work: CountryCodePicker

    /**
     * Tapping it inserts a blank contact at the top of the list, but only after the adapter
     * exists.
     */
    private lateinit var llAddNewContact: LinearLayout

    private lateinit var mRecyclerView: RecyclerView
    /**
     * Starts empty, then points at OtherContactData.list after initOtherContactRecycler, or at the
     * list passed to onUpdate. The update* helpers bounds-check positions against it.
     */
    private var otherContactList: MutableList<OtherContact>? = ArrayList()
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var adapter: OtherContactAdapter
    /**
     * Built in initOtherContactRecycler to snap a target row to the top of the list.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    //endregion
    //region Vars
    private var titleID: String? = null
    /**
     * Seeded from the pet model, set by getCountry, and cleared to null when the placeholder is
     * picked. getProvinceAPI dereferences it with !!, so it must be set before a province request.
     */
    private var countryID: String? = null
    /**
     * Seeded from the pet model. getCountry sets it to "-1" after a new country pick, and the
     * placeholder sets it to null. "0", null and blank all lead to the free-text province, and
     * isValidated never sends "-1".
     */
    private var provinceID: String? = null
    /**
     * Written by getProvince. setProvince puts it into the free-text field when no province ID can
     * be matched.
     */
    private var provinceName: String? = null
    /**
     * Supplied through setData and replaced by the save response. Both initOtherContactRecycler
     * and isValidated dereference it with !!, so it must be non-null before titles arrive or save
     * is pressed.
     */
    private var mPetModel: PetModel? = null
    /**
     * Receives the current pet model on back, on cancel, and after a successful save.
     */
    var listener: PetFragmentListener? = null
    /**
     * Rebuilt on each isValidated call; onClick reads it right afterwards to build the request, so
     * it is never read before that first build.
     */
    private lateinit var mUpdatePetModel: UpdatePetModel
    private var titleList: List<TitleModel>? = ArrayList()
    private var countryList: List<Country>? = ArrayList()
    private var provinceList: List<ProvinceModel>? = ArrayList()
    /**
     * Maps each watched field to the label its watcher writes to. setListeners iterates this map,
     * so a field gets a watcher only if it is added before that loop.
     */
    private val emailETErrorMap = HashMap<EditText, TextView>()
    /**
     * Filled in setListeners with the two phone fields before the watcher loop runs over it.
     */
    private val phoneETErrorMap = HashMap<EditText, TextView>()
    //endregion
    fun setData(
        petModel: PetModel?,
        mListener: PetFragmentListener
    ) {
        // Must run before the view is created, because onViewCreated prefills every field from
        // mPetModel. A null model leaves the fields blank and the lookup IDs unset.
        mPetModel = petModel
        listener = mListener
    }

    /**
     * Only inflates the layout; all view lookups and listeners are set in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            R.layout.fragment_update_pets_current_owner_details,
            null
        )
    }

    /**
     * The order matters: views are bound before anything touches them, fields are prefilled before
     * watchers exist, and the lookups start last so their callbacks find bound spinners.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        bindViews(view)
        // Runs before setListeners, so filling the phone fields here does not trigger the
        // mobile-number watchers.
        setPetOwnerInformation()
        setListeners()
        clearErrors()
        // Country lookup runs first; a success also triggers the province lookup for the stored
        // countryID.
        getAllowedCountryCodes()
        // The title lookup also builds the other-contacts recycler on success, so the add-contact
        // button does nothing until this returns.
        getAllowedPersonTitles()
    }

    /**
     * Maps the title spinner's position back to the list. For example, selectedIndex 3 gives index
     * 2, and titleID becomes titleList[2]'s id. It is only called for positions above 0, so the
     * index is never negative.
     */
    private fun getTitle() {
        val index = spinTitle.selectedIndex - 1
        if (titleList != null &&
            !titleList!!.isEmpty() &&
            titleList!!.size > index
        ) {
            titleID = titleList!![index].get_title_id()
        }
    }

    /**
     * Requests the title list. On success it parses the list, fills the spinner, reselects the
     * owner's stored title and builds the contacts recycler. Any exception in that chain is
     * swallowed, and onError does nothing, so a failure leaves the spinner and recycler as they
     * were.
     */
    private fun getAllowedPersonTitles() {
        val requestParams = RequestParams()
        requestParams.put(
            "action",
            "master/person-titles"
        )
        AsyncWebClient.getInstance()
            .getData(
                requireActivity(),
                requestParams,
                object : WebServiceCallback {
                    override fun onData(_dataObject: JSONObject?) {
                        if (_dataObject != null) {
                            try {
                                val titleArray =
                                    _dataObject.optJSONArray("person_titles")
                                titleList = TitleModel.parse(titleArray)
                                addItemsOnSpinner(
                                    spinTitle,
                                    SpinnerType.TITLE
                                )
                                // Has to follow addItemsOnSpinner, since the index it sets refers
                                // to the items that were just loaded.
                                setTitle()
                                initOtherContactRecycler()
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onError(_error_object: JSONObject?) {}
                },
                false
            )
    }

    /**
     * Selects the spinner entry whose id equals titleID. The loop does not stop at a match, so the
     * last matching entry wins. A match at list index 2 selects position 3, past the placeholder.
     */
    private fun setTitle() {
        if (titleList != null &&
            !titleList!!.isEmpty() &&
            checkIfNotNull(titleID)
        ) {
            val size = titleList!!.size
            for (i in 0 until size) {
                val title = titleList!![i]
                if (title != null && title.get_title_id().equals(
                        titleID
                    )
                ) {
                    spinTitle.selectedIndex = i + 1
                }
            }
        }
    }

    /**
     * Requests the country list. On success it fills and preselects the country spinner, and
     * setCountry then chains the province request. Errors and parse exceptions are ignored.
     */
    private fun getAllowedCountryCodes() {
        // Applies the stored allowed dialing codes to both pickers right away, and again after a
        // successful response.
        setMasterCountries()
        val requestParams = RequestParams()
        requestParams.put(
            "action",
            "master/countries"
        )
        AsyncWebClient.getInstance()
            .getData(
                requireActivity(),
                requestParams,
                object : WebServiceCallback {
                    override fun onData(_dataObject: JSONObject?) {
                        if (_dataObject != null) {
                            try {
                                val countryArray =
                                    _dataObject.optJSONArray("countries")
                                countryList = Country.parse(countryArray)
                                setMasterCountries()
                                addItemsOnSpinner(
                                    spinCountry,
                                    SpinnerType.COUNTRY
                                )
                                setCountry()
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onError(_error_object: JSONObject?) {}
                },
                true
            )
    }

    /**
     * Selects the stored country, stopping at the first match, then fetches provinces for
     * countryID. Nothing happens when the list is empty or countryID is unset, so no province
     * request is made in that case.
     */
    private fun setCountry() {
        if (countryList != null &&
            !countryList!!.isEmpty() &&
            checkIfNotNull(countryID)
        ) {
            val size = countryList!!.size
            for (i in 0 until size) {
                val country = countryList!![i]
                if (country != null && country.get_country_id().equals(
                        countryID
                    )
                ) {
                    spinCountry.selectedIndex = i + 1
                    break
                }
            }
            getProvinceAPI()
            return
        }
    }

    /**
     * Selects the stored province when one can be matched and returns. When provinceList is empty
     * or provinceID is null, blank or "0", it falls through and writes provinceName into the
     * free-text field. A provinceID of "-1" matches nothing, so the spinner stays on its
     * placeholder.
     */
    private fun setProvince() {
        if (provinceList != null &&
            !provinceList!!.isEmpty() &&
            checkIfNotNull(provinceID) &&
            provinceID != "0"
        ) {
            val size = provinceList!!.size
            for (i in 0 until size) {
                val province = provinceList!![i]
                if (province != null && province.get_province_id().equals(
                        provinceID
                    )
                ) {
                    spinProvince.selectedIndex = i + 1
                    break
                }
            }
            return
        }
        if (checkIfNotNull(provinceName)) {
            etUpdatePetCustomProvince.setText(provinceName)
        }
    }

    /**
     * A country pick maps spinner position p to countryList[p - 1]. It resets provinceID to "-1"
     * so the previous province is not reselected, then reloads the provinces for the new country.
     * With "-1" set, the response shows the spinner without a selection.
     */
    private fun getCountry() {
        val index = spinCountry.selectedIndex - 1
        if (countryList != null &&
            !countryList!!.isEmpty() &&
            countryList!!.size > index
        ) {
            countryID = countryList!![index].get_country_id()
            provinceID = "-1"
            if (countryID != null) {
                getProvinceAPI()
            }
        }
    }

    /**
     * Maps the province spinner position back to the list, as getTitle does, keeping both the ID
     * and the name of the chosen province.
     */
    private fun getProvince() {
        val index = spinProvince.selectedIndex - 1
        if (provinceList != null &&
            !provinceList!!.isEmpty() &&
            provinceList!!.size > index
        ) {
            provinceID = provinceList!![index].get_province_id()
            provinceName = provinceList!![index].province_name
        }
    }

    /**
     * Fetches the provinces for countryID, which must be non-null because of the !!. Both callers
     * reach it only after countryID is set. The response decides whether the province spinner or
     * the free-text field is visible.
     */
    private fun getProvinceAPI() {
        val requestParams = RequestParams()
        requestParams.put(
            "action",
            "master/provinces"
        )
        requestParams.put(
            "_country_id",
            countryID!!
        )
        AsyncWebClient.getInstance()
            .getData(
                requireActivity(),
                requestParams,
                object : WebServiceCallback {
                    override fun onData(_dataObject: JSONObject?) {
                        if (_dataObject != null) {
                            try {
                                val provinceArray =
                                    _dataObject.optJSONArray("provinces")
                                provinceList = ProvinceModel.parse(provinceArray)
                                // Shows the spinner only when provinces exist and provinceID is a
                                // real or "-1" value. An empty list, or an ID of null, blank or
                                // "0", shows the free-text field instead.
                                if (provinceList != null &&
                                    !provinceList!!.isEmpty() &&
                                    checkIfNotNull(provinceID) &&
                                    provinceID != "0"
                                ) {
                                    llEtProvince.visibility = View.GONE
                                    rlSpinnerProvince.visibility = View.VISIBLE
                                    addItemsOnSpinner(
                                        spinProvince,
                                        SpinnerType.PROVINCE
                                    )
                                } else {
                                    llEtProvince.visibility = View.VISIBLE
                                    rlSpinnerProvince.visibility = View.GONE
                                }
                                // Runs for both layouts: it selects within the spinner or fills
                                // the text field, as described on setProvince.
                                setProvince()
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onError(_error_object: JSONObject?) {}
                },
                true
            )
    }

    /**
     * Builds the display list with a placeholder first, followed by the names of the non-null
     * entries for the requested type. Items are only set when at least one real name follows the
     * placeholder, so an empty lookup leaves the spinner's old items in place.
     */
    fun addItemsOnSpinner(
        spin: MaterialSpinner,
        req: SpinnerType
    ) {
        val list = ArrayList<String?>()
        // Returns early while the activity is finishing, so late callbacks do not touch the
        // spinner.
        if (requireActivity().isFinishing) return
        if (req == SpinnerType.TITLE &&
            titleList != null &&
            !titleList!!.isEmpty()
        ) {
            list.add("Select Title")
            for (title in titleList!!) {
                if (title != null) {
                    list.add(title.title_name)
                }
            }
        } else if (req == SpinnerType.PROVINCE &&
            provinceList != null &&
            !provinceList!!.isEmpty()
        ) {
            if (checkIfNotNull(provinceID) && spin.hasSelection()) {
            }
            list.add("Select Province")
            for (province in provinceList!!) {
                if (province != null) {
                    list.add(province.province_name)
                }
            }
        } else if (req == SpinnerType.COUNTRY &&
            countryList != null &&
            !countryList!!.isEmpty()
        ) {
            if (checkIfNotNull(countryID) && spin.hasSelection()) {
            }
            list.add("Select Country")
            for (country in countryList!!) {
                if (country != null) {
                    list.add(country.country_name)
                }
            }
        }
        if (list.isEmpty()) return
        if (list.size > 1 &&
            activity != null
        ) {
            spin.setItems(list)
            // Caps the drop-down at 300dp, converted to pixels with the screen density; at density
            // 2.0 that gives 600 pixels.
            spin.setDropdownMaxHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    300f,
                    resources.displayMetrics
                ).toInt()
            )
        }
    }

    /**
     * Hides every inline error before a save request, so only the errors from the new response are
     * shown.
     */
    private fun clearAPIErrors() {
        tvUpdatePetNameError.visibility = View.GONE
        tvUpdatePetStreetError.visibility = View.GONE
        tvUpdatePetSuburbError.visibility = View.GONE
        tvUpdatePetTownCityError.visibility = View.GONE
        tvUpdatePetPostalCodeError.visibility = View.GONE
        tvUpdatePetCountryListError.visibility = View.GONE
        tvUpdatePetProvinceTextError.visibility = View.GONE
        tvUpdatePetProvinceListError.visibility = View.GONE
        tvUpdatePetPhoneDayTimeError.visibility = View.GONE
        tvUpdatePetPhoneEveningError.visibility = View.GONE
    }

    /**
     * Hides the keyboard, clears old errors and sends the update request. On data, it rebuilds the
     * pet model from the response, rebuilds the contacts recycler, and passes the new model to the
     * listener.
     */
    private fun callApi(eParam: RequestParams?) {
        KeyboardUtil.hideSoftKeyboard(activity)
        clearAPIErrors()
        AsyncWebClient.getInstance()
            .getData(
                requireActivity(),
                eParam,
                object : WebServiceCallback {
                    override fun onData(_dataObject: JSONObject?) {
                        if (_dataObject != null) {
                            try {
                                // A response that PetModel cannot parse is caught and logged; the
                                // listener is not called in that case, but the progress dialog is
                                // still dismissed below.
                                mPetModel = PetModel(_dataObject)
                                if (mPetModel != null) {
                                    initOtherContactRecycler()
                                    listener?.onBack(mPetModel)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Outside the null check, so the dialog is dismissed even when the
                        // response body is null.
                        PDialog.dismissProgressDialog()
                    }

                    override fun onError(_error_object: JSONObject?) {
                        handleErrors(_error_object)
                    }
                },
                true
            )
    }

    /**
     * Checks a fixed list of server keys in order. Each key found sets its label's text, shows it
     * and scrolls to it, so the view ends up at the last matching key in this order. For example,
     * owner_street and owner_code together leave the postal-code error in view.
     */
    private fun handleErrors(_errorObject: JSONObject?) {
        if (_errorObject != null) {
            if (checkObject(
                    _errorObject,
                    "_owner_id"
                )
            ) {
                // The owner id, title and both name parts all report through the single name
                // label.
                tvUpdatePetNameError.text = _errorObject.optString("_owner_id")
                tvUpdatePetNameError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetNameError,
                    0
                )
            } else {
                tvUpdatePetNameError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "_title_id"
                )
            ) {
                tvUpdatePetNameError.text = _errorObject.optString("_title_id")
                tvUpdatePetNameError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetNameError,
                    0
                )
            } else {
                tvUpdatePetNameError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_first_name"
                )
            ) {
                tvUpdatePetNameError.text =
                    _errorObject.optString("owner_first_name")
                tvUpdatePetNameError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetNameError,
                    0
                )
            } else {
                tvUpdatePetNameError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_last_name"
                )
            ) {
                tvUpdatePetNameError.text =
                    _errorObject.optString("owner_last_name")
                tvUpdatePetNameError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetNameError,
                    0
                )
            } else {
                tvUpdatePetNameError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_street"
                )
            ) {
                tvUpdatePetStreetError.text =
                    _errorObject.optString("owner_street")
                tvUpdatePetStreetError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetStreetError,
                    0
                )
            } else {
                tvUpdatePetStreetError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_suburb"
                )
            ) {
                tvUpdatePetSuburbError.text =
                    _errorObject.optString("owner_suburb")
                tvUpdatePetSuburbError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetSuburbError,
                    0
                )
            } else {
                tvUpdatePetSuburbError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_town"
                )
            ) {
                tvUpdatePetTownCityError.text =
                    _errorObject.optString("owner_town")
                tvUpdatePetTownCityError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetTownCityError,
                    0
                )
            } else {
                tvUpdatePetTownCityError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_code"
                )
            ) {
                tvUpdatePetPostalCodeError.text =
                    _errorObject.optString("owner_code")
                tvUpdatePetPostalCodeError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetPostalCodeError,
                    0
                )
            } else {
                tvUpdatePetPostalCodeError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "_country_id"
                )
            ) {
                tvUpdatePetCountryListError.text =
                    _errorObject.optString("_country_id")
                tvUpdatePetCountryListError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetCountryListError,
                    0
                )
            } else {
                tvUpdatePetCountryListError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "_province_id"
                )
            ) {
                tvUpdatePetProvinceTextError.text =
                    _errorObject.optString("_province_id")
                tvUpdatePetProvinceTextError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetProvinceTextError,
                    0
                )
            } else {
                tvUpdatePetProvinceTextError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "province_name"
                )
            ) {
                tvUpdatePetProvinceListError.text =
                    _errorObject.optString("province_name")
                tvUpdatePetProvinceListError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetProvinceListError,
                    0
                )
            } else {
                tvUpdatePetProvinceListError.visibility = View.GONE
            }
            // The daytime ISD code and the daytime number share one label, as do the nighttime
            // pair further down.
            if (checkObject(
                    _errorObject,
                    "owner_dayno_isd"
                )
            ) {
                tvUpdatePetPhoneDayTimeError.text =
                    _errorObject.optString("owner_dayno_isd")
                tvUpdatePetPhoneDayTimeError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetPhoneDayTimeError,
                    0
                )
            } else {
                tvUpdatePetPhoneDayTimeError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_daytime_number"
                )
            ) {
                tvUpdatePetPhoneDayTimeError.text =
                    _errorObject.optString("owner_daytime_number")
                tvUpdatePetPhoneDayTimeError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetPhoneDayTimeError,
                    0
                )
            } else {
                tvUpdatePetPhoneDayTimeError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_nightno_isd"
                )
            ) {
                tvUpdatePetPhoneEveningError.text =
                    _errorObject.optString("owner_nightno_isd")
                tvUpdatePetPhoneEveningError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetPhoneEveningError,
                    0
                )
            } else {
                tvUpdatePetPhoneEveningError.visibility = View.GONE
            }
            if (checkObject(
                    _errorObject,
                    "owner_nighttime_number"
                )
            ) {
                tvUpdatePetPhoneEveningError.text =
                    _errorObject.optString("owner_nighttime_number")
                tvUpdatePetPhoneEveningError.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(
                    updateOwnerScrollView,
                    tvUpdatePetPhoneEveningError,
                    0
                )
            } else {
                tvUpdatePetPhoneEveningError.visibility = View.GONE
            }
        }
    }

    /**
     * Registers the input watchers and spinner handlers after the fields have been prefilled. Each
     * field's tag is read back as the isMandatory flag for its watcher.
     */
    private fun setListeners() {
        // The tag flags the field as mandatory for a watcher loop, but only fields present in one
        // of the error maps get a watcher.
        etUpdatePetName.tag = true

        // The phone tags are false, so validateMobileNo treats both numbers as optional.
        etUpdatePetPhoneDayTime.tag = false
        etUpdatePetPhoneEvening.tag = false

        phoneETErrorMap[etUpdatePetPhoneDayTime] = tvUpdatePetPhoneDayTimeError
        phoneETErrorMap[etUpdatePetPhoneEvening] = tvUpdatePetPhoneEveningError

        emailETErrorMap.forEach { (key, value) ->
            val errorView = value
            val isMandatory = key.tag as? Boolean ?: false
            key.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    Validators.validateEmailAddress(
                        mContext,
                        s.toString(),
                        errorView
                    )
                }
            })
        }

        // Adds a watcher to each phone field that validates the whole text after every edit and
        // reports to that field's own error label.
        phoneETErrorMap.forEach { (key, value) ->
            val errorView = value
            // A non-Boolean or missing tag counts as not mandatory.
            val isMandatory = key.tag as? Boolean ?: false
            key.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    Validators.validateMobileNo(
                        mContext,
                        s.toString(),
                        errorView,
                        isMandatory
                    )
                }
            })
        }

        // Position 0 is the placeholder and clears the stored title ID; any other position reads
        // the ID from titleList.
        spinTitle.setOnItemSelectedListener { view: MaterialSpinner?, position: Int, id: Long, item: Any? ->
            if (position == 0) {
                titleID = null
            } else {
                getTitle()
            }
        }

        // Choosing a real country resets the province and reloads the province list, through
        // getCountry.
        spinCountry.setOnItemSelectedListener { view: MaterialSpinner?, position: Int, id: Long, item: Any? ->
            if (position == 0) {
                countryID = null
            } else {
                getCountry()
            }
        }
        spinProvince.setOnItemSelectedListener { view: MaterialSpinner?, position: Int, id: Long, item: Any? ->
            if (position == 0) {
                provinceID = null
            } else {
                getProvince()
            }
        }
    }

    /**
     * Copies the owner's name, phones and address from mPetModel into the fields, and stores the
     * title, country and province IDs for the lookups to preselect. With no model, every field is
     * set to empty.
     */
    private fun setPetOwnerInformation() {
        var _helphone = ""
        var _day = ""
        var _night = ""
        var fullName = ""
        var _street = ""
        var _suburb = ""
        var _town = ""
        var _postCode = ""

        // For a pet-owner session, the phone values from the pet model are replaced with the
        // numbers kept in OwnerData.
        val usertype = SessionManager.getInstance().userType

        if (mPetModel != null) {
            titleID = mPetModel!!.ownerTitleId
            countryID = mPetModel!!.ownerCountryId
            provinceID = mPetModel!!.ownerProvinceId
            // A custom province takes priority over the named province for the free-text field.
            if (checkIfNotNull(mPetModel!!.customProvince)) {
                etUpdatePetCustomProvince.setText(mPetModel!!.customProvince)
            } else if (checkIfNotNull(mPetModel!!.provinceName)) {
                etUpdatePetCustomProvince.setText(mPetModel!!.provinceName)
            }
            // PhoneUtil.phoneISDTrimmer combines each ISD code with its number to produce the text
            // shown in the field.
            _helphone =
                PhoneUtil.phoneISDTrimmer(
                    mPetModel!!.ownerCellISD,
                    mPetModel!!.ownerCellNumber
                )
            _day =
                PhoneUtil.phoneISDTrimmer(
                    mPetModel!!.ownerDaytimeISD,
                    mPetModel!!.ownerDaytimeNumber
                )
            _night =
                PhoneUtil.phoneISDTrimmer(
                    mPetModel!!.ownerNighttimeISD,
                    mPetModel!!.ownerNighttimeNumber
                )

            // The full name is shown in a single field; isValidated later splits it back apart. An
            // empty last name leaves a trailing space, which setEtField trims, so "Ann" plus ""
            // shows as "Ann".
            fullName = mPetModel!!.ownerFirstName + " " + mPetModel!!.ownerLastName

            _street = mPetModel!!.ownerStreet
            _suburb = mPetModel!!.ownerSuburb
            _town = mPetModel!!.ownerTown
            _postCode = mPetModel!!.ownerCode
        }
        if (usertype == UserType.PET_OWNER) {
            _helphone =
                OwnerData.OWNER_CELL_NUMBER
            _day =
                OwnerData.OWNER_DAYTIME_NUMBER
            _night =
                OwnerData.OWNER_NIGHTTIME_NUMBER
        }

        setEtField(
            etUpdatePetName,
            fullName
        )
        setEtField(
            etUpdatePetPhoneDayTime,
            _day
        )
        setEtField(
            etUpdatePetPhoneEvening,
            _night
        )
        setEtField(
            etUpdatePetStreet,
            _street
        )
        setEtField(
            etUpdatePetArea,
            _suburb
        )
        setEtField(
            etUpdatePetTownCity,
            _town
        )
        setEtField(
            etUpdatePetPostalCode,
            _postCode
        )

        // Hides any error labels after the prefill, leaving the form error-free on open.
        clearErrors()
    }

    /**
     * Trims characters up to and including space (spaces and control characters) from both ends.
     * The trimmed text is written when checkIfNotNull accepts it; otherwise the field is cleared.
     */
    private fun setEtField(
        editText: AppCompatEditText,
        text: String
    ) {
        if (editText != null) {
            if (checkIfNotNull(text.trim { it <= ' ' })) {
                editText.setText(
                    text.trim { it <= ' ' })
            } else {
                editText.setText("")
            }
        }
    }

    /**
     * Creates the contacts adapter and layout manager for the current mPetModel's owner. It runs
     * after the titles load and again after each successful save, and each run replaces the
     * previous adapter.
     */
    private fun initOtherContactRecycler() {
        // Points the local list at the shared OtherContactData.list, which is the list the adapter
        // receives on the next line.
        otherContactList = OtherContactData.list
        adapter = OtherContactAdapter(
            otherContactList!!,
            mPetModel!!.ownerId,
            activity,
            this
        )
        linearLayoutManager =
            LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.adapter = adapter

        // Turns off change animations, so notifyItemChanged redraws a row in place without a
        // cross-fade.
        val itemAnimator = mRecyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // Snapping to the start places a scrolled-to row at the top of the visible list.
        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    /**
     * Notifies the adapter of an insert at pos, but only when pos is inside the list and the
     * RecyclerView is not laying out. RecyclerView throws if an adapter notification arrives
     * during layout.
     */
    private fun updateInserted(pos: Int) {
        if (!mRecyclerView.isComputingLayout) {
            if (otherContactList != null &&
                !otherContactList!!.isEmpty() &&
                otherContactList!!.size > pos
            ) {
                adapter.notifyItemInserted(pos)
            }
        }
    }

    /**
     * Removes the row at pos from the local list and notifies the adapter. Out-of-range positions,
     * and calls made during layout, are ignored.
     */
    private fun updateRemoved(pos: Int) {
        if (!mRecyclerView.isComputingLayout) {
            if (otherContactList != null &&
                !otherContactList!!.isEmpty() &&
                otherContactList!!.size > pos
            ) {
                otherContactList!!.removeAt(pos)
                adapter.notifyItemRemoved(pos)
            }
        }
    }

    /**
     * Same guards as updateInserted, for a change to an existing row.
     */
    private fun updateChanged(pos: Int) {
        if (!mRecyclerView.isComputingLayout) {
            if (otherContactList != null &&
                !otherContactList!!.isEmpty() &&
                otherContactList!!.size > pos
            ) {
                adapter.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Refreshes every row. It is skipped while a layout pass is running, for the same reason as
     * the other helpers.
     */
    private fun updateView() {
        if (!mRecyclerView.isComputingLayout) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Called by the adapter with its current list. The list becomes the local list, so later adds
     * and removes work on it, and every row is then redrawn.
     */
    override fun onUpdate(contactList: List<OtherContact>) {
        otherContactList = contactList as MutableList<OtherContact>
        updateView()
    }

    /**
     * Inserts an empty contact at the top and announces it at position 0. It does nothing before
     * the adapter exists, which is until the title lookup succeeds.
     */
    private fun addNewOtherContact() {
        if (!::adapter.isInitialized) return
        if (!mRecyclerView.isComputingLayout) {
            if (otherContactList == null) {
                otherContactList = ArrayList()
            }
            // A list set to null is recreated, so the insert always has a list to go into.
            otherContactList!!.add(0, OtherContact())
            updateInserted(0)
        }
    }

    /**
     * Looks up every view and wires the click handlers. It must run before anything else reads the
     * lateinit view fields.
     */
    private fun bindViews(view: View) {
        mRecyclerView = view.findViewById(R.id.rv_other_contact_update_pet)
        llAddNewContact = view.findViewById(R.id.ll_add_contact_update_pet)
        llAddNewContact.setOnClickListener { addNewOtherContact() }
        llEtProvince = view.findViewById(R.id.ll_et_province)
        rlSpinnerProvince = view.findViewById(R.id.rl_sp_province)

        etUpdatePetName = view.findViewById(R.id.et_update_pet_name)
        etUpdatePetPhoneDayTime = view.findViewById(R.id.et_update_pet_phone_day_time)
        etUpdatePetPhoneEvening = view.findViewById(R.id.et_update_pet_phone_evening)
        updateOwnerScrollView = view.findViewById(R.id.update_owner_scroll_view)
        // Restricts both phone fields to number input; this needs mContext, which was set before
        // bindViews was called.
        MobileNumberFilterUtil.setMobileNumberIntentFilter(
            mContext,
            etUpdatePetPhoneDayTime as EditText
        )
        MobileNumberFilterUtil.setMobileNumberIntentFilter(
            mContext,
            etUpdatePetPhoneEvening as EditText
        )
        tvUpdatePetNameError = view.findViewById(R.id.tv_update_pet_name_error)
        tvUpdatePetPhoneDayTimeError = view.findViewById(R.id.tv_update_pet_phone_day_time_error)
        tvUpdatePetPhoneEveningError = view.findViewById(R.id.tv_update_pet_phone_evening_error)

        etUpdatePetStreet = view.findViewById(R.id.et_update_pet_street)
        etUpdatePetArea = view.findViewById(R.id.et_update_pet_area)
        etUpdatePetTownCity = view.findViewById(R.id.et_update_pet_town_city)
        etUpdatePetPostalCode = view.findViewById(R.id.et_update_pet_postal_code)

        spinTitle = view.findViewById(R.id.sp_update_pet_owner_details_title)
        spinCountry = view.findViewById(R.id.sp_update_pet_country_list)
        spinProvince = view.findViewById(R.id.sp_update_pet_province_list)

        etUpdatePetCustomProvince = view.findViewById(R.id.et_update_pet_custom_province)

        tvUpdatePetStreetError = view.findViewById(R.id.tv_update_pet_street_error)
        tvUpdatePetTownCityError = view.findViewById(R.id.tv_update_pet_town_city_error)
        tvUpdatePetPostalCodeError = view.findViewById(R.id.tv_register_pet_postal_code_error)
        tvUpdatePetSuburbError = view.findViewById(R.id.tv_register_pet_suburb_error)
        tvUpdatePetCountryListError = view.findViewById(R.id.tv_update_pet_country_list_error)
        tvUpdatePetProvinceListError = view.findViewById(R.id.tv_update_pet_province_text_error)
        tvUpdatePetProvinceTextError = view.findViewById(R.id.tv_update_pet_province_list_error)

        isd_spin_home = view.findViewById(R.id.ccp_isd_home_spin)
        isd_spin_work = view.findViewById(R.id.ccp_isd_work_spin)

        mBtnUpdatePetConfirmAndSave = view.findViewById(R.id.btn_update_pet_confirm_and_save)
        mBtnUpdatePetConfirmAndSave.setOnClickListener(this)

        mBtnUpdatePetCancel = view.findViewById(R.id.btn_update_pet_cancel)
        mBtnUpdatePetCancel.setOnClickListener(this)

        // Like cancel, the back row returns the current pet model unchanged through the listener.
        requireView().findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener {
            listener?.onBack(mPetModel)
        }
        // Restricts the dialing-code pickers as soon as they are bound, before any lookup returns.
        setMasterCountries()
    }

    /**
     * Sets the pickers' font and limits both to the country codes stored under
     * "_allowed_country_codes", so both pickers always offer the same set.
     */
    private fun setMasterCountries() {
        isd_spin_home.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        isd_spin_work.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        val codes = SharedPrefer.getString("_allowed_country_codes")
        isd_spin_home.setCustomMasterCountries(codes)
        isd_spin_work.setCustomMasterCountries(codes)
    }

    /**
     * Hides all ten inline error labels. It is used on open, after prefill, and at the start of
     * each save.
     */
    private fun clearErrors() {
        tvUpdatePetNameError.visibility = View.GONE
        tvUpdatePetPhoneDayTimeError.visibility = View.GONE
        tvUpdatePetPhoneEveningError.visibility = View.GONE

        tvUpdatePetStreetError.visibility = View.GONE
        tvUpdatePetSuburbError.visibility = View.GONE
        tvUpdatePetTownCityError.visibility = View.GONE
        tvUpdatePetPostalCodeError.visibility = View.GONE
        tvUpdatePetCountryListError.visibility = View.GONE
        tvUpdatePetProvinceListError.visibility = View.GONE
        tvUpdatePetProvinceTextError.visibility = View.GONE
    }

    /**
     * Builds mUpdatePetModel from the current field values and selected IDs, trimming each text
     * field, and returns true so that onClick goes on to send it.
     */
    private fun isValidated(): Boolean {
        clearErrors()

        mUpdatePetModel = UpdatePetModel()
        // Marks this as a later update, not a first one.
        mUpdatePetModel.is_first_update = false
        var etFirstNm = etUpdatePetName.text.toString().trim { it <= ' ' }
        var etLastNm = ""
        try {
            if (checkIfNotNull(etFirstNm)) {
                // The name is split on runs of whitespace. The first token becomes the first name
                // and the remaining tokens, joined by single spaces, the last name. For example,
                // "first middle last" gives "first" and "middle last", while a single token leaves
                // the last name empty.
                val splitStr =
                    etFirstNm.split("\\s+".toRegex()).toTypedArray()
                if (splitStr.size > 1 && checkIfNotNull(
                        splitStr[0]
                    )
                ) {
                    etFirstNm = splitStr[0]
                    etLastNm = splitStr.drop(1).joinToString(" ")
                }
            }
        } catch (e: Exception) {
        }
        mUpdatePetModel.owner_first_name = etFirstNm
        mUpdatePetModel.owner_last_name = etLastNm
        // The owner ID is taken from the loaded pet model, which must be non-null here.
        mUpdatePetModel.owner_id = mPetModel!!.ownerId

        // Title, country and province are only sent when set. Placeholder selections leave them
        // null, and the "-1" of a fresh country pick is no province either.
        if (checkIfNotNull(titleID)) {
            mUpdatePetModel.owner_title_id = titleID
        }

        if (checkIfNotNull(countryID)) {
            mUpdatePetModel.owner_country_id = countryID
        }
        if (checkIfNotNull(provinceID) && provinceID != "-1") {
            mUpdatePetModel.owner_province_id = provinceID
        }

        // Sent only when the trimmed free-text province is non-blank, even while the province
        // spinner is showing.
        if (checkIfNotNull(etUpdatePetCustomProvince.text.toString().trim { it <= ' ' })) {
            mUpdatePetModel.custom_province =
                etUpdatePetCustomProvince.text.toString().trim { it <= ' ' }
        }

        mUpdatePetModel.owner_daytime_number =
            etUpdatePetPhoneDayTime.text.toString().trim { it <= ' ' }
        // The daytime number is paired with the work picker's code, and the evening number with
        // the home picker's code.
        mUpdatePetModel.owner_tell_isd = isd_spin_work.selectedCountryCode

        mUpdatePetModel.owner_nighttime_number =
            etUpdatePetPhoneEvening.text.toString().trim { it <= ' ' }
        mUpdatePetModel.owner_emer_isd = isd_spin_home.selectedCountryCode

        mUpdatePetModel.owner_street =
            etUpdatePetStreet.text.toString().trim { it <= ' ' }
        mUpdatePetModel.owner_suburb =
            etUpdatePetArea.text.toString().trim { it <= ' ' }
        mUpdatePetModel.owner_town =
            etUpdatePetTownCity.text.toString().trim { it <= ' ' }
        mUpdatePetModel.owner_code =
            etUpdatePetPostalCode.text.toString().trim { it <= ' ' }
        return true
    }

    /**
     * Save builds the model and sends it through callApi, which reports back via the listener or
     * the inline errors. Cancel returns the unchanged model to the listener.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_update_pet_confirm_and_save) {
            if (isValidated()) {
                val param =
                    RPCreator.getUpdatePetDetailsParam(mUpdatePetModel, false)
                callApi(param)
            }
        } else if (v.id == R.id.btn_update_pet_cancel) {
            listener?.onBack(mPetModel)
        }
    }
}
