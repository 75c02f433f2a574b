/*
 * Fragment that signs a user in with an email and password, validates the inputs, optionally
 * remembers them in SessionManager, and posts a login request through AsyncWebClient for the user
 * type passed to setData. onViewCreated wires the click and keyboard listeners, live email
 * validation and the remembered-credential prefill before any request can be made. A response
 * carrying registration data sends the user to OTP verification. Otherwise it opens a session,
 * stores the user data and other contacts, and launches the home screen for the session's user
 * type. Server-side field errors are shown under the matching inputs.
 */
package com.at.virbac.bh.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh._debug.DebugLog
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.helper.ui.PasswordViewerUI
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
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient

import org.json.JSONObject

/**
 * The fragment is its own click listener, so onClick is the single dispatch point for both the
 * login button and the forgot-password link registered in bindViews.
 */
class LoginWithEmailFragment : Fragment(), View.OnClickListener {
    private val TAG = "VBH_" + this::class.simpleName
    /**
     * Sent as user_type in the login request and used to create the session; if setData is never
     * called, PET_OWNER is used.
     */
    private var mSelectedUserType: UserType=UserType.PET_OWNER
    private var mToken: String? = null

    /**
     * Distinct from the private no-argument setData, which fills the form. It only updates the
     * field and touches no views, so it can be called before the view exists.
     */
    fun setData(userType: UserType) {
        DebugLog.d(TAG, "setting user type data = " + userType)
        mSelectedUserType = userType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_with_email, container, false)
    }

    /**
     * setPrimaryUI runs before the prefill, so the listeners and the email watcher are attached
     * and stale error labels hidden before remembered values are written into the fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.d(TAG, "login with email fragment started..")
        setPrimaryUI()
        setData()
    }

    /**
     * The target screen is chosen from the user type stored in SessionManager, which
     * createLoginSession has just written, not from mSelectedUserType directly. Any unrecognised
     * type falls back to LoginActivity.
     */
    private fun startLandingScreen(mActivity: Activity) {
        var mIntent: Intent? = null
        when {
            SessionManager.getInstance().getUserType() === UserType.PET_OWNER -> {
                mIntent = Intent(mActivity, PetOwnerHomeActivity::class.java)
            }
            SessionManager.getInstance().getUserType() === UserType.VET -> {
                mIntent = Intent(mActivity, VetHomeActivity::class.java)
            }
            SessionManager.getInstance().getUserType() === UserType.WELFARE -> {
                mIntent = Intent(mActivity, WelfareHomeActivity::class.java)
            }
            else -> mIntent = Intent(mActivity, LoginActivity::class.java)
        }

        // NEW_TASK together with CLEAR_TASK wipes the existing back stack, so pressing back on the
        // home screen cannot return to this login form.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mActivity.startActivity(mIntent)
    }

    private fun setData() {
        setEmailAndPassword()
    }

    private fun setEmailAndPassword() {
        // An empty stored email means nothing is remembered, because loginByEmail writes empty
        // strings when the checkbox is off. When values exist, the box is ticked so the next login
        // keeps saving them.
        if (SessionManager.getInstance().getUserLoginEmail() != "") {
            requireView().findViewById<AppCompatEditText>(R.id.login_email_address_et).setText(SessionManager.getInstance().getUserLoginEmail())
            requireView().findViewById<AppCompatEditText>(R.id.login_password_et).setText(SessionManager.getInstance().getUserLoginPassword())
            requireView().findViewById<CheckBox>(R.id.remember_check_box).setChecked(true)
        }
    }

    private fun setPrimaryUI() {
        bindViews()
        clearErrorMessages()
        PasswordViewerUI.setShowPasswordOnTouch1(requireView().findViewById<EditText>(R.id.login_password_et), requireView().findViewById<ImageView>(R.id.show_password_image_view))
        // Pressing Done on the password keyboard hides it and clicks the login button, so both
        // paths run the same onClick logic. Returning true consumes the action, while other
        // actions return false and keep their default handling.
        requireView().findViewById<AppCompatEditText>(R.id.login_password_et).setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideSoftKeyboard(requireActivity())
                requireView().findViewById<TextViewMedium>(R.id.btn_login_by_email).performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        setValidationsOnTextChange()
    }
    private fun setValidationsOnTextChange() {
        // Re-validates the email after every edit, passing the error label to the validator, and
        // shows the success tick only while the validator returns true.
        TextChangedListenerUtil.addAfterTextChanged(
                requireView().findViewById<AppCompatEditText>(R.id.login_email_address_et)
        ) { it ->
            if (Validators.validateEmailAddress(requireActivity(), it.toString(), requireView().findViewById<TextView>(R.id.tv_login_email_error))) {
                requireView().findViewById<ImageView>(R.id.img_email_validate_success).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.img_email_validate_success).visibility = View.GONE
            }
        }

    }

    private fun bindViews() {
        requireView().findViewById<TextViewMedium>(R.id.btn_login_by_email).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.forgot_password_tv).setOnClickListener(this)
    }

    private fun clearErrorMessages() {
        requireView().findViewById<TextView>(R.id.tv_login_email_error).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_login_email_password_error).visibility = View.GONE
    }

    override fun onClick(v: View) {
        // The keyboard is hidden for every click, before the view id is checked.
        KeyboardUtil.hideSoftKeyboard(requireActivity())
        when (v.id) {
            R.id.btn_login_by_email -> {
                loginByEmail()
            }

            R.id.forgot_password_tv -> {
                val mIntent = Intent(requireActivity(), ForgotPasswordActivity::class.java)
                startActivity(mIntent)
                TransitionAnimationUtil.animateNewActivity(requireActivity())
            }
        }
    }

    private fun loginByEmail() {
        if (validateInputs()) {
            val mEmail = requireView().findViewById<AppCompatEditText>(R.id.login_email_address_et).getText().toString().trim { it <= ' ' }
            val mPassword = requireView().findViewById<AppCompatEditText>(R.id.login_password_et).getText().toString().trim { it <= ' ' }
            // The remembered credentials are saved or cleared before the request is sent, so the
            // choice sticks even if the login then fails.
            if (requireView().findViewById<CheckBox>(R.id.remember_check_box).isChecked) {
                SessionManager.getInstance().setUserLoginEmail(mEmail)
                SessionManager.getInstance().setUserLoginPassword(mPassword)
            } else {
                SessionManager.getInstance().setUserLoginEmail("")
                SessionManager.getInstance().setUserLoginPassword("")
            }
            // callLogin reads both fields again through StringUtil.checkNull rather than reusing
            // the trimmed values above.
            callLogin()
        }
    }

    private fun validateInputs(): Boolean {
        // Errors are cleared first so messages from an earlier attempt or from the server do not
        // linger.
        clearErrorMessages()
        // Both validators are evaluated before combining the results, so email and password errors
        // can be displayed together in one pass.
        val mValidateEmailAddress = Validators.validateEmailAddress(requireContext(), requireView().findViewById<AppCompatEditText>(R.id.login_email_address_et).getText().toString().trim { it <= ' ' }, requireView().findViewById<TextView>(R.id.tv_login_email_error))
        val mValidatePassword = Validators.validatePassword(requireContext(), requireView().findViewById<AppCompatEditText>(R.id.login_password_et).getText().toString().trim { it <= ' ' }, requireView().findViewById<TextView>(R.id.tv_login_email_password_error))
        return mValidateEmailAddress && mValidatePassword
    }

    private fun handleErrors(errorObject: JSONObject?) {
        // A null error object leaves the current labels unchanged.
        if (errorObject == null) {
            return
        }
        // Each field is handled on its own: a matching key shows the server's message under that
        // input, and a missing key hides the label.
        if (CommonUtil.checkObject(errorObject, "user_email")) {
            requireView().findViewById<TextView>(R.id.tv_login_email_error).text = errorObject.optString("user_email")
            requireView().findViewById<TextView>(R.id.tv_login_email_error).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_login_email_error).visibility = View.GONE
        }

        if (CommonUtil.checkObject(errorObject, "user_password")) {
            requireView().findViewById<TextView>(R.id.tv_login_email_password_error).text = errorObject.optString("user_password")
            requireView().findViewById<TextView>(R.id.tv_login_email_password_error).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_login_email_password_error).visibility = View.GONE
        }
    }

    private fun callLogin() {
        // The request names the action, the selected user type and EMAIL as the login method,
        // followed by the credentials.
        val mParams = RequestParams()
        mParams.put("action", "user/login")
        mParams.put("user_type", mSelectedUserType.nameStr)
        mParams.put("user_login_type", RegisterLoginMethod.EMAIL.nameStr)
        mParams.put("user_email", StringUtil.checkNull(requireView().findViewById<EditText>(R.id.login_email_address_et)))
        mParams.put("user_password", StringUtil.checkNull(requireView().findViewById<EditText>(R.id.login_password_et)))
        AsyncWebClient.getInstance().getData(requireActivity(), mParams, object : AsyncWebClient.WebServiceCallback{
            override fun onData(data: JSONObject?) {
                try {
                    if (data != null) {
                        // The presence of user_reg_data is what routes to OTP verification; its
                        // absence is treated as a completed login.
                        val mRegDataObject = data.optJSONObject("user_reg_data")
                        if (mRegDataObject != null) {
                            val mIntent = Intent(requireActivity(), VerifyOTPActivity::class.java)
                            mIntent.putExtra("user_type", mRegDataObject.optString("user_type"))
                            // The token is read from token_temp when CommonUtil.checkIfNotNull
                            // accepts that value, otherwise from temp_token.
                            mIntent.putExtra("token_temp", if (CommonUtil.checkIfNotNull(mRegDataObject.optString("token_temp"))) mRegDataObject.optString("token_temp") else mRegDataObject.optString("temp_token"))
                            mIntent.putExtra("from_path", ValidateOption.FROM_LOGIN_REGISTER.nameStr)
                            startActivity(mIntent)
                            TransitionAnimationUtil.animateNewActivity(requireActivity())

                        } else {
                            val mUserDataObject = data.optJSONObject("user_data")
                            if (mUserDataObject != null) {
                                val mUserData = mUserDataObject.toString()
                                // The session is created with mSelectedUserType rather than a type
                                // from the response, and startLandingScreen then routes on that
                                // stored type.
                                SessionManager.getInstance().createLoginSession(mSelectedUserType, mUserData)
                                UserDataHelper.setUserData(mSelectedUserType, mUserDataObject)
                                startLandingScreen(requireActivity())
                            }
                            // Other contacts are parsed whether or not user_data was present,
                            // keyed by UserDataHelper.USER_ID.
                            val mOtherContactsArray = data.optJSONArray("other_contacts")
                            if (mOtherContactsArray != null) OtherContactData.list = OtherContact.parse(mOtherContactsArray, UserDataHelper.USER_ID)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception raised while handling the response is logged and swallowed,
                    // for example requireActivity throwing when the fragment is no longer
                    // attached, so the callback does not crash the app.
                    Log.e(TAG, "failed to process login response", e)
                }
            }

            override fun onError(error: JSONObject?) {
                // Error payloads are routed into the per-field labels.
                handleErrors(error)
            }
        },true)
    }
}
