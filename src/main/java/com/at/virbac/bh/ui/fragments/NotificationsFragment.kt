/*
 * Shows the signed-in user's notifications in a vertical list grouped under date headers, and lets
 * the user delete one or clear them all. Every server request goes through fetchDatabase, which
 * picks the action from an ApiCallType and, in the response callback, updates notificationList,
 * the adapter and the visible views. notificationList is the state shared by the adapter, the
 * date-section logic and the delete handlers, while sectionTime holds the day of the last header
 * added. init must run after the view exists, because it and every callback look views up through
 * requireView.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.adapter.NotificationsAdapter
import com.at.virbac.bh.databinding.FragmentNotificationsBinding
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.NotificationListener
import com.at.virbac.bh.model.Notification
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateTimeUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

/**
 * Passes itself to the adapter as its NotificationListener, so delete requests from rows arrive
 * through onDelete.
 */
class NotificationsFragment : Fragment(), NotificationListener {
    lateinit var binding: FragmentNotificationsBinding
    lateinit var mActivity: BaseActivity
    internal var mContext: Context? = null
    private var nAdapter: NotificationsAdapter? = null
    /**
     * Set by the host; while it is null, tapping back does nothing.
     */
    var onClickBack: (() -> Unit)? = null
    /**
     * Holds both date-header entries and real notifications in display order; code below changes
     * it in place with add and clear rather than replacing it after init.
     */
    internal var notificationList: MutableList<Notification> = ArrayList()
    /**
     * Timestamp of the day whose header was added most recently; reset to -1 in init so a fresh
     * list starts its sections again.
     */
    private var sectionTime = -1L

    /**
     * Each value selects one server action string in fetchDatabase and one branch of its response
     * handling.
     */
    enum class ApiCallType {
        FETCH_NOTIFICATIONS,
        DELETE_ALL,
        DELETE_SINGLE
    }

    /**
     * The id is sent unchanged, even when it is null.
     */
    override fun onDelete(nid: String?) {
        fetchDatabase(ApiCallType.DELETE_SINGLE, nid)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentNotificationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host activity is not a BaseActivity.
        mActivity = activity as BaseActivity
        init()
        clickEvents()
    }

