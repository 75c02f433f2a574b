/*
 * Robolectric tests that drive the pet owner's screens against the test server and then check the
 * server's records through the same API the app calls. Each test makes its own owner with owner(),
 * seeds pets through post() and logs in through the UI. Each test then clicks, types and polls
 * with waitUntil until the expected fragment or list appears. The helpers share the chipSeq
 * counter, which makes distinct chip numbers and practice names. registerPet must start on the
 * home screen because it types into the home chip box, and fillStep101 relies on the practice
 * search finding exactly one result.
 */
package com.at.virbac.bh

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.ui.activities.NotBackhomeChipMsgActivity
import com.google.zxing.client.android.Intents
import com.jaredrummler.materialspinner.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pet owner's home, the registration wizard, My Pets, chip certificates and deceased pets. */
class OwnerPetJobsTest : JobTest() {

    /** The session singleton outlives Robolectric's per-test application: start each test signed out. */
    @Test
    fun ownerHomeShowsGreetingBannersAndTilesAndStartsRegistrationWithTheChip() {
        // owner() names the account Ann Owner through the API, which is why the greeting reads
        // "Welcome, Ann Owner".
        val home = login(UserType.PET_OWNER, owner())
        assertEquals("Welcome, Ann Owner", view<TextView>(home, R.id.tv_pet_name).text.toString())
        // Restored after Android ended the process, the home re-creates its fragment.
        val state = Bundle().also { Robolectric.buildActivity(home.javaClass, home.intent).setup().saveInstanceState(it) }
        // The saved state comes from a separate activity and is handed to a third one, so the
        // fragment that appears is re-created from the bundle and not left over from a live
        // instance.
        assertEquals("PetOwnerHomeFragment", shown(Robolectric.buildActivity(home.javaClass, home.intent).setup(state).get()))
        // The notification app bar replaces the home fragment; back() pops it so the banner and
        // tile checks below start from the home again.
        click(home, R.id.rl_notification_appbar)
        assertEquals("NotificationsFragment", shown(home))
        back(home)

        val banners = view<RecyclerView>(home, R.id.mRecyclerView)
        // The banners load asynchronously, so the test polls until the adapter holds the three
        // items the test server returns.
        waitUntil("the banners") { banners.adapter?.itemCount == 3 }
        // layOut forces a layout pass; without it no view holder is bound yet and
        // findViewHolderForAdapterPosition would return null.
        layOut(banners).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_click_button).performClick()
        val tab = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The page link is the API base with "api/" removed, so a base ending in "/api/" gives
        // ".../pages/update-details".
        assertEquals(server.baseUrl().replace("api/", "") + "pages/update-details", tab.dataString)
        // The Custom Tabs session extra shows the page was opened as a custom tab, not as a plain
        // browser view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        // Several tiles lead to the same fragment: temporary contacts opens My Pets, and all three
        // alert tiles open PetAlertFragment.
        mapOf(R.id.ll_profile to "MyProfileFragment", R.id.ll_my_pets to "MyPetsFragment", R.id.ll_temp_contacts to "MyPetsFragment",
                R.id.ll_transfer_ownership to "TransferOwnershipFragment", R.id.ll_change_password to "ChangePasswordFragment",
                R.id.ll_send_alert to "PetAlertFragment", R.id.ll_missing_pet_alert to "PetAlertFragment",
                R.id.ll_found_pet_alert to "PetAlertFragment", R.id.ll_set_reminder to "ReminderFragment",
                R.id.llFaqOption to "FAQFragment", R.id.ll_about_backhome to "AboutBackHomeFragment").forEach { (tile, screen) ->
            click(home, tile)
            assertEquals(screen, shown(home))
            // Going back after each tile keeps every click on the home screen.
            back(home)
        }

        // A 15-digit chip typed on the home is carried into the wizard's chip field.
        type(home, R.id.et_microchip_number, "977000000000001")
        click(home, R.id.iv_search_chip)
        assertEquals("RegisterPetPOFragment", shown(home))
        assertEquals("977000000000001", view<TextView>(home, R.id.et_microchip_numbEr).text.toString())
        back(home)

