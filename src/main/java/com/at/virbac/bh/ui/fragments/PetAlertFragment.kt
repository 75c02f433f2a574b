/*
 * Runs the screen where a pet owner sends a missing-pet or found-pet alert for one of their living
 * pets. On view creation it wires the click handlers, sets the notification bell and asks the
 * server for the owner's pets, which fill a spinner. The alert button reads the current tab. A
 * missing alert first asks for location consent and permissions, then opens a child map fragment
 * whose confirmed coordinates go into the request. A found alert is sent at once with the selected
 * pet's id. Every request goes through callApi, and each response is routed by the type captured
 * when the request was made.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.PetModelData
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.dialog.DialogWeb
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.web.AsyncWebClient
import com.jaredrummler.materialspinner.MaterialSpinner
import com.tbruyelle.rxpermissions3.RxPermissions
import org.json.JSONObject

/**
 * The host activity must implement CallbackVirbac, because onAttach casts the context to it and
 * the navigation clicks go through it.
 */
class PetAlertFragment : Fragment() {
    /**
     * Log tag used when handling a response fails.
     */
    private val TAG = "VBH_" + this::class.simpleName
    private var mContext: Context? = null

    /**
     * Living pets with an id, in the order they were given to the spinner, so getPetID can map a
     * spinner position back to a pet.
     */
    private val petList= mutableListOf<PetModel>()

    /**
     * Selected tab, missing by default. It is read by setSelectedWith for styling and by the alert
     * button to choose the flow.
     */
    private var apiCallType: ApiCallType = ApiCallType.MISSING_PET_ALERT

    /**
     * Set by the parent. The back row calls it, and nothing happens if it is null.
     */
    var onClickBack: (() -> Unit)? = null

    var callbackVirbac: CallbackVirbac? = null

    /**
     * GetOwnerPetListParam is not a tab. It only tags the pet-list request so handleResponse can
     * tell that response apart from the two alert responses.
     */
    enum class ApiCallType {
        GetOwnerPetListParam,
        MISSING_PET_ALERT,
        FOUND_PET_ALERT
    }

    /**
     * Call before the view is created to choose the starting tab, since setUI styles the tabs from
     * this value.
     */
    fun setData(type: ApiCallType) {
        this.apiCallType = type
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement CallbackVirbac, so
        // attaching fails early instead of at the first click.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_pet_alert, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        // setUI uses requireView, so it can only run once the view exists.
        setUI()
    }

    /**
     * ---------- SET NOTIFICATION COUNT -----------------
     */
    private fun setNotificationCount() {
        // The unread count is stored as a string and converted by CommonUtil.getInt. Any value
        // above zero shows the notified bell, otherwise the plain bell.
        if (CommonUtil.getInt(SharedPrefer.getString("notification_unread_count")) > 0) {
            requireView().findViewById<ImageView>(R.id.iv_notification).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        } else {
            requireView().findViewById<ImageView>(R.id.iv_notification).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
        }
    }

    /**
     * ---------- SET UI -----------------
     */
    private fun setUI() {
        // Listeners are wired before the pet-list request starts. The request is asynchronous, so
        // the spinner fills later in handleResponse.
        initListeners()
        setNotificationCount()
        // get pet list for spinner
        callApi(ApiCallType.GetOwnerPetListParam, RPCreator.getLivePetListParam())
        requireView().findViewById<TextViewRegular>(R.id.tv_alert_error_select_pet_name).setVisibility(View.GONE)
        // Applies the tab styling from apiCallType, which may have been set through setData before
        // this point.
        setSelectedWith()
    }

