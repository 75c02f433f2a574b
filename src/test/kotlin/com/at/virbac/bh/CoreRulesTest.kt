/*
 * Checks that the web client's requests carry the session's access token as a user_token header,
 * form-encode ordinary parameters while dropping null ones, and send a _raw_data value unchanged
 * as a JSON body.
 */
package com.at.virbac.bh

import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.web.HTTPClient
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The requests the web client sends. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    @Test
    fun requestsCarryTheTokenAndAFormOrARawBody() {
        SessionManager.getInstance().setUserAccessToken("tok123")
        val form = RequestParams()
        form.put("user_email", "a@example.com")
        // A null value must not reach the body: the expected form below holds only user_email.
        form.put("skipped", null)
        val formRequest = HTTPClient.getRequest("http://localhost/api/user/login", form, true)
        assertEquals("tok123", formRequest.header("user_token"))
        // The body is written into an okio Buffer to read it back, and the form encoding turns @
        // into %40.
        assertEquals("user_email=a%40example.com", Buffer().also { formRequest.body!!.writeTo(it) }.readUtf8())

        val raw = RequestParams()
        // With the _raw_data key, the request body is this string itself, not a form field.
        raw.put("_raw_data", "{\"_pet_id\":\"7\"}")
        val rawRequest = HTTPClient.getRequest("http://localhost/api/pet/update-temporary-contact-batch", raw, true)
        assertEquals("{\"_pet_id\":\"7\"}", Buffer().also { rawRequest.body!!.writeTo(it) }.readUtf8())
        assertEquals("application/json; charset=utf-8", rawRequest.body!!.contentType().toString())
    }
}
