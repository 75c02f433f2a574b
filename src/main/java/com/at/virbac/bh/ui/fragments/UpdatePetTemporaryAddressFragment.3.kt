package com.at.virbac.bh.ui.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.data.CountryModelData
import com.at.virbac.bh.data.PetTempAddress
import com.at.virbac.bh.data.ProvinceModelData
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateFormatUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import java.util.Calendar

class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {
    private var etTemporaryAddress01FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress01ToDate: TextViewSemiBold? = null
    private var etTemporaryAddress02FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress02ToDate: TextViewSemiBold? = null
    private var etTemporaryAddress03FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress03ToDate: TextViewSemiBold? = null

    private var etTemporaryAddress01AreaCode: AppCompatEditText? = null
    private var etTemporaryAddress01ContactEmail: AppCompatEditText? = null
    private var etTemporaryAddress01ContactName: AppCompatEditText? = null
    private var etTemporaryAddress01ContactPhone: AppCompatEditText? = null
    private var etTemporaryAddress01CustomProvince: AppCompatEditText? = null
    private var etTemporaryAddress01Street: AppCompatEditText? = null
    private var etTemporaryAddress01Suburb: AppCompatEditText? = null
    private var etTemporaryAddress01TownCity: AppCompatEditText? = null

    private var etTemporaryAddress02AreaCode: AppCompatEditText? = null
    private var etTemporaryAddress02ContactEmail: AppCompatEditText? = null
    private var etTemporaryAddress02ContactName: AppCompatEditText? = null
    private var etTemporaryAddress02ContactPhone: AppCompatEditText? = null
    private var etTemporaryAddress02CustomProvince: AppCompatEditText? = null
    private var etTemporaryAddress02Street: AppCompatEditText? = null
    private var etTemporaryAddress02Suburb: AppCompatEditText? = null
    private var etTemporaryAddress02TownCity: AppCompatEditText? = null

    private var etTemporaryAddress03AreaCode: AppCompatEditText? = null
    private var etTemporaryAddress03ContactEmail: AppCompatEditText? = null
    private var etTemporaryAddress03ContactName: AppCompatEditText? = null
    private var etTemporaryAddress03ContactPhone: AppCompatEditText? = null
    private var etTemporaryAddress03CustomProvince: AppCompatEditText? = null
    private var etTemporaryAddress03Street: AppCompatEditText? = null
    private var etTemporaryAddress03Suburb: AppCompatEditText? = null
    private var etTemporaryAddress03TownCity: AppCompatEditText? = null

    private var isd_temp_address_spin_01: CountryCodePicker? = null
    private var isd_temp_address_spin_02: CountryCodePicker? = null
    private var isd_temp_address_spin_03: CountryCodePicker? = null

    private var rlSpinProvince01: RelativeLayout? = null
    private var rlSpinProvince02: RelativeLayout? = null
    private var rlSpinProvince03: RelativeLayout? = null

    private var tilTemporaryAddress01CustomProvince: RelativeLayout? = null
    private var tilTemporaryAddress02CustomProvince: RelativeLayout? = null
    private var tilTemporaryAddress03CustomProvince: RelativeLayout? = null

    private var spTemporaryAddress01Country: MaterialSpinner? = null
    private var spTemporaryAddress01Province: MaterialSpinner? = null

    private var spTemporaryAddress02Country: MaterialSpinner? = null
    private var spTemporaryAddress02Province: MaterialSpinner? = null

    private var spTemporaryAddress03Country: MaterialSpinner? = null
    private var spTemporaryAddress03Province: MaterialSpinner? = null
    
    /**
     * These stay 0 until setCalendar runs.
     */
    private var eYear = 0
    private var eMonth = 0
    private var eDay = 0


