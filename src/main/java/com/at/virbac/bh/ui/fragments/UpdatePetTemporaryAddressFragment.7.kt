package com.at.virbac.bh.ui.fragments

import android.view.View
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner

/**
 * Fragment with three parallel temporary-address slots, numbered 01 to 03. Each slot has a from/to
 * date, a contact name, email and phone, a phone country code picker, a street, suburb, town or
 * city and area code, a country and province spinner, and a free-text province field. Each of
 * these inputs has its own error TextView.
 */
class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {

    /**
     * Every view field is lateinit and set only in bindViews. Reading one before bindViews has run
     * throws UninitializedPropertyAccessException, so every use must come after the view is
     * inflated and bound.
     */
    private lateinit var scrollView: ScrollView

    // Data editText
    private lateinit var etTemporaryAddress01FromDate: TextViewSemiBold
    /**
     * The date values sit in TextViewSemiBold views. The click listener goes on this
     * RelativeLayout, not on the text view.
     */
    private lateinit var imvTemporaryAddress01FromDate: RelativeLayout
    private lateinit var etTemporaryAddress01ToDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress01ToDate: RelativeLayout
    private lateinit var etTemporaryAddress01ContactName: AppCompatEditText
    private lateinit var etTemporaryAddress01ContactEmail: AppCompatEditText
    private lateinit var etTemporaryAddress01ContactPhone: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress01FromDate: TextView
    private lateinit var tvErrorTemporaryAddress01ToDate: TextView
    private lateinit var tvErrorTemporaryAddress01ContactName: TextView
    private lateinit var tvErrorTemporaryAddress01ContactEmail: TextView
    private lateinit var tvErrorTemporaryAddress01ContactPhone: TextView

    /**
     * The declarations mix slots 02 and 03 in no set order. Go by the number in each name, not by
     * where the field is placed.
     */
    private lateinit var etTemporaryAddress02FromDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress02FromDate: RelativeLayout
    private lateinit var etTemporaryAddress02ToDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress02ToDate: RelativeLayout
    private lateinit var etTemporaryAddress03FromDate: TextViewSemiBold
    private lateinit var etTemporaryAddress02ContactEmail: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02ToDate: TextView
    private lateinit var tvErrorTemporaryAddress02ContactName: TextView
    private lateinit var tvErrorTemporaryAddress02ContactEmail: TextView
    private lateinit var tvErrorTemporaryAddress02ContactPhone: TextView

    private lateinit var etTemporaryAddress03ToDate: TextViewSemiBold
    private lateinit var imvTemporaryAddress03FromDate: RelativeLayout
    private lateinit var imvTemporaryAddress03ToDate: RelativeLayout
    private lateinit var etTemporaryAddress03ContactName: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02FromDate: TextView

    private lateinit var etTemporaryAddress03ContactEmail: AppCompatEditText
    private lateinit var etTemporaryAddress03ContactPhone: AppCompatEditText
    private lateinit var etTemporaryAddress02ContactPhone: AppCompatEditText
    private lateinit var etTemporaryAddress02ContactName: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress01CustomProvince: TextView
    private lateinit var tvErrorTemporaryAddress01Province: TextView
    private lateinit var tvErrorTemporaryAddress01Country: TextView

// Get Address
    private lateinit var etTemporaryAddress01Street: AppCompatEditText
    private lateinit var etTemporaryAddress01Suburb: AppCompatEditText
    private lateinit var etTemporaryAddress01TownCity: AppCompatEditText
    private lateinit var etTemporaryAddress01AreaCode: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress03CustomProvince: TextView
    private lateinit var tvErrorTemporaryAddress03Province: TextView

    private lateinit var spTemporaryAddress01Country: MaterialSpinner
    private lateinit var spTemporaryAddress01Province: MaterialSpinner
    private lateinit var rlSpinProvince01: RelativeLayout
    private lateinit var etTemporaryAddress01CustomProvince: AppCompatEditText
    private lateinit var tilTemporaryAddress01CustomProvince: RelativeLayout
    private lateinit var tvErrorTemporaryAddress02CustomProvince: TextView
    private lateinit var tvErrorTemporaryAddress02Province: TextView

