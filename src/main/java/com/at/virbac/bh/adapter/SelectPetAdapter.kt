/*
 * Fills a RecyclerView with one row per pet, showing the pet's name and image and a checkbox for
 * selecting it. The checkbox's initial state comes from the shared SelectedPetData.list of pet
 * ids. Later toggles are reported to a SelectPetListener together with the row's adapter position.
 * A row is bound only when its pet has an id that passes CommonUtil.checkIfNotNull and the
 * activity is present and not finishing.
 */
package com.at.virbac.bh.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.at.virbac.bh.R
import com.at.virbac.bh.data.SelectedPetData
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.bumptech.glide.request.RequestOptions

class SelectPetAdapter(
    var petList: List<PetModel>,
    val activity: Activity?,
    val listener: SelectPetListener) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    val dbHelper: DBHelper = DBHelper.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyPetHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_temporary_contacts, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val petModel = petList?.get(position)

        // Pets whose id fails CommonUtil.checkIfNotNull are skipped entirely, leaving the holder's
        // previous contents in place.
        if (petModel != null && CommonUtil.checkIfNotNull(petModel.get_pet_id()) && activity != null) {
            if (activity.isFinishing) {
                return
            }

            val myPetHolder = holder as MyPetHolder

            myPetHolder.tv_pet_name.text = petModel.petName

            // Prefers petImage. Only when that is empty and petImageArrayList has entries does it
            // fall back to firstImageUrl.
            var petImage = petModel.petImage
            if (!CommonUtil.checkIfNotNull(petImage) && petModel.petImageArrayList != null && petModel.petImageArrayList.isNotEmpty()) {
                petImage = petModel.firstImageUrl
            }

            if (CommonUtil.checkIfNotNull(petImage)) {
                // Glide loads the image into iv_profile while the row's progress bar shows the
                // load. A failed load shows the ic_pet_pic drawable, the same placeholder used
                // when there is no image at all.
                GlideImageLoader.Builder(myPetHolder.iv_profile.context).imageview(myPetHolder.iv_profile).progress(myPetHolder.progressBar).build().load(petImage, RequestOptions()
                    .error(R.drawable.ic_pet_pic))
            } else {
                myPetHolder.iv_profile.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_pet_pic))
            }

            // Checked only when SelectedPetData.list is non-null, non-empty and contains this
            // pet's id, so with a null or empty list every box starts unchecked.
            myPetHolder.cb_copy.isChecked = SelectedPetData.list != null && SelectedPetData.list.isNotEmpty() && SelectedPetData.list.contains(petModel.get_pet_id())

            // holder.layoutPosition is read when the box changes, not when the row is bound, so
            // the listener receives the row's current position.
            myPetHolder.cb_copy.setOnCheckedChangeListener { _, isChecked ->
                listener.onPetSelectionChanged(holder.layoutPosition, isChecked)
            }
        }
    }

    override fun getItemCount() = petList?.size ?: 0

    inner class MyPetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_pet_name: TextViewSemiBold = itemView.findViewById(R.id.tv_item_pet_name)
        val iv_profile: AppCompatImageView = itemView.findViewById(R.id.iv_pet_image)
        val progressBar: CircularProgressBar = itemView.findViewById(R.id.pb_temp)
        val cb_copy: AppCompatCheckBox = itemView.findViewById(R.id.cb_copy)
    }

}
