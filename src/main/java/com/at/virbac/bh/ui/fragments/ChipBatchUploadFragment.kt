/*
 * Lets a user type or scan a pet microchip number and submit it to the web service under the
 * action "pet/chip-batch-upload". onViewCreated binds the views, fills the vet or welfare section
 * from the session's user type and then attaches the listeners, in that order. The store button
 * runs validateInputs, which writes the trimmed chip number into the shared UserEnteredData
 * object, and then uploadChip, which reads it back for the request. onClick switches the vet or
 * welfare details between locked and editable, and saving them writes a VetWelModel into the same
 * shared object.
 */
package com.at.virbac.bh.ui.fragments

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.data.VetData
import com.at.virbac.bh.data.ViewHolderHelper
import com.at.virbac.bh.data.WelfareOrgData
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.model.VetWelModel
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewSemiBold
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.core.Observable

import org.json.JSONObject

/**
 * Also acts as the click listener for the edit-toggle rows registered in bindViews; onClick only
 * reacts to those two row ids.
 */
class ChipBatchUploadFragment : Fragment(), View.OnClickListener {
  /**
   * Run when the app-bar back row is tapped; it does nothing while unset.
   */
  var onClickBack: (() -> Unit)? = null
  var callbackVirbac: CallbackVirbac? = null
  /**
   * Assigned in onViewCreated, so onClick and the validators see null before the view exists.
   */
  private var mContext: Context? = null

  //  Chip Batch Upload
  private var ivClearChip: ImageView? = null
  private var chipBatchScrollView: ScrollView? = null
  private var etMicrochipNumbEr: AppCompatEditText? = null
  private var tvErrorEnterMicrochipNumber: TextViewMedium? = null
  private var btnScanChipBarcode: ImageView? = null
  private var mBtnStoreChip: TextViewMedium? = null

  //  Vet Practise
  var etVetPractiseNumber: AppCompatEditText? = null
  var etVetPracticeName: AppCompatEditText? = null
  var vetPractiseISDDaytime: CountryCodePicker? = null
  var etVetPractisePhoneDaytime: AppCompatEditText? = null
  private var tv_title_edit_vet: TextViewSemiBold? = null
  private var iv_edit_vet: ImageView? = null
  private var llChangeVetDetails: LinearLayout? = null

  //  Welfare
  var etWelfareNpoNumber: AppCompatEditText? = null
  var etWelfareName: AppCompatEditText? = null
  var welfareISDDaytime: CountryCodePicker? = null
  var etWelfarePhoneDaytime: AppCompatEditText? = null
  private var tv_title_edit_welfare: TextViewSemiBold? = null
  private var iv_edit_welfare: ImageView? = null
  private var llChangeWelfareDetails: LinearLayout? = null

  //  master country codes
  private var masterCountries: String? = null