        // The permissions are granted before the click, and the test then expects the scanner
        // intent to be the next activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        click(home, R.id.btn_scan_chip_barcode)
        val scan = shadowOf(home).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        // The scanned number goes back through the ZXing RESULT extra, and the wizard opens
        // afterwards, so the next line polls for it.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "9770000000002"))
        waitUntil("the wizard") { shown(home) == "RegisterPetPOFragment" }
        assertEquals("9770000000002", view<TextView>(home, R.id.et_microchip_numbEr).text.toString())
    }

    @Test
    fun ownerRegistersAPetThroughTheWizardAndFindsItInMyPets() {
        val email = owner()
        val home = login(UserType.PET_OWNER, email)
        val chip = registerPet(home, "Rex")
        // The UI registration is checked on the server: the first pet in owner/my-pets carries the
        // chip, breed, colour and street that registerPet entered.
        val pet = myPets(email).getJSONObject(0)
        assertEquals(chip, pet.getJSONObject("pet_data").getString("pet_chip_no"))
        assertEquals("Labrador Retriever", pet.getJSONObject("pet_data").getString("breed_name"))
        assertEquals("Black", pet.getJSONObject("pet_data").getString("pet_colour"))
        assertEquals("12 Oak Street", pet.getJSONObject("owner_data").getString("owner_street"))

        click(home, R.id.llMyPets)
        assertEquals(listOf("Rex"), petNames(home))
    }

    @Test
    fun registerAnotherChipAsksGenderAndSterilisedAgain() {
        val home = login(UserType.PET_OWNER, owner())
        registerPet(home, "Rex")
        // After the thank-you step, "register another chip" restarts the wizard for the same
        // owner.
        click(home, R.id.btn_register_pet_step3_03_thank_you_01_register_another_chip)
        // the same owner and practice as the first chip, which step 101 keeps
        fillStep101(home, "977" + (100000000000 + chipSeq++), view<TextView>(home, R.id.et_vet_practise_name).text.toString())
        click(home, R.id.btn_next_step101)
        click(home, R.id.btn_confirm_and_save)
        waitUntil("step 103") { step(home, R.id.view_layout_register_pet_step1_03).visibility == View.VISIBLE }
        click(home, R.id.btn_goto_step2)
        val answers = listOf(R.id.rb_reg_pet_step2_gender_male, R.id.rb_reg_pet_step2_gender_female,
                R.id.rb_reg_pet_step2_sterilised_yes, R.id.rb_reg_pet_step2_sterilised_no)
        // None of the four answers may carry over from the first pet, which registerPet set to
        // male and sterilised.
        assertEquals(listOf(false, false, false, false), answers.map { view<RadioButton>(home, it).isChecked })
    }

    @Test
    fun step101RefusesAChipNumberThatIsNeither10Nor15Digits() {
        val email = owner()
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.llMyPets)
        click(home, R.id.ll_register_a_pet)
        // "97700000000" has 11 digits, so it must fail the 10-or-15 rule.
        fillStep101(home, "97700000000", vetPractice())
        click(home, R.id.btn_next_step101)
        val error = view<TextView>(home, R.id.tv_error_enter_microchip_numbEr)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(home.getString(R.string.microchip_number_must_be_either_10_or_15_digits_long), error.text.toString())
        // Step 102 stays hidden and the server holds no pet, so the refused chip never reached the
        // API.
        assertEquals(View.GONE, view<View>(home, R.id.view_layout_register_pet_step1_02).visibility)
        assertEquals(0, myPets(email).length())
    }

    @Test
    fun myPetsListsLivePetsWithTheirRowsAndOpensTheRegistrationForm() {
        val email = owner()
        val token = token(email)
        addPet(token, "1234567890", "Old Tom")
        // The second pet is marked deceased through the API, so My Pets must skip it and list the
        // other two in the order they were added.
        post("pet/mark-as-deceased", mapOf("_pet_id" to addPet(token, "1234567891", "Gone Bella"), "pet_deceased_year" to "2020"), token)
        addPet(token, "1234567892", "Milo")
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.llMyPets)
        assertEquals(listOf("Old Tom", "Milo"), petNames(home))

        // Row 1 is Milo; opening his details and going back must leave the list unchanged.
        row(home, 1).findViewById<View>(R.id.tv_pet_name).performClick()
        waitUntil("pet details") { shown(home) == "UpdatePetDetailsFragment" }
        back(home)
        assertEquals(listOf("Old Tom", "Milo"), petNames(home))
        row(home, 0).findViewById<View>(R.id.ll_temp_contacts_update).performClick()
        waitUntil("temporary contacts") { shown(home) == "UpdatePetTemporaryAddressFragment" }
        back(home)

        click(home, R.id.ll_registration_form)
        var browser: Intent? = null
        // The browser can start after a delay. nextStartedActivity consumes each intent, so the
        // loop keeps the first one that is not null.
        waitUntil("the browser") { browser = shadowOf(home).nextStartedActivity; browser != null }
        // The intent is a chooser-style launch whose selector asks for a browser app.
        assertTrue(browser!!.selector.hasCategory(Intent.CATEGORY_APP_BROWSER))
        assertEquals(server.baseUrl().replace("api/", "") + "pages/animal-registration-form", browser!!.dataString)
    }

    @Test
    fun chipCertificateIsViewedAndMailedForBackhomeChipsOnly() {
        val email = owner()
        val token = token(email)
        // One chip has 15 digits and the other 10; only the first gets a certificate.
        addPet(token, "977000000012345", "Bolt")
        addPet(token, "1234567893", "Luna")
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.llMyPets)
        assertEquals(listOf("Bolt", "Luna"), petNames(home))

        row(home, 0).findViewById<View>(R.id.iv_view_certificate).performClick()
        val certificate = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, certificate.action)
        assertEquals(myPets(email).getJSONObject(0).getJSONObject("pet_data").getString("pdf_certificate_link"), certificate.dataString)
        // A real HTTP request to the link checks that the test server serves the certificate.
        assertEquals(200, (java.net.URL(certificate.dataString).openConnection() as java.net.HttpURLConnection).responseCode)

        row(home, 0).findViewById<View>(R.id.iv_send_cert_mail).performClick()
        // The mail is sent asynchronously, so the test polls the server's recorded certificate
        // mails for one sent to this owner.
        waitUntil("the certificate mail") { server.certificateMails().any { it["to"] == email } }

        row(home, 1).findViewById<View>(R.id.iv_view_certificate).performClick()
        // For the 10-digit chip, both certificate buttons open the explanation activity instead.
        assertEquals(NotBackhomeChipMsgActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        row(home, 1).findViewById<View>(R.id.iv_send_cert_mail).performClick()
        assertEquals(NotBackhomeChipMsgActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Idling the main looper runs any pending work first, so the count of exactly one shows
        // that Luna's mail button sent nothing.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, server.certificateMails().count { it["to"] == email })
    }

    @Test
    fun aPetMarkedDeceasedLeavesMyPetsAndShowsInTheDeceasedList() {
        val email = owner()
        val token = token(email)
        addPet(token, "1234567894", "Max")
        addPet(token, "1234567895", "Daisy")
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.llMyPets)
        assertEquals(listOf("Max", "Daisy"), petNames(home))

        click(home, R.id.ll_deceased_pets)
        // The pet spinner labels each pet as "name (chip)".
        pick(view(home, R.id.spin_pet), "Daisy (1234567895)")
        pick(view(home, R.id.spin_year_pet), "2021")
        click(home, R.id.btn_confirm_and_save)
        val deceased = view<RecyclerView>(home, R.id.mRecyclerView)
        waitUntil("the deceased list") { deceased.adapter?.itemCount == 1 }
        assertTrue(texts(layOut(deceased).findViewHolderForAdapterPosition(0)!!.itemView).contains("Daisy"))
        // owner/my-pets still lists deceased pets, in the order they were added, so index 1 is
        // Daisy, flagged "1" with the chosen year.
        val stored = myPets(email).getJSONObject(1).getJSONObject("pet_data")
        assertEquals("1" to "2021", stored.getString("pet_is_deceased") to stored.getString("pet_deceased_year"))

        back(home)
        // The home and My Pets are reopened so the list is fetched again without Daisy.
        click(home, R.id.llHome)
        click(home, R.id.llMyPets)
        assertEquals(listOf("Max"), petNames(home))
    }

    // ---------------------------------------------------------------- shared steps

    private var chipSeq = System.nanoTime() % 1000000

    /** An owner account named Ann Owner; returns its email. */
    private fun owner(): String {
        val email = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, email)
        // The name is set with a token from a fresh API login, separate from the app's session.
        post("owner/update-contact-information", mapOf("owner_name" to "Ann Owner"), token(email))
        return email
    }

    /** A vet account whose practice the owner names in step 101; returns the practice name. */
    private fun vetPractice(): String {
        val email = uniqueEmail("vet")
        createAccount(UserType.VET, email)
        // The practice name and registration number both come from chipSeq, e.g. chipSeq 7 gives
        // "Practice 7" and "VR8", because the increment happens between the two uses.
        val practice = "Practice ${chipSeq++}"
        post("vet/update-contact-information", mapOf("vet_name" to "Vera Vet", "vet_practice_name" to practice,
                "vet_registration_number" to "VR${chipSeq}"), token(email, "vet"))
        return practice
    }

    /**
     * Each call logs in again through the API and digs the token out of data.user_data.user_token;
     * type selects the owner or vet login.
     */
    private fun token(email: String, type: String = "owner"): String = post("user/login", mapOf("user_type" to type,
            "user_login_type" to "email", "user_email" to email, "user_password" to "secret1"))
            .getJSONObject("data").getJSONObject("user_data").getString("user_token")

    /** A pet registered by the owner with pet/chip-register-step1, as set-up data; returns its id. */
    private fun addPet(token: String, chip: String, name: String): String = post("pet/chip-register-step1", mapOf(
            "pet_chip_no" to chip, "pet_reg_date" to "2024-01-02", "pet_chip_implant_date" to "2024-01-01",
            "pet_chip_iml_by_vet" to "1", "pet_name" to name, "pet_vet_wel_practice" to "Town Vets", "pet_vet_wel_name" to "Dr Vet"),
            token).getJSONObject("data").getJSONObject("pet_data").getString("_pet_id")

    /**
     * The list includes deceased pets, and the order matches the order in which the pets were
     * added, as the tests above rely on.
     */
    private fun myPets(email: String) = post("owner/my-pets", mapOf(), token(email)).getJSONObject("data").getJSONArray("pets")

    /** Registers a pet through the wizard from the home chip box; returns the chip number. */
    private fun registerPet(home: Activity, name: String): String {
        // For a chipSeq below 900000000000, the result has 15 digits, so it passes the step 101
        // length rule.
        val chip = "977" + (100000000000 + chipSeq++)
        type(home, R.id.et_microchip_number, chip)
        click(home, R.id.iv_search_chip)
        // The chip is passed as null because the home search box has already filled the wizard's
        // chip field.
        fillStep101(home, null, vetPractice())
        click(home, R.id.btn_next_step101)
        // Step 102 summarises the chip, which proves it survived step 101.
        assertEquals(chip, step(home, R.id.view_layout_register_pet_step1_02).findViewById<TextView>(R.id.tv_chip_number).text.toString())
        click(home, R.id.btn_confirm_and_save)
        waitUntil("step 103") { step(home, R.id.view_layout_register_pet_step1_03).visibility == View.VISIBLE }
        click(home, R.id.btn_goto_step2)
        val species = view<MaterialSpinner>(home, R.id.sp_reg_pet_step2_pet_species)
        // The species spinner fills asynchronously; more than one item means the server list has
        // arrived.
        waitUntil("the species") { species.getItems<Any>().size > 1 }
        type(home, R.id.et_reg_pet_step2_pet_name, name)
        pick(species, "Dog")
        val breed = view<MaterialSpinner>(home, R.id.sp_reg_pet_step2_pet_breed)
        // The breeds load only after a species is picked.
        waitUntil("the breeds") { breed.getItems<Any>().size > 1 }
        pick(breed, "Labrador Retriever")
        click(home, R.id.rb_reg_pet_step2_gender_male)
        click(home, R.id.rb_reg_pet_step2_sterilised_yes)
        type(home, R.id.et_reg_pet_step2_pet_color, "Black")
        click(home, R.id.btn_po_register_pet_go_to_step_3)
        val country = view<MaterialSpinner>(home, R.id.sp_register_pet_step3012_country_list)
        // Step 301 must be visible and its country list loaded before the address can be entered.
        waitUntil("step 301") { step(home, R.id.view_layout_register_pet_step3_01).visibility == View.VISIBLE && country.getItems<Any>().size > 1 }
        type(home, R.id.et_register_pet_step3012_street, "12 Oak Street")
        type(home, R.id.et_register_pet_step3012_town_city, "Cape Town")
        type(home, R.id.et_register_pet_step3012_postal_code, "8001")
        pick(country, "South Africa")
        val province = view<MaterialSpinner>(home, R.id.sp_register_pet_step3012_province_list)
        // The province spinner appears and fills only after the country is chosen.
        waitUntil("the provinces") { province.visibility == View.VISIBLE && province.getItems<Any>().size > 1 }
        pick(province, "Western Cape")
        click(home, R.id.btn_po_register_pet_301_confirm_and_save)
        // Step 301 is confirmed before step 302 is saved, and the wizard ends on step 303.
        click(home, R.id.btn_po_register_pet_302_save)
        waitUntil("step 303") { step(home, R.id.view_layout_register_pet_step3_03).visibility == View.VISIBLE }
        return chip
    }

    /** Step 101 as an owner fills it: the chip (when given), the implanting practice found by name, the implant date and pet name. */
    private fun fillStep101(home: Activity, chip: String?, practice: String) {
        if (chip != null) type(home, R.id.et_microchip_numbEr, chip)
        type(home, R.id.et_vet_practise_name, practice)
        click(home, R.id.imv_icon_search)
        // The search must return exactly one practice; the unique practice names from vetPractice
        // keep that true.
        waitUntil("the practice") { view<RecyclerView>(home, R.id.vet_wel_recycler).adapter?.itemCount == 1 }
        type(home, R.id.et_reg_pet_po_step101_chip_details_date_of_implant, "01/02/2024")
        // The pet name is always "Rex" here, whatever name registerPet later types in step 2.
        type(home, R.id.et_pet_name, "Rex")
    }

    /**
     * step() is view() under another name, used for the wizard's step layouts.
     */
    private fun step(home: Activity, id: Int): View = view(home, id)

    private fun back(home: Activity) {
        home.onBackPressed()
        // Idling the main looper applies the fragment pop before the caller's next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The names in My Pets once its list has arrived. */
    private fun petNames(home: Activity): List<String> {
        val list = view<RecyclerView>(home, R.id.mRecyclerView)
        // Waits for My Pets and a non-empty list; an owner with no live pets would time out here.
        waitUntil("My Pets") { shown(home) == "MyPetsFragment" && (list.adapter?.itemCount ?: 0) > 0 }
        // The layout pass binds the rows so that row() can read each pet's name.
        layOut(list)
        return (0 until list.adapter!!.itemCount).map { row(home, it).findViewById<TextView>(R.id.tv_pet_name).text.toString() }
    }
}
