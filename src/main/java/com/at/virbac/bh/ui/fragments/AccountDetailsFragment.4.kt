package com.at.virbac.bh.ui.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.OtherContactListener
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.ProvinceModel
import com.at.virbac.bh.util.CommonUtil
import com.jaredrummler.materialspinner.MaterialSpinner

/**
 * Shows and edits the signed-in user's address, with country and province spinners whose lists are
 * matched to the saved ids. Methods use view!!, so they throw if called before the view is created
 * or after it is destroyed.
 */
class AccountDetailsFragment : Fragment(), View.OnClickListener, OtherContactListener {

    /* Variables */
    internal var sessionManager: SessionManager? = null
    private var countryList: MutableList<Country>? = null
    private var provinceList: MutableList<ProvinceModel>? = null
    private var countryID: String? = null
    private var provinceID: String? = null
    private var provinceName: String? = null

    /**
     * Clear Address Error Messages
     */
    private fun clearAddressErrorMessages() {
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_gps_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_street_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_suburb_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_town_city_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_area_code_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_country_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_province_error).visibility = View.GONE
        view!!.findViewById<AppCompatTextView>(R.id.tv_profile_et_province_error).visibility = View.GONE
    }
    /**
     * Set country
     */
    private fun setCountry() {
        if (countryList != null && countryList!!.isNotEmpty() && CommonUtil.checkIfNotNull(countryID)) {
            val length = countryList!!.size
            for (i in 0 until length) {
                val country = countryList!![i]
                if (country != null) {
                    val countryId = country.get_country_id()
                    if (countryId == countryID) {
                        // Spinner index 0 is taken by the hint, so items start at 1
                        view!!.findViewById<MaterialSpinner>(R.id.spin_country).selectedIndex = i + 1
                        break
                    }
                }
            }
            // Runs once the list and saved id are present, even if no row matched, so provinces
            // are fetched for countryID either way.
            getProvinceAPI()
        }
    }

    /**
     * Set Province
     */
    private fun setProvince() {
        // "0" counts as no listed province, as does an empty id; then the stored name goes into
        // the free-text field instead.
        if (provinceList != null && provinceList!!.isNotEmpty() &&
            CommonUtil.checkIfNotNull(provinceID) && "0" != provinceID) {
            val length = provinceList!!.size
            for (i in 0 until length) {
                val province = provinceList!![i]
                if (province != null) {
                    val provinceId = province.get_province_id()
                    if (provinceId == provinceID) {
                        // Same hint offset as the country spinner.
                        view!!.findViewById<MaterialSpinner>(R.id.spin_province).selectedIndex = i + 1
                        break
                    }
                }
            }
        } else if (CommonUtil.checkIfNotNull(provinceName)) {
            view!!.findViewById<AppCompatEditText>(R.id.et_province).setText(provinceName)
            }
    }


    /**
     * Init Address Data
     */
    private fun initAddressData() {
        // Errors are cleared first so a previous failed attempt leaves no messages next to freshly
        // loaded values.
        clearAddressErrorMessages()
        handleAddress()
        if (sessionManager != null) {
            // Any other user type leaves the address fields as they are.
            when (sessionManager!!.userType) {
                UserType.PET_OWNER -> {
                    // Shown as "lat,lng" only when both parts are non-empty after trimming, e.g.
                    // "-33.9,18.4"; otherwise the not_updated text is shown. The trim drops spaces
                    // and control characters.
                    view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).setText(
                        if (CommonUtil.checkIfNotNull(OwnerData.LAT.trim { it <= ' ' }) && CommonUtil.checkIfNotNull(OwnerData.LNG.trim { it <= ' ' })) "${OwnerData.LAT.trim { it <= ' ' }},${OwnerData.LNG.trim { it <= ' ' }}"
                        else getString(R.string.not_updated)
                    )
                    view!!.findViewById<AppCompatEditText>(R.id.et_street).setText(OwnerData.OWNER_STREET)
                    view!!.findViewById<AppCompatEditText>(R.id.et_suburb).setText(OwnerData.OWNER_SUBURB)
                    view!!.findViewById<AppCompatEditText>(R.id.et_town_city).setText(OwnerData.OWNER_TOWN)
                    view!!.findViewById<AppCompatEditText>(R.id.et_area_code).setText(OwnerData.OWNER_CODE)
                }
                UserType.VET -> {
                    view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).setText(
                        if (CommonUtil.checkIfNotNull(VetData.LAT.trim { it <= ' ' }) && CommonUtil.checkIfNotNull(VetData.LNG.trim { it <= ' ' })) "${VetData.LAT.trim { it <= ' ' }},${VetData.LNG.trim { it <= ' ' }}"
                        else getString(R.string.not_updated)
                    )
                    view!!.findViewById<AppCompatEditText>(R.id.et_street).setText(VetData.VET_STREET)
                    view!!.findViewById<AppCompatEditText>(R.id.et_suburb).setText(VetData.VET_SUBURB)
                    view!!.findViewById<AppCompatEditText>(R.id.et_town_city).setText(VetData.VET_TOWN)
                    view!!.findViewById<AppCompatEditText>(R.id.et_area_code).setText(VetData.VET_CODE)
                }
                UserType.WELFARE -> {
                    view!!.findViewById<AppCompatEditText>(R.id.et_gps_coordinate).setText(
                        if (CommonUtil.checkIfNotNull(WelfareOrgData.LAT.trim { it <= ' ' }) && CommonUtil.checkIfNotNull(WelfareOrgData.LNG.trim { it <= ' ' })) "${WelfareOrgData.LAT.trim { it <= ' ' }},${WelfareOrgData.LNG.trim { it <= ' ' }}"
                        else getString(R.string.not_updated)
                    )
                    view!!.findViewById<AppCompatEditText>(R.id.et_street).setText(WelfareOrgData.WELFARE_STREET)
                    view!!.findViewById<AppCompatEditText>(R.id.et_suburb).setText(WelfareOrgData.WELFARE_SUBURB)
                    view!!.findViewById<AppCompatEditText>(R.id.et_town_city).setText(WelfareOrgData.WELFARE_TOWN)
                    view!!.findViewById<AppCompatEditText>(R.id.et_area_code).setText(WelfareOrgData.WELFARE_CODE)
                }
                else -> {
                }
            }
        }
        // Set up after the fields are filled, so the setText calls above run before these
        // validations are attached.
        setContactInfoValidationsOnTextChange()
    }


    /**
     * Get Country
     */
    private fun getCountry(){
        // Spinner row 0 is the hint, so one is subtracted to get the list position; the hint row
        // gives -1.
        val index = view!!.findViewById<MaterialSpinner>(R.id.spin_country).selectedIndex - 1
        if (countryList != null && countryList!!.isNotEmpty() && countryList!!.size > index) {
            countryID = countryList!![index].get_country_id()
            // A new country makes the chosen province stale, so its id is reset before the new
            // province list is requested.
            provinceID = "-1"
            countryID?.let { getProvinceAPI() }
        }
    }

    /**
     * Get Province
     */
    private fun getProvince() {
        val index = view!!.findViewById<MaterialSpinner>(R.id.spin_province).selectedIndex - 1
        // Same hint offset as the country spinner; id and name are stored together so both
        // describe the same row.
        if (provinceList != null && provinceList!!.isNotEmpty() && provinceList!!.size > index) {
            provinceID = provinceList!![index].get_province_id()
            provinceName = provinceList!![index].getProvince_name()
        }
    }

}
