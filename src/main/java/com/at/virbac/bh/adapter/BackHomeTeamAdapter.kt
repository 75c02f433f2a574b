/*
 * Shows team members in backhome_team_item rows, with a name, designation, phone, email, region
 * and photo for each member. onCreateViewHolder inflates a row into BHTeamHolder, which caches the
 * child views. onBindViewHolder copies one BackhomeTeamModel into those views. There is no click
 * handling, and the row count is the size of bhTeamList.
 */
package com.at.virbac.bh.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.at.virbac.bh.R
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.model.BackhomeTeamModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.bumptech.glide.request.RequestOptions

class BackHomeTeamAdapter (var bhTeamList: MutableList<BackhomeTeamModel>, val activity: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.backhome_team_item, parent, false)
        return BHTeamHolder(v)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val backhomeTeamModel = bhTeamList[position]
        // When the activity is null or finishing, the row is left unbound and keeps any earlier
        // content.
        if (backhomeTeamModel != null && activity != null && !activity.isFinishing) {

            (holder as BHTeamHolder).tv_member_name.text = backhomeTeamModel.name
            holder.tv_member_designation.text = backhomeTeamModel.designation
            holder.tv_member_phone.text = backhomeTeamModel.phone
            holder.tv_member_email.text = backhomeTeamModel.email
            holder.tv_member_location.text = backhomeTeamModel.region

            // A member with an image URL is loaded through GlideImageLoader, and our_team_female
            // is shown if the load fails. A member with no URL gets our_team_male instead. Both
            // branches set the image, so a recycled row never keeps the previous member's photo.
            if (CommonUtil.checkIfNotNull(backhomeTeamModel.image)) {
                GlideImageLoader.Builder(holder.iv_team_member.context)
                    .imageview(holder.iv_team_member)
                    .progress(holder.progressBar)
                    .build()
                    .load(backhomeTeamModel.image, RequestOptions().error(R.drawable.our_team_female))
            } else {
                holder.iv_team_member.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.our_team_male))
            }
        }
    }

    override fun getItemCount(): Int {
        return bhTeamList.size
    }

    /**
     * This holds the view references for one row, found once by ID. The declared types must match
     * the views in backhome_team_item.
     */
    inner class BHTeamHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_member_name: TextViewSemiBold = itemView.findViewById(R.id.tv_member_name)
        val tv_member_designation: TextViewMedium = itemView.findViewById(R.id.tv_member_designation)
        val tv_member_phone: TextViewMedium = itemView.findViewById(R.id.tv_member_phone)
        val tv_member_email: TextViewMedium = itemView.findViewById(R.id.tv_member_email)
        val tv_member_location: TextViewMedium = itemView.findViewById(R.id.tv_member_location)
        val iv_team_member: AppCompatImageView = itemView.findViewById(R.id.iv_team_member)
        val progressBar: CircularProgressBar = itemView.findViewById(R.id.progressBar)
        }

}
