package com.at.virbac.bh.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.SelectedPetData
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.model.UpdatePetModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.DateFormatUtil
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import java.util.Calendar
import java.util.Date

/**
 * Edit screen for up to three temporary addresses of the selected pet. Each section has from and
 * to dates, contact details, a street address, a country and a province. validateInputs turns the
 * form into an UpdatePetModel.
 */
class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {

    private var mPetModel: PetModel? = null

    //ISDs
    private var isd_temp_address_spin_01: CountryCodePicker? = null
    private var isd_temp_address_spin_02: CountryCodePicker? = null
    private var isd_temp_address_spin_03: CountryCodePicker? = null

    //Spinners
    private var spTemporaryAddress01Country: MaterialSpinner? = null
    private var spTemporaryAddress01Province: MaterialSpinner? = null
    private var spTemporaryAddress02Country: MaterialSpinner? = null
    private var spTemporaryAddress02Province: MaterialSpinner? = null
    private var spTemporaryAddress03Country: MaterialSpinner? = null
    private var spTemporaryAddress03Province: MaterialSpinner? = null

    //Edit Texts
    //01
    private var etTemporaryAddress01FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress01ToDate: TextViewSemiBold? = null
    private var etTemporaryAddress01ContactName: AppCompatEditText? = null
    private var etTemporaryAddress01ContactEmail: AppCompatEditText? = null
    private var etTemporaryAddress01ContactPhone: AppCompatEditText? = null
    private var etTemporaryAddress01Street: AppCompatEditText? = null
    private var etTemporaryAddress01Suburb: AppCompatEditText? = null
    private var etTemporaryAddress01TownCity: AppCompatEditText? = null
    private var etTemporaryAddress01AreaCode: AppCompatEditText? = null
    private var etTemporaryAddress01CustomProvince: AppCompatEditText? = null

    //02
    private var etTemporaryAddress02FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress02ToDate: TextViewSemiBold? = null
    private var etTemporaryAddress02ContactName: AppCompatEditText? = null
    private var etTemporaryAddress02ContactEmail: AppCompatEditText? = null
    private var etTemporaryAddress02ContactPhone: AppCompatEditText? = null
    private var etTemporaryAddress02Street: AppCompatEditText? = null
    private var etTemporaryAddress02Suburb: AppCompatEditText? = null
    private var etTemporaryAddress02TownCity: AppCompatEditText? = null
    private var etTemporaryAddress02AreaCode: AppCompatEditText? = null
    private var etTemporaryAddress02CustomProvince: AppCompatEditText? = null

    //03
    private var etTemporaryAddress03FromDate: TextViewSemiBold? = null
    private var etTemporaryAddress03ToDate: TextViewSemiBold? = null
    private var etTemporaryAddress03ContactName: AppCompatEditText? = null
    private var etTemporaryAddress03ContactEmail: AppCompatEditText? = null
    private var etTemporaryAddress03ContactPhone: AppCompatEditText? = null
    private var etTemporaryAddress03Street: AppCompatEditText? = null
    private var etTemporaryAddress03Suburb: AppCompatEditText? = null
    private var etTemporaryAddress03TownCity: AppCompatEditText? = null
    private var etTemporaryAddress03AreaCode: AppCompatEditText? = null
    private var etTemporaryAddress03CustomProvince: AppCompatEditText? = null

    //Errors
    private var tvErrorTemporaryAddress01FromDate: TextView? = null
    private var tvErrorTemporaryAddress01ToDate: TextView? = null
    private var tvErrorTemporaryAddress02FromDate: TextView? = null
    private var tvErrorTemporaryAddress02ToDate: TextView? = null
    private var tvErrorTemporaryAddress03FromDate: TextView? = null
    private var tvErrorTemporaryAddress03ToDate: TextView? = null

