package com.at.virbac.bh

import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ValidatorUtil
import com.at.virbac.bh.util.web.HTTPClient
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the forms and the web client rest on. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @Test
    fun validatorRules() {
        assertTrue(ValidatorUtil.isValidEmailAddress("owner@example.com"))
        assertFalse(ValidatorUtil.isValidEmailAddress("owner@"))
        assertTrue(ValidatorUtil.isValidPhone("082 123 4567"))
        assertFalse(ValidatorUtil.isValidPhone("12345"))
        assertTrue(ValidatorUtil.isValidPassword("secret1"))
        assertFalse(ValidatorUtil.isValidPassword("secret"))
        assertTrue(ValidatorUtil.validateMicrochipNumber("1234567890"))
        assertTrue(ValidatorUtil.validateMicrochipNumber("977200000000001"))
        assertFalse(ValidatorUtil.validateMicrochipNumber("123456789012"))
        assertFalse(ValidatorUtil.validateMicrochipNumber("12345abcde"))
    }

    @Test
    fun missingValuesAreEmpty() {
        assertFalse(CommonUtil.checkIfNotNull(null))
        assertFalse(CommonUtil.checkIfNotNull("  "))
        assertFalse(CommonUtil.checkIfNotNull("null"))
        assertEquals("", CommonUtil.replaceIfNull("null"))
        assertEquals("Rex", CommonUtil.replaceIfNull("Rex"))
    }

    @Test
    fun requestsCarryTheTokenAndAFormOrARawBody() {
        SessionManager.getInstance().setUserAccessToken("tok123")
        val form = RequestParams()
        form.put("user_email", "a@example.com")
        form.put("skipped", null)
        val formRequest = HTTPClient.getRequest("http://localhost/api/user/login", form, true)
        assertEquals("tok123", formRequest.header("user_token"))
        assertEquals("user_email=a%40example.com", Buffer().also { formRequest.body!!.writeTo(it) }.readUtf8())

        val raw = RequestParams()
        raw.put("_raw_data", "{\"_pet_id\":\"7\"}")
        val rawRequest = HTTPClient.getRequest("http://localhost/api/pet/update-temporary-contact-batch", raw, true)
        assertEquals("{\"_pet_id\":\"7\"}", Buffer().also { rawRequest.body!!.writeTo(it) }.readUtf8())
        assertEquals("application/json; charset=utf-8", rawRequest.body!!.contentType().toString())
    }
}
