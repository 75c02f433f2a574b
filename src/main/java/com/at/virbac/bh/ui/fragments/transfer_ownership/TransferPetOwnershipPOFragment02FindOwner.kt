/*
 * Drives the pet-ownership transfer step in which the user looks up a new owner by email or mobile
 * number, reviews both owners and confirms. The view is wired in a fixed order (views, listeners,
 * country picker, then displayed data), and a pet handed over through setData is shown when the
 * view is built. A search goes through fetchOwnerDetails and callAPI; a found owner is stored in
 * ownerData and rendered by loadData, otherwise OwnerNotFoundDialog offers the Contact Us screen.
 * Confirming sends a transfer request, and success opens the next fragment through the host's
 * CallbackVirbac. Keyboard and scroll events collapse or restore the non-sticky header block.
 */
package com.at.virbac.bh.ui.fragments.transfer_ownership

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.PetOwnerDataModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.OwnerNotFoundDialog
import com.at.virbac.bh.ui.fragments.ContactUsFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_transfer_ownership_step_2.view.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.json.JSONObject

class TransferPetOwnershipPOFragment02FindOwner : Fragment(), View.OnClickListener {

    var petModel: PetModel? = null
    var ownerData: PetOwnerDataModel? = null

    //CallBack
    var onClickBack: (() -> Unit)? = null

    var onScrollingUp: (() -> Unit)? = null
    var onScrollToZero: (() -> Unit)? = null

    /**
     * Scroll latch: true means the next downward scroll collapses the header; it stays false after
     * a collapse until the scroll position returns to 0.
     */
    var check_ScrollingDown = true

    private var mActivity: BaseActivity? = null
    private var masterCountries: String? = null
    private var keyboardUnregistrar: Unregistrar? = null
    var callbackVirbac: CallbackVirbac? = null

    /**
     * Holds the header's height, captured once in bindViews and used as the target translation
     * when the header is restored; reading it before bindViews runs throws IllegalStateException.
     */
    var non_sticky_height by Delegates.notNull<Float>()

    companion object {
        val CONTACT_US = "contact_us"
        val TRANSFER_OWNERSHIP_SUCCESS = "transfer_ownership_success"
        private const val TAG = "VBH_TransferPetOwnershipPOFragment02FindOwner"
    }

