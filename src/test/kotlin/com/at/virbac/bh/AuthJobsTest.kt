package com.at.virbac.bh

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.at.virbac.bh.enums.RegisterLoginMethod
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.ui.activities.ForgotPasswordActivity
import com.at.virbac.bh.ui.activities.LoginActivity
import com.at.virbac.bh.ui.activities.RegistrationActivity
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.ui.dialog.DialogGeneric
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Sign-up, sign-in, OTP verification and passwords, through the screens against the backend replacement. */
class AuthJobsTest : JobTest() {

    private val types = listOf(UserType.PET_OWNER, UserType.VET, UserType.WELFARE)

    /** The screens keep the last chosen tab in statics; the email tab is put back for the tests that follow. */
    @After
    fun emailTabsAgain() {
        LoginActivity.registerLoginMethod = RegisterLoginMethod.EMAIL
        RegistrationActivity.registerLoginMethod = RegisterLoginMethod.EMAIL
        ForgotPasswordActivity.registerLoginMethod = RegisterLoginMethod.EMAIL
    }

    private fun tile(type: UserType) = when (type) {
        UserType.PET_OWNER -> R.id.flPetOwner
        UserType.VET -> R.id.flVet
        UserType.WELFARE -> R.id.flWelfare
    }

    /**
     * Robolectric records the activities every screen starts in one list (home screens also ask for the notification
     * permission); what earlier steps left there is dropped before a new step is followed.
     */
    private fun dropStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    /** Splash → Register → Proceed on the "Please note" dialog → the type's tile → the [tab] (email or mobile). */
    private fun openRegistration(type: UserType, tab: Int = R.id.tvWithEmail): Activity {
        dropStarted()
        val splash = launch()
        click(splash, R.id.btn_register)
        val registration = started(splash, RegistrationActivity::class.java)
        val notice = ShadowDialog.getShownDialogs().last { it is DialogGeneric } // the progress dialog may come later
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.dialog_button_ok).performClick()
        click(registration, tile(type))
        click(registration, tab)
        return registration
    }

    /** Splash → Login → the type's tile → the [tab] (email or mobile). */
    private fun openLogin(type: UserType, tab: Int = R.id.tvWithEmail): Activity {
        dropStarted()
        val splash = launch()
        click(splash, R.id.btn_login)
        val login = started(splash, LoginActivity::class.java)
        click(login, tile(type))
        click(login, tab)
        return login
    }

    /** Types the OTP the server issued for the screen's token, verifies, and waits for the success panel. */
    private fun verify(otp: VerifyOTPActivity) {
        type(otp, R.id.otp_view, server.otpFor(otp.tokenTemp!!))
        click(otp, R.id.btn_verify_otp)
        waitUntil("the success panel") { view<View>(otp, R.id.ll_otp_verfied).visibility == View.VISIBLE }
        assertEquals(View.GONE, view<View>(otp, R.id.ll_otp_verify).visibility)
    }

    private fun text(activity: Activity, id: Int) = view<TextView>(activity, id).text.toString()

    private fun shown(activity: Activity, id: Int) = view<View>(activity, id).visibility == View.VISIBLE

    /** A verified account registered by mobile (South Africa, ISD 27) through the server's own actions. */
    private fun createMobileAccount(type: UserType, number: String, password: String = "secret1") {
        val fields = mutableMapOf("user_type" to type.nameStr, "user_reg_type" to "mobile", "user_mobile_isd" to "27",
                "user_mobile" to "27$number", "user_password" to password, "user_password_conf" to password)
        if (type == UserType.VET) fields["vet_registration_number"] = "VM$number"
        val token = post("user/register", fields).getJSONObject("data").getJSONObject("user_reg_data").getString("token_temp")
        post("user/verify-profile", mapOf("otp" to server.otpFor(token), "token_temp" to token, "temp_token" to token))
    }

    /**
     * Opens the country-code picker of [activity], checks that it offers the SMS countries the server names (South
     * Africa and Namibia in the master data), and taps [nameCode].
     */
    private fun pickCountry(activity: Activity, nameCode: String, picker: Int = R.id.ccp): CountryCodePicker {
        val ccp = view<CountryCodePicker>(activity, picker)
        waitUntil("the SMS countries") { SharedPrefer.getString(SharedPrefer.ALLOWED_COUNTRY_CODES) == "ZA,NA" }
        ccp.launchCountrySelectionDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ZA", "NA"), allowed(ccp))
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_countryDialog)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        assertEquals(2, list.adapter!!.itemCount)
        clickable(list.findViewHolderForAdapterPosition(allowed(ccp).indexOf(nameCode))!!.itemView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(nameCode, ccp.selectedCountryNameCode.uppercase())
        return ccp
    }

    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The name codes the picker offers (the library keeps its custom master list package-private). */
    private fun allowed(ccp: CountryCodePicker): List<String> {
        val list = CountryCodePicker::class.java.getDeclaredMethod("getCustomMasterCountriesList").apply { isAccessible = true }
                .invoke(ccp) as List<*>? ?: return emptyList()
        return list.map { it!!.javaClass.getDeclaredMethod("getNameCode").apply { isAccessible = true }.invoke(it).toString().uppercase() }
    }

    private fun uniqueNumber() = "82" + (System.nanoTime() % 10000000).toString().padStart(7, '0')

    /** The server's answer to an email login with these details. */
    private fun serverLogin(type: UserType, email: String, password: String) = post("user/login", mapOf("user_type" to type.nameStr,
            "user_login_type" to "email", "user_email" to email, "user_password" to password))

    /** Each type registers by email, with the vet registration / NPO number, and lands on the OTP screen; verifying leads home. */
    @Test
    fun registerWithEmail() {
        for (type in types) {
            val email = uniqueEmail("reg" + type.nameStr)
            val registration = openRegistration(type)
            type(registration, R.id.etRegisterEmail, email)
            type(registration, R.id.etRegisterConfirmEmail, email)
            type(registration, R.id.etRegisterEmailPassword, "secret1")
            type(registration, R.id.etRegisterEmailConfirmPassword, "secret1")
            assertEquals(type == UserType.VET, shown(registration, R.id.vetPracticeNumEtLl))
            assertEquals(type == UserType.WELFARE, shown(registration, R.id.welNpoNumEtLl))
            if (type == UserType.VET) type(registration, R.id.etRegisterVetPracticeNum, "VR-" + email.hashCode())
            if (type == UserType.WELFARE) type(registration, R.id.etRegisterWelNpoNum, "NPO-" + email.hashCode())
            click(registration, R.id.btn_register_by_email)
            val otp = started(registration, VerifyOTPActivity::class.java)
            assertEquals("from_login_register", otp.fromPath)
            verify(otp)
            click(otp, R.id.btn_otp_success)
            started(otp, homeOf(type))
            val user = serverLogin(type, email, "secret1").getJSONObject("data").getJSONObject("user_data")
            if (type == UserType.VET) assertEquals("VR-" + email.hashCode(), user.getString("vet_registration_number"))
            if (type == UserType.WELFARE) assertEquals("NPO-" + email.hashCode(), user.getString("welfare_nop"))
            SessionManager.getInstance().clearLoginSession()
        }
    }

    /** The Mobile tab limits the country picker to the SMS countries the server names, and registers ISD+number. */
    @Test
    fun registerWithMobile() {
        for (type in listOf(UserType.PET_OWNER, UserType.VET)) {
            val number = uniqueNumber()
            val registration = openRegistration(type, R.id.tvWithPhoneNo)
            val ccp = pickCountry(registration, "ZA")
            pickCountry(registration, "ZA", R.id.ccpConfirm)
            type(registration, R.id.etRegisterMobileNo, number)
            type(registration, R.id.etRegisterConfirmMobileNo, number)
            type(registration, R.id.etRegisterMobilePassword, "secret1")
            type(registration, R.id.etRegisterMobileConfirmPassword, "secret1")
            if (type == UserType.VET) type(registration, R.id.etRegisterVetPracticeNumMob, "VM$number")
            click(registration, R.id.btn_register_by_mobile)
            val otp = started(registration, VerifyOTPActivity::class.java)
            verify(otp)
            click(otp, R.id.btn_otp_success)
            started(otp, homeOf(type))
            val login = post("user/login", mapOf("user_type" to type.nameStr, "user_login_type" to "mobile",
                    "user_mobile_isd" to ccp.selectedCountryCode, "user_mobile" to number, "user_password" to "secret1"))
            assertEquals(ccp.selectedCountryCode + number, login.getJSONObject("data").getJSONObject("user_data")
                    .getString(type.nameStr + "_cell_number"))
            SessionManager.getInstance().clearLoginSession()
        }
    }

    /** Each type logs in by email with remember me and reaches its home; an unverified account goes to OTP verification. */
    @Test
    fun logInWithEmail() {
        for (type in types) {
            val email = uniqueEmail("in" + type.nameStr)
            createAccount(type, email)
            val login = openLogin(type)
            type(login, R.id.login_email_address_et, email)
            type(login, R.id.login_password_et, "secret1")
            view<CheckBox>(login, R.id.remember_check_box).isChecked = true
            click(login, R.id.btn_login_by_email)
            started(login, homeOf(type))
            assertEquals(type, SessionManager.getInstance().userType)
            SessionManager.getInstance().clearLoginSession()
            // remembered: the next login form comes filled in
            val again = openLogin(type)
            assertEquals(email, text(again, R.id.login_email_address_et))
            assertEquals("secret1", text(again, R.id.login_password_et))
        }
        val unverified = uniqueEmail("unverified")
        post("user/register", mapOf("user_type" to "owner", "user_reg_type" to "email", "user_email" to unverified,
                "user_password" to "secret1", "user_password_conf" to "secret1"))
        val login = openLogin(UserType.PET_OWNER)
        type(login, R.id.login_email_address_et, unverified)
        type(login, R.id.login_password_et, "secret1")
        click(login, R.id.btn_login_by_email)
        val otp = started(login, VerifyOTPActivity::class.java)
        verify(otp)
        click(otp, R.id.btn_otp_success)
        started(otp, homeOf(UserType.PET_OWNER))
    }

    /** Each type logs in with its mobile number (without the ISD) and reaches its home. */
    @Test
    fun logInWithMobile() {
        for (type in types) {
            val number = uniqueNumber()
            createMobileAccount(type, number)
            val login = openLogin(type, R.id.tvWithPhoneNo)
            pickCountry(login, "ZA")
            type(login, R.id.loginMobileNoEt, number)
            type(login, R.id.loginPasswordMobile, "secret1")
            click(login, R.id.btn_login_by_mobile)
            started(login, homeOf(type))
            assertEquals(type, SessionManager.getInstance().userType)
            SessionManager.getInstance().clearLoginSession()
        }
    }

    /** The resend timer, resend (the new OTP replaces the old one) and verification. */
    @Test
    fun otpResendTimerAndVerify() {
        val email = uniqueEmail("otp")
        val registration = openRegistration(UserType.PET_OWNER)
        type(registration, R.id.etRegisterEmail, email)
        type(registration, R.id.etRegisterConfirmEmail, email)
        type(registration, R.id.etRegisterEmailPassword, "secret1")
        type(registration, R.id.etRegisterEmailConfirmPassword, "secret1")
        click(registration, R.id.btn_register_by_email)
        val otp = started(registration, VerifyOTPActivity::class.java)
        ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(text(otp, R.id.tv_resend_code), text(otp, R.id.tv_resend_code).startsWith("Resend a new OTP in 01:5"))
        ShadowLooper.idleMainLooper(Duration.ofMinutes(2).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals("Request OTP again", text(otp, R.id.tv_resend_code))
        val oldToken = otp.tokenTemp!!
        click(otp, R.id.tv_resend_code)
        waitUntil("the new token") { otp.tokenTemp != oldToken }
        assertNull(server.otpFor(oldToken))
        assertTrue(text(otp, R.id.tv_resend_code).startsWith("Resend a new OTP in"))
        verify(otp)
        click(otp, R.id.btn_otp_success)
        started(otp, homeOf(UserType.PET_OWNER))
    }

    /** Forgot password from the login screen: type tile, then [fill] the tab and send, OTP, new password, back to login. */
    private fun resetPassword(type: UserType, fill: (Activity) -> Unit): Activity {
        val login = openLogin(type)
        click(login, R.id.forgot_password_tv)
        val forgot = started(login, ForgotPasswordActivity::class.java)
        click(forgot, tile(type))
        fill(forgot)
        val otp = started(forgot, VerifyOTPActivity::class.java)
        assertEquals("from_forgot_password", otp.fromPath)
        verify(otp)
        click(otp, R.id.btn_otp_success)
        waitUntil("the new password form") { otp.findViewById<View>(R.id.et_change_new_password) != null }
        assertFalse(shown(otp, R.id.rl_change_current_password))
        type(otp, R.id.et_change_new_password, "newpass2")
        type(otp, R.id.et_change_confirm_password, "newpass2")
        click(otp, R.id.btn_change_password)
        return started(otp, LoginActivity::class.java)
    }

    /** Forgot password by email, for each type, then login with the new password. */
    @Test
    fun forgotPasswordByEmail() {
        for (type in types) {
            val email = uniqueEmail("forgot" + type.nameStr)
            createAccount(type, email)
            val login = resetPassword(type) { forgot ->
                click(forgot, R.id.tvWithEmail)
                type(forgot, R.id.et_register_email, email)
                click(forgot, R.id.btn_register_by_email)
            }
            click(login, tile(type))
            click(login, R.id.tvWithEmail)
            type(login, R.id.login_email_address_et, email)
            type(login, R.id.login_password_et, "newpass2")
            click(login, R.id.btn_login_by_email)
            started(login, homeOf(type))
            SessionManager.getInstance().clearLoginSession()
        }
    }

    /** Forgot password by mobile, then login by mobile with the new password. */
    @Test
    fun forgotPasswordByMobile() {
        val number = uniqueNumber()
        createMobileAccount(UserType.VET, number)
        val login = resetPassword(UserType.VET) { forgot ->
            click(forgot, R.id.tvWithPhoneNo)
            pickCountry(forgot, "ZA")
            type(forgot, R.id.et_register_mobile_no, number)
            click(forgot, R.id.btn_register_by_mobile)
        }
        click(login, R.id.flVet)
        click(login, R.id.tvWithPhoneNo)
        pickCountry(login, "ZA")
        type(login, R.id.loginMobileNoEt, number)
        type(login, R.id.loginPasswordMobile, "newpass2")
        click(login, R.id.btn_login_by_mobile)
        started(login, homeOf(UserType.VET))
    }

    /** Change password from the owner home tile and from a vet's My Profile; the new password then works. */
    @Test
    fun changePasswordWhileSignedIn() {
        for ((type, start) in listOf(UserType.PET_OWNER to listOf(R.id.ll_change_password),
                UserType.VET to listOf(R.id.llMyProfile, R.id.rl_change_password))) {
            val email = uniqueEmail("change" + type.nameStr)
            createAccount(type, email)
            dropStarted()
            val home = login(type, email)
            dropStarted()
            for (id in start) click(home, id)
            waitUntil("the change password form") { home.findViewById<View>(R.id.et_change_current_password) != null }
            assertTrue(shown(home, R.id.rl_change_current_password))
            type(home, R.id.et_change_current_password, "secret1")
            type(home, R.id.et_change_new_password, "changed3")
            type(home, R.id.et_change_confirm_password, "changed3")
            click(home, R.id.btn_change_password)
            started(home, LoginActivity::class.java)
            assertTrue(serverLogin(type, email, "changed3").getBoolean("status"))
            assertFalse(serverLogin(type, email, "secret1").getBoolean("status"))
            SessionManager.getInstance().clearLoginSession()
        }
    }

    /** Field errors show inline: refused inputs (bad email, password without a digit) send nothing; the server's wrong password, taken email and wrong OTP show on their fields. */
    @Test
    fun fieldErrorsShowInline() {
        val email = uniqueEmail("errors")
        createAccount(UserType.PET_OWNER, email)
        // login: empty password and a bad email are refused on the form
        val login = openLogin(UserType.PET_OWNER)
        type(login, R.id.login_email_address_et, "not-an-email")
        click(login, R.id.btn_login_by_email)
        assertTrue(shown(login, R.id.tv_login_email_error))
        assertTrue(shown(login, R.id.tv_login_email_password_error))
        assertNull(shadowOf(login).nextStartedActivity)
        // wrong password: the server's message under the password
        type(login, R.id.login_email_address_et, email)
        type(login, R.id.login_password_et, "wrong1")
        click(login, R.id.btn_login_by_email)
        waitUntil("the password error") { shown(login, R.id.tv_login_email_password_error) }
        assertEquals("The password is incorrect.", text(login, R.id.tv_login_email_password_error))
        // registering: a password without a digit is refused on the form
        val registration = openRegistration(UserType.PET_OWNER)
        type(registration, R.id.etRegisterEmail, email)
        type(registration, R.id.etRegisterConfirmEmail, "x$email")
        assertTrue(shown(registration, R.id.tvRegisterConfirmEmailError))
        type(registration, R.id.etRegisterConfirmEmail, email)
        assertFalse(shown(registration, R.id.tvRegisterConfirmEmailError))
        type(registration, R.id.etRegisterEmailPassword, "secret")
        type(registration, R.id.etRegisterEmailConfirmPassword, "secret")
        click(registration, R.id.btn_register_by_email)
        assertEquals(registration.getString(R.string.password_must_contain_at_least_one_digit___), text(registration, R.id.tvRegisterEmailPasswordError))
        // registering a taken email
        type(registration, R.id.etRegisterEmailPassword, "secret1")
        type(registration, R.id.etRegisterEmailConfirmPassword, "secret1")
        click(registration, R.id.btn_register_by_email)
        waitUntil("the email error") { text(registration, R.id.tvRegisterEmailError).contains("already registered") }
        assertTrue(shown(registration, R.id.tvRegisterEmailError))
        // a wrong OTP
        val fresh = uniqueEmail("wrongotp")
        type(registration, R.id.etRegisterEmail, fresh)
        type(registration, R.id.etRegisterConfirmEmail, fresh)
        click(registration, R.id.btn_register_by_email)
        val otp = started(registration, VerifyOTPActivity::class.java)
        val right = server.otpFor(otp.tokenTemp!!)
        type(otp, R.id.otp_view, if (right == "0000") "1111" else "0000")
        click(otp, R.id.btn_verify_otp)
        waitUntil("the OTP error") { shown(otp, R.id.tv_otp_error) }
        assertEquals("The OTP is incorrect.", text(otp, R.id.tv_otp_error))
        assertFalse(shown(otp, R.id.ll_otp_verfied))
    }
}
