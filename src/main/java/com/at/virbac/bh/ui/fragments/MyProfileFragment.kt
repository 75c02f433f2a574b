/*
 * Shows the signed-in user's profile screen: cached name, email and a circular picture, a
 * notification bell, and rows that open account, notification and password screens, log out or
 * delete the account. When the view is created it refreshes the profile from the server, storing
 * the returned user_data into the session and UserDataHelper and the other_contacts array into
 * OtherContactData. Tapping the upload icon requests permissions, then offers camera or gallery
 * through ImagePicker. The chosen file path is posted as multipart, and the reply is stored the
 * same way before the picture is reloaded. The host activity must implement CallbackVirbac, which
 * receives every navigation request.
 */
package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.databinding.FragmentMyProfileBinding
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.LogoutHelper
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.MultipartFile
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.dialog.EnlargedImageDialog
import com.at.virbac.bh.ui.dialog.LogoutDialog
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ImageUtil
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.bumptech.glide.request.RequestOptions
import com.github.dhaval2404.imagepicker.ImagePicker
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.core.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONObject

/**
 * Lifecycle order matters: onAttach casts the host to CallbackVirbac and registers both result
 * launchers, onCreateView inflates the binding, and onViewCreated then uses both before init and
 * clickEvents touch the views; onDetach unregisters the launchers.
 */
