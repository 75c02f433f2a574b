/*
 * Lets the user view and edit up to three temporary addresses of one pet, optionally applying the
 * change to other pets ticked in a horizontal list, and sends them in one update request. On view
 * creation it binds all views and then starts a load chain. That chain loads the province list,
 * from a cache file if fresh or else from the server, then the country list the same way, then
 * builds the country and province spinners. It then shows the pet header and sends a
 * temporary-contacts request whose response fills the three slots. The three slots run the same
 * code paths, differing only in their 01/02/03 views and their index 0 to 2. The shared
 * SelectedPetData.list collects the current pet's id plus ticked pets, and validateInputs hands it
 * to the request.
 */
package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.SelectPetAdapter
import com.at.virbac.bh.data.CountryModelData
import com.at.virbac.bh.data.PetTempAddress
import com.at.virbac.bh.data.ProvinceModelData
import com.at.virbac.bh.data.SelectedPetData
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.UpdatePetModel
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateFormatUtil
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.ViewUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.bumptech.glide.request.RequestOptions
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.json.JSONObject

/**
 * Edits up to three temporary address rows, each with a from-date and a to-date picked through
 * date dialogs, and sends them through a single update request.
 *
 * Edit screen for up to three temporary addresses of the selected pet. Each section has from and
 * to dates, contact details, a street address, a country and a province. validateInputs turns the
 * form into an UpdatePetModel.
 *
 * Fragment with three parallel temporary-address slots, numbered 01 to 03. Each slot has a from/to
 * date, a contact name, email and phone, a phone country code picker, a street, suburb, town or
 * city and area code, a country and province spinner, and a free-text province field. Each of
 * these inputs has its own error TextView.
 */
class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {

    /**
     * Invoked by the cancel button and by the app bar back button; the host assigns it, and while
     * it is null those taps do nothing.
     */
    var onClickBack: (() -> Unit)? = null

    /**
     * Tags each request sent through callApi so its response can be told apart; handleResponse
     * branches on GET_TEMPORARY_CONTACTS, GET_PROVINCE_LIST and GET_COUNTRY_LIST, and has no
     * branch of its own for UPDATE_PET_DETAILS.
     */
    enum class APICall {
        UPDATE_PET_DETAILS, GET_COUNTRY_LIST, GET_PROVINCE_LIST, GET_TEMPORARY_CONTACTS
    }

    /**
     * The pet being edited, supplied through setData. Its id seeds SelectedPetData.list, its
     * update token goes into the request, and its address list is replaced when the
     * temporary-contacts response arrives. showCountryListMaterialSpinner dereferences it with !!,
     * so it must be set before the country list finishes loading.
     */
    private var mPetModel: PetModel? = null

    /**
     * Host activity cast in onAttach; used to open the notifications screen on the home frame and
     * to report back navigation from that screen.
     */
    var callbackVirbac: CallbackVirbac? = null

    /**
     * Adapter for the other pets list, created in initPetsRecycler only when mPetModelList has
     * entries; it reports ticks back through onPetSelectionChanged.
     */
    private var adapter: SelectPetAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Built in initPetsRecycler as a scroller that snaps its target item to the start.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Allowed country codes read from shared preferences and applied to all three phone code
     * pickers, limiting which ISD codes can be chosen.
     */
    private var masterCountries: String? = null
    /**
     * Used as the dialogs' starting date, read right after setCalendar() runs; DatePickerDialog
     * takes the month zero-based, so January is 0.
     * These stay 0 until setCalendar runs.
     */
    private var eDay = 0
    private var eMonth = 0
    private var eYear = 0

    /**
     * Other pets offered for the same update; the positions passed to onPetSelectionChanged index
     * into this list, so it has to match what the adapter shows.
     */
    private var mPetModelList: List<PetModel>? = null

