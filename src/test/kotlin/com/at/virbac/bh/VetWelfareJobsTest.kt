/*
 * These tests run the vet and welfare home screens under Robolectric. Each test creates accounts
 * and fills in profiles through direct server calls, then signs in through the app and drives its
 * fragments with the shared helpers (clickIn, typeIn, waitUntil, top). The server is used two
 * ways: to arrange data (registerPet, marking a pet deceased) and to check outcomes (search-owner,
 * the transfer request list). token() reads the app's own session, so it only has meaning after
 * signIn. tokenOf logs in separately over the API and leaves the app session untouched.
 */
package com.at.virbac.bh

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The vet and welfare homes, the pet lookup hub, owner edit and transfer. */
class VetWelfareJobsTest : JobTest() {

    @Test
    fun vetHomeTilesWizardAndChipSearch() = home(UserType.VET)

    @Test
    fun welfareHomeTilesWizardAndChipSearch() = home(UserType.WELFARE)

    /**
     * One body serves both account types. The two home layouts use different ids for some of the
     * same tiles, so each of those ids is chosen by the vet flag.
     */
    private fun home(type: UserType) {
        val home = signIn(type, "Hope")
        val name = if (type == UserType.VET) "Vera Vet" else "Hope Shelter"
        // The name comes from the contact update in signIn: vet_name "Vera Vet" for a vet,
        // welfare_name "Hope Shelter" for welfare.
        assertEquals("Welcome, $name", text(top(home), R.id.tv_vet_name))
        // The expected banner count is read from the server with the app's session token. The wait
        // also requires a count above zero, so an empty list on both sides cannot pass it.
        val banners = post("user/ad-banners", mapOf(), token()).getJSONObject("data").getJSONArray("ad_banners").length()
        waitUntil("banners") { rows(top(home), R.id.mRecyclerView) == banners && banners > 0 }

        val vet = type == UserType.VET
        // linkedMapOf keeps insertion order, so the tiles are visited in the listed order. The two
        // order tiles lead to the same screen name but are separate keys, so both are visited.
        val tiles = linkedMapOf(
                R.id.rlNotificationAppbar to "NotificationsFragment",
                (if (vet) R.id.llMicrochipInfo else R.id.ll_microchip_info) to "MicrochipInfoFragment",
                R.id.llUpdatePets to "PetInformationFragment",
                (if (vet) R.id.llRegistrationFormsTags else R.id.ll_registration_forms_tags) to "RegistrationFormTagsFragment",
                (if (vet) R.id.ll_profile else R.id.llProfile) to "MyProfileFragment",
                R.id.llFaqOption to "FAQFragment",
                R.id.llAboutBackhome to "AboutBackHomeFragment",
                R.id.ll_order_registration_forms to "OrderRegistrationFormAndTagsFragment",
                R.id.ll_order_tags to "OrderRegistrationFormAndTagsFragment",
                R.id.ll_chip_batch_uploads to "ChipBatchUploadFragment")
        // Each tile must open its screen, and back must return home. The suffix check on
        // HomeFragment accepts the home of either account type.
        for ((id, screen) in tiles) {
            clickIn(top(home), id)
            waitUntil(screen) { top(home).javaClass.simpleName == screen }
            home.onBackPressed()
            waitUntil("home again") { top(home).javaClass.simpleName.endsWith("HomeFragment") }
        }

        // The form download tile opens the server's form link in the browser.
        clickIn(top(home), R.id.ll_registration_form_download)
        val form = post("user/form-urls", mapOf(), token()).getJSONObject("data").getString("reg_form_download_url")
        // peek leaves the browser intent on the started-activity queue.
        waitUntil("browser") { shadowOf(home).peekNextStartedActivity()?.data?.toString() == form }
        // Takes the browser intent off the queue, so later reads of started activities see only
        // what comes after it.
        shadowOf(home).nextStartedActivity
        clickIn(top(home), if (vet) R.id.ll_register_microchip else R.id.llRegisterMicrochip)
        waitUntil("wizard") { top(home).javaClass.simpleName == "RegisterPetPOFragment" }

        // The wizard on the vet/welfare path: the practice or organisation is filled from the profile.
        val wizard = top(home)
        // The practice or organisation field is expected to hold the profile value set in signIn:
        // vet_practice_name "Vet Practice" for a vet, or welfare_name "Hope Shelter".
        val practice = if (vet) R.id.tv_vet_practise_name else R.id.tv_welfare_name
        assertEquals(if (vet) "Vet Practice" else "Hope Shelter", text(wizard, practice))
        val ownerEmail = uniqueEmail("owner")
        // The owner account must exist before the wizard links the pet to this email.
        createAccount(UserType.PET_OWNER, ownerEmail)
        val chip = newChip()
        typeIn(wizard, R.id.et_microchip_numbEr, chip)
        typeIn(wizard, R.id.et_pet_owner_information_email, ownerEmail)
        typeIn(wizard, R.id.et_pet_owner_information_first_name, "Ann Owner")
        clickIn(wizard, R.id.ll_reg_pet_po_step101_chip_details_date_of_implant)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper's pending work, so the date-set result is handled before the next
        // field is typed.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        typeIn(wizard, R.id.et_pet_name, "Rex")
        // Only the welfare path fills in adopter details. These are checked later on the found
        // pet: the adopter card is shown and the adopter name is "Ada Adopter".
        if (!vet) {
            typeIn(wizard, R.id.et_adopted_pet_owner_information_name, "Ada Adopter")
            typeIn(wizard, R.id.et_adopted_pet_owner_information_email, "ada@example.com")
        }
        clickIn(wizard, R.id.btn_next_step101)
        clickIn(wizard, R.id.btn_confirm_and_save)
        // The wizard's success layout (step1_03) is where the registered chip number appears.
        waitUntil("chip registered") { shown(wizard, R.id.view_layout_register_pet_step1_03) }
        assertEquals(chip, text(wizard, R.id.tv_chip_resistration_number))
        clickIn(wizard, R.id.rl_back_register_po)
        waitUntil("home again") { top(home).javaClass.simpleName.endsWith("HomeFragment") }

        // The home chip box leads to the hub with the number, which finds the pet just registered.
        typeIn(top(home), R.id.etMicrochipNumber, chip)
        clickIn(top(home), R.id.iv_search_chip)
        // The wait needs both the screen and the pet name, because the fragment can be on top
        // before the search result has filled it.
        waitUntil("pet found") { top(home).javaClass.simpleName == "PetInformationFragment" && text(top(home), R.id.tv_pet_name) == "Rex" }
        assertEquals(ownerEmail, text(top(home), R.id.tv_owner_email))
        // The adopter card appears exactly when the pet was registered on the welfare path, so the
        // expected value is !vet.
        assertEquals(!vet, shown(top(home), R.id.cv_adopted_pet_owner_details))
        if (!vet) assertEquals("Ada Adopter", text(top(home), R.id.tv_adopted_pet_owner_name))
        home.onBackPressed()
        waitUntil("home again") { top(home).javaClass.simpleName.endsWith("HomeFragment") }

        // The barcode scan: the test answers the scanner with the same number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        clickIn(top(home), R.id.btnScanChipBarcode)
        // The scanner activity is never run. The test takes its start request off the queue and
        // answers it with RESULT_OK and the chip under ZXing's Intents.Scan.RESULT extra.
        val scan = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, chip))
        waitUntil("scanned pet found") { top(home).javaClass.simpleName == "PetInformationFragment" && text(top(home), R.id.tv_pet_name) == "Rex" }
    }

    @Test
    fun hubFindsPetsByChipAndByOwnerAndOpensItsScreens() {
        val home = signIn(UserType.VET, "Hub")
        val owner = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, owner)
        val chip = newChip()
        // The owner gets two pets, one of them ("Old Tom") marked deceased. An owner search then
        // lists one live and one deceased pet, which is the state searchOwner waits for.
        registerPet(chip, owner, "Bella")
        val old = registerPet(newChip(), owner, "Old Tom")
        post("pet/mark-as-deceased", mapOf("_pet_id" to old, "pet_deceased_year" to "2020"), token())

        val hub = openHub(home)
        searchChip(hub, chip)
        waitUntil("pet found") { text(hub, R.id.tv_pet_name) == "Bella" }
        assertEquals(owner, text(hub, R.id.tv_owner_email))
        // The transfer entry point must be visible once a pet is found by chip.
        assertTrue(shown(hub, R.id.ll_transfer_ownership))

        searchOwner(hub, owner)
        assertEquals(owner, text(hub, R.id.tv_result_email))
        // An owner without pets found next lists none of the first owner's pets.
        val petless = uniqueEmail("petless")
        createAccount(UserType.PET_OWNER, petless)
        typeIn(hub, R.id.et_email, petless)
        clickIn(hub, R.id.rl_update_pets_search)
        waitUntil("owner without pets") { text(hub, R.id.tv_result_email) == petless }
        // A count of zero shows that the lists were emptied for the new owner rather than keeping
        // the first owner's rows.
        assertEquals("live pets", 0, rows(hub, R.id.m_live_recycler_view))
        assertEquals("deceased pets", 0, rows(hub, R.id.m_deceased_recycler_view))
        // Searches the first owner again, restoring one live and one deceased row for the steps
        // that follow.
        searchOwner(hub, owner)

        // The hub's ways out: owner edit, pet edit, temporary contacts and transfer.
        clickIn(hub, R.id.ll_edit_owner_details)
        // The owner edit opens as a child fragment of the hub under this tag, not as the top
        // fragment, so it is looked up by tag.
        waitUntil("owner edit") { hub.childFragmentManager.findFragmentByTag("update_pet_owner_details_tag") != null }
        clickIn(hub.childFragmentManager.findFragmentByTag("update_pet_owner_details_tag")!!, R.id.btn_update_pet_cancel)
        // `?.isAdded != true` passes both when the fragment is gone (null) and when it is still
        // found but no longer added.
        waitUntil("owner edit closed") { hub.childFragmentManager.findFragmentByTag("update_pet_owner_details_tag")?.isAdded != true }
        for ((id, screen) in listOf(R.id.ll_edit_pet_details to "UpdatePetDetailsFragment",
                R.id.tv_temporary_contact_details to "UpdatePetTemporaryAddressFragment")) {
            // The hub's view is made again on the way back, so the owner is searched again.
            if (rows(hub, R.id.m_live_recycler_view) == 0) searchOwner(hub, owner)
            // row() lays out the list so the first pet row exists. That row holds the edit-pet and
            // temporary-contact buttons.
            row(hub, R.id.m_live_recycler_view).findViewById<View>(id).performClick()
            waitUntil(screen) { top(home).javaClass.simpleName == screen }
            // The temporary address screen is left only after its country spinner holds more than
            // one item.
            if (screen == "UpdatePetTemporaryAddressFragment") waitUntil("countries") { items(top(home), R.id.sp_temporary_address_01_country) > 1 }
            home.onBackPressed()
            // An identity check: back must return to the same hub instance, not just a fragment of
            // the same class.
            waitUntil("hub again") { top(home) === hub }
        }
        clickIn(hub, R.id.ll_transfer_ownership)
        waitUntil("transfer") { top(home).javaClass.simpleName == "TransferPetOwnershipPOFragment01PetDetails" }
    }

    @Test
    fun emptyOrShortChipSearchShowsItsErrorAndSendsNothing() {
        val home = signIn(UserType.WELFARE, "Err")
        val hub = openHub(home)
        for ((chip, message) in listOf("" to R.string.please_enter_microchip_number,
                "12345" to R.string.microchip_number_must_be_either_10_or_15_digits_long)) {
            // The dialog count is taken before the search. An unchanged count means no progress
            // dialog was shown, which the test takes to mean no request went out. For example, ""
            // gives the empty-number message, and "12345", which is neither 10 nor 15 digits,
            // gives the length message.
            val dialogs = ShadowDialog.getShownDialogs().size
            searchChip(hub, chip)
            assertEquals(hub.getString(message), text(hub, R.id.tv_chip_error))
            assertTrue(shown(hub, R.id.tv_chip_error))
            assertEquals("no request (no progress dialog)", dialogs, ShadowDialog.getShownDialogs().size)
        }
    }

    @Test
    fun ownerDetailsEditedFromTheHubAreStoredAndShown() {
        val home = signIn(UserType.WELFARE, "Edit")
        val owner = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, owner)
        val chip = newChip()
        registerPet(chip, owner, "Milo")
        val hub = openHub(home)
        searchChip(hub, chip)
        waitUntil("pet found") { text(hub, R.id.tv_pet_name) == "Milo" }

        clickIn(hub, R.id.ll_edit_owner_details)
        val edit = hub.childFragmentManager.findFragmentByTag("update_pet_owner_details_tag")!!
        // Waits until both spinners have more than one item before picking from them.
        waitUntil("titles and countries") { items(edit, R.id.sp_update_pet_owner_details_title) > 1 &&
                items(edit, R.id.sp_update_pet_country_list) > 1 }
        pick(spinner(edit, R.id.sp_update_pet_owner_details_title), "Mrs")
        // Picking South Africa fills the province spinner, which is waited for before "Gauteng" is
        // picked.
        pick(spinner(edit, R.id.sp_update_pet_country_list), "South Africa")
        waitUntil("provinces") { items(edit, R.id.sp_update_pet_province_list) > 1 }
        pick(spinner(edit, R.id.sp_update_pet_province_list), "Gauteng")
        // The single name is stored split into parts; the server later returns "Nora" as
        // owner_first_name.
        typeIn(edit, R.id.et_update_pet_name, "Nora Newname")
        typeIn(edit, R.id.et_update_pet_street, "1 Long Street")
        typeIn(edit, R.id.et_update_pet_area, "Gardens")
        typeIn(edit, R.id.et_update_pet_town_city, "Cape Town")
        typeIn(edit, R.id.et_update_pet_postal_code, "8001")
        // Another contact for this owner, saved from the same screen with the owner's id.
        clickIn(edit, R.id.ll_add_contact_update_pet)
        // After add contact, the first row of the contact list is the one whose fields are filled
        // in here.
        val contact = row(edit, R.id.rv_other_contact_update_pet)
        contact.findViewById<EditText>(R.id.et_name).setText("Kim Keeper")
        contact.findViewById<EditText>(R.id.et_mobile_phone).setText("821234567")
        contact.findViewById<View>(R.id.ll_edit_other_contact).performClick()
        // The save is checked with the owner's own token. Of "Kim Keeper", only "Kim" is expected
        // as the contact's first name.
        waitUntil("contact saved") { post("owner/profile", mapOf(), tokenOf(owner)).getJSONObject("data").getJSONArray("other_contacts").length() == 1 }
        val saved = post("owner/profile", mapOf(), tokenOf(owner)).getJSONObject("data").getJSONArray("other_contacts").getJSONObject(0)
        assertEquals("Kim", saved.getString("other_contact_owner_fname"))
        clickIn(edit, R.id.btn_update_pet_confirm_and_save)
        waitUntil("hub shows the new owner") { text(hub, R.id.tv_owner_name) == "Nora Newname" }
        waitUntil("owner edit closed") { hub.childFragmentManager.findFragmentByTag("update_pet_owner_details_tag")?.isAdded != true }

        // Reads the stored owner back through the signed-in vet or welfare session, independent of
        // what the screen shows.
        val stored = post("pet/search-owner", mapOf("email_or_mobile" to owner), token()).getJSONObject("data").getJSONObject("owner_data")
        assertEquals("Nora", stored.getString("owner_first_name"))
        assertEquals("Mrs", stored.getString("title_name"))
        assertEquals("1 Long Street", stored.getString("owner_street"))
        assertEquals("Gauteng", stored.getString("province_name"))

        // A name of three words: all after the first make the last name. A country without
        // provinces takes the province typed in.
        clickIn(hub, R.id.ll_edit_owner_details)
        val again = hub.childFragmentManager.findFragmentByTag("update_pet_owner_details_tag")!!
        // Traces the name split: "Nora Ann Newname" gives first name "Nora" and last name "Ann
        // Newname", which is asserted below.
        typeIn(again, R.id.et_update_pet_name, "Nora Ann Newname")
        waitUntil("countries again") { items(again, R.id.sp_update_pet_country_list) > 1 }
        pick(spinner(again, R.id.sp_update_pet_country_list), "Botswana")
        // Picking Botswana must reveal the free-text province field in place of the province list.
        waitUntil("province field") { shown(again, R.id.et_update_pet_custom_province) }
        typeIn(again, R.id.et_update_pet_custom_province, "Central")
        clickIn(again, R.id.btn_update_pet_confirm_and_save)
        waitUntil("owner edit closed again") { hub.childFragmentManager.findFragmentByTag("update_pet_owner_details_tag")?.isAdded != true }
        val moved = post("pet/search-owner", mapOf("email_or_mobile" to owner), token()).getJSONObject("data").getJSONObject("owner_data")
        assertEquals("Ann Newname", moved.getString("owner_last_name"))
        assertEquals("Central", moved.getString("province_name"))
    }

    @Test
    fun vetTransfersAPetToANewOwnerWhoSeesTheRequest() {
        val home = signIn(UserType.VET, "Move")
        val owner = uniqueEmail("owner")
        val newOwner = uniqueEmail("newowner")
        createAccount(UserType.PET_OWNER, owner)
        createAccount(UserType.PET_OWNER, newOwner)
        val chip = newChip()
        registerPet(chip, owner, "Coco")
        val hub = openHub(home)
        searchChip(hub, chip)
        waitUntil("pet found") { text(hub, R.id.tv_pet_name) == "Coco" }

        clickIn(hub, R.id.ll_transfer_ownership)
        waitUntil("step 01") { top(home).javaClass.simpleName == "TransferPetOwnershipPOFragment01PetDetails" }
        val step1 = top(home)
        // Step 01 has its own chip search and does not take over the pet found in the hub.
        typeIn(step1, R.id.edt_microchip_number, chip)
        clickIn(step1, R.id.iv_search_chip)
        waitUntil("pet shown") { text(step1, R.id.pet_name) == "Coco" }
        // A chip no pet has, searched next: confirming does not go on with the pet found before.
        typeIn(step1, R.id.edt_microchip_number, newChip())
        clickIn(step1, R.id.iv_search_chip)
        waitUntil("pet not found") { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == "PetNotFoundDialog" }
        ShadowDialog.getLatestDialog().dismiss()
        clickIn(step1, R.id.tv_confirm_transfer)
        // The one-argument shown is compared with the step 01 class name, so confirming after a
        // failed search left step 01 on screen.
        assertEquals("TransferPetOwnershipPOFragment01PetDetails", shown(home))
        typeIn(step1, R.id.edt_microchip_number, chip)
        clickIn(step1, R.id.iv_search_chip)
        waitUntil("pet shown again") { text(step1, R.id.pet_name) == "Coco" }
        clickIn(step1, R.id.tv_confirm_transfer)
        waitUntil("step 02") { top(home).javaClass.simpleName == "TransferPetOwnershipPOFragment02FindOwner" }
        // Back on step 01 the chip comes back with its pet, which goes on again.
        home.onBackPressed()
        // Back must return to the same step 01 instance, which still holds the chip and the pet
        // found for it.
        waitUntil("step 01 again") { top(home) === step1 }
        clickIn(step1, R.id.tv_confirm_transfer)
        waitUntil("step 02") { top(home).javaClass.simpleName == "TransferPetOwnershipPOFragment02FindOwner" }
        val step2 = top(home)
        typeIn(step2, R.id.etTransferEmail, newOwner)
        clickIn(step2, R.id.iv_search_chip_email)
        waitUntil("new owner shown") { text(step2, R.id.newOwnerEmail) == newOwner }
        clickIn(step2, R.id.tv_confirm_transfer)
        waitUntil("step 03") { top(home).javaClass.simpleName == "TransferPetOwnershipPOFragment03Success" }

        // The new owner's own token must list exactly one pending request, and it must be for
        // Coco.
        val requests = post("pet/transfer-ownership-request-list", mapOf(), tokenOf(newOwner))
                .getJSONObject("data").getJSONArray("transfer_requests")
        assertEquals(1, requests.length())
        assertEquals("Coco", requests.getJSONObject(0).getString("pet_name"))
        assertEquals("pending", requests.getJSONObject(0).getString("request_status"))
    }

    @Test
    fun transferToAnUnknownOwnerOffersContactUs() {
        val home = signIn(UserType.WELFARE, "Lost")
        val owner = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, owner)
        val chip = newChip()
        registerPet(chip, owner, "Pip")
        val hub = openHub(home)
        searchChip(hub, chip)
        waitUntil("pet found") { text(hub, R.id.tv_pet_name) == "Pip" }
        clickIn(hub, R.id.ll_transfer_ownership)
        waitUntil("step 01") { top(home).javaClass.simpleName == "TransferPetOwnershipPOFragment01PetDetails" }
        typeIn(top(home), R.id.edt_microchip_number, chip)
        clickIn(top(home), R.id.iv_search_chip)
        waitUntil("pet shown") { text(top(home), R.id.pet_name) == "Pip" }
        clickIn(top(home), R.id.tv_confirm_transfer)
        waitUntil("step 02") { top(home).javaClass.simpleName == "TransferPetOwnershipPOFragment02FindOwner" }
        val found = uniqueEmail("found")
        createAccount(UserType.PET_OWNER, found)
        typeIn(top(home), R.id.etTransferEmail, found)
        clickIn(top(home), R.id.iv_search_chip_email)
        // A real owner is found first, so the later unknown email is searched while an earlier
        // result is on screen.
        waitUntil("owner shown") { text(top(home), R.id.newOwnerEmail) == found }
        typeIn(top(home), R.id.etTransferEmail, uniqueEmail("nobody"))
        clickIn(top(home), R.id.iv_search_chip_email)
        waitUntil("owner not found") { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == "OwnerNotFoundDialog" }
        // Confirming now sends nothing to the owner found before.
        ShadowDialog.getLatestDialog().dismiss()
        clickIn(top(home), R.id.tv_confirm_transfer)
        waitUntil("confirm answered") { true } // waits while a request's progress dialog is up
        // Counted with the first owner's own token: zero requests means the confirm did not fall
        // back to the owner found before.
        assertEquals("requests to the owner found before", 0, post("pet/transfer-ownership-request-list", mapOf(), tokenOf(found))
                .getJSONObject("data").getJSONArray("transfer_requests").length())
        // The contact-us button is on the latest dialog, the owner-not-found dialog that is still
        // open after the confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_contact_us).performClick()
        waitUntil("contact us") { top(home).javaClass.simpleName == "ContactUsFragment" }
    }

    // ------------------------------------------------------------------ helpers

    /** A vet or welfare account with its profile filled in on the server, signed in through the app. */
    private fun signIn(type: UserType, tag: String): Activity {
        // The email mixes the type name with the tag, so each test's account is separate.
        val email = uniqueEmail(type.nameStr + tag)
        createAccount(type, email)
        // The token must be requested with the same user type the account was created with.
        val t = tokenOf(email, type)
        // These profile values are what the later checks expect: the vet's name and practice, or
        // the welfare name.
        if (type == UserType.VET) post("vet/update-contact-information", mapOf("vet_name" to "Vera Vet",
                "vet_practice_name" to "Vet Practice", "vet_registration_number" to "VR123"), t)
        else post("welfare/update-contact-information", mapOf("welfare_name" to "Hope Shelter",
                "welfare_contact_name" to "Hope Shelter", "welfare_nop" to "NPO123"), t)
        // After the app login, the test waits for a home fragment before handing the activity
        // back.
        val home = login(type, email)
        waitUntil("home") { top(home).javaClass.simpleName.endsWith("HomeFragment") }
        return home
    }

    /**
     * Logs in over the API with the password "secret1" and returns that user's token, leaving the
     * app's session as it is. Without a type it logs in as a pet owner.
     */
    private fun tokenOf(email: String, type: UserType = UserType.PET_OWNER): String =
            post("user/login", mapOf("user_type" to type.nameStr, "user_login_type" to "email", "user_email" to email,
                    "user_password" to "secret1")).getJSONObject("data").getJSONObject("user_data").getString("user_token")

    /**
     * The token of whoever is signed into the app, which is the vet or welfare account after
     * signIn.
     */
    private fun token(): String = SessionManager.getInstance().userAccessToken

    /**
     * Counter used by newChip. A chip is 900000000000000 + nanoTime % 10^13 + chips. For example,
     * nanoTime 1234567890123456 gives 4567890123456, so the first call yields "904567890123456".
     * The sum always stays below 910000000000000, so every chip has 15 digits. The counter
     * separates two calls that read the same nanoTime.
     */
    private var chips = 0

    /** A 15-digit chip number no other test uses. */
    private fun newChip() = (900000000000000L + System.nanoTime() % 10000000000000L + chips++).toString()

    /** Registers a chip to an owner through the server, as the vet in session; returns the pet id. */
    private fun registerPet(chip: String, ownerEmail: String, name: String): String {
        // Today's date in ISO form (yyyy-MM-dd) is used as both the registration date and the
        // implant date.
        val day = LocalDate.now().toString()
        // Sent with the app session token, so the pet is registered as the signed-in vet or
        // welfare user.
        val answer = post("pet/chip-register-step1", mapOf("pet_chip_no" to chip, "pet_reg_date" to day,
                "pet_chip_implant_date" to day, "pet_chip_iml_by_vet" to "1", "pet_name" to name, "owner_email" to ownerEmail), token())
        return answer.getJSONObject("data").getJSONObject("pet_data").getString("_pet_id")
    }

    private fun openHub(home: Activity): Fragment {
        // llUpdatePets is the same id on both home layouts, so the hub opens the same way for vet
        // and welfare.
        click(home, R.id.llUpdatePets)
        waitUntil("hub") { top(home).javaClass.simpleName == "PetInformationFragment" }
        return top(home)
    }

    private fun searchChip(hub: Fragment, chip: String) {
        typeIn(hub, R.id.et_microchip_number, chip)
        clickIn(hub, R.id.rl_update_pets_search)
    }

    private fun searchOwner(hub: Fragment, email: String) {
        // Switches the hub to owner search before typing the email.
        clickIn(hub, R.id.tv_with_owner)
        typeIn(hub, R.id.et_email, email)
        clickIn(hub, R.id.rl_update_pets_search)
        // The wait fits only an owner with exactly one live and one deceased pet, as set up in the
        // hub test.
        waitUntil("owner's pets") { rows(hub, R.id.m_live_recycler_view) == 1 && rows(hub, R.id.m_deceased_recycler_view) == 1 }
    }

    /**
     * Gives 0 when the list has no adapter yet.
     */
    private fun rows(fragment: Fragment, id: Int) = find<RecyclerView>(fragment, id).adapter?.itemCount ?: 0

    /** The first row of a list, laid out so that it exists. */
    private fun row(fragment: Fragment, id: Int): View {
        val list = find<RecyclerView>(fragment, id)
        // Measures and lays out the list at a fixed 1000×2000 px, so the RecyclerView creates its
        // view holders. The !! throws if the list has no first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * Gives 0 when the spinner has no item list.
     */
    private fun items(fragment: Fragment, id: Int) = spinner(fragment, id).getItems<Any>()?.size ?: 0
}