    /**
     * ---------- INIT LISTENERS -----------------
     */
    private fun initListeners() {
        requireView().findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener {
            onClickBack?.invoke()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_notification_app_bar).setOnClickListener {
            // The notifications screen's back action goes to the host, which decides what to show
            // next.
            val fragment = NotificationsFragment()
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
        requireView().findViewById<TextViewMedium>(R.id.btn_alert).setOnClickListener {
            // Missing alerts need a location, so the user is asked for consent before any system
            // permission prompt. Declining only shows a toast and sends nothing.
            if (apiCallType == ApiCallType.MISSING_PET_ALERT) {
                DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.TWO_BUTTONS, object : DialogGeneric.CallBack {
                    override fun onOK() {
                        showMap()
                    }

                    override fun onCancel() {
                        Toast.makeText(requireContext(), R.string.unable_find_pet_location, Toast.LENGTH_SHORT).show()
                    }
                }).setMessage(getString(R.string.missing_pet_dialog_location)).setOKButtonText(getString(R.string.allow)).setCancelButtonText(getString(R.string.don_allow)).show()
            } else {
                // A found alert needs no location, so it is sent as soon as a pet is selected. An
                // empty id means no pet is chosen, and an info dialog is shown.
                if (CommonUtil.checkIfNotNull(getPetID())) {
                    // call API found alert
                    callApi(ApiCallType.FOUND_PET_ALERT, RPCreator.getOwnerFoundPetAlertParam(getPetID()))
                } else {
                    DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null).setHeader(DialogGeneric.DialogHeader.INFO).setMessage(requireContext().getString(R.string.please_select_pet_name)).show()
                }
            }
        }
        requireView().findViewById<TextViewMedium>(R.id.tv_missing).setOnClickListener {
            // Switching tabs only changes the mode and styling. The pet selection stays as it was.
            apiCallType = ApiCallType.MISSING_PET_ALERT
            setSelectedWith()
        }
        requireView().findViewById<TextViewMedium>(R.id.tv_found).setOnClickListener {
            apiCallType = ApiCallType.FOUND_PET_ALERT
            setSelectedWith()
        }
    }

    /**
     * ---------- SHOW MAP ALERT -----------------
     */
    private fun showMap() {
        // Asks for both fine and coarse location. The subscriber receives one boolean result for
        // the pair, and the map opens only when it is true.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    val fragment = GPSCoordinateFragment()
                    fragment.onClickBack = {
                        callbackVirbac?.onCallbackClickBackOnFragment()
                    }
                    // Receives the coordinates the user confirmed on the map and turns them into
                    // the missing-alert request.
                    fragment.onLocationConfirmClick = { latitude, longitude ->
                        removeChildFragment("gps_coordinate_pet_tag")
                        if (CommonUtil.checkIfNotNull(latitude.toString()) && CommonUtil.checkIfNotNull(longitude.toString())) {
                            // The pet is read at confirm time, so a selection changed while the
                            // map was open is the one sent.
                            if (CommonUtil.checkIfNotNull(getPetID())) {
                                // call API missing alert
                                callApi(ApiCallType.MISSING_PET_ALERT, RPCreator.getOwnerMissingPetAlertParam(getPetID(), latitude.toString(), longitude.toString()))
                            } else {
                                DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null).setHeader(DialogGeneric.DialogHeader.INFO).setMessage(requireContext().getString(R.string.please_select_pet_name)).show()
                            }
                        } else {
                            DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null).setHeader(DialogGeneric.DialogHeader.INFO).setMessage(requireContext().getString(R.string.please_enter_a_valid_location)).show()
                        }
                    }
                    // The tag must match the one given to removeChildFragment in the confirm
                    // handler, or the map cannot be found and removed.
                    openChildFragment(fragment, "gps_coordinate_pet_tag")
                } else {
                    Toast.makeText(activity, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Highlights the active tab, dims the other and swaps the description text.
     * GetOwnerPetListParam falls into the empty branch and changes nothing.
     */
    private fun setSelectedWith(){
        when (apiCallType) {
            ApiCallType.MISSING_PET_ALERT -> {
                requireView().findViewById<TextViewRegular>(R.id.tv_description).setText(getString(R.string.if_your_pet_has_been_missing_notified))
                requireView().findViewById<TextViewMedium>(R.id.tv_missing).setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_my_profile_menu))
                requireView().findViewById<TextViewMedium>(R.id.tv_missing).setTextColor(ContextCompat.getColor(requireContext(), R.color.pet_owner_color))
                requireView().findViewById<TextViewMedium>(R.id.tv_found).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                requireView().findViewById<TextViewMedium>(R.id.tv_found).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            ApiCallType.FOUND_PET_ALERT -> {
                requireView().findViewById<TextViewRegular>(R.id.tv_description).setText(getString(R.string.if_your_pet_has_been_found_notified))
                requireView().findViewById<TextViewMedium>(R.id.tv_found).setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_my_profile_menu))
                requireView().findViewById<TextViewMedium>(R.id.tv_found).setTextColor(ContextCompat.getColor(requireContext(), R.color.pet_owner_color))
                requireView().findViewById<TextViewMedium>(R.id.tv_missing).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                requireView().findViewById<TextViewMedium>(R.id.tv_missing).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            else -> {}
        }
    }

    /**
     * ---------- CALL API -----------------
     */
    private fun callApi(apiCallType: ApiCallType, reqParam: RequestParams) {
        // apiCallType here is the parameter, not the field. The callback captures it, so switching
        // tabs while a request runs does not change how its response is handled.
        val asyncWebClient = AsyncWebClient.getInstance()
        // The trailing true is passed through to AsyncWebClient.getData unchanged.
        asyncWebClient.getData(requireActivity(), reqParam,
            object : AsyncWebClient.WebServiceCallback {
                // Runs the handling inside a try block so a bad response cannot crash the screen.
                // The toast is shown only while the fragment is still added, since requireContext
                // would throw otherwise.
                override fun onData(dataObject: JSONObject?) {
                    try {
                        // Empty or null responses are dropped without any handling. Exceptions
                        // thrown while handling a response are logged and reported in the catch below.
                        if (dataObject != null && CommonUtil.checkIfNotNull(dataObject.toString())) {
                            handleResponse(apiCallType, dataObject)
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "Failed to handle response", e)
                        if (isAdded) {
                            Toast.makeText(requireContext(), "Unable to process the server response.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Server errors get no handling here, so nothing on this screen reacts to a failed
                // request.
                override fun onError(error: JSONObject?) {}
            }, true
        )
    }

    /**
     * A null type is ignored. Each of the three types has its own branch, and any other value does
     * nothing.
     */
    private fun handleResponse(apiCallType: ApiCallType?, dataObject: JSONObject) {
        if (apiCallType != null) {
            if (apiCallType == ApiCallType.GetOwnerPetListParam) {
                // Reads the pets array from the response. If it is missing, or the parsed list is
                // null or empty, the spinner is left as it is.
                val livePetsList = PetModel.parse(dataObject.optJSONArray("pets"))
                if (livePetsList != null && livePetsList.isNotEmpty()) {
                    for (pet in livePetsList) {
                        if (pet != null) {
                            // Keeps a pet only if it has a non-empty id and its deceased flag is
                            // exactly "0". For example, three parsed pets with flags "0", "1" and
                            // "0" give two spinner entries.
                            if (CommonUtil.checkIfNotNull(pet.get_pet_id()) && pet.petIsDeceased == "0") {
                                petList.add(pet)
                            }
                        }
                    }
                    // Called even if the filter removed every pet, so the spinner may be set up
                    // with no pet entries.
                    setPetAlertSpinner(petList)
                }
            } else if (apiCallType == ApiCallType.FOUND_PET_ALERT) {
                val dialogWeb = DialogWeb.getInstance(requireActivity(), DialogWeb.DialogType.ONE_BUTTON, object : DialogWeb.CallBack {
                    override fun onOK() {
                    }

                    override fun onCancel() {
                    }

                }).setTitle("FOUND PET").setMessage("<html><body><p>Found Pet alert has been sent successfully.</p>\n" + "<p>It is important that your pet is returned safely home. Please check that your details and your pet details are correct. Contact <a href=\"mailto:support@pet-alerts.example\" target=\"_blank\" rel=\"noopener\">support@pet-alerts.example</a> should you require assistance.</p></body></html>").setOKButtonText("CLOSE")
                // Shown only if the dialog is not already showing, so a second success does not
                // stack another dialog.
                if (dialogWeb != null && !dialogWeb.isShowing) {
                    dialogWeb.show()
                }
            } else if (apiCallType == ApiCallType.MISSING_PET_ALERT) {
                val dialogWeb = DialogWeb.getInstance(requireActivity(), DialogWeb.DialogType.ONE_BUTTON, object : DialogWeb.CallBack {
                    override fun onOK() {
                    }

                    override fun onCancel() {
                    }

                }).setTitle("MISSING PET").setMessage("<html><body><p>Missing Pet alert has been sent successfully.</p>\n" + "<p>It is important that your pet is returned safely home. Please check that your details and your pet details are correct. Contact <a href=\"mailto:support@pet-alerts.example\" target=\"_blank\" rel=\"noopener\">support@pet-alerts.example</a> should you require assistance.</p></body></html>").setOKButtonText("CLOSE")
                // Same guard as in the found-pet branch, applied to the missing-pet success
                // dialog.
                if (dialogWeb != null && !dialogWeb.isShowing) {
                    dialogWeb.show()
                }
            }
        }
    }

    /**
     * ---------- SET PET ALERT SPINNER -----------------
     */
    private fun setPetAlertSpinner(livePetsList: List<PetModel>) {
        // The spinner entries come from PetModelData using the same filtered list, which keeps
        // spinner positions in line with petList.
        SpinnerSet.setSpinner(requireActivity(), requireView().findViewById(R.id.spin_alert_pet), PetModelData.getPetNameOrChipListForSpinner(livePetsList), "")
        // Resets the selection to the first entry, so no pet counts as chosen until the user picks
        // one.
        requireView().findViewById<MaterialSpinner>(R.id.spin_alert_pet).setSelectedIndex(0)
    }

    /**
     * ---------- OPEN CHILD FRAGMENT -----------------
     */
    private fun openChildFragment(fragment: Fragment, tag: String) {
        // The container is made visible before the child is added, so the map appears over this
        // screen.
        requireView().findViewById<FrameLayout>(R.id.fl_sub_container).setVisibility(View.VISIBLE)
        ActivityUtil.addSubFragmentToFragment(childFragmentManager, fragment, requireView().findViewById<FrameLayout>(R.id.fl_sub_container).getId(), tag)
    }

    /**
     * ---------- REMOVE CHILD FRAGMENT -----------------
     */
    private fun removeChildFragment(tag: String) {
        // Hides the container along with removing the child, so no empty overlay is left behind.
        requireView().findViewById<FrameLayout>(R.id.fl_sub_container).setVisibility(View.GONE)
        ActivityUtil.removeChildFragmentFromFragment(childFragmentManager, tag)
    }

    // Spinner index 0 is the placeholder entry, so pet entries start at index 1
    private fun getPetID() : String{
        // Returns the empty string whenever no pet can be resolved. Callers check for this with
        // CommonUtil.checkIfNotNull.
        val spinner: MaterialSpinner? = requireView().findViewById(R.id.spin_alert_pet)
        if(spinner != null && spinner.getItems<String>() != null){
            if(spinner.getItems<String>().isNotEmpty()  && spinner.getItems<String>().size > 1){
                val selectedIndex = spinner.selectedIndex
                // For example, with three pets and selectedIndex 2, this returns petList[1], the
                // second pet. Index 0 or an index above petList.size returns the empty string.
                if(selectedIndex > 0 && petList.isNotEmpty() && petList.size >= selectedIndex) {
                    return petList[selectedIndex - 1].get_pet_id()
                }
            }
        }
        return ""
    }

}