    private lateinit var etTemporaryAddress02Street: AppCompatEditText
    private lateinit var etTemporaryAddress02Suburb: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02Country: TextView
    private lateinit var etTemporaryAddress02TownCity: AppCompatEditText
    private lateinit var etTemporaryAddress02AreaCode: AppCompatEditText
    private lateinit var spTemporaryAddress02Country: MaterialSpinner
    private lateinit var spTemporaryAddress02Province: MaterialSpinner
    private lateinit var rlSpinProvince02: RelativeLayout
    private lateinit var etTemporaryAddress02CustomProvince: AppCompatEditText
    private lateinit var tilTemporaryAddress02CustomProvince: RelativeLayout



    private lateinit var etTemporaryAddress03Street: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02AreaCode: TextView
    private lateinit var etTemporaryAddress03Suburb: AppCompatEditText
    private lateinit var tvErrorTemporaryAddress02TownCity: TextView
    private lateinit var etTemporaryAddress03TownCity: AppCompatEditText
    private lateinit var etTemporaryAddress03AreaCode: AppCompatEditText
    private lateinit var spTemporaryAddress03Country: MaterialSpinner
    private lateinit var spTemporaryAddress03Province: MaterialSpinner
    private lateinit var rlSpinProvince03: RelativeLayout
    private lateinit var etTemporaryAddress03CustomProvince: AppCompatEditText
    private lateinit var tilTemporaryAddress03CustomProvince: RelativeLayout

    private lateinit var btnPetTemporaryAddressCancel: TextViewMedium
    private lateinit var btnPetTemporaryAddressUpdate: TextViewMedium
    private lateinit var progressBar: CircularProgressBar
    private lateinit var rlBack: RelativeLayout
    private lateinit var cvOtherPetList: CardView
    private lateinit var rlNotificationAppBar: RelativeLayout
    /**
     * Each slot has its own CountryCodePicker. Keep the 01, 02 and 03 pickers matched to the phone
     * field with the same number.
     */
    private lateinit var isd_temp_address_spin_01: CountryCodePicker
    private lateinit var isd_temp_address_spin_02: CountryCodePicker
    private lateinit var isd_temp_address_spin_03: CountryCodePicker

    private lateinit var tvErrorTemporaryAddress01AreaCode: TextView
    private lateinit var tvErrorTemporaryAddress01Suburb: TextView
    private lateinit var tvErrorTemporaryAddress01TownCity: TextView
    private lateinit var tvErrorTemporaryAddress01Street: TextView
    private lateinit var tvErrorTemporaryAddress02Street: TextView
    private lateinit var tvErrorTemporaryAddress02Suburb: TextView


    private lateinit var tvErrorTemporaryAddress03AreaCode: TextView
    private lateinit var tvErrorTemporaryAddress03ContactEmail: TextView
    private lateinit var tvErrorTemporaryAddress03ContactName: TextView
    private lateinit var tvErrorTemporaryAddress03ContactPhone: TextView
    private lateinit var tvErrorTemporaryAddress03Country: TextView
    private lateinit var tvErrorTemporaryAddress03FromDate: TextView

    private lateinit var tvErrorTemporaryAddress03Street: TextView
    private lateinit var tvErrorTemporaryAddress03Suburb: TextView
    private lateinit var tvErrorTemporaryAddress03ToDate: TextView
    private lateinit var tvErrorTemporaryAddress03TownCity: TextView


    private lateinit var tvPetName: TextView
    private lateinit var imvPetImage: AppCompatImageView

