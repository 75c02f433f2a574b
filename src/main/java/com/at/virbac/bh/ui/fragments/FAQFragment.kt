/*
 * Shows a scrolling list of FAQ categories, each holding questions whose answers expand and
 * collapse, with a back button and a notification bell. onViewCreated finds the views, sets the
 * bell icon, loads the data and wires the buttons. showData uses the cached FAQ file while the
 * session's update time is under 840000 ms old; otherwise callFAQAPI fetches the list, saves it
 * and stamps the time. Both paths put the parsed categories into FAQDataList and call
 * setUpRecyclerView. That method rebuilds every row and fills two parallel lists, so a click can
 * find its answer by index and close every other answer.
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
import com.at.virbac.bh.data.FAQDataList
import com.at.virbac.bh.databinding.FragmentFaqBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.FAQCategory
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DPPX
import com.at.virbac.bh.util.HTMLUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.ViewUtil
import com.at.virbac.bh.util.web.AsyncWebClient

import org.json.JSONException
import org.json.JSONObject

class FAQFragment : Fragment() {
    /**
     * Invoked when the back button is tapped; the fragment does nothing else on back.
     */
    var onClickBack: (() -> Unit)? = null
    /**
     * Assigned in onAttach from the host context and used to open the notifications screen and to
     * handle its back action.
     */
    var callbackVirbac: CallbackVirbac? = null

    /**
     * View Binding
     */
    private lateinit var binding: FragmentFaqBinding
    /**
     * Holds one inflated category view per FAQ category; it is emptied at the start of every
     * rebuild.
     */
    private var recycleViewFAQMmain: LinearLayout? = null
    private var scrollView: ScrollView? = null

    /**
     * A dp value; 128 dp is added to it, and the sum is converted to pixels to form the scroll
     * offset used when an answer is expanded.
     */
    private val CEILING = 214f

    /**
     * Parallel to imageViewList: index k in both lists belongs to the same question, counted
     * across all categories in display order.
     */
    private val textViewList = ArrayList<TextView>()
    private val imageViewList = ArrayList<ImageView>()

    /**
     * Get Activity
     */
    private var mActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement CallbackVirbac.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        // Inflate the layout using view binding
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is a BaseActivity; any other host throws here.
        mActivity = activity as BaseActivity
        // setPrimaryUI must run before showData, because setUpRecyclerView needs
        // recycleViewFAQMmain and scrollView to be set.
        setPrimaryUI(view)
        setNotificationCount()
        showData(view)
        clickEvents()
    }

    private fun showData(view: View) {
        var supportDataString = ""
        try {
            supportDataString = CommonUtil.getDataFromFile(
                requireContext(), AppConstants.FileNames.FILE_NAME_FAQ
            )
        } catch (e: Exception) {
            // An empty string makes the freshness check below fail, so a failed read falls through
            // to the network call.
            supportDataString = ""
            e.printStackTrace()
        }
        // Use the cached FAQ file while it is still fresh, otherwise fetch from the server
        if (CommonUtil.checkIfNotNull(supportDataString) && (System.currentTimeMillis() - SessionManager.getInstance().faqUpdateTime < 840000)) {
            FAQDataList.clearList()
            FAQDataList.faqDataList = FAQCategory.parseJSONArray(
                supportDataString.trim { it <= ' ' }
            )
            setUpRecyclerView(view)
        } else {
            try {
                callFAQAPI(view)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string and parsed by CommonUtil.getInt; any value above
        // zero shows the notified bell.
        val unRead = CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (unRead > 0) {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_bell
                )
            )
        }
    }

    /**
     * Set the Primary UI
     */
    private fun setPrimaryUI(view: View) {
        scrollView = view.findViewById<View>(R.id.scroll_view) as ScrollView
        recycleViewFAQMmain = view.findViewById(R.id.recycle_view_faq_main)
    }

    /**
     * Api Call for Faq
     */
    private fun callFAQAPI(view: View) {
        val params = RequestParams()
        params.put("action", "about/faq")
        AsyncWebClient.getInstance()
            .getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            // optJSONArray returns null when "faqs" is missing or is not an array;
                            // in that case nothing is saved or redrawn.
                            val jsonArray = dataObject.optJSONArray("faqs")
                            if (jsonArray != null) {
                                try {
                                    // A failed save is only logged, and the fetched list is still
                                    // shown.
                                    CommonUtil.saveDataToFile(requireContext(), "vbh_faq", jsonArray.toString())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The timestamp is renewed only for a non-empty list, so an empty
                                // reply does not extend the cache window.
                                if (jsonArray.length() > 0) {
                                    SessionManager.getInstance()
                                        .faqUpdateTime = System.currentTimeMillis()
                                }
                                FAQDataList.clearList()
                                FAQDataList.faqDataList = FAQCategory.parseJSONArray(
                                    jsonArray
                                )
                                setUpRecyclerView(view)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Errors are ignored, so the screen keeps whatever rows it already had.
                override fun onError(error: JSONObject?) {
                }
            }, true)
    }

    /**
     * Build the expandable FAQ list
     */
    private fun setUpRecyclerView(
        view: View
    ) {
        // Both lists are cleared so their indexes restart at 0 and line up with the rows built
        // below.
        textViewList.clear()
        imageViewList.clear()
        try {
            // If the container is null, the !! throws and the exception is swallowed; the loop
            // below would then throw again at addView.
            recycleViewFAQMmain!!.removeAllViews()
        } catch (e: Exception) {
        }
        val itemListData = FAQDataList.faqDataList
        if (itemListData != null) {
            val size = itemListData.size
            var i = 0
            while (i < size) {
                // Rows are inflated without a parent and get their layout params from the
                // container when they are added.
                val outerLayoutView = LayoutInflater.from(requireContext()).inflate(R.layout.item_faq_outer, null)
                val tvFaqOuterItemHeader = outerLayoutView.findViewById<TextView>(R.id.tv_faq_outer_item_header)
                tvFaqOuterItemHeader.setText(HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(itemListData[i]!!.getCatName())))
                val recycleViewFAQInner = outerLayoutView.findViewById<LinearLayout>(R.id.recycle_view_faq_inner)
                val questionCount = itemListData[i]!!.getQuestions().size
                var j = 0
                while (j < questionCount) {
                    val innerLayoutView = LayoutInflater.from(requireContext()).inflate(R.layout.item_faq_inner, null)

                    if (itemListData[i] != null) {
                        val tvFaqInnerItemHeader = innerLayoutView.findViewById<TextView>(R.id.tv_faq_inner_item_header)
                        val tvFaqInnerItemContent = innerLayoutView.findViewById<TextView>(R.id.tv_faq_inner_item_content)
                        tvFaqInnerItemHeader.setText(
                            HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(itemListData[i]!!.getQuestions()[j].getQuestion())
                            ))
                        tvFaqInnerItemContent.setText(
                            HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(itemListData[i]!!.getQuestions()[j].getAnswer())
                            ))
                        // Every answer starts collapsed.
                        tvFaqInnerItemContent.visibility = View.GONE
                        val imvFaqInnerItemHeader = innerLayoutView.findViewById<ImageView>(R.id.imv_faq_inner_item_header)
                        val flExpand = innerLayoutView.findViewById<FrameLayout>(R.id.fl_expand)
                        // The arrow's tag holds the answer's visibility (8 = GONE, 0 = VISIBLE)
                        imvFaqInnerItemHeader.tag = 8
                        // The header and the expand frame both carry the arrow as their tag, so
                        // the shared listener can find the arrow from whichever view was tapped.
                        tvFaqInnerItemHeader.tag = imvFaqInnerItemHeader
                        flExpand.tag = imvFaqInnerItemHeader
                        val closure = View.OnClickListener { view ->
                            val v: ImageView?
                            v = if (view is TextView) {
                                view.tag as ImageView
                            } else if (view is FrameLayout) {
                                view.tag as ImageView
                            } else {
                                view as ImageView
                            }
                            // The arrow's position in imageViewList is also the position of its
                            // answer in textViewList.
                            val scroll = imageViewList.indexOf(v)
                            val noOfQuestion = imageViewList.size
                            var hightOfTextView = 0
                            for (temp in 0 until noOfQuestion) {
                                if (temp != scroll) {
                                    // Records the height of an open answer above the clicked row,
                                    // since that answer is about to collapse. For example, if
                                    // question 2 is open with a 300 px answer and question 5 is
                                    // tapped, hightOfTextView becomes 300.
                                    if (textViewList[temp].visibility == View.VISIBLE && scroll > temp) {
                                        hightOfTextView = textViewList[temp].height
                                    }
                                    // Every other question is reset to a collapsed state, so at
                                    // most one answer is open at a time.
                                    ViewUtil.setDrawableBackground(
                                        requireContext(), imageViewList[temp], R.drawable.ic_arrow_right_blue
                                    )
                                    textViewList[temp].visibility = View.GONE
                                    imageViewList[temp].tag = 8
                                }
                            }
                            // A tag of 0 means this answer is open, so the tap collapses it; any
                            // other value expands it.
                            if (imageViewList[scroll].tag as Int == 0) {
                                // collapse
                                ViewUtil.setDrawableBackground(
                                    requireContext(), imageViewList[scroll], R.drawable.ic_arrow_right_blue
                                )
                                textViewList[scroll].visibility = View.GONE
                                imageViewList[scroll].tag = 8
                            } else {
                                // The offset is (214 + 128) dp in pixels plus the collapsed
                                // height. For example, at a density of 2, that gives 684 + 300 =
                                // 984 px.
                                ScrollViewUtil.scrollToView(
                                    scrollView, v, (DPPX.getPxFromDp(
                                        requireContext(), CEILING + 128f
                                    ).toInt() + hightOfTextView)
                                )
                                ViewUtil.setDrawableBackground(
                                    requireContext(), imageViewList[scroll], R.drawable.ic_download_arrow_blue
                                )
                                textViewList[scroll].visibility = View.VISIBLE
                                imageViewList[scroll].tag = 0
                            }
                        }
                        tvFaqInnerItemHeader.setOnClickListener(closure)
                        flExpand.setOnClickListener(closure)
                        // Both lists are appended together, which keeps the index pairing that the
                        // click handler relies on.
                        imageViewList.add(imvFaqInnerItemHeader)
                        textViewList.add(tvFaqInnerItemContent)
                        recycleViewFAQInner.addView(innerLayoutView)
                    }
                    j++
                }
                // Each category view is added only after all of its question rows are attached.
                recycleViewFAQMmain!!.addView(outerLayoutView)
                i++
            }
        }
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }

        binding.rlNotificationAppBar.setOnClickListener {
            val content = NotificationsFragment()
            // The notifications screen's back action is routed to the host through callbackVirbac.
            content.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(content)
        }
    }

    companion object {
        val accountDetailsTag = "account_details_tag"
        val notificaitonTag = "notification_tag"
        val changePasswordTag = "account_details_tag"
    }
}
