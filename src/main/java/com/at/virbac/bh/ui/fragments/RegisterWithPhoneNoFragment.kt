/*
 * Runs the phone-number sign-up form for a chosen user type, then hands a successful registration
 * over to VerifyOTPActivity. The host passes the user type and its ScrollView through setData, and
 * onViewCreated builds the UI before applying that type, so either call order ends with the vet
 * practice field set up. The country pickers are filled first from the saved country-code string
 * and again after the server's country list comes back. Field edits are validated as the user
 * types, the register button validates every field again, and errors from the server are mapped
 * back onto the matching error views.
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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.at.virbac.bh.R
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.TextChangedListenerUtil
import com.at.virbac.bh.helper.ui.MobileNumberFilterUtil
import com.at.virbac.bh.helper.ui.PasswordViewerUI
import com.at.virbac.bh.model.Country
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.ScrollViewUtil
import com.at.virbac.bh.util.StringUtil
import com.at.virbac.bh.util.TransitionAnimationUtil
import com.at.virbac.bh.util.Validators
import com.at.virbac.bh.util.web.AsyncWebClient

import kotlinx.android.synthetic.main.fragment_register_with_phone_no.*

import org.json.JSONObject

/**
 * Listens for clicks only on the register button; the host must call setData for the user type and
 * the scroll target used by server errors.
 */
class RegisterWithPhoneNoFragment : Fragment(), View.OnClickListener {


  enum class DialogType {TC, PP }

  /**
   * Defaults to a pet owner, so the vet practice field stays hidden until setData passes VET.
   */
  private var mSelectedUserType = UserType.PET_OWNER
  /**
   * Stays null until setData runs; it is only used to scroll to fields that the server rejected.
   */
  private var mScrollView: ScrollView? = null

  /**
   * May run before the view exists; handleUserType then does nothing, and onViewCreated applies
   * the stored type later.
   */
  fun setData(userType: UserType, scrollView: ScrollView) {
    mSelectedUserType = userType
    mScrollView = scrollView
    handleUserType()
  }

  /**
   * Acts only once the fragment is added and its view exists, because the practice-number views are read
   * through the inflated layout. Types other than the three listed leave the field as it is.
   */
  private fun handleUserType() {
    if (isAdded && view != null) {
      when (mSelectedUserType) {
        UserType.PET_OWNER -> {
          mSelectedUserType = UserType.PET_OWNER
          handleVetPracticeNum(false)
        }
        UserType.VET -> {
          mSelectedUserType = UserType.VET
          handleVetPracticeNum(true)
        }
        UserType.WELFARE -> {
          mSelectedUserType = UserType.WELFARE
          handleVetPracticeNum(false)
        }
        else -> {
        }
      }
    }

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    return inflater.inflate(R.layout.fragment_register_with_phone_no, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must come before handleUserType: setPrimaryUI hides every error view, including the vet one
    // that handleVetPracticeNum may show again.
    setPrimaryUI()
    handleUserType()
  }

  /**
   * Holds the last value read from the "_allowed_country_codes" preference, which is passed
   * unchanged to both pickers.
   */
  private var masterCountries: String? = null

  private fun setPrimaryUI() {
    // Fills the pickers from the saved codes at once, then asks the server only for countries
    // where SMS is allowed.
    getAllowedCountryCodes()
    clearErrorMessages()

    MobileNumberFilterUtil.setMobileNumberIntentFilter(requireContext(), et_register_mobile_no)
    MobileNumberFilterUtil.setMobileNumberIntentFilter(requireContext(), et_register_confirm_mobile_no)

    PasswordViewerUI.setShowPasswordOnTouch1(et_register_mobile_password, show_register_password_image_view_mobile)
    PasswordViewerUI.setShowPasswordOnTouch1(
      et_register_mobile_confirm_password,
      show_register_confirm_password_image_view_mobile
    )

    setTCAndPPText(tv_register_mobile_terms_and_conditions)

    setValidationsOnTextChange()
    btn_register_by_mobile.setOnClickListener(this)


    // Both pickers get the same font, so the main and confirm country codes look alike.
    ccp.textView_selectedCountry.typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
    ccp_confirm.textView_selectedCountry.typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_semibold)
  }

  private fun setMasterCountries() {
    // Re-reads the preference each time, so the second call after the network reply only shows a
    // new list if that key has changed in the meantime.
    masterCountries = SharedPrefer.getString("_allowed_country_codes")
    ccp.setCustomMasterCountries(masterCountries)
    ccp_confirm.setCustomMasterCountries(masterCountries)
  }

