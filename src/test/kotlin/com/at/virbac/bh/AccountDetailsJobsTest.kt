/*
 * Drives the Account details screen of a signed-in pet owner, vet or welfare organisation through
 * its editable sections and checks what the backend replacement stored. Every test starts with
 * accountDetails, which creates an account, signs in and opens the screen only once its spinner
 * lists have loaded. pick and text act on the screen's views, and serverUser signs in again to
 * read back the stored user_data. Each section is edited by clicking its edit link, changing
 * fields and clicking the same link again to save.
 */
package com.at.virbac.bh

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.data.OwnerData
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.ui.activities.VerifyOTPActivity
import com.at.virbac.bh.ui.fragments.AccountDetailsFragment
import com.at.virbac.bh.ui.fragments.GPSCoordinateFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The sections of Account details (My Profile → Account details). */
class AccountDetailsJobsTest : JobTest() {

    /**
     * Signs in again by email with the fixed password secret1 and returns the response's data
     * object, so it reflects the server's state after a save. It serves only accounts whose
     * password is still secret1.
     */
    private fun serverUser(type: UserType, email: String): JSONObject = post("user/login", mapOf("user_type" to type.nameStr,
            "user_login_type" to "email", "user_email" to email, "user_password" to "secret1")).getJSONObject("data")

    /** Signs in and opens My Profile → Account details, with its lists loaded. */
    private fun accountDetails(type: UserType, email: String): Activity {
        // The account must exist before login. Each later click first waits for its target view,
        // since findViewById finds nothing until My Profile and the details fragment are shown.
        createAccount(type, email)
        val home = login(type, email)
        click(home, R.id.llMyProfile)
        waitUntil("My Profile") { home.findViewById<View>(R.id.rl_account_details) != null }
        click(home, R.id.rl_account_details)
        waitUntil("the contact section") { home.findViewById<View>(R.id.spin_titles) != null }
        // welfare organisations have no person title
        if (type != UserType.WELFARE) waitUntil("the titles") { view<MaterialSpinner>(home, R.id.spin_titles).getItems<Any>()?.isNotEmpty() == true }
        // The country list is awaited for every type, because address edits and pick on
        // spin_country depend on it.
        waitUntil("the countries") { view<MaterialSpinner>(home, R.id.spin_country).getItems<Any>()?.isNotEmpty() == true }
        return home
    }

    /** Taps item [index] in the spinner's drop-down list (which leaves out the item already shown). */
    private fun pick(home: Activity, id: Int, index: Int) {
        // index counts in the spinner's full item list. performClick opens the drop-down, whose
        // ListView is private to MaterialSpinner and is read by reflection under the field name
        // listView.
        val spinner = view<MaterialSpinner>(home, id)
        spinner.performClick()
        val list = MaterialSpinner::class.java.getDeclaredField("listView").apply { isAccessible = true }.get(spinner) as ListView
        // The drop-down omits the selected item, so positions after it shift down by one: with
        // selectedIndex 1, index 3 is tapped at position 2 and index 0 stays at 0. index must
        // differ from the current selection.
        list.performItemClick(null, if (index > spinner.selectedIndex) index - 1 else index, 0)
        waitUntil("the pick") { spinner.selectedIndex == index }
    }

    private fun text(home: Activity, id: Int) = view<TextView>(home, id).text.toString()

    @Test
    fun contactInformationOfAnOwner() = contactInformationIsEditedAndSaved(UserType.PET_OWNER)

    @Test
    fun contactInformationOfAVet() = contactInformationIsEditedAndSaved(UserType.VET)

    @Test
    fun contactInformationOfAWelfareOrganisation() = contactInformationIsEditedAndSaved(UserType.WELFARE)