    private fun init() {
        // Starts from a new empty list before the adapter is built, so the adapter and this
        // fragment work on the same list object.
        notificationList = ArrayList()
        sectionTime = -1L
        nAdapter = NotificationsAdapter(requireActivity(), notificationList, this)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.nRecyclerView).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.nRecyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.nRecyclerView).adapter = nAdapter
        clearList()
        fetchDatabase(ApiCallType.FETCH_NOTIFICATIONS, null)
        // Clearing everything first asks for confirmation; only OK sends the delete-all request,
        // and cancel leaves the list as it is.
        requireView().findViewById<TextViewSemiBold>(R.id.tv_all_clear).setOnClickListener {
            DialogGeneric.getInstance(requireActivity(), DialogGeneric.DialogType.TWO_BUTTONS,
                object : DialogGeneric.CallBack {
                    override fun onOK() {
                        fetchDatabase(ApiCallType.DELETE_ALL, null)
                    }

                    override fun onCancel() {

                    }
                }).setMessage(getString(R.string.do_want_clear_notifications)).show()
        }
    }

    // update the adapter data
    internal fun updateView() {
        // RecyclerView throws if it is notified of changes while it is computing a layout, so the
        // refresh is skipped in that case.
        if (!requireView().findViewById<RecyclerView>(R.id.nRecyclerView).isComputingLayout)
            nAdapter!!.notifyDataSetChanged()
    }

    // clear the entire list
    internal fun clearList() {
        // Notifies the adapter only when something was removed; an already empty list causes no
        // refresh.
        if (notificationList.isNotEmpty()) {
            notificationList.clear()
            nAdapter!!.notifyDataSetChanged()
        }
    }

    // get the index
    internal fun getIndex(uuid: String): Int {
        // Compares trimmed ids and returns the first matching position, for example 2 when the
        // third entry has the id; an empty list, a uuid that fails the null check, or no match
        // gives -1, and entries whose own id fails the check are skipped.
        if (notificationList.isNotEmpty() && CommonUtil.checkIfNotNull(uuid)) {
            for (i in notificationList.indices) {
                if (CommonUtil.checkIfNotNull(notificationList[i].get_notification_id())) {
                    if (notificationList[i].get_notification_id().trim() == uuid.trim { it <= ' ' }) {
                        return i
                    }
                }
            }
        }
        return -1
    }

    // manage date sections
    internal fun handleDateSection(cm: Notification) {
        // Adds a header entry before a notification from a different day than the last one. For
        // timestamps on days A, A, B the list becomes header A, item, item, header B, item.
        if (!DateTimeUtil.isSameDay(sectionTime, cm.timestamp)) {
            val dateSection = Notification(cm.timestamp)
            notificationList.add(dateSection)
            sectionTime = cm.timestamp
        }
    }

    // call the notifications web service for the given action
    internal fun fetchDatabase(callType: ApiCallType, nid: String?) {
        try {
            // When no user is logged in or the user type is missing, no request is made and no
            // message is shown.
            if (SessionManager.getInstance().isLoggedIn && SessionManager.getInstance().userType != null) {
                val webServiceCall = RequestParams()
                when (callType) {
                    ApiCallType.FETCH_NOTIFICATIONS -> webServiceCall.put("action", "notifications/notification-list")
                    ApiCallType.DELETE_ALL -> webServiceCall.put("action", "notifications/delete-all-notification")
                    ApiCallType.DELETE_SINGLE -> {
                        webServiceCall.put("action", "notifications/delete-notification")
                        // Only a single delete sends an id; the other two actions send just the
                        // action name.
                        webServiceCall.put("_notification_id", nid)
                    }
                }
                if (NetworkUtil.isConnected(context, true)) {
                    AsyncWebClient.getInstance().getData(requireActivity(), webServiceCall,
                        object : AsyncWebClient.WebServiceCallback {
                            override fun onData(dataObject: JSONObject?) {
                                try {
                                    // if success
                                    if (dataObject != null) {
                                        when (callType) {
                                            ApiCallType.FETCH_NOTIFICATIONS -> {
                                                val localNList = dataObject.optJSONArray("notifications")
                                                if (localNList != null) {
                                                    val length = localNList.length()
                                                    for (i in 0 until length) {
                                                        val localNotification =
                                                            localNList.optJSONObject(i)
                                                        if (localNotification != null) {
                                                            val notification =
                                                                Notification(localNotification)
                                                            val nid =
                                                                notification._notification_id
                                                            // Notifications already in the list are skipped, so
                                                            // the same id is never added twice when a fetch
                                                            // repeats.
                                                            if (getIndex(nid) == -1) {
                                                                // The header is added before the notification so it
                                                                // appears above the first item of its day.
                                                                handleDateSection(notification)
                                                                notificationList.add(notification)
                                                            }
                                                        }
                                                    }
                                                    // Shown only when the response contains a
                                                    // notifications array, even an empty one;
                                                    // manageNotification below makes the final choice
                                                    // from the list contents.
                                                    requireView().findViewById<TextViewSemiBold>(R.id.tv_all_clear).visibility = View.VISIBLE
                                                }
                                                updateView()
                                            }

                                            ApiCallType.DELETE_ALL -> {
                                                requireView().findViewById<TextViewSemiBold>(R.id.tv_all_clear).visibility = View.GONE
                                                Toast.makeText(mContext ?: context, getString(R.string.notification_cleared), Toast.LENGTH_SHORT).show()
                                                // The list is emptied only after the server replies,
                                                // so a failed delete-all leaves the current items on
                                                // screen.
                                                clearList() // to make the list empty
                                            }

                                            ApiCallType.DELETE_SINGLE -> {
                                                // This branch reads the list but does not change it;
                                                // it only hides clear-all when nothing is left.
                                                if (notificationList.isEmpty())
                                                    requireView().findViewById<TextViewSemiBold>(R.id.tv_all_clear).visibility = View.GONE
                                                Toast.makeText(mContext ?: context, getString(R.string.notification_deleted), Toast.LENGTH_SHORT).show()
                                            }

                                            else -> {}
                                        }
                                    }
                                    // Runs after every response, including a null one, so the
                                    // empty message and the list visibility always follow the
                                    // current list.
                                    manageNotification()
                                } catch (e: Exception) {
                                    // Errors while handling a response are only printed; the
                                    // screen keeps whatever state it had reached.
                                    e.printStackTrace()
                                }
                            }

                            override fun onError(error: JSONObject?) {
                            }
                        }, true)
                } else {
                    Toast.makeText(
                        mContext ?: context,
                        getString(R.string.please_check_your_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // show or hide no notifications message based on list items
    internal fun manageNotification() {
        // Either the empty message or the list with its clear-all button is shown, never both.
        if (notificationList.isEmpty()) {
            requireView().findViewById<TextViewSemiBold>(R.id.tv_empty_notifications).visibility = View.VISIBLE
            requireView().findViewById<TextViewSemiBold>(R.id.tv_all_clear).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.nRecyclerView).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.nRecyclerView).visibility = View.VISIBLE
            requireView().findViewById<TextViewSemiBold>(R.id.tv_all_clear).visibility = View.VISIBLE
            requireView().findViewById<TextViewSemiBold>(R.id.tv_empty_notifications).visibility = View.GONE
        }
    }

    private fun clickEvents() {
        // The back button only reports the tap through onClickBack; leaving the screen is up to
        // the host.
        binding.ivBack.setOnClickListener {
            onClickBack?.invoke()
        }
    }
}
