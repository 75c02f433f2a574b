/*
 * Lets a user who forgot their password enter a mobile number and request a one-time code for it.
 * The country picker is filled first from the cached allowed codes and then again after a
 * countries request filtered to SMS-enabled countries. A submit, from the button or the keyboard's
 * Done key, hides the keyboard, validates the number and sends the forgot-password request with
 * the user type set through setData. A reply holding "user_data" starts the OTP screen, and a
 * field error reply is shown under the number field. The selected user type, the cached country
 * list and the view binding are the state the handlers share.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.at.virbac.bh.R
import com.at.virbac.bh.databinding.FragmentForgotPasswordWithPhoneNoBinding
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject

/**
 * Mobile tab of ForgotPasswordActivity. Twin of ForgotPasswordWithEmailFragment: the number is
 * validated, sent with "user/forgot-password" and a "user_data" answer opens VerifyOTPActivity in
 * the forgot-password flow.
 */
class ForgotPasswordWithPhoneNoFragment : Fragment(), View.OnClickListener {

    /**
     * Stays PET_OWNER unless setData is called before the request is sent, because it is read only
     * when the request is built.
     */
    private var mSelectedUserType = UserType.PET_OWNER
    /**
     * Last value read from the "_allowed_country_codes" preference and passed to the picker.
     */
    private var masterCountries: String? = null
    private lateinit var binding: FragmentForgotPasswordWithPhoneNoBinding

    fun setData(userType: UserType) {
        mSelectedUserType = userType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordWithPhoneNoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrimaryUI()
    }