    /**
     * Selects the spinner entry whose country ID equals countryID. A null or empty list, a null
     * ID, or an ID with no match leaves the current selection unchanged.
     */
    private fun setCountry(spinner: MaterialSpinner, countryID: String?) {
        if (CountryModelData.countryList != null && CountryModelData.countryList.isNotEmpty() && CommonUtil.checkIfNotNull(
                countryID
            )
        ) {
            // The first matching entry wins, so a duplicate ID later in the list is never
            // selected.
            for (i in 0 until CountryModelData.countryList.size) {
                val model: Country? = CountryModelData.countryList.get(i)
                if (model != null && model.get_country_id().equals(countryID)) {
                    // Spinner index is offset by one from the list position
                    spinner.selectedIndex = i + 1
                    break
                }
            }
        }
    }

    /**
     * Shows either the province spinner or the custom-province text field, never both, depending
     * on whether a usable province ID is present.
     */
    private fun setProvince(
        spinner: MaterialSpinner, provinceID: String?,
        provinceName: String?, et_province: AppCompatEditText,
        provinceContainer: RelativeLayout, customProvinceContainer: RelativeLayout
    ) {
        // A province ID of "0" counts as no province, so that case falls through to the
        // custom-name branch. If neither an ID nor a name is present, nothing is set and neither
        // container's visibility changes.
        if (ProvinceModelData.provinceList != null && ProvinceModelData.provinceList.isNotEmpty() && CommonUtil.checkIfNotNull(
                provinceID
            ) && provinceID != "0"
        ) {
            for (i in 0 until ProvinceModelData.provinceList.size) {
                val model: ProvinceModel? = ProvinceModelData.provinceList.get(i)
                if (model != null && model.get_province_id().equals(provinceID)) {
                    // Same one-slot offset as in setCountry. If the ID is not found, the spinner
                    // keeps its previous selection.
                    spinner.selectedIndex = i + 1
                    break
                }
            }

            // The spinner container is shown whenever a usable ID was given, even if it matched no
            // list entry.
            customProvinceContainer.visibility = View.GONE
            provinceContainer.visibility = View.VISIBLE
        } else if (CommonUtil.checkIfNotNull(provinceName)) {
            // Reached only when there is no usable province ID, so the free-text name is shown in
            // place of the spinner.
            et_province.setText(provinceName)

            customProvinceContainer.visibility = View.VISIBLE
            provinceContainer.visibility = View.GONE
        }
    }

