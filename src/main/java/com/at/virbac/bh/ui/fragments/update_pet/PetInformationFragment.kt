/*
 * Lets a user look up a pet by microchip number or by owner email or phone, then shows what the
 * server returns and offers edit screens for the result. onViewCreated calls setUI, which binds
 * views, wires listeners and, when setData supplied a chip number beforehand, runs a chip search
 * at once. A search click validates the input, and getDataFromWeb sends the request; a reply goes
 * through handleResponse either to parseResultsByChip (one pet and owner, shown by loadPetDetails)
 * or to parseResultsByEmailorMobile (one owner plus live and deceased pet lists bound to two
 * recyclers). mPetOwnerModel holds the latest result: the owner and pet edit sub-screens read it
 * and write their changes back into it. Failed requests go to handleErrors, which puts the server
 * message under the field that matches the search.
 */
package com.at.virbac.bh.ui.fragments.update_pet

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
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
import com.at.virbac.bh.adapter.SearchPetAdapter
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.listeners.SearchPetListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.fragments.NotificationsFragment
import com.at.virbac.bh.ui.fragments.UpdatePetTemporaryAddressFragment
import com.at.virbac.bh.ui.fragments.transfer_ownership.TransferPetOwnershipPOFragment01PetDetails
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewBold
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import kotlinx.android.synthetic.main.fragment_update_pets.*
import org.json.JSONObject

/**
 * Implements SearchPetListener, so rows in either SearchPetAdapter call back into onPetEdit and
 * onTemporaryContactEdit here.
 */
class PetInformationFragment : Fragment(), SearchPetListener {

    /**
     * The view fields below stay null until bindingViews runs; listeners and helpers dereference
     * them with !!, so they rely on setUI binding first.
     */
    var search: RelativeLayout? = null
    var tv_chip_error: TextViewRegular? = null
    var tv_email_error: TextViewRegular? = null
    var tv_phone_error: TextViewRegular? = null
    /**
     * Set in onAttach only when the host activity implements CallbackVirbac; otherwise it stays
     * null and every navigation call made through ?. is skipped.
     */
    private var callbackVirbac: CallbackVirbac? = null

    var microchip_et: AppCompatEditText? = null
    var owner_email: AppCompatEditText? = null
    var owner_phone: AppCompatEditText? = null
    var isd_search_spin: CountryCodePicker? = null

    /**
     * The current search result: a chip search stores the pet with its owner fields, an owner
     * search stores the owner object from the reply, and the edit callbacks overwrite or patch it.
     */
    private var mPetOwnerModel: PetModel? = null

    private var tvAdoptedPetOwnerName: TextViewBold? = null
    private var tvAdoptedPetOwnerEmail: TextViewBold? = null
    private var tvAdoptedOwnersMobilePhone: TextViewBold? = null

    /**
     * Each owner search swaps in new list objects rather than clearing these; an adapter keeps the
     * list it was built with, which is why the recyclers are rebuilt after every search.
     */
    private var petLiveList: MutableList<PetModel> = mutableListOf()
    private var petDeceasedList: MutableList<PetModel> = mutableListOf()
    private var livePetAdapter: SearchPetAdapter? = null
    private var deceasedPetAdapter: SearchPetAdapter? = null
    /**
     * Each recycler init makes its own manager and attaches it; the field ends up holding the
     * deceased recycler's manager because that init runs second.
     */
    private var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    private var smoothScroller: androidx.recyclerview.widget.RecyclerView.SmoothScroller? = null

    enum class SearchType { MICROCHIP, OWNER }

    /**
     * Chooses the branch the search click takes; it starts as MICROCHIP and changes through
     * setSelectedWith or the auto-search in setUI.
     */
    var searchType = SearchType.MICROCHIP
    private var masterCountries: String? = null

    private var microChipNumber: String? = null

