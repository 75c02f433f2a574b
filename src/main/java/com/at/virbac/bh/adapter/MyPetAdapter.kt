/*
 * Shows a list of pets in a RecyclerView, one my_pet_item row per PetModel, with name, chip number
 * and a profile image. Each tap looks up the pet at the row's current layout position when it
 * happens. Taps on the name, chip number or image card go to PetListener.onPetUpdate, and taps on
 * the temporary-contacts area go to onTempContactUpdate. The two certificate icons depend on
 * isBackhomeChip(): for such pets they open the certificate link or post a mail request through
 * AsyncWebClient; for other pets they open NotBackhomeChipMsgActivity. Binding and the certificate
 * actions stop early while the activity is null or finishing.
 */
package com.at.virbac.bh.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.listeners.PetListener
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.NotBackhomeChipMsgActivity
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.bumptech.glide.request.RequestOptions
import org.json.JSONObject

/**
 * petList is a var, so it can be swapped for a new list; the click handlers read the property when
 * tapped, so they see the new list.
 */
class MyPetAdapter(
    var petList: List<PetModel>,
    val activity: Activity?,
    val listener: PetListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dbHelper: DBHelper = DBHelper.getInstance()

    /**
     * Builds a request with action "pet/send-chip-certificate-mail" and the pet id and hands it to
     * AsyncWebClient; when CommonUtil.checkIfNotNull rejects petId, no request is made.
     */
    private fun callSendCertificateAPI(petId: String?) {
        if (CommonUtil.checkIfNotNull(petId)) {
            val params = RequestParams()
            params.put("action", "pet/send-chip-certificate-mail")
            params.put("_pet_id", petId)
            AsyncWebClient.getInstance().getData(activity, params, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject) {
                }

                override fun onError(error: JSONObject) {
                }
            }, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(R.layout.my_pet_item, parent, false)
        return MyPetHolder(binding)
    }

    /**
     * Fills a row from petList[position] and attaches fresh click handlers each time, replacing
     * those left by the row's earlier binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val petModel = petList[position]

        if (petModel != null) {

            // Returning here leaves a recycled row showing the texts and image of whatever pet it
            // held before.
            if (activity == null || activity.isFinishing) {
                return
            }
            (holder as MyPetHolder).tv_pet_name.text = petModel.petName
            holder.tv_chip_no.text = petModel.petChipNo

            // Fall back to the first gallery image when no profile image is set
            var petImage: String? = petModel.petImage
            // Example: petImage is empty and the gallery holds two images, so firstImageUrl is
            // used; if the gallery is null or empty, the empty value stays and the placeholder
            // drawable is set below.
            if (!CommonUtil.checkIfNotNull(petImage) && petModel.petImageArrayList != null && !petModel.petImageArrayList
                    .isEmpty()
            ) {
                petImage = petModel.firstImageUrl
            }

            // Glide shows progressBar while loading and falls back to ic_pet_pic if the load
            // fails.
            if (CommonUtil.checkIfNotNull(petImage)) {
                GlideImageLoader.Builder(holder.iv_profile.context)
                    .imageview(holder.iv_profile)
                    .progress(holder.progressBar)
                    .build()
                    .load(petImage, RequestOptions().error(R.drawable.ic_pet_pic))
            } else {
                holder.iv_profile.setImageDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.ic_pet_pic)
                )
            }

            // The pet is read from petList at the holder's layout position at tap time, not from
            // the position bound here, so a row moved by later list changes still reports the pet
            // it shows; the size check keeps the index below the list's end.
            val listener = View.OnClickListener {
                if (petList != null && !petList.isEmpty() && petList.size > holder.getLayoutPosition()) {
                    val petModel = petList[holder.getLayoutPosition()]
                    this@MyPetAdapter.listener.onPetUpdate(petModel)
                }
            }

            holder.tv_pet_name.setOnClickListener(listener)
            holder.tv_chip_no.setOnClickListener(listener)
            holder.cv_profile.setOnClickListener(listener)

            // A backhome chip with a non-empty certificate opens it as a URI with ACTION_VIEW; the
            // catch keeps a failed start, such as no app handling the link, from crashing the app.
            // A backhome chip without a certificate does nothing.
            holder.iv_view_certificate.setOnClickListener {
                if (activity == null || activity.isFinishing) {
                    return@setOnClickListener
                }
                if (petList != null && !petList.isEmpty() && petList.size > holder.getLayoutPosition()) {
                    val currentPetModel = petList[holder.getLayoutPosition()]
                    if (currentPetModel.isBackhomeChip()) {
                        if (CommonUtil.checkIfNotNull(currentPetModel.petCertificate)) {
                            try {
                                val webpage = Uri.parse(currentPetModel.petCertificate)
                                val intent = Intent(Intent.ACTION_VIEW, webpage)
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                NotBackhomeChipMsgActivity::class.java
                            )
                        )
                    }
                }
            }

            // Same chip test as the view icon, but backhome chips trigger the certificate mail
            // request instead of opening a link.
            holder.iv_send_cert_mail.setOnClickListener {
                if (activity == null || activity.isFinishing) {
                    return@setOnClickListener
                }
                if (petList != null && !petList.isEmpty() && petList.size > holder.getLayoutPosition()) {
                    val petModel = petList[holder.getLayoutPosition()]
                    if (petModel.isBackhomeChip()) {
                        callSendCertificateAPI(petModel.get_pet_id())
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                NotBackhomeChipMsgActivity::class.java
                            )
                        )
                    }
                }
            }

            // Unlike the certificate icons, this handler does not check the activity, because it
            // only calls the listener.
            holder.ll_temp_contacts_update.setOnClickListener {
                if (petList != null && !petList.isEmpty() && petList.size > holder.getLayoutPosition()) {
                    val petModel = petList[holder.getLayoutPosition()]
                    this@MyPetAdapter.listener.onTempContactUpdate(petModel)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (petList == null) 0 else petList.size
    }

    /**
     * Looks up each child view once when the holder is created, so binding does no findViewById
     * calls.
     */
    inner class MyPetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_pet_name: TextViewSemiBold
        val tv_chip_no: TextViewMedium
        val cv_profile: CardView
        val iv_profile: AppCompatImageView
        val iv_view_certificate: AppCompatImageView
        val iv_send_cert_mail: AppCompatImageView
        val progressBar: CircularProgressBar
        val ll_temp_contacts_update: LinearLayoutCompat

        init {
            tv_pet_name = itemView.findViewById(R.id.tv_pet_name)
            tv_chip_no = itemView.findViewById(R.id.tv_chip_no)
            cv_profile = itemView.findViewById(R.id.cv_profile)
            iv_profile = itemView.findViewById(R.id.iv_profile)
            iv_view_certificate = itemView.findViewById(R.id.iv_view_certificate)
            iv_send_cert_mail = itemView.findViewById(R.id.iv_send_cert_mail)
            progressBar = itemView.findViewById(R.id.progressBar)
            ll_temp_contacts_update = itemView.findViewById(R.id.ll_temp_contacts_update)
        }
    }
}
