/*
 * Builds a contact form screen that fills in the user's stored name, email and phone, checks
 * fields as they are typed and again on submit, and sends the form through AsyncWebClient.
 * onCreateView reads the message length limit and calls setUI. setUI binds the views, hides the
 * error labels, attaches the watchers, fills the fields, loads the subject list from a bundled
 * file and gives the country-code picker its allowed countries from shared preferences. The submit
 * button runs validateInputs, builds a ContactUsModel from trimmed field text, turns it into
 * RequestParams and sends it. A successful reply resets the form through setData. The companion
 * validators each hide their error view, then show it with a message and return false when the
 * value fails.
 */
package com.at.virbac.bh.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.helper.PhoneUtil
import com.at.virbac.bh.helper.RPCreator
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.SpinnerSet
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.listeners.AppConstants
import com.at.virbac.bh.model.ContactUsModel
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.NetworkUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.font.TextViewRegular
import com.at.virbac.bh.util.web.AsyncWebClient
import com.hbb20.CountryCodePicker
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ContactFormFragment : Fragment(), View.OnClickListener {
    /**
     * Message length limit taken from a resource in onCreateView. It is the starting value of the
     * counter label and the base the message watcher subtracts from, so it must be set before
     * setUI runs.
     */
    private var CHARACTER_COUNT: Int = 0


    /**
     * Last value read from the "_allowed_country_codes" preference, handed unchanged to the
     * country-code picker.
     */
    private var masterCountries : String? = null

    private lateinit var etContactFormYourName: AppCompatEditText
    private lateinit var tvContactFormYourNameError: TextViewRegular

    private lateinit var etContactFormYourEmail: AppCompatEditText
    private lateinit var tvContactFormYourEmailError: TextViewRegular

    private lateinit var etContactFormYourCompany: AppCompatEditText

    private lateinit var etContactFormYourPhone: AppCompatEditText
    private lateinit var tvContactFormYourPhoneError: TextViewRegular
    private lateinit var isdSpin : CountryCodePicker

    private lateinit var spcontactFormSubject: MaterialSpinner
    private lateinit var tvContactFormSubjectError: TextViewRegular

    private lateinit var etContactFormMessage: AppCompatEditText
    private lateinit var tvContactFormMessageCharCount: TextViewRegular
    private lateinit var tvContactFormMessageError: TextViewRegular

    private lateinit var btnContactFormSubmit: TextViewMedium



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the layout_* attributes on the layout's root are not applied when it
        // is inflated.
        val view = inflater.inflate(R.layout.fragment_contact_form, null)

        // This has to come before setUI, because setData and the message watcher both use
        // CHARACTER_COUNT.
        CHARACTER_COUNT = requireContext().resources.getInteger(R.integer.contact_message_character_count)

        //Setting up the UI
        setUI(view)

        return view
    }

    /**
     * bindViews must run first, because every later step touches lateinit views, and reading them
     * before assignment throws UninitializedPropertyAccessException. setListeners runs before
     * setData, so the text that resetUI writes into the fields already fires their watchers.
     */
    private fun setUI(view: View) {
        //init views
        bindViews(view)

        //clear Error before input
        clearErrorMessages()

        //Add the listeners
        setListeners()

        //Set the Data
        setData()

        //Setting up spinner
        setSpinner()

        // The picker first gets the cached preference value here, again at the start of
        // getAllowedCountryCodes, and once more after the countries request returns.
        setContactInfoMasterCountries()
        getAllowedCountryCodes()


    }

    private fun setContactInfoMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        isdSpin.setCustomMasterCountries(masterCountries)
    }

    /**
     * Gives the picker the cached country list at once, then asks the server for
     * "master/countries" so the list can be reloaded once Country.parse has run on the reply.
     */
    private fun getAllowedCountryCodes() {
        setContactInfoMasterCountries()

        val requestParams = RequestParams().apply {
            put("action", "master/countries")
        }
        AsyncWebClient.getInstance().getData(
            requireActivity(), requestParams, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            // optJSONArray returns null when the key is missing. Any exception
                            // from parsing is swallowed, so the picker keeps whatever list it
                            // already had.
                            val countriesArray = dataObject.optJSONArray("countries")
                            Country.parse(countriesArray)
                            setContactInfoMasterCountries()
                        } catch (e: Exception) {
                        }
                    }
                }

                // Errors are ignored, and the picker keeps the cached list.
                override fun onError(error: JSONObject?) {}
            }, true
        )
    }

    /**
     * Shared by the first setup and by a successful submit. It puts the counter back to the full
     * limit, refreshes UserDataHelper, and then resetUI reads that helper's static fields into the
     * inputs.
     */
    private fun setData() {
        setCharCountText(CHARACTER_COUNT.toString())

        UserDataHelper.refreshUserData()

        resetUI()
    }

    /**
     * Email and phone are only checked while they hold text, and their errors are hidden when they
     * are blank. validateInputs needs just one of the two, so a blank field is not an error on its
     * own.
     */
    private fun setListeners() {
        //Add watchers for field
        TextChangedListenerUtil.addAfterTextChanged(etContactFormYourName) { s ->
            Validators.validateName(context, s.toString().trim { it <= ' ' }, tvContactFormYourNameError)
        }
        TextChangedListenerUtil.addAfterTextChanged(etContactFormYourEmail) { s ->
            val strEmail = s.toString().trim { it <= ' ' }
            if (CommonUtil.checkIfNotNull(strEmail)) Validators.validateEmailAddress(context, strEmail, tvContactFormYourEmailError)
            else tvContactFormYourEmailError.visibility = View.GONE
        }
        TextChangedListenerUtil.addAfterTextChanged(etContactFormYourPhone) { s ->
            val strPhone = s.toString().trim{it <=' '}
            // While typing, the phone field uses validateMobileNo, whose message differs from the
            // cell-number message that validateInputs shows on submit.
            if (CommonUtil.checkIfNotNull(strPhone)) validateMobileNo(strPhone, tvContactFormYourPhoneError)
            else tvContactFormYourPhoneError.visibility = View.GONE
        }
        MobileNumberFilterUtil.setMobileNumberIntentFilter(context, etContactFormYourPhone)


        // Counts untrimmed characters. For example, with a limit of 500 and 20 characters typed,
        // the label shows 480. Typing past the limit gives a negative number, because nothing here
        // stops input.
        TextChangedListenerUtil.addAfterTextChanged(etContactFormMessage) { s ->
            setCharCountText((CHARACTER_COUNT - s.length).toString())
        }

        // Add Click Listener
        btnContactFormSubmit.setOnClickListener(this)
    }

    private fun bindViews(view: View) {
        etContactFormYourName = view.findViewById(R.id.et_contact_form_your_name)
        tvContactFormYourNameError = view.findViewById(R.id.tv_contact_form_your_name_error)

        etContactFormYourEmail = view.findViewById(R.id.et_contact_form_your_email)
        tvContactFormYourEmailError = view.findViewById(R.id.tv_contact_form_your_email_error)

        etContactFormYourCompany = view.findViewById(R.id.et_contact_form_your_company)

        etContactFormYourPhone = view.findViewById(R.id.et_contact_form_your_phone)
        tvContactFormYourPhoneError = view.findViewById(R.id.tv_contact_form_your_phone_error)
        isdSpin = view.findViewById(R.id.isd_contact_spin) as CountryCodePicker

        spcontactFormSubject = view.findViewById(R.id.sp_contact_form_subject)
        tvContactFormSubjectError = view.findViewById(R.id.tv_contact_form_subject_error)

        etContactFormMessage = view.findViewById(R.id.et_contact_form_message)
        tvContactFormMessageCharCount = view.findViewById(R.id.tv_contact_form_message_char_count)
        tvContactFormMessageError = view.findViewById(R.id.tv_contact_form_message_error)

        btnContactFormSubmit = view.findViewById(R.id.btn_contact_form_submit)
    }


    /**
     * Puts the count into the _characters_left resource string through StringUtil.
     */
    private fun setCharCountText(charactersLeft: String) {
        tvContactFormMessageCharCount.text = StringUtil.getFormattedStringFromResource(
            requireContext(),
            R.string._characters_left,
            charactersLeft)
    }

    // Read the contact subjects from file and fill the subject spinner
    private fun setSpinner() {
        // The bundled file must hold a JSON array of subject strings. If reading or parsing fails,
        // the stack trace is printed and the spinner is left unfilled.
        try {
            val strData: String =
                CommonUtil.getDataFromFile(
                    context,
                    AppConstants.FileNames.FILE_NAME_CONTACT_SUBJECTS
                ).trim { it <= ' ' }
            val arrayList: JSONArray = JSONArray(strData)
            val arrSubject = ArrayList<String>()
            for (i in 0 until arrayList.length()) {
                arrSubject.add(arrayList.getString(i))
            }
            setContactSubjectSpinner(arrSubject)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Method to set Contact Subject Spinner
     * @param contactSubjectList
     */
    private fun setContactSubjectSpinner(contactSubjectList: MutableList<String>?) {
        // The placeholder prompt is inserted at index 0 of the caller's list, which changes that
        // list. validateSubjectNo later treats that exact text as "no subject chosen".
        if (contactSubjectList != null) {
            contactSubjectList.add(
                0,
                StringUtil.getStringFromResource(requireContext(), R.string.select_subject_)
            )
            SpinnerSet.setSpinner(requireContext(), spcontactFormSubject, contactSubjectList)
            // Each selection is checked at once, so picking the placeholder shows the subject
            // error.
            spcontactFormSubject.setOnItemSelectedListener(MaterialSpinner.OnItemSelectedListener<Any?> { view, position, id, item ->
                validateSubjectNo(
                    item as String,
                    tvContactFormSubjectError
                )
            })
        }
    }


    /**
     * Each setText here fires that field's watcher, so the live validators run on the filled-in
     * values. The phone goes through PhoneUtil.phoneISDTrimmer with the user's ISD before display,
     * and the ISD itself is sent from the picker on submit.
     */
    private fun resetUI() {
        etContactFormYourName.setText(UserDataHelper.USER_FULL_NAME)
        etContactFormYourEmail.setText(UserDataHelper.USER_EMAIL)
        etContactFormYourPhone.setText(PhoneUtil.phoneISDTrimmer(UserDataHelper.USER_COUNTRY_ISD, UserDataHelper.USER_PHONE))

        // AppCompatEditText.text is a nullable type in Kotlin, so !! is needed before clear.
        etContactFormYourCompany.text!!.clear()

        // Index 0 is the placeholder inserted by setContactSubjectSpinner.
        spcontactFormSubject.selectedIndex = 0

        // Clearing the message fires its watcher, which sets the counter back to the full limit.
        etContactFormMessage.setText("")
    }

    private fun clearErrorMessages() {
        tvContactFormYourNameError.visibility = View.GONE
        tvContactFormYourEmailError.visibility = View.GONE
        tvContactFormYourPhoneError.visibility = View.GONE
        tvContactFormSubjectError.visibility = View.GONE
        tvContactFormMessageError.visibility = View.GONE
    }

    /**
     * Only the submit button is handled; any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_contact_form_submit -> {
                //Click listener for submit button
                if (validateInputs()) {
                    try {
                        val contactUsModel = ContactUsModel().apply {
                            name = etContactFormYourName.text.toString().trim{it <= ' '}
                            email = etContactFormYourEmail.text.toString().trim{it <= ' '}
                            company = etContactFormYourCompany.text.toString().trim{it <= ' '}
                            phone = etContactFormYourPhone.text.toString().trim{it <= ' '}
                            // This check makes sure selectedIndex is inside the item list before
                            // get. If it fails, subject keeps ContactUsModel's default value.
                            if (spcontactFormSubject != null && spcontactFormSubject.getItems<String>() != null && spcontactFormSubject.getItems<String>().isNotEmpty() && spcontactFormSubject.getItems<String>().size > spcontactFormSubject.selectedIndex) {
                                subject = spcontactFormSubject.getItems<String>()
                                    .get(spcontactFormSubject.selectedIndex)
                            }
                            comment = etContactFormMessage.text.toString().trim{it <= ' '}
                            isd = isdSpin.selectedCountryCode
                        }

                        // An exception while building the model or the params is caught below, the
                        // stack trace is printed and nothing is sent.
                        val contactUsReqParams = RPCreator.getContactUsParam(contactUsModel)
                        callApi(contactUsReqParams)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every check runs and is stored before the final && line, so all failing fields show their
     * errors at once instead of stopping at the first one. Old errors are hidden first.
     */
    private fun validateInputs(): Boolean {
        clearErrorMessages()

        val isNameValid = Validators.validateName(
            context,
            etContactFormYourName.text.toString().trim { it <= ' ' },
            tvContactFormYourNameError
        )

        //Validate email and mobile no only when there is some data available
        val strEmailId = etContactFormYourEmail.text.toString().trim { it <= ' ' }
        val strMobileNo = etContactFormYourPhone.text.toString().trim { it <= ' ' }

        //At least one of them has to be entered
        var isEmailORMobileIDValid : Boolean
        // At least one of email or phone is required. When both are filled, both must be valid,
        // but only the first failing branch shows its error. For example, if both are invalid,
        // only the email error appears.
        when {
            CommonUtil.checkIfNotNull(strEmailId) || CommonUtil.checkIfNotNull(strMobileNo) -> {
                when {
                    CommonUtil.checkIfNotNull(strEmailId) && !ValidatorUtil.isValidEmailAddress(strEmailId) -> {
                        isEmailORMobileIDValid = false
                        tvContactFormYourEmailError.text = StringUtil.getStringFromResource(requireContext(), R.string.please_enter_a_valid_email_address)
                        tvContactFormYourEmailError.visibility = View.VISIBLE
                    }
                    CommonUtil.checkIfNotNull(strMobileNo) && !ValidatorUtil.isValidPhone(strMobileNo) -> {
                        isEmailORMobileIDValid = false
                        tvContactFormYourPhoneError.text = StringUtil.getStringFromResource(requireContext(), R.string.please_enter_a_valid_cell_number)
                        tvContactFormYourPhoneError.visibility = View.VISIBLE
                    }
                    else -> {isEmailORMobileIDValid = true}
                }
            }
            else -> {
                isEmailORMobileIDValid = false
                tvContactFormYourEmailError.text = StringUtil.getStringFromResource(requireContext(), R.string.please_enter_an_email_address)
                tvContactFormYourEmailError.visibility = View.VISIBLE
                tvContactFormYourPhoneError.text = StringUtil.getStringFromResource(requireContext(), R.string.please_enter_cell_number)
                tvContactFormYourPhoneError.visibility = View.VISIBLE
            }
        }

        // False when the spinner has no items or the index is out of range. Otherwise the result
        // comes from the placeholder check in validateSubjectNo.
        val isSubjectValid = spcontactFormSubject != null && spcontactFormSubject.getItems<String>() != null && spcontactFormSubject.getItems<String>().isNotEmpty() && spcontactFormSubject.getItems<String>().size > spcontactFormSubject.selectedIndex && validateSubjectNo(
            spcontactFormSubject.getItems<String>()
                .get(spcontactFormSubject.selectedIndex) as String, tvContactFormSubjectError
        )
        val isMessageValid = validateMessage(
            etContactFormMessage.text.toString().trim{it <= ' '},
            tvContactFormMessageError
        )

        return isNameValid && isEmailORMobileIDValid && isSubjectValid && isMessageValid
    }

    /**
     * Nothing is sent unless NetworkUtil reports a connection. On success, setData resets the form
     * to the user's stored values and clears the message. The isAdded check stops setData from
     * calling requireContext after the fragment has been detached, which would throw. Errors are
     * ignored and the form keeps what was typed.
     */
    private fun callApi(reqParam: RequestParams) {
        if (NetworkUtil.isConnected(context, true)) {
            AsyncWebClient.getInstance().getData(
                requireActivity(), reqParam, object : AsyncWebClient.WebServiceCallback {
                    override fun onData(dataObject: JSONObject?) {
                        if (isAdded) setData()
                    }

                    override fun onError(error: JSONObject?) {

                    }
                }, true
            )
        }
    }


    /**
     * Shared validators. Each needs a non-null error view, because !! throws otherwise. Each hides
     * that view before checking, so a passing value always clears an old error.
     */
    companion object {
        /**
         * Method to check is mobile number is valid
         *
         * @param mobileNumber
         * @param errorTextView
         * @return true if the mobile number is valid
         */
        fun validateMobileNo(mobileNumber: String?, errorTextView: TextView?): Boolean {
            errorTextView!!.visibility = View.GONE
            mobileNumber?.length
            // Passes exactly when ValidatorUtil.isValidPhone accepts the number; there is no
            // separate blank check here.
            if (!ValidatorUtil.isValidPhone(mobileNumber)) {
                errorTextView.text = StringUtil.getStringFromResource(
                    R.string.please_enter_a_valid_mobile_number
                )
                errorTextView.visibility = View.VISIBLE
                return false
            }
            return true
        }

        /**
         * Method to check if subject is selected
         * @param selectedSubject
         * @param errorTextView
         * @return false if the placeholder subject is selected
         */
        fun validateSubjectNo(selectedSubject: String?, errorTextView: TextView?): Boolean {
            // A null or blank subject counts as valid. Only text that matches the select_subject_
            // placeholder after trimming fails.
            errorTextView!!.visibility = View.GONE
            return if (CommonUtil.checkIfNotNull(selectedSubject)) {
                if (selectedSubject!!.trim { it <= ' ' } == StringUtil.getStringFromResource(
                        R.string.select_subject_
                    )
                ) {
                    errorTextView.text =
                        StringUtil.getStringFromResource(R.string.please_select_subject)
                    errorTextView.visibility = View.VISIBLE
                    false
                } else true
            } else true
        }

        /**
         * Method to check is message is valid or not
         * @param enteredMessage
         * @param errorTextView
         * @return true if a message was entered
         */
        fun validateMessage(enteredMessage: String?, errorTextView: TextView?): Boolean {
            // Callers pass trimmed text, so a message made only of spaces arrives empty. Length is
            // not compared with CHARACTER_COUNT here.
            errorTextView!!.visibility = View.GONE
            return if (!CommonUtil.checkIfNotNull(enteredMessage)) {
                errorTextView.text =
                    StringUtil.getStringFromResource(R.string.please_enter_message)
                errorTextView.visibility = View.VISIBLE
                false
            } else true
        }
    }
}
