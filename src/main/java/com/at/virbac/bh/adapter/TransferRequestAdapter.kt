/*
 * Shows a list of pet ownership transfer requests and lets the user accept, reject or report each
 * one. The adapter fills each row with the new owner, current owner, request date and a pet image.
 * It shows the three action buttons only when the matching flag on the request is "1". A button
 * click posts the request id with an action to the web client. A non-null reply goes to
 * TransferPetListener together with the action type and the row position, so the listener decides
 * how the list changes; errors are dropped.
 */
package com.at.virbac.bh.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.enums.TransferResponse
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.listeners.TransferPetListener
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.TransferRequest
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.bumptech.glide.request.RequestOptions
import org.json.JSONObject

/**
 * transferRequest is a var, and the click handlers read it at click time, so they see whatever
 * list it points to then, not the one present at bind time.
 */
class TransferRequestAdapter(var transferRequest: List<TransferRequest>, val activity: Activity?, val listener: TransferPetListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dbHelper: DBHelper = DBHelper.getInstance()

    /**
     * Sends nothing when requestId fails CommonUtil.checkIfNotNull. The when only chooses the
     * "action" value, and any other TransferResponse value adds no action before _request_id is
     * put.
     */
    private fun callAPI(type: TransferResponse, requestId: String?, position: Int) {
        if (CommonUtil.checkIfNotNull(requestId)) {
            val params = RequestParams()
            when (type) {
                TransferResponse.ACCEPT -> params.put("action", "pet/accept-transfer-ownership-request")

                TransferResponse.REJECT -> params.put("action", "pet/reject-transfer-ownership-request")

                TransferResponse.REPORT -> params.put("action", "pet/report-transfer-ownership-request")

                else -> {}
            }
            params.put("_request_id", requestId)
            AsyncWebClient.getInstance().getData(activity, params, object : AsyncWebClient.WebServiceCallback {
                // The listener is called only for a non-null reply. It receives the type and
                // position captured when the button was clicked, not a position looked up again
                // after the call returns.
                override fun onData(dataObject: JSONObject?) {
                    if (listener != null) {
                        if (dataObject != null) listener.onSuccess(dataObject, type, position)
                    }
                }

                // Failures are ignored here, so a failed call leaves the row as it was and the
                // listener is not told.
                override fun onError(error: JSONObject?) {}

            }, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.transfer_request_item, parent, false)
        return TransferRequestHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val trans = transferRequest[position]
        if (trans != null) {
            // The early return comes before any view is set, so with no live activity a recycled
            // holder keeps the text and image from its previous item.
            if (activity == null || activity.isFinishing) return
            (holder as TransferRequestHolder).tv_new_owner.text = trans.new_owner
            holder.tv_current_owner.text = trans.old_owner
            holder.tv_req_date.text = trans.request_date
            // Glide shows the holder's progress bar while loading and falls back to ic_pet_pic on
            // error. Without an image the drawable is set directly, so a recycled row never keeps
            // an older pet's picture.
            if (CommonUtil.checkIfNotNull(trans.image)) {
                GlideImageLoader.Builder(holder.iv_profile.context).imageview(holder.iv_profile).progress(holder.progressBar).build().load(trans.image, RequestOptions().error(R.drawable.ic_pet_pic))
            } else {
                val imageDrawable: Drawable? = ContextCompat.getDrawable(activity, R.drawable.ic_pet_pic)
                holder.iv_profile.setImageDrawable(imageDrawable)
            }

            // Click handlers re-check the current layout position, since the list may have changed since binding
            if (CommonUtil.checkIfNotNull(trans.show_accept) && trans.show_accept == "1") {
                // The button is visible only for the exact string "1"; for example "0", "" or null
                // hides it.
                holder.tv_accept_request.visibility = View.VISIBLE
            } else holder.tv_accept_request.visibility = View.GONE
            holder.tv_accept_request.setOnClickListener {
                // Comparing size with layoutPosition skips clicks past the end. For example, with
                // 3 items and position 3, no call is made.
                if (transferRequest.isNotEmpty() && transferRequest.size > holder.layoutPosition) {
                    callAPI(TransferResponse.ACCEPT, transferRequest[holder.layoutPosition]._request_id, holder.layoutPosition)
                }
            }

            if (CommonUtil.checkIfNotNull(trans.show_decline) && trans.show_decline == "1") {
                holder.tv_reject_request.visibility = View.VISIBLE
            } else holder.tv_reject_request.visibility = View.GONE
            holder.tv_reject_request.setOnClickListener {
                if (transferRequest.isNotEmpty() && transferRequest.size > holder.layoutPosition) {
                    callAPI(TransferResponse.REJECT, transferRequest[holder.layoutPosition]._request_id, holder.layoutPosition)
                }
            }

            if (CommonUtil.checkIfNotNull(trans.show_report) && trans.show_report == "1") {
                holder.tv_report_request.visibility = View.VISIBLE
            } else holder.tv_report_request.visibility = View.GONE
            holder.tv_report_request.setOnClickListener {
                if (transferRequest.isNotEmpty() && transferRequest.size > holder.layoutPosition) {
                    callAPI(TransferResponse.REPORT, transferRequest[holder.layoutPosition]._request_id, holder.layoutPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 if the list is null.
        return transferRequest?.size ?: 0
    }

    /**
     * Looks up the row's views once per inflated row, and binding then reuses them.
     */
    inner class TransferRequestHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_new_owner = itemView.findViewById<TextViewSemiBold>(R.id.tv_new_owner)
        val tv_current_owner = itemView.findViewById<TextViewSemiBold>(R.id.tv_current_owner)
        val tv_req_date = itemView.findViewById<TextViewSemiBold>(R.id.tv_req_date)
        val tv_accept_request = itemView.findViewById<TextViewMedium>(R.id.tv_accept_request)
        val tv_reject_request = itemView.findViewById<TextViewMedium>(R.id.tv_reject_request)
        val tv_report_request = itemView.findViewById<TextViewMedium>(R.id.tv_report_request)
        val iv_profile = itemView.findViewById<AppCompatImageView>(R.id.iv_profile)
        val progressBar = itemView.findViewById<CircularProgressBar>(R.id.progressBar)
    }

}
