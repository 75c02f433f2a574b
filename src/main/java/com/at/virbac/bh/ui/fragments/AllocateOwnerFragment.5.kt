package com.at.virbac.bh.ui.fragments

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.font.TextViewMedium
import com.hbb20.CountryCodePicker
import java.text.SimpleDateFormat
import java.util.Calendar

class AllocateOwnerFragment : Fragment(), View.OnClickListener {

    private lateinit var etRegPetPoStep101ChipDetailsRegisteredDate: AppCompatEditText

    companion object {
        /**
         * Both flags start true, so vet and welfare fields stay locked until a flag is cleared.
         * Being in the companion, they and these views are shared by every instance of this
         * fragment.
         */
        private var isVetDetailsReadOnly = true
        private var isWelfareDetailsReadOnly = true

        /**
         * Must be assigned before handleVetInfo or handleWelfareInfo runs, or access throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var etVetPracticeName: AppCompatEditText
        private lateinit var etVetPractiseNumber: AppCompatEditText
        private lateinit var vetPractiseISDDaytime: CountryCodePicker
        private lateinit var etVetPractisePhoneDaytime: AppCompatEditText

        private lateinit var etWelfareName: AppCompatEditText
        private lateinit var etWelfareNpoNumber: AppCompatEditText
        private lateinit var welfareISDDaytime: CountryCodePicker
        private lateinit var etWelfarePhoneDaytime: AppCompatEditText

    }

    private fun setRegisteredDate() {
        // Uses the device's current time with zero-padded day and month and a four-digit year.
        val date = SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().time)
        etRegPetPoStep101ChipDetailsRegisteredDate.setText(date)
    }

    private fun handleFields() {
        // requireView throws IllegalStateException if called before the view is created or after
        // it is destroyed.
        CommonUtil.setReadOnly(requireView().findViewById<View>(R.id.et_microchip_number) as EditText, true)
        requireView().findViewById<ImageView>(R.id.iv_clear_chip).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.btn_scan_chip_barcode).visibility = View.GONE
        requireView().findViewById<TextViewMedium>(R.id.btn_po_register_pet_go_to_step3).visibility = View.GONE
    }

    private fun handleVetInfo() {
        CommonUtil.setReadOnly(etVetPracticeName, isVetDetailsReadOnly, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        CommonUtil.setReadOnly(etVetPractiseNumber, isVetDetailsReadOnly, InputType.TYPE_CLASS_TEXT)
        // The country picker is not an EditText, so it is locked by disabling clicks instead.
        vetPractiseISDDaytime.isClickable = !isVetDetailsReadOnly
        CommonUtil.setReadOnly(etVetPractisePhoneDaytime, isVetDetailsReadOnly, InputType.TYPE_CLASS_PHONE)
    }

    private fun handleWelfareInfo() {
        CommonUtil.setReadOnly(etWelfareName, isWelfareDetailsReadOnly, InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        CommonUtil.setReadOnly(etWelfareNpoNumber, isWelfareDetailsReadOnly, InputType.TYPE_CLASS_TEXT)
        welfareISDDaytime.isClickable = !isWelfareDetailsReadOnly
        CommonUtil.setReadOnly(etWelfarePhoneDaytime, isWelfareDetailsReadOnly, InputType.TYPE_CLASS_PHONE)
    }
}
