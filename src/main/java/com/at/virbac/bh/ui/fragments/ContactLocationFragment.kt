/*
 * Shows the location and postal address, rendered as HTML from the shared AppContactsData. It
 * loads data the same way as the contact information fragment. It reads the saved contact file and
 * reuses it while the SessionManager update time is under 1920000 ms old; otherwise it fetches
 * from the web, saves the contact_data object, stamps the time and parses it. Both fragments read
 * and set the same SessionManager update time, so a fetch by either one restarts the window for
 * both.
 */
package com.at.virbac.bh.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.data.AppContactsData
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.HTMLUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient

import org.json.JSONObject

class ContactLocationFragment : Fragment() {

    private var tvLocation: TextViewMedium? = null
    private var tvPostalAddress: TextViewMedium? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are bound before loading because the cached path calls setData at once, and
        // setData dereferences both fields with !!.
        val v = inflater.inflate(R.layout.fragment_layout_locate_us, null)
        bindViews(v)
        getContactInformationData()
        return v
    }

    private fun bindViews(v: View) {
        tvLocation  = v.findViewById<View>(R.id.tv_location) as TextViewMedium
        tvPostalAddress  = v.findViewById<View>(R.id.tv_postal_address) as TextViewMedium
    }

    private fun getContactInformationData() {
        var savedData: String? = ""
        try {
            savedData = CommonUtil.getDataFromFile(
                context, AppConstants.FileNames.FILE_NAME_CONTACT_INFORMATION
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cached contact data is reused for 32 minutes before it is fetched again
        if (CommonUtil.checkIfNotNull(savedData) && System.currentTimeMillis() - SessionManager.getInstance().getContactInformationUpdateTime() < 1920000L) {
            // Example: a stamp 5 minutes old gives 300000 ms, under 1920000, so the saved text is
            // parsed and shown without a request.
            AppContactsData.parse(savedData)
            setData()
        } else {
            try {
                val reqParams: RequestParams = RPCreator.getAppContactsGetParam()
                getDataFromWeb(reqParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getDataFromWeb(reqParam: RequestParams) {
        // With no connection, no request is made and the address views stay unfilled.
        if (NetworkUtil.isConnected(context, true)) {
            AsyncWebClient.getInstance().getData(
                requireActivity(),
                reqParam,
                object : AsyncWebClient.WebServiceCallback {

                    override fun onData(dataObject: JSONObject?) {
                        if (dataObject != null) {
                            try {
                                val contactObject = dataObject.optJSONObject("contact_data")
                                try {
                                    CommonUtil.saveDataToFile(
                                        context!!,
                                        "vbh_contact_information",
                                        contactObject.toString()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The time is stamped even when saving threw, because that failure
                                // is only logged.
                                SessionManager.getInstance()
                                    .setContactInformationUpdateTime(System.currentTimeMillis())
                                AppContactsData.parse(contactObject)
                                setData()
                            } catch (e: Exception) {

                            }
                        }
                    }

                    // Errors are ignored, and the catch above also swallows parse and display
                    // exceptions.
                    override fun onError(error: JSONObject?) {

                    }
                },
                true
            )
        }
    }

    private fun setData() {
        // Entities are unescaped first, so escaped markup such as &lt;br&gt; becomes real tags
        // that fromHtml renders as formatting.
        tvLocation!!.text = HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(AppContactsData.location))
        tvPostalAddress!!.text = HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(AppContactsData.postal_address))
    }
}