    /**
     * Inflates the layout only. Binding happens in onViewCreated, once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_update_pet_temporary_address, container, false)
    }

    /**
     * init must run first. initViews and initData dereference the views that init binds with !!,
     * so running them earlier throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        initViews(view)
        initData()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init(view: View) {
        // May be null when no pet is selected. initFormData then takes the approved branch with
        // null values, and validateInputs sends no token.
        mPetModel = SelectedPetData.selectedPet

        //Date formats
        val tvDateFormat01 = view.findViewById<TextView>(R.id.tvDateFormat01)
        val tvDateFormat02 = view.findViewById<TextView>(R.id.tvDateFormat02)
        val tvDateFormat03 = view.findViewById<TextView>(R.id.tvDateFormat03)

        // Shows the expected date format next to each section's date fields.
        tvDateFormat01.text = CommonUtil.DATE_FORMAT_TO_BE_USED
        tvDateFormat02.text = CommonUtil.DATE_FORMAT_TO_BE_USED
        tvDateFormat03.text = CommonUtil.DATE_FORMAT_TO_BE_USED

        //Spinners
        spTemporaryAddress01Country = view.findViewById(R.id.spTemporaryAddress01Country)
        spTemporaryAddress01Province = view.findViewById(R.id.spTemporaryAddress01Province)
        spTemporaryAddress02Country = view.findViewById(R.id.spTemporaryAddress02Country)
        spTemporaryAddress02Province = view.findViewById(R.id.spTemporaryAddress02Province)
        spTemporaryAddress03Country = view.findViewById(R.id.spTemporaryAddress03Country)
        spTemporaryAddress03Province = view.findViewById(R.id.spTemporaryAddress03Province)

        //ISDs
        isd_temp_address_spin_01 = view.findViewById(R.id.isd_temp_address_spin_01)
        isd_temp_address_spin_02 = view.findViewById(R.id.isd_temp_address_spin_02)
        isd_temp_address_spin_03 = view.findViewById(R.id.isd_temp_address_spin_03)

        //Edit Texts
        //01
        etTemporaryAddress01FromDate = view.findViewById(R.id.etTemporaryAddress01FromDate)
        etTemporaryAddress01ToDate = view.findViewById(R.id.etTemporaryAddress01ToDate)
        etTemporaryAddress01ContactName = view.findViewById(R.id.etTemporaryAddress01ContactName)
        etTemporaryAddress01ContactEmail = view.findViewById(R.id.etTemporaryAddress01ContactEmail)
        etTemporaryAddress01ContactPhone = view.findViewById(R.id.etTemporaryAddress01ContactPhone)
        etTemporaryAddress01Street = view.findViewById(R.id.etTemporaryAddress01Street)
        etTemporaryAddress01Suburb = view.findViewById(R.id.etTemporaryAddress01Suburb)
        etTemporaryAddress01TownCity = view.findViewById(R.id.etTemporaryAddress01TownCity)
        etTemporaryAddress01AreaCode = view.findViewById(R.id.etTemporaryAddress01AreaCode)
        etTemporaryAddress01CustomProvince = view.findViewById(R.id.etTemporaryAddress01CustomProvince)

        //02
        etTemporaryAddress02FromDate = view.findViewById(R.id.etTemporaryAddress02FromDate)
        etTemporaryAddress02ToDate = view.findViewById(R.id.etTemporaryAddress02ToDate)
        etTemporaryAddress02ContactName = view.findViewById(R.id.etTemporaryAddress02ContactName)
        etTemporaryAddress02ContactEmail = view.findViewById(R.id.etTemporaryAddress02ContactEmail)
        etTemporaryAddress02ContactPhone = view.findViewById(R.id.etTemporaryAddress02ContactPhone)
        etTemporaryAddress02Street = view.findViewById(R.id.etTemporaryAddress02Street)
        etTemporaryAddress02Suburb = view.findViewById(R.id.etTemporaryAddress02Suburb)
        etTemporaryAddress02TownCity = view.findViewById(R.id.etTemporaryAddress02TownCity)
        etTemporaryAddress02AreaCode = view.findViewById(R.id.etTemporaryAddress02AreaCode)
        etTemporaryAddress02CustomProvince = view.findViewById(R.id.etTemporaryAddress02CustomProvince)

        //03
        etTemporaryAddress03FromDate = view.findViewById(R.id.etTemporaryAddress03FromDate)
        etTemporaryAddress03ToDate = view.findViewById(R.id.etTemporaryAddress03ToDate)
        etTemporaryAddress03ContactName = view.findViewById(R.id.etTemporaryAddress03ContactName)
        etTemporaryAddress03ContactEmail = view.findViewById(R.id.etTemporaryAddress03ContactEmail)
        etTemporaryAddress03ContactPhone = view.findViewById(R.id.etTemporaryAddress03ContactPhone)
        etTemporaryAddress03Street = view.findViewById(R.id.etTemporaryAddress03Street)
        etTemporaryAddress03Suburb = view.findViewById(R.id.etTemporaryAddress03Suburb)
        etTemporaryAddress03TownCity = view.findViewById(R.id.etTemporaryAddress03TownCity)
        etTemporaryAddress03AreaCode = view.findViewById(R.id.etTemporaryAddress03AreaCode)
        etTemporaryAddress03CustomProvince = view.findViewById(R.id.etTemporaryAddress03CustomProvince)

        //Errors
        tvErrorTemporaryAddress01FromDate = view.findViewById(R.id.tvErrorTemporaryAddress01FromDate)
        tvErrorTemporaryAddress01ToDate = view.findViewById(R.id.tvErrorTemporaryAddress01ToDate)
        tvErrorTemporaryAddress02FromDate = view.findViewById(R.id.tvErrorTemporaryAddress02FromDate)
        tvErrorTemporaryAddress02ToDate = view.findViewById(R.id.tvErrorTemporaryAddress02ToDate)
        tvErrorTemporaryAddress03FromDate = view.findViewById(R.id.tvErrorTemporaryAddress03FromDate)
        tvErrorTemporaryAddress03ToDate = view.findViewById(R.id.tvErrorTemporaryAddress03ToDate)

    }

    /**
     * Routes all six date fields to this fragment's onClick.
     */
    private fun initViews(view: View) {
        // The date fields are not typed into. Tapping them opens a date picker through onClick.
        etTemporaryAddress01FromDate!!.setOnClickListener(this)
        etTemporaryAddress01ToDate!!.setOnClickListener(this)
        etTemporaryAddress02FromDate!!.setOnClickListener(this)
        etTemporaryAddress02ToDate!!.setOnClickListener(this)
        etTemporaryAddress03FromDate!!.setOnClickListener(this)
        etTemporaryAddress03ToDate!!.setOnClickListener(this)
    }

    private fun initData() {
        // Spinners are set up before the form is filled, because initFormData selects items and
        // sets tags on them.
        initSpinners()
        initFormData()
    }

    /**
     * Every section gets the same country and province setup. The true flag is passed alike to all
     * three province spinners.
     */
    private fun initSpinners() {
        //Country
        Companion.setupCountry(spTemporaryAddress01Country)
        Companion.setupCountry(spTemporaryAddress02Country)
        Companion.setupCountry(spTemporaryAddress03Country)

        //Province of Origin
        Companion.setupProvinceOfOrigin(spTemporaryAddress01Province, true)
        Companion.setupProvinceOfOrigin(spTemporaryAddress02Province, true)
        Companion.setupProvinceOfOrigin(spTemporaryAddress03Province, true)
    }

