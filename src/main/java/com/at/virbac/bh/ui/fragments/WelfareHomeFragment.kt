/*
 * The home screen greets the user, sets the notification bell from a stored unread count, loads
 * advertising banners into a horizontal carousel that snaps one page at a time, and sends each
 * menu tap to another screen through the host's callback. The host must implement CallbackVirbac
 * and be a BaseActivity. onAttach stores the callback, onCreateView inflates the binding, and
 * onViewCreated then reports "home" to the host, fills the header, wires the listeners and starts
 * the banner request. A microchip number typed by the user or read by the barcode scanner opens
 * PetInformationFragment. The form download first asks the server for a URL, then opens a browser
 * or shows a dialog.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.AdBannerAdapter
import com.at.virbac.bh.adapter.LinePagerIndicatorDecoration
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.databinding.FragmentWelfareHomeBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.model.AdBanner
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.ui.fragments.register_pet.RegisterPetPOFragment
import com.at.virbac.bh.ui.fragments.update_pet.PetInformationFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.ArrayList

import org.json.JSONObject

class WelfareHomeFragment : Fragment() {
    private val TAG = "VBH_" + this::class.simpleName
    private lateinit var binding: FragmentWelfareHomeBinding
    private var mActivity: BaseActivity? = null
    /**
     * Set in onAttach and used for every navigation, so reading it before the fragment is attached
     * throws, because it is lateinit.
     */
    lateinit var callbackVirbac: CallbackVirbac
    /**
     * Set by the host. While it is null, a tap on the profile row does nothing.
     */
    var onClickProfile: (()->Unit)? = null
    /**
     * Set by the host. While it is null, a tap on the update-pets row does nothing.
     */
    var onClickMyPets: (()->Unit)? = null
    /**
     * Each banner response replaces this list with the parsed banners. Nothing is appended.
     */
    private var adList: MutableList<AdBanner> = ArrayList()
    private var adapter: AdBannerAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context does not implement CallbackVirbac, this cast throws
        // ClassCastException, so the fragment can only be attached to such a host.
        this.callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs each time the view is created, so the status bar takes this colour whenever the
        // screen is shown again.
        requireActivity().window.statusBarColor = resources.getColor(R.color.vet_welfare_base_background)
        binding = FragmentWelfareHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the host activity is not a BaseActivity.
        mActivity = (activity as BaseActivity)
        // Tells the host that the home screen is showing, before any data is filled in or any
        // listener is wired.
        callbackVirbac.onCallbackCallOpenFragment("home")

        setData()
        clickEvents()
        // The carousel is not built here. It is set up only when the banner response arrives, in
        // initAdRecycler.
        callAdBannerAPI()
    }

    private fun callAdBannerAPI() {
        val request = RequestParams()
        request.put("action", "user/ad-banners")
        AsyncWebClient.getInstance().getData(requireActivity(), request, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                if (dataObject != null) {
                    try {
                        // If parse returns null, the `!!` throws, the exception is caught below,
                        // and no carousel is built.
                        adList = AdBanner.parse(dataObject.optJSONArray("ad_banners"))!!
                        initAdRecycler()
                    } catch (e: Exception) {
                    }
                }
            }

            // When the request fails, no banners are shown and no message appears.
            override fun onError(error: JSONObject?) {}
        }, true)
    }

    /**
     * Called from the response callback. It reaches the RecyclerView through requireView, so the
     * fragment's view must still exist when the response arrives.
     */
    private fun initAdRecycler() {
        adapter = AdBannerAdapter(adList, activity)

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(LinePagerIndicatorDecoration())

        // The snap helper makes each scroll settle on a single banner, which gives the list its
        // paged behaviour.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.mRecyclerView))
    }

    private fun setNotificationCount(){
        // The count is stored as a string and converted here. For example, "3" becomes 3 and shows
        // the notified bell, while "0" shows the plain bell.
        val notifiedCount = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (notifiedCount > 0)
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified))
        else
            binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell))
    }

    private fun setData() {
        // The name is read from UserDataHelper once, when the view is created, and is not
        // refreshed afterwards.
        binding.tvVetName.text = "Welcome, ${UserDataHelper.USER_FULL_NAME}"
        setNotificationCount()
    }

    // launching barcode activity
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (CommonUtil.checkIfNotNull(result.contents))
        {
            // Runs only when the scan returned content. The scanned text goes straight to the pet
            // screen, without the validation that the typed number gets.
            val petInfoFragment = PetInformationFragment()
            petInfoFragment.setData(result.contents)
            petInfoFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(petInfoFragment)
        }
    }

    /**
     * Launches the scanner registered in the barcodeLauncher field. Registering it as a field
     * initializer makes the registration happen while the fragment is being constructed, which is
     * early enough for registerForActivityResult.
     */
    internal fun scanBarCode() {
        val options = ScanOptions()
        // Sets the prompt shown on the scanner, a beep on a successful read and the capture of the
        // barcode image.
        options.setPrompt("Scan Chip Barcode")
        options.setBeepEnabled(true)
        options.setBarcodeImageEnabled(true)
        barcodeLauncher.launch(options)
    }

    private fun callDownloadFormAPI(){
        val request = RequestParams()
        request.put("action", "user/form-urls")
        AsyncWebClient.getInstance().getData(requireActivity(), request, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                var registrationFormUrl: String? = null
                try {
                    // When the response is null, the exception is caught here and the URL stays
                    // null, so downloadRegForms shows the not-available dialog.
                    registrationFormUrl = dataObject!!.optString("reg_form_download_url")
                }catch (e: Exception) {}

                downloadRegForms(registrationFormUrl)
            }

            override fun onError(error: JSONObject?) {
                // A failed request is handled like a missing URL.
                downloadRegForms(null)
            }
        }, true)
    }

    private fun downloadRegForms(url: String?){
        // The response can arrive after the fragment is detached, when requireContext and
        // startActivity would throw, so in that case nothing happens.
        if (!isAdded) return
        if (CommonUtil.checkIfNotNull(url)) {
            val selectorIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Copies the browser-category selector onto the VIEW intent, so the system picks the
            // activity from apps in the browser category.
            selectorIntent.selector = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_BROWSER
            ).selector
            startActivity(selectorIntent)
        }
        else DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null)
            .setHeader(DialogGeneric.DialogHeader.INFO)
            .setMessage("Form is not available for download")
            .show()
    }

    private fun clickEvents() {

        // Each menu row follows one pattern: build a new fragment, make its back action go through
        // the host, and ask the host to show it in the home frame layout.
        binding.rlNotificationAppbar.setOnClickListener {
            val notificationFragment = NotificationsFragment()
            notificationFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(notificationFragment)
        }

        binding.llProfile.setOnClickListener {
            onClickProfile?.invoke()
        }

        // The profile and update-pets rows do no navigation here. They only call the hooks the
        // host provided.
        binding.llUpdatePets.setOnClickListener {
            onClickMyPets?.invoke()
        }

        binding.llMicrochipInfo.setOnClickListener {
            val microChudInfoFragment = MicrochipInfoFragment()
            microChudInfoFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(microChudInfoFragment)
        }

        binding.llRegistrationFormsTags.setOnClickListener {
            val registrationFormTagsFragment = RegistrationFormTagsFragment()
            registrationFormTagsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(registrationFormTagsFragment)
        }

        binding.llFaqOption.setOnClickListener {
            val faqFragment = FAQFragment()
            faqFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(faqFragment)
        }

        binding.llAboutBackhome.setOnClickListener {
            val aboutBackhomeFragment = AboutBackHomeFragment()
            aboutBackhomeFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(aboutBackhomeFragment)
        }

        binding.llRegisterMicrochip.setOnClickListener {
            val registerMicrochipFragment = RegisterPetPOFragment()
            registerMicrochipFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(registerMicrochipFragment)
        }

        binding.btnScanChipBarcode.setOnClickListener {
            // A new RxPermissions instance is created for the activity on each tap.
            val rxPermissions = RxPermissions(requireActivity())

            // Android 13+ uses media permissions instead of external storage
            val observable = if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                rxPermissions.request(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.CAMERA"
                )
            } else {
                rxPermissions.request(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
                )
            }
            // RxPermissions emits true only when every requested permission is granted. The
            // scanner starts only in that case, and otherwise a toast is shown.
            observable.subscribe { aBoolean ->
                if (aBoolean) {
                    scanBarCode()
                } else {
                    Toast.makeText(requireActivity(),
                        getString(R.string.permission_request_denied),
                        Toast.LENGTH_LONG).show()
                }
            }


        }

        binding.ivSearchChip.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(requireActivity())
            // The trim with `it <= ' '` removes spaces and control characters at both ends, so "
            // 123 " is checked as "123". The number must be non-empty and pass ValidatorUtil.
            if (CommonUtil.checkIfNotNull(binding.etMicrochipNumber.text.toString()
                    .trim { it <= ' ' }) && ValidatorUtil.validateMicrochipNumber(binding.etMicrochipNumber.text.toString()
                    .trim { it <= ' ' })
            ) {
                // Hides any earlier error before moving to the pet screen.
                binding.tvErrorEnterMicrochipNumber.visibility = View.GONE

                val petInfoFragment = PetInformationFragment()
                petInfoFragment.setData(binding.etMicrochipNumber.text.toString().trim { it <= ' ' })
                petInfoFragment.onClickBack = {
                    callbackVirbac.onCallbackClickBackOnFragment()
                }
                callbackVirbac.openFragmentOnHomeFrameLayout(petInfoFragment)
            } else binding.tvErrorEnterMicrochipNumber.visibility = View.VISIBLE
        }

        // On every edit, Validators updates the error text view passed to it, and its result
        // decides whether the clear icon is shown.
        TextChangedListenerUtil.addAfterTextChanged(binding.etMicrochipNumber) { editable ->
            if (Validators.validateMicrochipNumber(requireContext(), editable.toString().trim(), binding.tvErrorEnterMicrochipNumber, true))
                binding.ivClearChip.visibility = View.VISIBLE
            else binding.ivClearChip.visibility = View.GONE
        }

        binding.ivClearChip.setOnClickListener {
            // Clearing the field fires the listener above again, which updates the error text and
            // the clear icon for the empty text.
            binding.etMicrochipNumber.setText("")
        }

        // Both this row and the order-tags row open OrderRegistrationFormAndTagsFragment, and
        // neither passes any argument that tells them apart.
        binding.llOrderRegistrationForms.setOnClickListener {
            val orderRegistrationFormAndTagsFragment = OrderRegistrationFormAndTagsFragment()
            orderRegistrationFormAndTagsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(orderRegistrationFormAndTagsFragment)
        }

        binding.llRegistrationFormDownload.setOnClickListener {
            // The download URL is not kept between taps. It is requested from the server each
            // time.
            callDownloadFormAPI()
        }

        binding.llChipBatchUploads.setOnClickListener {
            val chipBatchUploadFragment = ChipBatchUploadFragment()
            chipBatchUploadFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(chipBatchUploadFragment)
        }

        binding.llOrderTags.setOnClickListener {
            val orderRegistrationFormAndTagsFragment = OrderRegistrationFormAndTagsFragment()
            orderRegistrationFormAndTagsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(orderRegistrationFormAndTagsFragment)
        }
    }

}
