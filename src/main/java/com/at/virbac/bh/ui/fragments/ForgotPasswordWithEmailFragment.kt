/*
 * Lets a user ask for a password reset by email. The email field is checked as the user types and
 * again when the button is tapped. Only a passing address is sent as a forgot-password request
 * through AsyncWebClient, together with the user type from setData, which defaults to PET_OWNER. A
 * reply carrying user_data opens VerifyOTPActivity with the returned user type and temporary
 * token. An error reply can put a server message under the email field.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.font.TextViewMedium
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

class ForgotPasswordWithEmailFragment : Fragment(), View.OnClickListener {

    /**
     * Read only when the request is built in callEmailRegister, so setData must run before the
     * button is tapped for a non-default type to be sent.
     */
    private var mSelectedUserType = UserType.PET_OWNER

    fun setData(userType: UserType) {
        mSelectedUserType = userType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_forgot_password_with_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrimaryUI()
    }

    /**
     * Every step uses requireView(), so this has to run from onViewCreated; before a view exists
     * those calls throw.
     */
    private fun setPrimaryUI() {
        clearErrorMessages()
        setValidationsOnTextChange()

        requireView().findViewById<TextViewMedium>(R.id.btn_register_by_email).setOnClickListener(this)
    }

    /**
     * The success tick is shown only while Validators.validateEmailAddress accepts the current
     * text; the error view is handed to the validator as well. Unlike validateInputs, the text is
     * checked here without trimming.
     */
    private fun setValidationsOnTextChange() {
        //email
        TextChangedListenerUtil.addAfterTextChanged(
            requireView().findViewById(R.id.et_register_email)
        ) { editable ->
            if (Validators.validateEmailAddress(
                    requireContext(),
                    editable.toString(),
                    requireView().findViewById(R.id.tv_register_email_error)
                )
            ) {
                requireView().findViewById<ImageView>(
                    R.id.img_register_email_validate_success
                ).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(
                    R.id.img_register_email_validate_success
                ).visibility = View.GONE
            }
        }
    }

    private fun clearErrorMessages() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_register_email_error).visibility = View.GONE
    }

    /**
     * The keyboard is hidden before the id check, so it closes on every click, including one that
     * then fails validation.
     */
    override fun onClick(v: View) {
        KeyboardUtil.hideSoftKeyboard(requireActivity())

        when (v.id) {
            R.id.btn_register_by_email  -> {
                if (validateInputs()) {
                    callEmailRegister(requireView().findViewById<EditText>(R.id.et_register_email).text.toString().trim())
                }
            }
        }
    }

    /**
     * Method to validate inputs
     *
     * @return true if all inputs are valid
     */
    private fun validateInputs(): Boolean {
        // Hides any earlier error first, so only the validator's result for the current text can
        // show it again.
        clearErrorMessages()

        var isError = false
        //validate email
        if (!Validators.validateEmailAddress(requireContext(),
                requireView().findViewById<EditText>(R.id.et_register_email).text.toString().trim(),
                requireView().findViewById(R.id.tv_register_email_error))) {
            isError = true
        }

        // True only when the trimmed email passes the same validator used while typing.
        return !isError
    }

    /**
     * A null error object leaves the error view as it was. Otherwise the server's user_email
     * message is shown when CommonUtil.checkObject reports that entry, and the error view is
     * hidden when it does not.
     */
    private fun handleErrors(errorObject: JSONObject?) {
        if (errorObject != null) {
            if (CommonUtil.checkObject(errorObject, "user_email")) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_register_email_error).text = errorObject.optString("user_email")
                requireView().findViewById<AppCompatTextView>(R.id.tv_register_email_error).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_register_email_error).visibility = View.GONE
            }
        }
    }

    /**
     * The request names the forgot-password action and the selected user type, and fixes the login
     * method to EMAIL.
     */
    private fun callEmailRegister(email: String) {

        val requestParams = RequestParams()
        requestParams.put("action", "user/forgot-password")
        requestParams.put("user_type", mSelectedUserType.nameStr)

        requestParams.put("user_login_type", RegisterLoginMethod.EMAIL.nameStr)
        requestParams.put("user_email", email)


        AsyncWebClient.getInstance()
            .getData(requireActivity(), requestParams, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            // A reply without a user_data object does nothing: there is no
                            // navigation and no message.
                            val userDataObject = dataObject.optJSONObject("user_data")

                            if (userDataObject != null) {
                                val openVerifyAccountOTPActivity = Intent(requireActivity(), VerifyOTPActivity::class.java)
                                openVerifyAccountOTPActivity.putExtra("user_type", userDataObject.optString("user_type"))
                                // The token is read from token_temp when CommonUtil.checkIfNotNull
                                // accepts it, and from temp_token otherwise, so a reply using
                                // either key name yields the token.
                                openVerifyAccountOTPActivity.putExtra("token_temp", if (CommonUtil.checkIfNotNull(userDataObject.optString("token_temp"))) userDataObject.optString("token_temp") else userDataObject.optString("temp_token"))
                                // Tells VerifyOTPActivity that it was opened from the
                                // forgot-password flow.
                                openVerifyAccountOTPActivity.putExtra("from_path", ValidateOption.FROM_FORGOT_PASSWORD.nameStr)
                                startActivity(openVerifyAccountOTPActivity)
                                TransitionAnimationUtil.animateNewActivity(requireActivity())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // context is null if the fragment was detached before the reply
                            // arrived; then only the stack trace is printed.
                            context?.let { Toast.makeText(it, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show() }
                        }
                    }
                }

                override fun onError(errorObject: JSONObject?) {
                    handleErrors(errorObject)
                }
            }, true)
    }
}