    /**
     * Fills all three sections from mPetModel. For each section it uses the pending address if
     * present, otherwise the approved one.
     */
    private fun initFormData() {
        // Hides every date error before refilling, so errors from an earlier validation don't stay
        // on a freshly loaded form.
        clearErrors()

        //Others
        etTemporaryAddress01FromDate!!.text = ""
        etTemporaryAddress01ToDate!!.text = ""
        etTemporaryAddress02FromDate!!.text = ""
        etTemporaryAddress02ToDate!!.text = ""
        etTemporaryAddress03FromDate!!.text = ""
        etTemporaryAddress03ToDate!!.text = ""

        //Temp Location 01
        //Check Temporary Address 01
        if (mPetModel?.temporary_address_01 != null) {
            //1. Edit Text
            //Valid From
            if (mPetModel?.temporary_address_01?.temp_address_fdate != null)
                etTemporaryAddress01FromDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_01?.temp_address_fdate)
            else
                etTemporaryAddress01FromDate!!.text = ""

            //Valid To
            if (mPetModel?.temporary_address_01?.temp_address_edate != null)
                etTemporaryAddress01ToDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_01?.temp_address_edate)
            else
                etTemporaryAddress01ToDate!!.text = ""

            //Contact Name
            etTemporaryAddress01ContactName!!.setText(mPetModel?.temporary_address_01?.temp_address_contact_name ?: "")
            //Contact ISD
            isd_temp_address_spin_01!!.setCountryForNameCode(mPetModel?.temporary_address_01?.temp_address_contact_number_isd ?: "")
            //Contact Number
            etTemporaryAddress01ContactPhone!!.setText(mPetModel?.temporary_address_01?.temp_address_contact_number ?: "")
            //Contact Email
            etTemporaryAddress01ContactEmail!!.setText(mPetModel?.temporary_address_01?.temp_address_email ?: "")
            //Street
            etTemporaryAddress01Street!!.setText(mPetModel?.temporary_address_01?.temp_address_street ?: "")
            //Suburb
            etTemporaryAddress01Suburb!!.setText(mPetModel?.temporary_address_01?.temp_address_suburb ?: "")
            //Town/City
            etTemporaryAddress01TownCity!!.setText(mPetModel?.temporary_address_01?.temp_address_town ?: "")
            //Area Code
            etTemporaryAddress01AreaCode!!.setText(mPetModel?.temporary_address_01?.temp_address_code ?: "")
            //Custom Province
            etTemporaryAddress01CustomProvince!!.setText(mPetModel?.temporary_address_01?.temp_address_cust_province ?: "")


            //2. Country Spinner
            if (!CommonUtil.checkIfNotNull(mPetModel?.temporary_address_01?.temp_address_country)
                    || CommonUtil.checkIfNotNull(mPetModel?.temporary_address_01?.temp_address_country) && mPetModel?.temporary_address_01?.temp_address_country.equals("GLOBAL")) {
                // The spinner shows the entry's display name, while the tag keeps its value. Both
                // must be set together so the shown text and the stored id agree.
                spTemporaryAddress01Country!!.setSelectedItem(CommonUtil.countryList.filter { it.mValue == "GLOBAL" }[0].mName)
                spTemporaryAddress01Country!!.setTag(CommonUtil.countryList.filter { it.mValue == "GLOBAL" }[0].mValue)
            } else {
                // Shows the display name for the stored country and keeps the raw stored value in
                // the tag.
                spTemporaryAddress01Country!!.setSelectedItem(CommonUtil.getValueForCountrySpinner(mPetModel?.temporary_address_01?.temp_address_country))
                spTemporaryAddress01Country!!.setTag(mPetModel?.temporary_address_01?.temp_address_country)
            }

