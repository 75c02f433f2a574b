/*
 * Runs the pet owner's home screen: a welcome line, a notification bell whose icon reflects a
 * stored unread count, a swipeable ad banner strip loaded from the web service, menu tiles that
 * open other screens, and a microchip lookup by typing or by barcode scan. The host is captured as
 * CallbackVirbac in onAttach, and every screen change goes through its
 * openFragmentOnHomeFrameLayout. Each child screen's back action is routed to its
 * onCallbackClickBackOnFragment. onCreateView inflates the binding. onViewCreated then reports
 * "home" to the host, fills the header, wires the listeners, requests banners and, if asked, opens
 * notifications.
 */
package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.AdBannerAdapter
import com.at.virbac.bh.adapter.LinePagerIndicatorDecoration
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.databinding.FragmentPetOwnerHomeBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.model.AdBanner
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.fragments.register_pet.RegisterPetPOFragment
import com.at.virbac.bh.ui.fragments.transfer_ownership.TransferOwnershipFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject

/**
 * When isNotification is true, the notifications screen opens as soon as the view is set up. The
 * default gives the no-argument constructor with which Android re-creates the fragment.
 */
class PetOwnerHomeFragment(private val isNotification: Boolean = false) : Fragment() {
    private val TAG = "VBH_" + this::class.simpleName
    private var mActivity: BaseActivity? = null
    private lateinit var binding: FragmentPetOwnerHomeBinding
    /**
     * Replaced, not appended to, by each banner response, so it only ever holds the latest server
     * list.
     */
    private var adList: MutableList<AdBanner> = mutableListOf()
    private var adapter: AdBannerAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Set by whoever creates this fragment; while null, the Profile tile does nothing on tap.
     */
    var onClickProfile: (() -> Unit)? = null
    var onClickMyPets: (() -> Unit)? = null

    /**
     * Assigned in onAttach. Touching it earlier throws UninitializedPropertyAccessException, so
     * listeners and the scan result handler rely on the fragment already being attached.
     */
    lateinit var callbackVirbac: CallbackVirbac

    private var smoothScroller: RecyclerView.SmoothScroller? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Applied on every view creation, so returning to this screen restores the status bar
        // colour after a child screen changes it.
        requireActivity().window.statusBarColor = resources.getColor(R.color.base_background)

        binding = FragmentPetOwnerHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = activity as BaseActivity

        callbackVirbac.onCallbackCallOpenFragment("home")

        // setData and clickEvents use requireView or the binding, so they can only run here, after
        // onCreateView has returned the root.
        setData()

        clickEvents()

        callAdBannerAPI()

        // performClick fires the listener that clickEvents has just set. Before that call the
        // click would do nothing, so this must stay last.
        if (isNotification) {
            binding.rlNotificationAppbar.performClick()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement CallbackVirbac makes this cast throw at attach time.
        callbackVirbac = context as CallbackVirbac
    }