    /** Edit → fields and title → Save sends owner|vet|welfare/update-contact-information; the section is read-only again. */
    private fun contactInformationIsEditedAndSaved(type: UserType) {
        run {
            val email = uniqueEmail("contact")
            val home = accountDetails(type, email)
            click(home, R.id.ll_edit_contact_info)
            // While the section is editable its title reads Save. The same link then saves, and
            // the title returning to Edit marks the save as done.
            assertEquals(home.getString(R.string.save), text(home, R.id.tv_title_edit_contact_info))
            type(home, R.id.et_name, "Carl Diaz")
            type(home, R.id.et_work_phone, "821234567")
            // The practice number is built from the email's hash, so each fresh account carries a
            // different number.
            if (type == UserType.VET) { type(home, R.id.et_vet_practice_name, "Paws"); type(home, R.id.et_vet_practice_number, "V" + email.hashCode()) }
            if (type == UserType.WELFARE) { type(home, R.id.et_welfare_contact_name, "Dee"); type(home, R.id.et_welfare_npo_number, "N9") }
            // Welfare has no title spinner; title item 1 is expected to be stored as Mr below.
            if (type != UserType.WELFARE) pick(home, R.id.spin_titles, 1)
            click(home, R.id.ll_edit_contact_info)
            waitUntil("read-only again") { text(home, R.id.tv_title_edit_contact_info) == home.getString(R.string.edit) }
            val user = serverUser(type, email).getJSONObject("user_data")
            // Server keys are prefixed by type: owner for PET_OWNER, otherwise the type's nameStr,
            // e.g. nameStr + _first_name for a vet.
            val p = if (type == UserType.PET_OWNER) "owner" else type.nameStr
            // Welfare keeps the whole typed name in welfare_name. The other types are expected to
            // store only Carl, the part before the space, as first name.
            if (type == UserType.WELFARE) assertEquals("Carl Diaz", user.getString("welfare_name"))
            else assertEquals("Carl", user.getString(p + "_first_name"))
            if (type != UserType.WELFARE) assertEquals("Mr", user.getString("title_name"))
            // the number was typed without touching the country-code picker
            if (type == UserType.PET_OWNER) assertEquals("27", user.getString("owner_dayno_isd"))
        }
    }

