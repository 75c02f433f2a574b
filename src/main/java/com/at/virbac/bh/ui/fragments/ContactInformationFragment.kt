/*
 * Shows the app's contact details (two emails, contact person, phone numbers with hours, fax and
 * fax-to-email), and lets the user tap an email to compose a message or a phone number to dial it.
 * On view creation it binds the views, then fills the shared AppContactsData in one of two ways.
 * It parses the locally saved contact JSON, or, when that copy is missing or past the refresh
 * window, it fetches the data from the web, saves it and stamps the update time. Both paths end in
 * setData, which copies AppContactsData fields into the views, so bindViews must run first.
 */
package com.at.virbac.bh.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.data.AppContactsData
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CallUtil
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.EmailUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient

import org.json.JSONObject

class ContactInformationFragment : Fragment(), View.OnClickListener {

    /**
     * These stay null until bindViews assigns them, and every later access uses !!, so setData and
     * onClick depend on bindViews having run.
     */
    private var tvContactEmail: TextViewMedium? = null
    private var tvTechnicalContactEmail: TextViewMedium? = null
    private var tvContactName: TextViewMedium? = null
    private var tvTelephone: TextViewMedium? = null
    private var tvTelephoneTiming: TextViewMedium? = null
    private var tvFacsimile: TextViewMedium? = null
    private var tvFaxToEmail: TextViewMedium? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are bound before loading because the cached path calls setData right away.
        val v = inflater.inflate(R.layout.fragment_layout_contact_us, null)
        bindViews(v)
        getContactInformationData()
        return v
    }

    private fun bindViews(v: View) {
        tvContactEmail  = v.findViewById<View>(R.id.tv_contact_email) as TextViewMedium
        tvContactEmail!!.setOnClickListener(this)
        tvTechnicalContactEmail  = v.findViewById<View>(R.id.tv_contact_technical_email) as TextViewMedium
        tvTechnicalContactEmail!!.setOnClickListener(this)
        tvContactEmail!!.setOnClickListener(this)
        tvContactName  = v.findViewById<View>(R.id.tv_contact_name) as TextViewMedium
        tvTelephone  = v.findViewById<View>(R.id.tv_telephone) as TextViewMedium
        tvTelephoneTiming  = v.findViewById<View>(R.id.tv_telephone_timing) as TextViewMedium
        tvFacsimile  = v.findViewById<View>(R.id.tv_facsimile) as TextViewMedium
        tvFaxToEmail  = v.findViewById<View>(R.id.tv_fax_to_email) as TextViewMedium
    }

    private fun getContactInformationData() {
        var savedData: String? = ""
        try {
            // A read failure is only logged, and savedData keeps its initial value.
            savedData = CommonUtil.getDataFromFile(
                context, AppConstants.FileNames.FILE_NAME_CONTACT_INFORMATION
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cached contact data is reused for 32 minutes before it is fetched again
        if (CommonUtil.checkIfNotNull(savedData) && System.currentTimeMillis() - SessionManager.getInstance().getContactInformationUpdateTime() < 1920000L) {
            // Stamp age is compared in milliseconds: stamped 10 minutes ago gives 600000, under
            // 1920000, so the cache is used; 40 minutes gives 2400000 and the else branch fetches.
            AppContactsData.parse(savedData)
            setData()
        } else {
            try {
                // A failure building or starting the request is only logged, and the views keep
                // their layout text.
                val reqParams: RequestParams = RPCreator.getAppContactsGetParam()
                getDataFromWeb(reqParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getDataFromWeb(reqParam: RequestParams) {
        if (NetworkUtil.isConnected(context, true)) {
            AsyncWebClient.getInstance().getData(
                requireActivity(),
                reqParam,
                object : AsyncWebClient.WebServiceCallback {

                    override fun onData(dataObject: JSONObject?) {
                        if (dataObject != null) {
                            try {
                                // Only contact_data is kept: it is written to the cache file, then
                                // the time is stamped, so a reopen within the window reads this
                                // copy.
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
                                SessionManager.getInstance()
                                    .setContactInformationUpdateTime(System.currentTimeMillis())
                                // Any exception from parsing or filling the views is swallowed by
                                // the outer catch.
                                AppContactsData.parse(contactObject)
                                setData()
                            } catch (e: Exception) {

                            }
                        }
                    }

                    // Error responses are ignored, so the views keep whatever they showed.
                    override fun onError(error: JSONObject?) {

                    }
                },
                true
            )
        }
    }

    private fun setData() {
        // Trimming drops leading and trailing characters up to space, including tabs and newlines;
        // onClick later reads this trimmed text back.
        tvContactEmail!!.text = AppContactsData.email.trim { it <= ' ' }
        tvTechnicalContactEmail!!.text = AppContactsData.email2.trim { it <= ' ' }
        tvContactName!!.text = AppContactsData.contact_person
        setTelephoneText(tvTelephone, AppContactsData.telephone1, AppContactsData.telephone2)
        tvTelephoneTiming!!.text = AppContactsData.call_time
        tvFacsimile!!.text = AppContactsData.facsimile
        tvFaxToEmail!!.text = AppContactsData.fax_to_email
    }

    private fun setTelephoneText(textView : TextView?, tel1 : String, tel2 : String) {
        // The resource formats tel1 and tel2 into one text with a '|' between them, and the rest
        // of the method needs that '|': without it indexOf returns -1 and substring throws.
        val finalText = StringUtil.getHtmlFormattedStringFromResource(requireContext(), R.string.support_contact_numbers_02_, tel1, tel2).toString()

        // Example: "111 | 222" has '|' at 4, so phoneNum01 is "111" and phoneNum02 is "222".
        val phoneNum01 = finalText.substring(0, finalText.indexOf("|")).trim { it <= ' ' }
        val phoneNum02 = finalText.substring(finalText.indexOf("|")+1).trim { it <= ' ' }
        val spannableString = SpannableString(finalText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                CallUtil.dial(activity, phoneNum01)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // The span ends one before '|' to leave out the space; for "111 | 222" it covers indices 0
        // to 3, the digits only.
        spannableString.setSpan(clickableSpan, 0, finalText.indexOf("|") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                CallUtil.dial(activity, phoneNum02)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }

        // Starting two after '|' skips it and the following space; in the example the span covers
        // indices 6 to 9.
        spannableString.setSpan(clickableSpan2, finalText.indexOf("|") + 2, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView!!.text = spannableString
        // LinkMovementMethod routes taps to the spans; the link colour is white and the tap
        // highlight is transparent.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.pure_white))
        textView.highlightColor = Color.TRANSPARENT
    }

    override fun onClick(v: View) {
        // Each email id opens a compose through EmailUtil, using the address shown in its view, so
        // it depends on setData having filled the view.
        when (v.id) {
            R.id.tv_contact_email -> {
                EmailUtil.sendVirbacBachHomeContactEmail(activity, tvContactEmail!!.text.toString().trim { it <= ' ' })
            }
            R.id.tv_contact_technical_email -> {
                EmailUtil.sendVirbacBachHomeContactEmail(activity, tvTechnicalContactEmail!!.text.toString().trim { it <= ' ' })
            }
        }
    }
}
