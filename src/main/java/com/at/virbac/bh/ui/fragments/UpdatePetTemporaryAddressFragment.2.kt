package com.at.virbac.bh.ui.fragments

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.CountryModelData
import com.at.virbac.bh.data.ProvinceModelData
import com.at.virbac.bh.helper.CircularProgressBar
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.glide.GlideImageLoader
import com.at.virbac.bh.listeners.SelectPetListener
import com.at.virbac.bh.model.PetModel
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.ViewUtil
import com.bumptech.glide.request.RequestOptions
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import java.util.ArrayList

class UpdatePetTemporaryAddressFragment : Fragment(), View.OnClickListener, SelectPetListener {
    enum class APICall {
        UPDATE_PET_DETAILS,
        GET_COUNTRY_LIST,
        GET_PROVINCE_LIST,
        GET_TEMPORARY_CONTACTS
    }

    private var imvPetImage: AppCompatImageView? = null
    private var isd_temp_address_spin_01: CountryCodePicker? = null
    private var isd_temp_address_spin_02: CountryCodePicker? = null
    private var isd_temp_address_spin_03: CountryCodePicker? = null
    private var mPetModel: PetModel? = null
    private var progressBar: CircularProgressBar? = null
    private var tvPetName: TextView? = null

    // Selection count per country spinner; the saved province is restored on the first selection
    private val countryMaterialSpinnerSelectionListenerCounter = IntArray(3) { 0 }

