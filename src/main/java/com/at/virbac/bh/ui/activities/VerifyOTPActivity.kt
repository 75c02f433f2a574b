/*
 * Verifies a one-time code the user types, sending it with a temporary token to a server action
 * chosen by fromPath. On success it opens the home screen for the session's user type, shows a
 * change-password form, or returns RESULT_OK to the caller. A two-minute resend cooldown is kept
 * in mTimerRunning and mTimerEnd against elapsedRealtime, so it survives the activity being
 * stopped: onStop cancels the CountDownTimer and onStart rebuilds it toward the same end. A
 * successful resend may replace userType and tokenTemp, which later verify and change-password
 * calls then use.
 */
package com.at.virbac.bh.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.at.virbac.bh.R
import com.at.virbac.bh.data.OtherContactData
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.enums.ValidateOption
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.OtherContact
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.ui.fragments.ChangePasswordFragment
import com.at.virbac.bh.util.ActivityUtil
import com.at.virbac.bh.util.CallbackVirbac
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.KeyboardUtil
import com.at.virbac.bh.util.web.AsyncWebClient
import es.dmoral.toasty.Toasty
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_verify_otp.*
import org.json.JSONObject

class VerifyOTPActivity : BaseActivity(),
    CallbackVirbac {
    /**
     * Raw user type from the "user_type" extra, possibly replaced by a resend reply;
     * resolveUserType maps it to a UserType.
     */
    var userType: String? = null
    var regType: String? = null
    /**
     * Temporary token sent with every resend and verify request and handed to
     * ChangePasswordFragment; a resend reply can refresh it.
     */
    var tokenTemp: String? = null
    /**
     * Compared with ValidateOption nameStr values to pick the server action and what happens after
     * a successful verify.
     */
    var fromPath : String? = null

    override fun onStart() {
        super.onStart()
        // Resumes toward the saved end so the remaining time carries on; if that end has already
        // passed, CountDownTimer gets a non-positive duration and calls onFinish at once,
        // re-enabling resend.
        if (mTimerRunning) startTimer(mTimerEnd)
    }
    override fun onStop() {
        super.onStop()
        // Only the ticking stops here; mTimerRunning and mTimerEnd are kept so onStart can resume
        // the countdown.
        if (this::mCountDownTimer.isInitialized) mCountDownTimer.cancel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otp)
        // Missing extras leave the fields null, so resolveUserType falls back to PET_OWNER and
        // fromPath takes the else branches.
        if(intent !=null){
            regType =intent.getStringExtra("user_reg_type")
            userType= intent.getStringExtra("user_type")
            tokenTemp= intent.getStringExtra("token_temp")
            fromPath= intent.getStringExtra("from_path")
        }
        initListeners()
        // The cooldown starts as soon as the screen opens, so resend is blocked for the first two
        // minutes.
        startTimer()
        KeyboardUtil.showSoftKeyboard(this, otpView)
    }

    private fun resolveUserType(): UserType {
        // A null or unrecognised string falls through to PET_OWNER.
        return when (userType) {
            UserType.PET_OWNER.nameStr -> UserType.PET_OWNER
            UserType.VET.nameStr -> UserType.VET
            UserType.WELFARE.nameStr -> UserType.WELFARE
            else -> UserType.PET_OWNER
        }
    }

    private fun initListeners() {
        tv_resend_code.setOnClickListener {
            // Taps during the cooldown do nothing.
            if (mTimerRunning) return@setOnClickListener
            // Without a token no resend request can be built, so the user is told to start over
            // and the screen closes.
            if(CommonUtil.checkIfNotNull(tokenTemp)){
                resendCode()
            }else{
                Toasty.error(this, "Something went wrong!. Please submit the details again!").show()
                finish()
            }

        }
        btn_verify_otp.setOnClickListener { verifyCode() }
    }


    private fun resendCode() {
        val params = RequestParams()
        // Account-details verification uses its own resend action; every other path uses the
        // general one.
        params.put("action", if(fromPath==ValidateOption.FROM_ACCOUNT_DETAILS.nameStr) "user/resend-otp-to-verify-email-or-mobile" else "user/resend-otp")
        // The token is sent under both parameter names
        params.put("temp_token",tokenTemp)
        params.put("token_temp",tokenTemp)

        AsyncWebClient.getInstance().getData(this@VerifyOTPActivity,params,
            object : AsyncWebClient.WebServiceCallback {
                override fun onData(dataObject: JSONObject?) {
                    if (dataObject != null) {
                        try {
                            val userRegData = dataObject.optJSONObject("user_reg_data") ?: dataObject.optJSONObject("user_reg_data")
                            // The reply may carry a fresh user_type and token; the token is read
                            // from token_temp, else from temp_token.
                            if (userRegData != null) {
                                userType = userRegData.optString("user_type")
                                tokenTemp = if (CommonUtil.checkIfNotNull(userRegData.optString("token_temp"))) userRegData.optString("token_temp") else userRegData.optString("temp_token")
                            }
                            // While stopped, only the end time is recorded, and onStart then
                            // starts the countdown, because a timer started here would not be
                            // cancelled by onStop.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) startTimer() else { mTimerRunning = true; mTimerEnd = SystemClock.elapsedRealtime() + 2 * 60 * 1000 }

                        } catch (ignored: Exception) {
                        }

                    }
                }

                // A failed resend changes nothing, so the resend link stays active and can be
                // tapped again.
                override fun onError(error: JSONObject?) {}
            }, true
        )

    }

    private fun startLandingScreen(activity: Activity) {
        val session = SessionManager.getInstance()
        // LoginActivity is the fallback when the session's user type matches none of the three
        // home screens.
        var dashboardIntent = Intent(activity, LoginActivity::class.java)
        if (session.userType === UserType.PET_OWNER) {
            dashboardIntent = Intent(activity, PetOwnerHomeActivity::class.java)
        } else if (session.userType === UserType.VET) {
            dashboardIntent = Intent(activity, VetHomeActivity::class.java)
        }else  if (session.userType === UserType.WELFARE) {
            dashboardIntent = Intent(activity,  WelfareHomeActivity::class.java)
        }
        // Clearing the task means Back from the home screen cannot return to this verify screen.
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(dashboardIntent)
    }


    private fun verifyCode() {

        // Only emptiness is checked here; the server judges whether the code is right.
        if (CommonUtil.checkIfNotNull(otpView.text.toString())) {
            val params = RequestParams()
            // Login/register and account-details flows have their own verify actions;
            // forgot-password and any other path use user/verify-otp.
            params.put("action",
                when (fromPath) {
                    ValidateOption.FROM_LOGIN_REGISTER.nameStr -> {
                        "user/verify-profile"
                    }
                    ValidateOption.FROM_ACCOUNT_DETAILS.nameStr -> {
                        "user/validate-otp-to-verify-email-or-mobile"
                    }
                    else -> "user/verify-otp"
                }
            )
            params.put("otp",otpView.text.toString())
            // The token is sent under both parameter names
            params.put("temp_token",tokenTemp)
            params.put("token_temp",tokenTemp)

            AsyncWebClient.getInstance().getData(this@VerifyOTPActivity,params,
                object : AsyncWebClient.WebServiceCallback {
                    override fun onData(data: JSONObject?) {
                        if (data != null) {
                            try {
                                // When present, user_data is stored both as the login session and
                                // in UserDataHelper under the resolved user type.
                                val user_data = data.optJSONObject("user_data")
                                if (user_data != null) {
                                    val json = user_data.toString()
                                    // save user in session
                                    SessionManager.getInstance().createLoginSession(resolveUserType(), json)
                                    UserDataHelper.setUserData(resolveUserType(), user_data)
                                }
                                val otherContactArray = data.optJSONArray("other_contacts")
                                if (otherContactArray != null) {
                                    // The parsed contacts replace whatever OtherContactData.list
                                    // held.
                                    OtherContactData.list = OtherContact.parse(otherContactArray, UserDataHelper.USER_ID)
                                }
                                // Reached whenever the reply is non-null and nothing above threw,
                                // even if user_data or other_contacts were absent.
                                showSuccess()
                            } catch (ignored: Exception) { }
                        }
                    }

                    override fun onError(error: JSONObject?) {
                        if (error != null) {
                            // A message under the "otp" key is shown beside the input; any other
                            // error hides that label.
                            if (CommonUtil.checkObject(error,"otp")) {
                                tv_otp_error.text = error.optString("otp")
                                tv_otp_error.visibility = View.VISIBLE
                            }else {
                                tv_otp_error.visibility = View.GONE
                            }
                        }
                    }

                }, true
            )
        }else{

            Toasty.error(this, "Please enter a valid OTP first!").show()
        }

    }

    private fun showChangePassword(){
        // The three panels are mutually exclusive; here the form container takes over from the
        // code and success panels.
        ll_otp_verify.visibility = View.GONE
        ll_otp_verfied.visibility = View.GONE
        ll_change_password.visibility = View.VISIBLE
        val fragment = ChangePasswordFragment()
        // The fragment gets the user type and the current token, which a resend may have
        // refreshed.
        fragment.setData(resolveUserType(),tokenTemp)
        ActivityUtil.addFragmentToActivity(supportFragmentManager,fragment,R.id.flFormContainer)
    }

    private fun showSuccess() {
        ll_otp_verify.visibility = View.GONE
        ll_change_password.visibility = View.GONE
        ll_otp_verfied.visibility = View.VISIBLE
        // What the button does depends on fromPath, read at tap time.
        btn_otp_success.setOnClickListener {
            when (fromPath) {
                ValidateOption.FROM_LOGIN_REGISTER.nameStr -> {
                    startLandingScreen(this)
                }
                ValidateOption.FROM_FORGOT_PASSWORD.nameStr -> {
                    showChangePassword()
                }
                else -> {
                    // Covers account-details verification and any unmatched path, handing regType
                    // back to the launching screen.
                    val returnIntent = Intent()
                    returnIntent.putExtra("user_reg_type", regType)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }

        }
    }

    /**
     * Replaced on every startTimer call and cancelled in onStop; lateinit, hence the isInitialized
     * guards.
     */
    lateinit var mCountDownTimer: CountDownTimer
    /**
     * True from startTimer until onFinish; it gates the resend link and tells onStart to resume.
     */
    private var mTimerRunning = false
    /**
     * Absolute end of the cooldown on the elapsedRealtime clock, which keeps counting while the
     * activity is stopped.
     */
    private var mTimerEnd = 0L
    /**
     * Callers pass an end only when resuming; the default starts a fresh two-minute cooldown.
     */
    private fun startTimer(end: Long = SystemClock.elapsedRealtime() + 2 * 60 * 1000) {
        // Cancelling first stops two timers from writing to the same label.
        if (this::mCountDownTimer.isInitialized) mCountDownTimer.cancel()
        mTimerRunning = true
        mTimerEnd = end
        // The link is drawn in the error colour while blocked and switched to the success colour
        // in onFinish.
        tv_resend_code.setTextColor(ContextCompat.getColor(this, R.color.otp_error_color))
        // Counts down to end, 2 * 60 * 1000 = 120000 ms after a send (the time left when the screen
        // comes back), ticking every 1000 ms. With 95000 ms left, onTick
        // shows "01:35": 1 whole minute, then 95 - 60 = 35 seconds.
        mCountDownTimer = object : CountDownTimer(end - SystemClock.elapsedRealtime(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeLeft = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
                val blockedMsg = "Resend a new OTP in $timeLeft minutes."
                tv_resend_code.text = blockedMsg
            }

            override fun onFinish() {
                // Cooldown over: the resend link accepts taps again.
                mTimerRunning = false
                tv_resend_code.text = "Request OTP again"
                tv_resend_code.setTextColor(ContextCompat.getColor(this@VerifyOTPActivity, R.color.successColor))
            }
        }.start()

    }

    override fun onCallbackClickBackOnFragment() {
        // A fragment's back request is handled exactly like a device Back press.
        onBackPressed()
    }

    override fun onCallbackCallOpenFragment(openFrag: String) {

    }

    override fun openFragmentOnHomeFrameLayout(fragment: Fragment) {
        // Fragments asking to open another fragment have it placed in the same form container as
        // the change-password form.
        ActivityUtil.addFragmentToActivity(supportFragmentManager, fragment, R.id.flFormContainer)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // With one back-stack entry the activity finishes; otherwise the top fragment is popped.
        if (supportFragmentManager.backStackEntryCount == 1) {
            super.onBackPressed()
            finish()
        } else {
            //to manage layouts
            supportFragmentManager.popBackStack()
        }
    }

    //#region MESSAGE RECEIVING

    private fun parseCode(message: String): String {
        // Keeps the last whole four-digit run in the message, or "" if none; for "Use 1234, ref
        // 98765" it returns "1234", because the five-digit run has no word boundary after four
        // digits.
        val p = Pattern.compile("\\b\\d{4}\\b")
        val m = p.matcher(message)
        var code = ""
        while (m.find()) {
            code = m.group(0)
        }
        return code
    }
    //#endregion MESSAGE RECEIVING

}