    /**
     * The cast throws ClassCastException when the host context does not implement CallbackVirbac,
     * so this fragment can only be attached to such a host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against the container; bindViews later searches the returned tree by id.
        return inflater.inflate(R.layout.fragment_temporary_contacts, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run first: every lateinit view field used by the following steps is
        // assigned there, and reading one earlier throws UninitializedPropertyAccessException.
        bindViews(view)
        // Limits the phone pickers before any saved ISD is applied to them; the same step runs
        // again in handleResponse once a fresh country list arrives.
        setContactInfoMasterCountries()
        // Hides every error view so the form opens without messages.
        clearErrors()
        setCollapsibleCards(view)
        setCCPTextStyle()
        // Starts the asynchronous load chain: provinces, then countries, then spinners, then the
        // pet header and the temporary-contacts request. The slots only receive their saved values
        // once every step of this chain has finished, whether each step was served from cache or
        // from the server.
        fetchProvinceList()

        setListeners()

        // Shows the other pets card only when mPetModelList has entries.
        populatePetList()

        setNotificationCount()

        if (mPetModel != null) {
            if (CommonUtil.checkIfNotNull(mPetModel!!.get_pet_id())) {
                // Replaces the shared selection list with a fresh one holding just this pet, so
                // ids left from an earlier screen are dropped; validateInputs later sends this
                // list as alsoUpdateList. If the pet id is missing, the previous list is kept as
                // it was.
                SelectedPetData.list = java.util.ArrayList()
                SelectedPetData.list.add(mPetModel!!.get_pet_id())
            }
        }
    }

    /**
     * Switches the app bar bell icon by the unread count kept in shared preferences, converted
     * with CommonUtil.getInt; any count above zero selects the notified bell. It reads the
     * fragment's view, so it can only run after onCreateView has returned.
     */
    private fun setNotificationCount() {
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0)
            view!!.findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        else
            view!!.findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))

    }

    /**
     * First link of the load chain. A fresh cached province list is parsed straight into
     * ProvinceModelData and the chain moves on to countries; otherwise a GET_PROVINCE_LIST request
     * is sent and the chain continues in handleResponse when the response comes back.
     */
    private fun fetchProvinceList() {
        //1. Check the province list data file
        var data = try {
            CommonUtil.getDataFromFile(context, AppConstants.FileNames.FILE_NAME_PROVINCE_LIST)
        } catch (e: Exception) {
            // A failed file read falls back to an empty string, which goes through the same check
            // as the file content.
            e.printStackTrace()
            ""
        }

        //2. If available and not older than 32 minutes, load the data
        if (CommonUtil.checkIfNotNull(data)
            && System.currentTimeMillis() - SessionManager.getInstance().getProvinceListUpdateTime() < 1920000L
        ) {
            // 1920000 ms is 32 × 60 × 1000. Example: a list stamped 20 minutes ago is 1200000 ms
            // old, below the limit, so the cached copy is used; one stamped 40 minutes ago is
            // 2400000 ms old and is fetched again.
            ProvinceModelData.provinceList = ProvinceModel.parse(data)
            // Countries are loaded only after provinces, because the country spinner's selection
            // handler reads ProvinceModelData to choose between the province spinner and the
            // free-text province field.
            fetchCountryList()
            return
        }

        //3. Fetch provinces from server
        try {
            val apiCall = APICall.GET_PROVINCE_LIST
            val reqParam = RPCreator.getProvinceIds()
            // If RPCreator returns null, the !! throws, the catch prints it and no request is
            // sent, so the chain stops here and the spinners stay unfilled.
            callApi(apiCall, reqParam!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Second link of the load chain, with the same 32-minute rule applied to the country file and
     * its own update time. On a cache hit it builds the spinners and fills the pet header
     * directly; otherwise it sends GET_COUNTRY_LIST and handleResponse performs the same steps.
     */
    private fun fetchCountryList() {
        //1. Check the country list data file
        var data = try {
            CommonUtil.getDataFromFile(context, AppConstants.FileNames.FILE_NAME_COUNTRY_LIST)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        //2. If available and not older than 32 minutes, load the data
        if (CommonUtil.checkIfNotNull(data) && System.currentTimeMillis() - SessionManager.getInstance()
                .getCountryListUpdateTime() < 1920000L
        ) {
            CountryModelData.countryList = Country.parse(data)
            // The spinners are filled before setPetUIData because the temporary-contacts response
            // it triggers calls setCountry, which looks the saved country name up in the spinner's
            // own items.
            showCountryListMaterialSpinner()
            setPetUIData(mPetModel)
            return
        }

        //3. Fetch countries from server
        try {
            val apiCall = APICall.GET_COUNTRY_LIST
            val reqParam = RPCreator.getCountryIds()
            callApi(apiCall, reqParam!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One entry per temporary address slot, indexed 0 to 2, matching the position passed to each
     * spinner setup below.
     */
    // Selection count per country spinner; the saved province is restored on the first selection
    private val countryMaterialSpinnerSelectionListenerCounter = intArrayOf(0, 0, 0)
    /**
     * Reads the country, province and custom province of the addresses already held on mPetModel
     * and hands each set to the per-slot overload with its slot index 0, 1 or 2. Entries past the
     * third are ignored, and a slot with no entry gets empty names, which leaves its country
     * spinner on the placeholder.
     */
    private fun showCountryListMaterialSpinner() {

        val petTempAddressArrayList = mPetModel!!.getPetTempAddressArrayList()
        var temp1CountryName = ""
        var temp1ProvinceName = ""
        var temp1CustomProvince = ""
        var temp2CountryName = ""
        var temp2ProvinceName = ""
        var temp2CustomProvince = ""
        var temp3CountryName = ""
        var temp3ProvinceName = ""
        var temp3CustomProvince = ""

        //read country and province names of the saved temporary addresses
        if (petTempAddressArrayList != null) {
            var petTempAddressArrayList_size = petTempAddressArrayList.size
            for (i in 0 until petTempAddressArrayList_size) {
                try {
                    val data = petTempAddressArrayList[i]
                    when (i) {
                        0 -> {
                            temp1CountryName = data.getCountry_name()
                            temp1ProvinceName = data.getProvince_name()
                            temp1CustomProvince = data.getTempAddressCustProvince()
                        }

                        1 -> {
                            temp2CountryName = data.getCountry_name()
                            temp2ProvinceName = data.getProvince_name()
                            temp2CustomProvince = data.getTempAddressCustProvince()
                        }

                        2 -> {
                            temp3CountryName = data.getCountry_name()
                            temp3ProvinceName = data.getProvince_name()
                            temp3CustomProvince = data.getTempAddressCustProvince()
                        }
                    }
                } catch (exception: Exception) {
                    // An entry whose getters throw leaves only that slot's names empty; the
                    // remaining entries are still read.
                    exception.printStackTrace()
                }
            }
        }

        //Temporary Address 01 UI
        showCountryListMaterialSpinner(
            0,
            spTemporaryAddress01Country,
            rlSpinProvince01,
            spTemporaryAddress01Province,
            tilTemporaryAddress01CustomProvince,
            etTemporaryAddress01CustomProvince,
            temp1CountryName,
            temp1ProvinceName,
            temp1CustomProvince
        )

        //Temporary Address 02 UI
        showCountryListMaterialSpinner(
            1,
            spTemporaryAddress02Country,
            rlSpinProvince02,
            spTemporaryAddress02Province,
            tilTemporaryAddress02CustomProvince,
            etTemporaryAddress02CustomProvince,
            temp2CountryName,
            temp2ProvinceName,
            temp2CustomProvince
        )

        //Temporary Address 03 UI
        showCountryListMaterialSpinner(
            2,
            spTemporaryAddress03Country,
            rlSpinProvince03,
            spTemporaryAddress03Province,
            tilTemporaryAddress03CustomProvince,
            etTemporaryAddress03CustomProvince,
            temp3CountryName,
            temp3ProvinceName,
            temp3CustomProvince
        )
    }

    /**
     * Fills one slot's country spinner with a placeholder followed by the country names, attaches
     * that slot's selection handler and selects the saved country if its name is in the list. The
     * slot index chooses which counter in countryMaterialSpinnerSelectionListenerCounter the
     * handler raises, so each slot restores its own saved province independently of the others.
     */
    private fun showCountryListMaterialSpinner(
        countryMaterialSpinnerSelectionListenerCounterPosition: Int,
        spRegisterPetStep3012CountryList: MaterialSpinner?,
        RlProvince: RelativeLayout?,
        spRegisterPetStep3012ProvinceList: MaterialSpinner?,
        tilTemporaryAddress01CustomProvince: RelativeLayout?,
        etRegisterPetStep3012CustomProvince: AppCompatEditText?,
        ownerCountyName: String,
        ownerProvinceName: String,
        ownerCustomProvince: String
    ) {

        // Inserting the placeholder at index 0 shifts every country name up by one, so index 0
        // means no country; getSelectedCountryValueId relies on this by returning an empty id for
        // index 0.
        var spinnerCountryListInt = CountryModelData.getCountryNameListForSpinner(context!!)

        spinnerCountryListInt
            .add(
                0, StringUtil.getStringFromResource(context!!, R.string.select_country)
            )

        setMaterialSpinner(
            spRegisterPetStep3012CountryList!!,
            spinnerCountryListInt
        )

        // The !! on the province views and on item make this listener throw if any of them is
        // null, so every view passed in for the slot must already be bound.
        spRegisterPetStep3012CountryList.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<String?> { view, position, id, item ->
            return@OnItemSelectedListener handleCountrySpinnerSelection(this,
                countryMaterialSpinnerSelectionListenerCounterPosition,
                tilTemporaryAddress01CustomProvince!!,
                etRegisterPetStep3012CustomProvince!!,
                RlProvince!!,
                spRegisterPetStep3012ProvinceList!!,
                ownerCustomProvince,
                ownerProvinceName,
                view,
                position,
                id,
                item!!
            )
        })

        try {
            // indexOf returns -1 when the saved name is empty or absent from the list, for example
            // a country no longer in the server list; that case falls back to the placeholder at
            // index 0.
            var index = spinnerCountryListInt.indexOf(ownerCountyName)
            if (index == -1) {
                index = 0
            }
            spRegisterPetStep3012CountryList.setSelectedIndex(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses, for one slot, between the province spinner and the free-text province field after a
     * country selection. The slot's counter is raised first, so the value 1 marks its first
     * selection, and only then is the saved province or custom province put back. Example: a saved
     * address in a country without provinces gets its custom text back; if the user picks another
     * country and returns, the counter is 3 and the field starts empty.
     */
    private fun handleCountrySpinnerSelection(
        fragment: UpdatePetTemporaryAddressFragment,
        index: Int,
        etAddressProvince01LL: RelativeLayout,
        etAddressProvince01: AppCompatEditText,
        spinnerLayoutProvince01: RelativeLayout,
        ccspinAddressProvince01: MaterialSpinner,
        ownerCustomProvince: String,
        savedProvince: String?,
        materialSpinner: MaterialSpinner?, position: Int, id: Long, item: String
    ) {
        // At the only call site fragment is this instance, so this raises the slot's own counter.
        fragment.countryMaterialSpinnerSelectionListenerCounter[index]++
        if (item == StringUtil.getStringFromResource(context!!, R.string.select_country)) {
            // With no country chosen the free-text field is hidden and cleared, and the province
            // spinner shows only the placeholder entries from the resource array.
            etAddressProvince01LL.visibility = View.GONE
            etAddressProvince01.setText("")
            etAddressProvince01.visibility = View.GONE
            spinnerLayoutProvince01.visibility = View.VISIBLE
            ccspinAddressProvince01.visibility = View.VISIBLE
            val mSelectProvinceList01: MutableList<String> =
                resources.getStringArray(R.array.spinner_placeholder_province).toMutableList()
            fragment.setMaterialSpinner(
                ccspinAddressProvince01,
                ArrayList(mSelectProvinceList01)
            )
        } else {
            // When the name maps to no id nothing changes here, and the province views keep the
            // state left by the previous selection.
            val countryId = CountryModelData.getCountryIdFromName(item)
            if (countryId != null) {
                val provinces = ProvinceModelData.getProvinceNameList(countryId, true)
                if (provinces == null || provinces.size == 0) {
                    // No provinces for this country: the free-text field replaces the spinner. The
                    // spinner is reset to index 0, so getSelectedProvinceValueId returns an empty
                    // id and a province left from an earlier country is not sent along with the
                    // custom text.
                    etAddressProvince01LL.visibility = View.VISIBLE
                    etAddressProvince01.setText("")
                    etAddressProvince01.visibility = View.VISIBLE
                    if (fragment.countryMaterialSpinnerSelectionListenerCounter[index] == 1) {
                        etAddressProvince01.setText(ownerCustomProvince)
                    }
                    ccspinAddressProvince01.selectedIndex = 0
                    ccspinAddressProvince01.visibility = View.GONE
                    spinnerLayoutProvince01.visibility = View.GONE
                } else {
                    // The placeholder at 0 keeps index 0 meaning no province, which
                    // getSelectedProvinceValueId reads as empty. It shifts every name up by one,
                    // and because indexOf below searches this same list, the saved province's
                    // index already includes that offset.
                    provinces.add(
                        0,
                        StringUtil.getStringFromResource(context!!, R.string.select_province)
                    )
                    fragment.setMaterialSpinner(ccspinAddressProvince01, provinces)
                    ccspinAddressProvince01.visibility = View.VISIBLE
                    spinnerLayoutProvince01.visibility = View.VISIBLE
                    etAddressProvince01LL.visibility = View.GONE
                    etAddressProvince01.setText("")
                    etAddressProvince01.visibility = View.GONE
                    // Set the saved province name again inside spinner
                    if (fragment.countryMaterialSpinnerSelectionListenerCounter[index] == 1) {
                        if (savedProvince != null) {
                            try {
                                // indexOf gives -1 when the saved province is not in this
                                // country's list; any exception from setSelectedIndex is caught
                                // and printed, leaving the spinner as setMaterialSpinner set it.
                                ccspinAddressProvince01.setSelectedIndex(
                                    provinces.indexOf(
                                        savedProvince
                                    )
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    // Method to set spinners content
    private fun setMaterialSpinner(
        spinner: MaterialSpinner,
        aAllItems: ArrayList<String>,
        aHintString: String
    ) {
        // Both overloads delegate to SpinnerSet.setSpinner and need an attached fragment, since
        // context!! throws once the fragment is detached.
        SpinnerSet.setSpinner(context!!, spinner, aAllItems, aHintString)
    }

    // Method to set spinners content
    private fun setMaterialSpinner(
        spinner: MaterialSpinner,
        aAllItems: ArrayList<String>
    ) {
        // Passes an empty hint; used for the country list and the province lists built in the
        // selection handler, which carry their own first entry instead.
        SpinnerSet.setSpinner(context!!, spinner, aAllItems, "")
    }

    // Method to set validator listeners
    private fun setEmailOrPhoneValidatorListeners(
        etEmail: AppCompatEditText?,
        etPhone: AppCompatEditText?,
        tvErrorEmail: TextView?,
        tvErrorPhone: TextView?
    ) {

        // Attaches live validation under which email or phone alone is enough: when one field
        // becomes valid while the other is empty, the other field's error is hidden. If any of the
        // four views is null, no watcher is attached at all.
        if (etEmail != null && etPhone != null && tvErrorEmail != null && tvErrorPhone != null) {
            TextChangedListenerUtil.addAfterTextChanged(etEmail) { editable ->
                if (Validators.validateEmailAddress(
                        context,
                        editable.toString(),
                        tvErrorEmail
                    )
                ) {
                    if (!CommonUtil.checkIfNotNull(etPhone.text.toString().trim { it <= ' ' })) {
                        tvErrorPhone.visibility = View.GONE
                    }
                }
            }

            TextChangedListenerUtil.addAfterTextChanged(etPhone) { editable ->
                if (Validators.validateMobileNo(
                        context,
                        editable.toString(),
                        tvErrorPhone
                    )
                ) {
                    if (!CommonUtil.checkIfNotNull(etEmail.text.toString().trim { it <= ' ' })) {
                        tvErrorEmail.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Method to set validator on submit
    private fun setEmailOrPhoneValidatorOnSubmit(
        etEmail: AppCompatEditText?,
        etPhone: AppCompatEditText?,
        tvErrorEmail: TextView?,
        tvErrorPhone: TextView?
    ): Boolean {
        // Checks in a fixed order and stops at the first failure: both empty, then a non-empty
        // invalid email, then a non-empty invalid phone. Example: an empty email with a malformed
        // phone skips the first two branches and shows only the phone error; a valid email with an
        // empty phone returns true. A null view returns false without showing anything.
        if (etEmail != null && etPhone != null && tvErrorEmail != null && tvErrorPhone != null) {

            val emailID = etEmail.text.toString().trim { it <= ' ' }
            val phoneNo = etPhone.text.toString().trim { it <= ' ' }

            val isEmailValid = ValidatorUtil.isValidEmailAddress(emailID)
            val isPhoneValid = ValidatorUtil.isValidPhone(phoneNo)

            if (!CommonUtil.checkIfNotNull(emailID) && !CommonUtil.checkIfNotNull(phoneNo)) {
                tvErrorEmail.text =
                    StringUtil.getStringFromResource(context!!, R.string.please_enter_an_email_address)
                tvErrorEmail.visibility = View.VISIBLE
                tvErrorPhone.text =
                    StringUtil.getStringFromResource(context!!, R.string.please_enter_contact_phone)
                tvErrorPhone.visibility = View.VISIBLE
                return false

            } else if (CommonUtil.checkIfNotNull(emailID) && !isEmailValid) {
                tvErrorEmail.text = StringUtil.getStringFromResource(context!!, R.string.please_enter_a_valid_email_address)
                tvErrorEmail.visibility = View.VISIBLE
                return false

            } else if (CommonUtil.checkIfNotNull(phoneNo) && !isPhoneValid) {
                tvErrorPhone.text =
                    StringUtil.getStringFromResource(context!!, R.string.please_enter_valid_phone)
                tvErrorPhone.visibility = View.VISIBLE
                return false

            } else {
                return true
            }

        }
        return false
    }

    // Function to set data in UI
    private fun setPetUIData(petModel: PetModel?) {

        // Shows the pet's name and, when it has an image URL, loads the first image with the
        // progress bar and a fallback drawable on error. It then requests the saved temporary
        // addresses; a null pet skips all of this, so the slots stay empty.
        petModel?.let { petData ->
            tvPetName!!.text = petData.petName

            if (CommonUtil.checkIfNotNull(petData.firstImageUrl)) {
                GlideImageLoader.Builder(requireContext())
                    .imageview(imvPetImage)
                    .progress(progressBar)
                    .build()
                    .load(petData.firstImageUrl, RequestOptions().error(R.drawable.ic_pet_pic))
            }

            // The request uses mPetModel's id; both callers pass mPetModel, so it is the same pet
            // whose name is shown above.
            callApi(
                APICall.GET_TEMPORARY_CONTACTS,
                RPCreator.getTemporaryContacts(mPetModel!!._pet_id)
            )
        }
    }

    // Functions to set collapsible cards
    private fun setCollapsibleCards(view: View) {

        // Turns the three address sections into an accordion: each section's icon and frame toggle
        // it, and expanding one hides the other two, so at most one section is open at a time.
        // Section 01 starts expanded and the others collapsed.
        val showHideIv01: ImageView = view.findViewById(R.id.show_hide_iv_01)
        val showHideFl01: FrameLayout = view.findViewById(R.id.show_hide_fl_01)
        val llDetails01: LinearLayout = view.findViewById(R.id.details_tv_ll1_01)
        val showHideIv02: ImageView = view.findViewById(R.id.show_hide_iv_02)
        val showHideFl02: FrameLayout = view.findViewById(R.id.show_hide_fl_02)
        val llDetails02: LinearLayout = view.findViewById(R.id.details_tv_ll1_02)
        val showHideIv03: ImageView = view.findViewById(R.id.show_hide_iv_03)
        val showHideFl03: FrameLayout = view.findViewById(R.id.show_hide_fl_03)
        val llDetails03: LinearLayout = view.findViewById(R.id.details_tv_ll1_03)

        // Set Initial State
        ViewUtil.setDrawableBackground(context, showHideIv01, R.drawable.ic_download_arrow_blue)
        llDetails01.visibility = View.VISIBLE

        // Shared by the icon and the frame so either tap area toggles the section; the down arrow
        // drawable marks an open section and the right arrow a closed one.
        val clickListener01 = { v: View ->
            if (llDetails01.visibility == View.VISIBLE) {

                // Collapse 01
                llDetails01.visibility = View.GONE
                ViewUtil.setDrawableBackground(context, showHideIv01, R.drawable.ic_arrow_right_blue)

            } else {

                // Expand 01
                llDetails01.visibility = View.VISIBLE

                // Collapse the other elements
                llDetails02.visibility = View.GONE
                llDetails03.visibility = View.GONE

                ViewUtil.setDrawableBackground(context, showHideIv01, R.drawable.ic_download_arrow_blue)
            }
        }

        showHideIv01.setOnClickListener(clickListener01)
        showHideFl01.setOnClickListener(clickListener01)

        // Set Initial State
        ViewUtil.setDrawableBackground(context, showHideIv02, R.drawable.ic_arrow_right_blue)
        llDetails02.visibility = View.GONE

        val clickListener02 = { v: View ->
            if (llDetails02.visibility == View.VISIBLE) {

                // Collapse 02
                llDetails02.visibility = View.GONE
                ViewUtil.setDrawableBackground(context, showHideIv02, R.drawable.ic_arrow_right_blue)

            } else {

                // Expand 02
                llDetails02.visibility = View.VISIBLE

                // Collapse the other elements
                llDetails01.visibility = View.GONE
                llDetails03.visibility = View.GONE

                ViewUtil.setDrawableBackground(context, showHideIv02, R.drawable.ic_download_arrow_blue)
            }
        }

        showHideIv02.setOnClickListener(clickListener02)
        showHideFl02.setOnClickListener(clickListener02)

        // Set Initial State
        ViewUtil.setDrawableBackground(context, showHideIv03, R.drawable.ic_arrow_right_blue)
        llDetails03.visibility = View.GONE

        val clickListener03 = { v: View ->
            if (llDetails03.visibility == View.VISIBLE) {

                // Collapse 03
                llDetails03.visibility = View.GONE
                ViewUtil.setDrawableBackground(context, showHideIv03, R.drawable.ic_arrow_right_blue)

            } else {

                // Expand 03
                llDetails03.visibility = View.VISIBLE

                // Collapse the other elements
                llDetails01.visibility = View.GONE
                llDetails02.visibility = View.GONE

                ViewUtil.setDrawableBackground(context, showHideIv03, R.drawable.ic_download_arrow_blue)
            }
        }

        showHideIv03.setOnClickListener(clickListener03)
        showHideFl03.setOnClickListener(clickListener03)
    }

    // CCP Spinner Text style
    private fun setCCPTextStyle() {
        // Set Custom font family
        isd_temp_address_spin_01!!.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        // Each picker's selected-country text gets the same bundled semibold font, so the three
        // slots look alike; the pickers must already be bound.
        isd_temp_address_spin_02!!.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        isd_temp_address_spin_03!!.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
    }

    

    /**
     * Selects, in an already filled country spinner, the entry for the given country id. It finds
     * the first model in CountryModelData with that id, then searches for that name among the
     * spinner's items. A blank or unknown id, or an empty country list, leaves the selection as it
     * was.
     */
    private fun setCountry(spinner: MaterialSpinner, countryID: String?) {
        if (CountryModelData.countryList != null && CountryModelData.countryList.isNotEmpty() && CommonUtil.checkIfNotNull(
                countryID
            )
        ) {
            for (i in 0 until CountryModelData.countryList.size) {
                val model: Country? = CountryModelData.countryList.get(i)
                if (model != null && model.get_country_id().equals(countryID)) {
                    // The spinner holds the names in its own order, so the name is looked up there
                    spinner.selectedIndex = spinner.getItems<String>().indexOf(model.country_name)
                    break
                }
            }
        }
    }

    /**
     * Restores a saved province for one slot. A present id other than "0" refills the spinner with
     * its country's provinces, selects it and shows the spinner; otherwise a present custom name
     * goes into the free-text field, which is shown instead. With neither, the views keep whatever
     * the country selection handler set.
     */
    private fun setProvince(
        spinner: MaterialSpinner, provinceID: String?,
        provinceName: String?, et_province: AppCompatEditText,
        provinceContainer: RelativeLayout, customProvinceContainer: RelativeLayout
    ) {
        if (ProvinceModelData.provinceList != null && ProvinceModelData.provinceList.isNotEmpty() && CommonUtil.checkIfNotNull(
                provinceID
            ) && provinceID != "0"
        ) {
            // The spinner is filled with the provinces of the ID's country, as a country selection
            // does. If the ID is not found, the spinner keeps its previous items and selection.
            val model: ProvinceModel? = ProvinceModelData.getProvinceModelFromId(provinceID)
            if (model != null) {
                val provinces = ProvinceModelData.getProvinceNameList(model.country_id, true)
                // This overload adds a hint instead of inserting a placeholder item, and the
                // selection is found by name in the same list handed to the spinner.
                setMaterialSpinner(spinner, provinces, StringUtil.getStringFromResource(context!!, R.string.select_province))
                spinner.selectedIndex = provinces.indexOf(model.province_name)
            }

            customProvinceContainer.visibility = View.GONE
            provinceContainer.visibility = View.VISIBLE
        } else if (CommonUtil.checkIfNotNull(provinceName)) {
            // A custom province is written to the text field and the spinner container is hidden,
            // so only the free-text value is visible for this slot.
            et_province.setText(provinceName)

            customProvinceContainer.visibility = View.VISIBLE
            provinceContainer.visibility = View.GONE
        }
    }

    /**
     * Fills the slots from the saved addresses in list order: entry 0 goes to slot 01, entry 1 to
     * slot 02, entry 2 to slot 03, and further entries are ignored. The from and to dates must be
     * non-null because of the !!. In each slot the country is selected before the province is
     * restored.
     */
    private fun setTemporaryAddresses(petTempAddressArrayList: List<PetTempAddress>?) {
        if (petTempAddressArrayList == null) return
        for (i in petTempAddressArrayList.indices) {
            val model: PetTempAddress = petTempAddressArrayList[i]
            when (i) {
                0 -> {
                    etTemporaryAddress01FromDate!!.setText(replaceDateDivider(model.tempAddressFdate!!))
                    etTemporaryAddress01ToDate!!.setText(replaceDateDivider(model.tempAddressEdate!!))
                    etTemporaryAddress01ContactName!!.setText(model.tempAddressContactName)
                    etTemporaryAddress01ContactEmail!!.setText(model.tempAddressEmail)
                    // The phone field gets the number passed through PhoneUtil.phoneISDTrimmer
                    // with its ISD, while the picker is set from that ISD through
                    // CommonUtil.getCountryCode, so code and number appear in separate views.
                    etTemporaryAddress01ContactPhone!!.setText(
                        PhoneUtil.phoneISDTrimmer(model.tempAddressContactNumberISD, model.tempAddressContactNumber)
                    )
                    isd_temp_address_spin_01!!.setCountryForPhoneCode(
                        CommonUtil.getCountryCode(model.tempAddressContactNumberISD)
                    )
                    etTemporaryAddress01Street!!.setText(model.tempAddressStreet)
                    etTemporaryAddress01Suburb!!.setText(model.tempAddressSuburb)
                    etTemporaryAddress01TownCity!!.setText(model.tempAddressTown)
                    etTemporaryAddress01AreaCode!!.setText(model.tempAddressCode)
                    // setCountry changes only the country selection; setProvince then sets the
                    // province views from the saved id or custom name.
                    setCountry(spTemporaryAddress01Country!!, model.tempAddressCountryID)
                    setProvince(
                        spTemporaryAddress01Province!!, model.tempAddressProvinceId, model.tempAddressCustProvince,
                        etTemporaryAddress01CustomProvince!!, rlSpinProvince01!!, tilTemporaryAddress01CustomProvince!!
                    )
                }
                1 -> {
                    etTemporaryAddress02FromDate!!.setText(replaceDateDivider(model.tempAddressFdate!!))
                    etTemporaryAddress02ToDate!!.setText(replaceDateDivider(model.tempAddressEdate!!))
                    etTemporaryAddress02ContactName!!.setText(model.tempAddressContactName)
                    etTemporaryAddress02ContactEmail!!.setText(model.tempAddressEmail)
                    etTemporaryAddress02ContactPhone!!.setText(
                        PhoneUtil.phoneISDTrimmer(model.tempAddressContactNumberISD, model.tempAddressContactNumber)
                    )
                    isd_temp_address_spin_02!!.setCountryForPhoneCode(
                        CommonUtil.getCountryCode(model.tempAddressContactNumberISD)
                    )
                    etTemporaryAddress02Street!!.setText(model.tempAddressStreet)
                    etTemporaryAddress02Suburb!!.setText(model.tempAddressSuburb)
                    etTemporaryAddress02TownCity!!.setText(model.tempAddressTown)
                    etTemporaryAddress02AreaCode!!.setText(model.tempAddressCode)
                    setCountry(spTemporaryAddress02Country!!, model.tempAddressCountryID)
                    setProvince(
                        spTemporaryAddress02Province!!, model.tempAddressProvinceId, model.tempAddressCustProvince,
                        etTemporaryAddress02CustomProvince!!, rlSpinProvince02!!, tilTemporaryAddress02CustomProvince!!
                    )
                }
                2 -> {
                    etTemporaryAddress03FromDate!!.setText(replaceDateDivider(model.tempAddressFdate!!))
                    etTemporaryAddress03ToDate!!.setText(replaceDateDivider(model.tempAddressEdate!!))
                    etTemporaryAddress03ContactName!!.setText(model.tempAddressContactName)
                    etTemporaryAddress03ContactEmail!!.setText(model.tempAddressEmail)
                    etTemporaryAddress03ContactPhone!!.setText(
                        PhoneUtil.phoneISDTrimmer(model.tempAddressContactNumberISD, model.tempAddressContactNumber)
                    )
                    isd_temp_address_spin_03!!.setCountryForPhoneCode(
                        CommonUtil.getCountryCode(model.tempAddressContactNumberISD)
                    )
                    etTemporaryAddress03Street!!.setText(model.tempAddressStreet)
                    etTemporaryAddress03Suburb!!.setText(model.tempAddressSuburb)
                    etTemporaryAddress03TownCity!!.setText(model.tempAddressTown)
                    etTemporaryAddress03AreaCode!!.setText(model.tempAddressCode)
                    setCountry(spTemporaryAddress03Country!!, model.tempAddressCountryID)
                    setProvince(
                        spTemporaryAddress03Province!!, model.tempAddressProvinceId, model.tempAddressCustProvince,
                        etTemporaryAddress03CustomProvince!!, rlSpinProvince03!!, tilTemporaryAddress03CustomProvince!!
                    )
                }
            }
        }
    }

    /**
     * Converts a date as sent by the API into the PATTERN7 text shown in the date fields;
     * validateInputs turns the same pattern back with getFormattedDateToUPLOAD. If formatting
     * throws, the raw API string is shown unchanged.
     */
    private fun replaceDateDivider(dateStr: String): String {
        return try {
            DateFormatUtil.getFormattedDateFromAPIValue(dateStr, DateFormatUtil.DatePattern.PATTERN7)
        } catch (e: Exception) {
            e.printStackTrace()
            dateStr
        }
    }

    /**
     * Reads the current year, month and day from the default calendar, so each dialog opens on
     * today rather than on the date already in the field.
     */
    private fun setCalendar() {
        val c = Calendar.getInstance()
        eYear = c.get(Calendar.YEAR)
        eMonth = c.get(Calendar.MONTH)
        eDay = c.get(Calendar.DATE)
    }

    /**
     * Routes taps by view id: cancel and back call onClickBack, the six date icons open date
     * dialogs, update validates and sends, and the bell opens notifications. Within a slot the two
     * dates bound each other: the from dialog cannot go past a chosen to-date, and the to dialog
     * cannot go before the chosen from-date.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pet_temporary_address_cancel -> {
                onClickBack?.invoke()
            }

            R.id.imv_temporary_address_01_from_date -> {
                // Opening the from dialog hides the from-date error that a to-date tap may have
                // shown.
                tvErrorTemporaryAddress01FromDate.visibility = View.GONE

                // The dialog is only built while the activity exists and is not finishing, so none
                // is shown over a closing activity.
                activity?.let { nonNullActivity ->
                    if (!nonNullActivity.isFinishing) {
                        setCalendar()
                        val datePickerDialog = DatePickerDialog(
                            requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                val dob = cal.timeInMillis
                                etTemporaryAddress01FromDate.text = DateTimeUtil.timeStampShortDate(dob)
                            },
                            eYear,
                            eMonth,
                            eDay
                        )
                        // The from date is limited to the present onward, so earlier days cannot
                        // be picked.
                        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis

                        // read the to-date already chosen for this row
                        val selectedToDateString = etTemporaryAddress01ToDate.text.toString().trim()
                        // convertShortDate reads back the text written by timeStampShortDate, so
                        // the limit is derived from the format the dialogs themselves write.
                        if (CommonUtil.checkIfNotNull(selectedToDateString)){
                            // convert the date text to a Date
                            val selectedToDate: Date = DateTimeUtil.convertShortDate(selectedToDateString)
                            // the from-date cannot be after the selected to-date
                            datePickerDialog.datePicker.maxDate = selectedToDate.time
                        }

                        datePickerDialog.show()
                    }
                }
            }

            // The to dialog needs a from-date first; without one only the from-date error is
            // shown. Its lower limit is the from-date's midnight timestamp, so the same day can
            // still be picked as the to-date.
            R.id.imv_temporary_address_01_to_date -> {

                // read the from-date already chosen for this row
                val selectedFromDateString = etTemporaryAddress01FromDate.text.toString().trim()
                if (CommonUtil.checkIfNotNull(selectedFromDateString)){

                    activity?.let { nonNullActivity ->
                        if (!nonNullActivity.isFinishing) {
                            setCalendar()
                            val datePickerDialog = DatePickerDialog(
                                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                    val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                    val dob = cal.timeInMillis
                                    etTemporaryAddress01ToDate.text = DateTimeUtil.timeStampShortDate(dob)
                                },
                                eYear,
                                eMonth,
                                eDay
                            )

                            // convert the date text to a Date
                            val selectedFromDate: Date = DateTimeUtil.convertShortDate(selectedFromDateString)
                            // the to-date cannot be before the selected from-date
                            datePickerDialog.datePicker.minDate = selectedFromDate.time

                            datePickerDialog.show()
                        }
                    }

                }else{
                    // a from-date is required before choosing the to-date
                    tvErrorTemporaryAddress01FromDate.visibility = View.VISIBLE
                }
            }

            // Same flow as slot 01, using slot 02's date fields and error view.
            R.id.imv_temporary_address_02_from_date -> {
                tvErrorTemporaryAddress02FromDate.visibility = View.GONE

                activity?.let { nonNullActivity ->
                    if (!nonNullActivity.isFinishing) {
                        setCalendar()
                        val datePickerDialog = DatePickerDialog(
                            requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                val dob = cal.timeInMillis
                                etTemporaryAddress02FromDate.text = DateTimeUtil.timeStampShortDate(dob)
                            },
                            eYear,
                            eMonth,
                            eDay
                        )
                        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis

                        // read the to-date already chosen for this row
                        val selectedToDateString = etTemporaryAddress02ToDate.text.toString().trim()
                        if (CommonUtil.checkIfNotNull(selectedToDateString)){
                            // convert the date text to a Date
                            val selectedToDate: Date = DateTimeUtil.convertShortDate(selectedToDateString)
                            // the from-date cannot be after the selected to-date
                            datePickerDialog.datePicker.maxDate = selectedToDate.time
                        }

                        datePickerDialog.show()
                    }
                }
            }

            // Same flow as slot 01's to-date, using slot 02's fields; without a from-date only
            // slot 02's from-date error is shown.
            R.id.imv_temporary_address_02_to_date -> {

                // read the from-date already chosen for this row
                val selectedFromDateString = etTemporaryAddress02FromDate.text.toString().trim()
                if (CommonUtil.checkIfNotNull(selectedFromDateString)){

                    activity?.let { nonNullActivity ->
                        if (!nonNullActivity.isFinishing) {
                            setCalendar()
                            val datePickerDialog = DatePickerDialog(
                                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                    val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                    val dob = cal.timeInMillis
                                    etTemporaryAddress02ToDate.text = DateTimeUtil.timeStampShortDate(dob)
                                },
                                eYear,
                                eMonth,
                                eDay
                            )

                            // convert the date text to a Date
                            val selectedFromDate: Date = DateTimeUtil.convertShortDate(selectedFromDateString)
                            // the to-date cannot be before the selected from-date
                            datePickerDialog.datePicker.minDate = selectedFromDate.time

                            datePickerDialog.show()
                        }
                    }

                }else{
                    // a from-date is required before choosing the to-date
                    tvErrorTemporaryAddress02FromDate.visibility = View.VISIBLE
                }
            }

            // Same flow as slot 01, using slot 03's date fields and error view.
            R.id.imv_temporary_address_03_from_date -> {
                tvErrorTemporaryAddress03FromDate.visibility = View.GONE

                activity?.let { nonNullActivity ->
                    if (!nonNullActivity.isFinishing) {
                        setCalendar()
                        val datePickerDialog = DatePickerDialog(
                            requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                val dob = cal.timeInMillis
                                etTemporaryAddress03FromDate.text = DateTimeUtil.timeStampShortDate(dob)
                            },
                            eYear,
                            eMonth,
                            eDay
                        )
                        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis

                        // read the to-date already chosen for this row
                        val selectedToDateString = etTemporaryAddress03ToDate.text.toString().trim()
                        if (CommonUtil.checkIfNotNull(selectedToDateString)){
                            // convert the date text to a Date
                            val selectedToDate: Date = DateTimeUtil.convertShortDate(selectedToDateString)
                            // the from-date cannot be after the selected to-date
                            datePickerDialog.datePicker.maxDate = selectedToDate.time
                        }

                        datePickerDialog.show()
                    }
                }
            }
            // Same flow as slot 01's to-date, using slot 03's fields; without a from-date only
            // slot 03's from-date error is shown.
            R.id.imv_temporary_address_03_to_date -> {

                // read the from-date already chosen for this row
                val selectedFromDateString = etTemporaryAddress03FromDate.text.toString().trim()
                if (CommonUtil.checkIfNotNull(selectedFromDateString)){

                    activity?.let { nonNullActivity ->
                        if (!nonNullActivity.isFinishing) {
                            setCalendar()
                            val datePickerDialog = DatePickerDialog(
                                requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                                    val cal = GregorianCalendar(year, monthOfYear, dayOfMonth)
                                    val dob = cal.timeInMillis
                                    etTemporaryAddress03ToDate.text = DateTimeUtil.timeStampShortDate(dob)
                                },
                                eYear,
                                eMonth,
                                eDay
                            )

                            // convert the date text to a Date
                            val selectedFromDate: Date = DateTimeUtil.convertShortDate(selectedFromDateString)
                            // the to-date cannot be before the selected from-date
                            datePickerDialog.datePicker.minDate = selectedFromDate.time

                            datePickerDialog.show()
                        }
                    }

                }else{
                    // a from-date is required before choosing the to-date
                    tvErrorTemporaryAddress03FromDate.visibility = View.VISIBLE
                }
            }

            // validateInputs returns null when a slot with some data lacks a date, and
            // isAnyValueEntered stays false when all three slots are empty; in both cases no
            // request is sent. Example: only slot 02 filled with both dates gives a model with one
            // address and the flag set, so the request goes out.
            R.id.btn_pet_temporary_address_update -> {
                val updatePetModel = validateInputs()
                if (updatePetModel != null && updatePetModel.isAnyValueEntered) {
                    try {
                        // RPCreator builds the request parameters from the model; an exception
                        // while building them is printed and nothing is sent.
                        callApi(APICall.UPDATE_PET_DETAILS, RPCreator.getUpdateTemporaryContactParam(updatePetModel))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.rl_back -> {
                onClickBack?.invoke()
            }

            R.id.rl_toolbar_notification -> {
                openNotificationFragment()
            }

        }
    }

    /**
     * Does nothing beyond the superclass; all loading happens in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Registers this fragment as click listener on the six date text views; onClick acts only on
     * the ids its branches match.
     */
    private fun initViews(view: View) {
        etTemporaryAddress01FromDate!!.setOnClickListener(this)
        etTemporaryAddress01ToDate!!.setOnClickListener(this)
        etTemporaryAddress02FromDate!!.setOnClickListener(this)
        etTemporaryAddress02ToDate!!.setOnClickListener(this)
        etTemporaryAddress03FromDate!!.setOnClickListener(this)
        etTemporaryAddress03ToDate!!.setOnClickListener(this)
    }

    /**
     * Reads all three slots, and for each slot holding any value checks that both dates are
     * present, then builds one address entry. The first missing date sets model to null, yet later
     * slots are still checked, so every missing date shows its error in one pass. Example: slot 01
     * has only a street and slot 02 is complete; slot 01 shows both date errors, so slot 02 is not
     * added and null is returned.
     */
    private fun validateInputs(): UpdatePetModel? {
        // Errors from a previous attempt are hidden first, so only this pass's errors remain
        // visible.
        clearErrors()

        var model: UpdatePetModel? = UpdatePetModel()

        if (mPetModel != null) {
            // Without a pet the token stays unset on the model.
            model?.pet_update_token = mPetModel!!.petUpdateToken
        }

        // Marks the model as a temporary-address update for the request that RPCreator builds from
        // it.
        model?.isUpdatingPetTemporaryAddress = true

        //TEMPORARY ADDRESS
        //1
        val temp_address_01_valid_from = etTemporaryAddress01FromDate!!.text.toString().trim { it <= ' ' }
        val temp_address_01_valid_to = etTemporaryAddress01ToDate!!.text.toString().trim { it <= ' ' }
        val temp_address_01_contact_name = etTemporaryAddress01ContactName!!.text.toString().trim { it <= ' ' }
        val temp_address_01_contact_email = etTemporaryAddress01ContactEmail!!.text.toString().trim { it <= ' ' }
        val temp_address_01_contact_phone = etTemporaryAddress01ContactPhone!!.text.toString().trim { it <= ' ' }
        val temp_address_01_street = etTemporaryAddress01Street!!.text.toString().trim { it <= ' ' }
        val temp_address_01_suburb = etTemporaryAddress01Suburb!!.text.toString().trim { it <= ' ' }
        val temp_address_01_town_city = etTemporaryAddress01TownCity!!.text.toString().trim { it <= ' ' }
        val temp_address_01_area_code = etTemporaryAddress01AreaCode!!.text.toString().trim { it <= ' ' }
        // Spinner selections become ids, with index 0, the placeholder, giving an empty id, so an
        // untouched spinner does not by itself count as an entered value.
        val temp_address_01_country = getSelectedCountryValueId(spTemporaryAddress01Country)
        val temp_address_01_province = getSelectedProvinceValueId(spTemporaryAddress01Province)
        val temp_address_01_custom_province = etTemporaryAddress01CustomProvince!!.text.toString().trim { it <= ' ' }

        //2
        val temp_address_02_valid_from = etTemporaryAddress02FromDate!!.text.toString().trim { it <= ' ' }
        val temp_address_02_valid_to = etTemporaryAddress02ToDate!!.text.toString().trim { it <= ' ' }
        val temp_address_02_contact_name = etTemporaryAddress02ContactName!!.text.toString().trim { it <= ' ' }
        val temp_address_02_contact_email = etTemporaryAddress02ContactEmail!!.text.toString().trim { it <= ' ' }
        val temp_address_02_contact_phone = etTemporaryAddress02ContactPhone!!.text.toString().trim { it <= ' ' }
        val temp_address_02_street = etTemporaryAddress02Street!!.text.toString().trim { it <= ' ' }
        val temp_address_02_suburb = etTemporaryAddress02Suburb!!.text.toString().trim { it <= ' ' }
        val temp_address_02_town_city = etTemporaryAddress02TownCity!!.text.toString().trim { it <= ' ' }
        val temp_address_02_area_code = etTemporaryAddress02AreaCode!!.text.toString().trim { it <= ' ' }
        val temp_address_02_country = getSelectedCountryValueId(spTemporaryAddress02Country)
        val temp_address_02_province = getSelectedProvinceValueId(spTemporaryAddress02Province)
        val temp_address_02_custom_province = etTemporaryAddress02CustomProvince!!.text.toString().trim { it <= ' ' }

        //3
        val temp_address_03_valid_from = etTemporaryAddress03FromDate!!.text.toString().trim { it <= ' ' }
        val temp_address_03_valid_to = etTemporaryAddress03ToDate!!.text.toString().trim { it <= ' ' }
        val temp_address_03_contact_name = etTemporaryAddress03ContactName!!.text.toString().trim { it <= ' ' }
        val temp_address_03_contact_email = etTemporaryAddress03ContactEmail!!.text.toString().trim { it <= ' ' }
        val temp_address_03_contact_phone = etTemporaryAddress03ContactPhone!!.text.toString().trim { it <= ' ' }
        val temp_address_03_street = etTemporaryAddress03Street!!.text.toString().trim { it <= ' ' }
        val temp_address_03_suburb = etTemporaryAddress03Suburb!!.text.toString().trim { it <= ' ' }
        val temp_address_03_town_city = etTemporaryAddress03TownCity!!.text.toString().trim { it <= ' ' }
        val temp_address_03_area_code = etTemporaryAddress03AreaCode!!.text.toString().trim { it <= ' ' }
        val temp_address_03_country = getSelectedCountryValueId(spTemporaryAddress03Country)
        val temp_address_03_province = getSelectedProvinceValueId(spTemporaryAddress03Province)
        val temp_address_03_custom_province = etTemporaryAddress03CustomProvince!!.text.toString().trim { it <= ' ' }

        // The shared list holds this pet's id plus any pets ticked through onPetSelectionChanged.
        model?.alsoUpdateList = SelectedPetData.list

        //Temporary address
        //01
        if (isAnyValueEntered(temp_address_01_valid_from, temp_address_01_valid_to, temp_address_01_contact_name, temp_address_01_contact_email, temp_address_01_contact_phone,
                        temp_address_01_area_code, temp_address_01_street, temp_address_01_suburb, temp_address_01_town_city, temp_address_01_country, temp_address_01_province, temp_address_01_custom_province)) {
            // Any single non-empty field marks the slot as entered, for example a contact name
            // alone; a slot with every field empty is skipped and adds no entry.
            model?.isAnyValueEntered = true

            // Both date checks run before the null test, so a slot missing both dates shows both
            // errors together.
            if (!CommonUtil.checkIfNotNull(temp_address_01_valid_from)) {
                tvErrorTemporaryAddress01FromDate!!.visibility = View.VISIBLE
                model = null
            }
            if (!CommonUtil.checkIfNotNull(temp_address_01_valid_to)) {
                tvErrorTemporaryAddress01ToDate!!.visibility = View.VISIBLE
                model = null
            }

            if (model != null) {
                val addressModel = UpdatePetModel.UpdateTemporaryAddressModel()

                // Dates go from the PATTERN7 display text to the upload form.
                addressModel.temp_address_fdate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_01_valid_from, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_edate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_01_valid_to, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_contact_name = temp_address_01_contact_name
                addressModel.temp_address_email = temp_address_01_contact_email
                // The ISD is the picker's current code, sent separately from the typed number.
                addressModel.temp_address_contact_number_isd = isd_temp_address_spin_01!!.selectedCountryCode
                addressModel.temp_address_contact_number = temp_address_01_contact_phone
                addressModel.temp_address_street = temp_address_01_street
                addressModel.temp_address_suburb = temp_address_01_suburb
                addressModel.temp_address_town = temp_address_01_town_city
                addressModel.temp_address_code = temp_address_01_area_code
                addressModel.temp_address_country = temp_address_01_country
                addressModel.temp_address_province_id = temp_address_01_province
                addressModel.temp_address_cust_province = temp_address_01_custom_province
                // Entries are appended in slot order with empty slots skipped, so list positions
                // can differ from slot numbers. Example: with slots 01 and 03 filled the list has
                // two entries and slot 03's is at index 1; if they come back in that order,
                // setTemporaryAddresses shows it in slot 02.
                model.temporaryAddressList.add(addressModel)
            }
        }

        //02
        if (isAnyValueEntered(temp_address_02_valid_from, temp_address_02_valid_to, temp_address_02_contact_name, temp_address_02_contact_email, temp_address_02_contact_phone,
                        temp_address_02_area_code, temp_address_02_street, temp_address_02_suburb, temp_address_02_town_city, temp_address_02_country, temp_address_02_province, temp_address_02_custom_province)) {
            model?.isAnyValueEntered = true

            if (!CommonUtil.checkIfNotNull(temp_address_02_valid_from)) {
                tvErrorTemporaryAddress02FromDate!!.visibility = View.VISIBLE
                model = null
            }
            if (!CommonUtil.checkIfNotNull(temp_address_02_valid_to)) {
                tvErrorTemporaryAddress02ToDate!!.visibility = View.VISIBLE
                model = null
            }

            if (model != null) {
                val addressModel = UpdatePetModel.UpdateTemporaryAddressModel()

                addressModel.temp_address_fdate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_02_valid_from, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_edate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_02_valid_to, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_contact_name = temp_address_02_contact_name
                addressModel.temp_address_email = temp_address_02_contact_email
                addressModel.temp_address_contact_number = temp_address_02_contact_phone
                addressModel.temp_address_contact_number_isd = isd_temp_address_spin_02!!.selectedCountryCode
                addressModel.temp_address_street = temp_address_02_street
                addressModel.temp_address_suburb = temp_address_02_suburb
                addressModel.temp_address_town = temp_address_02_town_city
                addressModel.temp_address_code = temp_address_02_area_code
                addressModel.temp_address_country = temp_address_02_country
                addressModel.temp_address_province_id = temp_address_02_province
                addressModel.temp_address_cust_province = temp_address_02_custom_province
                model.temporaryAddressList.add(addressModel)
            }
        }

        //03
        if (isAnyValueEntered(temp_address_03_valid_from, temp_address_03_valid_to, temp_address_03_contact_name, temp_address_03_contact_email, temp_address_03_contact_phone,
                        temp_address_03_area_code, temp_address_03_street, temp_address_03_suburb, temp_address_03_town_city, temp_address_03_country, temp_address_03_province, temp_address_03_custom_province)) {
            model?.isAnyValueEntered = true

            if (!CommonUtil.checkIfNotNull(temp_address_03_valid_from)) {
                tvErrorTemporaryAddress03FromDate!!.visibility = View.VISIBLE
                model = null
            }
            if (!CommonUtil.checkIfNotNull(temp_address_03_valid_to)) {
                tvErrorTemporaryAddress03ToDate!!.visibility = View.VISIBLE
                model = null
            }

            if (model != null) {
                val addressModel = UpdatePetModel.UpdateTemporaryAddressModel()

                addressModel.temp_address_fdate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_03_valid_from, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_edate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_03_valid_to, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_contact_name = temp_address_03_contact_name
                addressModel.temp_address_email = temp_address_03_contact_email
                addressModel.temp_address_contact_number = temp_address_03_contact_phone
                addressModel.temp_address_contact_number_isd = isd_temp_address_spin_03!!.selectedCountryCode
                addressModel.temp_address_street = temp_address_03_street
                addressModel.temp_address_suburb = temp_address_03_suburb
                addressModel.temp_address_town = temp_address_03_town_city
                addressModel.temp_address_code = temp_address_03_area_code
                addressModel.temp_address_country = temp_address_03_country
                addressModel.temp_address_province_id = temp_address_03_province
                addressModel.temp_address_cust_province = temp_address_03_custom_province
                model.temporaryAddressList.add(addressModel)
            }
        }

        // Null on any missing date; otherwise the model, whose isAnyValueEntered flag tells the
        // caller whether there is anything to send.
        return model
    }

    /**
     * Returns true as soon as one value passes CommonUtil.checkIfNotNull, and false when none does
     * or no values are given.
     */
    private fun isAnyValueEntered(vararg values: String?): Boolean {
        if(null == values) {
            return false
        }
        for (value in values) {
            if (CommonUtil.checkIfNotNull(value)) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the horizontal list of other pets with this fragment as selection listener;
     * mPetModelList must be non-null here, which populatePetList checks first.
     */
    private fun initPetsRecycler() {
        adapter = SelectPetAdapter(mPetModelList!!, activity, this)
        linearLayoutManager = LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.mSelectPetRecyclerView).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.mSelectPetRecyclerView).adapter = adapter
        val animator: RecyclerView.ItemAnimator? = view!!.findViewById<RecyclerView>(R.id.mSelectPetRecyclerView).itemAnimator
        if (animator is SimpleItemAnimator) {
            // Change animations are turned off so rebinding a row after a tick does not play the
            // default change animation.
            animator.supportsChangeAnimations = false
        }
        // The scroller snaps its target to the start; it is only kept in smoothScroller here.
        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    /**
     * The card starts hidden and is only shown, with its list built, when there are other pets to
     * offer.
     */
    private fun populatePetList() {
        cvOtherPetList!!.visibility = View.GONE
        if (mPetModelList != null) {
            if (mPetModelList!!.isNotEmpty()) {
                initPetsRecycler()
                cvOtherPetList!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps the shared selection list in step with the ticks: a ticked pet's id is added once and
     * an unticked pet's id is removed. Positions outside the list and pets without an id are
     * ignored. Example: ticking position 1 twice adds its id only once, and unticking it removes
     * it.
     */
    override fun onPetSelectionChanged(position: Int, isChecked: Boolean) {
        if(null != mPetModelList && !mPetModelList!!.isEmpty() && mPetModelList!!.size > position) {
            val item = mPetModelList!![position]
            if (null != item && CommonUtil.checkIfNotNull(item.get_pet_id())) {
                if (isChecked) {
                    if (!SelectedPetData.list.contains(item.get_pet_id())) {
                        SelectedPetData.list.add(item.get_pet_id())
                    }
                } else {
                    if (SelectedPetData.list.contains(item.get_pet_id())) {
                        SelectedPetData.list.remove(item.get_pet_id())
                    }
                }
            }
        }
    }

    /**
     * Must be called before the view is created: onViewCreated seeds the selection list from the
     * pet, and populatePetList reads the list only during onViewCreated, so a later call does not
     * refresh the pets card.
     */
    fun setData(petModel: PetModel?, petList: List<PetModel>?) {
        this.mPetModel = petModel
        this.mPetModelList = petList
    }

    /**
     * Sends the request only when NetworkUtil.isConnected reports a connection; otherwise nothing
     * is sent and the load chain stops at this step. The callback is given the call tag and this
     * fragment, and requireActivity throws if the fragment is detached.
     */
    private fun callApi(apiCall: APICall, reqParam: RequestParams) {
        if (NetworkUtil.isConnected(context, true)) {
            AsyncWebClient.getInstance().getData(
                requireActivity() as Activity,
                reqParam,
                CallApiCallback(apiCall, this),
                true
            )
        }
    }

    /**
     * Handles the responses of the load chain. Temporary contacts replace the pet's address list
     * and fill the slots. Provinces and countries are saved to their files and parsed into the
     * shared data holders; each then moves the chain on, countries also rebuilding the spinners,
     * reapplying the allowed phone countries and refreshing the pet header. A missing array in a
     * response stops the chain at that step.
     */
    internal fun handleResponse(apiCall: APICall, jsonObject: JSONObject) {
        if (apiCall == APICall.GET_TEMPORARY_CONTACTS) {
            val temp_address = jsonObject.optJSONArray("temp_address")
            if(null != temp_address) {
                if(null != mPetModel) {
                    mPetModel!!.petTempAddressArrayList = PetTempAddress.parse(temp_address)
                    setTemporaryAddresses(mPetModel!!.petTempAddressArrayList)
                }
            }
        } else if (apiCall == APICall.GET_PROVINCE_LIST) {
            val provinces = jsonObject.optJSONArray("provinces")
            if(null != provinces) {
                try {
                    CommonUtil.saveDataToFile(context!!, "vbh_province_list", provinces.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if(provinces.length() > 0) {
                    // An empty array is still saved and parsed, but it does not refresh the
                    // timestamp.
                    SessionManager.getInstance().provinceListUpdateTime = System.currentTimeMillis()
                }
                ProvinceModelData.provinceList = ProvinceModel.parse(provinces)
                // Same order as the cache path in fetchProvinceList: provinces first, then
                // countries.
                fetchCountryList()
            }
        } else if (apiCall == APICall.GET_COUNTRY_LIST) {
            val countries = jsonObject.optJSONArray("countries")
            if(null != countries) {
                try {
                   CommonUtil.saveDataToFile(context!!, "vbh_country_list", countries.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if(countries.length() > 0) {
                    SessionManager.getInstance().countryListUpdateTime = System.currentTimeMillis()
                }
                CountryModelData.countryList = Country.parse(countries)
                // Spinners are rebuilt before setPetUIData, so the later temporary-contacts
                // response finds the country names it selects.
                showCountryListMaterialSpinner()
                setContactInfoMasterCountries()
                setPetUIData(mPetModel)
            }
        }
    }

    /**
     * Every lateinit view field below is assigned in bindViews; reading any before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scrollView: ScrollView

    // Data editText
    private lateinit var etTemporaryAddress01FromDate: TextViewSemiBold
    /**
     * Tappable container for slot 01's from date whose id matches the onClick branch that opens
     * the from dialog; etTemporaryAddress01FromDate only displays the picked date.
     */
    private lateinit var imvTemporaryAddress01FromDate: RelativeLayout
    private lateinit var etTemporaryAddress01ToDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress01ToDate: RelativeLayout
    private lateinit var etTemporaryAddress01ContactName: AppCompatEditText
    private lateinit var etTemporaryAddress01ContactEmail: AppCompatEditText
    private lateinit var etTemporaryAddress01ContactPhone: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress01FromDate: TextView
    private lateinit var tvErrorTemporaryAddress01ToDate: TextView
    private lateinit var tvErrorTemporaryAddress01ContactName: TextView
    private lateinit var tvErrorTemporaryAddress01ContactEmail: TextView
    private lateinit var tvErrorTemporaryAddress01ContactPhone: TextView

    private lateinit var etTemporaryAddress02FromDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress02FromDate: RelativeLayout
    private lateinit var etTemporaryAddress02ToDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress02ToDate: RelativeLayout
    private lateinit var etTemporaryAddress03FromDate: TextViewSemiBold
    private lateinit var etTemporaryAddress02ContactEmail: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02ToDate: TextView
    private lateinit var tvErrorTemporaryAddress02ContactName: TextView
    private lateinit var tvErrorTemporaryAddress02ContactEmail: TextView
    private lateinit var tvErrorTemporaryAddress02ContactPhone: TextView

    private lateinit var etTemporaryAddress03ToDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress03FromDate: RelativeLayout
    private lateinit var imvTemporaryAddress03ToDate: RelativeLayout
    private lateinit var etTemporaryAddress03ContactName: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02FromDate: TextView

    private lateinit var etTemporaryAddress03ContactEmail: AppCompatEditText
    private lateinit var etTemporaryAddress03ContactPhone: AppCompatEditText
    private lateinit var etTemporaryAddress02ContactPhone: AppCompatEditText
    private lateinit var etTemporaryAddress02ContactName: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress01CustomProvince: TextView
    private lateinit var tvErrorTemporaryAddress01Province: TextView
    private lateinit var tvErrorTemporaryAddress01Country: TextView

// Get Address
    private lateinit var etTemporaryAddress01Street: AppCompatEditText
    private lateinit var etTemporaryAddress01Suburb: AppCompatEditText
    private lateinit var etTemporaryAddress01TownCity: AppCompatEditText
    private lateinit var etTemporaryAddress01AreaCode: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress03CustomProvince: TextView
    private lateinit var tvErrorTemporaryAddress03Province: TextView

    private lateinit var spTemporaryAddress01Country: MaterialSpinner
    private lateinit var spTemporaryAddress01Province: MaterialSpinner
    private lateinit var rlSpinProvince01: RelativeLayout
    private lateinit var etTemporaryAddress01CustomProvince: AppCompatEditText
    private lateinit var tilTemporaryAddress01CustomProvince: RelativeLayout
    private lateinit var tvErrorTemporaryAddress02CustomProvince: TextView
    private lateinit var tvErrorTemporaryAddress02Province: TextView

    private lateinit var etTemporaryAddress02Street: AppCompatEditText
    private lateinit var etTemporaryAddress02Suburb: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02Country: TextView
    private lateinit var etTemporaryAddress02TownCity: AppCompatEditText
    private lateinit var etTemporaryAddress02AreaCode: AppCompatEditText
    private lateinit var spTemporaryAddress02Country: MaterialSpinner
    private lateinit var spTemporaryAddress02Province: MaterialSpinner
    private lateinit var rlSpinProvince02: RelativeLayout
    private lateinit var etTemporaryAddress02CustomProvince: AppCompatEditText
    private lateinit var tilTemporaryAddress02CustomProvince: RelativeLayout

    private lateinit var etTemporaryAddress03Street: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02AreaCode: TextView
    private lateinit var etTemporaryAddress03Suburb: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02TownCity: TextView
    private lateinit var etTemporaryAddress03TownCity: AppCompatEditText
    private lateinit var etTemporaryAddress03AreaCode: AppCompatEditText
    private lateinit var spTemporaryAddress03Country: MaterialSpinner
    private lateinit var spTemporaryAddress03Province: MaterialSpinner
    private lateinit var rlSpinProvince03: RelativeLayout
    private lateinit var etTemporaryAddress03CustomProvince: AppCompatEditText
    private lateinit var tilTemporaryAddress03CustomProvince: RelativeLayout

    private lateinit var btnPetTemporaryAddressCancel: TextViewMedium
    private lateinit var btnPetTemporaryAddressUpdate: TextViewMedium
    private lateinit var progressBar: CircularProgressBar
    private lateinit var rlBack: RelativeLayout
    private lateinit var cvOtherPetList: CardView
    private lateinit var rlNotificationAppBar: RelativeLayout
    /**
     * Phone code pickers for the three slots, limited by setContactInfoMasterCountries and read
     * through selectedCountryCode in validateInputs.
     */
    private lateinit var isd_temp_address_spin_01: CountryCodePicker
    private lateinit var isd_temp_address_spin_02: CountryCodePicker
    private lateinit var isd_temp_address_spin_03: CountryCodePicker

    private lateinit var tvErrorTemporaryAddress01AreaCode: TextView
    private lateinit var tvErrorTemporaryAddress01Suburb: TextView
    private lateinit var tvErrorTemporaryAddress01TownCity: TextView
    private lateinit var tvErrorTemporaryAddress01Street: TextView
    private lateinit var tvErrorTemporaryAddress02Street: TextView
    private lateinit var tvErrorTemporaryAddress02Suburb: TextView

    private lateinit var tvErrorTemporaryAddress03AreaCode: TextView
    private lateinit var tvErrorTemporaryAddress03ContactEmail: TextView
    private lateinit var tvErrorTemporaryAddress03ContactName: TextView
    private lateinit var tvErrorTemporaryAddress03ContactPhone: TextView
    private lateinit var tvErrorTemporaryAddress03Country: TextView
    private lateinit var tvErrorTemporaryAddress03FromDate: TextView

    private lateinit var tvErrorTemporaryAddress03Street: TextView
    private lateinit var tvErrorTemporaryAddress03Suburb: TextView
    private lateinit var tvErrorTemporaryAddress03ToDate: TextView
    private lateinit var tvErrorTemporaryAddress03TownCity: TextView

    private lateinit var tvPetName: TextView
    private lateinit var imvPetImage: AppCompatImageView

    /**
     * Looks up every view of the layout by id and registers this fragment as click listener on the
     * date icons, the cancel and update buttons, the back button and the bell, which are the ids
     * onClick matches.
     */
    private fun bindViews(view: View) {
        scrollView = view.findViewById(R.id.scroll_view)
        imvPetImage = view.findViewById(R.id.imv_pet_image)
        progressBar = view.findViewById(R.id.progress_bar)
        tvPetName = view.findViewById(R.id.tv_pet_name)
        cvOtherPetList = view.findViewById(R.id.cv_pet_list)

        etTemporaryAddress01FromDate = view.findViewById(R.id.et_temporary_address_01_from_date)
        imvTemporaryAddress01FromDate = view.findViewById(R.id.imv_temporary_address_01_from_date)
        imvTemporaryAddress01FromDate.setOnClickListener(this)

        etTemporaryAddress01ToDate = view.findViewById(R.id.et_temporary_address_01_to_date)
        imvTemporaryAddress01ToDate = view.findViewById(R.id.imv_temporary_address_01_to_date)
        imvTemporaryAddress01ToDate.setOnClickListener(this)

        etTemporaryAddress01ContactName =
            view.findViewById(R.id.et_temporary_address_01_contact_name)
        etTemporaryAddress01ContactEmail =
            view.findViewById(R.id.et_temporary_address_01_contact_email)
        etTemporaryAddress01ContactPhone =
            view.findViewById(R.id.et_temporary_address_01_contact_phone)

        etTemporaryAddress02FromDate = view.findViewById(R.id.et_temporary_address_02_from_date)
        imvTemporaryAddress02FromDate = view.findViewById(R.id.imv_temporary_address_02_from_date)
        imvTemporaryAddress02FromDate.setOnClickListener(this)

        etTemporaryAddress02ToDate = view.findViewById(R.id.et_temporary_address_02_to_date)
        imvTemporaryAddress02ToDate = view.findViewById(R.id.imv_temporary_address_02_to_date)
        imvTemporaryAddress02ToDate.setOnClickListener(this)

        etTemporaryAddress02ContactName = view.findViewById(R.id.et_temporary_address_02_contact_name)
        etTemporaryAddress02ContactEmail = view.findViewById(R.id.et_temporary_address_02_contact_email)
        etTemporaryAddress02ContactPhone = view.findViewById(R.id.et_temporary_address_02_contact_phone)

        etTemporaryAddress03FromDate = view.findViewById(R.id.et_temporary_address_03_from_date)
        imvTemporaryAddress03FromDate = view.findViewById(R.id.imv_temporary_address_03_from_date)
        imvTemporaryAddress03FromDate.setOnClickListener(this)

        etTemporaryAddress03ToDate = view.findViewById(R.id.et_temporary_address_03_to_date)
        imvTemporaryAddress03ToDate = view.findViewById(R.id.imv_temporary_address_03_to_date)
        imvTemporaryAddress03ToDate.setOnClickListener(this)

        etTemporaryAddress03ContactName = view.findViewById(R.id.et_temporary_address_03_contact_name)
        etTemporaryAddress03ContactEmail = view.findViewById(R.id.et_temporary_address_03_contact_email)
        etTemporaryAddress03ContactPhone = view.findViewById(R.id.et_temporary_address_03_contact_phone)

        etTemporaryAddress01Street = view.findViewById(R.id.et_temporary_address_01_street)
        etTemporaryAddress01Suburb = view.findViewById(R.id.et_temporary_address_01_suburb)
        etTemporaryAddress01TownCity = view.findViewById(R.id.et_temporary_address_01_town_city)
        etTemporaryAddress01AreaCode = view.findViewById(R.id.et_temporary_address_01_area_code)
        spTemporaryAddress01Country = view.findViewById(R.id.sp_temporary_address_01_country)
        spTemporaryAddress01Province = view.findViewById(R.id.sp_temporary_address_01_province)
        rlSpinProvince01 = view.findViewById(R.id.rl_spin_province_01)
        tilTemporaryAddress01CustomProvince = view.findViewById(R.id.til_temporary_address_01_custom_province)
        etTemporaryAddress01CustomProvince = view.findViewById(R.id.et_temporary_address_01_custom_province)

        etTemporaryAddress02Street = view.findViewById(R.id.et_temporary_address_02_street)
        etTemporaryAddress02Suburb = view.findViewById(R.id.et_temporary_address_02_suburb)
        etTemporaryAddress02TownCity = view.findViewById(R.id.et_temporary_address_02_town_city)
        etTemporaryAddress02AreaCode = view.findViewById(R.id.et_temporary_address_02_area_code)
        spTemporaryAddress02Country = view.findViewById(R.id.sp_temporary_address_02_country)
        spTemporaryAddress02Province = view.findViewById(R.id.sp_temporary_address_02_province)
        rlSpinProvince02 = view.findViewById(R.id.rl_spin_province_02)
        tilTemporaryAddress02CustomProvince = view.findViewById(R.id.til_temporary_address_02_custom_province)
        etTemporaryAddress02CustomProvince = view.findViewById(R.id.et_temporary_address_02_custom_province)

        etTemporaryAddress03Street = view.findViewById(R.id.et_temporary_address_03_street)
        etTemporaryAddress03Suburb = view.findViewById(R.id.et_temporary_address_03_suburb)
        etTemporaryAddress03TownCity = view.findViewById(R.id.et_temporary_address_03_town_city)
        etTemporaryAddress03AreaCode = view.findViewById(R.id.et_temporary_address_03_area_code)
        spTemporaryAddress03Country = view.findViewById(R.id.sp_temporary_address_03_country)
        spTemporaryAddress03Province = view.findViewById(R.id.sp_temporary_address_03_province)
        rlSpinProvince03 = view.findViewById(R.id.rl_spin_province_03)
        tilTemporaryAddress03CustomProvince = view.findViewById(R.id.til_temporary_address_03_custom_province)
        etTemporaryAddress03CustomProvince = view.findViewById(R.id.et_temporary_address_03_custom_province)

        // Buttons
        btnPetTemporaryAddressCancel =
            view.findViewById(R.id.btn_pet_temporary_address_cancel)
        btnPetTemporaryAddressCancel.setOnClickListener(this)
        btnPetTemporaryAddressUpdate =
            view.findViewById(R.id.btn_pet_temporary_address_update)
        btnPetTemporaryAddressUpdate.setOnClickListener(this)

        rlBack = view.findViewById(R.id.rl_back)              //app bar back button
        rlBack.setOnClickListener(this)

        rlNotificationAppBar = view.findViewById(R.id.rl_toolbar_notification)        //app bar notification button
        rlNotificationAppBar.setOnClickListener(this)

        isd_temp_address_spin_01 =
            view.findViewById(R.id.isd_temp_address_spin_01) as CountryCodePicker
        isd_temp_address_spin_02 =
            view.findViewById(R.id.isd_temp_address_spin_02) as CountryCodePicker
        isd_temp_address_spin_03 =
            view.findViewById(R.id.isd_temp_address_spin_03) as CountryCodePicker

        // Each slot has twelve error views, all of which clearErrors hides.
        tvErrorTemporaryAddress01FromDate = view.findViewById(R.id.tv_error_temporary_address_01_from_date)
        tvErrorTemporaryAddress01ToDate =  view.findViewById(R.id.tv_error_temporary_address_01_to_date)
        tvErrorTemporaryAddress01ContactName = view.findViewById(R.id.tv_error_temporary_address_01_contact_name)
        tvErrorTemporaryAddress01ContactEmail = view.findViewById(R.id.tv_error_temporary_address_01_contact_email)
        tvErrorTemporaryAddress01ContactPhone =    view.findViewById(R.id.tv_error_temporary_address_01_contact_phone)

        tvErrorTemporaryAddress01Street = view.findViewById(R.id.tv_temporary_address_01_street_error)
        tvErrorTemporaryAddress01Suburb = view.findViewById(R.id.tv_temporary_address_01_suburb_error)
        tvErrorTemporaryAddress01TownCity = view.findViewById(R.id.tv_temporary_address_01_town_error)
        tvErrorTemporaryAddress01AreaCode =    view.findViewById(R.id.tv_temporary_address_01_area_code_error)
        tvErrorTemporaryAddress01Country = view.findViewById(R.id.tv_temporary_address_01_country_error)
        tvErrorTemporaryAddress01Province = view.findViewById(R.id.tv_temporary_address_01_province_error)
        tvErrorTemporaryAddress01CustomProvince =    view.findViewById(R.id.tv_temporary_address_01_custom_province_error)

        tvErrorTemporaryAddress02FromDate = view.findViewById(R.id.tv_error_temporary_address_02_from_date)
        tvErrorTemporaryAddress02ToDate =  view.findViewById(R.id.tv_error_temporary_address_02_to_date)
        tvErrorTemporaryAddress02ContactName = view.findViewById(R.id.tv_error_temporary_address_02_contact_name)
        tvErrorTemporaryAddress02ContactEmail = view.findViewById(R.id.tv_error_temporary_address_02_contact_email)
        tvErrorTemporaryAddress02ContactPhone =    view.findViewById(R.id.tv_error_temporary_address_02_contact_phone)

        tvErrorTemporaryAddress02Street = view.findViewById(R.id.tv_temporary_address_02_street_error)
        tvErrorTemporaryAddress02Suburb = view.findViewById(R.id.tv_temporary_address_02_suburb_error)
        tvErrorTemporaryAddress02TownCity = view.findViewById(R.id.tv_temporary_address_02_town_error)
        tvErrorTemporaryAddress02AreaCode =    view.findViewById(R.id.tv_temporary_address_02_area_code_error)
        tvErrorTemporaryAddress02Country = view.findViewById(R.id.tv_temporary_address_02_country_error)
        tvErrorTemporaryAddress02Province = view.findViewById(R.id.tv_temporary_address_02_province_error)
        tvErrorTemporaryAddress02CustomProvince =    view.findViewById(R.id.tv_temporary_address_02_custom_province_error)

        tvErrorTemporaryAddress03FromDate = view.findViewById(R.id.tv_error_temporary_address_03_from_date)
        tvErrorTemporaryAddress03ToDate =  view.findViewById(R.id.tv_error_temporary_address_03_to_date)
        tvErrorTemporaryAddress03ContactName = view.findViewById(R.id.tv_error_temporary_address_03_contact_name)
        tvErrorTemporaryAddress03ContactEmail = view.findViewById(R.id.tv_error_temporary_address_03_contact_email)
        tvErrorTemporaryAddress03ContactPhone =    view.findViewById(R.id.tv_error_temporary_address_03_contact_phone)

        tvErrorTemporaryAddress03Street = view.findViewById(R.id.tv_temporary_address_03_street_error)
        tvErrorTemporaryAddress03Suburb = view.findViewById(R.id.tv_temporary_address_03_suburb_error)
        tvErrorTemporaryAddress03TownCity = view.findViewById(R.id.tv_temporary_address_03_town_error)
        tvErrorTemporaryAddress03AreaCode =    view.findViewById(R.id.tv_temporary_address_03_area_code_error)
        tvErrorTemporaryAddress03Country = view.findViewById(R.id.tv_temporary_address_03_country_error)
        tvErrorTemporaryAddress03Province = view.findViewById(R.id.tv_temporary_address_03_province_error)
        tvErrorTemporaryAddress03CustomProvince =    view.findViewById(R.id.tv_temporary_address_03_custom_province_error)

    }

    /**
     * Opens the notifications screen through the host, whose back action is routed to the host's
     * callback; with no host callback nothing opens.
     */
    private fun openNotificationFragment() {
        val fragment = NotificationsFragment()
        fragment.onClickBack = {
            callbackVirbac?.onCallbackClickBackOnFragment()
        }
        callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
    }

    /**
     * The same allowed-codes string goes to all three pickers; it is read from shared preferences
     * on each call, so a changed value is picked up when handleResponse calls this again.
     */
    private fun setContactInfoMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        isd_temp_address_spin_01!!.setCustomMasterCountries(masterCountries)
        isd_temp_address_spin_02!!.setCustomMasterCountries(masterCountries)
        isd_temp_address_spin_03!!.setCustomMasterCountries(masterCountries)
    }

    /**
     * Hides all twelve error views of each of the three slots, thirty-six in total.
     */
    private fun clearErrors() {
        tvErrorTemporaryAddress01FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress01ToDate!!.visibility = View.GONE
        tvErrorTemporaryAddress01ContactName!!.visibility = View.GONE
        tvErrorTemporaryAddress01ContactEmail!!.visibility = View.GONE
        tvErrorTemporaryAddress01ContactPhone!!.visibility = View.GONE
        tvErrorTemporaryAddress01Street!!.visibility = View.GONE
        tvErrorTemporaryAddress01Suburb!!.visibility = View.GONE
        tvErrorTemporaryAddress01TownCity!!.visibility = View.GONE
        tvErrorTemporaryAddress01AreaCode!!.visibility = View.GONE
        tvErrorTemporaryAddress01Country!!.visibility = View.GONE
        tvErrorTemporaryAddress01Province!!.visibility = View.GONE
        tvErrorTemporaryAddress01CustomProvince!!.visibility = View.GONE

        tvErrorTemporaryAddress02FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress02ToDate!!.visibility = View.GONE
        tvErrorTemporaryAddress02ContactName!!.visibility = View.GONE
        tvErrorTemporaryAddress02ContactEmail!!.visibility = View.GONE
        tvErrorTemporaryAddress02ContactPhone!!.visibility = View.GONE
        tvErrorTemporaryAddress02Street!!.visibility = View.GONE
        tvErrorTemporaryAddress02Suburb!!.visibility = View.GONE
        tvErrorTemporaryAddress02TownCity!!.visibility = View.GONE
        tvErrorTemporaryAddress02AreaCode!!.visibility = View.GONE
        tvErrorTemporaryAddress02Country!!.visibility = View.GONE
        tvErrorTemporaryAddress02Province!!.visibility = View.GONE
        tvErrorTemporaryAddress02CustomProvince!!.visibility = View.GONE

        tvErrorTemporaryAddress03FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress03ToDate!!.visibility = View.GONE
        tvErrorTemporaryAddress03ContactName!!.visibility = View.GONE
        tvErrorTemporaryAddress03ContactEmail!!.visibility = View.GONE
        tvErrorTemporaryAddress03ContactPhone!!.visibility = View.GONE
        tvErrorTemporaryAddress03Street!!.visibility = View.GONE
        tvErrorTemporaryAddress03Suburb!!.visibility = View.GONE
        tvErrorTemporaryAddress03TownCity!!.visibility = View.GONE
        tvErrorTemporaryAddress03AreaCode!!.visibility = View.GONE
        tvErrorTemporaryAddress03Country!!.visibility = View.GONE
        tvErrorTemporaryAddress03Province!!.visibility = View.GONE
        tvErrorTemporaryAddress03CustomProvince!!.visibility = View.GONE
    }

    private fun setListeners() {
    }

    /**
     * Maps a spinner's selection back to an id by the displayed name. Index 0 is the placeholder
     * and yields an empty id; otherwise the name at the selected index is looked up in
     * CountryModelData. If the index is out of range, an empty name is looked up instead.
     */
    companion object {
        fun getSelectedCountryValueId(spCountryMaterialSpinner: MaterialSpinner?): String {
            var selectedCountryName = ""
            if (spCountryMaterialSpinner != null && spCountryMaterialSpinner.selectedIndex != 0) {
                if (spCountryMaterialSpinner.getItems<String>() != null &&
                    spCountryMaterialSpinner.getItems<String>().isNotEmpty() &&
                    spCountryMaterialSpinner.getItems<String>().size > spCountryMaterialSpinner.selectedIndex
                ) {
                    selectedCountryName =
                        spCountryMaterialSpinner.getItems<String>()[spCountryMaterialSpinner.selectedIndex]
                }
                return CountryModelData.getCountryIdFromName(selectedCountryName)
            }
            return ""
        }

        /**
         * Same mapping for a province spinner, looking the name up in ProvinceModelData, with
         * index 0 again yielding an empty id.
         */
        fun getSelectedProvinceValueId(spProvinceMaterialSpinner: MaterialSpinner?): String {
            var selectedProvinceName = ""
            if (spProvinceMaterialSpinner != null && spProvinceMaterialSpinner.selectedIndex != 0) {
                if (spProvinceMaterialSpinner.getItems<String>() != null &&
                    spProvinceMaterialSpinner.getItems<String>().isNotEmpty() &&
                    spProvinceMaterialSpinner.getItems<String>().size > spProvinceMaterialSpinner.selectedIndex
                ) {
                    selectedProvinceName =
                        spProvinceMaterialSpinner.getItems<String>()[spProvinceMaterialSpinner.selectedIndex]
                }
                return ProvinceModelData.getProvinceIdFromName(selectedProvinceName)
            }
            return ""
        }
    }
}