    /**
     * Binds every field from the inflated root, so it must run after inflation and before any
     * field is read. Each id must exist in that layout. A missing id gives null, which fails with
     * an exception when it is assigned or first used. Calling this again on a new root replaces
     * every reference, so views from an earlier layout are not kept.
     */
    private fun bindViews(view: View) {
        scrollView = view.findViewById(R.id.scroll_view)
        imvPetImage = view.findViewById(R.id.imv_pet_image)
        progressBar = view.findViewById(R.id.progress_bar)
        tvPetName = view.findViewById(R.id.tv_pet_name)
        cvOtherPetList = view.findViewById(R.id.cv_pet_list)

        etTemporaryAddress01FromDate = view.findViewById(R.id.et_temporary_address_01_from_date)
        imvTemporaryAddress01FromDate = view.findViewById(R.id.imv_temporary_address_01_from_date)
        // The fragment is the one click listener for every view registered here. Its onClick has
        // to tell the sources apart by view id, so each clickable view needs a distinct id.
        imvTemporaryAddress01FromDate.setOnClickListener(this)

        etTemporaryAddress01ToDate = view.findViewById(R.id.et_temporary_address_01_to_date)
        imvTemporaryAddress01ToDate = view.findViewById(R.id.imv_temporary_address_01_to_date)
        imvTemporaryAddress01ToDate.setOnClickListener(this)

        etTemporaryAddress01ContactName =
            view.findViewById(R.id.et_temporary_address_01_contact_name)
        etTemporaryAddress01ContactEmail =
            view.findViewById(R.id.et_temporary_address_01_contact_email)
        etTemporaryAddress01ContactPhone =
            view.findViewById(R.id.et_temporary_address_01_contact_phone)

        // Slot 02 repeats the slot 01 bindings with _02_ ids. Keep the three slots in step when a
        // field is added or renamed.
        etTemporaryAddress02FromDate = view.findViewById(R.id.et_temporary_address_02_from_date)
        imvTemporaryAddress02FromDate = view.findViewById(R.id.imv_temporary_address_02_from_date)
        imvTemporaryAddress02FromDate.setOnClickListener(this)

        etTemporaryAddress02ToDate = view.findViewById(R.id.et_temporary_address_02_to_date)
        imvTemporaryAddress02ToDate = view.findViewById(R.id.imv_temporary_address_02_to_date)
        imvTemporaryAddress02ToDate.setOnClickListener(this)

        etTemporaryAddress02ContactName = view.findViewById(R.id.et_temporary_address_02_contact_name)
        etTemporaryAddress02ContactEmail = view.findViewById(R.id.et_temporary_address_02_contact_email)
        etTemporaryAddress02ContactPhone = view.findViewById(R.id.et_temporary_address_02_contact_phone)

        etTemporaryAddress03FromDate = view.findViewById(R.id.et_temporary_address_03_from_date)
        imvTemporaryAddress03FromDate = view.findViewById(R.id.imv_temporary_address_03_from_date)
        imvTemporaryAddress03FromDate.setOnClickListener(this)

        etTemporaryAddress03ToDate = view.findViewById(R.id.et_temporary_address_03_to_date)
        imvTemporaryAddress03ToDate = view.findViewById(R.id.imv_temporary_address_03_to_date)
        imvTemporaryAddress03ToDate.setOnClickListener(this)

        etTemporaryAddress03ContactName = view.findViewById(R.id.et_temporary_address_03_contact_name)
        etTemporaryAddress03ContactEmail = view.findViewById(R.id.et_temporary_address_03_contact_email)
        etTemporaryAddress03ContactPhone = view.findViewById(R.id.et_temporary_address_03_contact_phone)

        // The address fields are bound per slot, separately from the date and contact fields
        // above. Each slot binds both the province spinner's container (rl_spin_province_NN) and
        // the free-text province container (til_..._custom_province).
        etTemporaryAddress01Street = view.findViewById(R.id.et_temporary_address_01_street)
        etTemporaryAddress01Suburb = view.findViewById(R.id.et_temporary_address_01_suburb)
        etTemporaryAddress01TownCity = view.findViewById(R.id.et_temporary_address_01_town_city)
        etTemporaryAddress01AreaCode = view.findViewById(R.id.et_temporary_address_01_area_code)
        spTemporaryAddress01Country = view.findViewById(R.id.sp_temporary_address_01_country)
        spTemporaryAddress01Province = view.findViewById(R.id.sp_temporary_address_01_province)
        rlSpinProvince01 = view.findViewById(R.id.rl_spin_province_01)
        tilTemporaryAddress01CustomProvince = view.findViewById(R.id.til_temporary_address_01_custom_province)
        etTemporaryAddress01CustomProvince = view.findViewById(R.id.et_temporary_address_01_custom_province)

        etTemporaryAddress02Street = view.findViewById(R.id.et_temporary_address_02_street)
        etTemporaryAddress02Suburb = view.findViewById(R.id.et_temporary_address_02_suburb)
        etTemporaryAddress02TownCity = view.findViewById(R.id.et_temporary_address_02_town_city)
        etTemporaryAddress02AreaCode = view.findViewById(R.id.et_temporary_address_02_area_code)
        spTemporaryAddress02Country = view.findViewById(R.id.sp_temporary_address_02_country)
        spTemporaryAddress02Province = view.findViewById(R.id.sp_temporary_address_02_province)
        rlSpinProvince02 = view.findViewById(R.id.rl_spin_province_02)
        tilTemporaryAddress02CustomProvince = view.findViewById(R.id.til_temporary_address_02_custom_province)
        etTemporaryAddress02CustomProvince = view.findViewById(R.id.et_temporary_address_02_custom_province)

        etTemporaryAddress03Street = view.findViewById(R.id.et_temporary_address_03_street)
        etTemporaryAddress03Suburb = view.findViewById(R.id.et_temporary_address_03_suburb)
        etTemporaryAddress03TownCity = view.findViewById(R.id.et_temporary_address_03_town_city)
        etTemporaryAddress03AreaCode = view.findViewById(R.id.et_temporary_address_03_area_code)
        spTemporaryAddress03Country = view.findViewById(R.id.sp_temporary_address_03_country)
        spTemporaryAddress03Province = view.findViewById(R.id.sp_temporary_address_03_province)
        rlSpinProvince03 = view.findViewById(R.id.rl_spin_province_03)
        tilTemporaryAddress03CustomProvince = view.findViewById(R.id.til_temporary_address_03_custom_province)
        etTemporaryAddress03CustomProvince = view.findViewById(R.id.et_temporary_address_03_custom_province)


        // Buttons
        btnPetTemporaryAddressCancel =
            view.findViewById(R.id.btn_pet_temporary_address_cancel)
        // Cancel and Update share the same onClick as the date pickers and app bar buttons.
        btnPetTemporaryAddressCancel.setOnClickListener(this)
        btnPetTemporaryAddressUpdate =
            view.findViewById(R.id.btn_pet_temporary_address_update)
        btnPetTemporaryAddressUpdate.setOnClickListener(this)

        // The back and notification app bar items also send their clicks to this fragment.
        rlBack = view.findViewById(R.id.rl_back)              //app bar back button
        rlBack.setOnClickListener(this)

        rlNotificationAppBar = view.findViewById(R.id.rl_toolbar_notification)        //app bar notification button
        rlNotificationAppBar.setOnClickListener(this)

        // The explicit cast means a layout that puts another widget type under this id fails here
        // with ClassCastException. It does not fail later when the picker is used.
        isd_temp_address_spin_01 =
            view.findViewById(R.id.isd_temp_address_spin_01) as CountryCodePicker
        isd_temp_address_spin_02 =
            view.findViewById(R.id.isd_temp_address_spin_02) as CountryCodePicker
        isd_temp_address_spin_03 =
            view.findViewById(R.id.isd_temp_address_spin_03) as CountryCodePicker

        // Date and contact error ids use the pattern tv_error_temporary_address_NN_<field>.
        tvErrorTemporaryAddress01FromDate = view.findViewById(R.id.tv_error_temporary_address_01_from_date)
        tvErrorTemporaryAddress01ToDate =  view.findViewById(R.id.tv_error_temporary_address_01_to_date)
        tvErrorTemporaryAddress01ContactName = view.findViewById(R.id.tv_error_temporary_address_01_contact_name)
        tvErrorTemporaryAddress01ContactEmail = view.findViewById(R.id.tv_error_temporary_address_01_contact_email)
        tvErrorTemporaryAddress01ContactPhone =    view.findViewById(R.id.tv_error_temporary_address_01_contact_phone)

        // Address error ids use a different pattern, tv_temporary_address_NN_<field>_error, with
        // the suffix at the end. The town or city error id uses "town", not "town_city". Match the
        // exact form when adding an error view, or the lookup finds nothing.
        tvErrorTemporaryAddress01Street = view.findViewById(R.id.tv_temporary_address_01_street_error)
        tvErrorTemporaryAddress01Suburb = view.findViewById(R.id.tv_temporary_address_01_suburb_error)
        tvErrorTemporaryAddress01TownCity = view.findViewById(R.id.tv_temporary_address_01_town_error)
        tvErrorTemporaryAddress01AreaCode =    view.findViewById(R.id.tv_temporary_address_01_area_code_error)
        tvErrorTemporaryAddress01Country = view.findViewById(R.id.tv_temporary_address_01_country_error)
        tvErrorTemporaryAddress01Province = view.findViewById(R.id.tv_temporary_address_01_province_error)
        tvErrorTemporaryAddress01CustomProvince =    view.findViewById(R.id.tv_temporary_address_01_custom_province_error)


        // The error views for slot 02 follow the same two id patterns as slot 01.
        tvErrorTemporaryAddress02FromDate = view.findViewById(R.id.tv_error_temporary_address_02_from_date)
        tvErrorTemporaryAddress02ToDate =  view.findViewById(R.id.tv_error_temporary_address_02_to_date)
        tvErrorTemporaryAddress02ContactName = view.findViewById(R.id.tv_error_temporary_address_02_contact_name)
        tvErrorTemporaryAddress02ContactEmail = view.findViewById(R.id.tv_error_temporary_address_02_contact_email)
        tvErrorTemporaryAddress02ContactPhone =    view.findViewById(R.id.tv_error_temporary_address_02_contact_phone)

        tvErrorTemporaryAddress02Street = view.findViewById(R.id.tv_temporary_address_02_street_error)
        tvErrorTemporaryAddress02Suburb = view.findViewById(R.id.tv_temporary_address_02_suburb_error)
        tvErrorTemporaryAddress02TownCity = view.findViewById(R.id.tv_temporary_address_02_town_error)
        tvErrorTemporaryAddress02AreaCode =    view.findViewById(R.id.tv_temporary_address_02_area_code_error)
        tvErrorTemporaryAddress02Country = view.findViewById(R.id.tv_temporary_address_02_country_error)
        tvErrorTemporaryAddress02Province = view.findViewById(R.id.tv_temporary_address_02_province_error)
        tvErrorTemporaryAddress02CustomProvince =    view.findViewById(R.id.tv_temporary_address_02_custom_province_error)


        // The error views for slot 03 follow the same two id patterns as slot 01.
        tvErrorTemporaryAddress03FromDate = view.findViewById(R.id.tv_error_temporary_address_03_from_date)
        tvErrorTemporaryAddress03ToDate =  view.findViewById(R.id.tv_error_temporary_address_03_to_date)
        tvErrorTemporaryAddress03ContactName = view.findViewById(R.id.tv_error_temporary_address_03_contact_name)
        tvErrorTemporaryAddress03ContactEmail = view.findViewById(R.id.tv_error_temporary_address_03_contact_email)
        tvErrorTemporaryAddress03ContactPhone =    view.findViewById(R.id.tv_error_temporary_address_03_contact_phone)

        tvErrorTemporaryAddress03Street = view.findViewById(R.id.tv_temporary_address_03_street_error)
        tvErrorTemporaryAddress03Suburb = view.findViewById(R.id.tv_temporary_address_03_suburb_error)
        tvErrorTemporaryAddress03TownCity = view.findViewById(R.id.tv_temporary_address_03_town_error)
        tvErrorTemporaryAddress03AreaCode =    view.findViewById(R.id.tv_temporary_address_03_area_code_error)
        tvErrorTemporaryAddress03Country = view.findViewById(R.id.tv_temporary_address_03_country_error)
        tvErrorTemporaryAddress03Province = view.findViewById(R.id.tv_temporary_address_03_province_error)
        tvErrorTemporaryAddress03CustomProvince =    view.findViewById(R.id.tv_temporary_address_03_custom_province_error)

    }

}
