/*
 * Shows relocation information as HTML text, taken from a local file cache or from the
 * about/relocation API. onViewCreated wires the back and notification buttons and picks the bell
 * icon from the unread count stored in SharedPrefer. It then calls fetchData, which uses the
 * cached file only if it has content and the update time saved in SessionManager is under 32
 * minutes old. Otherwise callRelocationAPI fetches relocation_data, saves it to a file, records
 * the current time and renders the text. The host context must implement CallbackVirbac.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentRelocationBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.HTMLUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

class RelocationFragment : Fragment() {
    private lateinit var binding: FragmentRelocationBinding
    private lateinit var mActivity: BaseActivity
    /**
     * Nullable here, so every use goes through a safe call; it is still assigned in onAttach by a
     * cast that throws if the host does not implement CallbackVirbac.
     */
    var callbackVirbac: CallbackVirbac? = null
    var onClickBack: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentRelocationBinding.inflate(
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
        setNotificationCount()
        fetchData()
    }

    private fun setNotificationCount() {
        // The count is stored as a string and converted with CommonUtil.getInt; any value above
        // zero switches to the notified bell icon.
        val notificationCount = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (notificationCount > 0) {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell
                )
            )
        }
    }

    /**
     * Finds the TextView through the fragment's root view instead of the binding; it is called
     * both from the cache path and from the network callback.
     */
    private fun setText(text: String) {
        // The text is unescaped before HTML parsing, so entity-encoded markup such as &lt;b&gt;
        // renders as formatting.
        view!!.findViewById<TextViewMedium>(R.id.tv_relocation_text).text =
            HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(text))
    }

    private fun fetchData() {
        // If reading the cache file throws, the variable keeps this initial value and the
        // exception is only logged.
        var dataFromFile: String = ""
        try {
            dataFromFile = CommonUtil.getDataFromFile(context, AppConstants.FileNames.FILE_NAME_ABOUT_RELOCATION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 1000 * 60 * 32 = 1,920,000 ms, which is 32 minutes. A file saved 10 minutes ago (600,000
        // ms) is shown directly, while one saved 40 minutes ago (2,400,000 ms) triggers a fresh
        // API call.
        if (CommonUtil.checkIfNotNull(dataFromFile) && System.currentTimeMillis() - SessionManager.getInstance().getAboutRelocationUpdateTime() < 1000 * 60 * 32) {
            setText(dataFromFile)
        } else {
            // Call api and show data and save to file
            try {
                callRelocationAPI()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun callRelocationAPI() {
        val params = RequestParams()
        params.put("action", "about/relocation")

        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                try {
                    if (dataObject != null) {
                        val relocationData = dataObject.optString("relocation_data")
                        // An empty or missing relocation_data leaves the screen, the file and the
                        // timestamp untouched.
                        if (CommonUtil.checkIfNotNull(relocationData)) {
                            try {
                                // A failed write is only logged; the timestamp is still updated
                                // and the text is still shown.
                                CommonUtil.saveDataToFile(requireContext(), "vbh_about_relocation", relocationData)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Recording the time here is what lets fetchData treat the cache as
                            // fresh for the next 32 minutes.
                            SessionManager.getInstance().setAboutRelocationUpdateTime(System.currentTimeMillis())

                            setText(relocationData)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On error nothing on screen changes and no cache state is touched.
            override fun onError(error: JSONObject?) {
            }
        }, true)
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppBar.setOnClickListener {
            val notificationFragment = NotificationsFragment()
            // The notifications screen's back action is delegated to the host, which pops it off
            // the home frame layout.
            notificationFragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(notificationFragment)
        }
    }
}