    private fun setPrimaryUI() {
        // The error line starts hidden, so no message shows before the user types or submits.
        clearErrorMessages()
        getAllowedCountryCodes()
        MobileNumberFilterUtil.setMobileNumberIntentFilter(requireContext(), binding.etRegisterMobileNo)

        // Done on the keyboard submits the form, as on the login screen.
        binding.etRegisterMobileNo.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideSoftKeyboard(requireActivity())
                // Goes through onClick, so Done runs the same validation and request as a tap on
                // the button.
                binding.btnRegisterByMobile.performClick()
                handled = true
            }
            // Only Done is consumed. Any other editor action returns false and keeps its default
            // handling.
            handled
        }
        setValidationsOnTextChange()
        binding.btnRegisterByMobile.setOnClickListener(this)

        binding.ccp.textView_selectedCountry.typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
    }

    private fun setMasterCountries() {
        masterCountries = SharedPrefer.getString("_allowed_country_codes")
        binding.ccp.setCustomMasterCountries(masterCountries)
    }

    /**
     * The cached list is applied first; the reply then refreshes the picker with the countries
     * where SMS is allowed, since the OTP goes to this number.
     */
    private fun getAllowedCountryCodes() {
        setMasterCountries()
        val params = RequestParams()
        params.put("action", "master/countries")
        // Sent as 1 so the server lists only countries that allow SMS.
        params.put("country_sms_is_allowed", 1)
        AsyncWebClient.getInstance().getData(requireActivity(), params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(dataObject: JSONObject?) {
                if (dataObject != null) {
                    try {
                        // If parsing throws, setMasterCountries is skipped and the picker keeps
                        // the cached list it was given first.
                        Country.parse(dataObject.optJSONArray("countries"))
                        setMasterCountries()
                    } catch (ignored: Exception) {
                    }
                }
            }

            // A failed request is ignored, and the picker keeps the cached list.
            override fun onError(error: JSONObject?) {
            }
        }, true)
    }

    private fun setValidationsOnTextChange() {
        // Validation runs on every edit. The clear icon shows only for text that checkIfNotNull
        // accepts, so "   " or "null" hide it.
        TextChangedListenerUtil.addAfterTextChanged(binding.etRegisterMobileNo) { s: Editable? ->
            Validators.validateMobileNo(requireContext(), s.toString(), binding.tvRegisterMobileError)
            if (s != null && CommonUtil.checkIfNotNull(s.toString())) {
                binding.imgRegisterMobileValidatorIcon.visibility = View.VISIBLE
            } else {
                binding.imgRegisterMobileValidatorIcon.visibility = View.GONE
            }
        }
        // The icon next to the field clears it.
        binding.imgRegisterMobileValidatorIcon.setOnClickListener {
            // Clearing the text fires the listener above, which validates the empty value again.
            binding.etRegisterMobileNo.setText("")
            binding.imgRegisterMobileValidatorIcon.visibility = View.GONE
        }
    }

    private fun clearErrorMessages() {
        binding.tvRegisterMobileError.visibility = View.GONE
    }

    override fun onClick(v: View) {
        KeyboardUtil.hideSoftKeyboard(requireActivity())

        when (v.id) {
            R.id.btn_register_by_mobile -> {
                // Nothing is sent while the number fails validation.
                if (validateInputs()) {
                    callMobileForgotPassword(
                        binding.etRegisterMobileNo.text.toString().trim(),
                        binding.ccp.selectedCountryCode
                    )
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
        // Clearing first removes a server error left from an earlier submit before the number is
        // checked again.
        clearErrorMessages()
        return Validators.validateMobileNo(
            requireContext(),
            binding.etRegisterMobileNo.text.toString().trim(),
            binding.tvRegisterMobileError
        )
    }

    private fun handleErrors(errorObject: JSONObject?) {
        // A null error object leaves the error line as it was.
        if (errorObject != null) {
            // The server reports the number under "user_mobile" (or its ISD under
            // "user_mobile_isd"); both are shown under the field. Any other error hides it.
            val key = when {
                // "user_mobile" is checked first, so if the reply has both keys only its message
                // is shown.
                CommonUtil.checkObject(errorObject, "user_mobile") -> "user_mobile"
                CommonUtil.checkObject(errorObject, "user_mobile_isd") -> "user_mobile_isd"
                else -> null
            }
            if (key != null) {
                binding.tvRegisterMobileError.text = errorObject.optString(key)
                binding.tvRegisterMobileError.visibility = View.VISIBLE
            } else {
                binding.tvRegisterMobileError.visibility = View.GONE
            }
        }
    }

    /**
     * Same fields as the login by mobile: the ISD code on its own and the number without it.
     */
    private fun callMobileForgotPassword(mobile: String, isdCode: String) {
        val requestParams = RequestParams()
        requestParams.put("action", "user/forgot-password")
        // The user type set by setData, not one read from the screen.
        requestParams.put("user_type", mSelectedUserType.nameStr)

        // The login type is always MOBILE on this screen; only the user type varies.
        requestParams.put("user_login_type", RegisterLoginMethod.MOBILE.nameStr)
        requestParams.put("user_mobile_isd", isdCode)
        requestParams.put("user_mobile", mobile)

        AsyncWebClient.getInstance()
            .getData(requireActivity(), requestParams, object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            val userDataObject = dataObject.optJSONObject("user_data")

                            // A reply without "user_data" does nothing and shows no message.
                            if (userDataObject != null) {
                                val openVerifyAccountOTPActivity = Intent(requireActivity(), VerifyOTPActivity::class.java)
                                // The user type passed on is the one in the reply, which may
                                // differ from the one sent.
                                openVerifyAccountOTPActivity.putExtra("user_type", userDataObject.optString("user_type"))
                                // Prefers "token_temp", falling back to "temp_token".
                                openVerifyAccountOTPActivity.putExtra("token_temp", if (CommonUtil.checkIfNotNull(userDataObject.optString("token_temp"))) userDataObject.optString("token_temp") else userDataObject.optString("temp_token"))
                                // Tells VerifyOTPActivity that it was opened from the
                                // forgot-password flow.
                                openVerifyAccountOTPActivity.putExtra("from_path", ValidateOption.FROM_FORGOT_PASSWORD.nameStr)
                                startActivity(openVerifyAccountOTPActivity)
                                // Called after startActivity so the animation applies to the new
                                // screen.
                                TransitionAnimationUtil.animateNewActivity(requireActivity())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // The toast is skipped when the fragment is no longer attached. It
                            // uses the exception's text when there is no localized message.
                            context?.let { Toast.makeText(it, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show() }
                        }
                    }
                }

                override fun onError(errorObject: JSONObject?) {
                    // Called with the server's error object, so field errors end up under the
                    // number.
                    handleErrors(errorObject)
                }
            }, true)
    }
}