            //AdvSpinner prov of origin
            if (CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_01?.temp_address_province_id) == "") {
                Companion.updateProvinceOfOrigin(spTemporaryAddress01Province, true, etTemporaryAddress01CustomProvince)
            } else {
                // Updated with the matched province name before it is selected, so the item is
                // available to select on the next line.
                Companion.updateProvinceOfOrigin(spTemporaryAddress01Province, true, etTemporaryAddress01CustomProvince, CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_01?.temp_address_province_id))
                spTemporaryAddress01Province!!.setSelectedItem(CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_01?.temp_address_province_id))
                // The tag holds the stored province id, not the display name shown in the spinner.
                spTemporaryAddress01Province!!.setTag(mPetModel?.temporary_address_01?.temp_address_province_id)
            }

            // The container is made visible in both branches, so all three sections are always
            // shown.
            requireView().findViewById<LinearLayoutCompat>(R.id.llTemporaryAddress01Container).visibility = View.VISIBLE
        } else {
            //1. Edit Text
            //Valid From
            if (mPetModel?.temporary_address_01_approved != null)
                // The approved branch runs even when mPetModel itself is null. In that case every
                // lookup below yields null, and the text fields fall back to "".
                etTemporaryAddress01FromDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_01_approved?.temp_address_fdate)
            else
                etTemporaryAddress01FromDate!!.text = ""

            //Valid To
            if (mPetModel?.temporary_address_01_approved?.temp_address_edate != null)
                etTemporaryAddress01ToDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_01_approved?.temp_address_edate)
            else
                etTemporaryAddress01ToDate!!.text = ""


            //Contact Name
            etTemporaryAddress01ContactName!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_contact_name ?: "")
            //Contact ISD
            isd_temp_address_spin_01!!.setCountryForNameCode(mPetModel?.temporary_address_01_approved?.temp_address_contact_number_isd ?: "")
            //Contact Number
            etTemporaryAddress01ContactPhone!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_contact_number ?: "")
            //Contact Email
            etTemporaryAddress01ContactEmail!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_email ?: "")
            //Street
            etTemporaryAddress01Street!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_street ?: "")
            //Suburb
            etTemporaryAddress01Suburb!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_suburb ?: "")
            //Town/City
            etTemporaryAddress01TownCity!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_town ?: "")
            //Area Code
            etTemporaryAddress01AreaCode!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_code ?: "")
            //Custom Province
            etTemporaryAddress01CustomProvince!!.setText(mPetModel?.temporary_address_01_approved?.temp_address_cust_province ?: "")

            //2. Country Spinner
            spTemporaryAddress01Country!!.setSelectedItem(CommonUtil.getValueForCountrySpinner(mPetModel?.temporary_address_01_approved?.temp_address_country))
            spTemporaryAddress01Country!!.setTag(mPetModel?.temporary_address_01_approved?.temp_address_country)

            //AdvSpinner prov of origin
            Companion.updateProvinceOfOrigin(spTemporaryAddress01Province, true, etTemporaryAddress01CustomProvince, CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_01_approved?.temp_address_province_id))
            spTemporaryAddress01Province!!.setSelectedItem(CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_01_approved?.temp_address_province_id))
            spTemporaryAddress01Province!!.setTag(mPetModel?.temporary_address_01_approved?.temp_address_province_id)

            requireView().findViewById<LinearLayoutCompat>(R.id.llTemporaryAddress01Container).visibility = View.VISIBLE
        }

        //Temp Location 02
        //Check Temporary Address 02
        if (mPetModel?.temporary_address_02 != null) {
            //1. Edit Text
            //Valid From
            if (mPetModel?.temporary_address_02?.temp_address_fdate != null)
                etTemporaryAddress02FromDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_02?.temp_address_fdate)
            else
                etTemporaryAddress02FromDate!!.text = ""

            //Valid To
            if (mPetModel?.temporary_address_02?.temp_address_edate != null)
                etTemporaryAddress02ToDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_02?.temp_address_edate)
            else
                etTemporaryAddress02ToDate!!.text = ""

            //Contact Name
            etTemporaryAddress02ContactName!!.setText(mPetModel?.temporary_address_02?.temp_address_contact_name ?: "")
            //Contact ISD
            isd_temp_address_spin_02!!.setCountryForNameCode(mPetModel?.temporary_address_02?.temp_address_contact_number_isd ?: "")
            //Contact Number
            etTemporaryAddress02ContactPhone!!.setText(mPetModel?.temporary_address_02?.temp_address_contact_number ?: "")
            //Contact Email
            etTemporaryAddress02ContactEmail!!.setText(mPetModel?.temporary_address_02?.temp_address_email ?: "")
            //Street
            etTemporaryAddress02Street!!.setText(mPetModel?.temporary_address_02?.temp_address_street ?: "")
            //Suburb
            etTemporaryAddress02Suburb!!.setText(mPetModel?.temporary_address_02?.temp_address_suburb ?: "")
            //Town/City
            etTemporaryAddress02TownCity!!.setText(mPetModel?.temporary_address_02?.temp_address_town ?: "")
            //Area Code
            etTemporaryAddress02AreaCode!!.setText(mPetModel?.temporary_address_02?.temp_address_code ?: "")
            //Custom Province
            etTemporaryAddress02CustomProvince!!.setText(mPetModel?.temporary_address_02?.temp_address_cust_province ?: "")


            //2. Country Spinner
            if (!CommonUtil.checkIfNotNull(mPetModel?.temporary_address_02?.temp_address_country)
                    || CommonUtil.checkIfNotNull(mPetModel?.temporary_address_02?.temp_address_country) && mPetModel?.temporary_address_02?.temp_address_country.equals("GLOBAL")) {
                spTemporaryAddress02Country!!.setSelectedItem(CommonUtil.countryList.filter { it.mValue == "GLOBAL" }[0].mName)
                spTemporaryAddress02Country!!.setTag(CommonUtil.countryList.filter { it.mValue == "GLOBAL" }[0].mValue)
            } else {
                spTemporaryAddress02Country!!.setSelectedItem(CommonUtil.getValueForCountrySpinner(mPetModel?.temporary_address_02?.temp_address_country))
                spTemporaryAddress02Country!!.setTag(mPetModel?.temporary_address_02?.temp_address_country)
            }

            //AdvSpinner prov of origin
            if (CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_02?.temp_address_province_id) == "") {
                Companion.updateProvinceOfOrigin(spTemporaryAddress02Province, true, etTemporaryAddress02CustomProvince)
            } else {
                Companion.updateProvinceOfOrigin(spTemporaryAddress02Province, true, etTemporaryAddress02CustomProvince, CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_02?.temp_address_province_id))
                spTemporaryAddress02Province!!.setSelectedItem(CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_02?.temp_address_province_id))
                spTemporaryAddress02Province!!.setTag(mPetModel?.temporary_address_02?.temp_address_province_id)
            }

            requireView().findViewById<LinearLayoutCompat>(R.id.llTemporaryAddress02Container).visibility = View.VISIBLE
        } else {
            //1. Edit Text
            //Valid From
            if (mPetModel?.temporary_address_02_approved != null)
                etTemporaryAddress02FromDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_02_approved?.temp_address_fdate)
            else
                etTemporaryAddress02FromDate!!.text = ""

            //Valid To
            if (mPetModel?.temporary_address_02_approved?.temp_address_edate != null)
                etTemporaryAddress02ToDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_02_approved?.temp_address_edate)
            else
                etTemporaryAddress02ToDate!!.text = ""



            //Contact Name
            etTemporaryAddress02ContactName!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_contact_name ?: "")
            //Contact ISD
            isd_temp_address_spin_02!!.setCountryForNameCode(mPetModel?.temporary_address_02_approved?.temp_address_contact_number_isd ?: "")
            //Contact Number
            etTemporaryAddress02ContactPhone!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_contact_number ?: "")
            //Contact Email
            etTemporaryAddress02ContactEmail!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_email ?: "")
            //Street
            etTemporaryAddress02Street!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_street ?: "")
            //Suburb
            etTemporaryAddress02Suburb!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_suburb ?: "")
            //Town/City
            etTemporaryAddress02TownCity!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_town ?: "")
            //Area Code
            etTemporaryAddress02AreaCode!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_code ?: "")
            //Custom Province
            etTemporaryAddress02CustomProvince!!.setText(mPetModel?.temporary_address_02_approved?.temp_address_cust_province ?: "")

            //2. Country Spinner
            spTemporaryAddress02Country!!.setSelectedItem(CommonUtil.getValueForCountrySpinner(mPetModel?.temporary_address_02_approved?.temp_address_country))
            spTemporaryAddress02Country!!.setTag(mPetModel?.temporary_address_02_approved?.temp_address_country)

            //AdvSpinner prov of origin
            Companion.updateProvinceOfOrigin(spTemporaryAddress02Province, true, etTemporaryAddress02CustomProvince, CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_02_approved?.temp_address_province_id))
            spTemporaryAddress02Province!!.setSelectedItem(CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_02_approved?.temp_address_province_id))
            spTemporaryAddress02Province!!.setTag(mPetModel?.temporary_address_02_approved?.temp_address_province_id)

            requireView().findViewById<LinearLayoutCompat>(R.id.llTemporaryAddress02Container).visibility = View.VISIBLE
        }

        //Temp Location 03
        //Check Temporary Address 03
        if (mPetModel?.temporary_address_03 != null) {
            //1. Edit Text
            //Valid From
            if (mPetModel?.temporary_address_03?.temp_address_fdate != null)
                etTemporaryAddress03FromDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_03?.temp_address_fdate)
            else
                etTemporaryAddress03FromDate!!.text = ""

            //Valid To
            if (mPetModel?.temporary_address_03?.temp_address_edate != null)
                etTemporaryAddress03ToDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_03?.temp_address_edate)
            else
                etTemporaryAddress03ToDate!!.text = ""

            //Contact Name
            etTemporaryAddress03ContactName!!.setText(mPetModel?.temporary_address_03?.temp_address_contact_name ?: "")
            //Contact ISD
            isd_temp_address_spin_03!!.setCountryForNameCode(mPetModel?.temporary_address_03?.temp_address_contact_number_isd ?: "")
            //Contact Number
            etTemporaryAddress03ContactPhone!!.setText(mPetModel?.temporary_address_03?.temp_address_contact_number ?: "")
            //Contact Email
            etTemporaryAddress03ContactEmail!!.setText(mPetModel?.temporary_address_03?.temp_address_email ?: "")
            //Street
            etTemporaryAddress03Street!!.setText(mPetModel?.temporary_address_03?.temp_address_street ?: "")
            //Suburb
            etTemporaryAddress03Suburb!!.setText(mPetModel?.temporary_address_03?.temp_address_suburb ?: "")
            //Town/City
            etTemporaryAddress03TownCity!!.setText(mPetModel?.temporary_address_03?.temp_address_town ?: "")
            //Area Code
            etTemporaryAddress03AreaCode!!.setText(mPetModel?.temporary_address_03?.temp_address_code ?: "")
            //Custom Province
            etTemporaryAddress03CustomProvince!!.setText(mPetModel?.temporary_address_03?.temp_address_cust_province ?: "")


            //2. Country Spinner
            if (!CommonUtil.checkIfNotNull(mPetModel?.temporary_address_03?.temp_address_country)
                    || CommonUtil.checkIfNotNull(mPetModel?.temporary_address_03?.temp_address_country) && mPetModel?.temporary_address_03?.temp_address_country.equals("GLOBAL")) {
                // Same "GLOBAL" fallback as in section 01, with "" if the entry's name or value is
                // null.
                spTemporaryAddress03Country!!.setSelectedItem(CommonUtil.countryList.filter { it.mValue == "GLOBAL" }[0].mName?: "")
                spTemporaryAddress03Country!!.setTag(CommonUtil.countryList.filter { it.mValue == "GLOBAL" }[0].mValue?: "")
            } else {
                spTemporaryAddress03Country!!.setSelectedItem(CommonUtil.getValueForCountrySpinner(mPetModel?.temporary_address_03?.temp_address_country))
                spTemporaryAddress03Country!!.setTag(mPetModel?.temporary_address_03?.temp_address_country)
            }

            //AdvSpinner prov of origin
            if (CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_03?.temp_address_province_id) == "") {
                Companion.updateProvinceOfOrigin(spTemporaryAddress03Province, true, etTemporaryAddress03CustomProvince)
            } else {
                Companion.updateProvinceOfOrigin(spTemporaryAddress03Province, true, etTemporaryAddress03CustomProvince, CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_03?.temp_address_province_id))
                spTemporaryAddress03Province!!.setSelectedItem(CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_03?.temp_address_province_id))
                spTemporaryAddress03Province!!.setTag(mPetModel?.temporary_address_03?.temp_address_province_id)
            }

            requireView().findViewById<LinearLayoutCompat>(R.id.llTemporaryAddress03Container).visibility = View.VISIBLE
        } else {
            //1. Edit Text
            //Valid From
            if (mPetModel?.temporary_address_03_approved != null)
                etTemporaryAddress03FromDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_03_approved?.temp_address_fdate)
            else
                etTemporaryAddress03FromDate!!.text = ""


            //Valid To
            if (mPetModel?.temporary_address_03_approved?.temp_address_edate != null)
                etTemporaryAddress03ToDate!!.text = CommonUtil.formatDateToBeUsed(mPetModel?.temporary_address_03_approved?.temp_address_edate)
            else
                etTemporaryAddress03ToDate!!.text = ""


            //Contact Name
            etTemporaryAddress03ContactName!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_contact_name ?: "")
            //Contact ISD
            isd_temp_address_spin_03!!.setCountryForNameCode(mPetModel?.temporary_address_03_approved?.temp_address_contact_number_isd ?: "")
            //Contact Number
            etTemporaryAddress03ContactPhone!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_contact_number ?: "")
            //Contact Email
            etTemporaryAddress03ContactEmail!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_email ?: "")
            //Street
            etTemporaryAddress03Street!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_street ?: "")
            //Suburb
            etTemporaryAddress03Suburb!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_suburb ?: "")
            //Town/City
            etTemporaryAddress03TownCity!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_town ?: "")
            //Area Code
            etTemporaryAddress03AreaCode!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_code ?: "")
            //Custom Province
            etTemporaryAddress03CustomProvince!!.setText(mPetModel?.temporary_address_03_approved?.temp_address_cust_province ?: "")

            //2. Country Spinner
            spTemporaryAddress03Country!!.setSelectedItem(CommonUtil.getValueForCountrySpinner(mPetModel?.temporary_address_03_approved?.temp_address_country))
            spTemporaryAddress03Country!!.setTag(mPetModel?.temporary_address_03_approved?.temp_address_country)

            //AdvSpinner prov of origin
            Companion.updateProvinceOfOrigin(spTemporaryAddress03Province, true, etTemporaryAddress03CustomProvince, CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_03_approved?.temp_address_province_id))
            spTemporaryAddress03Province!!.setSelectedItem(CommonUtil.getValueForProvinceOfOriginSpinner(mPetModel?.temporary_address_03_approved?.temp_address_province_id))
            spTemporaryAddress03Province!!.setTag(mPetModel?.temporary_address_03_approved?.temp_address_province_id)

            requireView().findViewById<LinearLayoutCompat>(R.id.llTemporaryAddress03Container).visibility = View.VISIBLE
        }
    }

    /**
     * Opens a date picker for whichever date field was tapped. A null view or an unlisted id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etTemporaryAddress01FromDate -> {
                // The field's current text is passed as the starting date, and the current time as
                // the calendar. The trailing null is passed unchanged to showDatePicker.
                Companion.showDatePicker(requireActivity(), DateFormatUtil.DatePattern.NORMAL_PATTERN,
                        object : Companion.OnDateSelectedListener {
                            override fun onDateSelected(date: Date) {
                                // The picked date is written in NORMAL_PATTERN. Picking a date
                                // also hides that field's "missing date" error.
                                etTemporaryAddress01FromDate!!.text = DateFormatUtil.getFormattedDate(date, DateFormatUtil.DatePattern.NORMAL_PATTERN)
                                tvErrorTemporaryAddress01FromDate!!.visibility = View.GONE
                            }
                        }, etTemporaryAddress01FromDate!!.text.toString().trim(), Calendar.getInstance(), null)
            }
            R.id.etTemporaryAddress01ToDate -> {
                Companion.showDatePicker(requireActivity(), DateFormatUtil.DatePattern.NORMAL_PATTERN,
                        object : Companion.OnDateSelectedListener {
                            override fun onDateSelected(date: Date) {
                                etTemporaryAddress01ToDate!!.text = DateFormatUtil.getFormattedDate(date, DateFormatUtil.DatePattern.NORMAL_PATTERN)
                                tvErrorTemporaryAddress01ToDate!!.visibility = View.GONE
                            }
                        }, etTemporaryAddress01ToDate!!.text.toString().trim(), Calendar.getInstance(), null)
            }

            R.id.etTemporaryAddress02FromDate -> {
                Companion.showDatePicker(requireActivity(), DateFormatUtil.DatePattern.NORMAL_PATTERN,
                        object : Companion.OnDateSelectedListener {
                            override fun onDateSelected(date: Date) {
                                etTemporaryAddress02FromDate!!.text = DateFormatUtil.getFormattedDate(date, DateFormatUtil.DatePattern.NORMAL_PATTERN)
                                tvErrorTemporaryAddress02FromDate!!.visibility = View.GONE
                            }
                        }, etTemporaryAddress02FromDate!!.text.toString().trim(), Calendar.getInstance(), null)
            }
            R.id.etTemporaryAddress02ToDate -> {
                Companion.showDatePicker(requireActivity(), DateFormatUtil.DatePattern.NORMAL_PATTERN,
                        object : Companion.OnDateSelectedListener {
                            override fun onDateSelected(date: Date) {
                                etTemporaryAddress02ToDate!!.text = DateFormatUtil.getFormattedDate(date, DateFormatUtil.DatePattern.NORMAL_PATTERN)
                                tvErrorTemporaryAddress02ToDate!!.visibility = View.GONE
                            }
                        }, etTemporaryAddress02ToDate!!.text.toString().trim(), Calendar.getInstance(), null)
            }

            R.id.etTemporaryAddress03FromDate -> {
                Companion.showDatePicker(requireActivity(), DateFormatUtil.DatePattern.NORMAL_PATTERN,
                        object : Companion.OnDateSelectedListener {
                            override fun onDateSelected(date: Date) {
                                etTemporaryAddress03FromDate!!.text = DateFormatUtil.getFormattedDate(date, DateFormatUtil.DatePattern.NORMAL_PATTERN)
                                tvErrorTemporaryAddress03FromDate!!.visibility = View.GONE
                            }
                        }, etTemporaryAddress03FromDate!!.text.toString().trim(), Calendar.getInstance(), null)
            }
            R.id.etTemporaryAddress03ToDate -> {
                Companion.showDatePicker(requireActivity(), DateFormatUtil.DatePattern.NORMAL_PATTERN,
                        object : Companion.OnDateSelectedListener {
                            override fun onDateSelected(date: Date) {
                                etTemporaryAddress03ToDate!!.text = DateFormatUtil.getFormattedDate(date, DateFormatUtil.DatePattern.NORMAL_PATTERN)
                                tvErrorTemporaryAddress03ToDate!!.visibility = View.GONE
                            }
                        }, etTemporaryAddress03ToDate!!.text.toString().trim(), Calendar.getInstance(), null)
            }
        }
    }

    /**
     * Builds the upload model from all three address sections. It returns null as soon as any
     * section that has data lacks a from or to date. All three sections are still checked, so
     * every missing-date error is shown in one pass. Once the model is null, later sections show
     * their errors but add nothing.
     */
    private fun validateInputs(): UpdatePetModel? {
        clearErrors()

        // Kept nullable on purpose, because a null result is how callers learn that validation
        // failed.
        var model: UpdatePetModel? = UpdatePetModel()

        if (mPetModel != null) {
            // The token is copied only when a selected pet exists. With no pet, the model is sent
            // without it.
            model?.pet_update_token = mPetModel!!.petUpdateToken
        }

        // Marks this model as a temporary-address update, whatever the sections contain.
        model?.isUpdatingPetTemporaryAddress = true


        //TEMPORARY ADDRESS
        //1
        val temp_address_01_valid_from = etTemporaryAddress01FromDate!!.text.toString().trim { it <= ' ' }
        val temp_address_01_valid_to = etTemporaryAddress01ToDate!!.text.toString().trim { it <= ' ' }
        // The contact, address and province text is sent as entered. Only the two dates are
        // required once a section is started.
        val temp_address_01_contact_name = etTemporaryAddress01ContactName!!.text.toString().trim { it <= ' ' }
        val temp_address_01_contact_email = etTemporaryAddress01ContactEmail!!.text.toString().trim { it <= ' ' }
        val temp_address_01_contact_phone = etTemporaryAddress01ContactPhone!!.text.toString().trim { it <= ' ' }
        val temp_address_01_street = etTemporaryAddress01Street!!.text.toString().trim { it <= ' ' }
        val temp_address_01_suburb = etTemporaryAddress01Suburb!!.text.toString().trim { it <= ' ' }
        val temp_address_01_town_city = etTemporaryAddress01TownCity!!.text.toString().trim { it <= ' ' }
        val temp_address_01_area_code = etTemporaryAddress01AreaCode!!.text.toString().trim { it <= ' ' }
        // Country and province come from the spinners, not from edit texts, so they are read
        // through the helpers rather than trimmed.
        val temp_address_01_country = getSelectedCountryValueId(spTemporaryAddress01Country)
        val temp_address_01_province = getSelectedProvinceValueId(spTemporaryAddress01Province)
        val temp_address_01_custom_province = etTemporaryAddress01CustomProvince!!.text.toString().trim { it <= ' ' }

        //2
        val temp_address_02_valid_from = etTemporaryAddress02FromDate!!.text.toString().trim { it <= ' ' }
        val temp_address_02_valid_to = etTemporaryAddress02ToDate!!.text.toString().trim { it <= ' ' }
        val temp_address_02_contact_name = etTemporaryAddress02ContactName!!.text.toString().trim { it <= ' ' }
        val temp_address_02_contact_email = etTemporaryAddress02ContactEmail!!.text.toString().trim { it <= ' ' }
        val temp_address_02_contact_phone = etTemporaryAddress02ContactPhone!!.text.toString().trim { it <= ' ' }
        val temp_address_02_street = etTemporaryAddress02Street!!.text.toString().trim { it <= ' ' }
        val temp_address_02_suburb = etTemporaryAddress02Suburb!!.text.toString().trim { it <= ' ' }
        val temp_address_02_town_city = etTemporaryAddress02TownCity!!.text.toString().trim { it <= ' ' }
        val temp_address_02_area_code = etTemporaryAddress02AreaCode!!.text.toString().trim { it <= ' ' }
        val temp_address_02_country = getSelectedCountryValueId(spTemporaryAddress02Country)
        val temp_address_02_province = getSelectedProvinceValueId(spTemporaryAddress02Province)
        val temp_address_02_custom_province = etTemporaryAddress02CustomProvince!!.text.toString().trim { it <= ' ' }

        //3
        val temp_address_03_valid_from = etTemporaryAddress03FromDate!!.text.toString().trim { it <= ' ' }
        val temp_address_03_valid_to = etTemporaryAddress03ToDate!!.text.toString().trim { it <= ' ' }
        val temp_address_03_contact_name = etTemporaryAddress03ContactName!!.text.toString().trim { it <= ' ' }
        val temp_address_03_contact_email = etTemporaryAddress03ContactEmail!!.text.toString().trim { it <= ' ' }
        val temp_address_03_contact_phone = etTemporaryAddress03ContactPhone!!.text.toString().trim { it <= ' ' }
        val temp_address_03_street = etTemporaryAddress03Street!!.text.toString().trim { it <= ' ' }
        val temp_address_03_suburb = etTemporaryAddress03Suburb!!.text.toString().trim { it <= ' ' }
        val temp_address_03_town_city = etTemporaryAddress03TownCity!!.text.toString().trim { it <= ' ' }
        val temp_address_03_area_code = etTemporaryAddress03AreaCode!!.text.toString().trim { it <= ' ' }
        val temp_address_03_country = getSelectedCountryValueId(spTemporaryAddress03Country)
        val temp_address_03_province = getSelectedProvinceValueId(spTemporaryAddress03Province)
        val temp_address_03_custom_province = etTemporaryAddress03CustomProvince!!.text.toString().trim { it <= ' ' }

        // Set before any section is validated, so the list is attached whenever a non-null model
        // is returned. That includes the case where no section has data.
        model?.alsoUpdateList = SelectedPetData.list

        //Temporary address
        //01
        if (isAnyValueEntered(temp_address_01_valid_from, temp_address_01_valid_to, temp_address_01_contact_name, temp_address_01_contact_email, temp_address_01_contact_phone,
                        temp_address_01_area_code, temp_address_01_street, temp_address_01_suburb, temp_address_01_town_city, temp_address_01_country, temp_address_01_province, temp_address_01_custom_province)) {
            // Set only while the model is still non-null. After an earlier section fails, the safe
            // call skips this assignment.
            model?.isAnyValueEntered = true

            if (!CommonUtil.checkIfNotNull(temp_address_01_valid_from)) {
                tvErrorTemporaryAddress01FromDate!!.visibility = View.VISIBLE
                // Nulling the model rather than returning early lets sections 02 and 03 still be
                // checked. Their date errors become visible in the same pass.
                model = null
            }
            if (!CommonUtil.checkIfNotNull(temp_address_01_valid_to)) {
                tvErrorTemporaryAddress01ToDate!!.visibility = View.VISIBLE
                model = null
            }

            // Only reached with a non-null model if no earlier section failed its date check. So a
            // failure in section 01 also keeps sections 02 and 03 out of the list.
            if (model != null) {
                val addressModel = UpdatePetModel.UpdateTemporaryAddressModel()

                // Dates are re-encoded with PATTERN7 for upload. The field text itself stays in
                // display form.
                addressModel.temp_address_fdate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_01_valid_from, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_edate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_01_valid_to, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_contact_name = temp_address_01_contact_name
                addressModel.temp_address_email = temp_address_01_contact_email
                // The ISD is read from the picker, not from a text field, so it is saved even when
                // the phone field is empty.
                addressModel.temp_address_contact_number_isd = isd_temp_address_spin_01!!.selectedCountryCode
                addressModel.temp_address_contact_number = temp_address_01_contact_phone
                addressModel.temp_address_street = temp_address_01_street
                addressModel.temp_address_suburb = temp_address_01_suburb
                addressModel.temp_address_town = temp_address_01_town_city
                addressModel.temp_address_code = temp_address_01_area_code
                addressModel.temp_address_country = temp_address_01_country
                addressModel.temp_address_province_id = temp_address_01_province
                addressModel.temp_address_cust_province = temp_address_01_custom_province
                // Sections are added in order 01, 02, 03. A skipped section leaves no gap, so list
                // positions don't map to section numbers.
                model.temporaryAddressList.add(addressModel)
            }
        }

        //02
        if (isAnyValueEntered(temp_address_02_valid_from, temp_address_02_valid_to, temp_address_02_contact_name, temp_address_02_contact_email, temp_address_02_contact_phone,
                        temp_address_02_area_code, temp_address_02_street, temp_address_02_suburb, temp_address_02_town_city, temp_address_02_country, temp_address_02_province, temp_address_02_custom_province)) {
            model?.isAnyValueEntered = true

            // Same date rule as section 01. Both dates are required once any value in the section
            // is entered.
            if (!CommonUtil.checkIfNotNull(temp_address_02_valid_from)) {
                tvErrorTemporaryAddress02FromDate!!.visibility = View.VISIBLE
                model = null
            }
            if (!CommonUtil.checkIfNotNull(temp_address_02_valid_to)) {
                tvErrorTemporaryAddress02ToDate!!.visibility = View.VISIBLE
                model = null
            }

            if (model != null) {
                val addressModel = UpdatePetModel.UpdateTemporaryAddressModel()

                addressModel.temp_address_fdate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_02_valid_from, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_edate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_02_valid_to, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_contact_name = temp_address_02_contact_name
                addressModel.temp_address_email = temp_address_02_contact_email
                addressModel.temp_address_contact_number = temp_address_02_contact_phone
                addressModel.temp_address_contact_number_isd = isd_temp_address_spin_02!!.selectedCountryCode
                addressModel.temp_address_street = temp_address_02_street
                addressModel.temp_address_suburb = temp_address_02_suburb
                addressModel.temp_address_town = temp_address_02_town_city
                addressModel.temp_address_code = temp_address_02_area_code
                addressModel.temp_address_country = temp_address_02_country
                addressModel.temp_address_province_id = temp_address_02_province
                addressModel.temp_address_cust_province = temp_address_02_custom_province
                model.temporaryAddressList.add(addressModel)
            }
        }

        //03
        if (isAnyValueEntered(temp_address_03_valid_from, temp_address_03_valid_to, temp_address_03_contact_name, temp_address_03_contact_email, temp_address_03_contact_phone,
                        temp_address_03_area_code, temp_address_03_street, temp_address_03_suburb, temp_address_03_town_city, temp_address_03_country, temp_address_03_province, temp_address_03_custom_province)) {
            model?.isAnyValueEntered = true

            // Same date rule as section 01 for the third section.
            if (!CommonUtil.checkIfNotNull(temp_address_03_valid_from)) {
                tvErrorTemporaryAddress03FromDate!!.visibility = View.VISIBLE
                model = null
            }
            if (!CommonUtil.checkIfNotNull(temp_address_03_valid_to)) {
                tvErrorTemporaryAddress03ToDate!!.visibility = View.VISIBLE
                model = null
            }

            if (model != null) {
                val addressModel = UpdatePetModel.UpdateTemporaryAddressModel()

                addressModel.temp_address_fdate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_03_valid_from, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_edate = DateFormatUtil.getFormattedDateToUPLOAD(temp_address_03_valid_to, DateFormatUtil.DatePattern.PATTERN7)
                addressModel.temp_address_contact_name = temp_address_03_contact_name
                addressModel.temp_address_email = temp_address_03_contact_email
                addressModel.temp_address_contact_number = temp_address_03_contact_phone
                addressModel.temp_address_contact_number_isd = isd_temp_address_spin_03!!.selectedCountryCode
                addressModel.temp_address_street = temp_address_03_street
                addressModel.temp_address_suburb = temp_address_03_suburb
                addressModel.temp_address_town = temp_address_03_town_city
                addressModel.temp_address_code = temp_address_03_area_code
                addressModel.temp_address_country = temp_address_03_country
                addressModel.temp_address_province_id = temp_address_03_province
                addressModel.temp_address_cust_province = temp_address_03_custom_province
                model.temporaryAddressList.add(addressModel)
            }
        }

        // A non-null model with an empty list means no section had any data.
        return model
    }

    /**
     * True if at least one argument passes CommonUtil.checkIfNotNull. Every argument is checked,
     * with no early exit. With no arguments it returns false.
     */
    private fun isAnyValueEntered(vararg strs: String?): Boolean {
        var foundNonEmpty = false
        for (str in strs) {
            if (CommonUtil.checkIfNotNull(str)) {
                foundNonEmpty = true
            }
        }

        return foundNonEmpty
    }

    /**
     * Hides all six date-error labels. It is called at the start of both filling and validating,
     * so only current errors are shown.
     */
    private fun clearErrors() {
        //01
        tvErrorTemporaryAddress01FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress01ToDate!!.visibility = View.GONE

        //02
        tvErrorTemporaryAddress02FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress02ToDate!!.visibility = View.GONE

        //03
        tvErrorTemporaryAddress03FromDate!!.visibility = View.GONE
        tvErrorTemporaryAddress03ToDate!!.visibility = View.GONE
    }

}