    /*-----------UI---------*/
    private var sv_main:ScrollView? = null
    private var rlBack: RelativeLayout? = null
    private var ll_sticky:LinearLayout? = null
    private var ll_non_sticky:LinearLayout? = null
    /*-----------END---------*/

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CallbackVirbac: a non-null context of any other type makes this
        // cast throw ClassCastException.
        callbackVirbac = context as CallbackVirbac?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_transfer_ownership_step_2, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        setUI(view)
    }

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    private fun setUI(view: View) {
        // bindViews must run first because setUIListeners reads sv_main; with the order swapped,
        // sv_main would still be null and the scroll listener would silently not be set.
        bindViews(view)
        setUIListeners()
        setPrimaryUI()
        // On first display ownerData is null, so only the current pet and owner fields are filled
        // here.
        loadData()
    }

    /**
     * Only stores the model; the view is not refreshed, so this must be called before the view is
     * created, or loadData must be called afterwards.
     */
    fun setData(petModel:PetModel){
        this.petModel = petModel
    }

    private fun setPrimaryUI() {

        requireView().ccp_transfer_isd.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        // Applies the stored country list immediately and then asks the server for the SMS-allowed
        // countries.
        getAllowedCountryCodes()
        MobileNumberFilterUtil.setMobileNumberIntentFilter(requireContext(), requireView().et_transfer_mobile_phone)
    }

    private fun setMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        requireView().ccp_transfer_isd.setCustomMasterCountries(masterCountries)
    }

    /**
     * Server errors and parse failures are ignored, which leaves the picker on the previously
     * stored list.
     */
    private fun getAllowedCountryCodes() {
        setMasterCountries()
        val params = RequestParams()
        params.put("action", "master/countries")
        //1 - Filtering - Sms Allowed Countries
        params.put("country_sms_is_allowed", 1)
        AsyncWebClient.getInstance()
            .getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            Country.parse(dataObject.optJSONArray("countries"))
                            // Re-reads the stored list after Country.parse, so whatever that parse
                            // stored is applied to the picker.
                            setMasterCountries()
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onError(error: JSONObject?) {

                }
            }, true)
    }

    private fun fetchOwnerDetails(email: String, phone: String) {
        try {

            val petDetails = RequestParams()

            petDetails.add("action", "pet/search-owner")
            // Phone wins only when it is non-empty and a country code is selected. Example: ("",
            // "5551234") with a code selected sends "5551234"; with no code selected it sends the
            // email argument instead. The country code itself is not added to the request.
            val result = if (CommonUtil.checkIfNotNull(phone)
                && CommonUtil.checkIfNotNull(requireView().ccp_transfer_isd.selectedCountryCode)
            ) {
                phone
            } else {
                email
            }
            petDetails.add("email_or_mobile", result)

            callAPI(requestParams = petDetails,false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shared by owner search (isTransferRequest false) and transfer confirmation (true). Nothing
     * is sent while offline, and a null success payload is ignored.
     */
    private fun callAPI(requestParams:RequestParams,isTransferRequest:Boolean) {
        KeyboardUtil.hideSoftKeyboard(activity)
        if (NetworkUtil.isConnected(requireContext(), true)) {
            AsyncWebClient.getInstance()
                .getData(requireActivity(), requestParams, object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {

                        if (dataObject != null) {
                            try {
                               // For a transfer, any non-null response counts as success. Back
                               // from the success screen notifies the host and then this
                               // fragment's own onClickBack.
                               if (isTransferRequest){
                                    val transferPetOwnershipPOFragment03Success = TransferPetOwnershipPOFragment03Success()
                                   transferPetOwnershipPOFragment03Success.onClickBack = {
                                       callbackVirbac?.onCallbackClickBackOnFragment()
                                       onClickBack?.invoke()
                                   }
                                   callbackVirbac?.openFragmentOnHomeFrameLayout(transferPetOwnershipPOFragment03Success)

                                }
                                else{
                                   // Cleared first, so an owner from an earlier search cannot be
                                   // confirmed after a later search fails.
                                   ownerData = null
                                   val obj = dataObject.optJSONObject("owner_data")
                                   if (obj!=null){
                                       ownerData = PetOwnerDataModel(obj)
                                       if (ownerData!=null){
                                           loadData()
                                       }else{
                                           //SHOW OWNER MISSING DIALOG
                                           showOwnerNotFoundDialog()
                                       }

                                   }else{
                                       showOwnerNotFoundDialog()
                                   }
                               }
                            } catch (e: Exception) {
                              // A malformed search response is treated as "owner not found";
                              // exceptions during a transfer are swallowed.
                              if (!isTransferRequest){
                                  showOwnerNotFoundDialog()
                              }
                            }
                        }
                    }
                    // Errors from a transfer request are ignored. For a search, the server's
                    // email_or_mobile message is shown under both the email field and the phone
                    // field, and the not-found dialog always follows.
                    override fun onError(errorObject:JSONObject?) {
                        if (!isTransferRequest){
                            ownerData = null
                            if (errorObject!=null){
                                if(CommonUtil.checkObject(errorObject,"email_or_mobile")){
                                    val block = requireView().tv_error_enter_email
                                    block.text = errorObject.optString("email_or_mobile")
                                    block.visibility = View.VISIBLE
                                }else{
                                    val block = requireView().tv_error_enter_email
                                    block.visibility = View.GONE
                                }
                                if(CommonUtil.checkObject(errorObject,"email_or_mobile")){
                                    val block = requireView().tv_error_enter_mobile_phone
                                    block.text = errorObject.optString("email_or_mobile")
                                    block.visibility = View.VISIBLE
                                }else{
                                    val block = requireView().tv_error_enter_mobile_phone
                                    block.visibility = View.GONE
                                }
                            }
                            //SHOW OWNER MISSING DIALOG
                            showOwnerNotFoundDialog()
                        }
                    }
                }, true)
        }
    }

    /**
     * The dialog is prefilled with the current field texts. Its action opens Contact Us, whose
     * back action only notifies the host.
     */
    fun showOwnerNotFoundDialog() {
        val ownerNotFound = OwnerNotFoundDialog(
            requireContext(),
            requireView().et_transfer_email.text.toString(),
            requireView().et_transfer_mobile_phone.text.toString()
        ) {
            val contactUsFragment = ContactUsFragment()
            contactUsFragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(contactUsFragment)
        }
        if (!ownerNotFound.isShowing) {
            ownerNotFound.show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_clear_chip_email -> {
                requireView().et_transfer_email.setText("")
            }
            R.id.iv_clear_chip_phone -> {
                requireView().et_transfer_mobile_phone.setText("")
            }
            R.id.iv_search_chip_phone -> {
                //Find Owner Phone
                val phone = requireView().et_transfer_mobile_phone
                // Trimming every char <= ' ' strips spaces and control characters at both ends.
                // Invalid input does nothing here, because the text watcher already shows the
                // error.
                val trimmed: String = phone.text.toString().trim { it <= ' ' }
                if (ValidatorUtil.isValidPhone(trimmed)){
                    //PROCEED WITH PHONE
                    fetchOwnerDetails("", trimmed)
                }
            }
            R.id.iv_search_chip_email -> {
                //Find Owner Email

                val email = requireView().et_transfer_email

                val trimmed: String = email.text.toString().trim { it <= ' ' }
                if (ValidatorUtil.isValidEmailAddress(trimmed)){
                    //PROCEED WITH EMAIL
                    fetchOwnerDetails(trimmed, "")
                }
            }
            R.id.rlBack ->
            {
                onClickBack?.invoke()
            }
            R.id.tv_confirm_transfer -> {
                // Both a found owner id and the pet's chip number are required; otherwise the
                // not-found dialog is shown instead of sending anything.
                if (ownerData!=null && CommonUtil.checkIfNotNull(ownerData!!.get_owner_id())
                    && petModel!=null && CommonUtil.checkIfNotNull(petModel!!.getPetChipNo())){
                    val petDetails = RequestParams()
                    petDetails.add("action", "pet/send-transfer-ownership-request")
                    petDetails.add("new_owner_id", ownerData!!.get_owner_id())
                    petDetails.add("pet_chip_no", petModel!!.getPetChipNo())
                    callAPI(requestParams = petDetails,true)
                }else{
                    showOwnerNotFoundDialog()
                }

            }
        }
    }

    private fun clearErrorViews() {
        requireView().tv_error_enter_email.visibility = View.GONE
        requireView().tv_error_enter_mobile_phone.visibility = View.GONE
    }

    private fun setUIListeners() {
        // Validates on every edit and shows the clear icon only when the trimmed text passes
        // CommonUtil.checkIfNotNull, so input made only of spaces hides it.
        TextChangedListenerUtil.addAfterTextChanged(requireView().et_transfer_mobile_phone) { editable ->
            Validators.validateMobileNo(
                requireContext(),
                editable.toString(),
                requireView().tv_error_enter_mobile_phone
            )
            val text = editable.toString()
            val trimmed: String = text.trim { it <= ' ' }
            if (!CommonUtil.checkIfNotNull(trimmed)) {
                requireView().iv_clear_chip_phone.visibility = View.GONE
            } else {
                requireView().iv_clear_chip_phone.visibility = View.VISIBLE
            }
        }
        TextChangedListenerUtil.addAfterTextChanged(requireView().et_transfer_email) { editable ->
            Validators.validateEmailAddress(
                requireContext(),
                editable.toString(),
                requireView().tv_error_enter_email
            )
            val text = editable.toString()
            val trimmed: String = text.trim { it <= ' ' }
            if (!CommonUtil.checkIfNotNull(trimmed)) {
                requireView().iv_clear_chip_email.visibility = View.GONE
            } else {
                requireView().iv_clear_chip_email.visibility = View.VISIBLE
            }
        }

        // The keyboard's search key goes through the same click path as the search icon, so
        // validation is not duplicated.
        requireView().et_transfer_email.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftKeyboard(activity)
                requireView().iv_search_chip_email.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        requireView().et_transfer_mobile_phone.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftKeyboard(activity)
                requireView().iv_search_chip_phone.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        // Checked shows the mobile search row and unchecked shows the email row; only one row is
        // visible at a time.
        requireView().cb_email_mob_switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().ll_mobile_search.visibility = View.VISIBLE
                requireView().ll_email_search.visibility = View.GONE
            } else {
                requireView().ll_email_search.visibility = View.VISIBLE
                requireView().ll_mobile_search.visibility = View.GONE
            }
        }

        // Any earlier registration is dropped before a new one is made, and onDestroyView releases
        // the current one, so the activity-level listener does not outlive this view.
        keyboardUnregistrar?.unregister()
        // An open keyboard collapses the header to leave room for the fields; closing the keyboard
        // restores it.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity()) { isOpen ->
            if (isOpen) {
                 onScrollingDown()
            } else {
                onScrollingUp()
            }
        }

        // Example: scrolling from 0 to 40 with the latch true collapses the header and sets it
        // false, so further downward scrolls do nothing. Scrolling back to 0 restores the header
        // and resets the latch to true.
        sv_main?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY && check_ScrollingDown) {
                check_ScrollingDown = false
                onScrollingDown()
            }
            if (scrollY == 0 && !check_ScrollingDown) {
                check_ScrollingDown = true
                onScrollingUp()
            }
        }

    }

    /**
     * Fills the current owner from petModel and the new owner from ownerData, skipping whichever
     * is null. Exceptions are only printed, so any fields set before the failure remain.
     */
    fun loadData(){
        try {
            if (petModel!=null){
                with(petModel){
                    requireView().tv_chip_number.text = petModel!!.getPetChipNo()
                    requireView().tv_pet_name.text = petModel!!.getPetName()
                    requireView().pet_name.text = petModel!!.getPetName()

                    // Joined with spaces and trimmed, so a blank title leaves no leading space: "
                    // Ann Lee" becomes "Ann Lee".
                    val ownerInfo = "${petModel!!.getTitleName()} ${petModel!!.getOwnerFirstName()} ${petModel!!.getOwnerLastName()}"
                    requireView().ownerName.text = ownerInfo.trim()
                    requireView().ownerEmail.text = petModel!!.getOwnerEmail()
                }

            }
            if (ownerData!=null){
                with(ownerData){
                    val ownerInfoNew = "${ownerData!!.getTitle_name()} ${ownerData!!.getOwner_first_name()} ${ownerData!!.getOwner_last_name()}"
                    requireView().newOwnerName.text = ownerInfoNew.trim()
                    requireView().newOwnerEmail.text = ownerData!!.getOwner_email()


                    val isdCode = ownerData!!.getOwner_cell_isd()
                    val cellNo = ownerData!!.getOwner_cell_number()

                    // The displayed phone text is built by PhoneUtil.phoneISDTrimmer from the ISD
                    // code and the cell number.
                    requireView().newOwnerPhone.text = PhoneUtil.phoneISDTrimmer(isdCode,cellNo)

                }

            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }


    }

    /**
     * Called from onViewCreated, so requireView() returns the same view that is passed in. Error
     * labels start hidden, and every clickable control routes to onClick.
     */
    fun bindViews(view:View) {

        clearErrorViews()
        requireView().iv_search_chip_email.setOnClickListener(this)
        requireView().iv_search_chip_phone.setOnClickListener(this)

        requireView().iv_clear_chip_email.setOnClickListener(this)
        requireView().iv_clear_chip_phone.setOnClickListener(this)
        requireView().tv_confirm_transfer.setOnClickListener(this)


        rlBack = view.findViewById<View>(R.id.rlBack) as RelativeLayout
        rlBack!!.setOnClickListener(this)

        sv_main = view.findViewById(R.id.sv_main_step2)
        ll_non_sticky = view.findViewById(R.id.ll_non_sticky_step2)
        ll_sticky = view.findViewById(R.id.ll_sticky_step2)
        // Takes the header's height at the moment of binding; it is not updated afterwards.
        ll_non_sticky!!.height.also { non_sticky_height = it.toFloat() }
    }

    /**
     * Makes the header visible and fades it from 0 to 1 while translating it to non_sticky_height.
     * Clearing the listener stops the GONE listener set by onScrollingDown from hiding the header
     * when this animation ends. No duration is set, so the animator's default applies.
     */
    private fun onScrollingUp(){

        ll_non_sticky?.apply {
            visibility= View.VISIBLE
            alpha= 0f
            animate()
                .translationY(non_sticky_height)
                .alpha(1.0f)
                .setListener(null)
        }

    }

    /**
     * Slides the header to translation 0 over 300 ms and then sets it to GONE, which removes its
     * space from the layout.
     */
    private fun onScrollingDown(){
        ll_non_sticky?.animate()
            ?.translationY(0f)
            ?.setDuration(300)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ll_non_sticky?.visibility= View.GONE
                }
            })
    }
}
