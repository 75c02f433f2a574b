/*
 * Robolectric tests that reach the map location picker, Contact Us, FAQ and About pages from a
 * home screen after a real login, and check what each shows or sends. Expected texts come from the
 * JSON file the stub backend's data lives in, so a test holds only when the screen and that file
 * agree. Sent data is checked on the server, through its message and subscription lists or through
 * another user's notifications. The shared helpers at the end find fragments at any depth once
 * their views exist, click inside them and run the main looper, and move between the About hub and
 * its pages.
 */
package com.at.virbac.bh

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.LogoutHelper
import com.at.virbac.bh.ui.fragments.AboutBackHomeFragment
import com.at.virbac.bh.ui.fragments.AboutUsBackhomeFragment
import com.at.virbac.bh.ui.fragments.AboutVirbacFragment
import com.at.virbac.bh.ui.fragments.BackhomeProductsFragment
import com.at.virbac.bh.ui.fragments.ContactFormFragment
import com.at.virbac.bh.ui.fragments.ContactInformationFragment
import com.at.virbac.bh.ui.fragments.ContactLocationFragment
import com.at.virbac.bh.ui.fragments.ContactUsFragment
import com.at.virbac.bh.ui.fragments.FAQFragment
import com.at.virbac.bh.ui.fragments.GPSCoordinateFragment
import com.at.virbac.bh.ui.fragments.GPSCoordinateSearchFragment
import com.at.virbac.bh.ui.fragments.OurTeamFragment
import com.at.virbac.bh.ui.fragments.PetAlertFragment
import com.at.virbac.bh.ui.fragments.PrivacyPolicyFragment
import com.at.virbac.bh.ui.fragments.RelocationFragment
import com.at.virbac.bh.ui.fragments.TermsAndConditionsFragment
import com.at.virbac.bh.ui.fragments.VirbacPetProductsFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The map location picker, Contact Us, FAQ and the About hub, each from a home screen after a real login. */
class SharedScreensJobsTest : JobTest() {

    /**
     * Keys are API paths such as about/faq. The path is relative to the working directory the
     * tests run in.
     */
    private val content = JSONObject(File("stubs/backend/data/content.json").readText())

    @Test
    fun mapPickerTakesTheDeviceLocationATapAndASearchAndSendsThePickWithTheMissingAlert() {
        val email = uniqueEmail("mapowner")
        createAccount(UserType.PET_OWNER, email)
        // The missing-pet alert needs a pet, so one is registered on the server before the app
        // logs in.
        registerPet(token(UserType.PET_OWNER, email), "Rex")
        val vetEmail = uniqueEmail("mapvet")
        createAccount(UserType.VET, vetEmail)
        val app = RuntimeEnvironment.getApplication()
        // Permissions and an enabled network provider are set before login, so the picker can ask
        // for a location without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.ll_missing_pet_alert)
        val alert = shown(home, PetAlertFragment::class.java)
        val pets = inside<MaterialSpinner>(alert, R.id.spin_alert_pet)
        // Two spinner items are the sign that the owner's pet has loaded; index 1 is the entry
        // then chosen.
        waitUntil("the owner's pets") { pets.getItems<Any>()?.size == 2 }
        pets.selectedIndex = 1
        clickInside(alert, R.id.btn_alert)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_ok).performClick()

