/*
 * Shows the signed-in user's profile and lets each section switch between a read-only and an
 * editable state. The sections are email, mobile, contact details, address and profile picture,
 * plus preferred contact and other contacts for pet owners. When the view is created, init() reads
 * the role from SessionManager and copies that role's values from the static holders OwnerData,
 * VetData or WelfareOrgData into the widgets and into private id fields. Master lists for
 * countries, provinces, titles and preferred contacts are then fetched through AsyncWebClient into
 * MaterialSpinners whose index 0 is a hint row, so list item i sits at spinner index i + 1. A
 * second tap on a section's edit row builds a request in callUpdateProfile;
 * AccountDetailsProfileUpdateCallback receives the response, and the server's field errors come
 * back through handleErrors. The OTP, camera and gallery result launchers are registered in
 * onAttach and unregistered in onDetach.
 */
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
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.PreferredContactModel
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.model.TitleModel
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ImageUtil
import com.at.virbac.bh.util.Validators
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.at.virbac.bh.enums.SpinnerType
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.bumptech.glide.request.RequestOptions
import kotlinx.android.synthetic.main.fragment_account_details.*
import com.at.virbac.bh.enums.ProfileUpdateAPI
import com.at.virbac.bh.util.ScrollViewUtil
import android.Manifest
import android.os.Build
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.at.virbac.bh.model.MultipartFile
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.dialog.EnlargedImageDialog
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.github.dhaval2404.imagepicker.ImagePicker
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * The fragment is the click listener for the edit rows, the photo row, the profile image and the
 * GPS icon. It also hands itself to OtherContactAdapter when that adapter is built, and receives
 * list replacements from it through onUpdate.
 */
class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {
    /**
     * The log tag is built from the runtime class name, which gives "VBH_AccountDetailsFragment"
     * for this class.
     */
    private val TAG = "VBH_" + this::class.java.simpleName
    /**
     * Set in onViewCreated by casting the host activity. The cast throws ClassCastException if the
     * host is not a BaseActivity, and the field is null before the first view creation.
     */
    private var mActivity: BaseActivity? = null
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, so
     * every use sits in code that runs once the view exists.
     */
    private lateinit var binding: FragmentAccountDetailsBinding

    /**
     * Null until init() runs. Many methods read userType through it with !!, so they must only run
     * after onViewCreated.
     */
    internal var sessionManager: SessionManager? = null

    /**
     * The status bar is recolored on every view creation, before the binding is inflated. The
     * binding's root is the view that requireView() and the synthetic accessors later search, so
     * binding, findViewById and synthetic lookups all reach the same widgets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DebugLog.d(TAG, "onCreateView")
        requireActivity().window.statusBarColor = (resources.getColor(R.color.white))
        binding = FragmentAccountDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * init() runs before clickEvents(), and both read widgets through requireView() or binding.
     * They can only run once onCreateView has returned the root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.d(TAG, "onViewCreated")
        // This cast runs after onAttach. By then the launchers are registered and callbackVirbac
        // is set, so init() can rely on all three.
        mActivity = activity as BaseActivity
        init()
        clickEvents()
    }

    /**
     * registerActivity() runs here because registerForActivityResult must be called before the
     * fragment is created. The cast to CallbackVirbac throws if the host activity does not
     * implement that interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerActivity()
        callbackVirbac = context as CallbackVirbac
        DebugLog.d(TAG, "onAttach")
    }

    /**
     * The three launchers are unregistered before the superclass detaches, which releases their
     * result callbacks and the fragment references they capture. The next onAttach registers fresh
     * ones.
     */
    override fun onDetach() {
        unregisterActivity()
        super.onDetach()
        DebugLog.d(TAG, "onDetach")
    }

    override fun onResume() {
        super.onResume()
        DebugLog.d(TAG, "onResume")
    }

    /**
     * Replaces the entry whose contactID matches the given contact, or appends the contact if none
     * matches. With [A(1), B(2)], a contact with id 2 gives [A, contact] and one with id 3 gives
     * [A, B, contact]. Errors are cleared on the old entries before the swap, so the incoming
     * contact keeps its own error fields.
     */
    fun onOtherContactInfoFN(contact: OtherContact) {
        clearOtherContactInfoErrorMessages()
        // Each step builds a new list, so an edited entry moves to the end instead of keeping its
        // place: [A(1), B(2), C(3)] edited at id 2 becomes [A, C, edited]. A null list is treated
        // as empty.
        otherContactList = otherContactList.orEmpty().filterNot { it.contactID == contact.contactID }.toMutableList()
        otherContactList = (otherContactList.orEmpty() + contact).toMutableList()
        clearEditOtherContactVariables()
        // Ending edit mode also brings back the add link and hides the add/edit form, returning
        // the section to the plain list.
        binding.tvAddOtherContact.visibility = View.VISIBLE
        binding.llAddEditOtherContact.visibility = View.GONE
    }

    /**
     * Removes every entry carrying the contact's contactID, not just the first, and passes the new
     * list to the adapter. A null list becomes an empty one.
     */
    fun onRemoveContactInfo(contact: OtherContact) {
        otherContactList = otherContactList.orEmpty().filterNot { it.contactID == contact.contactID }.toMutableList()
        adapter?.removeInfo(otherContactList)
    }

    // Clears the server messages stored on each other contact, so the rows show no stale errors.
    private fun clearOtherContactInfoErrorMessages() {
        otherContactList?.forEach {
            it.name_error = ""
            it.phone_error = ""
            it.email_error = ""
        }
    }

    // Takes every other contact out of edit mode.
    private fun clearEditOtherContactVariables() {
        adapter?.onEditOtherContactList?.clear()
    }

    /**
     * A scroller that brings its target item's top edge to the top of the list (SNAP_TO_START),
     * instead of the nearest edge.
     */
    private class SmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    private val gpsCoordinateTag = "gps_coordinate_tag"

    /**
     * Host callback captured in onAttach. The notification bar uses it to place
     * NotificationsFragment in the home frame layout.
     */
    var callbackVirbac: CallbackVirbac? = null

    /**
     * Set by whoever opens this fragment. The back arrow invokes it, and while it is null the tap
     * does nothing.
     */
    var onClickBack: (() -> Unit)? = null

    private var dbHelper: DBHelper? = null

    /**
     * Per-section view-mode flags, where true means read-only. The first tap on a section's edit
     * row sets its flag to false. For email and mobile, the OTP result handler in registerActivity
     * sets the flag back to true after verification succeeds.
     */
    private var isEmailReadOnly: Boolean = true
    private var isMobileReadOnly: Boolean = true

    /**
     * Id of the selected person title. initContactInfoData seeds it from the owner or vet holder,
     * getTitle replaces it when a list row is picked, and the hint row sets it to null.
     * callUpdateProfile sends it as _title_id only when it is non-empty.
     */
    private var titleID: String? = null
    internal var isContactReadOnly: Boolean = true
    /**
     * Filled from the master/person-titles response. Spinner index i + 1 shows titleList[i],
     * because index 0 holds the "Select Title" hint.
     */
    private var titleList: List<TitleModel> = ArrayList()

    /**
     * Preferred contact id, seeded in initContactInfoData for pet owners only. It follows the same
     * pick-and-hint rules as titleID and is sent as _preferred_contact_id as it stands, null
     * included.
     */
    private var prefContactID: String? = null
    internal var isPrefContactReadOnly: Boolean = true
    private var prefContactList: List<PreferredContactModel> = ArrayList()

    /**
     * These three are built only for pet owners, in initOtherContactRecycler. For other roles
     * adapter stays null, so addNewOtherContact returns at once.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var adapter: OtherContactAdapter? = null

    /**
     * The allowed-country string from shared preferences, handed unchanged to the mobile, home and
     * work country code pickers.
     */
    private var masterCountries: String? = null
    /**
     * Selected country id. It is seeded from the role holder, replaced by getCountry and set to
     * null by the hint row. Provinces are requested, and the address request carries country and
     * province keys, only while it is non-empty.
     */
    private var countryID: String? = null
    internal var isAddressReadOnly: Boolean = true
    private var countryList: List<Country> = ArrayList()