  private fun getAllowedCountryCodes() {
    setMasterCountries()
    val params = RequestParams()
    params.put("action", "master/countries")
    params.put("country_sms_is_allowed", 1)

    AsyncWebClient.getInstance().getData(
      requireActivity(),
      params,
      object : AsyncWebClient.WebServiceCallback {
        override fun onData(dataObject: JSONObject?) {
          // A null reply or a parse exception leaves the pickers with the saved list.
          if (dataObject != null) {
            try {
              // Stores the SMS-enabled countries, then refreshes the pickers from them
              Country.parse(dataObject.optJSONArray("countries"))
              setMasterCountries()

            } catch (e: Exception) {
            }
          }
        }

        override fun onError(error: JSONObject?) {

        }

      },
      true
    )
  }

  private fun setValidationsOnTextChange() {
    // Validates on every edit, and the clear icon is shown only while the field has text.
    TextChangedListenerUtil.addAfterTextChanged(et_register_mobile_no) { s ->
      Validators.validateMobileNo(requireContext(), s.toString(), tv_register_mobile_error)
      if (s != null && CommonUtil.checkIfNotNull(s.toString())) {
        img_register_mobile_validator_icon.visibility = View.VISIBLE
      } else {
        img_register_mobile_validator_icon.visibility = View.GONE
      }
    }
    img_register_mobile_validator_icon.setOnClickListener {
      // Setting empty text fires the listener above, which validates the blank field and hides the
      // icon too.
      et_register_mobile_no.setText("")
      img_register_mobile_validator_icon.visibility = View.GONE
    }

    // Compares against the main field's current trimmed text, but only when this confirm field
    // changes; editing the main number later does not re-check it.
    TextChangedListenerUtil.addAfterTextChanged(et_register_confirm_mobile_no) { s ->
      Validators.validateConfirmPhone(
        requireContext(),
        et_register_mobile_no.text.toString().trim(),
        s.toString(),
        tv_register_confirm_mobile_error
      )

      if (s != null && CommonUtil.checkIfNotNull(s.toString())) {
        img_register_confirm_mobile_validator_icon.visibility = View.VISIBLE
      } else {
        img_register_confirm_mobile_validator_icon.visibility = View.GONE
      }
    }
    img_register_confirm_mobile_validator_icon.setOnClickListener {
      et_register_confirm_mobile_no.setText("")
      img_register_confirm_mobile_validator_icon.visibility = View.GONE
    }

    TextChangedListenerUtil.addAfterTextChanged(
      et_register_mobile_password,
      { s ->
        Validators.validatePassword(
          requireContext(),
          s.toString(),
          tv_register_mobile_password_error
        )
      })

    TextChangedListenerUtil.addAfterTextChanged(
      et_register_mobile_confirm_password,
      { s ->
        Validators.validateConfirmPassword(
          requireContext(),
          et_register_mobile_password.text.toString(),
          s.toString().trim { it <= ' ' },
          tv_register_mobile_confirm_password_error
        )
      })
  }

  /**
   * Only hides the error views; their text stays until a validator or handleErrors writes it
   * again.
   */
  private fun clearErrorMessages() {
    tv_register_confirm_mobile_error.visibility = View.GONE
    tv_register_mobile_error.visibility = View.GONE
    tv_register_mobile_password_error.visibility = View.GONE
    tv_register_mobile_confirm_password_error.visibility = View.GONE
    tv_register_vet_practice_num_mob_error.visibility = View.GONE
  }
  

  // Opens the url in the device's browser app
  private fun openLinks(url: String) {
    if (CommonUtil.checkIfNotNull(url)) {
      // The selector carries CATEGORY_APP_BROWSER, so the VIEW intent resolves only to browser
      // apps; if none is installed, startActivity throws ActivityNotFoundException.
      val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      intent.selector = selectorIntent.selector
      startActivity(intent)
    }
  }

