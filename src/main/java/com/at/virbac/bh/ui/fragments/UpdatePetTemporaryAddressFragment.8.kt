package com.at.virbac.bh.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.data.CountryModelData
import com.at.virbac.bh.data.ProvinceModelData
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.util.CallbackVirbac
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {

    /**
     * Each of the three temporary address blocks (01, 02, 03) has its own set of error labels. The
     * labels stay null until the fragment binds its views.
     */
    private var tvErrorTemporaryAddress01FromDate: TextView? = null
    private var tvErrorTemporaryAddress01ToDate: TextView? = null
    private var tvErrorTemporaryAddress01ContactName: TextView? = null
    private var tvErrorTemporaryAddress01ContactEmail: TextView? = null
    private var tvErrorTemporaryAddress01ContactPhone: TextView? = null
    private var tvErrorTemporaryAddress01Street: TextView? = null
    private var tvErrorTemporaryAddress01Suburb: TextView? = null
    private var tvErrorTemporaryAddress01TownCity: TextView? = null
    private var tvErrorTemporaryAddress01AreaCode: TextView? = null
    private var tvErrorTemporaryAddress01Country: TextView? = null
    private var tvErrorTemporaryAddress01Province: TextView? = null
    private var tvErrorTemporaryAddress01CustomProvince: TextView? = null

    private var tvErrorTemporaryAddress02FromDate: TextView? = null
    private var tvErrorTemporaryAddress02ToDate: TextView? = null
    private var tvErrorTemporaryAddress02ContactName: TextView? = null
    private var tvErrorTemporaryAddress02ContactEmail: TextView? = null
    private var tvErrorTemporaryAddress02ContactPhone: TextView? = null
    private var tvErrorTemporaryAddress02Street: TextView? = null
    private var tvErrorTemporaryAddress02Suburb: TextView? = null
    private var tvErrorTemporaryAddress02TownCity: TextView? = null
    private var tvErrorTemporaryAddress02AreaCode: TextView? = null
    private var tvErrorTemporaryAddress02Country: TextView? = null
    private var tvErrorTemporaryAddress02Province: TextView? = null
    private var tvErrorTemporaryAddress02CustomProvince: TextView? = null

    private var tvErrorTemporaryAddress03FromDate: TextView? = null
    private var tvErrorTemporaryAddress03ToDate: TextView? = null
    private var tvErrorTemporaryAddress03ContactName: TextView? = null
    private var tvErrorTemporaryAddress03ContactEmail: TextView? = null
    private var tvErrorTemporaryAddress03ContactPhone: TextView? = null
    private var tvErrorTemporaryAddress03Street: TextView? = null
    private var tvErrorTemporaryAddress03Suburb: TextView? = null
    private var tvErrorTemporaryAddress03TownCity: TextView? = null
    private var tvErrorTemporaryAddress03AreaCode: TextView? = null
    private var tvErrorTemporaryAddress03Country: TextView? = null
    private var tvErrorTemporaryAddress03Province: TextView? = null
    private var tvErrorTemporaryAddress03CustomProvince: TextView? = null

    /**
     * One country code picker per temporary address block, in the same 01 to 03 numbering as the
     * error labels.
     */
    private var isd_temp_address_spin_01: CountryCodePicker? = null
    private var isd_temp_address_spin_02: CountryCodePicker? = null
    private var isd_temp_address_spin_03: CountryCodePicker? = null

    var callbackVirbac: CallbackVirbac? = null
    private var masterCountries: String? = null

    private fun openNotificationFragment() {
        val fragment = NotificationsFragment()
        // Back from the notifications screen goes through the same callback as other fragments. If
        // callbackVirbac is null, back does nothing and the fragment is never opened.
        fragment.setOnClickBack {
            callbackVirbac?.onCallbackClickBackOnFragment()
        }
        callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
    }

    private fun setContactInfoMasterCountries() {
        // This is re-read from preferences on every call, so the pickers get the value stored at
        // that moment.
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        // The same allowed-country list goes to all three pickers, so every temporary address
        // offers the same countries. The !! calls throw if any picker is not bound yet, so call
        // this only after the views are assigned.
        isd_temp_address_spin_01!!.setCustomMasterCountries(masterCountries)
        isd_temp_address_spin_02!!.setCustomMasterCountries(masterCountries)
        isd_temp_address_spin_03!!.setCustomMasterCountries(masterCountries)
    }

    private fun clearErrors() {
        // Hides all 36 error labels (three address blocks times twelve fields) before a new check.
        // Any label still null throws here, so it is only usable once every view is bound.
        tvErrorTemporaryAddress01FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress01ToDate!!.visibility = View.GONE
        tvErrorTemporaryAddress01ContactName!!.visibility = View.GONE
        tvErrorTemporaryAddress01ContactEmail!!.visibility = View.GONE
        tvErrorTemporaryAddress01ContactPhone!!.visibility = View.GONE
        tvErrorTemporaryAddress01Street!!.visibility = View.GONE
        tvErrorTemporaryAddress01Suburb!!.visibility = View.GONE
        tvErrorTemporaryAddress01TownCity!!.visibility = View.GONE
        tvErrorTemporaryAddress01AreaCode!!.visibility = View.GONE
        tvErrorTemporaryAddress01Country!!.visibility = View.GONE
        tvErrorTemporaryAddress01Province!!.visibility = View.GONE
        tvErrorTemporaryAddress01CustomProvince!!.visibility = View.GONE

        tvErrorTemporaryAddress02FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress02ToDate!!.visibility = View.GONE
        tvErrorTemporaryAddress02ContactName!!.visibility = View.GONE
        tvErrorTemporaryAddress02ContactEmail!!.visibility = View.GONE
        tvErrorTemporaryAddress02ContactPhone!!.visibility = View.GONE
        tvErrorTemporaryAddress02Street!!.visibility = View.GONE
        tvErrorTemporaryAddress02Suburb!!.visibility = View.GONE
        tvErrorTemporaryAddress02TownCity!!.visibility = View.GONE
        tvErrorTemporaryAddress02AreaCode!!.visibility = View.GONE
        tvErrorTemporaryAddress02Country!!.visibility = View.GONE
        tvErrorTemporaryAddress02Province!!.visibility = View.GONE
        tvErrorTemporaryAddress02CustomProvince!!.visibility = View.GONE

        tvErrorTemporaryAddress03FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress03ToDate!!.visibility = View.GONE
        tvErrorTemporaryAddress03ContactName!!.visibility = View.GONE
        tvErrorTemporaryAddress03ContactEmail!!.visibility = View.GONE
        tvErrorTemporaryAddress03ContactPhone!!.visibility = View.GONE
        tvErrorTemporaryAddress03Street!!.visibility = View.GONE
        tvErrorTemporaryAddress03Suburb!!.visibility = View.GONE
        tvErrorTemporaryAddress03TownCity!!.visibility = View.GONE
        tvErrorTemporaryAddress03AreaCode!!.visibility = View.GONE
        tvErrorTemporaryAddress03Country!!.visibility = View.GONE
        tvErrorTemporaryAddress03Province!!.visibility = View.GONE
        tvErrorTemporaryAddress03CustomProvince!!.visibility = View.GONE
    }

    private fun setListeners() {
    }

    enum class APICall {
        UPDATE_PET_DETAILS,
        GET_COUNTRY_LIST,
        GET_PROVINCE_LIST,
        GET_TEMPORARY_CONTACTS
    }

    companion object {
        fun getSelectedCountryValueId(spCountryMaterialSpinner: MaterialSpinner?): String {
            var selectedCountryName = ""
            // Index 0 counts as no selection, so it returns "" without a lookup. Example: items
            // ["Select", "A", "B"] with selectedIndex 2 gives the ID for "B", while selectedIndex
            // 0 gives "".
            if (spCountryMaterialSpinner != null && spCountryMaterialSpinner.selectedIndex != 0) {
                // If selectedIndex is past the end of the items, the name stays "" and the lookup
                // below still runs with that empty name.
                if (spCountryMaterialSpinner.getItems<String>() != null &&
                    spCountryMaterialSpinner.getItems<String>().isNotEmpty() &&
                    spCountryMaterialSpinner.getItems<String>().size > spCountryMaterialSpinner.selectedIndex
                ) {
                    selectedCountryName =
                        spCountryMaterialSpinner.getItems<String>()[spCountryMaterialSpinner.selectedIndex]
                }
                return CountryModelData.getCountryIdFromName(selectedCountryName)
            }
            return ""
        }

        fun getSelectedProvinceValueId(spProvinceMaterialSpinner: MaterialSpinner?): String {
            var selectedProvinceName = ""
            // Same rule as the country spinner: index 0 returns "" without a lookup, and an
            // out-of-range index passes "" to the lookup.
            if (spProvinceMaterialSpinner != null && spProvinceMaterialSpinner.selectedIndex != 0) {
                if (spProvinceMaterialSpinner.getItems<String>() != null &&
                    spProvinceMaterialSpinner.getItems<String>().isNotEmpty() &&
                    spProvinceMaterialSpinner.getItems<String>().size > spProvinceMaterialSpinner.selectedIndex
                ) {
                    selectedProvinceName =
                        spProvinceMaterialSpinner.getItems<String>()[spProvinceMaterialSpinner.selectedIndex]
                }
                return ProvinceModelData.getProvinceIdFromName(selectedProvinceName)
            }
            return ""
        }
    }
}
