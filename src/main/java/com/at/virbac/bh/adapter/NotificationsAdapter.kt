package com.at.virbac.bh.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.AdapterviewNotificationBinding
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.listeners.NotificationListener
import com.at.virbac.bh.model.Notification
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateTimeUtil
import com.bumptech.glide.request.RequestOptions

/**
 * Rows with a notification id are notifications, and rows without one are day headers. Deletes
 * change notificationList itself, which is the same list object the caller passed in.
 */
class NotificationsAdapter(val mContext: Context,
                           val notificationList: MutableList<Notification>,
                           val listener: NotificationListener) :
    RecyclerView.Adapter<NotificationsAdapter.RVNotificationsVH>() {

    private val TAG = "VBH_" + this::class.simpleName

    inner class RVNotificationsVH(val binding: AdapterviewNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVNotificationsVH {
        val binding = AdapterviewNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RVNotificationsVH(binding)
    }

    override fun onBindViewHolder(holder: RVNotificationsVH, position: Int) {
        val notification = notificationList[position]

        // Entries without an id are day-section headers
        if (CommonUtil.checkIfNotNull(notification.get_notification_id())) {

            // The day label belongs only to header rows, so it is hidden for notification rows; a recycled
            // header row had hidden the notification's holder.
            holder.binding.tvNotificationDay.visibility = View.GONE
            holder.binding.srlNotificationHolder.visibility = View.VISIBLE

            holder.binding.tvNotificationTitle.text = notification.notification_title
            holder.binding.tvNotificationBody.text = notification.notification_body
            holder.binding.tvNotificationTiming.text = DateTimeUtil.getTimeSection(mContext, notification.timestamp)

            if (CommonUtil.checkIfNotNull(notification.notification_image)) {
                GlideImageLoader.Builder(holder.binding.ivProfile.getContext())
                    .imageview(holder.binding.ivProfile)
                    .progress(holder.binding.progressBar)
                    .build()
                    .load(notification.notification_image, RequestOptions().error(R.drawable.ic_pet_pic))
            } else {
                holder.binding.ivProfile.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pet_pic))
            }

            // The entry is removed from the list before notifyItemRemoved so the count
            // RecyclerView reads already excludes it; the row's current position is used, as earlier
            // deletes move it. The listener then gets the id of the removed notification.
            // remove() drops the first element equal to it.
            holder.binding.ivDeleteNotification.setOnClickListener {
                if (listener != null && holder.bindingAdapterPosition != RecyclerView.NO_POSITION
                    && notificationList.remove(notification)) {
                    notifyItemRemoved(holder.bindingAdapterPosition)
                    listener.onDelete(notification.get_notification_id())
                }
            }

        } else {
            // Header rows show only the date section and hide the notification body container.
            holder.binding.tvNotificationDay.text = DateTimeUtil.getDateSection(mContext, notification.dateTimestamp)
            holder.binding.tvNotificationDay.visibility = View.VISIBLE
            holder.binding.srlNotificationHolder.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }
}