    /**
     * Switches the province input of address card `index` between a spinner and a free-text field,
     * based on the country chosen. `index` must be 0 to 2 to fit the three-slot counter.
     */
    private fun handleCountrySpinnerSelection(
        fragment: UpdatePetTemporaryAddressFragment,
        index: Int,
        etAddressProvince01LL: RelativeLayout,
        etAddressProvince01: AppCompatEditText,
        spinnerLayoutProvince01: RelativeLayout,
        ccspinAddressProvince01: MaterialSpinner,
        ownerCustomProvince: String,
        savedProvince: String?,
        materialSpinner: MaterialSpinner?, position: Int, id: Long, item: String
    ) {
        // The counter goes up before any check, so it reads 1 only on the first selection for this
        // spinner, normally the one made while loading saved data. Only that pass restores the
        // stored province; later user changes leave the province empty.
        fragment.countryMaterialSpinnerSelectionListenerCounter[index]++
        if (item == StringUtil.getStringFromResource(context!!, R.string.select_country)) {
            etAddressProvince01LL.visibility = View.GONE
            etAddressProvince01.setText("")
            etAddressProvince01.visibility = View.GONE
            spinnerLayoutProvince01.visibility = View.VISIBLE
            ccspinAddressProvince01.visibility = View.VISIBLE
            val mSelectProvinceList01: MutableList<String> =
                resources.getStringArray(R.array.spinner_placeholder_province).toMutableList()
            fragment.setMaterialSpinner(
                ccspinAddressProvince01,
                ArrayList(mSelectProvinceList01)
            )
        } else {
            val countryId = CountryModelData.getCountryIdFromName(item)
            // A name with no matching country id changes nothing, so the province views keep their
            // previous state.
            if (countryId != null) {
                val provinces = ProvinceModelData.getProvinceNameList(countryId, true)
                // With no province list for the country, free text is used instead of the spinner.
                if (provinces == null || provinces.size == 0) {
                    etAddressProvince01LL.visibility = View.VISIBLE
                    etAddressProvince01.setText("")
                    etAddressProvince01.visibility = View.VISIBLE
                    // Only the first selection refills the saved custom province. A later switch
                    // to such a country starts with an empty field.
                    if (fragment.countryMaterialSpinnerSelectionListenerCounter[index] == 1) {
                        etAddressProvince01.setText(ownerCustomProvince)
                    }
                    ccspinAddressProvince01.visibility = View.GONE
                    spinnerLayoutProvince01.visibility = View.GONE
                } else {
                    // The placeholder is inserted at index 0 before the list goes to the spinner.
                    // The indexOf below runs on the same list, so the saved name's index already
                    // allows for this shift.
                    provinces.add(
                        0,
                        StringUtil.getStringFromResource(context!!, R.string.select_province)
                    )
                    fragment.setMaterialSpinner(ccspinAddressProvince01, provinces)
                    ccspinAddressProvince01.visibility = View.VISIBLE
                    spinnerLayoutProvince01.visibility = View.VISIBLE
                    etAddressProvince01LL.visibility = View.GONE
                    etAddressProvince01.setText("")
                    etAddressProvince01.visibility = View.GONE
                    // Set the saved province name again inside spinner
                    if (fragment.countryMaterialSpinnerSelectionListenerCounter[index] == 1) {
                        if (savedProvince != null) {
                            // A saved name not in the list gives -1 from indexOf. Any exception
                            // from setSelectedIndex is only printed, so a bad saved value cannot
                            // stop the form from loading.
                            try {
                                ccspinAddressProvince01.setSelectedIndex(
                                    provinces.indexOf(
                                        savedProvince
                                    )
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    // Method to set spinners content
    private fun setMaterialSpinner(
        spinner: MaterialSpinner,
        aAllItems: ArrayList<String>,
        aHintString: String
    ) {
        SpinnerSet.setSpinner(context!!, spinner, aAllItems, aHintString)
    }

    // Method to set spinners content
    private fun setMaterialSpinner(
        spinner: MaterialSpinner,
        aAllItems: ArrayList<String>
    ) {
        // Same as the three-argument form, but with an empty hint.
        SpinnerSet.setSpinner(context!!, spinner, aAllItems, "")
    }

    // Method to set validator listeners
    private fun setEmailOrPhoneValidatorListeners(
        etEmail: AppCompatEditText?,
        etPhone: AppCompatEditText?,
        tvErrorEmail: TextView?,
        tvErrorPhone: TextView?
    ) {

        // Listeners are attached only when all four views exist. Otherwise the fields get no live
        // validation.
        if (etEmail != null && etPhone != null && tvErrorEmail != null && tvErrorPhone != null) {
            TextChangedListenerUtil.addAfterTextChanged(etEmail) { editable ->
                if (Validators.validateEmailAddress(
                        context,
                        editable.toString(),
                        tvErrorEmail
                    )
                ) {
                    // Either contact is enough. Once the email is valid and the phone is empty,
                    // the phone error is hidden.
                    if (!CommonUtil.checkIfNotNull(etPhone.text.toString().trim { it <= ' ' })) {
                        tvErrorPhone.visibility = View.GONE
                    }
                }
            }

            TextChangedListenerUtil.addAfterTextChanged(etPhone) { editable ->
                if (Validators.validateMobileNo(
                        context,
                        editable.toString(),
                        tvErrorPhone
                    )
                ) {
                    // Mirror of the email rule: a valid phone with an empty email hides the email
                    // error.
                    if (!CommonUtil.checkIfNotNull(etEmail.text.toString().trim { it <= ' ' })) {
                        tvErrorEmail.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Method to set validator on submit
    private fun setEmailOrPhoneValidatorOnSubmit(
        etEmail: AppCompatEditText?,
        etPhone: AppCompatEditText?,
        tvErrorEmail: TextView?,
        tvErrorPhone: TextView?
    ): Boolean {
        // Returns false whenever any of the four views is null, so the submit is blocked.
        if (etEmail != null && etPhone != null && tvErrorEmail != null && tvErrorPhone != null) {

            // trim with `<= ' '` also strips control characters, not just spaces.
            val emailID = etEmail.text.toString().trim { it <= ' ' }
            val phoneNo = etPhone.text.toString().trim { it <= ' ' }

            val isEmailValid = ValidatorUtil.isValidEmailAddress(emailID)
            val isPhoneValid = ValidatorUtil.isValidPhone(phoneNo)

            // Rule: at least one of email or phone is required, and each one that is filled must
            // be valid. Only the first failing check shows an error, so a bad email hides any
            // phone problem until the next submit.
            if (!CommonUtil.checkIfNotNull(emailID) && !CommonUtil.checkIfNotNull(phoneNo)) {
                tvErrorEmail.text =
                    StringUtil.getStringFromResource(context!!, R.string.please_enter_an_email_address)
                tvErrorEmail.visibility = View.VISIBLE
                tvErrorPhone.text =
                    StringUtil.getStringFromResource(context!!, R.string.please_enter_contact_phone)
                tvErrorPhone.visibility = View.VISIBLE
                return false

            } else if (CommonUtil.checkIfNotNull(emailID) && !isEmailValid) {
                tvErrorEmail.text = StringUtil.getStringFromResource(context!!, R.string.please_enter_a_valid_email_address)
                tvErrorEmail.visibility = View.VISIBLE
                return false

            } else if (CommonUtil.checkIfNotNull(phoneNo) && !isPhoneValid) {
                tvErrorPhone.text =
                    StringUtil.getStringFromResource(context!!, R.string.please_enter_valid_phone)
                tvErrorPhone.visibility = View.VISIBLE
                return false

            } else {
                return true
            }


        }
        return false
    }

    // Function to set data in UI
    private fun setPetUIData(petModel: PetModel?) {

        // A null model leaves the UI untouched and makes no contacts request.
        petModel?.let { petData ->
            tvPetName!!.text = petData.petName

            // The image load starts only when the URL passes checkIfNotNull. R.drawable.ic_pet_pic
            // is shown if loading fails.
            if (CommonUtil.checkIfNotNull(petData.firstImageUrl)) {
                GlideImageLoader.Builder(requireContext())
                    .imageview(imvPetImage)
                    .progress(progressBar)
                    .build()
                    .load(petData.firstImageUrl, RequestOptions().error(R.drawable.ic_pet_pic))
            }

            // The id comes from mPetModel, not the argument, so mPetModel must already be set when
            // this runs.
            callApi(
                APICall.GET_TEMPORARY_CONTACTS,
                RPCreator.getTemporaryContacts(mPetModel!!._pet_id)
            )
        }
    }

    // Functions to set collapsible cards
    private fun setCollapsibleCards(view: View) {

        // The three cards act as an accordion. Opening one hides the other two, and card 01 starts
        // open.
        val showHideIv01: ImageView = view.findViewById(R.id.show_hide_iv_01)
        val showHideFl01: FrameLayout = view.findViewById(R.id.show_hide_fl_01)
        val llDetails01: LinearLayout = view.findViewById(R.id.details_tv_ll1_01)
        val showHideIv02: ImageView = view.findViewById(R.id.show_hide_iv_02)
        val showHideFl02: FrameLayout = view.findViewById(R.id.show_hide_fl_02)
        val llDetails02: LinearLayout = view.findViewById(R.id.details_tv_ll1_02)
        val showHideIv03: ImageView = view.findViewById(R.id.show_hide_iv_03)
        val showHideFl03: FrameLayout = view.findViewById(R.id.show_hide_fl_03)
        val llDetails03: LinearLayout = view.findViewById(R.id.details_tv_ll1_03)

        // Set Initial State
        ViewUtil.setDrawableBackground(context, showHideIv01, R.drawable.ic_download_arrow_blue)
        llDetails01.visibility = View.VISIBLE

        val clickListener01 = { v: View ->
            if (llDetails01.visibility == View.VISIBLE) {

                // Collapse 01
                llDetails01.visibility = View.GONE
                ViewUtil.setDrawableBackground(context, showHideIv01, R.drawable.ic_arrow_right_blue)

            } else {

                // Expand 01
                llDetails01.visibility = View.VISIBLE

                // Collapse the other elements
                llDetails02.visibility = View.GONE
                llDetails03.visibility = View.GONE

                ViewUtil.setDrawableBackground(context, showHideIv01, R.drawable.ic_download_arrow_blue)
            }
        }

        // The arrow and its frame share one listener, so a tap on either toggles the same card.
        showHideIv01.setOnClickListener(clickListener01)
        showHideFl01.setOnClickListener(clickListener01)


        // Set Initial State
        ViewUtil.setDrawableBackground(context, showHideIv02, R.drawable.ic_arrow_right_blue)
        llDetails02.visibility = View.GONE

        val clickListener02 = { v: View ->
            if (llDetails02.visibility == View.VISIBLE) {

                // Collapse 02
                llDetails02.visibility = View.GONE
                ViewUtil.setDrawableBackground(context, showHideIv02, R.drawable.ic_arrow_right_blue)

            } else {

                // Expand 02
                llDetails02.visibility = View.VISIBLE

                // Collapse the other elements
                llDetails01.visibility = View.GONE
                llDetails03.visibility = View.GONE

                ViewUtil.setDrawableBackground(context, showHideIv02, R.drawable.ic_download_arrow_blue)
            }
        }

        showHideIv02.setOnClickListener(clickListener02)
        showHideFl02.setOnClickListener(clickListener02)


        // Set Initial State
        ViewUtil.setDrawableBackground(context, showHideIv03, R.drawable.ic_arrow_right_blue)
        llDetails03.visibility = View.GONE

        val clickListener03 = { v: View ->
            if (llDetails03.visibility == View.VISIBLE) {

                // Collapse 03
                llDetails03.visibility = View.GONE
                ViewUtil.setDrawableBackground(context, showHideIv03, R.drawable.ic_arrow_right_blue)

            } else {

                // Expand 03
                llDetails03.visibility = View.VISIBLE

                // Collapse the other elements
                llDetails01.visibility = View.GONE
                llDetails02.visibility = View.GONE

                ViewUtil.setDrawableBackground(context, showHideIv03, R.drawable.ic_download_arrow_blue)
            }
        }

        showHideIv03.setOnClickListener(clickListener03)
        showHideFl03.setOnClickListener(clickListener03)
    }

    // CCP Spinner Text style
    private fun setCCPTextStyle() {
        // Set Custom font family
        isd_temp_address_spin_01!!.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        isd_temp_address_spin_02!!.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
        isd_temp_address_spin_03!!.textView_selectedCountry.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
    }

}
