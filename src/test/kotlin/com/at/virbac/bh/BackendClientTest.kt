package com.at.virbac.bh

import android.app.Activity
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.web.AsyncWebClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's own web client against the backend replacement: sign-up, OTP, login, field errors, master data. */
class BackendClientTest : JobTest() {

    private class Answer(var data: JSONObject? = null, var error: JSONObject? = null)

    private fun send(activity: Activity, vararg fields: Pair<String, String?>): Answer {
        val params = RequestParams()
        fields.forEach { params.put(it.first, it.second) }
        val answer = Answer()
        AsyncWebClient.getInstance().getData(activity, params, object : AsyncWebClient.WebServiceCallback {
            override fun onData(data: JSONObject) { answer.data = data }
            override fun onError(error: JSONObject) { answer.error = error }
        }, false)
        waitUntil("an answer to ${fields[0].second}") { answer.data != null || answer.error != null }
        return answer
    }

    @Test
    fun registerVerifyAndLoginGiveAUserWithAToken() {
        val activity = launch()
        val email = uniqueEmail("client")
        val registered = send(activity, "action" to "user/register", "user_type" to "owner", "user_reg_type" to "email",
                "user_email" to email, "user_password" to "secret1", "user_password_conf" to "secret1").data!!
        val token = registered.getJSONObject("user_reg_data").getString("token_temp")

        val verified = send(activity, "action" to "user/verify-profile", "otp" to server.otpFor(token),
                "token_temp" to token, "temp_token" to token)
        assertNotNull(verified.data!!.optJSONObject("user_data"))

        val login = send(activity, "action" to "user/login", "user_type" to "owner", "user_login_type" to "email",
                "user_email" to email, "user_password" to "secret1").data!!
        assertTrue(login.getJSONObject("user_data").getString("user_token").isNotEmpty())
    }

    @Test
    fun wrongPasswordAndTakenEmailComeBackAsFieldErrors() {
        val activity = launch()
        val email = uniqueEmail("taken")
        createAccount(com.at.virbac.bh.enums.UserType.PET_OWNER, email)

        val wrongPassword = send(activity, "action" to "user/login", "user_type" to "owner", "user_login_type" to "email",
                "user_email" to email, "user_password" to "wrong1")
        assertTrue(wrongPassword.error!!.has("user_password"))

        val taken = send(activity, "action" to "user/register", "user_type" to "owner", "user_reg_type" to "email",
                "user_email" to email, "user_password" to "secret1", "user_password_conf" to "secret1")
        assertTrue(taken.error!!.has("user_email"))
    }

    @Test
    fun masterDataComesBackAsTheCountriesList() {
        val countries = send(launch(), "action" to "master/countries").data!!
        val list = countries.getJSONArray(countries.keys().asSequence().first { countries.optJSONArray(it) != null })
        assertTrue(list.length() > 0)
        assertEquals(true, (0 until list.length()).any { list.getJSONObject(it).toString().contains("27") })
    }
}