  private fun setTCAndPPText(textView: TextView) {
    val text = StringUtil.getStringFromResource(
      requireContext(),
      R.string.by_tapping_the_create_account_button____
    )
    // Precondition: the string resource must contain "Terms" before the first " and", and "Privacy
    // Policy" before " for this App". A missing word gives -1, or an end before its start, and
    // setSpan then throws.
    val spanText = SpannableString(text)
    val clickableTermsAndCondition = object : ClickableSpan() {
      override fun onClick(textView: View) {
        openLinks("https://www.petregistry.example/tnc")
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the link underlined; the base class also paints the text in the link color set
        // below.
        ds.isUnderlineText = true
      }
    }
    val clickablePrivacyPolicy = object : ClickableSpan() {
      override fun onClick(textView: View) {
        openLinks("https://www.petregistry.example/privacy-policy")
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
      }
    }
    // Example: for "Read the Terms and the Privacy Policy for this App", this span covers indices
    // 9 to 14 ("Terms"), and the next one covers 23 to 37 ("Privacy Policy").
    spanText.setSpan(
      clickableTermsAndCondition, text.indexOf("Terms"),
      text.indexOf(" and"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanText.setSpan(
      clickablePrivacyPolicy, text.indexOf("Privacy Policy"),
      text.indexOf(" for this App"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    textView.text = spanText
    // Without LinkMovementMethod the spans would draw but clicks would not reach onClick.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_01))
    // Removes the colored background that a tapped link would otherwise get.
    textView.highlightColor = Color.TRANSPARENT
  }

  private fun handleVetPracticeNum(isShow: Boolean) {
    if (isShow) {
      vet_practice_num_mob_et_ll.visibility = View.VISIBLE
      // The validator runs here and may write its message, but the error only stays visible when
      // the mobile error is showing and the number is invalid; otherwise it is hidden.
      val isVetPracticeNumMobValid: Boolean = Validators.validateVetPracticeNumber(
        requireContext(), et_register_vet_practice_num_mob.text.toString().trim { it <= ' ' }, tv_register_vet_practice_num_mob_error, mSelectedUserType
      )
      tv_register_vet_practice_num_mob_error.visibility =
        if (tv_register_mobile_error.visibility == View.VISIBLE && !isVetPracticeNumMobValid)
          View.VISIBLE
        else View.GONE
    } else {
      vet_practice_num_mob_et_ll.visibility = View.GONE
      tv_register_vet_practice_num_mob_error.visibility = View.GONE
    }
  }

  override fun onClick(v: View) {
    // Hides the keyboard on any click before the view id is checked.
    KeyboardUtil.hideSoftKeyboard(requireActivity())
    when (v.id) {
      R.id.btn_register_by_mobile -> {
        if (validateInputs()) {
          val phone = et_register_mobile_no.text.toString().trim { it <= ' ' }
          val password = et_register_mobile_password.text.toString().trim { it <= ' ' }
          val isdCode = ccp.selectedCountryCode
          // Non-vet users send an empty practice number instead of whatever the hidden field
          // holds.
          val vetPracticeNumber =
            if (mSelectedUserType == UserType.VET) et_register_vet_practice_num_mob.text.toString().trim { it <= ' ' } else ""
          callMobileRegister(phone, password, isdCode, vetPracticeNumber)
        }
      }
    }
  }

  private fun validateInputs(): Boolean {
    // Every validator below runs with no short-circuit, so all invalid fields show their errors in
    // one pass.
    clearErrorMessages()
    val isValidPhone = Validators.validateMobileNo(
      requireContext(),
      et_register_mobile_no.text.toString().trim { it <= ' ' }, tv_register_mobile_error
    )
    val isValidConfirmPhone = Validators.validateConfirmPhone(
      requireContext(),
      et_register_mobile_no.text.toString().trim { it <= ' ' },
      et_register_confirm_mobile_no.text.toString().trim { it <= ' ' },
      tv_register_confirm_mobile_error
    )
    val isPasswordValid = Validators.validatePassword(
      requireContext(),
      et_register_mobile_password.text.toString().trim { it <= ' ' },
      tv_register_mobile_password_error
    )
    val isConfirmPasswordValid =
      Validators.validateConfirmPassword(
        requireContext(),
        et_register_mobile_password.text.toString().trim { it <= ' ' }, et_register_mobile_confirm_password.text.toString().trim { it <= ' ' }, tv_register_mobile_confirm_password_error
      )

    // Both numbers must use the same country code. A mismatch replaces whatever confirm-number
    // error text the validator wrote with the same-ISD message.
    val isSameISDCodes: Boolean = ccp.selectedCountryCode.equals(ccp_confirm.selectedCountryCode)
    if (!isSameISDCodes) {
      tv_register_confirm_mobile_error.text = resources.getString(R.string.same_ISD_code)
      tv_register_confirm_mobile_error.visibility = View.VISIBLE
    }
    // Runs for every user type; the validator is given mSelectedUserType to decide what counts as
    // valid.
    val isValidVetPracticeNum =
      Validators.validateVetPracticeNumber(
        requireContext(),
        et_register_vet_practice_num_mob.text.toString().trim { it <= ' ' },
        tv_register_vet_practice_num_mob_error,
        mSelectedUserType
      )
    return isValidPhone && isValidConfirmPhone && isPasswordValid && isConfirmPasswordValid && isValidVetPracticeNum && isSameISDCodes
  }

  /**
   * A null error object changes nothing. For each known key, the view shows the server's message
   * or is hidden. The confirm-number error is not touched. When several fields fail, each scrolls
   * in turn, so the view ends on the last one in the order mobile, password, confirm password, vet
   * number.
   */
  private fun handleErrors(errorObject: JSONObject?) {
    if (errorObject != null) {
      if (CommonUtil.checkObject(errorObject, "user_mobile")) {
        tv_register_mobile_error.text = errorObject.optString("user_mobile")
        tv_register_mobile_error.visibility = View.VISIBLE
        ScrollViewUtil.scrollToView(mScrollView, tv_register_mobile_error, 0)
      } else {
        tv_register_mobile_error.visibility = View.GONE
      }
      if (CommonUtil.checkObject(errorObject, "user_password")) {
        tv_register_mobile_password_error.text = errorObject.optString("user_password")
        tv_register_mobile_password_error.visibility = View.VISIBLE
        ScrollViewUtil.scrollToView(mScrollView, tv_register_mobile_password_error, 0)
      } else {
        tv_register_mobile_password_error.visibility = View.GONE
      }

      if (CommonUtil.checkObject(errorObject, "user_password_conf")) {
        tv_register_mobile_confirm_password_error.text = errorObject.optString("user_password_conf")
        tv_register_mobile_confirm_password_error.visibility = View.VISIBLE
        ScrollViewUtil.scrollToView(mScrollView, tv_register_mobile_confirm_password_error, 0)
      } else {
        tv_register_mobile_confirm_password_error.visibility = View.GONE
      }
      if (CommonUtil.checkObject(errorObject, "vet_registration_number")) {
        tv_register_vet_practice_num_mob_error.text = errorObject.optString("vet_registration_number")
        tv_register_vet_practice_num_mob_error.visibility = View.VISIBLE
        ScrollViewUtil.scrollToView(
          mScrollView,
          tv_register_vet_practice_num_mob_error,
          0
        )
      } else {
        tv_register_vet_practice_num_mob_error.visibility = View.GONE
      }
    }
  }

  private fun callMobileRegister(phone: String, password: String, isdCode: String, vet_practice_num: String?) {
    // The full number is the code plus the digits with no separator. For example, code "44" and
    // phone "7700900123" give "447700900123", while the code is also sent on its own.
    val mobile = isdCode + phone
    val params = RequestParams()
    params.put("action", "user/register")
    params.put("user_type", mSelectedUserType.nameStr)
    params.put("user_reg_type", RegisterLoginMethod.MOBILE.nameStr)
    params.put("user_mobile_isd", isdCode)
    params.put("user_mobile", mobile)
    params.put("user_password", password)
    // The password is also sent as its confirmation, since validateInputs has already checked that
    // both fields match.
    params.put("user_password_conf", password)
    params.put("vet_registration_number", vet_practice_num)

    AsyncWebClient.getInstance().getData(
      requireActivity(),
      params,
      object : AsyncWebClient.WebServiceCallback {
        override fun onData(dataObject: JSONObject?) {
          if (dataObject != null) {
            try {
              val userData = dataObject.optJSONObject("user_reg_data")
              // A reply without user_reg_data leaves the user on this screen with no message.
              if (userData != null) {
                val intent = Intent(requireActivity(), VerifyOTPActivity::class.java)
                intent.putExtra("user_type", userData.optString("user_type"))
                // Uses token_temp when CommonUtil.checkIfNotNull accepts it, otherwise falls back
                // to the temp_token key.
                intent.putExtra(
                  "token_temp",
                  if (CommonUtil.checkIfNotNull(
                      userData.optString(
                        "token_temp"
                      )
                    )
                  ) userData.optString("token_temp") else userData.optString("temp_token")
                )
                intent.putExtra("from_path", ValidateOption.FROM_LOGIN_REGISTER.nameStr)
                startActivity(intent)
                // Called right after startActivity so the transition applies to the activity being
                // opened.
                TransitionAnimationUtil.animateNewActivity(requireActivity())
              }
            } catch (e: Exception) {
            }
          }
        }

        override fun onError(error: JSONObject?) {
          // Server-side field errors are passed to handleErrors.
          handleErrors(error)
        }

      },
      true
    )
  }
}
