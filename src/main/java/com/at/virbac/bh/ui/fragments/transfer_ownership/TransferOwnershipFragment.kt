/*
 * Lists a pet owner's ownership transfer requests and lets the user start a new transfer. On view
 * creation the clicks are wired and the bell icon is set. The request list is fetched only when
 * the session user is a PET_OWNER, and for other users the list is never filled. The parsed list
 * is kept in transferRequestList, and the RecyclerView is rebuilt from it each time. As the
 * adapter's TransferPetListener, the fragment receives a refreshed payload in onSuccess after an
 * action on a row. It then rebuilds the list and shows a result dialog for the row at the reported
 * position.
 */
package com.at.virbac.bh.ui.fragments.transfer_ownership

import android.content.Context
import android.os.Bundle
import android.util.Log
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
import com.at.virbac.bh.adapter.TransferRequestAdapter
import com.at.virbac.bh.databinding.FragmentTransferOwnershipBinding
import com.at.virbac.bh.enums.TransferResponse
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.TransferPetListener
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.TransferRequest
import com.at.virbac.bh.ui.activities.BaseActivity
import com.at.virbac.bh.ui.dialog.TransferRequestResponseDialog
import com.at.virbac.bh.ui.fragments.NotificationsFragment
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.web.AsyncWebClient

import org.json.JSONObject

class TransferOwnershipFragment : Fragment(), TransferPetListener {

    /**
     * Replaced as a whole on every load and every onSuccess, never merged, and each new adapter is
     * built from the current value.
     */
    private var transferRequestList: List<TransferRequest> = ArrayList()
    var callbackVirbac: CallbackVirbac? = null
    private lateinit var mActivity: BaseActivity
    var onClickBack: (() -> Unit?)? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var binding: FragmentTransferOwnershipBinding
    private lateinit var adapter: TransferRequestAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement CallbackVirbac.
        callbackVirbac = context as CallbackVirbac
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        binding = FragmentTransferOwnershipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = (activity as BaseActivity)
        // Listeners are attached before the request, so the back, bell and new-request buttons
        // work while the list is still loading.
        clickEvents()
        setNotificationCount()
        // getInstance is checked for null before the forced unwrap, so a missing session skips the
        // request instead of crashing.
        if (SessionManager.getInstance() != null && SessionManager.getInstance()!!.userType == UserType.PET_OWNER) {
            callTransferRequestAPI()
        }
    }

    private fun setNotificationCount() {
        val count =
            CommonUtil.getInt(SharedPrefer.getString("notification_unread_count"))
        if (count > 0) {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_notification_bell_notified
                )
            )
        } else {
            binding.ivNotification.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_notification_bell)
            )
        }
    }

    private fun callTransferRequestAPI() {
        val params = RequestParams()
        params.put("action", "pet/transfer-ownership-request-list")
        AsyncWebClient.getInstance().getData(
            requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            // An exception in parsing or in building the list is logged, and the
                            // screen keeps its previous state.
                            transferRequestList =
                                TransferRequest.parseJSONArray(dataObject.optJSONArray("transfer_requests"))
                            // If the view was destroyed before the response arrived, requireView
                            // inside initPetsRecycler throws IllegalStateException, and the catch
                            // below logs it.
                            initPetsRecycler()
                        } catch (e: Exception) {
                            Log.e("TransferOwnership", "Failed to load transfer requests", e)
                        }
                    }
                }

                override fun onError(error: JSONObject?) {}
            }, true
        )
    }

    private fun initPetsRecycler() {
        // A new adapter and layout manager are created on each call, so the previous adapter and
        // its scroll position are discarded.
        adapter = TransferRequestAdapter(
            transferRequestList,
            activity,
            this
        )

        linearLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        // Turning off change animations makes updated rows redraw in place instead of cross-fading
        // between old and new content.
        if(requireView().findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator is SimpleItemAnimator){
            (requireView().findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // When used, this scroller aligns a target row's top with the list's top.
        smoothScroller = object : LinearSmoothScroller(requireActivity()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    private fun clickEvents() {
        binding.rlBack.setOnClickListener {
            onClickBack?.invoke()
        }
        binding.rlNotificationAppBar.setOnClickListener {
            val fragment = NotificationsFragment()
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }

        // Opens the first step of a new transfer request, and that screen's back action is routed
        // to the host.
        binding.tvSubmitNewReq.setOnClickListener {
            val fragment = TransferPetOwnershipPOFragment01PetDetails()
            fragment.onClickBack = {
                callbackVirbac?.onCallbackClickBackOnFragment()
            }
            callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
        }
    }

    /**
     * The adapter calls this because the fragment passed itself in as the listener; dataObject is
     * expected to hold the whole refreshed list under transfer_requests.
     */
    override fun onSuccess(dataObject: JSONObject?, response: TransferResponse, position: Int) {
        if (dataObject != null) {
            transferRequestList =
                TransferRequest.parseJSONArray(dataObject.optJSONArray("transfer_requests"))
            initPetsRecycler()

            // The position refers to the refreshed list, so a shorter list skips the dialog. For
            // example, position 2 is shown when the list has 3 items but skipped when it has 2.
            if (transferRequestList.isNotEmpty() && transferRequestList.size > position) {
                val transferRequest: TransferRequest? = transferRequestList[position]
                // The dialog names both the pet and the new owner, so it appears only when both
                // values pass CommonUtil.checkIfNotNull.
                if (transferRequest != null && CommonUtil.checkIfNotNull(transferRequest.pet_name) && CommonUtil.checkIfNotNull(transferRequest.new_owner)) {
                    val dialog = TransferRequestResponseDialog.getInstance(
                        requireContext(), transferRequest.pet_name, transferRequest.new_owner, response
                    )
                    // The isShowing check keeps show from being called on a dialog that is already
                    // on screen.
                    if (dialog != null && !dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
        }
    }

    companion object {
        private const val TRANSFER_OWNERSHIP_01 = "transfer_ownership_step_01"
        private const val NOTIFICATION = "notification"
    }
}
