/*
 * Lists deceased pets in item_deceased_pets rows, each with the pet's name, deceased year and a
 * profile image. onCreateViewHolder builds a MyPetHolder that caches the views. onBindViewHolder
 * sets the texts from one PetModel and chooses which image URL to load. The row count follows
 * petList.
 */
package com.at.virbac.bh.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.at.virbac.bh.R
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.bumptech.glide.request.RequestOptions

class DeceasedPetAdapter (var petList: MutableList<PetModel>, val activity: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dbHelper: DBHelper = DBHelper.getInstance()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_deceased_pets, parent, false)
        return MyPetHolder(v)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val petModel = petList[position]
        // Binding is skipped when the activity is null or finishing, so the row keeps its previous
        // content.
        if (petModel != null && activity != null && !activity.isFinishing) {

            (holder as MyPetHolder).tv_pet_name.text = petModel.petName
            holder.tv_deceased_year.text = petModel.petDeceasedYear
            // This is a var so that the gallery fallback below can replace it. For example, with
            // no profile image and a gallery of three images, firstImageUrl is loaded. With no
            // profile image and an empty or null gallery, the value stays unset and the
            // placeholder is used.
            var petImage = petModel.petImage
            // Fall back to the first gallery image when no profile image is set
            if (!CommonUtil.checkIfNotNull(petImage) && petModel.petImageArrayList != null && petModel.petImageArrayList.isNotEmpty()) {
                petImage = petModel.firstImageUrl
            }
            // The same ic_pet_pic drawable covers both a failed load and a missing URL. The image
            // view is set in every case, so recycled rows are reset.
            if (CommonUtil.checkIfNotNull(petImage)) {
                GlideImageLoader.Builder(holder.iv_profile.context)
                    .imageview(holder.iv_profile)
                    .progress(holder.progressBar)
                    .build()
                    .load(petImage, RequestOptions().error(R.drawable.ic_pet_pic))
            } else {
                holder.iv_profile.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pet_pic))
            }
        }
    }

    override fun getItemCount(): Int {
        return petList?.size ?: 0
    }

    /**
     * The row's views are looked up once by ID. Their declared types must match the views in
     * item_deceased_pets.
     */
    inner class MyPetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_pet_name: TextViewSemiBold = itemView.findViewById(R.id.tv_pet_name)
        val tv_deceased_year: TextViewMedium = itemView.findViewById(R.id.tv_deceased_year)
        val cv_profile: CardView = itemView.findViewById(R.id.cv_profile)
        val iv_profile: AppCompatImageView = itemView.findViewById(R.id.iv_profile)
        val progressBar: CircularProgressBar = itemView.findViewById(R.id.progressBar)
    }

}