  /**
   * Both sections start locked; each tap on its toggle row in onClick flips the flag, and
   * handleVetInfo or handleWelfareInfo applies it to the fields.
   */
  private var isVetDetailsReadOnly: Boolean = true
  private var isWelfareDetailsReadOnly: Boolean = true

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement CallbackVirbac, or this cast throws a ClassCastException.
    callbackVirbac = context as CallbackVirbac
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_chip_batch_upload, null)

  /**
   * bindViews must run before setUIListeners, because the listeners dereference the bound fields
   * with !!.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mContext = requireContext()
    bindViews(view)
    setUIListeners()
  }

  // create barcode launcher
  private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
    ScanContract()
  ) { result ->
    if (CommonUtil.checkIfNotNull(result.contents)) {
      etMicrochipNumbEr!!.setText(result.contents)
    }
  }

  //  launch camera to scan bar code
  internal fun scanBarCode() {
    // on below line we are creating an object
    // for our scan options and adding few settings to it.
    val options = ScanOptions()
    options.setPrompt("Scan Chip Barcode")
    // on below line we are setting
    // beep to true for camera scanning.
    options.setBeepEnabled(true)
    options.setBarcodeImageEnabled(true)
    barcodeLauncher.launch(options)
  }

  /**
   * Both edit-toggle rows start hidden, so the vet and welfare fields stay as bindViews left them
   * unless those rows are shown.
   */
  private fun setUIListeners() {
    requireView().findViewById<LinearLayout>(R.id.ll_change_vet_details)
      .setVisibility(View.GONE)
    requireView().findViewById<LinearLayout>(R.id.ll_change_welfare_details)
      .setVisibility(View.GONE)
    requireView().findViewById<RelativeLayout>(R.id.rl_back)
      .setOnClickListener(View.OnClickListener {
        onClickBack?.invoke()
      })
    requireView().findViewById<RelativeLayout>(R.id.rl_notification_appbar)
      .setOnClickListener(View.OnClickListener {
        val fragment = NotificationsFragment()
        // Back from notifications is routed to the host through callbackVirbac rather than to this
        // fragment's onClickBack.
        fragment.onClickBack = { callbackVirbac?.onCallbackClickBackOnFragment() }
        callbackVirbac?.openFragmentOnHomeFrameLayout(fragment)
      })
    //  Add After Text Changed Listener
    TextChangedListenerUtil.addAfterTextChanged(
      etMicrochipNumbEr
    ) { editable: Editable ->
      Validators.validateMicrochipNumber(
        mContext,
        editable.toString(), tvErrorEnterMicrochipNumber, true
      )
    }

    // Replaces the listener that bindViews set with this fragment, because a view keeps only the
    // last click listener.
    btnScanChipBarcode!!.setOnClickListener {
      val rxPermissions = RxPermissions(
        requireActivity()
      )
      val requestResult: Observable<Boolean>
      // API levels above S_V2 (32), that is 33 and up, ask for READ_MEDIA_IMAGES; older ones ask
      // for WRITE_EXTERNAL_STORAGE. Camera is requested on both.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
        requestResult = rxPermissions.request(
          Manifest.permission.READ_MEDIA_IMAGES,
          Manifest.permission.CAMERA
        )
      } else {
        requestResult = rxPermissions.request(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA
        )
      }
      // RxPermissions emits true only when every requested permission is granted, so a single
      // denial shows the toast and no scan starts.
      requestResult.subscribe { aBoolean: Boolean ->
        if (aBoolean) scanBarCode()
        else Toast.makeText(
          requireActivity(),
          getString(R.string.permission_request_denied),
          Toast.LENGTH_LONG
        ).show()
      }
    }

    //  Microchip number edit text
    //  Listen for text changes and toggle clear icon
    TextChangedListenerUtil.addAfterTextChanged(etMicrochipNumbEr) { edt: Editable ->
      val etMicrochipNumber = edt.toString()
      //  Check if input text contains white space only then hide the leading cross icon and return
      if (!CommonUtil.checkIfNotNull(etMicrochipNumber.trim { it <= ' ' })) {
        ivClearChip!!.visibility = View.GONE
        return@addAfterTextChanged
      }
      ivClearChip!!.visibility = View.VISIBLE
    }
    //  clear etMicrochipNumber
    ivClearChip!!.setOnClickListener {
      // Clearing the field fires the text listener above, which then hides the clear icon.
      etMicrochipNumbEr!!.setText("")
    }

    val ibStore = requireView().findViewById<TextViewMedium>(R.id.btn_store_chip)
    // Also replaces the listener bindViews set on the same view. Upload happens only if validation
    // passes, because validateInputs is what stores the chip number that uploadChip sends.
    ibStore.setOnClickListener { v: View ->
      if (validateInputs(v)) {
        uploadChip()
      }
    }
  }

  /**
   * Applies isVetDetailsReadOnly to the vet name, number and phone fields, passing each field's
   * input type, and makes the country picker clickable only while the fields are editable.
   */
  private fun handleVetInfo() {
    CommonUtil.setReadOnly(
      etVetPracticeName!!,
      isVetDetailsReadOnly,
      InputType.TYPE_TEXT_VARIATION_PERSON_NAME
    )
    CommonUtil.setReadOnly(
      etVetPractiseNumber!!,
      isVetDetailsReadOnly,
      InputType.TYPE_CLASS_TEXT
    )
    vetPractiseISDDaytime!!.isClickable = !isVetDetailsReadOnly
    CommonUtil.setReadOnly(
      etVetPractisePhoneDaytime!!,
      isVetDetailsReadOnly,
      InputType.TYPE_CLASS_PHONE
    )
  }

  /**
   * Welfare counterpart of handleVetInfo, driven by isWelfareDetailsReadOnly.
   */
  private fun handleWelfareInfo() {
    CommonUtil.setReadOnly(
      etWelfareName!!,
      isWelfareDetailsReadOnly,
      InputType.TYPE_TEXT_VARIATION_PERSON_NAME
    )
    CommonUtil.setReadOnly(
      etWelfareNpoNumber!!,
      isWelfareDetailsReadOnly,
      InputType.TYPE_CLASS_TEXT
    )
    welfareISDDaytime!!.isClickable = !isWelfareDetailsReadOnly
    CommonUtil.setReadOnly(
      etWelfarePhoneDaytime!!,
      isWelfareDetailsReadOnly,
      InputType.TYPE_CLASS_PHONE
    )
  }

  /**
   * Limits both country pickers to the codes stored under "_allowed_country_codes". It needs both
   * pickers bound, so bindViews calls it after their findViewById calls.
   */
  private fun setMasterCountries() {
    masterCountries = SharedPrefer.getString(
      "_allowed_country_codes"
    )
    vetPractiseISDDaytime!!.setCustomMasterCountries(masterCountries)
    welfareISDDaytime!!.setCustomMasterCountries(masterCountries)
  }

  private fun bindViews(view: View) {
    //  Chip Batch Upload section
    ivClearChip = view.findViewById(R.id.iv_clear_text_chip)
    chipBatchScrollView = view.findViewById(R.id.chip_batch_scroll_view)
    etMicrochipNumbEr = view.findViewById(R.id.et_microchip_number)
    // Hands the microchip field to ViewHolderHelper, so it must be bound first.
    ViewHolderHelper.setETMicroChipNumberView(etMicrochipNumbEr)
    tvErrorEnterMicrochipNumber = view.findViewById(R.id.tv_error_enter_microchip_number)
    btnScanChipBarcode = view.findViewById(R.id.iv_btn_scan_chip_barcode)
    // Temporary: setUIListeners later replaces this listener with its own lambda, and the store
    // button below is replaced the same way.
    btnScanChipBarcode!!.setOnClickListener(this)
    mBtnStoreChip = view.findViewById(R.id.btn_store_chip)
    mBtnStoreChip!!.setOnClickListener(this)

    //  Vet Details
    tv_title_edit_vet = view.findViewById(R.id.tv_title_edit_vet)
    iv_edit_vet = view.findViewById(R.id.iv_edit_vet)
    llChangeVetDetails = view.findViewById(R.id.ll_change_vet_details)
    llChangeVetDetails!!.setOnClickListener(this)

    //  Welfare Details
    tv_title_edit_welfare = view.findViewById(R.id.tv_title_edit_welfare)
    iv_edit_welfare = view.findViewById(R.id.iv_edit_welfare)
    llChangeWelfareDetails = view.findViewById(R.id.ll_change_welfare_details)
    llChangeWelfareDetails!!.setOnClickListener(this)

    etVetPractiseNumber = view.findViewById(R.id.tv_vet_practise_number)
    etVetPracticeName = view.findViewById(R.id.tv_vet_practise_name)
    vetPractiseISDDaytime = view.findViewById(R.id.ccp_vet_mobile)
    etVetPractisePhoneDaytime = view.findViewById(R.id.tv_vet_practise_phone___daytime)
    etWelfareNpoNumber = view.findViewById(R.id.tv_welfare_npo_number)
    etWelfareName = view.findViewById(R.id.tv_welfare_name)
    welfareISDDaytime = view.findViewById(R.id.ccp_welfare_mobile)
    etWelfarePhoneDaytime = view.findViewById(R.id.tv_welfare_phone___daytime)
    setMasterCountries()
    //  Check which section to show
    val session = SessionManager.getInstance()
    // When the session or its user type is null, both detail sections keep their layout visibility
    // and no data is filled in.
    if (session != null && session.userType != null) {
      // Vet & Welfare Details => Show Only for Vet & Welfare => Hide For Pet Owner
      when (session.userType) {
        UserType.PET_OWNER -> {
          view.findViewById<View>(
            R.id.include_layout_register_pet_step1_01_layout_02_vet
          ).visibility = View.GONE
          view.findViewById<View>(
            R.id.include_layout_register_pet_step1_01_layout_02_welfare_org
          ).visibility = View.GONE
        }

        UserType.VET -> {
          etVetPractiseNumber!!.setText(VetData.VET_REGISTRATION_NUMBER)
          etVetPracticeName!!.setText(VetData.VET_PRACTICE_NAME)
          // The phone is filled only if an ISD code exists and the number passes checkIfNotNull.
          // For example, ISD "44" with number "123" gives "+44 123", while an ISD that fails
          // checkIfNotNull leaves just "123".
          if (VetData.VET_TEL_ISD != null && CommonUtil.checkIfNotNull(VetData.VET_TEL_NUMBER)) {
            if (CommonUtil.checkIfNotNull(VetData.VET_TEL_ISD)) {
              val isdNumber = String.format(
                "+%s %s", VetData.VET_TEL_ISD,
                VetData.VET_TEL_NUMBER
              )
              etVetPractisePhoneDaytime!!.setText(isdNumber)
            } else {
              etVetPractisePhoneDaytime!!.setText(VetData.VET_TEL_NUMBER)
            }
          }
          view.findViewById<View>(
            R.id.include_layout_register_pet_step1_01_layout_02_vet
          ).visibility = View.VISIBLE
          view.findViewById<View>(
            R.id.include_layout_register_pet_step1_01_layout_02_welfare_org
          ).visibility = View.GONE
          // Applies the initial locked state to the freshly filled vet fields.
          handleVetInfo()
        }

        UserType.WELFARE -> {
          etWelfareNpoNumber!!.setText(WelfareOrgData.WELFARE_NOP)
          etWelfareName!!.setText(WelfareOrgData.WELFARE_NAME)
          // Unlike the vet branch, the welfare phone is shown without an ISD prefix.
          etWelfarePhoneDaytime!!.setText(WelfareOrgData.WELFARE_TEL_NUMBER)
          view.findViewById<View>(
            R.id.include_layout_register_pet_step1_01_layout_02_vet
          ).visibility = View.GONE
          view.findViewById<View>(
            R.id.include_layout_register_pet_step1_01_layout_02_welfare_org
          ).visibility = View.VISIBLE
          handleWelfareInfo()
        }

        else -> {}
      }
    }
    // Clear any existing error messages
    clearErrorMessages()
  }

  override fun onClick(v: View) {
    if (v.id == R.id.ll_change_vet_details) {
      // The first tap unlocks the fields and turns the toggle into a save button; the next tap
      // locks them again and saves.
      if (this.isVetDetailsReadOnly) {
        this.isVetDetailsReadOnly = false
        this.tv_title_edit_vet!!.text = mContext!!
          .getString(R.string.save)
        this.iv_edit_vet!!.setImageResource(R.drawable.ic_save_48)
      } else {
        this.isVetDetailsReadOnly = true
        this.tv_title_edit_vet!!.text = mContext!!
          .getString(R.string.edit)
        this.iv_edit_vet!!.setImageResource(R.drawable.ic_edit_pencil_48)
        // Saving always starts a fresh model typed "vet" and copies only the non-empty trimmed
        // fields, so a blank field leaves that model property unset.
        UserEnteredData.enteredVetPractiseNameModel = VetWelModel()
        UserEnteredData.enteredVetPractiseNameModel!!.type =
          "vet"
        if (CommonUtil.checkIfNotNull(etVetPracticeName!!.text.toString())) {
          UserEnteredData.enteredVetPractiseNameModel!!.name = etVetPracticeName!!.text.toString()
            .trim()
        }
        if (CommonUtil.checkIfNotNull(etVetPractiseNumber!!.text.toString())) {
          UserEnteredData.enteredVetPractiseNameModel!!.reg = etVetPractiseNumber!!.text.toString()
            .trim()
        }
        if (CommonUtil.checkIfNotNull(etVetPractisePhoneDaytime!!.text.toString())) {
          // The ISD code is taken from the picker only when a phone number was entered.
          UserEnteredData.enteredVetPractiseNameModel!!.isd = vetPractiseISDDaytime!!.selectedCountryCode
          UserEnteredData.enteredVetPractiseNameModel!!.cell = etVetPractisePhoneDaytime!!.text.toString()
            .trim()
        }
      }
      // Runs after either branch so the field state follows the flag just changed.
      this.handleVetInfo()
    } else if (v.id == R.id.ll_change_welfare_details) {
      if (this.isWelfareDetailsReadOnly) {
        this.isWelfareDetailsReadOnly = false
        this.tv_title_edit_welfare!!.text = mContext!!
          .getString(R.string.save)
        this.iv_edit_welfare!!.setImageResource(R.drawable.ic_save_48)
      } else {
        this.isWelfareDetailsReadOnly = true
        this.tv_title_edit_welfare!!.text = mContext!!
          .getString(R.string.edit)
        this.iv_edit_welfare!!.setImageResource(R.drawable.ic_edit_pencil_48)
        // The welfare save writes to the same shared model property as the vet save, using the
        // type "welfare".
        UserEnteredData.enteredVetPractiseNameModel = VetWelModel()
        UserEnteredData.enteredVetPractiseNameModel!!.type =
          "welfare"
        if (CommonUtil.checkIfNotNull(etWelfareName!!.text.toString())) {
          UserEnteredData.enteredVetPractiseNameModel!!.name = etWelfareName!!.text.toString()
            .trim()
        }
        if (CommonUtil.checkIfNotNull(etWelfareNpoNumber!!.text.toString())) {
          UserEnteredData.enteredVetPractiseNameModel!!.reg = etWelfareNpoNumber!!.text.toString()
            .trim()
        }
        if (CommonUtil.checkIfNotNull(etWelfarePhoneDaytime!!.text.toString())) {
          UserEnteredData.enteredVetPractiseNameModel!!.isd = welfareISDDaytime!!.selectedCountryCode
          UserEnteredData.enteredVetPractiseNameModel!!.cell = etWelfarePhoneDaytime!!.text.toString()
            .trim()
        }
      }
      this.handleWelfareInfo()
    }
  }

  /**
   * Expects validateInputs to have run first, since the request reads the chip number from
   * UserEnteredData rather than from the field. Only the action and the chip number are sent.
   */
  private fun uploadChip() {
    KeyboardUtil.hideSoftKeyboard(activity)
    clearErrorMessages()
    val rp = RequestParams()
    rp.add(
      "action",
      "pet/chip-batch-upload"
    )
    rp.add(
      "pet_chip_no",
      UserEnteredData.enteredMicrochipNumber
    )
    AsyncWebClient.getInstance().getData(
      requireActivity(),
      rp,
      object: AsyncWebClient.WebServiceCallback {
        override fun onData(data: JSONObject?) {
          if (data != null) {
            // Any non-null response counts as success: the shared data and the field are cleared,
            // which resets the form for the next chip.
            clearUserEnteredData()
            // Clear any existing error messages
            clearErrorMessages()
            etMicrochipNumbEr!!.setText("")
          }
        }

        override fun onError(error: JSONObject?) {
          if (error != null) {
            // optString returns an empty string when the key is missing, so a chip-number error is
            // shown only when the server sends one. The view then scrolls to the message; any
            // other error hides the label.
            if (CommonUtil.checkIfNotNull(
                error.optString(
                  "pet_chip_no"
                )
              )
            ) {
              tvErrorEnterMicrochipNumber!!.text =
                error.optString(
                  "pet_chip_no"
                )
              tvErrorEnterMicrochipNumber!!.visibility =
                View.VISIBLE
              ScrollViewUtil.scrollToView(
                chipBatchScrollView,
                tvErrorEnterMicrochipNumber,
                0
              )
            } else {
              tvErrorEnterMicrochipNumber!!.visibility =
                View.GONE
            }
          }
        }
      },
      true
    )
  }

  /**
   * Resets the shared data before storing the new value, so nothing from an earlier attempt or
   * from an onClick save is carried into this upload. For example, "  123 " is stored as "123".
   */
  private fun validateInputs(v: View): Boolean {
    val session = SessionManager.getInstance()
    // Clear any existing error messages
    clearErrorMessages()
    // Clear previously entered Microchip number
    this.clearUserEnteredData()
    UserEnteredData.enteredMicrochipNumber = etMicrochipNumbEr!!.text.toString().trim { it <= ' ' }
    // Assumes the session exists (the !! throws otherwise). A vet gets a fresh VetWelModel(true),
    // a welfare user gets VetWelModel(false), and a pet owner keeps the null model.
    if (session!!.userType != null) {
      if (session.userType == UserType.VET) {
        UserEnteredData.enteredVetPractiseNameModel = VetWelModel(
          true
        )
      } else if (session.userType == UserType.WELFARE) {
        UserEnteredData.enteredVetPractiseNameModel = VetWelModel(
          false
        )
      }
    }
    //  Validate microchip number
    return Validators.validateMicrochipNumber(
      mContext,
      UserEnteredData.enteredMicrochipNumber,
      tvErrorEnterMicrochipNumber
    )
  }

  /**
   * Clear any existing error messages
   */
  private fun clearErrorMessages() {
    // Chip & Pet Sections
    tvErrorEnterMicrochipNumber!!.visibility = View.GONE
    // Vet Details
    requireView().findViewById<TextViewMedium>(R.id.tv_error_vet_practise_number)
      .visibility = View.GONE
    // Also hides the vet and welfare error labels when those sections are hidden. The lookups need
    // the fragment's view, so this can only run while the view exists.
    requireView().findViewById<TextViewMedium>(R.id.tv_error_vet_practise_name)
      .visibility = View.GONE
    requireView().findViewById<TextViewMedium>(R.id.tv_error_vet_practise_work_phone)
      .visibility = View.GONE
    // Welfare Details
    requireView().findViewById<TextViewMedium>(R.id.tv_error_wel_practise_number)
      .visibility = View.GONE
    requireView().findViewById<TextViewMedium>(R.id.tv_error_wel_practise_name)
      .visibility = View.GONE
    requireView().findViewById<TextViewMedium>(R.id.tv_error_wel_practise_work_phone)
      .visibility = View.GONE
  }

  /**
   * Resets the shared state the same way UserEnteredData.clear does.
   */
  fun clearUserEnteredData() {
    UserEnteredData.enteredMicrochipNumber = ""
    UserEnteredData.enteredVetPractiseNameModel = null
  }

// Global Variables (User Entered Chip and Pet Data) for Vet and Welfare orgs
  object UserEnteredData {
    /**
     * JvmField exposes these properties as plain static fields to Java callers.
     */
    @JvmField
    var enteredMicrochipNumber: String = ""
    @JvmField
    var enteredVetPractiseNameModel: VetWelModel? = null
    /**
     * Restores the same empty state as clearUserEnteredData: an empty chip number and no model.
     */
    fun clear() {
      enteredMicrochipNumber = ""
      enteredVetPractiseNameModel = null
    }
  }
}
