package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.adapter.OtherContactAdapter
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.databinding.FragmentAccountDetailsBinding
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.VerifyOTPCalledFrom
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.AppUpdateData
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.PreferredContactModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.RegisterRequest
import com.at.virbac.bh.model.TitleModel
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonConstants
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ImageUtil
import com.at.virbac.bh.util.Validators

class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {
    private val TAG = "VBH_" + this::class.java.simpleName
    private var mActivity: BaseActivity? = null
    private lateinit var binding: FragmentAccountDetailsBinding

    internal var sessionManager: SessionManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DebugLog.d(TAG, "onCreateView")
        // The status bar is set to white each time the view is created.
        requireActivity().window.statusBarColor = (resources.getColor(R.color.white))
        binding = FragmentAccountDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.d(TAG, "onViewCreated")
        // This cast throws if the host is not a BaseActivity.
        mActivity = activity as BaseActivity
        init()
        clickEvents()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Launchers must be registered before the fragment reaches STARTED, so they are registered
        // here. They are unregistered in onDetach and registered again on each attach.
        registerActivity()
        // The host activity must implement CallbackVirbac, or this cast throws ClassCastException.
        callbackVirbac = context as CallbackVirbac
        DebugLog.d(TAG, "onAttach")
    }

    override fun onDetach() {
        unregisterActivity()
        super.onDetach()
        DebugLog.d(TAG, "onDetach")
    }

    override fun onResume() {
        super.onResume()
        DebugLog.d(TAG, "onResume")
    }

    override fun onOtherContactInfoFN(contact: OtherContact) {
        clearOtherContactInfoErrorMessages()
        // Drops any entry with the same contactID and then appends the new one, so each ID appears
        // at most once. An edited contact moves to the end of the list.
        otherContactList = otherContactList.filterNot { it.contactID == contact.contactID }
        otherContactList = otherContactList + contact
        clearEditOtherContactVariables()
        binding.tvAddOtherContact.visibility = View.VISIBLE
        binding.llAddEditOtherContact.visibility = View.GONE
    }

    override fun onRemoveContactInfo(contact: OtherContact) {
        // Removes every entry with this contactID and hands the adapter the new list.
        otherContactList = otherContactList.filterNot { it.contactID == contact.contactID }
        adapter?.removeInfo(otherContactList)
    }

    private class SmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        /**
         * Scrolls so the target item's top lines up with the top of the RecyclerView.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    private val gpsCoordinateTag = "gps_coordinate_tag"

    var callbackVirbac: CallbackVirbac? = null

    var onClickBack: (() -> Unit)? = null

    private var dbHelper: DBHelper? = null

    /**
     * Every section starts read-only, and clicking its set control switches it to edit mode.
     */
    private var isEmailReadOnly: Boolean = true
    private var isMobileReadOnly: Boolean = true

    private var titleID: String? = null
    internal var isContactReadOnly: Boolean = true
    private var titleList: List<TitleModel> = ArrayList()

    private var prefContactID: String? = null
    internal var isPrefContactReadOnly: Boolean = true
    private var prefContactList: List<PreferredContactModel> = ArrayList()

    private var linearLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var adapter: OtherContactAdapter? = null

    private var masterCountries: String? = null
    private var countryID: String? = null
    internal var isAddressReadOnly: Boolean = true
    private var countryList: List<Country> = ArrayList()

    private var provinceName: String? = null
    private var provinceID: String? = null
    private var provinceList: List<ProvinceModel> = ArrayList()

    private var otherContactList: List<OtherContact> = ArrayList()

    lateinit var imageAbsolutePath: String
    internal var startVerifyOTPActivity: ActivityResultLauncher<Intent>? = null
    internal var startCameraActivity: ActivityResultLauncher<Intent>? = null
    internal var startGalleryActivity: ActivityResultLauncher<Intent>? = null

    private fun registerActivity() {
        startVerifyOTPActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Runs only on RESULT_OK with a non-null data intent. The "user_reg_type" extra
            // decides whether the email or the mobile value is stored.
            it?.run {
                val intent: Intent? = it.data
                if (it.resultCode == Activity.RESULT_OK && intent != null) {
                    val userRegLoginType: String? = intent.getStringExtra("user_reg_type")
                    if (CommonUtil.checkIfNotNull(userRegLoginType) && sessionManager != null) {
                        when (sessionManager?.userType) {
                            UserType.WELFARE -> {
                                if (userRegLoginType == RegisterLoginMethod.EMAIL.nameStr) {
                                    // Stores the field's text as it is when the result arrives,
                                    // not the value that was sent for verification.
                                    WelfareOrgData.WELFARE_EMAIL = binding.etEmail.text.toString().trim()
                                } else if (userRegLoginType == RegisterLoginMethod.MOBILE.nameStr) {
                                    WelfareOrgData.WELFARE_CELL_ISD = binding.ccpMobile.selectedCountryCode
                                    WelfareOrgData.WELFARE_CELL_NUMBER =
                                        binding.etMobilePhone.text.toString().trim()
                                }
                            }
                            UserType.VET -> {
                                if (userRegLoginType == RegisterLoginMethod.EMAIL.nameStr) {
                                    VetData.VET_EMAIL = binding.etEmail.text.toString().trim()
                                } else if (userRegLoginType == RegisterLoginMethod.MOBILE.nameStr) {
                                    VetData.VET_CELL_ISD = binding.ccpMobile.selectedCountryCode
                                    VetData.VET_CELL_NUMBER = binding.etMobilePhone.text.toString().trim()
                                }
                            }
                            UserType.PET_OWNER -> {
                                if (userRegLoginType == RegisterLoginMethod.EMAIL.nameStr) {
                                    OwnerData.OWNER_EMAIL = binding.etEmail.text.toString().trim()
                                } else if (userRegLoginType == RegisterLoginMethod.MOBILE.nameStr) {
                                    OwnerData.OWNER_CELL_ISD = binding.ccpMobile.selectedCountryCode
                                    OwnerData.OWNER_CELL_NUMBER = binding.etMobilePhone.text.toString().trim()
                                }
                            }
                            else -> {}
                        }

                        // A verified field goes back to read-only and shows the edit pencil again.
                        if (userRegLoginType == RegisterLoginMethod.EMAIL.nameStr) {
                            isEmailReadOnly = true
                            binding.ivEditEmail.setImageResource(R.drawable.ic_edit_pencil_48)
                            binding.tvTitleEditEmail.text = getString(R.string.edit)
                        }
                        else if (userRegLoginType == RegisterLoginMethod.MOBILE.nameStr) {
                            isMobileReadOnly = true
                            binding.ivEditMobile.setImageResource(R.drawable.ic_edit_pencil_48)
                            binding.tvTitleEditMobile.text = getString(R.string.edit)
                        }

                        // Both fields are refreshed even though only one was verified. This is
                        // harmless because each reads its own read-only flag.
                        handleEmailInfo()
                        handleMobileInfo()
                    }
                }
            }
        }

        startCameraActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.run {
                val intent: Intent? = it.data
                if (it.resultCode == Activity.RESULT_OK && intent != null) {
                    val selectedImageUri = intent.data!!
                    uploadProfilePicture(ImageUtil.getPath(requireContext(), selectedImageUri))
                }
            }
        }

        startGalleryActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.run {
                val intent: Intent? = it.data
                if (it.resultCode == Activity.RESULT_OK && intent != null) {
                    val selectedImageUri = intent.data!!
                    uploadProfilePicture(ImageUtil.getPath(requireContext(), selectedImageUri))
                }
            }
        }
    }

    private fun unregisterActivity() {
        // Each launcher is unregistered so that registerActivity on the next attach starts from
        // fresh registrations.
        startVerifyOTPActivity?.unregister()
        startCameraActivity?.unregister()
        startGalleryActivity?.unregister()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            
            R.id.ll_set_email-> {
                clearEmailInfoErrorMessages()
                if (validateEmailInfoInputs()) {
                    // The edit state flips only when the current input is valid. Leaving edit mode
                    // starts OTP verification below.
                    isEmailReadOnly = !isEmailReadOnly
                    if (isEmailReadOnly) {
                        sessionManager?.userType?.let { type ->
                            @Suppress("NAME_SHADOWING") val sessionManager: AppUpdateData? = dbHelper?.getAppUpdate()
                            // This return leaves onClick entirely, so nothing after it runs when
                            // there is no DBHelper or app update record.
                            if (dbHelper == null || sessionManager == null) return
                            // OTP verification runs only when otpAction matches OTP_ACTION,
                            // ignoring case.
                            if (sessionManager.otpAction.equals(CommonConstants.OTP_ACTION, ignoreCase = true)) {
                                val intent = Intent(context, VerifyOTPActivity::class.java)
                                when (type) {
                                    UserType.WELFARE -> {
                                        intent.putExtra("user_register_data", RegisterRequest())
                                    }
                                    UserType.VET -> {
                                        intent.putExtra("user_register_data", RegisterRequest())
                                    }
                                    UserType.PET_OWNER -> {
                                        intent.putExtra("user_register_data", RegisterRequest())
                                    }
                                    else -> {}
                                }
                                intent.putExtra("user_reg_type", RegisterLoginMethod.EMAIL.nameStr)
                                intent.putExtra("verify_otp_type", VerifyOTPCalledFrom.EDIT_PROFILE.value)
                                intent.putExtra("mobile_email", binding.etEmail.text.toString().trim())
                                // An email verification has no dialling code, so the ISD is sent
                                // empty.
                                intent.putExtra("cell_isd", "")
                                startVerifyOTPActivity?.launch(intent)
                            }
                        }
                    }
                    else {
                        handleEmailInfo()
                        binding.ivEditEmail.setImageResource(R.drawable.ic_edit_pencil_48)
                        binding.tvTitleEditEmail.text = getString(R.string.edit)
                    }
                }
            }
            R.id.ll_set_mobile -> {
                clearMobileInfoErrorMessages()
                if (validateMobileInfoInputs()) {
                    isMobileReadOnly = !isMobileReadOnly
                    if (isMobileReadOnly) {
                        sessionManager?.userType?.let { type ->
                            binding.etMobilePhone.run {
                                // Each getAppUpdate() call queries again, so the record is fetched
                                // up to three times here.
                                if (dbHelper == null || dbHelper?.getAppUpdate() == null) return
                                if (dbHelper!!.getAppUpdate().otpAction.equals(CommonConstants.OTP_ACTION, ignoreCase = true)) {
                                    val intent = Intent(context, VerifyOTPActivity::class.java)
                                    when (type) {
                                        UserType.WELFARE -> {
                                            intent.putExtra("user_register_data", RegisterRequest())
                                        }
                                        UserType.VET -> {
                                            intent.putExtra("user_register_data", RegisterRequest())
                                        }
                                        UserType.PET_OWNER -> {
                                            intent.putExtra("user_register_data", RegisterRequest())
                                        }
                                        else -> {}
                                    }
                                    intent.putExtra("user_reg_type", RegisterLoginMethod.MOBILE.nameStr)
                                    intent.putExtra("verify_otp_type", VerifyOTPCalledFrom.EDIT_PROFILE.value)
                                    // Trims every character up to and including space, which
                                    // covers control characters as well as spaces.
                                    intent.putExtra("mobile_email", text.toString().trim { it <= ' ' })
                                    // Sends the code currently selected in the country picker
                                    // alongside the number.
                                    intent.putExtra("cell_isd", binding.ccpMobile.selectedCountryCode)
                                    startVerifyOTPActivity?.launch(intent)
                                }
                            }
                        }
                    }
                    else {
                        handleMobileInfo()
                        binding.ivEditMobile.setImageResource(R.drawable.ic_edit_pencil_48)
                        binding.tvTitleEditMobile.text = getString(R.string.edit)
                    }
                }
            }

            R.id.ll_set_title -> {
                clearContactInfoErrorMessages()
                if (validateContactInfoInputs()) {
                    // Toggling only after validation keeps an invalid value from being left in
                    // read-only mode. The same pattern holds for the two sections below.
                    isContactReadOnly = !isContactReadOnly
                    handleContactInfo()
                }
            }
            R.id.ll_set_pref_contact_method -> {
                clearPrefContactInfoErrorMessages()
                if (validatePrefContactInfoInputs()) {
                    isPrefContactReadOnly = !isPrefContactReadOnly
                    handlePrefContactInfo()
                }
            }
            R.id.ll_set_address -> {
                clearAddressInfoErrorMessages()
                if (validateAddressInfoInputs()) {
                    isAddressReadOnly = !isAddressReadOnly
                    handleAddressInfo()
                }
            }
        }
    }

    private fun handleEmailInfo() {
        // setReadOnly receives the email input type to apply while the field is editable.
        binding.etEmail.run { CommonUtil.setReadOnly(this, isEmailReadOnly, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) }
    }

    private fun initEmailData() {
        clearEmailInfoErrorMessages()
        handleEmailInfo()
        // The type is nullable here, so a null user type falls to else and leaves the field
        // unchanged.
        sessionManager?.userType.let { type ->
            when (type) {
                UserType.WELFARE -> {
                    binding.etEmail.setText(WelfareOrgData.WELFARE_EMAIL)
                }
                UserType.VET -> {
                    binding.etEmail.setText(VetData.VET_EMAIL)
                }
                UserType.PET_OWNER -> {
                    binding.etEmail.setText(OwnerData.OWNER_EMAIL)
                }
                else -> {}
            }
        }
        // The listener is added after setText, so loading the stored email does not trigger
        // validation.
        setEmailInfoValidationsOnTextChange()
    }

    private fun setEmailInfoValidationsOnTextChange() {
        binding.etEmail.run {
            // Blank input skips validation, so an empty field shows no error while typing.
            TextChangedListenerUtil.addAfterTextChanged(this, {
                if (CommonUtil.checkIfNotNull(it.toString().trim { c -> c <= ' ' })) {
                    Validators.validateEmailAddress(requireContext(), it.toString(),
                        binding.tvProfileEmailError)
                }
            })
        }
    }

    private fun clearEmailInfoErrorMessages() {
        binding.tvProfileEmailError.visibility = View.GONE
    }

    private fun validateEmailInfoInputs(): Boolean {
        clearEmailInfoErrorMessages()

        // An empty email counts as valid. Only non-blank input is checked with
        // validateEmailAddress.
        return if (CommonUtil.checkIfNotNull(binding.etEmail.text.toString().trim { it <= ' ' })) Validators.validateEmailAddress(
            requireContext(),
            binding.etEmail.text.toString().trim { it <= ' ' },
            binding.tvProfileEmailError
        ) else true
    }

    private fun handleMobileInfo() {
        // The country code picker accepts taps only while the mobile field is editable.
        binding.ccpMobile.setCcpClickable(!isMobileReadOnly)
        binding.etMobilePhone.run { CommonUtil.setReadOnly(this, isMobileReadOnly, InputType.TYPE_CLASS_PHONE) }
    }

}
