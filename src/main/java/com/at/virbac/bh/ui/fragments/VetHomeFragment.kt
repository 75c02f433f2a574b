/*
 * Shows the vet's home screen inside a host activity that must implement CallbackVirbac and extend
 * BaseActivity. The view is inflated in onCreateView, and onViewCreated then fills the greeting
 * and notification bell, wires every tap, and requests ad banners for a horizontal paging
 * carousel. Most tiles build a new child fragment, set its onClickBack to the host's back handler,
 * and pass it to openFragmentOnHomeFrameLayout, so the host owns all navigation. A microchip
 * number, typed or scanned from a barcode, opens PetInformationFragment, and the form-download
 * tile fetches a URL and opens it in a browser. callbackVirbac is set in onAttach and binding in
 * onCreateView, and later steps depend on both.
 */
package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.adapter.AdBannerAdapter
import com.at.virbac.bh.adapter.LinePagerIndicatorDecoration
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.databinding.FragmentVetHomeBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil.addAfterTextChanged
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

class VetHomeFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVetHomeBinding
    private val TAG = "VBH_" + VetHomeFragment::class.java.simpleName
    /**
     * Cast from the host in onViewCreated, which throws ClassCastException if the host is not a
     * BaseActivity.
     */
    private lateinit var mActivity: BaseActivity
    /**
     * Replaced as a whole by the parsed banners when the banner request succeeds, then handed to a
     * new adapter.
     */
    private var adList: MutableList<AdBanner> = ArrayList()
    private var adapter: AdBannerAdapter? = null

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * CallbackVirbac fails with ClassCastException when the fragment attaches.
     */
    lateinit var callbackVirbac: CallbackVirbac

    /**
     * Supplied by whoever creates this fragment; while null, the matching tile does nothing
     * because it is invoked with a safe call.
     */
    var onClickProfile:  (() -> Unit)? = null
    var onClickMyPets: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbackVirbac = context as CallbackVirbac
        DebugLog.d(TAG, "onAttach")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DebugLog.d(TAG, "onActivityCreated")
    }

    override fun onResume() {
        super.onResume()
        DebugLog.d(TAG, "onResume")
    }


    /**
     * Requests the "user/ad-banners" action and builds the carousel only when a non-null response
     * parses. Any exception in parsing or setup is swallowed, and onError does nothing, so a
     * failed request leaves the carousel unconfigured with no message.
     */
    private fun callAdBannerAPI() {
        var params = RequestParams()
        params.put("action", "user/ad-banners")

        AsyncWebClient.getInstance()
            .getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {

                    if (dataObject != null) {
                        try {
                            var adBannerArray = dataObject.optJSONArray("ad_banners")
                            // optJSONArray gives null when "ad_banners" is missing, and the result
                            // is cast to MutableList; a failure at either step lands in the empty
                            // catch.
                            adList = AdBanner.parse(adBannerArray) as MutableList<AdBanner>
                            // Runs from the network callback, so if the view is already gone,
                            // requireView throws inside this try and the exception is swallowed.
                            initAdRecycler()
                        } catch (e: Exception) {

                        }
                    }

                }

                override fun onError(error: JSONObject?) {

                }

            }, true)
    }

    /**
     * Gives the RecyclerView a new adapter over adList and a horizontal LinearLayoutManager. It
     * also adds the line indicator decoration and attaches a PagerSnapHelper, so each swipe
     * settles on exactly one banner.
     */
    private fun initAdRecycler() {
        adapter = AdBannerAdapter(adList, activity)
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager= linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            .addItemDecoration(LinePagerIndicatorDecoration())

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById(R.id.mRecyclerView))


    }

    private var linearLayoutManager: LinearLayoutManager? = null

    private var smoothScroller: RecyclerView.SmoothScroller? = null

    /**
     * Sets the status bar colour and inflates the binding without attaching it to the container,
     * as onCreateView requires. It also tells the host that "home" is the open screen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().window.statusBarColor = resources.getColor(R.color.vet_welfare_base_background)
        binding = FragmentVetHomeBinding.inflate(inflater, container, false)
        callbackVirbac.onCallbackCallOpenFragment("home")
        return binding.root
    }


    /**
     * setData must run here rather than in onCreateView because setNotificationCount uses
     * requireView, which only works once onCreateView has returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        callbackVirbac.onCallbackCallOpenFragment("home")
        setData()
        clickEvents()
        callAdBannerAPI()
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun setData() {
        // The name comes from UserDataHelper at the time the view is created; later changes to it
        // are not reflected until the view is recreated.
        binding.tvVetName.text = "Welcome, ${UserDataHelper.USER_FULL_NAME}"
        setNotificationCount()
    }

    /**
     * Converts the stored unread count with CommonUtil.getInt and picks the bell icon. For
     * example, "3" gives 3 > 0, which shows the notified bell, while "0" shows the plain bell. The
     * icon is only set during onViewCreated, so a count that changes while the view stays visible
     * does not update it.
     */
    private fun setNotificationCount() {
        if (CommonUtil.getInt(
                SharedPrefer.getString("notification_unread_count")
            ) > 0
        ) {
            requireView().findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_notification_bell_notified ))
        } else {
            requireView().findViewById<ImageView>(R.id.iv_notification)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_notification_bell
                ))
        }
    }



    /**
     * Registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment reaches STARTED. The result's contents are null when the scan
     * is cancelled, which checkIfNotNull screens out, so nothing opens.
     */
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        if (CommonUtil.checkIfNotNull(result.contents)) {
            // Open the pet details for the scanned chip number
            var petInformationFragment = PetInformationFragment()
            // The raw scanned text is passed on without the ValidatorUtil check that a typed
            // number goes through.
            petInformationFragment.setData(result.contents)
            petInformationFragment.onClickBack = { callbackVirbac.onCallbackClickBackOnFragment() }
            callbackVirbac.openFragmentOnHomeFrameLayout(petInformationFragment)

        }

    }

    /**
     * Uses the ZXing embedded scanner with a prompt and a beep, and keeps the barcode image in the
     * result. It is only called after the permission request in clickEvents succeeds.
     */
    private fun scanBarCode() {
        val options = ScanOptions();
        options.setPrompt("Scan Chip Barcode");
        options.setBeepEnabled(true);
        options.setBarcodeImageEnabled(true);
        barcodeLauncher.launch(options)
    }



    /**
     * Requests the "user/form-urls" action and always ends in downloadRegForms. A parse failure or
     * onError both pass null, so the user sees the unavailable dialog rather than nothing.
     */
    private fun callDownloadFormAPI() {

        var params = RequestParams()
        params.put("action", "user/form-urls")


        AsyncWebClient.getInstance()
                .getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {

                        var downloadURL: String? = null

                        if (dataObject != null) {
                            try {
                                downloadURL = dataObject.optString("reg_form_download_url")


                            } catch (e: Exception) {
                            }
                        }

                        downloadRegForms(downloadURL)

                    }

                    override fun onError(error: JSONObject?) {
                        downloadRegForms(null)
                    }

                }, true)
    }

    /**
     * The isAdded guard matters because this runs from a network callback that may arrive after
     * the fragment is detached. Without it, requireContext and startActivity would throw.
     */
    private fun downloadRegForms(downloadURL: String?) {
        if (!isAdded) return

        if (CommonUtil.checkIfNotNull(downloadURL)) {
            val selectorIntent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL))
            // Keeps the URL as the intent data but sets a selector from the browser app category,
            // so the system resolves a browser directly instead of showing a chooser.
            // startActivity throws ActivityNotFoundException if no browser matches.
            selectorIntent.selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).selector
            startActivity(selectorIntent) // Launch browser without Chooser
        } else {
            DialogGeneric.getInstance(requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null)
                    .setHeader(DialogGeneric.DialogHeader.INFO)
                    .setMessage("Form is not available for download")
                    .show()
        }
    }


    /**
     * Each tile that opens a screen makes a new fragment on every tap and routes that fragment's
     * back action to the host. The profile and my-pets tiles instead invoke the lambdas set by the
     * owner.
     */
    private fun clickEvents() {
        binding.rlNotificationAppbar.setOnClickListener {
            var notificationsFragment = NotificationsFragment()
            notificationsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(notificationsFragment)
        }

        binding.llMicrochipInfo.setOnClickListener {
            var microchipInfoFragment = MicrochipInfoFragment()
            microchipInfoFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(microchipInfoFragment)
        }

        binding.llUpdatePets.setOnClickListener {
            onClickMyPets?.invoke()
        }

        binding.llRegistrationFormsTags.setOnClickListener {
            var registrationFormTagsFragment = RegistrationFormTagsFragment()
            registrationFormTagsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(registrationFormTagsFragment)
        }

        binding.llRegistrationFormDownload.setOnClickListener {
            callDownloadFormAPI()
        }

        binding.llProfile.setOnClickListener {
            onClickProfile?.invoke()
        }

        binding.llFaqOption.setOnClickListener {
            var faqFragment = FAQFragment()
            faqFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(faqFragment)
        }

        binding.llAboutBackhome.setOnClickListener {
            var aboutBackHomeFragment = AboutBackHomeFragment()
            aboutBackHomeFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(aboutBackHomeFragment)
        }


        binding.llRegisterMicrochip.setOnClickListener {
            var registerPetPOFragment = RegisterPetPOFragment()
            registerPetPOFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(registerPetPOFragment)
        }

        // Both this tile and llOrderTags open the same OrderRegistrationFormAndTagsFragment type.
        binding.llOrderRegistrationForms.setOnClickListener {
            var orderRegistrationFormAndTagsFragment = OrderRegistrationFormAndTagsFragment()
            orderRegistrationFormAndTagsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(orderRegistrationFormAndTagsFragment)
        }

        binding.llChipBatchUploads.setOnClickListener {
            var chipBatchUploadFragment = ChipBatchUploadFragment()
            chipBatchUploadFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(chipBatchUploadFragment)
        }

        binding.llChipPetRfidScanner.setOnClickListener {
            gotoChipRfidScannerFragment()
        }

        // The tile is hidden right after its listener is set, so gotoChipRfidScannerFragment
        // cannot be reached from the UI while it stays GONE.
        binding.llChipPetRfidScanner.visibility = View.GONE

        binding.llOrderTags.setOnClickListener {
            var orderRegistrationFormAndTagsFragment = OrderRegistrationFormAndTagsFragment()
            orderRegistrationFormAndTagsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(orderRegistrationFormAndTagsFragment)

        }


        binding.btnScanChipBarcode.setOnClickListener {
            val rxPermissions = RxPermissions(requireActivity())

            // Above S_V2, which means API 33 and later, the camera is requested together with
            // READ_MEDIA_IMAGES; older versions pair it with WRITE_EXTERNAL_STORAGE. RxPermissions
            // emits true only when every requested permission is granted, so one denial shows the
            // toast and no scan starts.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2){
                rxPermissions
                    .request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                    .subscribe { granted ->
                        if (granted) {
                            scanBarCode()

                        } else {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.permission_request_denied),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            }else{
                rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe { granted ->
                        if (granted) {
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


        }



        // Hides the keyboard first, then requires a non-null trimmed number that also passes
        // ValidatorUtil. Only then does it hide the error and open the pet details for that
        // trimmed text; otherwise the error view is shown.
        binding.ivSearchChip.setOnClickListener {
            KeyboardUtil.hideSoftKeyboard(requireActivity())
            if (CommonUtil.checkIfNotNull(binding.etMicrochipNumber.text.toString().trim()) && ValidatorUtil.validateMicrochipNumber(binding.etMicrochipNumber.text.toString().trim())) {
                binding.tvErrorEnterMicrochipNumber.visibility = View.GONE

                var petInformationFragment = PetInformationFragment()
                petInformationFragment.setData(binding.etMicrochipNumber.text.toString().trim())
                petInformationFragment.onClickBack = { callbackVirbac.onCallbackClickBackOnFragment() }
                callbackVirbac.openFragmentOnHomeFrameLayout(petInformationFragment)

            } else {
                binding.tvErrorEnterMicrochipNumber.visibility = View.VISIBLE
            }
        }

        // Reruns Validators.validateMicrochipNumber on every edit, passing it the error view. The
        // clear button is shown only while the current trimmed text validates.
        binding.etMicrochipNumber.addAfterTextChanged { e ->
            if (Validators.validateMicrochipNumber(requireContext(), e.toString().trim(), binding.tvErrorEnterMicrochipNumber, true)) {
                binding.ivClearChip.visibility = View.VISIBLE

            } else {
                binding.ivClearChip.visibility = View.GONE
            }
        }

        binding.ivClearChip.setOnClickListener {
            // Setting the text fires the afterTextChanged listener above, so validation reruns and
            // sets the clear button's visibility again.
            binding.etMicrochipNumber.setText("")
        }


    }

    /**
     * Opens the RFID scanner screen through the host in the same way as the other tiles; it is
     * only called from the hidden llChipPetRfidScanner tile.
     */
    private fun gotoChipRfidScannerFragment() {
        var chipRfidScannerFragment = ChipRfidScannerFragment()
        chipRfidScannerFragment.onClickBack = {
            callbackVirbac.onCallbackClickBackOnFragment()
        }
        callbackVirbac.openFragmentOnHomeFrameLayout(chipRfidScannerFragment)
    }



}
