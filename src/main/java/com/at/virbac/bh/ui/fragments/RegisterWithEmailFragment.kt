/*
 * Shows an email registration form, checks it as the user types and again on submit, sends a
 * user/register request, and opens OTP verification when the server returns registration data. The
 * host passes in the user type and an outer scroll view through setData. handleUserType runs from
 * both setData and onViewCreated, so the extra number fields match the type whichever call comes
 * first. On submit, onClick runs validateInputs and then callEmailRegister, and server errors come
 * back through handleErrors onto the same error labels. mSelectedUserType decides which extra
 * field is shown, how the validators judge it, and what is sent.
 */
package com.at.virbac.bh.ui.fragments

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.PasswordViewerUI
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient

import kotlinx.android.synthetic.main.fragment_register_with_email.*

import org.json.JSONObject

class RegisterWithEmailFragment : Fragment(), View.OnClickListener {

    /**
     * Outer scroll view used to bring server error labels into view; it stays null until setData
     * is called.
     */
    private var mScrollView: ScrollView? = null
    /**
     * Defaults to PET_OWNER, so no extra number field shows until setData picks another type.
     */
    private var mSelectedUserType: UserType = UserType.PET_OWNER

    /**
     * Can be called before the view exists: handleUserType then does nothing, and onViewCreated
     * applies the stored type later.
     */
    fun setData(userType: UserType, scrollView: ScrollView) {
        this.mSelectedUserType = userType
        this.mScrollView = scrollView
        handleUserType()
    }

