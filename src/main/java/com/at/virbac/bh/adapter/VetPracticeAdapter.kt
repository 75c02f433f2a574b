/*
 * Shows a list of vet practices, each with a name, a registration number and up to three phone
 * rows (cell, home and work). A phone row is shown only when its number is present and hidden
 * otherwise. When the matching ISD code is also present, that row's CountryCodePicker is limited
 * to the allowed country codes from SharedPrefer, styled, and set to the country for the code. The
 * number text comes from PhoneUtil.phoneISDTrimmer with the ISD and the number. Nothing is
 * clickable and no data is written.
 */
package com.at.virbac.bh.adapter

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.R
import com.at.virbac.bh.database.DBHelper
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.model.VetWelModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextView
import com.at.virbac.bh.util.font.TextViewMedium
import com.hbb20.CountryCodePicker

/**
 * The list is private and never reassigned in this class, so the rows change only when a new
 * adapter is made.
 */
class VetPracticeAdapter(private var vetWelList: List<VetWelModel>, val activity: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dbHelper: DBHelper = DBHelper.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vet_practice_item, parent, false)
        return VetWelHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val petWel: VetWelModel? = vetWelList[position]
        if (petWel != null) {
            // With no live activity the bind stops before any view is touched, and a recycled
            // holder keeps the previous practice's values.
            if (activity == null || activity.isFinishing) return

            // Read once per bind and shared by all three pickers below.
            val _allowed_country_codes = SharedPrefer.getString("_allowed_country_codes")
            // With a type, the name becomes e.g. " North (Clinic)" with a leading space; without
            // one it is the name alone. An empty name clears tv_name.
            if (CommonUtil.checkIfNotNull((petWel.name))) {
                if (CommonUtil.checkIfNotNull((petWel.type))) (holder as VetWelHolder).tv_name.text = " ${petWel.name} (${petWel.type})" else (holder as VetWelHolder).tv_name.text = petWel.name
            } else (holder as VetWelHolder).tv_name.text = ""
            // Only the text is cleared when reg is missing. ll_reg keeps its visibility, so an
            // empty registration line can still show.
            if (CommonUtil.checkIfNotNull((petWel.reg))) {
                holder.tv_reg.text = petWel.reg
            } else holder.tv_reg.text = ""
            // Without an ISD the picker is not reset, so a recycled holder can show the country
            // from an earlier item. The number text is still set through phoneISDTrimmer with that
            // missing ISD.
            if (CommonUtil.checkIfNotNull((petWel.cell))) {
                if (CommonUtil.checkIfNotNull((petWel.isd))) {
                    holder.ccp_cell.setCustomMasterCountries(_allowed_country_codes)
                    holder.ccp_cell.textView_selectedCountry.typeface = ResourcesCompat.getFont(activity, R.font.barlow_regular)
                    holder.ccp_cell.textView_selectedCountry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9F)
                    holder.ccp_cell.setCountryForPhoneCode(CommonUtil.getCountryCode(petWel.isd))
                }
                holder.tv_cell_phone.text = PhoneUtil.phoneISDTrimmer(petWel.isd, petWel.cell)
                holder.ll_cell.visibility = View.VISIBLE
            } else holder.ll_cell.visibility = View.GONE

            if (CommonUtil.checkIfNotNull((petWel.home))) {
                if (CommonUtil.checkIfNotNull((petWel.isd_home))) {
                    holder.ccp_home.setCustomMasterCountries(_allowed_country_codes)
                    holder.ccp_home.textView_selectedCountry.typeface = ResourcesCompat.getFont(activity, R.font.barlow_regular)
                    holder.ccp_home.setCountryForPhoneCode(CommonUtil.getCountryCode(petWel.isd_home))
                }
                // Unlike the cell and work rows, the home picker's text size is set even when
                // isd_home is missing.
                holder.ccp_home.textView_selectedCountry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9F)
                holder.tv_home_phone.text = PhoneUtil.phoneISDTrimmer(petWel.isd_home, petWel.home)
                holder.ll_home.visibility = View.VISIBLE
            } else holder.ll_home.visibility = View.GONE

            // The mob and isd_mob fields fill the work row (ccp_work, tv_work_phone).
            if (CommonUtil.checkIfNotNull((petWel.mob))) {
                if (CommonUtil.checkIfNotNull((petWel.isd_mob))) {
                    holder.ccp_work.setCustomMasterCountries(_allowed_country_codes)
                    holder.ccp_work.textView_selectedCountry.typeface = ResourcesCompat.getFont(activity, R.font.barlow_regular)
                    holder.ccp_work.textView_selectedCountry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9F)
                    holder.ccp_work.setCountryForPhoneCode(CommonUtil.getCountryCode(petWel.isd_mob))
                }
                holder.tv_work_phone.text = PhoneUtil.phoneISDTrimmer(petWel.isd_mob, petWel.mob)
                holder.ll_work.visibility = View.VISIBLE
            } else holder.ll_work.visibility = View.GONE

        }
    }

    override fun getItemCount(): Int {
        return vetWelList.size
    }

    inner class VetWelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_name = itemView.findViewById<TextViewMedium>(R.id.tv_name)
        val ll_reg = itemView.findViewById<LinearLayoutCompat>(R.id.ll_reg)
        val tv_reg = itemView.findViewById<TextView>(R.id.tv_reg_no)
        val ll_home = itemView.findViewById<LinearLayoutCompat>(R.id.ll_home)
        val ll_cell = itemView.findViewById<LinearLayoutCompat>(R.id.ll_cell)
        val ll_work = itemView.findViewById<LinearLayoutCompat>(R.id.ll_work)
        val tv_cell_phone = itemView.findViewById<TextView>(R.id.tv_cell_phone)
        val tv_home_phone = itemView.findViewById<TextView>(R.id.tv_home_phone)
        val tv_work_phone = itemView.findViewById<TextView>(R.id.tv_work_phone)
        val ccp_cell = itemView.findViewById<CountryCodePicker>(R.id.ccp_cell)
        val ccp_home = itemView.findViewById<CountryCodePicker>(R.id.ccp_home)
        val ccp_work = itemView.findViewById<CountryCodePicker>(R.id.ccp_work)
    }

}
