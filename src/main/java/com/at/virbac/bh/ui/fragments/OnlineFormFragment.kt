/*
 * Shows one of two web forms, registration or change of ownership, in a WebView under a top bar
 * with back and notification buttons. When the view is created, the fragment sets the bell icon
 * from the stored unread count and asks the server for the form URLs with action user/form-urls.
 * When the response arrives, currentType picks both the title string and the JSON key whose URL is
 * loaded. Back and notification taps go out through onClickBack and the host's CallbackVirbac.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentOnlineRegistrationFormBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

class OnlineFormFragment : Fragment() {

    lateinit var binding: FragmentOnlineRegistrationFormBinding
    private var mActivity: BaseActivity? = null
    /**
     * The fragment does nothing on back by itself, so the back tap is ignored unless the host sets
     * this.
     */
    var onClickBack : (()-> Unit)? = null
    var callbackVirbac: CallbackVirbac? = null
    /**
     * Read only when the form-URL response arrives, so setData must be called before then; if it
     * isn't, the registration form is shown.
     */
    private var currentType: URLType = URLType.ANIMAL_REGISTRATION_FORM

    fun setData(type: URLType) {
        this.currentType = type
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement CallbackVirbac, or this cast throws ClassCastException
        // on attach.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentOnlineRegistrationFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must also be a BaseActivity, or this cast throws.
        mActivity = activity as BaseActivity
        init()
        clickEvents()
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string and converted here; any value above zero picks
        // the highlighted bell, so 3 gives the notified icon and 0 the plain one.
        val count = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (count > 0) {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell_notified)
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell)
            )
        }
    }

    private fun init() {
        setNotificationCount()
        callFormAPI()
    }

    private fun callFormAPI() {
        val request = RequestParams()
        request.put("action", "user/form-urls")
        AsyncWebClient.getInstance().getData(requireActivity(), request, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                dataObject?.let {
                    try {
                        // Determine title and URL based on current type
                        val title: String
                        val url: String

                        // Only the registration type takes this branch, and CHANGE_OWNERSHIP_FORM
                        // falls to the else branch.
                        if (currentType == URLType.ANIMAL_REGISTRATION_FORM) {
                            title = getString(R.string.regi_form)
                            // optString never returns null, so a missing key gives an empty string
                            // instead of throwing.
                            url = it.optString("animal_registration_form")
                        } else {
                            title = getString(R.string.change_owner_form)
                            url = it.optString("change_ownership_form")
                        }

                        // Set title
                        if (CommonUtil.checkIfNotNull(title)) {
                            binding.tvTitle.text = title
                        }

                        // Load URL in WebView
                        if (CommonUtil.checkIfNotNull(url)) {
                            // The client is set before loading so that the progress indicator is
                            // hidden when the page finishes; the url parameter here shadows the
                            // outer one and is not read.
                            binding.webview.webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView, url: String) {
                                    binding.progress.visibility = View.GONE
                                }
                            }
                            binding.webview.load(url)
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onError(error: JSONObject?) {}
        }, true)
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppbar.setOnClickListener {
            val fragment = NotificationsFragment()
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }

    enum class URLType {
        ANIMAL_REGISTRATION_FORM,
        CHANGE_OWNERSHIP_FORM
    }
}
