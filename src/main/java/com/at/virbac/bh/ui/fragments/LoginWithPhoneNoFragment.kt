/*
 * Drives a login screen where the user picks a country code, enters a mobile number and password,
 * and the fragment checks them locally, sends a user/login request and acts on the reply. Setup in
 * onViewCreated binds the click and text listeners, applies the allowed country list from a stored
 * preference and again after a server request, then prefills any credentials remembered in
 * SessionManager. A login click validates both fields, saves or blanks the remembered credentials
 * according to the checkbox, and posts the request with mSelectedUserType. A reply holding
 * user_reg_data opens OTP verification; one holding user_data creates the session and opens the
 * home screen for that user type, while server field errors show under the matching inputs.
 */
package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.helper.ui.PasswordViewerUI
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.ForgotPasswordActivity
import com.at.virbac.bh.ui.activities.LoginActivity
import com.at.virbac.bh.ui.activities.PetOwnerHomeActivity
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.ui.activities.VetHomeActivity
import com.at.virbac.bh.ui.activities.WelfareHomeActivity
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient

import kotlinx.android.synthetic.main.fragment_login_with_phone_no.*

import org.json.JSONObject

class LoginWithPhoneNoFragment : Fragment(), View.OnClickListener {

    /**
     * Sent as user_type in the login request and passed to session creation; it stays PET_OWNER
     * unless setData(userType) runs before the login button is pressed.
     */
    private var mSelectedUserType = UserType.PET_OWNER
    /**
     * Country list read from preferences and handed to the picker as its master list; it can be
     * null when nothing has been stored.
     */
    private var masterCountries: String? = null
    /**
     * This is a plain field, not saved in the fragment's arguments, so a recreated fragment falls
     * back to PET_OWNER.
     */
    fun setData(userType: UserType) {
        mSelectedUserType = userType
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_with_phone_no, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setPrimaryUI runs first so the text listeners are already attached when setData prefills
        // the fields, and the prefilled number goes through the same text-change handling as typed
        // input.
        setPrimaryUI()
        setData()
    }

