/*
 * Binds a list of pets into RecyclerView search result rows, each showing the pet's name and chip
 * number with edit actions that call back into a SearchPetListener. onCreateViewHolder inflates a
 * row and SearchPetHolder looks up its views once. onBindViewHolder then fills those views from
 * the PetModel at that position. Because holders are recycled, every optional part of a row is
 * explicitly hidden or reset before it is conditionally shown again. Rows are bound only while the
 * supplied activity is non-null and not finishing.
 */
package com.at.virbac.bh.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.at.virbac.bh.R
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.listeners.SearchPetListener
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewBold
import com.at.virbac.bh.util.font.TextViewSemiBold

class SearchPetAdapter(
    var petList: List<PetModel>,
    val activity: Activity?,
    val listener: SearchPetListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Obtained from DBHelper.getInstance() when the adapter is constructed, but not read by any
     * method of this adapter.
     */
    val dbHelper: DBHelper = DBHelper.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchPetHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_pet_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val petModel = petList?.get(position)

        if (petModel != null && activity != null) {
            // When the activity is finishing the method returns before touching any view, so a
            // recycled holder keeps whatever it showed for its previous pet.
            if (activity.isFinishing) {
                return
            }

            val searchPetHolder = holder as SearchPetHolder

            searchPetHolder.tv_pet_name.text = petModel.petName
            searchPetHolder.tv_chip_no.text = petModel.petChipNo

            // A deceased flag of exactly "1" hides the temporary contact action. Any other value,
            // or one that fails CommonUtil.checkIfNotNull, shows it and attaches the click
            // handler.
            if (CommonUtil.checkIfNotNull(petModel.petIsDeceased) && petModel.petIsDeceased == "1") {
                searchPetHolder.tv_temporary_contact_details.visibility = View.GONE
            } else {
                searchPetHolder.tv_temporary_contact_details.visibility = View.VISIBLE
                searchPetHolder.tv_temporary_contact_details.setOnClickListener {
                    listener?.onTemporaryContactEdit(petModel)
                }
            }

            searchPetHolder.ll_edit_pet_details.setOnClickListener {
                listener?.onPetEdit(petModel)
            }

            // Hidden first on every bind so a recycled row that showed adopted owner details for
            // an earlier pet does not keep them when the current pet has none.
            searchPetHolder.ll_adopted_pet_owner_details.visibility = View.GONE
            if (petModel.isPetAdoptedOwnerDetailsToShow()) {
                // The trim predicate removes leading and trailing characters up to and including
                // the space, which covers control characters as well as blanks.
                searchPetHolder.tvAdoptedPetOwnerName.text = petModel.petAdoptedOwnerName.trim { it <= ' ' }
                searchPetHolder.tvAdoptedPetOwnerEmail.text = petModel.petAdoptedOwnerEmail.trim { it <= ' ' }

                // Set up the adopted pet owner mobile phone.
                searchPetHolder.tvAdoptedOwnersMobilePhone.text = ""
                if (CommonUtil.checkIfNotNull(petModel.petAdoptedOwnerMobile)) {
                    if (CommonUtil.checkIfNotNull(petModel.petAdoptedOwnerISD)) {
                        // With ISD "44", the text becomes "+44 " followed by whatever
                        // PhoneUtil.phoneISDTrimmer returns for that ISD and mobile. Without an
                        // ISD, the raw mobile is shown unchanged.
                        searchPetHolder.tvAdoptedOwnersMobilePhone.text = String.format("+%s %s", petModel.petAdoptedOwnerISD, PhoneUtil.phoneISDTrimmer(petModel.petAdoptedOwnerISD, petModel.petAdoptedOwnerMobile))
                    } else {
                        searchPetHolder.tvAdoptedOwnersMobilePhone.text = petModel.petAdoptedOwnerMobile
                    }
                }

                searchPetHolder.ll_adopted_pet_owner_details.visibility = View.VISIBLE
            }
        }

    }

    override fun getItemCount() = petList?.size ?: 0

    /**
     * Resolves each row view once per holder, so binding does not repeat the findViewById lookups.
     */
    inner class SearchPetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_pet_name: TextViewSemiBold = itemView.findViewById(R.id.tv_pet_name)
        val tv_chip_no: TextViewBold = itemView.findViewById(R.id.tv_chip_number)
        val ll_edit_pet_details: LinearLayout = itemView.findViewById(R.id.ll_edit_pet_details)
        val tv_temporary_contact_details: TextViewSemiBold = itemView.findViewById(R.id.tv_temporary_contact_details)

        val ll_adopted_pet_owner_details: LinearLayout = itemView.findViewById(R.id.ll_adopted_pet_owner_details)
        val tvAdoptedPetOwnerName: TextViewBold = itemView.findViewById(R.id.tv_adopted_pet_owner_name)
        val tvAdoptedPetOwnerEmail: TextViewBold = itemView.findViewById(R.id.tv_adopted_pet_owner_email)
        val tvAdoptedOwnersMobilePhone: TextViewBold = itemView.findViewById(R.id.tv_adopted_owners_mobile_phone)
    }

}