    private fun handleUserType() {
        // Guards against touching the synthetic views before the view exists.
        if (isAdded && view != null) {
            // Each branch shows at most one extra field: VET shows the practice number, WELFARE
            // shows the NPO number, and PET_OWNER hides both. Any other type leaves the fields as
            // they are.
            when (mSelectedUserType) {
                UserType.PET_OWNER -> {
                    mSelectedUserType = UserType.PET_OWNER
                    handleVetPracticeNum(false)
                    handleWelNPONum(false)
                }

                UserType.VET -> {
                    mSelectedUserType = UserType.VET
                    handleVetPracticeNum(true)
                    handleWelNPONum(false)
                }

                UserType.WELFARE -> {
                    mSelectedUserType = UserType.WELFARE
                    handleVetPracticeNum(false)
                    handleWelNPONum(true)
                }

                else -> {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_with_email, container, false)

    }

    /**
     * setPrimaryUI runs before handleUserType, so the error labels are already cleared when the
     * extra fields are first shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrimaryUI()
        handleUserType()
    }

    private fun setPrimaryUI() {
        clearErrorMessages()
        // Each call ties a password field to its own show-password image.
        PasswordViewerUI.setShowPasswordOnTouch1(
            et_register_email_password,
            show_register_password_image_view
        )
        PasswordViewerUI.setShowPasswordOnTouch1(
            et_register_email_confirm_password,
            show_register_confirm_password_image_view
        )
        setTCAndPPText(tv_register_email_terms_and_conditions)
        // Live checks are added after clearErrorMessages, so a field's error label appears only
        // once that field's text changes.
        setValidationsOnTextChange()
        btn_register_by_email.setOnClickListener(this)
    }

    //    validations on edittext : added on edittext text change
    private fun setValidationsOnTextChange() {

        // email
        TextChangedListenerUtil.addAfterTextChanged(et_register_email) {
            if (Validators.validateEmailAddress(
                    requireContext(),
                    it.toString(),
                    tv_register_email_error
                )
            ) {
                img_register_email_validate_success.visibility = View.VISIBLE
            } else {
                img_register_email_validate_success.visibility = View.GONE
            }
        }

        // confirm email
        TextChangedListenerUtil.addAfterTextChanged(et_register_confirm_email) {
            // Compares against the untrimmed email text as it is now. Editing the first email
            // field later does not re-run this check.
            if (Validators.validateConfirmEmail(
                    requireContext(),
                    et_register_email.text.toString(),
                    it.toString(),
                    tv_register_confirm_email_error
                )
            ) {
                img_register_confirm_email_validate_success.visibility = View.VISIBLE
            } else {
                img_register_confirm_email_validate_success.visibility = View.GONE
            }
        }

        // password
        TextChangedListenerUtil.addAfterTextChanged(et_register_email_password) {
            Validators.validatePassword(
                requireContext(),
                it.toString(),
                tv_register_email_password_error
            )
        }

        // confirm password
        TextChangedListenerUtil.addAfterTextChanged(et_register_email_confirm_password) {
            // Like the email pair, this only re-checks when the confirmation field itself changes.
            Validators.validateConfirmPassword(
                requireContext(),
                et_register_email_password.text.toString(),
                it.toString(),
                tv_register_email_confirm_password_error
            )
        }
    }

    //    clear error messages
    private fun clearErrorMessages() {
        tv_register_email_error.visibility = View.GONE
        tv_register_confirm_email_error.visibility = View.GONE
        tv_register_email_password_error.visibility = View.GONE
        tv_register_email_confirm_password_error.visibility = View.GONE
        tv_register_vet_practice_num_error.visibility = View.GONE
        tv_register_wel_npo_num_error.visibility = View.GONE
    }

    //    open links for T&C or PP
    private fun openLinks(url: String) {
        if (CommonUtil.checkIfNotNull(url)) {
            // The selector picks the default browser app, which views the URL. A null or
            // empty URL opens nothing.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            i.selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).selector
            startActivity(i)
        }
    }

    /**
     * Makes "Terms…" and "Privacy Policy…" tappable inside the localized consent sentence. Each
     * span runs from the first case-sensitive match of its start word up to the first match of its
     * end phrase. For example, in "See Terms and Privacy Policy for this App", the first span
     * covers 4..9 ("Terms"). If a phrase is missing, indexOf gives -1. If the first " and" comes
     * before "Terms", the end is before the start. Either case makes setSpan throw, so the
     * resource text must keep these English phrases in this order.
     */
    private fun setTCAndPPText(textView: TextView) {
        val text =
            StringUtil.getStringFromResource(requireContext(), R.string.by_tapping_the_create_account_button____)
        val ss = SpannableString(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openLinks("https://www.app-site.example/tnc")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link underlined on top of the default link styling.
                ds.isUnderlineText = true
            }
        }
        ss.setSpan(
            clickableSpan, text.indexOf("Terms", 0, false), text.indexOf(" and", 0, false),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                openLinks("https://www.app-site.example/privacy-policy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        ss.setSpan(
            clickableSpan1,
            text.indexOf("Privacy Policy", 0, false),
            text.indexOf(" for this App", 0, false),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = ss
        // Without LinkMovementMethod the spans draw as links but never get their onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_01))
        // A transparent highlight hides the coloured background that would otherwise flash on the
        // tapped span.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * When shown, runs the validator on the trimmed number, which gets the error label. The
     * label's final visibility is then set here: it shows only if the email error label is visible
     * and the number is invalid. On first display, clearErrorMessages has hidden the email label,
     * so the number error stays hidden whatever is typed. Hiding the field also hides its error.
     */
    private fun handleVetPracticeNum(isShow: Boolean) {
        var isValid = true
        if (isShow) {
            vet_practice_num_et_ll.visibility = View.VISIBLE
            isValid = Validators.validateVetPracticeNumber(
                requireContext(),
                et_register_vet_practice_num.text.toString().trim { it <= ' ' },
                tv_register_vet_practice_num_error,
                mSelectedUserType
            )
            tv_register_vet_practice_num_error.visibility =
                if (tv_register_email_error.visibility == View.VISIBLE && !isValid) View.VISIBLE else View.GONE
        } else {
            vet_practice_num_et_ll.visibility = View.GONE
            tv_register_vet_practice_num_error.visibility = View.GONE
        }
    }

    /**
     * Same rule as handleVetPracticeNum, applied to the welfare NPO field and its error label.
     */
    private fun handleWelNPONum(isShow: Boolean) {
        var isValid = true
        if (isShow) {
            wel_npo_num_et_ll.visibility = View.VISIBLE
            isValid = Validators.validateWelNPONumber(
                requireContext(),
                et_register_wel_npo_num.text.toString().trim { it <= ' ' },
                tv_register_wel_npo_num_error,
                mSelectedUserType
            )
            tv_register_wel_npo_num_error.visibility =
                if (tv_register_email_error.visibility == View.VISIBLE && !isValid) View.VISIBLE else View.GONE
        } else {
            wel_npo_num_et_ll.visibility = View.GONE
            tv_register_wel_npo_num_error.visibility = View.GONE
        }
    }

    /**
     * The keyboard is hidden for any click, before the view id is checked. Only the register
     * button starts any further action.
     */
    override fun onClick(v: View) {
        //hide the system keyboard
        KeyboardUtil.hideSoftKeyboard(requireActivity())
        when (v.id) {
//          register with email
            R.id.btn_register_by_email -> if (validateInputs()) {
                callEmailRegister(
                    et_register_email.text.toString().trim { it <= ' ' },
                    et_register_email_password.text.toString().trim { it <= ' ' },
                )
            }
        }
    }

    /**
     * Uses infix and, not &&, so every validator runs and shows its own error even after an
     * earlier one fails. The result is true only when all six pass. Both number validators are
     * called for every user type and get mSelectedUserType, including when their field is hidden.
     * All values are trimmed of leading and trailing characters up to the space code, control
     * characters included.
     */
    private fun validateInputs(): Boolean {
        clearErrorMessages()
        return Validators.validateEmailAddress(
            requireContext(),
            et_register_email.text.toString().trim { it <= ' ' }, tv_register_email_error
        ) and
                Validators.validateConfirmEmail(
                    requireContext(),
                    et_register_email.text.toString().trim { it <= ' ' },
                    et_register_confirm_email.text.toString().trim { it <= ' ' },
                    tv_register_confirm_email_error
                ) and
                Validators.validatePassword(
                    requireContext(),
                    et_register_email_password.text.toString().trim { it <= ' ' },
                    tv_register_email_password_error
                ) and
                Validators.validateConfirmPassword(
                    requireContext(),
                    et_register_email_password.text.toString().trim { it <= ' ' },
                    et_register_email_confirm_password.text.toString().trim { it <= ' ' },
                    tv_register_email_confirm_password_error
                ) and
                Validators.validateVetPracticeNumber(
                    requireContext(),
                    et_register_vet_practice_num.text.toString().trim { it <= ' ' },
                    tv_register_vet_practice_num_error,
                    mSelectedUserType
                ) and
                Validators.validateWelNPONumber(
                    requireContext(),
                    et_register_wel_npo_num.text.toString().trim { it <= ' ' },
                    tv_register_wel_npo_num_error,
                    mSelectedUserType
                )
    }

    /**
     * A null error object leaves every label as it is. Each known key is checked on its own. If
     * present, its message goes into the matching label, the label is shown, and a scroll call is
     * made. If absent, that label is hidden, even if local validation showed it. With several
     * errors, the scroll calls run in the order listed here. The confirm-email label is never
     * changed by this method.
     */
    private fun handleErrors(errors: JSONObject?) {
        errors?.let {
            if (CommonUtil.checkObject(it, "user_email")) {
                tv_register_email_error!!.text = errors.optString("user_email")
                tv_register_email_error.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollView, tv_register_email_error, 0)
            } else {
                tv_register_email_error.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "user_password")) {
                tv_register_email_password_error!!.text = errors.optString("user_password")
                tv_register_email_password_error.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollView, tv_register_email_password_error, 0)
            } else {
                tv_register_email_password_error.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "user_password_conf")) {
                tv_register_email_confirm_password_error!!.text = errors.optString("user_password_conf")
                tv_register_email_confirm_password_error.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollView, tv_register_email_confirm_password_error, 0)
            } else {
                tv_register_email_confirm_password_error.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "vet_registration_number")) {
                tv_register_vet_practice_num_error!!.text = errors.optString("vet_registration_number")
                tv_register_vet_practice_num_error.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollView, tv_register_vet_practice_num_error, 0)
            } else {
                tv_register_vet_practice_num_error.visibility = View.GONE
            }
            if (CommonUtil.checkObject(it, "welfare_nop")) {
                tv_register_wel_npo_num_error!!.text = errors.optString("welfare_nop")
                tv_register_wel_npo_num_error.visibility = View.VISIBLE
                ScrollViewUtil.scrollToView(mScrollView, tv_register_wel_npo_num_error, 0)
            } else {
                tv_register_wel_npo_num_error.visibility = View.GONE
            }
        }
    }

    /**
     * The values passed in are already trimmed and have passed validateInputs.
     */
    private fun callEmailRegister(
        email: String,
        password: String,
    ) {
        // call api for register
        val params = RequestParams()
        params.put("action", "user/register")
        params.put("user_type", mSelectedUserType.nameStr)
        params.put("user_reg_type", RegisterLoginMethod.EMAIL.nameStr)
        params.put("user_email", email)
        params.put("user_password", password)
        // The confirmation field is sent the same password value, since validateInputs has already
        // required the two password fields to match.
        params.put("user_password_conf", password)

        // At most one extra number is sent, chosen by mSelectedUserType. PET_OWNER and any other
        // type send neither.
        if (mSelectedUserType == UserType.VET) {
            params.put(
                "vet_registration_number",
                et_register_vet_practice_num.text.toString().trim { it <= ' ' })
        } else if (mSelectedUserType == UserType.WELFARE) {
            params.put("welfare_nop", et_register_wel_npo_num.text.toString().trim { it <= ' ' })
        }

        AsyncWebClient.getInstance().getData(requireActivity(),
            params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(json: JSONObject?) {
                    // Nothing happens when the response is null or has no user_reg_data object. An
                    // exception while building or starting the intent is caught, and the screen
                    // stays as it is.
                    json?.let { data ->
                        try {
                            data.optJSONObject("user_reg_data")?.let { userRegData ->
                                val intent =
                                    Intent(requireActivity(), VerifyOTPActivity::class.java)
                                intent.putExtra(
                                    "user_type",
                                    userRegData.optString("user_type")
                                )
                                // Uses token_temp when that key holds a value CommonUtil accepts,
                                // and otherwise falls back to temp_token. If neither key is
                                // present, optString returns an empty string.
                                intent.putExtra(
                                    "token_temp",
                                    if (CommonUtil.checkIfNotNull(userRegData.optString("token_temp"))) userRegData.optString(
                                        "token_temp"
                                    ) else userRegData.optString("temp_token")
                                )
                                intent.putExtra(
                                    "from_path",
                                    ValidateOption.FROM_LOGIN_REGISTER.nameStr
                                )
                                startActivity(intent)
                                // Runs the transition animation right after startActivity; this
                                // fragment's activity is not finished here.
                                TransitionAnimationUtil.animateNewActivity(requireActivity())
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // Server validation errors go through handleErrors, which matches them to labels
                // by their request parameter names.
                override fun onError(error: JSONObject?) {
                    handleErrors(error)
                }
            },
            true
        )
    }

}