    /**
     * Called twice per setup: once before the request so the stored list applies at once, and
     * again after the server reply is parsed.
     */
    private fun setMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        ccp.setCustomMasterCountries(masterCountries)
    }

    private fun getAllowedCountryCodes() {
        setMasterCountries()
        val params = RequestParams()
        params.put("action", "master/countries")
        params.put("country_sms_is_allowed", 1)
        // The list is limited to countries where sms is allowed, via country_sms_is_allowed = 1.
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                if (dataObject != null) {
                    try {
                        // A parse failure is swallowed, so the picker keeps whatever list was
                        // applied before the request.
                        Country.parse(dataObject.optJSONArray("countries"))
                        setMasterCountries()
                    } catch (ignored: Exception) {
                    }
                }
            }

            // A failed request changes nothing, so the stored list from the first
            // setMasterCountries call stays in effect.
            override fun onError(error: JSONObject?) {
            }
        }, true)
    }

    private fun setData() {
        setMobileAndPassword()
    }

    private fun setMobileAndPassword() {
        // loginByMobile writes an empty string when "remember" is unchecked, so this check finds
        // no saved mobile and leaves the fields empty.
        if (SessionManager.getInstance().userLoginMobile != "") {
            login_mobile_no_et.setText(SessionManager.getInstance().userLoginMobile)
            login_password_mobile.setText(SessionManager.getInstance().userLoginMobilePassword)
            val countryCode: String = SessionManager.getInstance().keyUserIsdMobile
            // The stored value is the picker's selectedCountryCode saved at login, converted by
            // CommonUtil.getCountryCode before it goes back to the picker.
            ccp.setCountryForPhoneCode(CommonUtil.getCountryCode(countryCode))
        }
    }

    private fun setPrimaryUI() {
        bindViews()
        clearErrorMessages()
        getAllowedCountryCodes()
        MobileNumberFilterUtil.setMobileNumberIntentFilter(requireContext(), login_mobile_no_et)
        PasswordViewerUI.setShowPasswordOnTouch1(login_password_mobile, show_password_image_view_mobile)

        login_mobile_no_et.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideSoftKeyboard(requireActivity())
                // Pressing Done on the keyboard goes through the same onClick path as tapping the
                // login button, so validation and saving are identical.
                btn_login_by_mobile.performClick()
                handled = true
            }

            // Returning true consumes only the Done action; any other action returns false so the
            // system handles it as usual.
            handled

        }
        setValidationsOnTextChange()
        ccp.textView_selectedCountry.typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
    }

    private fun setValidationsOnTextChange() {
        TextChangedListenerUtil.addAfterTextChanged(
            login_mobile_no_et
        ) { charSequence: Editable? ->
            Validators.validateMobileNo(
                requireContext(),
                charSequence.toString(),
                tv_login_mobile_error
            )
            // The clear icon is shown only while the field holds text that
            // CommonUtil.checkIfNotNull accepts, and is hidden again once the field is emptied.
            if (charSequence != null && CommonUtil.checkIfNotNull(charSequence.toString())) {
                img_mobile_validator_icon.visibility = View.VISIBLE
            } else {
                img_mobile_validator_icon.visibility = View.GONE
            }
        }
        // The icon doubles as a clear button that empties the mobile field.
        img_mobile_validator_icon.setOnClickListener {
            login_mobile_no_et.setText("")
            img_mobile_validator_icon.visibility = View.GONE
        }
    }

    private fun bindViews() {
        btn_login_by_mobile.setOnClickListener(this)
        forgot_password_tv_2.setOnClickListener(this)
    }

    private fun clearErrorMessages() {
        tv_login_mobile_error.visibility = View.GONE
        tv_login_mobile_password_error.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before either action, so it does not stay open over the error
        // text or the next screen.
        KeyboardUtil.hideSoftKeyboard(requireActivity())
        when (v.id) {
            R.id.btn_login_by_mobile -> {
                loginByMobile()
            }
            R.id.forgot_password_tv_2 -> {
                startActivity(
                    Intent(
                        requireActivity(),
                        ForgotPasswordActivity::class.java
                    )
                )
                TransitionAnimationUtil.animateNewActivity(requireActivity())
            }
        }
    }

    private fun loginByMobile() {
        val valid = validateInputs()
        if (valid) {
            val mobileNumber = login_mobile_no_et.text.toString()
            val password = login_password_mobile.text.toString()
            val validCode = ccp.selectedCountryCode
            // Credentials are stored or blanked before the request is sent, so this choice is kept
            // even when the server rejects the login.
            if (remember_check_box_2.isChecked) {
                SessionManager.getInstance().userLoginMobile = mobileNumber
                SessionManager.getInstance().userLoginMobilePassword = password
                SessionManager.getInstance().keyUserIsdMobile = validCode
            } else {
                SessionManager.getInstance().userLoginMobile = ""
                SessionManager.getInstance().userLoginMobilePassword = ""
                SessionManager.getInstance().keyUserIsdMobile = ""
            }
            callLogin()
        }
    }

    /**
     * Errors are cleared first so that only the messages from this attempt remain visible.
     */
    private fun validateInputs(): Boolean {
        clearErrorMessages()
        var valid = Validators.validateMobileNo(
            requireActivity(),
            login_mobile_no_et.text.toString().trim(),
            tv_login_mobile_error
        )
        // The infix and does not short-circuit, so the password is validated and its error shown
        // even when the mobile check already failed; for example, a bad number with an empty
        // password shows both messages.
        valid = valid and Validators.validatePassword(
            requireActivity(),
            login_password_mobile.text.toString().trim(),
            tv_login_mobile_password_error
        )
        return valid
    }

    /**
     * Each field's message is set only when its key is present in the error object and hidden
     * otherwise; a null object leaves the already-cleared state unchanged.
     */
    private fun handleErrors(errorObject: JSONObject?) {
        if (errorObject != null) {
            if (CommonUtil.checkObject(errorObject, "user_mobile")) {
                tv_login_mobile_error.text = errorObject.optString("user_mobile")
                tv_login_mobile_error.visibility = View.VISIBLE
            } else {
                tv_login_mobile_error.visibility = View.GONE
            }
            if (CommonUtil.checkObject(errorObject, "user_password")) {
                tv_login_mobile_password_error.text =
                    errorObject.optString("user_password")
                tv_login_mobile_password_error.visibility = View.VISIBLE
            } else {
                tv_login_mobile_password_error.visibility = View.GONE
            }
        }
    }

    /**
     * The screen is chosen from the user type stored in SessionManager after createLoginSession,
     * not from mSelectedUserType.
     */
    private fun startLandingScreen(activity: Activity) {
        var finalIntent: Intent
        val sessionManager = SessionManager.getInstance()
        // LoginActivity is the fallback when the stored type matches none of the three home
        // screens.
        finalIntent = Intent(activity, LoginActivity::class.java)
        if (sessionManager.userType == UserType.PET_OWNER) {
            finalIntent = Intent(activity, PetOwnerHomeActivity::class.java)
        } else if (sessionManager.userType == UserType.VET) {
            finalIntent = Intent(activity, VetHomeActivity::class.java)
        } else if (sessionManager.userType == UserType.WELFARE) {
            finalIntent = Intent(activity, WelfareHomeActivity::class.java)
        }
        // CLEAR_TASK together with NEW_TASK removes the login screens from the back stack, so Back
        // does not return to them.
        finalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(finalIntent)
    }

    private fun callLogin() {
        val mobileNumber =
            StringUtil.checkNull(login_mobile_no_et)
        val params = RequestParams()
        params.put("action", "user/login")
        params.put("user_type", mSelectedUserType.nameStr)
        params.put(
            "user_login_type",
            RegisterLoginMethod.MOBILE.nameStr
        )
        // The ISD code comes from the picker at send time, matching the value loginByMobile may
        // have just saved.
        params.put("user_mobile_isd", ccp.selectedCountryCode)
        params.put("user_mobile", mobileNumber)
        params.put(
            "user_password",
            StringUtil.checkNull(login_password_mobile)
        )
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                if (dataObject != null) {
                    try {
                        // A reply with user_reg_data means the account still needs OTP
                        // verification, so the session is not created on this branch.
                        val userRegData = dataObject.optJSONObject("user_reg_data")
                        if (userRegData != null) {
                            val intent = Intent(
                                requireActivity(),
                                VerifyOTPActivity::class.java
                            )
                            intent.putExtra(
                                "user_type",
                                userRegData.optString("user_type")
                            )
                            // token_temp is used when CommonUtil.checkIfNotNull accepts it;
                            // otherwise the value under temp_token is sent in its place.
                            intent.putExtra(
                                "token_temp",
                                if (CommonUtil.checkIfNotNull(
                                        userRegData.optString(
                                            "token_temp"
                                        )
                                    )
                                ) userRegData.optString(
                                    "token_temp"
                                ) else userRegData.optString(
                                    "temp_token"
                                )
                            )
                            intent.putExtra(
                                "from_path",
                                ValidateOption.FROM_LOGIN_REGISTER.nameStr
                            )
                            startActivity(intent)
                            TransitionAnimationUtil.animateNewActivity(requireActivity())
                        } else {
                            val userData =
                                dataObject.optJSONObject("user_data")
                            // Without user_data no session is created and no screen opens; the
                            // user stays on this fragment.
                            if (userData != null) {
                                val userDataString = userData.toString()
                                SessionManager.getInstance().createLoginSession(
                                    mSelectedUserType,
                                    userDataString
                                )
                                UserDataHelper.setUserData(
                                    mSelectedUserType,
                                    userData
                                )
                                startLandingScreen(requireActivity())
                            }
                            // Contacts are parsed after UserDataHelper.setUserData, so
                            // UserDataHelper.USER_ID is read after that call; the landing activity
                            // has already been started by this point.
                            val otherContactsArray =
                                dataObject.optJSONArray("other_contacts")
                            if (otherContactsArray != null) {
                                OtherContactData.list =
                                    OtherContact.parse(
                                        otherContactsArray,
                                        UserDataHelper.USER_ID
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while handling the reply is only printed, leaving the user
                        // on this screen with no message.
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(error: JSONObject?) {
                // Server-side validation messages for user_mobile and user_password are shown
                // under their fields.
                handleErrors(error)
            }
        }, true)
    }
}
