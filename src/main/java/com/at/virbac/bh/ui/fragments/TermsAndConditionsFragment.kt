/*
 * Shows the terms and conditions as expandable sections inside a scroll view, with a back button
 * and a notification bell. Once the view exists, it sets the bell icon from the stored unread
 * count. It then fills the list from a cached file if the last successful fetch is under 32
 * minutes old, and from the server otherwise. Both paths parse entries into
 * TermsConditionsDataList, then setUpRecyclerView inflates one row per entry and stores each row's
 * arrow and details views back on its entry. The click handler uses those stored views to leave at
 * most one section open. The host must implement CallbackVirbac and be a BaseActivity.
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
import com.at.virbac.bh.data.TermsConditionsDataList
import com.at.virbac.bh.data.TermsConditionsJSONParser
import com.at.virbac.bh.databinding.FragmentTermsAndConditionsBinding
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

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class TermsAndConditionsFragment : Fragment() {
    /**
     * Set in onCreateView, so setNotificationCount and clickEvents must only run after it.
     */
    private lateinit var binding: FragmentTermsAndConditionsBinding
    private lateinit var mActivity: BaseActivity
    private lateinit var scrollView: ScrollView
    /**
     * Assigned from the attaching context in onAttach; used to open the notifications screen.
     */
    var callbackVirbac: CallbackVirbac? = null
    /**
     * Supplied by whoever opens this fragment; a null value makes the back button do nothing.
     */
    var onClickBack: (() -> Unit)? = null
    private val CEILING = 214f
    private val cardviewList: MutableList<LinearLayout> = ArrayList()

    /**
     * The scroll view is looked up first, then the bell icon is set, then the content is loaded.
     */
    private fun init(v: View) {
        setPrimaryUI(v)
        setNotificationCount()
        showData(v)
    }

    private fun setNotificationCount() {
        // The unread count is stored as a string and converted here; any value above zero picks
        // the notified bell, e.g. "3" gives the notified icon and "0" the plain one.
        val count = CommonUtil.getInt(
            SharedPrefer.getString(
                "notification_unread_count"
            )
        )
        if (count > 0) {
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

    // Uses the cached terms when they are fresh enough, otherwise loads them from the server
    private fun showData(v: View) {
        // A failed read is logged and falls back to an empty response, leaving the choice to the
        // check below.
        val response = try {
            CommonUtil.getDataFromFile(
                context, AppConstants.FileNames.FILE_NAME_TERMS_AND_CONDITIONS
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // The window is 32 minutes, i.e. 1,920,000 ms. A fetch 10 minutes ago (600,000 ms) uses
        // the cache; one 40 minutes ago calls the API.
        if (CommonUtil.checkIfNotNull(response) &&
            System.currentTimeMillis() - SessionManager.getInstance()
                .tcUpdateTime < TimeUnit.MINUTES.toMillis(32)
        ) {
            // Characters at or below a space are trimmed from both ends before parsing.
            TermsConditionsJSONParser.parse(response?.trim { it <= ' ' })
            setUpRecyclerView(v)
        } else {
            try {
                callTermsConditionsAPI(v)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun setPrimaryUI(view: View) {
        scrollView = view.findViewById(R.id.scroll_view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement CallbackVirbac.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host activity to be a BaseActivity.
        mActivity = activity as BaseActivity
        init(view)
        clickEvents()
    }

    private fun callTermsConditionsAPI(view: View) {
        val params = RequestParams()
        params.put("action", "about/terms-and-conditions")

        AsyncWebClient.getInstance().getData(
            requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(data: JSONObject?) {
                    if (data != null) {
                        try {
                            // Only the "tnc" array is used; without it nothing is saved, parsed or
                            // shown.
                            val jsonArray = data.optJSONArray("tnc")
                            if (jsonArray != null) {
                                try {
                                    // A failed save is logged and does not stop the entries from
                                    // being parsed and shown.
                                    CommonUtil.saveDataToFile(
                                        requireContext(),
                                        "vbh_t_and_c",
                                        jsonArray.toString()
                                    )
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }
                                // Only a non-empty array renews the timestamp, so an empty
                                // response does not restart the 32-minute window.
                                if (jsonArray.length() > 0) {
                                    SessionManager.getInstance()
                                        .tcUpdateTime = System.currentTimeMillis()
                                }
                                TermsConditionsJSONParser.parse(jsonArray)
                                setUpRecyclerView(view)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(error: JSONObject?) {

                }
            }, true
        )
    }

    private fun setUpRecyclerView(v: View) {
        // Rows are appended to a plain LinearLayout; existing children are not removed first, so
        // each call adds a fresh set of rows.
        val recycle_view = v.findViewById<LinearLayout>(R.id.recycle_view)
        val size = TermsConditionsDataList.tcDataList.size
        if (size > 0) {
            for (pos in 0 until size) {
                val listDataView = LayoutInflater.from(context)
                    .inflate(R.layout.item_about_privacy_policy_single, null)
                val cardView = listDataView.findViewById<LinearLayout>(R.id.cardview)
                val title_tv = listDataView.findViewById<TextView>(R.id.title_tv)
                val show_hide_ll = listDataView.findViewById<LinearLayout>(R.id.show_hide_ll)
                val show_hide_iv = listDataView.findViewById<ImageView>(R.id.show_hide_iv)
                val show_hide_fl = listDataView.findViewById<FrameLayout>(R.id.show_hide_fl)
                // The row and the frame both carry the arrow as their tag, so the shared click
                // handler can reach the arrow from whichever of the three views was tapped.
                show_hide_ll.tag = show_hide_iv
                show_hide_fl.tag = show_hide_iv

                val details_tv_ll = listDataView.findViewById<LinearLayout>(R.id.details_tv_ll1)
                val detail_tv = listDataView.findViewById<TextView>(R.id.detail_tv)
                val data = TermsConditionsDataList.tcDataList[pos]
                title_tv.text = data.header
                // The content is unescaped first and then rendered as HTML, so entity-encoded
                // markup shows as formatted text.
                detail_tv.text = HTMLUtil.fromHtml(HTMLUtil.unescapeHTML(data.content))

                ViewUtil.setDrawableBackground(
                    context, show_hide_iv, R.drawable.ic_arrow_right_blue
                )
                // The arrow's tag holds the id of the drawable it shows. The handler reads it to
                // tell a collapsed section (right arrow) from an open one (down arrow).
                show_hide_iv.tag = R.drawable.ic_arrow_right_blue
                // Every section starts collapsed.
                details_tv_ll.visibility = View.GONE

                // Expands the tapped item and collapses all others
                val onClickListener = View.OnClickListener { view: View? ->
                    var iv: ImageView? = null
                    // A tapped LinearLayout or FrameLayout yields its tagged arrow; any other view
                    // is taken to be the arrow itself.
                    if (view is LinearLayout) {
                        iv = (view.getTag() as ImageView?)!!
                    } else if (view is FrameLayout) {
                        iv = (view.getTag() as ImageView?)!!
                    } else {
                        iv = (view as ImageView?)!!
                    }
                    // The position comes from the arrow, matching the imageView each entry
                    // received when its row was built.
                    val index = TermsConditionsDataList.getIndexOf(iv)
                    // Every other section is hidden and its arrow and tag reset to the right
                    // arrow, whatever its previous state.
                    for (innerPos in 0 until size) {
                        if (innerPos != index) {
                            if (TermsConditionsDataList.tcDataList[innerPos]
                                    .linearLayout!!.visibility == View.VISIBLE
                            ) {
                                if (index > innerPos) {
                                    val cardHeight =
                                        TermsConditionsDataList.tcDataList[innerPos]
                                            .linearLayout!!.height
                                }
                            }
                            TermsConditionsDataList.tcDataList[innerPos]
                                .linearLayout!!.visibility = View.GONE
                            ViewUtil.setDrawableBackground(
                                context,
                                TermsConditionsDataList.tcDataList[innerPos].imageView as View,
                                R.drawable.ic_arrow_right_blue
                            )
                            TermsConditionsDataList.tcDataList[innerPos].imageView!!
                                .tag = R.drawable.ic_arrow_right_blue
                        }
                    }
                    // The tapped section toggles on its tag. A right arrow means collapsed, so it
                    // opens and switches to the down arrow; otherwise it closes. Tapping an
                    // already open section therefore leaves all sections collapsed.
                    val drawableTitle = TermsConditionsDataList.tcDataList[index].imageView!!.tag
                    if (drawableTitle as Int == R.drawable.ic_arrow_right_blue) {
                        TermsConditionsDataList.tcDataList[index]
                            .linearLayout!!.visibility = View.VISIBLE
                        ViewUtil.setDrawableBackground(
                            context,
                            TermsConditionsDataList.tcDataList[index].imageView as View,
                            R.drawable.ic_download_arrow_blue
                        )
                        TermsConditionsDataList.tcDataList[index].imageView!!
                            .tag = R.drawable.ic_download_arrow_blue
                    } else {
                        TermsConditionsDataList.tcDataList[index]
                            .linearLayout!!.visibility = View.GONE
                        ViewUtil.setDrawableBackground(
                            context,
                            TermsConditionsDataList.tcDataList[index].imageView as View,
                            R.drawable.ic_arrow_right_blue
                        )
                        TermsConditionsDataList.tcDataList[index].imageView!!
                            .tag = R.drawable.ic_arrow_right_blue
                    }
                }
                show_hide_iv.setOnClickListener(onClickListener)
                show_hide_ll.setOnClickListener(onClickListener)
                show_hide_fl.setOnClickListener(onClickListener)
                // Storing the views on the entry lets the handler reach every row's arrow and
                // details by position.
                TermsConditionsDataList.tcDataList[pos].imageView = show_hide_iv
                TermsConditionsDataList.tcDataList[pos].linearLayout = details_tv_ll
                cardviewList.add(cardView)

                recycle_view.addView(listDataView)
            }
        }
    }

    private fun clickEvents() {

        binding.rlBack.setOnClickListener { onClickBack?.invoke() }
        binding.rlNotificationAppBar.setOnClickListener {
            // The notifications screen opens in the host's home frame layout, and its back action
            // is routed to the host's onCallbackClickBackOnFragment.
            val notificationsFragment = NotificationsFragment()
            notificationsFragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(notificationsFragment)
        }
    }
}
