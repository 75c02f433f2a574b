/*
 * Shows privacy policy sections as expandable cards, taking them from a saved file when it is
 * recent enough or otherwise from the web service. onViewCreated runs init, which finds the scroll
 * view and then calls showData; that either parses the saved text or calls callPrivacyPolicyAPI.
 * Both paths fill the shared ppDataList through PrivacyPolicyJSONParser before setUpRecyclerView
 * inflates one row per entry. Each row's arrow and detail views are written back into ppDataList,
 * so the click listener can collapse every other row and toggle the tapped one. The context must
 * implement CallbackVirbac and the activity must be a BaseActivity, or the casts in onAttach and
 * onViewCreated throw.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.PrivacyPolicyDataList
import com.at.virbac.bh.data.PrivacyPolicyDataList.ppDataList
import com.at.virbac.bh.data.PrivacyPolicyJSONParser
import com.at.virbac.bh.databinding.FragmentPrivacyPolicyBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.HTMLUtil
import com.at.virbac.bh.util.ViewUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONException
import org.json.JSONObject

class PrivacyPolicyFragment : Fragment() {
    /**
     * Set by the host and run when the back bar is tapped; if it is left null, the tap does
     * nothing.
     */
    var onClickBack: (() -> Unit)? = null
    var callbackVirbac: CallbackVirbac? = null
    private lateinit var scrollView: ScrollView
    private val CEILING = 214f
    /**
     * Receives one card per row built in setUpRecyclerView; rows are only ever appended to it.
     */
    private val cardviewList: MutableList<LinearLayout> = ArrayList()
    private lateinit var mActivity: BaseActivity
    private lateinit var binding: FragmentPrivacyPolicyBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the attaching context does not implement CallbackVirbac.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so the status bar turns white whenever this screen is
        // shown.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        init(view)
        setNotificationCount()
        clickEvents()
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string preference and converted with CommonUtil.getInt;
        // any value above zero selects the notified bell icon.
        val notifyCount =
            CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        // view!! is only set after onCreateView returns, so this method must be called from
        // onViewCreated or later.
        if (notifyCount > 0) {
            (view!!.findViewById<View>(R.id.iv_notification) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            (view!!.findViewById<View>(R.id.iv_notification) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification_bell
                )
            )
        }
    }

    private fun init(view: View) {
        setPrimaryUI(view)
        showData(view)
    }

    private fun showData(view: View) {
        var s = ""
        try {
            // If the read throws, s stays empty, and the freshness check below then sends control
            // to the network call.
            s = CommonUtil.getDataFromFile(context, AppConstants.FileNames.FILE_NAME_PRIVACY_POLICY)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cached data is reused for 1920000 ms (32 minutes)
        if (CommonUtil.checkIfNotNull(s) && System.currentTimeMillis() - SessionManager.getInstance().privacyPolicyUpdateTime < 1920000) {
            // The trim drops leading and trailing characters whose code is at or below a space,
            // which covers whitespace and control characters.
            PrivacyPolicyJSONParser.parse(s.trim { it <= ' ' })
            setUpRecyclerView(view)
        } else {
            try {
                callPrivacyPolicyAPI(view)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun setPrimaryUI(view: View) {
        scrollView = view.findViewById(R.id.scroll_view)
    }

    private fun callPrivacyPolicyAPI(view: View) {
        val requestParams =
            RequestParams()
        // The action value tells the web client which endpoint to request.
        requestParams.put("action", "about/privacy-policy")
        AsyncWebClient.getInstance().getData(
            requireActivity(),
            requestParams,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            val dataArray =
                                dataObject.optJSONArray("privacy_policy")
                            if (dataArray != null) {
                                try {
                                    // The array is saved before parsing, so a later visit inside
                                    // the time window can load it from disk; a failed save is only
                                    // logged and does not stop the display.
                                    CommonUtil.saveDataToFile(
                                        requireContext(),
                                        "vbh_privacy_policy",
                                        dataArray.toString()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The timestamp is refreshed only for a non-empty array. An empty
                                // array is still saved and parsed but keeps the older time.
                                if (dataArray.length() > 0) {
                                    //Last time updated privacy Policy from Server
                                    SessionManager.getInstance().privacyPolicyUpdateTime =
                                        System.currentTimeMillis()
                                }
                                // Parsing fills ppDataList, which setUpRecyclerView reads next, so
                                // the order of these two calls matters.
                                PrivacyPolicyJSONParser.parse(dataArray)
                                setUpRecyclerView(view)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Errors are ignored, so a failed request leaves the list empty with no message.
                override fun onError(error: JSONObject?) {}
            },
            true
        )
    }

    private fun setUpRecyclerView(view: View) {
        // Rows are added to a plain LinearLayout, so every entry is inflated at once rather than
        // recycled.
        val recycle_view = view.findViewById<LinearLayout>(R.id.recycle_view)
        val dataLength = ppDataList.size
        if (dataLength > 0) {
            for (ctr in 0 until dataLength) {
                val convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_about_privacy_policy_single, null)
                val cardview = convertView.findViewById<LinearLayout>(R.id.cardview)
                val title_tv = convertView.findViewById<TextView>(R.id.title_tv)
                val show_hide_ll = convertView.findViewById<LinearLayout>(R.id.show_hide_ll)
                val display_arrow_iv = convertView.findViewById<ImageView>(R.id.show_hide_iv)
                val show_hide_Fl = convertView.findViewById<FrameLayout>(R.id.show_hide_fl)
                // Tagging both containers with the arrow lets the shared listener find the arrow
                // whichever of the three views was tapped.
                show_hide_ll.tag = display_arrow_iv
                show_hide_Fl.tag = display_arrow_iv
                val details_tvll1 = convertView.findViewById<LinearLayout>(R.id.details_tv_ll1)
                val detail_tv = convertView.findViewById<TextView>(R.id.detail_tv)
                val singleItem = ppDataList[ctr]
                title_tv.text = singleItem.title
                detail_tv.text =
                    HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(singleItem.description))
                ViewUtil.setDrawableBackground(
                    context,
                    display_arrow_iv,
                    R.drawable.ic_arrow_right_blue
                )
                // The tag records which arrow drawable is showing; the listener reads it to decide
                // between expanding and collapsing.
                display_arrow_iv.tag = R.drawable.ic_arrow_right_blue
                details_tvll1.visibility = View.GONE
                val listenerForImageView = View.OnClickListener { v ->
                    val imageView: ImageView
                    if (v is LinearLayout) {
                        imageView = v.tag as ImageView
                    } else if (v is FrameLayout) {
                        imageView = v.tag as ImageView
                    } else {
                        imageView = v as ImageView
                    }
                    // Finds the tapped row by its arrow view, which works because every entry gets
                    // its imageView below before any click can happen.
                    val index: Int = PrivacyPolicyDataList.getIndexOf(imageView)

                    for (cnt in 0 until dataLength) {
                        if (cnt != index) {
                            if (ppDataList[cnt].linearLayout.visibility == View.VISIBLE && index > cnt) {
                                val height: Int =
                                    ppDataList[cnt].linearLayout.height
                            }
                            // Every other row is collapsed and reset to the right arrow, so at
                            // most one row is open at a time.
                            ppDataList[cnt].linearLayout.visibility = View.GONE
                            ViewUtil.setDrawableBackground(
                                context,
                                ppDataList[cnt].imageView,
                                R.drawable.ic_arrow_right_blue
                            )
                            ppDataList[cnt].imageView.tag = R.drawable.ic_arrow_right_blue
                        }
                    }
                    // If the tapped row shows the right arrow it opens and gets the down arrow; if
                    // it already shows the down arrow it closes. Tapping an open row twice
                    // therefore ends with every row closed.
                    if (ppDataList[index].imageView.tag as Int == R.drawable.ic_arrow_right_blue) {
                        ppDataList[index].linearLayout.visibility = View.VISIBLE
                        ViewUtil.setDrawableBackground(
                            context,
                            ppDataList[index].imageView,
                            R.drawable.ic_download_arrow_blue
                        )
                        ppDataList[index].imageView.tag = R.drawable.ic_download_arrow_blue
                    } else {
                        ppDataList[index].linearLayout.visibility = View.GONE
                        ViewUtil.setDrawableBackground(
                            context,
                            ppDataList[index].imageView,
                            R.drawable.ic_arrow_right_blue
                        )
                        ppDataList[index].imageView.tag = R.drawable.ic_arrow_right_blue
                    }
                }
                display_arrow_iv.setOnClickListener(listenerForImageView)

                //For Entire layout,  Click listener
                show_hide_ll.setOnClickListener(listenerForImageView)
                show_hide_Fl.setOnClickListener(listenerForImageView)
                // The views are stored in the shared list entries, because the listener works only
                // through ppDataList and not through these local variables.
                PrivacyPolicyDataList.ppDataList[ctr].imageView = display_arrow_iv
                PrivacyPolicyDataList.ppDataList[ctr].linearLayout = details_tvll1
                // The card is kept in cardviewList, and the whole inflated row is then appended to
                // the container.
                cardviewList.add(cardview)
                recycle_view.addView(convertView)
            }
        }
    }

    private fun clickEvents() {
        // Delegates back navigation to the host, which decides what closing this screen means.
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppBar.setOnClickListener {
            val fragment = NotificationsFragment()
            // The notifications screen's back action is routed to the activity callback rather
            // than to this fragment.
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            // The activity callback places the notifications fragment in the home frame layout;
            // nothing opens if callbackVirbac is null.
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }
}