    private fun callAdBannerAPI() {
        val params = RequestParams()
        params.put("action", "user/ad-banners")

        AsyncWebClient.getInstance()
            .getData(
                requireActivity(),
                params,
                object : AsyncWebClient.WebServiceCallback {
                    // A null response or any exception during parsing or setup is swallowed,
                    // leaving the banner strip empty. That includes the IllegalStateException from
                    // requireView if the view is already gone.
                    override fun onData(data: JSONObject?) {
                        if (data != null) {
                            try {
                                // optJSONArray yields null when "ad_banners" is missing or is not
                                // an array.
                                adList = AdBanner.parse(data.optJSONArray("ad_banners"))
                                initAdRecycler()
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
     * Expects one call per view. A second call would add a second LinePagerIndicatorDecoration and
     * attach another SnapHelper to the same RecyclerView.
     */
    private fun initAdRecycler() {
        adapter = AdBannerAdapter(adList, activity)

        // Horizontal and not reversed, so banners scroll left to right in list order.
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            .addItemDecoration(LinePagerIndicatorDecoration())
        // PagerSnapHelper makes each fling settle on exactly one banner, giving pager-like paging
        // that matches the line indicator.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.mRecyclerView))
    }

    private fun setData() {
        setNotificationCount()
        // The name comes from UserDataHelper's static field at view creation and is not refreshed
        // while this view lives.
        requireView().findViewById<TextViewMedium>(R.id.tv_pet_name).text =
            "Welcome, " + UserDataHelper.USER_FULL_NAME
    }

    private fun setNotificationCount() {
        val notificationUnreadCount: String? =
            SharedPrefer.getString("notification_unread_count")
        // Read once per view creation. A stored count that CommonUtil.getInt turns into a positive
        // number shows the "notified" bell; otherwise the plain bell is shown.
        if (CommonUtil.getInt(notificationUnreadCount) > 0) {
            requireView().findViewById<ImageView>(R.id.iv_notification).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            requireView().findViewById<ImageView>(R.id.iv_notification).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_bell
                )
            )
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. Registering later throws IllegalStateException.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (CommonUtil.checkIfNotNull(result.contents)) {
                val registerPetPOFragment = RegisterPetPOFragment()
                // The scanned text goes straight to RegisterPetPOFragment. Unlike the typed path
                // below, no ValidatorUtil check runs on it.
                registerPetPOFragment.setData(result.contents)
                registerPetPOFragment.onClickBack = {
                    callbackVirbac.onCallbackClickBackOnFragment()
                }

                callbackVirbac.openFragmentOnHomeFrameLayout(registerPetPOFragment)
            }
        }

    /**
     * Called here only after the camera and media permissions are granted by the scan button
     * handler.
     */
    internal fun scanBarCode() {
        // Launching Barcode Scanner
        val options = ScanOptions()
        options.setPrompt("Scan Chip Barcode")
        options.setBeepEnabled(true)
        // Asks the scanner to keep an image of the decoded barcode alongside the text result.
        options.setBarcodeImageEnabled(true)
        barcodeLauncher.launch(options)
    }

    private fun clickEvents() {
        // Every tile builds a fresh fragment per tap, so nothing carries over from an earlier
        // visit to that screen.
        binding.rlNotificationAppbar.setOnClickListener {
            val notificationsFragment = NotificationsFragment()
            notificationsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(notificationsFragment)
        }

        binding.llProfile.setOnClickListener {
            onClickProfile?.invoke()
        }

        binding.llMyPets.setOnClickListener {
            onClickMyPets?.invoke()
        }

        binding.llSendAlert.setOnClickListener {
            val petAlertFragment = PetAlertFragment()
            petAlertFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(petAlertFragment)
        }

        binding.llSetReminder.setOnClickListener {
            val reminderFragment = ReminderFragment()
            reminderFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(reminderFragment)
        }

        binding.llFaqOption.setOnClickListener {
            val faqFragment = FAQFragment()
            faqFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(faqFragment)
        }

        binding.llAboutBackhome.setOnClickListener {
            val aboutBackHomeFragment = AboutBackHomeFragment()
            aboutBackHomeFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(aboutBackHomeFragment)
        }

        binding.llMissingPetAlert.setOnClickListener {
            val petAlertFragment = PetAlertFragment()
            // The ApiCallType decides which alert flow PetAlertFragment runs. The plain Send Alert
            // tile above leaves it at its default.
            petAlertFragment.setData(PetAlertFragment.ApiCallType.MISSING_PET_ALERT)
            petAlertFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(petAlertFragment)
        }

        // Temporary Contacts leads to the same destination as My Pets.
        binding.llTempContacts.setOnClickListener {
            onClickMyPets?.invoke()
        }

        binding.llTransferOwnership.setOnClickListener {
            val transferOwnershipFragment = TransferOwnershipFragment()
            transferOwnershipFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(transferOwnershipFragment)
        }

        binding.llChangePassword.setOnClickListener {
            val changePasswordFragment = ChangePasswordFragment()
            changePasswordFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(changePasswordFragment)
        }

        binding.llFoundPetAlert.setOnClickListener {
            val petAlertFragment = PetAlertFragment()
            petAlertFragment.setData(PetAlertFragment.ApiCallType.FOUND_PET_ALERT)
            petAlertFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(petAlertFragment)
        }

        binding.btnScanChipBarcode.setOnClickListener {

            val rxPermissions = RxPermissions(requireActivity())

            // API level 33 and above replaced storage access with READ_MEDIA_IMAGES, so the
            // permission set depends on the platform level.
            val permissionsObservable: Observable<Boolean> = if (Build.VERSION.SDK_INT > 32) {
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
            // RxPermissions emits true only when every requested permission is granted. Denying
            // just one of the two shows the toast instead of scanning.
            permissionsObservable.subscribe { aBoolean ->
                if (aBoolean) {
                    scanBarCode()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.permission_request_denied),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        binding.ivSearchChip.setOnClickListener {

            // Hidden first so the keyboard closes whether the lookup succeeds or shows an error.
            KeyboardUtil.hideSoftKeyboard(requireActivity())

            // trim { it <= ' ' } strips spaces and control characters at both ends, so "  12345 "
            // is checked as "12345". The field is re-read and trimmed for each use.
            if (CommonUtil.checkIfNotNull(binding.etMicrochipNumber.text.toString().trim { it <= ' ' })) {
                if (ValidatorUtil.validateMicrochipNumber(
                        binding.etMicrochipNumber.text.toString().trim { it <= ' ' }
                    )
                ) {

                    binding.tvErrorEnterMicrochipNumber.visibility = View.GONE

                    val registerPetPOFragment = RegisterPetPOFragment()
                    registerPetPOFragment.setData(binding.etMicrochipNumber.text.toString().trim { it <= ' ' })
                    registerPetPOFragment.onClickBack = {
                        callbackVirbac.onCallbackClickBackOnFragment()
                    }

                    callbackVirbac.openFragmentOnHomeFrameLayout(registerPetPOFragment)

                    // Returning skips the error line below. Empty input and input rejected by
                    // ValidatorUtil both fall through and show the error.
                    return@setOnClickListener
                }
            }

            binding.tvErrorEnterMicrochipNumber.visibility = View.VISIBLE
        }

        // Runs after each edit. The clear icon is visible only while Validators accepts the
        // trimmed text, and Validators also receives the error TextView.
        TextChangedListenerUtil.addAfterTextChanged(binding.etMicrochipNumber) { strTemp ->
            if (Validators.validateMicrochipNumber(
                    requireContext(), strTemp.toString().trim(),
                    binding.tvErrorEnterMicrochipNumber, true
                )
            ) {
                binding.ivClearChip.visibility = View.VISIBLE
            } else {
                binding.ivClearChip.visibility = View.GONE
            }
        }

        binding.ivClearChip.setOnClickListener {
            binding.etMicrochipNumber.setText("")
        }
    }

    companion object {
        val changePasswordTag = "account_details_tag"
        val setReminderTag = "set_reminder_tag"
        val missingPetAlertTag = "missing_pet_alert_tag"
        val FAQ = "faq"
        val ABOUT_BACKHOME = "about_backhome"
        val TRANSFER_OWNERSHIP = "transfer_ownership"
    }
}