    /**
     * Fills at most three address blocks, one per index. Entries beyond the third are ignored, and
     * fewer entries leave the unused blocks as they were. All views used here must already be
     * bound, because each is dereferenced with !!.
     */
    private fun setTemporaryAddresses(petTempAddressArrayList: List<PetTempAddress>?) {
        if (petTempAddressArrayList == null) return
        for (i in petTempAddressArrayList.indices) {
            val model: PetTempAddress = petTempAddressArrayList[i]
            when (i) {
                0 -> {
                    // Both dates are required to be non-null for every entry shown.
                    etTemporaryAddress01FromDate!!.setText(replaceDateDivider(model.tempAddressFdate!!))
                    etTemporaryAddress01ToDate!!.setText(replaceDateDivider(model.tempAddressEdate!!))
                    etTemporaryAddress01ContactName!!.setText(model.tempAddressContactName)
                    etTemporaryAddress01ContactEmail!!.setText(model.tempAddressEmail)
                    // The number is shown with its ISD prefix trimmed, while the prefix itself
                    // drives the country-code picker below.
                    etTemporaryAddress01ContactPhone!!.setText(
                        PhoneUtil.phoneISDTrimmer(model.tempAddressContactNumberISD, model.tempAddressContactNumber)
                    )
                    isd_temp_address_spin_01!!.setCountryForPhoneCode(
                        CommonUtil.getCountryCode(model.tempAddressContactNumberISD)
                    )
                    etTemporaryAddress01Street!!.setText(model.tempAddressStreet)
                    etTemporaryAddress01Suburb!!.setText(model.tempAddressSuburb)
                    etTemporaryAddress01TownCity!!.setText(model.tempAddressTown)
                    etTemporaryAddress01AreaCode!!.setText(model.tempAddressCode)
                    setCountry(spTemporaryAddress01Country!!, model.tempAddressCountryID)
                    setProvince(
                        spTemporaryAddress01Province!!, model.tempAddressProvinceId, model.tempAddressCustProvince,
                        etTemporaryAddress01CustomProvince!!, rlSpinProvince01!!, tilTemporaryAddress01CustomProvince!!
                    )
                }
                1 -> {
                    etTemporaryAddress02FromDate!!.setText(replaceDateDivider(model.tempAddressFdate!!))
                    etTemporaryAddress02ToDate!!.setText(replaceDateDivider(model.tempAddressEdate!!))
                    etTemporaryAddress02ContactName!!.setText(model.tempAddressContactName)
                    etTemporaryAddress02ContactEmail!!.setText(model.tempAddressEmail)
                    etTemporaryAddress02ContactPhone!!.setText(
                        PhoneUtil.phoneISDTrimmer(model.tempAddressContactNumberISD, model.tempAddressContactNumber)
                    )
                    isd_temp_address_spin_02!!.setCountryForPhoneCode(
                        CommonUtil.getCountryCode(model.tempAddressContactNumberISD)
                    )
                    etTemporaryAddress02Street!!.setText(model.tempAddressStreet)
                    etTemporaryAddress02Suburb!!.setText(model.tempAddressSuburb)
                    etTemporaryAddress02TownCity!!.setText(model.tempAddressTown)
                    etTemporaryAddress02AreaCode!!.setText(model.tempAddressCode)
                    setCountry(spTemporaryAddress02Country!!, model.tempAddressCountryID)
                    setProvince(
                        spTemporaryAddress02Province!!, model.tempAddressProvinceId, model.tempAddressCustProvince,
                        etTemporaryAddress02CustomProvince!!, rlSpinProvince02!!, tilTemporaryAddress02CustomProvince!!
                    )
                }
                2 -> {
                    etTemporaryAddress03FromDate!!.setText(replaceDateDivider(model.tempAddressFdate!!))
                    etTemporaryAddress03ToDate!!.setText(replaceDateDivider(model.tempAddressEdate!!))
                    etTemporaryAddress03ContactName!!.setText(model.tempAddressContactName)
                    etTemporaryAddress03ContactEmail!!.setText(model.tempAddressEmail)
                    etTemporaryAddress03ContactPhone!!.setText(
                        PhoneUtil.phoneISDTrimmer(model.tempAddressContactNumberISD, model.tempAddressContactNumber)
                    )
                    isd_temp_address_spin_03!!.setCountryForPhoneCode(
                        CommonUtil.getCountryCode(model.tempAddressContactNumberISD)
                    )
                    etTemporaryAddress03Street!!.setText(model.tempAddressStreet)
                    etTemporaryAddress03Suburb!!.setText(model.tempAddressSuburb)
                    etTemporaryAddress03TownCity!!.setText(model.tempAddressTown)
                    etTemporaryAddress03AreaCode!!.setText(model.tempAddressCode)
                    setCountry(spTemporaryAddress03Country!!, model.tempAddressCountryID)
                    setProvince(
                        spTemporaryAddress03Province!!, model.tempAddressProvinceId, model.tempAddressCustProvince,
                        etTemporaryAddress03CustomProvince!!, rlSpinProvince03!!, tilTemporaryAddress03CustomProvince!!
                    )
                }
            }
        }
    }

    /**
     * Reformats an API date for display. On any parse failure the raw string is returned
     * unchanged, so the field still shows something.
     */
    private fun replaceDateDivider(dateStr: String): String {
        return try {
            DateFormatUtil.getFormattedDateFromAPIValue(dateStr, DateFormatUtil.DatePattern.PATTERN7)
        } catch (e: Exception) {
            e.printStackTrace()
            dateStr
        }
    }

    /**
     * Stores today's date as the starting values, presumably for a date picker.
     */
    private fun setCalendar() {
        val c = Calendar.getInstance()
        eYear = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so for 5 March eMonth is 2 and eDay is 5.
        eMonth = c.get(Calendar.MONTH)
        eDay = c.get(Calendar.DATE)
    }

}
