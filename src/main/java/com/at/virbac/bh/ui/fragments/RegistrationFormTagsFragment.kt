/*
 * Shows a menu for registration forms and tags: two entries fetch form links from the server and
 * two open further screens. The host must implement CallbackVirbac, which is captured in onAttach
 * and used to push child fragments onto the home frame layout, while onClickBack is supplied by
 * whoever opens this fragment. Either download entry calls callDownloadFormAPI with a URLType.
 * That type picks which JSON field of the user/form-urls response to read, and the result goes to
 * downloadRegForms, which opens the link in a browser or shows an info dialog.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentRegistrationFormTagsBinding
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

class RegistrationFormTagsFragment : Fragment() {
    private lateinit var binding: FragmentRegistrationFormTagsBinding
    private lateinit var mActivity: BaseActivity
    /**
     * Set in onAttach from the hosting context; a host that does not implement CallbackVirbac
     * makes the cast throw ClassCastException as soon as the fragment attaches.
     */
    lateinit var callbackVirbac: CallbackVirbac
    /**
     * Invoked by the back button; while it is null, tapping back does nothing.
     */
    var onClickBack: (() -> Unit)? = null
    val online_registration_form = "online_registration_form"
    val order_registration_forms_and_tags = "order_registration_forms_and_tags"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The status bar is repainted white every time the view is created, so returning to this
        // screen restores it after another screen changed it.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentRegistrationFormTagsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        clickEvents()
    }


    /**
     * Chooses the response field callDownloadFormAPI reads: ANIMAL_REGISTRATION_FORM reads
     * animal_registration_form, and REG_FORM_DOWNLOAD reads reg_form_download_url.
     */
    enum class URLType {
        ANIMAL_REGISTRATION_FORM,
        REG_FORM_DOWNLOAD
    }

    private fun callDownloadFormAPI(currentType: URLType) {
        val params = RequestParams()
        params.put("action", "user/form-urls")

        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    // Stays null when the response object is null, which sends downloadRegForms to
                    // its unavailable-form dialog; optString returns an empty string rather than
                    // null when the key is absent.
                    var url: String? = null
                    try {
                        if(dataObject != null){
                            url = if(currentType == URLType.ANIMAL_REGISTRATION_FORM){
                                dataObject.optString("animal_registration_form")
                            }
                            else{
                                dataObject.optString("reg_form_download_url")
                            }
                        }

                    } catch (e: Exception) {

                    }
                    downloadRegForms(url)

                }

                // A failed request takes the same path as a missing link, so the user still gets
                // the unavailable-form dialog.
                override fun onError(error: JSONObject?) {
                    downloadRegForms(null)
                }
            },
            true
        )
    }

    fun downloadRegForms(url : String?){
        // The response arrives asynchronously; if the fragment has been detached by then,
        // startActivity and requireContext would throw, so the result is dropped.
        if (!isAdded) return
        if (CommonUtil.checkIfNotNull(url)) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Setting the selector to the browser-category main intent makes the system resolve
            // the link among browser apps instead of any app registered for that URL.
            i.selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).selector
            startActivity(i)
        } else {
            DialogGeneric.getInstance(
                requireContext(), DialogGeneric.DialogType.ONE_BUTTON, null
            ).setHeader(DialogGeneric.DialogHeader.INFO)
                .setMessage("Form is not available for download")
                .show()
        }
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppbar.setOnClickListener {
            val notificationFragment = NotificationsFragment()
            // The pushed screen's back action is routed to the host, which decides how to pop it
            // off the home frame layout.
            notificationFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(notificationFragment)
        }
        binding.llOnlineRegistrationForm.setOnClickListener {
            callDownloadFormAPI(URLType.ANIMAL_REGISTRATION_FORM)
        }
        binding.llRegistrationFormDownload.setOnClickListener {
            callDownloadFormAPI(URLType.REG_FORM_DOWNLOAD)
        }

        binding.llOrderRegistrationFormAndTags.setOnClickListener {
            val orderRegistrationFormAndTagsFragment = OrderRegistrationFormAndTagsFragment()
            orderRegistrationFormAndTagsFragment.onClickBack = {
                callbackVirbac.onCallbackClickBackOnFragment()
            }
            callbackVirbac.openFragmentOnHomeFrameLayout(orderRegistrationFormAndTagsFragment)
        }
    }
}
