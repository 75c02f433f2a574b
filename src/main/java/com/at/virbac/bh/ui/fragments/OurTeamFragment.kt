/*
 * Shows the team list fetched from the server in a vertical RecyclerView, under a top bar with
 * back and notification buttons. When the view is created, the fragment sets the bell icon from
 * the stored unread count and requests action about/our-team. The team array in the response is
 * parsed into bhTeamList, and only after that are the adapter, layout manager and scroller built.
 * The update helpers notify the adapter about one position or the whole list; each one
 * dereferences the adapter with !!, so initPetsRecycler must have run first.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.BackHomeTeamAdapter
import com.at.virbac.bh.databinding.FragmentOurTeamBinding
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.model.BackhomeTeamModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

class OurTeamFragment : Fragment() {
    private var mActivity: BaseActivity? = null
    var callbackVirbac: CallbackVirbac? = null
    /**
     * Replaced by each parsed response, not appended to.
     */
    private var bhTeamList: MutableList<BackhomeTeamModel> = mutableListOf()
    var onClickBack: (() -> Unit)? = null
    private var adapter: BackHomeTeamAdapter? = null
    lateinit var binding: FragmentOurTeamBinding
    /**
     * When given a target position, this scroller brings that item's top to the top of the list;
     * it is built in initPetsRecycler.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var linearLayoutManager: LinearLayoutManager? = null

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
        binding = FragmentOurTeamBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setNotificationCount() {
        // Any stored unread count above zero shows the notified bell; zero shows the plain one.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = activity as BaseActivity
        init()
        clickEvents()
    }

    private fun init() {
        setNotificationCount()
        callOurTeamAPI()
    }

    private fun callOurTeamAPI() {
        val request = RequestParams()
        request.put("action", "about/our-team")
        AsyncWebClient.getInstance()
            .getData(requireActivity(), request, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    dataObject?.let {
                        try {
                            // optJSONArray gives null when team is absent, and
                            // BackhomeTeamModel.parse decides how to handle that. Any exception in
                            // this block is caught and printed, and the list then stays unshown.
                            // This includes requireView failing because the view was destroyed
                            // before the response came back.
                            bhTeamList = BackhomeTeamModel.parse(dataObject.optJSONArray("team"))
                            initPetsRecycler()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(error: JSONObject?) {

                }
            }, true)
    }

    private fun initPetsRecycler() {
        // A new adapter is created on each response, bound to the list as it stands right after
        // parsing.
        adapter = BackHomeTeamAdapter(bhTeamList, activity)
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // With change animations off, notifyItemChanged rebinds a row in place instead of
        // cross-fading it.
        val itemAnimator = requireView().findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    private fun updateInserted(pos: Int) {
        // RecyclerView does not allow adapter notifications while it computes layout, so the call
        // is skipped then. The size check skips positions outside the list: with 3 items, pos 3 is
        // ignored.
        if (!requireView().findViewById<RecyclerView>(R.id.mRecyclerView).isComputingLayout) {
            if (bhTeamList.isNotEmpty() && bhTeamList.size > pos) {
                adapter!!.notifyItemInserted(pos)
            }
        }
    }

    private fun updateRemoved(pos: Int) {
        if (!requireView().findViewById<RecyclerView>(R.id.mRecyclerView).isComputingLayout) {
            if (bhTeamList.isNotEmpty() && bhTeamList.size > pos) {
                // The item is removed from bhTeamList first, so the list already matches the
                // removal the adapter is told about.
                bhTeamList.removeAt(pos)
                adapter!!.notifyItemRemoved(pos)
            }
        }
    }

    private fun updateChanged(pos: Int) {
        if (!requireView().findViewById<RecyclerView>(R.id.mRecyclerView).isComputingLayout) {
            if (bhTeamList.isNotEmpty() && bhTeamList.size > pos) {
                adapter!!.notifyItemChanged(pos)
            }
        }
    }

    private fun updateView() {
        if (!requireView().findViewById<RecyclerView>(R.id.mRecyclerView).isComputingLayout) {
            // Refreshes every row at once; unlike the per-position helpers it has only the layout
            // guard and no range check.
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        // Opens notifications in the host's frame layout; backing out of that screen calls the
        // host callback, not this fragment's onClickBack.
        binding.rlNotificationAppBar.setOnClickListener {
            val fragment = NotificationsFragment()
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }
}
