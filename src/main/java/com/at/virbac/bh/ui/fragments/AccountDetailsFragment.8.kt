package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.databinding.FragmentAccountDetailsBinding
import com.at.virbac.bh.enums.ProfileUpdateAPI
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.MultipartFile
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.dialog.EnlargedImageDialog
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.github.dhaval2404.imagepicker.ImagePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.functions.Function0
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONObject

/**
 * This is the account screen. It handles the photo change, the GPS picker, and the
 * section-by-section edit and save of profile details.
 */
class AccountDetailsFragment : Fragment(), View.OnClickListener
    , OtherContactListener {

    //region Variables
    private var onClickBack: Function0<Unit>? = null
    private var callbackVirbac: CallbackVirbac? = null

    // Set when the view is created. clickEvents and the child-fragment helpers throw
    // UninitializedPropertyAccessException if they run before that.
    private lateinit var binding: FragmentAccountDetailsBinding
    private var isEmailReadOnly = false
    private var isMobileReadOnly = false
    internal var isContactReadOnly = false
    internal var isPrefContactReadOnly = false
    internal var isAddressReadOnly = false
    // In each of these IDs, null means the spinner is on its placeholder entry.
    private var prefContactID: String? = null
    private var titleID: String? = null
    private var countryID: String? = null
    private var provinceID: String? = null


    //endregion

    private fun showFilePicker() {
        // The OK button opens the camera and Cancel opens the gallery, matching the button texts
        // set below. Dismissing the dialog through Cancel therefore still opens the gallery
        // picker.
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
                        .createIntent(PickImageFromCamera(this@AccountDetailsFragment))
                }

                override fun onCancel() {
                    ImagePicker.with(requireActivity())
                        .galleryOnly()//User can only select image from Gallery
                        .compress(800)
                        .maxResultSize(
                            800,
                            800
                        ) //Final image resolution will be at most 800 x 800
                        .createIntent(PickImageFromGallery(this@AccountDetailsFragment))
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
        // On API 33 and higher, READ_MEDIA_IMAGES stands in for the storage permission, so the
        // requested pair depends on the SDK level. Camera is requested on both paths.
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
        // This uses requireView(), so it must run after the view exists. Called earlier, it throws
        // IllegalStateException.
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
        // Position 0 of each spinner is the placeholder entry. Choosing it clears the stored ID,
        // and any other position looks the ID up again.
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
        RxPermissions(
            this
        ).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe { granted: Boolean ->
                if (granted) {
                    // Any field text containing a comma, such as "-33.9,18.4", is split and passed
                    // on as newInstance(-33.9, 18.4). Empty or comma-less text opens the picker
                    // with no start position.
                    val gpsCoordinateFragment: GPSCoordinateFragment =
                        if (requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString().isNotEmpty()
                            && requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString().contains(",")
                        ) {
                            val latitudeAndLongitude: Array<String> =
                                requireView().findViewById<AppCompatEditText>(R.id.et_gps_coordinate).text.toString()
                                    .split(",").toTypedArray()
                            GPSCoordinateFragment.newInstance(
                                latitudeAndLongitude[0].toDouble(),
                                latitudeAndLongitude[1].toDouble()
                            )
                        } else {
                            GPSCoordinateFragment()
                        }
                    // Both handlers keep a reference to this fragment, so they can hand back the
                    // location and close the child through removeChildFragment.
                    gpsCoordinateFragment.setOnLocationConfirmClick(
                        GpsLocationConfirmHandler(
                            this@AccountDetailsFragment
                        )
                    )
                    gpsCoordinateFragment.setOnClickBack(GpsBackHandler(this@AccountDetailsFragment))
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

    override fun onClick(v: View) {
        // Every tap hides the keyboard first, so a dialog or child screen opened next is not
        // partly covered by it.
        KeyboardUtil.hideSoftKeyboard(requireActivity())
        when (v.id) {
            R.id.ll_change_photo -> getPermissions()
            R.id.tv_gps_title -> openGPSFragment()
            R.id.iv_profile -> {
                // The enlarged view opens only when a profile picture value is present. Otherwise
                // the tap does nothing.
                if(CommonUtil.checkIfNotNull(UserDataHelper.USER_PROFILE_PICTURE)) {
                    EnlargedImageDialog(requireContext(), UserDataHelper.USER_PROFILE_PICTURE).show()
                }
            }

            R.id.ll_edit_address -> {

                // Each edit section toggles between two states. While its read-only flag is true,
                // a tap unlocks the fields and turns the button into "save". While the flag is
                // false, a tap saves. The flags start false, so a tap saves unless something first
                // sets the flag to true.
                if(isAddressReadOnly)
                {
                    isAddressReadOnly = false
                    requireView().findViewById<TextViewSemiBold>(R.id.tv_title_edit_address).text = getString(R.string.save)
                    requireView().findViewById<ImageView>(R.id.iv_edit_address).setImageResource(R.drawable.ic_save_48)
                    handleAddress()
                }
                else
                {
                    // The save tap for the address calls the update directly, with no validate
                    // step before it.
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
                    // The save tap for the preferred contact calls the update directly, with no
                    // validate step before it.
                    callUpdateProfile(ProfileUpdateAPI.PREFERRED_CONTACT)
                }

            }
            R.id.ll_add_other_contact -> addNewOtherContact()
        }
    }

    //endregion

    //region API Call
    private fun uploadProfilePicture(picturePath:String)
    {
        // The upload is skipped entirely when CommonUtil.checkIfNotNull rejects the path.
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
            // A "delete_pic" part with value "0" is sent with every upload.
            val ifImageChanged = MultipartFile("delete_pic", "0")
            multipartFileArrayList.add(ifImageChanged)
            AsyncWebClient.getInstance().getMultipartData(
                requireActivity(),
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {
                        if (null != dataObject) {
                            try {
                                val sessionManager = SessionManager.getInstance()
                                val userdata = dataObject.optJSONObject("user_data")
                                if (userdata != null) {
                                    val userdataString = userdata.toString()
                                    if (CommonUtil.checkIfNotNull(userdataString)) {
                                        // The session is overwritten with the returned user data
                                        // first. UserDataHelper is updated next, so both hold the
                                        // same user type and data.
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
                                    // This runs after the stored user data is replaced, so the
                                    // reload sees the new picture data.
                                    loadMyProfilePicture()
                                }
                                val otherContacts =
                                    dataObject.optJSONArray("other_contacts")
                                if (otherContacts != null) {
                                    // The contact list is replaced wholesale when the response
                                    // carries "other_contacts". When that key is missing, the old
                                    // list stays.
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
        binding.ivBack.setOnClickListener {
            // When no back action is set, the back button does nothing.
            onClickBack?.invoke()
        }
        binding.rlNotificationAppbar.setOnClickListener {
            val notificationsFragment = NotificationsFragment()
            // The back handler holds this fragment so it can react when the notifications screen
            // is closed.
            notificationsFragment.setOnClickBack(NotificationBackHandler(this@AccountDetailsFragment))
            // When no callback is set, the tap builds the notifications fragment but never opens
            // it.
            callbackVirbac?.openFragmentOnHomeFrameLayout(notificationsFragment)
        }
    }
    //endregion

    //region Fragments



    private fun openChildFragment(fragment: Fragment,tag: String) {
        // The container is shown before the child is added, so the child is visible as soon as it
        // is attached.
        binding.flChildCoordinateFragContainer.visibility = View.VISIBLE
        ActivityUtil.addSubFragmentToFragment(
            childFragmentManager,
            fragment,
            binding.flChildCoordinateFragContainer.id,
            tag
        )
    }

    // This is internal so the back and confirm handlers can close the child by the same tag used
    // to open it.
    internal fun removeChildFragment(tag: String) {
        // Hiding the container uncovers the form again once the child is removed.
        binding.flChildCoordinateFragContainer.visibility = View.GONE
        ActivityUtil.removeChildFragmentFromFragment(childFragmentManager, tag)
    }
    //endregion

}