    /**
     * Province name and id for the address. provinceID "-1" marks a country that was just changed,
     * "0" counts as no province when choosing between spinner and text field, and null comes from
     * the hint row. When the address is saved, provinceName takes precedence over the typed
     * province text.
     */
    private var provinceName: String? = null
    private var provinceID: String? = null
    private var provinceList: List<ProvinceModel> = ArrayList()


    lateinit var imageAbsolutePath: String
    /**
     * Result launchers created in registerActivity. The OTP launcher finishes an email or mobile
     * change; the camera and gallery launchers deliver a picked image for upload.
     */
    internal var startVerifyOTPActivity: ActivityResultLauncher<Intent>? = null
    internal var startCameraActivity: ActivityResultLauncher<Intent>? = null
    internal var startGalleryActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Registers the three launchers. Each callback acts only on RESULT_OK with a non-null result
     * intent, so a cancelled screen changes nothing.
     */
    private fun registerActivity() {
        startVerifyOTPActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            it?.run {
                val intent: Intent? = it.data
                if (it.resultCode == Activity.RESULT_OK && intent != null) {
                    // The verifying screen reports which value it verified through this extra. A
                    // value that matches neither the email nor the mobile name of
                    // RegisterLoginMethod passes the outer check but changes no holder and no
                    // flag.
                    val userRegLoginType: String? = intent.getStringExtra("user_reg_type")
                    if (CommonUtil.checkIfNotNull(userRegLoginType) && sessionManager != null) {
                        // After a successful verification, the value still in the field is copied
                        // into the static holder for the user's role, so a later initEmailData or
                        // initMobileData shows the verified value. Roles other than the three
                        // listed copy nothing.
                        when (sessionManager?.userType) {
                            UserType.WELFARE -> {
                                if (userRegLoginType == RegisterLoginMethod.EMAIL.nameStr) {
                                    // The email is trimmed before it is stored, so surrounding
                                    // spaces typed into the field never reach the holder.
                                    WelfareOrgData.WELFARE_EMAIL = binding.etEmail.text.toString().trim()
                                } else if (userRegLoginType == RegisterLoginMethod.MOBILE.nameStr) {
                                    // A mobile change stores the picker's current dialing code and
                                    // the trimmed number separately. This matches the ISD and
                                    // number pair that initMobileData reads back through
                                    // CommonUtil.getCountryCode and PhoneUtil.phoneISDTrimmer.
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

                        // Only the verified section returns to view mode, getting its pencil icon
                        // and "edit" label back. The other section keeps whatever state it had,
                        // even if it was left editable.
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

                        // Both sections are re-applied because the extra decides which flag
                        // changed above; that change takes effect through these calls.
                        handleEmailInfo()
                        handleMobileInfo()
                    }
                }
            }
        }

        // The picked image's URI comes back in the result intent's data, and ImageUtil.getPath
        // turns it into the file path that uploadProfilePicture sends. The !! below requires the
        // intent to carry that URI.
        startCameraActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.run {
                val intent: Intent? = it.data
                if (it.resultCode == Activity.RESULT_OK && intent != null) {
                    val selectedImageUri = intent.data!!
                    uploadProfilePicture(ImageUtil.getPath(requireContext(), selectedImageUri))
                }
            }
        }

        // Follows the same path as the camera launcher; only the source screen differs. Changes to
        // upload handling therefore belong in uploadProfilePicture, not in either callback.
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

    /**
     * A safe call on each launcher, since each field is null until its first registration.
     */
    private fun unregisterActivity() {
        startVerifyOTPActivity?.unregister()
        startCameraActivity?.unregister()
        startGalleryActivity?.unregister()
    }


    /**
     * Called at init, on the edit tap and after the OTP result, so the field always follows
     * isEmailReadOnly.
     */
    private fun handleEmailInfo() {
        binding.etEmail.run { CommonUtil.setReadOnly(this, isEmailReadOnly, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) }
    }

    private fun initEmailData() {
        clearEmailInfoErrorMessages()
        handleEmailInfo()
        // userType is read with a plain let after a safe call. A null SessionManager therefore
        // gives a null type that falls to the empty else branch, and the field keeps its inflated
        // text.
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
        // The watcher is added once per initEmailData call, and init() calls initEmailData once
        // per view creation.
        setEmailInfoValidationsOnTextChange()
    }

    private fun setEmailInfoValidationsOnTextChange() {
        binding.etEmail.run {
            TextChangedListenerUtil.addAfterTextChanged(this, {
                // Only non-blank text is validated while typing, so clearing the field leaves any
                // error already shown. The blank check trims characters at or below a space, but
                // validateEmailAddress receives the untrimmed text.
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

        return if (CommonUtil.checkIfNotNull(binding.etEmail.text.toString().trim { it <= ' ' })) Validators.validateEmailAddress(
            requireContext(),
            binding.etEmail.text.toString().trim { it <= ' ' },
            binding.tvProfileEmailError
        ) else true
    }

    /**
     * The mobile field and its country picker share isMobileReadOnly, so the picker only opens
     * while the section is editable.
     */
    private fun handleMobileInfo() {
        binding.ccpMobile.setCcpClickable(!isMobileReadOnly)
        binding.etMobilePhone.run { CommonUtil.setReadOnly(this, isMobileReadOnly, InputType.TYPE_CLASS_PHONE) }
    }

// Manages the account details screen: mobile phone setup and validation, contact field
// read-only state, country and title lists loaded from the server, and the selection of
// those lists in their spinners.

    private val _allowed_country_codes = "_allowed_country_codes"

    // region ========================= Mobile Info =========================


    private fun initMobileData() {

        // For each role, CommonUtil.getCountryCode moves the picker to the country of the stored
        // ISD code, and the number shown is what PhoneUtil.phoneISDTrimmer returns for the stored
        // ISD and number. With a null sessionManager nothing is filled, but the watcher below is
        // still attached.
        clearMobileInfoErrorMessages()
        handleMobileInfo()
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
        setMobileInfoValidationsOnTextChange()
    }

    // region Validations and Error messages
    private fun setMobileInfoValidationsOnTextChange() {
        // Validates on each change when the raw text is non-empty. Unlike the email watcher it
        // does not trim before checking, so a space-only entry still reaches validateMobileNo. The
        // error label is looked up by id on every change.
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

    /**
     * A blank field returns true at once, because .not() makes the left operand true and || skips
     * the validator. Otherwise the trimmed number goes to validateMobileNo with a fourth argument
     * of true, which the watcher's call leaves out. So "   " gives true without validation, and "
     * 0821 " validates "0821".
     */
    private fun validateMobileInfoInputs(): Boolean {
        clearMobileInfoErrorMessages()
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
        // Every contact field follows isContactReadOnly, including the vet and welfare rows that
        // initContactInfoData hides for other roles. The home and work pickers become clickable
        // only in edit mode; the mobile picker has its own flag.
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
        // The preference is read on each call. getAllowedCountryCodes calls this method before and
        // after the countries request, so the second call re-reads the key and applies it again to
        // all three pickers.
        masterCountries = SharedPrefer.getString(_allowed_country_codes)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_mobile)
            .setCustomMasterCountries(masterCountries)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_home)
            .setCustomMasterCountries(masterCountries)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_work)
            .setCustomMasterCountries(masterCountries)
    }


    private fun getAllowedCountryCodes() {
        // Applies the stored country limits first, then fetches master/countries. On success the
        // list fills the country spinner, and setCountry then requests provinces. onError does
        // nothing and any exception in the chain is swallowed, so later steps are skipped silently
        // and the spinner can stay empty.
        setContactInfoMasterCountries()
        val req = RequestParams()
        req.put("action", "master/countries")
        AsyncWebClient.getInstance().getData(requireActivity(), req,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            val arr = dataObject.optJSONArray("countries")
                            countryList = Country.parse(arr)
                            setContactInfoMasterCountries()
                            addItemsOnSpinner(
                                requireView().findViewById(R.id.spin_country),
                                SpinnerType.COUNTRY
                            )
                            setCountry()
                        } catch (ignored: Exception) {
                        }
                    }
                }

                override fun onError(error: JSONObject?) {}
            },
            true
        )
    }

    private fun getTitle() {
        // the spinner's first entry is not a title, hence the offset
        val pos =
            requireView().findViewById<MaterialSpinner>(R.id.spin_titles).selectedIndex - 1
        // With selectedIndex 3, pos is 2 and titleID takes titleList[2]'s id. The hint row gives
        // pos -1, and pos 2 on a two-item list fails the size check; in both cases titleID keeps
        // its previous value.
        if (!titleList!!.isEmpty() && pos >= 0 && titleList!!.size > pos)
            titleID = titleList!![pos].get_title_id()
    }

    private fun getAllowedPersonTitles() {
        val req = RequestParams()
        req.put("action", "master/person-titles")
        // On success the spinner is filled, setTitle selects the stored titleID, and only then is
        // the other-contact list built. For pet owners the recycler and its adapter therefore
        // exist only after this request succeeds.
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
                            setTitle()
                            initOtherContactRecycler()
                        } catch (ignored: Exception) {
                        }
                    }
                }

                override fun onError(error: JSONObject?) {}
            },
            false
        )

    }

    private fun setCCPTextStyle() {
        // Applies the barlow_semibold font to the selected-country text of the three pickers.
        // ResourcesCompat.getFont is called once for each picker.
        requireView().findViewById<CountryCodePicker>(R.id.ccp_mobile).textView_selectedCountry
            .typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_home).textView_selectedCountry
            .typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        requireView().findViewById<CountryCodePicker>(R.id.ccp_work).textView_selectedCountry
            .typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
    }

    private fun setTitle() {
        // If titleID matches titleList[1], the spinner moves to index 2. The loop has no break, so
        // with duplicate ids the last match wins. With no match, an empty list or an empty
        // titleID, the spinner keeps its current row.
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



    // region Contact Info
    private fun initContactInfoData() {
        // The role's ids are copied into the fields before any list request starts, because
        // setTitle, setCountry, setPreferredContact and setProvince run later in response handlers
        // and match against these fields. WELFARE sets neither titleID nor prefContactID, so those
        // keep whatever they held before.
        clearContactInfoErrorMessages()
        handleContactInfo()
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

                // Row visibility per role: owners see the title spinner but no vet or welfare
                // rows. Vets see titles and both practice rows. Welfare users see the contact-name
                // and NPO rows and no title spinner.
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

                requireView().findViewById<MaterialSpinner>(R.id.spin_titles).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_name).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_vet_practice_number).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_contact_name).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_welfare_npo_number).visibility = View.VISIBLE
            }
            else -> {}
        }

        // The country chain starts for every role. Titles are requested only for PET_OWNER and
        // VET: a WELFARE user fails both inner tests, and a null userType skips the whole block.
        setCCPTextStyle()
        getAllowedCountryCodes()
        if (sessionManager?.userType != null) {
            if (sessionManager!!.userType != UserType.PET_OWNER) {
                if (sessionManager!!.userType == UserType.VET) getAllowedPersonTitles()
            } else getAllowedPersonTitles()
        }
        setContactInfoValidationsOnTextChange()
    }
    // endregion

    // region Validations
    private fun setContactInfoValidationsOnTextChange() {
        // Unlike the email and mobile watchers, this one validates every change, including an
        // emptied field. initAddressData calls this setup method too.
        TextChangedListenerUtil.addAfterTextChanged(requireView().findViewById(R.id.et_name)) {
            Validators.validateName(
                requireContext(),
                it.toString(),
                requireView().findViewById(R.id.tv_profile_name_error)
            )
        }
    }

    private fun clearContactInfoErrorMessages() {
        // Hides all seven contact error labels, including those of rows that are hidden for the
        // current role.
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_name_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_vet_practice_name_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_vet_practice_number_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_welfare_contact_name_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_welfare_npo_number_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_home_phone_error).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_work_phone_error).visibility = View.GONE
    }

    private fun validateContactInfoInputs(): Boolean {
        // Only the name is checked on the device. Errors for practice, NPO and phone fields come
        // from the server through handleErrors.
        var isValid = true
        clearContactInfoErrorMessages()
        if (!Validators.validateName(
                requireContext(),
                requireView().findViewById<AppCompatEditText>(R.id.et_name).text.toString().trim { it <= ' ' },
                requireView().findViewById(R.id.tv_profile_name_error)
            )
        ) isValid = false
        return isValid
    }
    // endregion

    // region Preferred Contacts
    internal fun handlePreferredContact() {
        // The preferred-contact spinner follows isPrefContactReadOnly alone, independent of the
        // contact section's flag.
        CommonUtil.setReadOnly(
            view = requireView().findViewById<MaterialSpinner>(R.id.spin_preferred_contact),
            isReadOnly = isPrefContactReadOnly
        )
    }

    private fun initPreferredContactData() {
        // init() calls this only for pet owners. By then initContactInfoData has set
        // prefContactID, which setPreferredContact matches once the list arrives.
        clearPreferredContactsErrorMessages()
        handlePreferredContact()
        getPreferredContactsAPI()
    }

    // called once the preferred contacts are loaded; selects the stored preferred contact in the spinner.
    private fun setPreferredContact() {
        if (prefContactList != null && prefContactList!!.isNotEmpty() && CommonUtil.checkIfNotNull(
                prefContactID
            )
        ) {
            for (x in prefContactList!!.indices) {
                // Every entry whose id equals prefContactID moves the spinner, and since the loop
                // has no break the last match wins. A match at list index 0 selects spinner index
                // 1.
                if (prefContactList!![x] != null && prefContactList!![x].get_preferred_contact_id() == prefContactID) {
                    requireView().findViewById<MaterialSpinner>(R.id.spin_preferred_contact)
                        .selectedIndex = x + 1 // 1 for hint, as in spinner first will be hint
                }
            }
        }
    }

    // reads the selected preferred contact from the spinner
    private fun getPreferredContacts() {
        // Spinner index 2 gives list index 1 and prefContactList[1]'s id. The hint row gives -1,
        // which is skipped, so the previous id remains.
        val index = requireView().findViewById<MaterialSpinner>(R.id.spin_preferred_contact).selectedIndex - 1
        if (prefContactList != null && prefContactList!!.isNotEmpty() && index >= 0 && prefContactList!!.size > index) {
            prefContactID = prefContactList!![index].get_preferred_contact_id()
        }
    }

    private fun clearPreferredContactsErrorMessages() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_preferred_contact_error).visibility = View.GONE
    }

    private fun getPreferredContactsAPI() {
        // On success the spinner is filled and the stored id is selected. A null body, an error
        // response or a parse exception leaves the spinner unfilled without any message.
        val params = RequestParams()
        params.put("action", "master/prefered-contacts")

        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            prefContactList = PreferredContactModel.parse(dataObject.optJSONArray("pref_contacts"))
                            addItemsOnSpinner(
                                requireView().findViewById(R.id.spin_preferred_contact),
                                SpinnerType.PREFERRED_CONTACT
                            )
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
        // All address inputs follow isAddressReadOnly; the edit texts pass viewType 1, and the two
        // spinners use the default. The GPS icon gets this fragment as its click listener only in
        // edit mode and none otherwise, so openGPSFragment can only start from an editable
        // address.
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

        if (isAddressReadOnly) {
            requireView().findViewById<ImageView>(R.id.iv_gps_icon).setOnClickListener(null)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_gps_icon).setOnClickListener(this)
        }
    }
    // endregion


    /**
     * Clear Address Error Messages
     */
    private fun clearAddressErrorMessages() {
        // Hides all eight address labels, covering both the province spinner label and the
        // free-text province label. view!! behaves like requireView() here and throws if the view
        // is gone.
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_gps_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_street_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_suburb_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_town_city_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_area_code_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_country_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_province_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_et_province_error).visibility = View.GONE
    }
    /**
     * Set country
     */
    private fun setCountry() {
        // Only the first matching country is selected, because of the break. The province request
        // runs whenever countryID is set and the country list is non-empty, even when no entry
        // matched.
        if (countryList != null && countryList!!.isNotEmpty() && CommonUtil.checkIfNotNull(countryID)) {
            val length = countryList!!.size
            for (i in 0 until length) {
                val country = countryList!![i]
                if (country != null) {
                    val countryId = country.get_country_id()
                    if (countryId == countryID) {
                        // Spinner index 0 is taken by the hint, so items start at 1
                        view!!.findViewById<MaterialSpinner>(R.id.spin_country).selectedIndex = i + 1
                        break
                    }
                }
            }
            getProvinceAPI()
        }
    }

    /**
     * Set Province
     */
    private fun setProvince() {
        // The spinner path needs a province list plus a provinceID that is neither empty nor "0";
        // otherwise the saved provinceName goes into the free-text field. For example, provinceID
        // "0" with name "North" fills the text field, and provinceID "-1" (set after a country
        // change) matches nothing and selects no province.
        if (provinceList != null && provinceList!!.isNotEmpty() &&
            CommonUtil.checkIfNotNull(provinceID) && "0" != provinceID) {
            val length = provinceList!!.size
            for (i in 0 until length) {
                val province = provinceList!![i]
                if (province != null) {
                    val provinceId = province.get_province_id()
                    if (provinceId == provinceID) {
                        view!!.findViewById<MaterialSpinner>(R.id.spin_province).selectedIndex = i + 1
                        break
                    }
                }
            }
        } else if (CommonUtil.checkIfNotNull(provinceName)) {
            view!!.findViewById<AppCompatEditText>(R.id.et_province).setText(provinceName)
            }
    }


    /**
     * Init Address Data
     */
    private fun initAddressData() {
        // GPS text is "lat,lng" built from the trimmed holder values when both are non-empty,
        // otherwise the not_updated string. LAT " -33.9 " and LNG "18.4" give "-33.9,18.4". The
        // street, suburb, town and code fields take the role holder's values unchanged.
        clearAddressErrorMessages()
        handleAddress()
        if (sessionManager != null) {
            when (sessionManager!!.userType) {
                UserType.PET_OWNER -> {
                    view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).setText(
                        if (CommonUtil.checkIfNotNull(OwnerData.LAT.trim { it <= ' ' }) && CommonUtil.checkIfNotNull(OwnerData.LNG.trim { it <= ' ' })) "${OwnerData.LAT.trim { it <= ' ' }},${OwnerData.LNG.trim { it <= ' ' }}"
                        else getString(R.string.not_updated)
                    )
                    view!!.findViewById<AppCompatEditText>(R.id.et_street).setText(OwnerData.OWNER_STREET)
                    view!!.findViewById<AppCompatEditText>(R.id.et_suburb).setText(OwnerData.OWNER_SUBURB)
                    view!!.findViewById<AppCompatEditText>(R.id.et_town_city).setText(OwnerData.OWNER_TOWN)
                    view!!.findViewById<AppCompatEditText>(R.id.et_area_code).setText(OwnerData.OWNER_CODE)
                }
                UserType.VET -> {
                    view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).setText(
                        if (CommonUtil.checkIfNotNull(VetData.LAT.trim { it <= ' ' }) && CommonUtil.checkIfNotNull(VetData.LNG.trim { it <= ' ' })) "${VetData.LAT.trim { it <= ' ' }},${VetData.LNG.trim { it <= ' ' }}"
                        else getString(R.string.not_updated)
                    )
                    view!!.findViewById<AppCompatEditText>(R.id.et_street).setText(VetData.VET_STREET)
                    view!!.findViewById<AppCompatEditText>(R.id.et_suburb).setText(VetData.VET_SUBURB)
                    view!!.findViewById<AppCompatEditText>(R.id.et_town_city).setText(VetData.VET_TOWN)
                    view!!.findViewById<AppCompatEditText>(R.id.et_area_code).setText(VetData.VET_CODE)
                }
                UserType.WELFARE -> {
                    view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).setText(
                        if (CommonUtil.checkIfNotNull(WelfareOrgData.LAT.trim { it <= ' ' }) && CommonUtil.checkIfNotNull(WelfareOrgData.LNG.trim { it <= ' ' })) "${WelfareOrgData.LAT.trim { it <= ' ' }},${WelfareOrgData.LNG.trim { it <= ' ' }}"
                        else getString(R.string.not_updated)
                    )
                    view!!.findViewById<AppCompatEditText>(R.id.et_street).setText(WelfareOrgData.WELFARE_STREET)
                    view!!.findViewById<AppCompatEditText>(R.id.et_suburb).setText(WelfareOrgData.WELFARE_SUBURB)
                    view!!.findViewById<AppCompatEditText>(R.id.et_town_city).setText(WelfareOrgData.WELFARE_TOWN)
                    view!!.findViewById<AppCompatEditText>(R.id.et_area_code).setText(WelfareOrgData.WELFARE_CODE)
                }
                else -> {
                }
            }
        }
        // Runs the same name-watcher setup that initContactInfoData already ran.
        setContactInfoValidationsOnTextChange()
    }


    /**
     * Get Country
     */
    private fun getCountry(){
        // The spinner listener calls this only for positions above 0, so index is at least 0 here.
        // A country entry with a null id sets countryID to null and skips the province request,
        // but the province fields are still reset.
        val index = view!!.findViewById<MaterialSpinner>(R.id.spin_country).selectedIndex - 1
        if (countryList != null && countryList!!.isNotEmpty() && countryList!!.size > index) {
            countryID = countryList!![index].get_country_id()
            // A new country makes the chosen province stale, so its id and name are reset before
            // the new province list is requested.
            provinceID = "-1"
            provinceName = null
            countryID?.let { getProvinceAPI() }
        }
    }

    /**
     * Get Province
     */
    private fun getProvince() {
        // Stores both the id and the name of the chosen province. callUpdateProfile then sends the
        // spinner's name as province_name ahead of any typed text.
        val index = view!!.findViewById<MaterialSpinner>(R.id.spin_province).selectedIndex - 1
        if (provinceList != null && provinceList!!.isNotEmpty() && provinceList!!.size > index) {
            provinceID = provinceList!![index].get_province_id()
            provinceName = provinceList!![index].getProvince_name()
        }
    }


    /**
     * Null until the owner recycler is built from OtherContactData.list. onOtherContactInfoFN,
     * onRemoveContactInfo and onUpdate replace it with a different list, while addNewOtherContact
     * and updateRemoved change it in place.
     */
    private var otherContactList: MutableList<OtherContact>? = null


    private fun getProvinceAPI() {
        // Sends countryID as _country_id. A null provinceID, as after picking the province hint,
        // shows the text field even when provinces exist. onError does nothing, and a parse
        // exception stops the handler before the visibility switch.
        val params = RequestParams()
        params.put("action", "master/provinces")
        params.put("_country_id", countryID)
        AsyncWebClient.getInstance().getData(requireActivity() as Activity, params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(data: JSONObject?) {
                if (data != null) {
                    try {
                        provinceList = ProvinceModel.parse(data.optJSONArray("provinces"))
                        // The spinner is shown only when provinces exist and a province is already set
                        if (provinceList != null
                                && provinceList!!.isNotEmpty()
                                && CommonUtil.checkIfNotNull(provinceID)
                                && provinceID != "0") {
                            // These province views use the synthetic accessors, which resolve ids
                            // against this fragment's view, the same layout that binding holds.
                            ll_et_province.visibility = View.GONE
                            rl_spinner_province.visibility = View.VISIBLE
                            addItemsOnSpinner(spin_province, SpinnerType.PROVINCE)
                        } else {
                            ll_et_province.visibility = View.VISIBLE
                            rl_spinner_province.visibility = View.GONE
                        }
                        // setProvince runs after the visibility switch, so it fills whichever
                        // widget has just been made visible.
                        setProvince()
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onError(error: JSONObject?) {

            }
        }, true)
    }

    /**
     * Built only for pet owners, with a vertical layout manager. The adapter receives
     * OtherContactData.list, which must be non-null here because of the !!.
     */
    private fun initOtherContactRecycler() {
        if (sessionManager != null) {
            if (sessionManager!!.userType != null) {
                if (sessionManager!!.userType === UserType.PET_OWNER) {
                    otherContactList = OtherContactData.list
                    adapter = OtherContactAdapter(otherContactList!!, "", activity, this)
                    linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    mRecyclerView.layoutManager = linearLayoutManager
                    mRecyclerView.adapter = adapter
                    val itemAnimator = mRecyclerView.itemAnimator
                    // Turning off change animations on a SimpleItemAnimator makes
                    // notifyItemChanged rebind a row in place, without the default cross-fade.
                    if (itemAnimator is SimpleItemAnimator) {
                        itemAnimator.supportsChangeAnimations = false
                    }
                    // An anonymous scroller with the same top snapping as the SmoothScroller
                    // class, stored in smoothScroller.
                    smoothScroller = object : LinearSmoothScroller(requireActivity()) {
                        override fun getVerticalSnapPreference(): Int {
                            return SNAP_TO_START
                        }
                    }
                }
            }
        }
    }

    private fun updateInserted(pos: Int) {
        // RecyclerView throws IllegalStateException if the adapter is notified while a layout is
        // being computed, so this helper and the next two skip the call at that moment. pos must
        // also be a valid index into the current list.
        if (!mRecyclerView.isComputingLayout && otherContactList != null && otherContactList!!.isNotEmpty() && otherContactList!!.size > pos) {
            adapter!!.notifyItemInserted(pos)
        }
    }

    private fun updateRemoved(pos: Int) {
        // The list entry is removed only together with its notification. If the RecyclerView is
        // busy or pos is out of range, neither step happens.
        if (!mRecyclerView.isComputingLayout && otherContactList != null && otherContactList!!.isNotEmpty() && otherContactList!!.size > pos) {
            otherContactList!!.removeAt(pos)
            adapter!!.notifyItemRemoved(pos)
        }
    }

    private fun updateChanged(pos: Int) {
        if (!mRecyclerView.isComputingLayout && otherContactList != null && otherContactList!!.isNotEmpty() && otherContactList!!.size > pos) {
            adapter!!.notifyItemChanged(pos)
        }
    }

    private fun updateView() {
        // A full rebind, used when the list reference is replaced as a whole, as in onUpdate. It
        // is skipped while a layout is being computed and requires a non-null adapter.
        if (!mRecyclerView.isComputingLayout) {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onUpdate(contactList: List<OtherContact>) {
        // The list passed in must be a MutableList at runtime for this cast to succeed. After the
        // reference is replaced, the whole list is rebound.
        otherContactList = contactList as MutableList<OtherContact>
        updateView()
    }

    private fun addNewOtherContact() {
        // Adds a blank OtherContact at the top and notifies index 0, so [A, B] becomes [new, A,
        // B]. Without an adapter (not a pet owner, or titles not loaded yet), or while a layout is
        // computed, the tap adds nothing.
        if (adapter == null) return
        if (!mRecyclerView.isComputingLayout) {
            if (otherContactList == null) {
                otherContactList = ArrayList()
            }
            otherContactList?.add(0, OtherContact())
            updateInserted(0)
        }
    }


    fun addItemsOnSpinner(spin: MaterialSpinner, req: SpinnerType) {
        // Builds a hint row plus one name for each non-null model of the requested type. The
        // spinner gets the list only if it holds at least one real entry, so with an empty model
        // list the spinner keeps its previous items. Nothing is built while the activity is
        // finishing.
        val dataList: MutableList<String> = ArrayList()
        if (!requireActivity().isFinishing) {
            if (req == SpinnerType.TITLE && titleList != null && titleList!!.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(titleID)) {
                    spin.hasSelection()
                }
                // Each spinner puts a literal hint first. The position-0 checks in initListeners
                // and every selectedIndex - 1 lookup depend on that hint being at index 0.
                dataList.add("Select Title")
                for (model in titleList!!) {
                    if (model != null) {
                        dataList.add(model.title_name)
                    }
                }
            } else if (req == SpinnerType.PREFERRED_CONTACT && prefContactList != null && prefContactList!!.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(prefContactID)) {
                    spin.hasSelection()
                }
                dataList.add("Select Preferred Contact")
                for (model in prefContactList!!) {
                    if (model != null) {
                        dataList.add(model.preferred_contact_name)
                    }
                }
            } else if (req == SpinnerType.PROVINCE && provinceList != null && provinceList!!.isNotEmpty()) {
                if (CommonUtil.checkIfNotNull(provinceID)) {
                    spin.hasSelection()
                }
                dataList.add("Select Province")
                for (model in provinceList!!) {
                    if (model != null) {
                        dataList.add(model.province_name)
                    }
                }
            } else if (req == SpinnerType.COUNTRY) {
                // Country is the only type whose empty-list check sits inside its branch, so an
                // empty country list simply ends with a hint-only list that is never applied.
                if (countryList != null && countryList!!.isNotEmpty()) {
                    if (CommonUtil.checkIfNotNull(countryID)) {
                        spin.hasSelection()
                    }
                    dataList.add("Select Country")
                    for (model in countryList!!) {
                        if (model != null) {
                            dataList.add(model.country_name)
                        }
                    }
                }
            }
            // The dropdown height is 300dp converted to pixels for the current screen, for example
            // 600 pixels at a density of 2.0.
            if (dataList.isNotEmpty() && dataList.size > 1 && activity != null) {
                spin.setItems(dataList)
                spin.setDropdownMaxHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, this.resources.displayMetrics).toInt())
            }
        }
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string in shared preferences and parsed with
        // CommonUtil.getInt. A count of 3 shows the notified bell; 0 or less shows the plain one.
        val count: Int = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))

        if (count > 0) {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        } else {
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
        }
    }

    private fun init() {
        // Order: the singletons come first, because the listeners and every init step read
        // sessionManager. Then come listeners, bell and picture, then the four sections, each of
        // which may start its own server requests.
        dbHelper = DBHelper.getInstance()
        sessionManager = SessionManager.getInstance()
        initListeners()
        setNotificationCount()
        loadMyProfilePicture()
        initEmailData()
        initMobileData()
        initContactInfoData()
        initAddressData()
        // Preferred contact and other contacts exist only for pet owners. For other roles both
        // sections are hidden and the preferred-contact list is never fetched. Comparing the enum
        // with === gives the same result as ==.
        if (sessionManager != null && sessionManager!!.userType != null
                && sessionManager!!.userType === UserType.PET_OWNER) {
            ll_other_contact_details.visibility = View.VISIBLE
            cv_pref_contact.visibility = View.VISIBLE
            initPreferredContactData()
        } else {
            ll_other_contact_details.visibility = View.GONE
            cv_pref_contact.visibility = View.GONE
        }
    }

    private fun loadMyProfilePicture() {
        // Loads the stored picture URL with a circle crop, passing progressBar to the loader. With
        // no URL the image view keeps what it had. uploadProfilePicture calls this again after
        // refreshing the user data.
        if (CommonUtil.checkIfNotNull(UserDataHelper.USER_PROFILE_PICTURE)) {
            GlideImageLoader.Builder(iv_profile.context)
                    .imageview(iv_profile)
                    .progress(progressBar)
                    .build()
                    .load(UserDataHelper.USER_PROFILE_PICTURE, RequestOptions.circleCropTransform())
        }
    }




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

            // Email and mobile changes go to the same OTP-sending action; only user_reg_type and
            // the value keys differ. The section's read-only flag is not changed here;
            // registerActivity sets it back once the OTP screen returns RESULT_OK.
            requestParams.put("action", "user/send-otp-to-validate-email-or-mobile")

            requestParams.put("user_reg_type", "email")


            // The raw field text is sent whenever it is non-empty; validateEmailInfoInputs has
            // already run on its trimmed form.
            if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_email).text.toString())) {
                requestParams.put("user_email", view!!.findViewById<AppCompatEditText>(R.id.et_email).text.toString())
            }
        } else if (profileUpdateAPIType == ProfileUpdateAPI.MOBILE) {

            //clear error messages
            clearMobileInfoErrorMessages()

            requestParams.put("action", "user/send-otp-to-validate-email-or-mobile")

            requestParams.put("user_reg_type", "mobile")

            // The two mobile keys are sent only when both the picker code and the number are
            // non-empty. Otherwise the request carries only the action and the reg type.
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

            // Contact updates go to a role-specific action, and each field is sent only when
            // non-empty. Phone values travel in pairs: an empty work number means neither the work
            // ISD key nor the work number key is sent, even if the picker has a code.
            if (sessionManager!!.userType === UserType.PET_OWNER) {

                requestParams.put("action", "owner/update-contact-information")

                if (CommonUtil.checkIfNotNull(titleID)) {

                    requestParams.put("_title_id", titleID)
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())) {
                    requestParams.put("owner_name", view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                }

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
                    // The vet branch uses the same _title_id key as the owner branch, with
                    // vet-prefixed keys for the rest.
                    requestParams.put("_title_id", titleID)
                }

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())) {
                    requestParams.put("vet_name", view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                }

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
                    // The welfare branch sends name, contact name and NPO number under welfare
                    // keys, and its phone pairs follow the same both-or-neither rule.
                    requestParams.put("welfare_name", view!!.findViewById<AppCompatEditText>(R.id.et_name).text.toString())
                }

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

            // All three roles send the same key and differ only in the action. The id goes out as
            // it stands, including null after the hint row was picked.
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

            // Address fields are sent only when non-empty, each under a role-prefixed key.
            if (sessionManager!!.userType === UserType.PET_OWNER) {

                //API
                requestParams.put("action", "owner/update-address")

                if (CommonUtil.checkIfNotNull(view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString())) {
                    // All whitespace is stripped from the GPS text, so "-33.9, 18.4" is sent as
                    // "-33.9,18.4".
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
            // check, so a province chosen without a country is never sent, nor is the "-1" that a
            // new country leaves.
            if (CommonUtil.checkIfNotNull(countryID)) {
                requestParams.put("_country_id", countryID)

                if (CommonUtil.checkIfNotNull(provinceID) && provinceID != "-1") {
                    requestParams.put("_province_id", provinceID)
                }
                // A name set by the province spinner takes precedence; otherwise the typed
                // province text is sent. After a country change provinceName is null, so only
                // typed text can supply a name until a province is picked.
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
        // One request serves every update type. AccountDetailsProfileUpdateCallback receives the
        // type and this fragment, which gives its response handling access to internal members
        // such as handleErrors and the read-only flags.
        AsyncWebClient.getInstance()
            .getData(
                requireActivity(),
                requestParams,
                AccountDetailsProfileUpdateCallback(profileUpdateAPIType, this),
                true
            )
    }

    // Shows the server's validation messages under the matching fields and scrolls to them
    internal fun handleErrors(errorObject: JSONObject?) {
        // For each key present, its label gets the message text, becomes visible and is scrolled
        // to, in the order written here; an absent key hides its label. The shared keys come
        // first, then only the block for the user's role runs, with sessionManager required to be
        // non-null.
        if (errorObject != null) {
            if (CommonUtil.checkObject(errorObject, "_title_id")) {
                // The title error uses tv_profile_name_error, the same label the role name keys
                // use further down.
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                    .setText(errorObject.optString("_title_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_name_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "_preferred_contact_id")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_preferred_contact_error)!!
                    .setText(errorObject.optString("_preferred_contact_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_preferred_contact_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_preferred_contact_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_preferred_contact_error)!!
                    .setVisibility(View.GONE)
            }

            // Country, province id and typed province name each have their own label, so several
            // address location errors can show at once.
            if (CommonUtil.checkObject(errorObject, "_country_id")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_country_error)!!
                    .setText(errorObject.optString("_country_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_country_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_country_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_country_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "_province_id")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_province_error)!!
                    .setText(errorObject.optString("_province_id"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_province_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_province_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_province_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "province_name")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_et_province_error)!!
                    .setText(errorObject.optString("province_name"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_et_province_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_et_province_error),
                    0
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_et_province_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "user_email")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_email_error)!!
                    .setText(errorObject.optString("user_email"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_email_error)!!
                    .setVisibility(View.VISIBLE)
                // Email errors scroll with an offset argument of 50 rather than 0, and the mobile
                // errors below use scrollToView's default offset.
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_email_error),
                    50
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_email_error)!!
                    .setVisibility(View.GONE)
            }

            // user_mobile_isd and user_mobile share tv_profile_mobile_phone_error. The user_mobile
            // block runs second and, when its key is present, decides the final state; otherwise it
            // leaves the user_mobile_isd result. For example, {"user_mobile_isd": "A",
            // "user_mobile": "B"} leaves the label showing "B".
            if (CommonUtil.checkObject(errorObject, "user_mobile_isd")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setText(errorObject.optString("user_mobile_isd"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_mobile_phone_error)
                )
            } else {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.GONE)
            }

            if (CommonUtil.checkObject(errorObject, "user_mobile")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setText(errorObject.optString("user_mobile"))
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.VISIBLE)
                ScrollViewUtil.scrollToView(
                    binding.accountDetailsScrollView,
                    requireView().findViewById(R.id.tv_profile_mobile_phone_error)
                )
            } else if (!CommonUtil.checkObject(errorObject, "user_mobile_isd")) {
                requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_mobile_phone_error)!!
                    .setVisibility(View.GONE)
            }

            // Owner keys map onto the shared labels: the name label, the work phone label for the
            // day number, the home phone label for the night number, and the five address labels.
            if (sessionManager!!.userType === UserType.PET_OWNER) {
                if (CommonUtil.checkObject(errorObject, "owner_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setText(errorObject.optString("owner_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_dayno_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("owner_dayno_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // Same pairing as the mobile label: owner_daytime_number, checked second, decides
                // the work label when present; otherwise the owner_dayno_isd result stands.
                if (CommonUtil.checkObject(errorObject, "owner_daytime_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("owner_daytime_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else if (!CommonUtil.checkObject(errorObject, "owner_dayno_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // The home-phone label uses the same pairing. owner_nighttime_number is checked
                // after owner_nightno_isd and, when its key is present, decides the final state.
                if (CommonUtil.checkObject(errorObject, "owner_nightno_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("owner_nightno_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_nighttime_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("owner_nighttime_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else if (!CommonUtil.checkObject(errorObject, "owner_nightno_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_gps")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setText(errorObject.optString("owner_gps"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_gps_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_street")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setText(errorObject.optString("owner_street"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_street_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_suburb")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setText(errorObject.optString("owner_suburb"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_suburb_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_town")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setText(errorObject.optString("owner_town"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_town_city_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "owner_code")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setText(errorObject.optString("owner_code"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_area_code_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.GONE)
                }
            }

            // Vet keys: the practice name and registration number have their own labels, the tel
            // pair goes to the work label and the emergency pair to the home label.
            if (sessionManager!!.userType === UserType.VET) {
                if (CommonUtil.checkObject(errorObject, "vet_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setText(errorObject.optString("vet_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_practice_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_name_error)!!
                        .setText(errorObject.optString("vet_practice_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_vet_practice_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_name_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_registration_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_number_error)!!
                        .setText(errorObject.optString("vet_registration_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_number_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_vet_practice_number_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_vet_practice_number_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_tel_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("vet_tel_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // vet_tel_number, checked after vet_tel_isd, decides the work label when present.
                // The vet_emerg pair below works the same way on the home label.
                if (CommonUtil.checkObject(errorObject, "vet_tel_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("vet_tel_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else if (!CommonUtil.checkObject(errorObject, "vet_tel_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_emerg_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("vet_emerg_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_emergency_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("vet_emergency_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else if (!CommonUtil.checkObject(errorObject, "vet_emerg_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_gps")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setText(errorObject.optString("vet_gps"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_gps_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_street")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setText(errorObject.optString("vet_street"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_street_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_suburb")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setText(errorObject.optString("vet_suburb"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_suburb_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_town")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setText(errorObject.optString("vet_town"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_town_city_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "vet_code")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setText(errorObject.optString("vet_code"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_area_code_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.GONE)
                }
            }

            // Welfare keys mirror the vet ones, with contact-name and NPO-number labels taking the
            // place of the practice rows.
            if (sessionManager!!.userType === UserType.WELFARE) {
                if (CommonUtil.checkObject(errorObject, "welfare_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setText(errorObject.optString("welfare_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_name_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_contact_name")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_contact_name_error)!!
                        .setText(errorObject.optString("welfare_contact_name"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_contact_name_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_welfare_contact_name_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_contact_name_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_nop")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_npo_number_error)!!
                        .setText(errorObject.optString("welfare_nop"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_npo_number_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_welfare_npo_number_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_welfare_npo_number_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_tel_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("welfare_tel_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // welfare_tel_number, checked after welfare_tel_isd, decides the work label when
                // present; otherwise the welfare_tel_isd result stands.
                if (CommonUtil.checkObject(errorObject, "welfare_tel_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setText(errorObject.optString("welfare_tel_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_work_phone_error),
                        0
                    )
                } else if (!CommonUtil.checkObject(errorObject, "welfare_tel_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_work_phone_error)!!
                        .setVisibility(View.GONE)
                }

                // welfare_emergency_number is checked after welfare_emrg_isd on the home-phone
                // label and, when its key is present, decides its final state.
                if (CommonUtil.checkObject(errorObject, "welfare_emrg_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("welfare_emrg_isd"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_emergency_number")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setText(errorObject.optString("welfare_emergency_number"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_home_phone_error),
                        0
                    )
                } else if (!CommonUtil.checkObject(errorObject, "welfare_emrg_isd")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_home_phone_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_gps")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setText(errorObject.optString("welfare_gps"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_gps_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_gps_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_street")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setText(errorObject.optString("welfare_street"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_street_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_street_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_suburb")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setText(errorObject.optString("welfare_suburb"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_suburb_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_suburb_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_town")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setText(errorObject.optString("welfare_town"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_town_city_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_town_city_error)!!
                        .setVisibility(View.GONE)
                }

                if (CommonUtil.checkObject(errorObject, "welfare_code")) {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setText(errorObject.optString("welfare_code"))
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.VISIBLE)
                    ScrollViewUtil.scrollToView(
                        binding.accountDetailsScrollView,
                        requireView().findViewById(R.id.tv_profile_area_code_error),
                        0
                    )
                } else {
                    requireView().findViewById<AppCompatTextView?>(R.id.tv_profile_area_code_error)!!
                        .setVisibility(View.GONE)
                }
            }
        }
    }


    private fun showFilePicker() {
        // OK is labelled camera and Cancel is labelled gallery. So onOK opens the camera-only
        // picker and onCancel opens the gallery-only one, each handing its intent to a callback
        // object that holds this fragment.
        DialogGeneric.getInstance(
            requireContext(),
            DialogGeneric.DialogType.TWO_BUTTONS,
            object : DialogGeneric.CallBack {
                override fun onOK() {
                    ImagePicker.with(requireActivity())
                        .cameraOnly()//User can only capture image using Camera
                        .compress(800)
                        .maxResultSize(
                            800,
                            800
                        ) //Final image resolution will be at most 800 x 800
                        .createIntent(CameraLauncherCallback(this@AccountDetailsFragment))
                }

                override fun onCancel() {
                    ImagePicker.with(requireActivity())
                        .galleryOnly()//User can only select image from Gallery
                        .compress(800)
                        .maxResultSize(
                            800,
                            800
                        ) //Final image resolution will be at most 800 x 800
                        .createIntent(GalleryLauncherCallback(this@AccountDetailsFragment))
                }

            }
        ).setHeader(DialogGeneric.DialogHeader.PLEASE_NOTE)
            .setMessage("Select image from gallery or open camera")
            .setOKButtonFontColour("#FFFFFF")
            .setCancelButtonFontColour("#FFFFFF")
            .setOKButtonBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_create_an_account
                )
            )
            .setCancelButtonBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_create_an_account
                )
            )
            .setOKButtonText(getString(R.string.camera))
            .setCancelButtonText(getString(R.string.gallery))
            .show()
    }

    private fun getPermissions() {
        val rxPermissions = RxPermissions(requireActivity())
        // API levels above 32, meaning Android 13 and later, request READ_MEDIA_IMAGES; older
        // levels request WRITE_EXTERNAL_STORAGE. CAMERA is requested in both cases, and the
        // subscriber gets one combined result.
        val disposable: Observable<Boolean> = if (Build.VERSION.SDK_INT > 32) {
            rxPermissions.request(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA
            )
        } else {
            rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }
        //subscribe permission request
        disposable.subscribe { granted ->
            if (granted) {
                // All requested permissions are granted
                showFilePicker()
            } else {
                // At least one permission is denied
                Toast.makeText(
                    activity,
                    getString(R.string.permission_request_denied),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    //region listeners
    private fun initListeners() {
        // Each spinner listener treats position 0 as the hint and clears the matching id; other
        // positions read the selection back through the get helpers. Picking the country hint
        // clears countryID but leaves provinceID and provinceName as they were.
        requireView().findViewById<LinearLayout>(R.id.ll_change_photo).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_profile).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_add_other_contact).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_edit_contact_info).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_edit_email).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_edit_mobile)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_edit_pref_met)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_edit_address).setOnClickListener(this)
        requireView().findViewById<MaterialSpinner>(R.id.spin_titles)
            .setOnItemSelectedListener { _, position, _, _ ->
                if (position == 0) {
                    titleID = null
                } else {
                    getTitle()
                }
            }
        requireView().findViewById<MaterialSpinner>(R.id.spin_preferred_contact)
            .setOnItemSelectedListener { _, position, _, _ ->
                if (position == 0) {
                    prefContactID = null
                } else {
                    getPreferredContacts()
                }
            }
        requireView().findViewById<MaterialSpinner>(R.id.spin_country)
            .setOnItemSelectedListener { _, position, _, _ ->
                if (position == 0) {
                    countryID = null
                } else {
                    getCountry()
                }
            }
        requireView().findViewById<MaterialSpinner>(R.id.spin_province)
            .setOnItemSelectedListener { _, position, _, _ ->
                if (position == 0) {
                    provinceID = null
                } else {
                    getProvince()
                }
            }
    }

    private fun openGPSFragment() {
        // RxPermissions is bound to this fragment here, unlike getPermissions, which binds it to
        // the activity. The picker opens in the child container under the tag
        // "gps_coordinate_pet_tag", and a removeChildFragment call must use that same tag.
        RxPermissions(
            this
        ).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { granted: Boolean ->
                if (granted) {
                    // Any field text containing a comma, such as "-33.9,18.4", is split and passed
                    // on as newInstance(-33.9, 18.4). Empty or comma-less text, or parts that are
                    // not numbers, open the picker with no start position.
                    val gpsCoordinateFragment: GPSCoordinateFragment =
                        if (requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString().isNotEmpty()
                            && requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString().contains(",")
                        ) {
                            // With more than one comma only the first two parts are used, so
                            // "1,2,3" gives 1.0 and 2.0.
                            val latitudeAndLongitude: Array<String> =
                                requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString()
                                    .split(",").toTypedArray()
                            val latitude = latitudeAndLongitude[0].toDoubleOrNull()
                            val longitude = latitudeAndLongitude[1].toDoubleOrNull()
                            if (latitude != null && longitude != null) {
                                GPSCoordinateFragment.newInstance(
                                    latitude,
                                    longitude
                                )
                            } else {
                                GPSCoordinateFragment()
                            }
                        } else {
                            GPSCoordinateFragment()
                        }
                    // Both callbacks hold this fragment, so the confirmed location and the back
                    // action are handled here.
                    gpsCoordinateFragment.onLocationConfirmClick =
                        GpsCoordinateSelectedCallback(
                            this@AccountDetailsFragment
                        )
                    gpsCoordinateFragment.onClickBack = GpsFragmentClosedCallback(this@AccountDetailsFragment)
                    openChildFragment(
                        gpsCoordinateFragment,
                        "gps_coordinate_pet_tag"
                    )
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * The keyboard is hidden first. Each edit row works as a toggle: in view mode a tap unlocks
     * the section and shows the save icon and label, and in edit mode a tap saves. Contact, email
     * and mobile are validated first and stay editable when validation fails; address and
     * preferred contact save without a device check.
     */
    override fun onClick(v: View) {
        KeyboardUtil.hideSoftKeyboard(requireActivity())
        when (v.id) {
            R.id.ll_change_photo -> getPermissions()
            R.id.iv_gps_icon -> openGPSFragment()
            R.id.iv_profile -> {
                // Tapping the picture opens an enlarged view only when a picture URL is stored.
                if(CommonUtil.checkIfNotNull(UserDataHelper.USER_PROFILE_PICTURE)) {
                    EnlargedImageDialog(requireContext(), UserDataHelper.USER_PROFILE_PICTURE).show()
                }
            }

            R.id.ll_edit_address -> {

                // Unlocking the address also attaches the GPS icon listener through handleAddress.
                if(isAddressReadOnly)
                {
                    isAddressReadOnly = false
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_address).text = getString(R.string.save)
                    requireView().findViewById<ImageView>(R.id.iv_edit_address).setImageResource(R.drawable.ic_save_48)
                    handleAddress()
                }
                else
                {
                    callUpdateProfile(ProfileUpdateAPI.ADDRESS)
                }


            }
            R.id.ll_edit_contact_info -> {

                if(isContactReadOnly)
                {
                    isContactReadOnly = false
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_contact_info).text = getString(R.string.save)
                    requireView().findViewById<ImageView>(R.id.iv_edit_contact_info).setImageResource(R.drawable.ic_save_48)
                    handleContactInfo()
                }
                else if(validateContactInfoInputs())
                {
                    callUpdateProfile(ProfileUpdateAPI.CONTACT_INFO)
                }

            }
            R.id.ll_edit_email -> {

                if(isEmailReadOnly)
                {
                    isEmailReadOnly = false
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_email).text = getString(R.string.save)
                    requireView().findViewById<ImageView>(R.id.iv_edit_email).setImageResource(R.drawable.ic_save_48)
                    handleEmailInfo()
                }
                else if(validateEmailInfoInputs())
                {
                    callUpdateProfile(ProfileUpdateAPI.EMAIL)
                }

            }
            R.id.ll_edit_mobile -> {

                if(isMobileReadOnly)
                {
                    isMobileReadOnly = false
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_mobile).text = getString(R.string.save)
                    requireView().findViewById<ImageView>(R.id.iv_edit_mobile).setImageResource(R.drawable.ic_save_48)
                    handleMobileInfo()
                }
                else if(validateMobileInfoInputs())
                {
                    callUpdateProfile(ProfileUpdateAPI.MOBILE)
                }

            }
            R.id.ll_edit_pref_met -> {

                if(isPrefContactReadOnly)
                {
                    isPrefContactReadOnly = false
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_pref_met).text = getString(R.string.save)
                    requireView().findViewById<ImageView>(R.id.iv_edit_pref_met).setImageResource(R.drawable.ic_save_48)
                    handlePreferredContact()
                }
                else
                {
                    callUpdateProfile(ProfileUpdateAPI.PREFERRED_CONTACT)
                }

            }
            // Adds a blank row at the top; nothing happens until the owner's adapter exists.
            R.id.ll_add_other_contact -> addNewOtherContact()
        }
    }

    //endregion

    //region API Call
    private fun uploadProfilePicture(picturePath:String)
    {
        // Sends the file as the multipart part user_img with an image media type. On success the
        // returned user_data replaces the login session and UserDataHelper's values, and the
        // picture is reloaded. Any other_contacts array replaces OtherContactData.list, while this
        // fragment's otherContactList stays as it is. onError does nothing and parse exceptions
        // are swallowed.
        if(CommonUtil.checkIfNotNull(picturePath)) {
            val requestParams = RequestParams()
            requestParams.put("action", "user/update-profile-picture")
            val multipartFileArrayList = ArrayList<MultipartFile>()
            val uploadImage = MultipartFile()
            uploadImage.setKey("user_img")
            uploadImage.setValue(
                picturePath

            )
            uploadImage.setMediaType("image/*".toMediaTypeOrNull().toString())
            multipartFileArrayList.add(uploadImage)
            // A second multipart entry carries delete_pic with the value "0" alongside the image.
            val ifImageChanged = MultipartFile("delete_pic", "0")
            multipartFileArrayList.add(ifImageChanged)
            AsyncWebClient.getInstance().getMultipartData(
                requireActivity(),
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {
                        if (null != dataObject) {
                            try {
                                // This local SessionManager shadows the field, so the role is read
                                // from the singleton at response time.
                                val sessionManager = SessionManager.getInstance()
                                val userdata = dataObject.optJSONObject("user_data")
                                if (userdata != null) {
                                    val userdataString = userdata.toString()
                                    if (CommonUtil.checkIfNotNull(userdataString)) {
                                        SessionManager.getInstance()
                                            .createLoginSession(
                                                sessionManager.userType,
                                                userdataString
                                            )
                                        UserDataHelper.setUserData(
                                            sessionManager.userType,
                                            userdata
                                        )
                                    }
                                    // The picture is reloaded only when user_data came back, after
                                    // UserDataHelper has taken the new URL.
                                    loadMyProfilePicture()
                                }
                                val otherContacts =
                                    dataObject.optJSONArray("other_contacts")
                                if (otherContacts != null) {
                                    // Contacts are parsed with the current UserDataHelper.USER_ID.
                                    OtherContactData.list = OtherContact.parse(
                                        otherContacts,
                                        UserDataHelper.USER_ID
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onError(error: JSONObject?) {
                        //do nothing
                    }
                }, true, requestParams, multipartFileArrayList
            )
        }

    }

    private fun clickEvents() {
        // Back delegates to onClickBack. The notification bar opens a new NotificationsFragment
        // through the host, with AccountDetailsBackCallback as its back action.
        binding.ivBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppbar.setOnClickListener {
            val notificationsFragment = NotificationsFragment()
            notificationsFragment.onClickBack = AccountDetailsBackCallback(this@AccountDetailsFragment)
            callbackVirbac?.openFragmentOnHomeFrameLayout(notificationsFragment)
        }
    }
    //endregion

    //region Fragments



    private fun openChildFragment(fragment: Fragment,tag: String) {
        // The child container is shown before the child is added through childFragmentManager into
        // that container's id.
        binding.flChildCoordinateFragContainer.visibility = View.VISIBLE
        ActivityUtil.addSubFragmentToFragment(
            childFragmentManager,
            fragment,
            binding.flChildCoordinateFragContainer.id,
            tag
        )
    }

    internal fun removeChildFragment(tag: String) {
        // Hides the container, then removes the child with the given tag; the tag must match the
        // one used in openChildFragment.
        binding.flChildCoordinateFragContainer.visibility = View.GONE
        ActivityUtil.removeChildFragmentFromFragment(childFragmentManager, tag)
    }
    //endregion

}