class MyProfileFragment : Fragment() {
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * CallbackVirbac makes onAttach throw ClassCastException, and any use before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbackVirbac: CallbackVirbac
    /**
     * Assigned in onViewCreated with an unchecked cast, so a host activity that does not extend
     * BaseActivity fails there.
     */
    private var mActivity: BaseActivity? = null
    val TAG: String = "VBH_" + MyProfileFragment::class.java.simpleName
    /**
     * Inflated in onCreateView; setNotificationCount and clickEvents read it, so they may only run
     * after that.
     */
    private lateinit var binding: FragmentMyProfileBinding
    lateinit var imageAbsolutePath: String
    val myNotificaitionTag = "my_notification_tag"
    val accountDetailsTag = "account_details_tag"
    val changePasswordTag = "account_details_tag"
    /**
     * Both launchers are registered in onAttach because registerForActivityResult has to be called
     * before the fragment is created; the !! in showFilePicker relies on this having happened.
     */
    var startCameraActivity: ActivityResultLauncher<Intent>? = null
    var startGalleryActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Camera and gallery results are handled identically: on RESULT_OK with a non-null Intent, the
     * returned Uri is turned into a file path by ImageUtil.getPath and passed to
     * uploadProfilePicture, while cancelled or empty results do nothing.
     */
    private fun registerActivity() {
        // camera
        startCameraActivity = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // Image Uri will not be null for RESULT_OK
                    uploadProfilePicture(ImageUtil.getPath(requireContext(), data.data!!))
                }
            }
        }
        // gallery
        startGalleryActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // Image Uri will not be null for RESULT_OK
                    uploadProfilePicture(ImageUtil.getPath(requireContext(), data.data!!))
                }
            }
        }
    }

    /**
     * Runs from onDetach so the result registry stops holding callbacks that capture this
     * fragment; the ?. skips launchers that were never registered.
     */
    private fun unregisterActivity() {
        startCameraActivity?.unregister()
        startGalleryActivity?.unregister()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The colour is applied to the host activity's window, not only to this fragment, and is
        // set again each time the view is created.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * init and clickEvents both call requireView and use the binding, so they can only run here
     * once the view exists; "my_profile" tells the host which screen is now open.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        callbackVirbac.onCallbackCallOpenFragment("my_profile")
        init()
        clickEvents()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        DebugLog.d(TAG, "onAttach called.")
        callbackVirbac = context as CallbackVirbac
        registerActivity()
    }

    override fun onDetach() {
        unregisterActivity()
        super.onDetach()
    }

    /**
     * The listeners, the bell icon and the cached name and email are set first from in-memory
     * UserDataHelper values, then the network refresh starts, then the picture loads from the
     * cached URL. The refresh does not reload the picture itself, so a changed URL shows only
     * after the next view creation or an upload.
     */
    private fun init() {
        initListeners()
        setNotificationCount()
        requireView().findViewById<TextViewSemiBold>(R.id.tv_name)
            .setText(UserDataHelper.USER_FULL_NAME)
        requireView().findViewById<TextViewRegular>(R.id.tv_email)
            .setText(UserDataHelper.USER_EMAIL)
        callProfileAPI()
        loadMyProfilePicture()
    }

    /**
     * Loads only when checkIfNotNull accepts the stored URL; otherwise the image view keeps what
     * the layout set. Glide circle-crops the image and drives the progress bar while loading.
     */
    private fun loadMyProfilePicture() {
        if (CommonUtil.checkIfNotNull(UserDataHelper.USER_PROFILE_PICTURE)) {
            val obj = GlideImageLoader.Builder(requireView().findViewById<AppCompatImageView>(R.id.iv_profile).context)
                .imageview(requireView().findViewById<AppCompatImageView>(R.id.iv_profile))
                .progress(requireView().findViewById<CircularProgressBar>(R.id.progressBar)).build()
            obj.load(
                UserDataHelper.USER_PROFILE_PICTURE,
                RequestOptions.circleCropTransform()
            )
        }
    }

    /**
     * The endpoint is chosen by user type: PET_OWNER, VET and WELFARE each map to their own
     * profile action, and any other type sends the request without an action parameter.
     */
    private fun callProfileAPI() {
        val params = RequestParams()
        when (SessionManager.getInstance().userType) {
            UserType.PET_OWNER -> {
                params.put("action", "owner/profile")
            }

            UserType.VET -> {
                params.put("action", "vet/profile")
            }

            UserType.WELFARE -> {
                params.put("action", "welfare/profile")
            }

            else -> {}
        }
        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                // A non-null reply updates two stores: user_data is saved into the login session
                // as its JSON string and parsed into UserDataHelper under the current user type,
                // and other_contacts is parsed into OtherContactData.list. A missing key leaves
                // that store unchanged, and the views on screen are not refreshed here.
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            val sessionManager = SessionManager.getInstance()
                            val userData = dataObject.optJSONObject("user_data")
                            if (userData != null) {
                                val userProfileData = userData.toString()
                                sessionManager.createLoginSession(
                                    sessionManager.userType,
                                    userProfileData
                                )
                                UserDataHelper.setUserData(sessionManager.userType, userData)
                            }
                            // Parsed after setUserData, so the USER_ID passed in is the one just
                            // loaded from this reply.
                            val other_contacts = dataObject.optJSONArray("other_contacts")
                            if (other_contacts != null) {
                                OtherContactData.list = OtherContact.parse(
                                    other_contacts,
                                    UserDataHelper.USER_ID
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onError(error: JSONObject?) {
                }
            }, true
        )
    }

    /**
     * Sent after the delete confirmation. Any reply that reaches onData, including a null one,
     * logs the user out locally whatever its content.
     */
    internal fun callUserDeleteApi() {
        val params = RequestParams()
        params.put("action", "user/profile-delete-request")
        AsyncWebClient.getInstance().getData(
            this.requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(data: JSONObject?) {
                    try {
                        // requireActivity throws if the fragment was detached before the reply
                        // arrived; the catch only prints that trace instead of crashing.
                        LogoutHelper.logout(requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: JSONObject?) {
                }
            }, true
        )
    }

    /**
     * The two-button dialog is reused as a source chooser. OK is labelled camera and opens
     * ImagePicker in camera-only mode, Cancel is labelled gallery and opens gallery-only mode.
     * Both compress to about 800 KB and cap the size at 800×800 before launching the matching
     * launcher, whose result goes to uploadProfilePicture.
     */
    private fun showFilePicker() {
        DialogGeneric.getInstance(
            requireContext(),
            DialogGeneric.DialogType.TWO_BUTTONS,
            object : DialogGeneric.CallBack {
                override fun onOK() {
                    ImagePicker.with(requireActivity())
                        .cameraOnly()
                        .compress(800)
                        .maxResultSize(800, 800)
                        .createIntent { intent -> startCameraActivity!!.launch(intent) }
                }

                // Here Cancel means the gallery button, not dismissal of the dialog.
                override fun onCancel() {
                    ImagePicker.with(requireActivity())
                        .galleryOnly()
                        .compress(800)
                        .maxResultSize(
                            800, 800
                        )
                        .createIntent { intent -> startGalleryActivity!!.launch(intent) }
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
            .setCancelButtonText(getString(R.string.gallery)).show()
    }

    /**
     * On SDK levels above S_V2, that is API 33 and later, it asks for READ_MEDIA_IMAGES with
     * CAMERA; older releases ask for WRITE_EXTERNAL_STORAGE with CAMERA. RxPermissions' request
     * emits true only when every listed permission is granted, so a single denial shows the toast
     * and no picker.
     */
    private fun getPermissions() {
        val rxPermission = RxPermissions(requireActivity())
        val observable: Observable<Boolean>
        observable = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            rxPermission.request(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.CAMERA"
            )
        } else {
            rxPermission.request(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
            )
        }
        observable.subscribe { granted: Boolean ->
            if (granted) {
                showFilePicker()
            } else {
                Toast.makeText(
                    activity, getString(R.string.permission_request_denied), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The upload icon starts the permission flow, and the picture opens an enlarged view only when
     * a URL is stored.
     */
    private fun initListeners() {
        val listener = View.OnClickListener {
            getPermissions()
        }
        requireView().findViewById<ImageView>(R.id.iv_image_upload)
            .setOnClickListener(listener)

        requireView().findViewById<AppCompatImageView>(R.id.iv_profile).setOnClickListener {
            if (CommonUtil.checkIfNotNull(UserDataHelper.USER_PROFILE_PICTURE)) {
                EnlargedImageDialog(requireContext(), UserDataHelper.USER_PROFILE_PICTURE).show()
            }
        }
    }

    /**
     * A path that checkIfNotNull rejects sends nothing. Otherwise the file goes in the user_img
     * part with an image media type, together with a delete_pic text part of "0".
     */
    private fun uploadProfilePicture(picturePath: String) {
        if (CommonUtil.checkIfNotNull(picturePath)) {
            val params = RequestParams()
            params.put("action", "user/update-profile-picture")
            val map: MutableList<MultipartFile> = java.util.ArrayList()
            val multipartFile0 = MultipartFile()
            multipartFile0.setKey("user_img")
            multipartFile0.setValue(picturePath)
            multipartFile0.setMediaType("image/*".toMediaTypeOrNull().toString())
            map.add(multipartFile0)
            map.add(MultipartFile("delete_pic", "0"))

            AsyncWebClient.getInstance().getMultipartData(
                requireActivity(),
                object : AsyncWebClient.WebServiceCallback {
                    // Stores the reply exactly as callProfileAPI does, and additionally reloads
                    // the picture so the newly uploaded image appears; that reload happens only
                    // when user_data is present.
                    override fun onData(dataObject: JSONObject?) {
                        if (dataObject != null) {
                            try {
                                val sessionManager = SessionManager.getInstance()
                                val userData = dataObject.optJSONObject("user_data")
                                if (userData != null) {
                                    val userProfileData = userData.toString()
                                    sessionManager.createLoginSession(
                                        sessionManager.userType,
                                        userProfileData
                                    )
                                    UserDataHelper.setUserData(sessionManager.userType, userData)
                                    // Must follow setUserData because the loader reads
                                    // USER_PROFILE_PICTURE, which only then holds the new URL.
                                    loadMyProfilePicture()
                                }
                                val other_contacts = dataObject.optJSONArray("other_contacts")
                                if (other_contacts != null) {
                                    OtherContactData.list = OtherContact.parse(
                                        other_contacts,
                                        UserDataHelper.USER_ID
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onError(error: JSONObject?) {
                    }
                }, true, params, map
            )
        }
    }

    /**
     * Reads the unread count stored as a string in SharedPrefer and converts it with
     * CommonUtil.getInt. Any count above zero, for example "3" giving 3, picks the notified bell,
     * while 0 or a negative value picks the plain bell.
     */
    private fun setNotificationCount() {
        val count = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        when {
            count > 0 -> {
                binding.ivNotification.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_bell_notified
                    )
                )
            }
            else -> {
                binding.ivNotification.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification_bell
                    )
                )
            }
        }
    }

    /**
     * Every navigation row builds a new fragment whose onClickBack routes back through the host's
     * onCallbackClickBackOnFragment, then asks the host to show it in the home frame layout.
     */
    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            callbackVirbac.onCallbackClickBackOnFragment()
        }

        binding.rlAccountDetails.setOnClickListener {
            val obj = AccountDetailsFragment()
            obj.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(obj)
        }

        binding.rlNotifications.setOnClickListener {
            val obj = NotificationsFragment()
            obj.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(obj)
        }
        // The app-bar bell opens the same notifications screen as the list row.
        binding.rlNotificationAppbar.setOnClickListener {
            val obj = NotificationsFragment()
            obj.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(obj)
        }

        binding.rlChangePassword.setOnClickListener {
            val obj = ChangePasswordFragment()
            obj.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(obj)
        }

        binding.rlLogout.setOnClickListener {
            val dialog = LogoutDialog.getInstance(requireContext()) {
                LogoutHelper.logout(requireActivity())
            }

            // getInstance may return null, and the isShowing check stops repeated taps from
            // showing the same dialog twice.
            if (null != dialog && !dialog.isShowing)
                dialog.show()
        }
        // Deletion is requested only when the "yes" button is pressed; Cancel does nothing. The
        // request's reply then logs the user out.
        binding.rlDeleteAccount.setOnClickListener {
            DialogGeneric.getInstance(
                requireContext(),
                DialogGeneric.DialogType.TWO_BUTTONS,
                object : DialogGeneric.CallBack {
                    override fun onOK() {
                        callUserDeleteApi()
                    }

                    override fun onCancel() {
                    }
                }
            ).setHeader(DialogGeneric.DialogHeader.PLEASE_NOTE)
                .setMessage("Are you sure you want to delete your account?")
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
                .setOKButtonText(getString(R.string.yes_cap))
                .setCancelButtonText(getString(R.string.cancel_cap)).show()

        }

    }
}