    /**
     * Must be called before the view is created; a non-empty number makes setUI fill the chip
     * field and start a search on its own.
     */
    fun setData(mNum: String?) {
        this.microChipNumber = mNum
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CallbackVirbac) {
            callbackVirbac = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent, so the layout root is not attached here and the fragment
        // manager adds the returned view.
        return inflater.inflate(R.layout.fragment_update_pets, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the host which screen is opening before the UI is built.
        callbackVirbac?.onCallbackCallOpenFragment("update_or_my_pets")
        setUI(view)
    }

    /**
     * Builds a fresh adapter over whatever petLiveList is now, so calling it after a search binds
     * the newly built list.
     */
    private fun initLivePetsRecycler() {
        livePetAdapter = SearchPetAdapter(petLiveList, activity, this)

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mLiveRecyclerView.layoutManager = linearLayoutManager
        mLiveRecyclerView.adapter = livePetAdapter

        val itemAnimator = mLiveRecyclerView.itemAnimator
        // With change animations off, notifyDataSetChanged after an edit redraws rows without the
        // cross-fade that SimpleItemAnimator would otherwise run.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // A scroller that snaps the target row to the top of the list instead of scrolling only
        // until the row is visible.
        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
    }

    /**
     * Same set-up as the live recycler, but bound to petDeceasedList and mDeceasedRecyclerView.
     */
    private fun initDeceasedPetsRecycler() {
        deceasedPetAdapter = SearchPetAdapter(petDeceasedList, activity, this)

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mDeceasedRecyclerView.layoutManager = linearLayoutManager
        mDeceasedRecyclerView.adapter = deceasedPetAdapter

        val itemAnimator = mDeceasedRecyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
    }

    /**
     * Each cast throws if the id is missing from the inflated layout or the view has another type,
     * so these ids must stay in fragment_update_pets.
     */
    fun bindingViews(view: View) {
        microchip_et = view.findViewById(R.id.et_microchip_number) as AppCompatEditText
        owner_email = view.findViewById(R.id.et_email) as AppCompatEditText
        owner_phone = view.findViewById(R.id.et_phone_number) as AppCompatEditText
        isd_search_spin = view.findViewById(R.id.isd_search_spin) as CountryCodePicker
        search = view.findViewById(R.id.rl_update_pets_search) as RelativeLayout
        tv_chip_error = view.findViewById(R.id.tv_chip_error) as TextViewRegular
        tv_email_error = view.findViewById(R.id.tv_email_error) as TextViewRegular
        tv_phone_error = view.findViewById(R.id.tv_phone_error) as TextViewRegular

        //Adopted user
        tvAdoptedPetOwnerName = view.findViewById(R.id.tv_adopted_pet_owner_name) as TextViewBold
        tvAdoptedPetOwnerEmail = view.findViewById(R.id.tv_adopted_pet_owner_email) as TextViewBold
        tvAdoptedOwnersMobilePhone = view.findViewById(R.id.tv_adopted_owners_mobile_phone) as TextViewBold

        // Applies the shared mobile-number filter to the phone field, so typed input goes through
        // MobileNumberFilterUtil.
        MobileNumberFilterUtil.setMobileNumberIntentFilter(context, owner_phone)
    }

    /**
     * Only empties the error texts; their visibility stays as it is.
     */
    fun clearErrorMessages() {
        tv_chip_error!!.setText("")
        tv_email_error!!.setText("")
        tv_phone_error!!.setText("")
    }


    /**
     * Sends the search as one "email_or_mobile" value: it starts as the email and becomes the
     * phone only when the phone and the picker's country code both pass checkIfNotNull. For
     * example, a phone search passes email "" and phone "27821234567", and that number is sent
     * only if the picker has a code. Any exception is printed and no request goes out.
     */
    private fun fetchOwnerPetDetails(apiCall: APIType, email: String?, phone: String?) {
        try {
            var emailOrMobile = email
            if (CommonUtil.checkIfNotNull(phone)) {
                //Phone
                if (CommonUtil.checkIfNotNull(isd_search_spin!!.selectedCountryCode)) {
                    emailOrMobile = phone
                }
            }
            val params = RequestParams()
            params.add("action", "pet/search-owner-and-pet")
            params.add("email_or_mobile", emailOrMobile)
            getDataFromWeb(apiCall, params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When whoever opens this fragment sets this, back runs it and then asks the host for "home";
     * when it is null, the host's own back handling is used.
     */
    var onClickBack: (() -> Unit)? = null

    private fun initListeners() {
        rl_back.setOnClickListener {
            onClickBack?.let { back ->
                back.invoke()
                callbackVirbac?.onCallbackCallOpenFragment("home")
            } ?: run {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
        }
        rl_notification_appbar.setOnClickListener {
            // The notifications screen opens in the host's frame, and its back is routed to the
            // host.
            val welfareNotificationFragment = NotificationsFragment()
            welfareNotificationFragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }

            callbackVirbac?.openFragmentOnHomeFrameLayout(welfareNotificationFragment)
        }

        // Validates as the user types, so the error line updates on each change; the search click
        // checks again before sending.
        TextChangedListenerUtil.addAfterTextChanged(microchip_et) {
            Validators.validateMicrochipNumber(
                context,
                it.toString(),
                tv_chip_error, true
            )
        }

        TextChangedListenerUtil.addAfterTextChanged(owner_email) {
            Validators.validateEmailAddress(requireContext(), it.toString(), tv_email_error)
        }

        TextChangedListenerUtil.addAfterTextChanged(owner_phone) {
            Validators.validateMobileNo(requireContext(), it.toString(), tv_phone_error)
        }

        search!!.setOnClickListener {
            if (searchType == SearchType.MICROCHIP) {
                // The trimmed text is what gets validated, while the request below is built from
                // the field's raw text.
                val chip = microchip_et!!.text.toString().trim()
                if (Validators.validateMicrochipNumber(requireContext(), chip, tv_chip_error)) {
                    getDataFromWeb(
                        APIType.MICROCHIP,
                        RPCreator.searchPetWithMicrochip(microchip_et!!.text.toString())
                    )
                }
            } else {
                val email = owner_email!!.text.toString().trim()
                val phone = owner_phone!!.text.toString().trim()
                // A non-empty email takes priority; the phone is only validated and used when the
                // email field is empty.
                if (CommonUtil.checkIfNotNull(email)) {
                    if (Validators.validateEmailAddress(requireContext(), email, tv_email_error)) {
                        fetchOwnerPetDetails(
                            APIType.EMAIL,
                            owner_email!!.text.toString(),
                            ""
                        )
                    }
                } else {
                    if (Validators.validateMobileNo(requireContext(), phone, tv_phone_error, true)) {
                        // The picker's code loses its "+" and is put in front of the typed number:
                        // "+27" and "821234567" give "27821234567".
                        val isd = isd_search_spin!!.selectedCountryCode.replace("+", "")
                        val sPhone = isd + phone
                        fetchOwnerPetDetails(APIType.PHONE, "", sPhone)
                    }
                }
            }
        }

        tvWithChip.setOnClickListener {
            setSelectedWith(SearchType.MICROCHIP)
        }

        tvWithOwner.setOnClickListener {
            setSelectedWith(SearchType.OWNER)
        }

        // Allowed only once a result with an ownerId exists. The sub-screen opens in
        // fl_sub_container, and its callback copies the owner fields onto the current model and
        // refreshes the owner card. The sub-screen is then removed whether or not data came back.
        ll_edit_owner_details.setOnClickListener {
            if (mPetOwnerModel != null && CommonUtil.checkIfNotNull(mPetOwnerModel!!.ownerId)) {
                val mFragment = UpdatePetOwnerDetailsFragment()
                mFragment.setData(this.mPetOwnerModel) { modelData ->
                    if (modelData != null && CommonUtil.checkIfNotNull(modelData.ownerId)) {
                        copyOwnerData(modelData)
                        loadOwnerDetails()
                    }
                    removeChildFragment("update_pet_owner_details_tag")
                }
                openChildFragment(mFragment, "update_pet_owner_details_tag")
            }
        }

        // Unlike the owner edit, a valid returned model replaces mPetOwnerModel as a whole, and
        // the chip result view is redrawn from it.
        ll_edit_pet_details.setOnClickListener {
            if (mPetOwnerModel != null && CommonUtil.checkIfNotNull(mPetOwnerModel!!._pet_id)) {
                val mFragment = UpdatePetDetailsFragment()
                mFragment.setData(this.mPetOwnerModel) { modelData ->
                    if (modelData != null && CommonUtil.checkIfNotNull(modelData._pet_id)) {
                        this.mPetOwnerModel = modelData
                        loadPetDetails()
                    }
                    removeChildFragment("update_pet_details_tag")
                }
                openChildFragment(mFragment, "update_pet_details_tag")
            }
        }

        ll_transfer_ownership.setOnClickListener {
            // Opens the transfer flow in the host's frame, with its back routed to the host.
            val transfer = TransferPetOwnershipPOFragment01PetDetails()
            transfer.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(transfer)
        }
    }

    /**
     * The chosen tab gets the menu background and the colour for the user's role, while the other
     * tab loses its background and turns white. The input block for the chosen mode is shown and
     * the other is hidden. A user type other than the three listed keeps the tab's previous text
     * colour.
     */
    private fun setSelectedWith(type: SearchType) {
        searchType = type
        when (type) {
            SearchType.MICROCHIP -> {
                tvWithChip.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.background_my_profile_menu
                )
                when (SessionManager.getInstance().userType) {
                    UserType.PET_OWNER -> tvWithChip.setTextColor(ContextCompat.getColor(requireContext(), R.color.pet_owner_color))
                    UserType.VET -> tvWithChip.setTextColor(ContextCompat.getColor(requireContext(), R.color.vet_color))
                    UserType.WELFARE -> tvWithChip.setTextColor(ContextCompat.getColor(requireContext(), R.color.welfare_color))
                }
                tvWithOwner.background = null
                tvWithOwner.setTextColor(ContextCompat.getColor(requireContext(), R.color.pure_white))

                ll_search_email_mobile.visibility = View.GONE
                ll_search_chip.visibility = View.VISIBLE
            }
            SearchType.OWNER -> {
                tvWithOwner.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.background_my_profile_menu
                )
                when (SessionManager.getInstance().userType) {
                    UserType.PET_OWNER -> tvWithOwner.setTextColor(ContextCompat.getColor(requireContext(), R.color.pet_owner_color))
                    UserType.VET -> tvWithOwner.setTextColor(ContextCompat.getColor(requireContext(), R.color.vet_color))
                    UserType.WELFARE -> tvWithOwner.setTextColor(ContextCompat.getColor(requireContext(), R.color.welfare_color))
                }
                tvWithChip.background = null
                tvWithChip.setTextColor(ContextCompat.getColor(requireContext(), R.color.pure_white))

                ll_search_email_mobile.visibility = View.VISIBLE
                ll_search_chip.visibility = View.GONE
            }
        }
    }


    /**
     * Reads the allowed country codes from SharedPrefer and limits the picker to them; it runs
     * once with the stored value and again after the countries request succeeds.
     */
    private fun setContactInfoMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        isd_search_spin!!.setCustomMasterCountries(masterCountries)
    }

    private fun getAllowedCountryCodes() {
        setContactInfoMasterCountries()
        val requestParams = RequestParams()
        requestParams.put("action", "master/countries")
        // The last argument is passed as true, the same as in getDataFromWeb.
        AsyncWebClient.getInstance()
            .getData(requireActivity(), requestParams, object : AsyncWebClient.WebServiceCallback {

                override fun onData(dataObject: JSONObject?) {
                    dataObject?.let { dataObj ->
                        try {
                            //parse the country details
                            Country.parse(dataObj.optJSONArray("countries"))
                            // The picker is re-read from SharedPrefer only after Country.parse
                            // returns; a parse exception is swallowed, and the picker keeps the
                            // earlier value.
                            setContactInfoMasterCountries()
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }

                // A failed countries request is ignored, so the picker keeps the stored list.
                override fun onError(error: JSONObject?) {
                }
            }, true)
    }

    /**
     * Vets get the vet colour and every other user type gets the welfare colour, pet owners
     * included; the font is set to Barlow semibold either way.
     */
    private fun setCCPTextStyle() {
        if (SessionManager.getInstance().userType == UserType.VET) {
            isd_search_spin!!.getTextView_selectedCountry().setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.vet_color
                )
            )
        } else {
            isd_search_spin!!.getTextView_selectedCountry().setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.welfare_color
                )
            )
        }
        isd_search_spin!!.getTextView_selectedCountry().setTypeface(
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        )
    }

    /**
     * Binding must come first because clearErrorMessages and initListeners dereference the bound
     * views with !!.
     */
    private fun setUI(view: View) {
        bindingViews(view)
        clearErrorMessages()
        initListeners()

        if (CommonUtil.checkIfNotNull(microChipNumber)) {
            microchip_et!!.setText(microChipNumber!!)
            searchType = SearchType.MICROCHIP
            // performClick sends the preset chip through the same validation and request path as a
            // tap; the country codes are not needed for a chip search, so running before they load
            // does no harm.
            search!!.performClick()
        }

        setCCPTextStyle()
        getAllowedCountryCodes()
    }

    /**
     * No request is made when NetworkUtil reports no connection, and nothing else happens on
     * screen here.
     */
    private fun getDataFromWeb(apiCall: APIType, reqParam: RequestParams) {
        if (NetworkUtil.isConnected(context, true)) {
            AsyncWebClient.getInstance().getData(
                requireActivity(),
                reqParam,
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(data: JSONObject?) {
                        // A reply that arrives after the view is destroyed is dropped, because the
                        // result handlers call requireView, which throws when there is no view.
                        if (this@PetInformationFragment.view == null) return
                        data?.let { resp -> handleResponse(apiCall, resp) }
                    }

                    // Errors are handled without that view check.
                    override fun onError(error: JSONObject?) {
                        handleErrors(apiCall, error)
                    }
                }, true
            )
        }
    }

    /**
     * Only an error object with an "email_or_mobile" key shows a message, under the field that
     * matches the request type. Any other error object clears all three messages, and a null error
     * changes nothing.
     */
    private fun handleErrors(apiCall: APIType, errorObject: JSONObject?) {
        errorObject?.let { errObj ->
            if (CommonUtil.checkObject(errObj, "email_or_mobile")) {
                when (apiCall) {
                    APIType.MICROCHIP -> {
                        tv_chip_error!!.text = errObj.optString("email_or_mobile")
                        tv_chip_error!!.visibility = View.VISIBLE
                    }
                    APIType.EMAIL -> {
                        tv_email_error!!.text = errObj.optString("email_or_mobile")
                        tv_email_error!!.visibility = View.VISIBLE
                    }
                    APIType.PHONE -> {
                        tv_phone_error!!.text = errObj.optString("email_or_mobile")
                        tv_phone_error!!.visibility = View.VISIBLE
                    }
                }
            } else {
                clearErrorMessages()
            }
        }

    }

    /**
     * Splits owner searches into EMAIL and PHONE, which SearchType does not, so server errors land
     * under the right input.
     */
    private enum class APIType {
        MICROCHIP, EMAIL, PHONE
    }

    /**
     * Patches only the owner, country, province, title and custom-province fields of the current
     * model in place, so its pet fields survive an owner edit; it does nothing without a current
     * model or an ownerId on the new data.
     */
    private fun copyOwnerData(ownerData: PetModel?) {
        if (this.mPetOwnerModel != null && ownerData != null && CommonUtil.checkIfNotNull(ownerData.ownerId)) {
            this.mPetOwnerModel!!.ownerId = ownerData.ownerId
            this.mPetOwnerModel!!.ownerTitleId = ownerData.ownerTitleId
            this.mPetOwnerModel!!.ownerFirstName = ownerData.ownerFirstName
            this.mPetOwnerModel!!.ownerLastName = ownerData.ownerLastName
            this.mPetOwnerModel!!.ownerDaytimeISD = ownerData.ownerDaytimeISD
            this.mPetOwnerModel!!.ownerDaytimeNumber = ownerData.ownerDaytimeNumber
            this.mPetOwnerModel!!.ownerNighttimeISD = ownerData.ownerNighttimeISD
            this.mPetOwnerModel!!.ownerNighttimeNumber = ownerData.ownerNighttimeNumber
            this.mPetOwnerModel!!.ownerCellISD = ownerData.ownerCellISD
            this.mPetOwnerModel!!.ownerCellNumber = ownerData.ownerCellNumber
            this.mPetOwnerModel!!.ownerEmail = ownerData.ownerEmail
            this.mPetOwnerModel!!.ownerStreet = ownerData.ownerStreet
            this.mPetOwnerModel!!.ownerSuburb = ownerData.ownerSuburb
            this.mPetOwnerModel!!.ownerTown = ownerData.ownerTown
            this.mPetOwnerModel!!.ownerCode = ownerData.ownerCode
            this.mPetOwnerModel!!.ownerCountryId = ownerData.ownerCountryId
            this.mPetOwnerModel!!.ownerProvinceId = ownerData.ownerProvinceId
            this.mPetOwnerModel!!.ownerUserName = ownerData.ownerUserName

            this.mPetOwnerModel!!.countryCode = ownerData.countryCode

            this.mPetOwnerModel!!.countryName = ownerData.countryName
            this.mPetOwnerModel!!.provinceName = ownerData.provinceName
            this.mPetOwnerModel!!.titleName = ownerData.titleName

            this.mPetOwnerModel!!.customProvince = ownerData.customProvince
        }
    }

    /**
     * Fills the owner card from the current model: first and last name joined by a space, and the
     * cell number passed through PhoneUtil.phoneISDTrimmer with its ISD. The card is then shown.
     */
    private fun loadOwnerDetails() {
        this.mPetOwnerModel?.let { owner ->

            requireView().findViewById<TextViewBold>(R.id.tv_owner_name).text =
                owner.ownerFirstName + " " + owner.ownerLastName

            requireView().findViewById<TextViewBold>(R.id.tv_owner_email).text = owner.ownerEmail
            requireView().findViewById<TextViewBold>(R.id.tv_owner_phone).text = PhoneUtil.phoneISDTrimmer(owner.ownerCellISD, owner.ownerCellNumber)

            requireView().findViewById<CardView>(R.id.cv_owner_details).visibility = View.VISIBLE
        }
    }

    private fun parseResultsByEmailorMobile(dataObject: JSONObject?) {
        // The result header repeats what the user typed, not values from the reply, and the
        // owner-mode panels are switched on before the reply is checked for null.
        requireView().findViewById<TextViewBold>(R.id.tv_result_email).text = owner_email!!.text.toString()
        requireView().findViewById<TextViewBold>(R.id.tv_result_phone).text = owner_phone!!.text.toString()

        requireView().findViewById<LinearLayout>(R.id.ll_results_email_phone_header).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_results_email_phone).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_results_chip_header).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_results_chip).visibility = View.GONE

        dataObject?.let { data ->
            this.mPetOwnerModel = PetModel(data)
            loadOwnerDetails()

            // Fresh lists replace the old ones, so the adapters still hold the
            // previous lists. Both recyclers are rebuilt below to bind the new ones,
            // even when the result has no pets.
            petLiveList = mutableListOf()
            petDeceasedList = mutableListOf()
            val petsArray = data.optJSONArray("pets")
            petsArray?.let { petsArray ->
                if (petsArray.length() > 0) {
                    val pets = PetModel.parse(petsArray)
                    if (pets != null && pets.isNotEmpty()) {
                        for (petObj in pets) {
                            petObj?.let {
                                // Only a petIsDeceased of exactly "1" sends a pet to the deceased
                                // list; "0", an empty value or anything else puts it in the live
                                // list.
                                if (CommonUtil.checkIfNotNull(petObj.petIsDeceased) && petObj.petIsDeceased == "1") {
                                    petDeceasedList.add(it)
                                } else {
                                    petLiveList.add(it)
                                }
                            }
                        }
                    }
                }
            }
            initLivePetsRecycler()
            initDeceasedPetsRecycler()
        }
    }

    private fun loadPetDetails() {
        // Every result card is hidden first, so only the cards chosen by the branch below end up
        // visible.
        requireView().findViewById<CardView>(R.id.cv_vet_welfare_details).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.cv_owner_details).visibility = View.GONE
        requireView().findViewById<CardView>(R.id.cv_adopted_pet_owner_details).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_chip_not_assigned_msg).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_results_chip).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_transfer_ownership).visibility = View.GONE

        Log.d("PetInformationFragment: loadPetDetails", "loadPetDetails: ")

        this.mPetOwnerModel?.let { pet ->
            requireView().findViewById<TextViewBold>(R.id.tv_chip_number).text = pet.petChipNo

            //1.Check pet chip status and display vet or welfare details
            if (!pet.isChipAssignedToAPet()) {
                //2.Set vet or welfare for the chip as applicable and show vet/welfare details

                if (pet.isChipRegisteredByVet()) {
                    requireView().findViewById<TextViewBold>(R.id.tv_not_assigned_msg).text = getString(R.string.this_chip_number_has_not_been_assigned_to_a_pet___vet)
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_vet_or_welfare).text = getString(R.string.vet)
                    requireView().findViewById<TextViewMedium>(R.id.tv_lbl_practice_no).text = getString(R.string.vet_practise_no_)
                    requireView().findViewById<TextViewMedium>(R.id.tv_lbl_practice_name).text = getString(R.string.vet_practise_name_)
                } else if (pet.isChipRegisteredByWelfare()) {
                    requireView().findViewById<TextViewBold>(R.id.tv_not_assigned_msg).text = getString(R.string.this_chip_number_has_not_been_assigned_to_a_pet___welfare)
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_vet_or_welfare).text = getString(R.string.welfare)
                    requireView().findViewById<TextViewMedium>(R.id.tv_lbl_practice_no).text = getString(R.string.welfare_npo_no_)
                    requireView().findViewById<TextViewMedium>(R.id.tv_lbl_practice_name).text = getString(R.string.welfare_name_)
                } else {
                    // When the chip is registered by neither a vet nor a welfare, the message and
                    // labels are blanked but the details card is still shown.
                    requireView().findViewById<TextViewBold>(R.id.tv_not_assigned_msg).text = ""
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_vet_or_welfare).text = ""
                    requireView().findViewById<TextViewMedium>(R.id.tv_lbl_practice_no).text = ""
                    requireView().findViewById<TextViewMedium>(R.id.tv_lbl_practice_name).text = ""
                }

                requireView().findViewById<TextViewMedium>(R.id.tv_lbl_work_phone_no).text = getString(R.string.work_phone_no_)
                requireView().findViewById<TextViewBold>(R.id.tv_practice_no).text = pet.petVetWelPractice
                requireView().findViewById<TextViewBold>(R.id.tv_practice_name).text = pet.petVetWelName

                val isd = pet.petVetWelTelISD?.trim() ?: ""
                val number = pet.petVetWelTelNumber ?: ""
                // The ISD is removed only when the number starts with it. For example, ISD "27"
                // and number "27821234567" display as "821234567".
                requireView().findViewById<TextViewBold>(R.id.tv_work_phone_no).text = number.removePrefix(isd)

                requireView().findViewById<LinearLayout>(R.id.ll_chip_not_assigned_msg).visibility = View.VISIBLE
                requireView().findViewById<CardView>(R.id.cv_vet_welfare_details).visibility = View.VISIBLE
            }

            //3.1. Chip is assigned displays all details and display ownership transfer button
            else {
                // An assigned chip shows the pet and owner details and enables the ownership
                // transfer button.
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_results_chip).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_transfer_ownership).visibility = View.VISIBLE

                requireView().findViewById<TextViewBold>(R.id.tv_pet_name).text = pet.petName
                requireView().findViewById<TextViewBold>(R.id.tv_owner_name).text = pet.ownerFirstName + " " + pet.ownerLastName
                requireView().findViewById<TextViewBold>(R.id.tv_owner_email).text = pet.ownerEmail
                val ownerCelISD = pet.ownerCellISD
                val ownerCell = pet.ownerCellNumber
                requireView().findViewById<TextViewBold>(R.id.tv_owner_phone).text = PhoneUtil.phoneISDTrimmer(ownerCelISD, ownerCell)

                requireView().findViewById<CardView>(R.id.cv_owner_details).visibility = View.VISIBLE
                // The adopted-owner card stays hidden unless the model says its details should be
                // shown.
                requireView().findViewById<CardView>(R.id.cv_adopted_pet_owner_details).visibility = View.GONE
                if (pet.isPetAdoptedOwnerDetailsToShow()) {
                    tvAdoptedPetOwnerName!!.text = pet.petAdoptedOwnerName.trim()
                    tvAdoptedPetOwnerEmail!!.text = pet.petAdoptedOwnerEmail.trim()
                    // With no mobile number, the phone text is cleared. Without
                    // an ISD, the raw mobile is shown with no "+" prefix.
                    if (CommonUtil.checkIfNotNull(pet.petAdoptedOwnerMobile)) {
                        if (CommonUtil.checkIfNotNull(pet.petAdoptedOwnerISD)) {
                            // The shown value is "+", the ISD and a space in front of whatever
                            // phoneISDTrimmer returns for that ISD and mobile.
                            val numWithIsd = String.format(
                                "+%s %s",
                                pet.petAdoptedOwnerISD,
                                PhoneUtil.phoneISDTrimmer(pet.petAdoptedOwnerISD, pet.petAdoptedOwnerMobile)
                            )
                            tvAdoptedOwnersMobilePhone!!.text = numWithIsd
                        } else {
                            tvAdoptedOwnersMobilePhone!!.text = pet.petAdoptedOwnerMobile
                        }
                    } else {
                        tvAdoptedOwnersMobilePhone!!.text = ""
                    }
                    requireView().findViewById<CardView>(R.id.cv_adopted_pet_owner_details).visibility = View.VISIBLE
                }

                // The listener is set again on each load and reads mPetOwnerModel only when
                // clicked, so it always passes the latest model.
                requireView().findViewById<TextViewSemiBold>(R.id.tv_temporary_contact_update).setOnClickListener {
                    onTemporaryContactEdit(mPetOwnerModel)
                }
            }
        }
    }

    private fun parseResultsByChip(dataObject: JSONObject?) {
        // Reads the chip field through the synthetic view reference; this is the same view that
        // bindingViews stores in microchip_et.
        requireView().findViewById<TextViewBold>(R.id.tv_results_chip).text = et_microchip_number!!.text.toString()

        requireView().findViewById<LinearLayout>(R.id.ll_results_email_phone_header).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_results_email_phone).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_results_chip_header).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_results_chip).visibility = View.VISIBLE

        dataObject?.let {
            // The whole reply becomes the current model, and loadPetDetails then picks which cards
            // to show from its chip status.
            this.mPetOwnerModel = PetModel(it)

            loadPetDetails()
        }
    }

    /**
     * A null reply is ignored; MICROCHIP replies go to the chip view, and EMAIL and PHONE replies
     * go to the owner view.
     */
    private fun handleResponse(apiType: APIType, dataObject: JSONObject?) {
        dataObject?.let { data ->
            when (apiType) {
                APIType.MICROCHIP -> parseResultsByChip(data)
                APIType.EMAIL, APIType.PHONE -> parseResultsByEmailorMobile(data)
            }
        }
    }

    /**
     * One shared container hosts the sub-screens; it is shown here and hidden again in
     * removeChildFragment, and the tag is what the removal looks up.
     */
    private fun openChildFragment(fragment: Fragment, tag: String) {
        requireView().findViewById<FrameLayout>(R.id.fl_sub_container).visibility = View.VISIBLE
        ActivityUtil.addSubFragmentToFragment(
            childFragmentManager,
            fragment,
            requireView().findViewById<FrameLayout>(R.id.fl_sub_container).id, tag
        )
    }

    private fun removeChildFragment(tag: String) {
        requireView().findViewById<FrameLayout>(R.id.fl_sub_container).visibility = View.GONE
        ActivityUtil.removeChildFragmentFromFragment(childFragmentManager, tag)
    }


    /**
     * A linear scan comparing trimmed ids, so " 12" matches "12". It returns -1 for an empty list,
     * an empty id or no match.
     */
    private fun getLiveIndex(pet_id: String?): Int {
        if (petLiveList.isNotEmpty() && CommonUtil.checkIfNotNull(pet_id)) {
            for (i in petLiveList.indices) {
                if (CommonUtil.checkIfNotNull(petLiveList[i]._pet_id)) {
                    if (petLiveList[i]._pet_id.trim() == pet_id!!.trim()) return i
                }
            }
        }
        return -1
    }

    /**
     * Same lookup as getLiveIndex, over the deceased list.
     */
    private fun getDeceasedIndex(pet_id: String?): Int {
        if (petDeceasedList.isNotEmpty() && CommonUtil.checkIfNotNull(pet_id)) {
            for (i in petDeceasedList.indices) {
                if (CommonUtil.checkIfNotNull(petDeceasedList[i]._pet_id)) {
                    if (petDeceasedList[i]._pet_id.trim() == pet_id!!.trim()) return i
                }
            }
        }

        return -1
    }

    /**
     * Called from a pet row, and opens the pet editor in the host's frame rather than the child
     * container. Its callback replaces the matching entry in the live list, or else in the
     * deceased list, so an edited pet stays in the list it was found in, and a pet found in
     * neither is not added. The host's back is called afterwards in every case.
     */
    override fun onPetEdit(petModel: PetModel?) {
        if (petModel != null && CommonUtil.checkIfNotNull(petModel._pet_id)) {
            val fragment = UpdatePetDetailsFragment()
            fragment.setData(petModel) { model ->
                if (model != null && CommonUtil.checkIfNotNull(model._pet_id)) {
                    val listIndex = getLiveIndex(model._pet_id)
                    if (listIndex != -1) {
                        //Update in Pet Live list
                        petLiveList.set(listIndex, model)
                        // notifyDataSetChanged is skipped while the recycler is computing a
                        // layout, so the new data shows on the next refresh.
                        if (livePetAdapter != null && !mLiveRecyclerView.isComputingLayout) {
                            livePetAdapter!!.notifyDataSetChanged()
                        }
                    } else {

                        val deceasedIndex = getDeceasedIndex(model._pet_id)
                        if (deceasedIndex != -1) {
                            //Update the Pet Deceased list
                            petDeceasedList.set(deceasedIndex, model)
                            if (deceasedPetAdapter != null && !mDeceasedRecyclerView.isComputingLayout) {
                                deceasedPetAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                }

                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }

    /**
     * A null model does nothing; otherwise the temporary address editor opens in the host's frame
     * with the pet and an empty list, and its back is routed to the host.
     */
    override fun onTemporaryContactEdit(petModel: PetModel?) {
        petModel?.let { pet ->
            val fragment = UpdatePetTemporaryAddressFragment()
            fragment.setData(pet, ArrayList())
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }

}