    @Test
    fun emailChangeIsVerifiedWithAnOtpAndAnInvalidOneIsRefusedInline() {
        val email = uniqueEmail("mail")
        val home = accountDetails(UserType.PET_OWNER, email)
        // Drains every start recorded so far, so the asserts below see only what the email edit
        // starts.
        while (shadowOf(home).nextStartedActivityForResult != null) Unit   // the home's notification permission request
        click(home, R.id.ll_edit_email)
        type(home, R.id.et_email, "not-an-email")
        // The second click validates: a malformed address shows the inline error, opens no OTP
        // screen and leads to no OTP on the server.
        click(home, R.id.ll_edit_email)
        assertEquals(View.VISIBLE, view<View>(home, R.id.tv_profile_email_error).visibility)
        assertNull(shadowOf(home).nextStartedActivityForResult)
        assertNull(server.otpFor("not-an-email"))

        val newEmail = uniqueEmail("new")
        type(home, R.id.et_email, newEmail)
        click(home, R.id.ll_edit_email)
        // The started intent is kept because the OTP activity is built from it by hand, and its
        // result is delivered back against the same intent.
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitUntil("the OTP screen") { started = shadowOf(home).nextStartedActivityForResult; started != null }
        val otp = Robolectric.buildActivity(VerifyOTPActivity::class.java, started!!.intent).setup().get()
        // after the two-minute wait a new OTP can be asked for
        ShadowLooper.idleMainLooper(Duration.ofMinutes(2).toMillis(), TimeUnit.MILLISECONDS)
        // tokenTemp changes when a new OTP is issued, so comparing with the first token shows that
        // the resend went through.
        val firstToken = otp.tokenTemp!!
        click(otp, R.id.tv_resend_code)
        waitUntil("a new OTP") { otp.tokenTemp != firstToken }
        // The OTP is looked up for the current token, the one issued by the resend.
        type(otp, R.id.otp_view, server.otpFor(otp.tokenTemp!!)!!)
        click(otp, R.id.btn_verify_otp)
        waitUntil("verified") { otp.findViewById<View>(R.id.ll_otp_verfied).visibility == View.VISIBLE }
        click(otp, R.id.btn_otp_success)
        assertTrue(otp.isFinishing)
        // the OTP screen's result goes back to Account details
        shadowOf(home).receiveResult(started!!.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        // OwnerData.OWNER_EMAIL changes only after the returned result is handled, so it marks the
        // end of the flow.
        waitUntil("the email kept") { OwnerData.OWNER_EMAIL == newEmail }
        assertEquals(home.getString(R.string.edit), text(home, R.id.tv_title_edit_email))
        assertEquals(newEmail, serverUser(UserType.PET_OWNER, newEmail).getJSONObject("user_data").getString("owner_email"))
    }

    @Test
    fun preferredContactAndAddressWithTheMapPickAreSaved() {
        val email = uniqueEmail("addr")
        val home = accountDetails(UserType.PET_OWNER, email)
        waitUntil("the preferred contacts") { view<MaterialSpinner>(home, R.id.spin_preferred_contact).getItems<Any>()?.isNotEmpty() == true }
        click(home, R.id.ll_edit_pref_met)
        // Preferred-contact item 2 is expected to be stored under the name SMS.
        pick(home, R.id.spin_preferred_contact, 2)
        click(home, R.id.ll_edit_pref_met)
        waitUntil("the preferred contact stored") {
            serverUser(UserType.PET_OWNER, email).getJSONObject("user_data").getString("preferred_contact_name") == "SMS"
        }

        click(home, R.id.ll_edit_address)
        type(home, R.id.et_street, "1 Long St")
        type(home, R.id.et_town_city, "Cape Town")
        type(home, R.id.et_area_code, "8001")
        // A country must be chosen before the province spinner has items. With country item 1,
        // province item 2 is expected to be Western Cape below.
        pick(home, R.id.spin_country, 1)
        waitUntil("the provinces") { view<MaterialSpinner>(home, R.id.spin_province).getItems<Any>()?.isNotEmpty() == true }
        pick(home, R.id.spin_province, 2)
        // saved before any location was picked: the GPS field still says so
        click(home, R.id.ll_edit_address)
        // optString yields a default instead of throwing on a missing key, so the condition stays
        // false until the street is stored.
        waitUntil("the address stored") { serverUser(UserType.PET_OWNER, email).getJSONObject("user_data").optString("owner_street") == "1 Long St" }
        click(home, R.id.ll_edit_address)
        // the GPS field opens the map picker, which starts at the device's position
        val app = RuntimeEnvironment.getApplication()
        // Grants both location permissions and turns on location with the network provider, so the
        // picker can ask for the device's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // a coordinate half typed in the field: the picker still opens, at the device's position
        type(home, R.id.et_gps_coordinate, "-33.9,")
        click(home, R.id.iv_gps_icon)
        // single() fails the test unless exactly one AccountDetailsFragment is attached to the
        // activity.
        val details = (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().single()
        var picker: GPSCoordinateFragment? = null
        // The picker is a child fragment of the details fragment, and it is used only once its
        // view exists.
        waitUntil("the map picker") { picker = details.childFragmentManager.fragments.filterIsInstance<GPSCoordinateFragment>().firstOrNull(); picker?.view != null }
        val mapFragment = picker!!.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        var map: GoogleMap? = null
        // getMapAsync hands the map over in a callback, so map stays null until that runs. The
        // wait below copes with this through safe calls.
        mapFragment.getMapAsync { map = it }
        val device = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -33.9; longitude = 18.4; time = System.currentTimeMillis() }
        // The location is simulated again on every check until the camera target reaches latitude
        // -33.9, so a fix sent before the picker listens is not lost.
        waitUntil("the device location pinned") {
            shadowOf(locationManager).simulateLocation(device)
            map?.cameraPosition?.target?.latitude == -33.9
        }
        // Confirming is expected to put the pinned position into et_gps_coordinate; the save then
        // stores -33.9 as lat.
        picker!!.requireView().findViewById<View>(R.id.tv_confirm_location).performClick()
        waitUntil("the pick in the field") { view<EditText>(home, R.id.et_gps_coordinate).text.contains("-33.9") }
        click(home, R.id.ll_edit_address)
        waitUntil("read-only again") { text(home, R.id.tv_title_edit_address) == home.getString(R.string.edit) }
        val user = serverUser(UserType.PET_OWNER, email).getJSONObject("user_data")
        assertEquals("1 Long St", user.getString("owner_street"))
        assertEquals("Western Cape", user.getString("province_name"))
        assertEquals("-33.9", user.getString("lat"))

        // A country without provinces takes the province typed in.
        click(home, R.id.ll_edit_address)
        // Country item 3 has no provinces, so the spinner gives way to the free-text et_province
        // field.
        pick(home, R.id.spin_country, 3)
        waitUntil("the province field") { view<View>(home, R.id.et_province).isShown }
        type(home, R.id.et_province, "Central")
        click(home, R.id.ll_edit_address)
        waitUntil("the province stored") { serverUser(UserType.PET_OWNER, email).getJSONObject("user_data").optString("province_name") == "Central" }
    }

    /**
     * Measures with spec 0 (unspecified) and lays the list out at 1000 by 3000 by hand so that it
     * creates row views. getChildAt(0) is the first row, or null when the list is empty.
     */
    private fun contactRow(home: Activity): View {
        val list = view<RecyclerView>(home, R.id.mRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list.getChildAt(0)
    }

    private fun contactsOnServer(email: String) = serverUser(UserType.PET_OWNER, email).getJSONArray("other_contacts")

    @Test
    fun otherContactsAreAddedEditedAndDeleted() {
        val email = uniqueEmail("others")
        val home = accountDetails(UserType.PET_OWNER, email)
        // Adds a row that contactRow then takes as the first child. Its fields are filled directly
        // and its own edit link saves it.
        click(home, R.id.ll_add_other_contact)
        var row = contactRow(home)
        row.findViewById<EditText>(R.id.et_name).setText("Eve Adams")
        row.findViewById<EditText>(R.id.et_mobile_phone).setText("821112222")
        row.findViewById<EditText>(R.id.et_email).setText("eve@example.com")
        row.findViewById<View>(R.id.ll_edit_other_contact).performClick()
        waitUntil("the contact added") { contactsOnServer(email).length() == 1 }

        // After each save the row is fetched again rather than reused, because the list may rebind
        // its rows and leave the old reference stale.
        waitUntil("the saved row") { contactRow(home).findViewById<EditText>(R.id.et_name).text.toString().trim() == "Eve Adams" }
        row = contactRow(home)
        row.findViewById<View>(R.id.ll_edit_other_contact).performClick()
        waitUntil("edit mode") { true }
        row = contactRow(home)
        row.findViewById<EditText>(R.id.et_name).setText("Eve Baker")
        row.findViewById<View>(R.id.ll_edit_other_contact).performClick()
        // The edited name Eve Baker is expected to be stored split, with Baker as
        // other_contact_owner_lname.
        waitUntil("the contact updated") { contactsOnServer(email).optJSONObject(0)?.getString("other_contact_owner_lname") == "Baker" }

        contactRow(home).findViewById<View>(R.id.ll_delete_other_contact).performClick()
        // Deleting asks for confirmation in a dialog, and its OK button carries out the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_ok).performClick()
        waitUntil("the contact deleted") { contactsOnServer(email).length() == 0 }
    }
}