        // The picker asks Android's location service for the device's position.
        val picker = shown(home, GPSCoordinateFragment::class.java)
        val map = map(picker)
        val device = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -33.9; longitude = 18.4; time = System.currentTimeMillis() }
        // The fix is simulated again on every poll, because the picker may register its listener
        // only after an earlier fix was sent.
        waitUntil("the device location pinned") {
            shadowOf(locationManager).simulateLocation(device)
            map.cameraPosition.target.latitude == -33.9
        }
        // A tap elsewhere on the map moves the pick there.
        tap(picker.childFragmentManager.findFragmentById(R.id.map_fragment)!!.requireView(), 40f)
        waitUntil("the tapped point pinned") { map.cameraPosition.target.longitude != 18.4 }
        // The search box lists places from the Places replacement; choosing one moves the pick to it.
        inside<EditText>(picker, R.id.et_search_location).setText("Sandton")
        val search = shown(home, GPSCoordinateSearchFragment::class.java)
        val results = inside<ListView>(search, R.id.mListView)
        waitUntil("the place predictions") { results.adapter.count > 0 }
        assertTrue(AppStart.texts(results.adapter.getView(0, null, results)).any { it.contains("Sandton") })
        results.performItemClick(results.adapter.getView(0, null, results), 0, 0)
        // The coordinates expected here are the same ones the vet's notification must quote below.
        waitUntil("the chosen place pinned") { map.cameraPosition.target.latitude == -26.1076 }
        clickInside(picker, R.id.tv_confirm_location)

        // The alert carries the pick; vets are told where the pet was last seen.
        val vet = token(UserType.VET, vetEmail)
        waitUntil("the alert with the picked location") {
            // The alert reaches vets as a notification whose text includes the picked latitude and
            // longitude.
            notifications(vet).toString().contains("last seen at -26.1076,28.0567")
        }
    }

    @Test
    fun contactUsShowsTheContactsAndSendsTheFormAndTheNewsletterSubscription() {
        val email = uniqueEmail("contact")
        createAccount(UserType.PET_OWNER, email)
        val home = login(UserType.PET_OWNER, email)
        // Expected contact details come from the stub content; the screen must show the same
        // values.
        val contacts = content.getJSONObject("about/contacts").getJSONObject("contact_data")

        val info = openContactUs(home, ContactInformationFragment::class.java)
        waitUntil("the contact details") { inside<TextView>(info, R.id.tv_contact_email).text.toString() == contacts.getString("email") }
        val phones = inside<TextView>(info, R.id.tv_telephone).text as Spanned
        assertTrue(phones.toString().contains(contacts.getString("telephone1")))
        // The first clickable span is taken as the first telephone number; its click starts the
        // dialer.
        phones.getSpans(0, phones.length, ClickableSpan::class.java)[0].onClick(inside(info, R.id.tv_telephone))
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Spaces are removed from the dialed number: a stored 12 34 is expected as 1234.
        assertEquals(contacts.getString("telephone1").replace(" ", ""), dial.data!!.schemeSpecificPart)
        clickInside(info, R.id.tv_contact_email)
        // The email tap starts a chooser; the mail intent it wraps is in EXTRA_INTENT, and its
        // address is the scheme-specific part.
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(contacts.getString("email"), mail.data!!.schemeSpecificPart)

        val locate = shown(home, ContactLocationFragment::class.java)
        // Only the start is compared, using the address's first line with markup stripped.
        waitUntil("the address") { inside<TextView>(locate, R.id.tv_postal_address).text.startsWith(firstLine(contacts.getString("postal_address"))) }

        // The form: a subject from the server's list and a message are stored with the sender.
        val form = shown(home, ContactFormFragment::class.java)
        val subjects = inside<MaterialSpinner>(form, R.id.sp_contact_form_subject)
        waitUntil("the subjects") { (subjects.getItems<Any>()?.size ?: 0) > 1 }
        subjects.selectedIndex = 1
        inside<EditText>(form, R.id.et_contact_form_your_name).setText("Ann Owner")
        inside<EditText>(form, R.id.et_contact_form_your_company).setText("Paws Kennels")
        inside<EditText>(form, R.id.et_contact_form_message).setText("My pet's chip does not scan.")
        // The count is taken first, so only the message sent by this test is counted.
        val before = server.contactMessages().size
        clickInside(form, R.id.btn_contact_form_submit)
        waitUntil("the message stored") { server.contactMessages().size == before + 1 }
        val sent = server.contactMessages().last()
        assertEquals(email, sent["email"])
        // The stored subject must be the text of the chosen spinner entry, not its index.
        assertEquals(subjects.getItems<String>()[1], sent["subject"])
        assertEquals("My pet's chip does not scan.", sent["comment"])
        assertEquals("Paws Kennels", sent["company"])
        // After a successful send the form clears its message field.
        waitUntil("the form reset") { inside<EditText>(form, R.id.et_contact_form_message).text.isEmpty() }

        // The newsletter: a user type and the (prefilled) email.
        val contactUs = shown(home, ContactUsFragment::class.java)
        assertEquals(email, inside<EditText>(contactUs, R.id.et_contact_us_subscribe_email_address).text.toString())
        // ticking one box clears the others
        clickInside(contactUs, R.id.cb_welfare)
        clickInside(contactUs, R.id.cb_vet_vet_nurse)
        assertEquals(listOf(true, false, false), listOf(R.id.cb_vet_vet_nurse, R.id.cb_pet_owner, R.id.cb_welfare).map { inside<AppCompatCheckBox>(contactUs, it).isChecked })
        clickInside(contactUs, R.id.btn_subscribe_to_newsletters_submit)
        // The vet box is stored as the user type Vet, together with the prefilled email.
        waitUntil("the subscription stored") { server.newsletterSubscriptions().any { it["email"] == email && it["user_type"] == "Vet" } }
    }

    @Test
    fun contactFormWithAnEmptyMessageShowsItsErrorAndSendsNothing() {
        val email = uniqueEmail("contactempty")
        createAccount(UserType.VET, email)
        val home = login(UserType.VET, email)
        val form = openContactUs(home, ContactFormFragment::class.java)
        val subjects = inside<MaterialSpinner>(form, R.id.sp_contact_form_subject)
        waitUntil("the subjects") { (subjects.getItems<Any>()?.size ?: 0) > 1 }
        subjects.selectedIndex = 1
        inside<EditText>(form, R.id.et_contact_form_your_name).setText("Dr Vet")
        // A message of only spaces must be treated as empty.
        inside<EditText>(form, R.id.et_contact_form_message).setText("   ")
        val before = server.contactMessages().size
        clickInside(form, R.id.btn_contact_form_submit)
        waitUntil("the message error") { inside<View>(form, R.id.tv_contact_form_message_error).visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.please_enter_message), inside<TextView>(form, R.id.tv_contact_form_message_error).text.toString())
        // Gives any request time to reach the server before the count is compared, so an unchanged
        // count is not just from checking too early.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(before, server.contactMessages().size)
    }

    @Test
    fun faqTileShowsTheServersCategoriesAndOpensAnAnswer() {
        val email = uniqueEmail("faq")
        createAccount(UserType.WELFARE, email)
        val home = login(UserType.WELFARE, email)
        click(home, R.id.llFaqOption)
        val faq = shown(home, FAQFragment::class.java)
        val first = content.getJSONObject("about/faq").getJSONArray("faqs").getJSONObject(0)
        val question = first.getJSONArray("faqs").getJSONObject(0)
        waitUntil("the FAQ categories") { AppStart.texts(faq.requireView()).contains(first.getJSONObject("category").getString("cat_name")) }
        // findViewById returns the first match, which is the first question of the first category.
        val header = faq.requireView().findViewById<TextView>(R.id.tv_faq_inner_item_header)
        val answer = faq.requireView().findViewById<TextView>(R.id.tv_faq_inner_item_content)
        assertEquals(question.getString("question"), header.text.toString())
        // Answers stay hidden until their question is tapped.
        assertEquals(View.GONE, answer.visibility)
        header.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals(question.getString("answer"), answer.text.toString())
    }

    @Test
    fun aboutHubOpensFromEveryHomeAndEachPageShowsItsContent() {
        // Vets and welfare users reach the hub through the llAboutBackhome tile; owners use
        // ll_about_backhome.
        for (type in listOf(UserType.VET, UserType.WELFARE)) {
            val email = uniqueEmail("about" + type.nameStr)
            createAccount(type, email)
            val hub = openAbout(login(type, email), R.id.llAboutBackhome)
            assertTrue(inside<View>(hub, R.id.ll_privacy_policy).isShown)
            // Logs out and empties the queue of started activities, so the next login starts
            // without that user's session.
            LogoutHelper.logout(hub.requireActivity())
            while (shadowOf(hub.requireActivity()).nextStartedActivity != null) Unit
        }
        val email = uniqueEmail("aboutowner")
        createAccount(UserType.PET_OWNER, email)
        val home = login(UserType.PET_OWNER, email)
        val hub = openAbout(home, R.id.ll_about_backhome)

        val aboutUs = page(hub, R.id.llAboutUs, AboutUsBackhomeFragment::class.java)
        assertEquals("https://pet-app.example/app/about-us", shadowOf(inside<WebView>(aboutUs, R.id.webview)).lastLoadedUrl)
        // The WebView is kept before going back, because after back the page's view is gone and
        // inside() would fail.
        val aboutUsWeb = inside<WebView>(aboutUs, R.id.webview)
        back(hub, aboutUs)
        // Back before the page had loaded: it finishes later, with the page's view gone.
        aboutUsWeb.webViewClient.onPageFinished(aboutUsWeb, "https://pet-app.example/app/about-us")

        val virbac = page(hub, R.id.ll_about_virbac, AboutVirbacFragment::class.java)
        val aboutVirbac = content.getJSONObject("about/about-virbac")
        // One row per entry in html_list must be added to the country list.
        waitUntil("the country list") { inside<LinearLayout>(virbac, R.id.ll_country_list).childCount == aboutVirbac.getJSONArray("html_list").length() }
        assertTrue(AppStart.texts(virbac.requireView()).contains(aboutVirbac.getJSONArray("html_list").getString(0)))
        // The HTML body is loaded as data with a base URL, not from a URL.
        assertEquals(aboutVirbac.getString("html_content"), shadowOf(inside<WebView>(virbac, R.id.webview)).lastLoadDataWithBaseURL.data)
        back(hub, virbac)

        val team = page(hub, R.id.ll_our_team, OurTeamFragment::class.java)
        val member = content.getJSONObject("about/our-team").getJSONArray("team").getJSONObject(0)
        waitUntil("the team") { AppStart.texts(team.requireView()).contains(member.getString("name")) }
        back(hub, team)

        val relocation = page(hub, R.id.ll_relocation, RelocationFragment::class.java)
        // The first heading of the relocation HTML is used: for example,
        // <h3>Moving</h3><p>Text</p> gives Moving.
        val heading = content.getJSONObject("about/relocation").getString("relocation_data").substringAfter("<h3>").substringBefore("</h3>")
        waitUntil("the relocation text") { AppStart.texts(relocation.requireView()).any { it.contains(heading) } }
        back(hub, relocation)

        val products = page(hub, R.id.ll_our_products, BackhomeProductsFragment::class.java)
        assertEquals("https://shop.example/app/products", shadowOf(inside<WebView>(products, R.id.webview)).lastLoadedUrl)
        val productsWeb = inside<WebView>(products, R.id.webview)
        back(hub, products)
        // As with About Us, the page finishes loading only after its view is gone.
        productsWeb.webViewClient.onPageFinished(productsWeb, "https://shop.example/app/products")

        val petProducts = page(hub, R.id.ll_virbac_pet_products, VirbacPetProductsFragment::class.java)
        // The link arrives from the server; tapping before it is set would have nothing to open.
        waitUntil("the product link") { petProducts.productsWebLink != null }
        clickInside(petProducts, R.id.rl_pet_products)
        val tab = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The expected URL is the server base with its trailing api/ removed, plus
        // pages/pet-products.
        assertEquals(server.baseUrl().removeSuffix("api/") + "pages/pet-products", tab.data.toString())
        back(hub, petProducts)

        val terms = page(hub, R.id.ll_terms_and_condition, TermsAndConditionsFragment::class.java)
        val term = content.getJSONObject("about/terms-and-conditions").getJSONArray("tnc").getJSONObject(0)
        waitUntil("the terms") { AppStart.texts(terms.requireView()).contains(term.getString("header")) }
        back(hub, terms)

        val privacy = page(hub, R.id.ll_privacy_policy, PrivacyPolicyFragment::class.java)
        val policy = content.getJSONObject("about/privacy-policy").getJSONArray("privacy_policy").getJSONObject(0)
        waitUntil("the privacy policy") { AppStart.texts(privacy.requireView()).contains(policy.getString("title")) }
        back(hub, privacy)
    }

    // ---------------------------------------------------------------- shared steps

    /** Logs in through the server's own action (as the app does) and returns the session token. */
    private fun token(type: UserType, email: String): String =
        post("user/login", mapOf("user_type" to type.nameStr, "user_login_type" to "email", "user_email" to email, "user_password" to "secret1"))
            .getJSONObject("data").getJSONObject("user_data").getString("user_token")

    /**
     * The chip number is 9 followed by 14 digits from the clock: a nanoTime of 123456789 gives
     * 900000123456789.
     */
    private fun registerPet(token: String, name: String) {
        val chip = "9" + (System.nanoTime() % 100000000000000L).toString().padStart(14, '0')
        post("pet/chip-register-step1", mapOf("pet_chip_no" to chip, "pet_reg_date" to "2024-01-10", "pet_chip_implant_date" to "2024-01-10",
                "pet_chip_iml_by_vet" to "1", "pet_name" to name, "pet_vet_wel_practice" to "Town Vets", "pet_vet_wel_name" to "Dr Smith"), token)
    }

    /**
     * Depth-first over each manager's fragments and their children; it returns the first match
     * whose view exists, and null when none does.
     */
    private fun <T : Fragment> find(manager: FragmentManager, cls: Class<T>): T? {
        for (f in manager.fragments) {
            if (cls.isInstance(f) && f.view != null) return cls.cast(f)
            find(f.childFragmentManager, cls)?.let { return it }
        }
        return null
    }

    /** The fragment of [cls] that the screens have put up (at any depth), once its view exists. */
    private fun <T : Fragment> shown(activity: Activity, cls: Class<T>): T {
        // Polls until the fragment appears; found holds the last search result for the return.
        var found: T? = null
        waitUntil("${cls.simpleName} to show") { found = find((activity as FragmentActivity).supportFragmentManager, cls); found != null }
        return found!!
    }

    /**
     * A missing view fails with an AssertionError that names the view's resource entry and the
     * fragment class.
     */
    private fun <T : View> inside(fragment: Fragment, id: Int): T = fragment.requireView().findViewById<T>(id)
            ?: throw AssertionError("no view " + fragment.resources.getResourceEntryName(id) + " in " + fragment.javaClass.simpleName)

    /**
     * Running the main looper after the click lets the work the click posted finish before the
     * caller checks.
     */
    private fun clickInside(fragment: Fragment, id: Int) {
        inside<View>(fragment, id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Opening Contact Us puts up its tabs; the caller names the tab fragment to wait for.
     */
    private fun <T : Fragment> openContactUs(home: Activity, tab: Class<T>): T {
        click(home, R.id.llContactUs)
        return shown(home, tab)
    }

    /**
     * The map arrives through a callback, so the method waits until it has been delivered.
     */
    private fun map(picker: GPSCoordinateFragment): GoogleMap {
        val mapFragment = picker.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        var map: GoogleMap? = null
        mapFragment.getMapAsync { map = it }
        waitUntil("the map") { map != null }
        return map!!
    }

    /** A finger tap [dx] pixels right of the centre of [view]. */
    private fun tap(view: View, dx: Float) {
        // x is measured from the view's horizontal centre; y is its vertical centre.
        val x = view.width / 2f + dx
        val y = view.height / 2f
        val now = SystemClock.uptimeMillis()
        // Down and up at the same point, 50 ms apart, make a tap and not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The tile id differs by home screen, so callers pass it in.
     */
    private fun openAbout(home: Activity, tile: Int): AboutBackHomeFragment {
        click(home, tile)
        return shown(home, AboutBackHomeFragment::class.java)
    }

    /** Opens a hub row; its page replaces the row list. */
    private fun <T : Fragment> page(hub: AboutBackHomeFragment, row: Int, cls: Class<T>): T {
        // The row must be hidden afterwards, which shows the page replaced the list and did not
        // open over it.
        clickInside(hub, row)
        val page = shown(hub.requireActivity(), cls)
        assertFalse(inside<View>(hub, row).isShown)
        return page
    }

    /** The page's own back button closes it and brings the rows back. */
    private fun back(hub: AboutBackHomeFragment, page: Fragment) {
        (page.requireView().findViewById<View>(R.id.rlBack) ?: page.requireView().findViewById(R.id.rl_back)).performClick()
        // Done only once the page's view is destroyed and the hub's first row is visible again.
        waitUntil("the hub rows again") { page.view == null && inside<View>(hub, R.id.llAboutUs).isShown }
    }

    /**
     * Returns the text before the first <br> with tags removed: <b>PO Box 1</b><br>Town gives PO
     * Box 1.
     */
    private fun firstLine(html: String) = html.substringBefore("<br>").replace(Regex("<[^>]*>"), "")
}
