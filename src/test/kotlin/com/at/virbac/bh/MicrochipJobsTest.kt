/*
 * Drives the vet and welfare microchip screens under Robolectric and checks both what the screens
 * show and what the server holds afterwards. Each test first prepares accounts, chips and pets by
 * posting straight to the server. It then signs in through the app and works the screens with the
 * inherited helpers, waiting for fragments by class name because screens load asynchronously.
 * Results are read back from the server with the session token, so a passing test shows that the
 * screen sent the data, not only that it displayed it.
 */
package com.at.virbac.bh

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.ui.dialog.DialogRfidScannerInstructions
import com.google.zxing.client.android.Intents
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.util.UUID

/** The microchip info hub, owner allocation, chip batch upload, the RFID reader and the forms. */
class MicrochipJobsTest : JobTest() {

    /**
     * A chip counts as stored only when the signed-in account uploaded it and it has no owner. Any
     * other number keeps the hub on screen and shows the not-found message; a stored chip leads on
     * to owner allocation.
     */
    @Test
    fun microchipInfoHubFindsStoredChipsAndOpensItsTools() {
        val home = signIn(UserType.VET)
        val hub = openHub(home, UserType.VET)

        // A number the registry doesn't hold, or a chip that already has an owner, is not a stored chip.
        val ownerEmail = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, ownerEmail)
        val chip = newChip()
        // Registering the pet gives this chip an owner, so it exists on the server but is no
        // longer a stored chip.
        registerPet(chip, ownerEmail, "Rex")
        // The loop sends a number that was never stored and then the owned chip, and expects the
        // same outcome for both.
        for (number in listOf(newChip(), chip)) {
            typeIn(hub, R.id.et_microchip_number, number)
            clickIn(hub, R.id.iv_search_chip)
            waitUntil("not found") { shown(hub, R.id.tv_error_enter_microchip_number) }
            // A found chip would replace the hub with the allocation form, so staying on the hub
            // shows the search was refused.
            assertEquals("MicrochipInfoFragment", top(home).javaClass.simpleName)
            assertEquals("No stored chip was found with this number.", text(hub, R.id.tv_error_enter_microchip_number))
        }

        // A chip stored by this vet opens the owner allocation with its number.
        val stored = storeChip()
        typeIn(hub, R.id.et_microchip_number, stored)
        clickIn(hub, R.id.iv_search_chip)
        waitUntil("allocate owner") { top(home).javaClass.simpleName == "AllocateOwnerFragment" }
        // The form arrives with the searched number already in its chip field.
        assertEquals(stored, text(top(home), R.id.et_microchip_numbEr))
        back(home, "MicrochipInfoFragment")

        // Each tile must open its own screen. Going back after each one puts the hub on top again,
        // so the next click finds the next tile.
        for ((tile, screen) in listOf(R.id.ll_chip_batch_uploads to "ChipBatchUploadFragment", R.id.ll_register_chip to "RegisterPetPOFragment")) {
            clickIn(top(home), tile)
            waitUntil(screen) { top(home).javaClass.simpleName == screen }
            back(home, "MicrochipInfoFragment")
        }

        // The RFID scanner first shows the scanner note.
        clickIn(top(home), R.id.ll_chip_pet_rfid_scanner)
        // The scanner tile first shows the note dialog, and only its OK button opens the scanner
        // fragment.
        val note = ShadowDialog.getLatestDialog()
        assertEquals(home.getString(R.string.scanner_note), note.findViewById<TextView>(R.id.message_tv).text.toString())
        note.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil("RFID scanner") { top(home).javaClass.simpleName == "ChipRfidScannerFragment" }
        back(home, "MicrochipInfoFragment")

        // The barcode scan: the test answers the scanner with a registered pet's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        clickIn(top(home), R.id.btn_scan_chip_barcode)
        // Robolectric records the activity that the scan button starts for a result. The test
        // answers it itself.
        val scan = shadowOf(home).nextStartedActivityForResult
        // The reply carries RESULT_OK and the chip number under the ZXing result key, which is how
        // a real scanner would answer.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, chip))
        // A scanned registered chip goes straight to that pet's information, so the pet name shows
        // that the scanned number was used.
        waitUntil("scanned pet") { top(home).javaClass.simpleName == "PetInformationFragment" && text(top(home), R.id.tv_pet_name) == "Rex" }
    }

    @Test
    fun ownerIsAllocatedToAStoredChip() {
        val home = signIn(UserType.WELFARE)
        val ownerEmail = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, ownerEmail)
        // The owner name fills the first name field once the lookup finds this owner. Title id 3
        // shows in the form as Ms.
        post("owner/update-contact-information", mapOf("owner_name" to "Ann Owner", "_title_id" to "3"), tokenOf(ownerEmail))
        val chip = storeChip()
        val form = openAllocation(home, UserType.WELFARE, chip)

        // Chip details: registered today, the implant date picked.
        val today = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date())
        assertEquals(today, text(form, R.id.et_reg_pet_po_step101_chip_details_reistered_date))
        clickIn(form, R.id.ll_reg_pet_po_step101_chip_details_date_of_implant)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button is pressed without changing the date, so today becomes the implant
        // date. Idling the main looper lets the picker's callback write the field before the
        // assert runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today, text(form, R.id.et_reg_pet_po_step101_chip_details_date_of_implant))
        typeIn(form, R.id.et_name_of_the_person_who_implanted_the_chip, "Dr Implant")

        // The owner is looked up by email and fills the form.
        typeIn(form, R.id.et_pet_owner_information_email, ownerEmail)
        clickIn(form, R.id.imv_icon_search_owner_using_email)
        waitUntil("owner found") { text(form, R.id.et_pet_owner_information_first_name) == "Ann Owner" }
        assertEquals("Ms", spinner(form, R.id.sp_register_pet_step101_pet_owner_information_title).text.toString())

        // Pet details from the master lists, which are kept in files.
        typeIn(form, R.id.et_reg_pet_step2_pet_name, "Milo")
        // Choosing a species loads its breeds asynchronously. Picking the breed before Siamese
        // appears would pick from the old list, so the test waits.
        pick(spinner(form, R.id.sp_reg_pet_step2_pet_species), "Cat")
        waitUntil("breeds") { spinner(form, R.id.sp_reg_pet_step2_pet_breed).getItems<Any>().any { it.toString() == "Siamese" } }
        pick(spinner(form, R.id.sp_reg_pet_step2_pet_breed), "Siamese")
        clickIn(form, R.id.rb_reg_pet_step2_gender_female)
        typeIn(form, R.id.et_reg_pet_step2_pet_color, "Cream")
        // The species and title lists are kept as JSON text in the app's files directory, which is
        // why the names are searched with their quotes.
        assertTrue(File(home.filesDir, "vbh_species_list").readText().contains("\"Cat\""))
        assertTrue(File(home.filesDir, "vbh_titles").readText().contains("\"Ms\""))

        clickIn(form, R.id.btn_allocate_owner)
        waitUntil("back at the hub") { top(home).javaClass.simpleName == "MicrochipInfoFragment" }

        // searchChip reads back what the server stored. pet_is_attached_with_owner goes from 0 to
        // 1 once a chip is allocated.
        val pet = searchChip(chip)
        assertEquals(ownerEmail, pet.getJSONObject("owner_data").getString("owner_email"))
        val data = pet.getJSONObject("pet_data")
        assertEquals("Milo", data.getString("pet_name"))
        assertEquals("Siamese", data.getString("breed_name"))
        assertEquals("Cream", data.getString("pet_colour"))
        assertEquals("Dr Implant", data.getString("chip_impl_per_name"))
        assertEquals("1", data.getString("pet_is_attached_with_owner"))

        // A second chip with another owner typed in but not looked up is not given to the first owner.
        val second = storeChip()
        // Going back from the hub to the welfare home lets openAllocation start again from the
        // home tile.
        back(home, "WelfareHomeFragment")
        val next = openAllocation(home, UserType.WELFARE, second)
        // The implant date is typed straight into its field here, without the picker.
        typeIn(next, R.id.et_reg_pet_po_step101_chip_details_date_of_implant, today)
        typeIn(next, R.id.et_name_of_the_person_who_implanted_the_chip, "Dr Implant")
        typeIn(next, R.id.et_pet_owner_information_first_name, "Bob Other")
        typeIn(next, R.id.et_pet_owner_information_email, uniqueEmail("other"))
        typeIn(next, R.id.et_reg_pet_step2_pet_name, "Tom")
        pick(spinner(next, R.id.sp_reg_pet_step2_pet_species), "Cat")
        waitUntil("breeds") { spinner(next, R.id.sp_reg_pet_step2_pet_breed).getItems<Any>().any { it.toString() == "Siamese" } }
        pick(spinner(next, R.id.sp_reg_pet_step2_pet_breed), "Siamese")
        clickIn(next, R.id.rb_reg_pet_step2_gender_male)
        clickIn(next, R.id.btn_allocate_owner)
        // The wait ends on either outcome. An allocation that was wrongly accepted then fails on
        // the asserts below instead of timing out.
        waitUntil("the answer") { top(home) != next || shown(next, R.id.tv_error_pet_owner_information_name) }
        // A name typed by hand does not identify an owner, so the server copy must still be
        // unattached.
        assertEquals("chip 2 attached", "0", searchChip(second).getJSONObject("pet_data").getString("pet_is_attached_with_owner"))
        assertEquals("Please find the owner by email or mobile number first.", text(next, R.id.tv_error_pet_owner_information_name))

        // Looked up, the owner gets it, with the breed typed in for "Other".
        typeIn(next, R.id.et_pet_owner_information_email, ownerEmail)
        clickIn(next, R.id.imv_icon_search_owner_using_email)
        waitUntil("owner found again") { text(next, R.id.et_pet_owner_information_first_name) == "Ann Owner" }
        // With Other picked, the text typed in the extra breed field is what the server stores as
        // breed_name.
        pick(spinner(next, R.id.sp_reg_pet_step2_pet_breed), "Other")
        typeIn(next, R.id.et_reg_pet_step2_other_breed_name, "Ragdoll")
        clickIn(next, R.id.btn_allocate_owner)
        waitUntil("back at the hub again") { top(home).javaClass.simpleName == "MicrochipInfoFragment" }
        assertEquals("Ragdoll", searchChip(second).getJSONObject("pet_data").getString("breed_name"))
    }

    @Test
    fun allocationWithoutOwnerOrPetDetailsShowsItsErrorsAndSendsNothing() {
        val home = signIn(UserType.VET)
        val chip = storeChip()
        val form = openAllocation(home, UserType.VET, chip)

        // An unknown owner says so and leaves the form empty.
        typeIn(form, R.id.et_pet_owner_information_email, uniqueEmail("nobody"))
        clickIn(form, R.id.imv_icon_search_owner_using_email)
        // The lookup answers either with a dialog or by filling in the name, and either one ends
        // the wait. The blank name then shows that an unknown owner filled in nothing.
        waitUntil("lookup answered") { ShadowDialog.getLatestDialog() != null || text(form, R.id.et_pet_owner_information_first_name).isNotBlank() }
        assertEquals("", text(form, R.id.et_pet_owner_information_first_name).trim())

        // Every missing part is flagged at once, namely owner, pet name, gender and implant date,
        // and the form stays open.
        clickIn(form, R.id.btn_allocate_owner)
        assertTrue(shown(form, R.id.tv_error_pet_owner_information_name))
        assertTrue(shown(form, R.id.tv_error_reg_pet_step_2_pet_name))
        assertTrue(shown(form, R.id.tv_error_reg_pet_step_2_pet_gender))
        assertTrue(shown(form, R.id.tv_error_reg_pet_po_step101_chip_details_date_of_implant))
        assertEquals("AllocateOwnerFragment", top(home).javaClass.simpleName)
        // The server copy is unchanged, so the check stopped the request before anything was sent.
        assertEquals("0", searchChip(chip).getJSONObject("pet_data").getString("pet_is_attached_with_owner"))
    }

    @Test
    fun chipBatchUploadStoresTypedAndScannedChipsForTheWelfare() {
        val home = signIn(UserType.WELFARE)
        clickIn(top(home), R.id.ll_chip_batch_uploads)
        waitUntil("batch upload") { top(home).javaClass.simpleName == "ChipBatchUploadFragment" }
        val upload = top(home)

        val typed = newChip()
        typeIn(upload, R.id.et_microchip_number, typed)
        clickIn(upload, R.id.btn_store_chip)
        // The field clears only after a successful store, so the test uses that as the sign the
        // number was accepted.
        waitUntil("field cleared") { text(upload, R.id.et_microchip_number).isEmpty() }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val scanned = newChip()
        clickIn(upload, R.id.iv_btn_scan_chip_barcode)
        val scan = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, scanned))
        // The scan only fills the field; the number still has to be sent with the store button.
        assertEquals(scanned, text(upload, R.id.et_microchip_number))
        clickIn(upload, R.id.btn_store_chip)
        waitUntil("field cleared") { text(upload, R.id.et_microchip_number).isEmpty() }

        // Both numbers are held as chips of the welfare in session. They carry the welfare name
        // that signIn posted, and neither has an owner.
        for (chip in listOf(typed, scanned)) {
            val pet = searchChip(chip).getJSONObject("pet_data")
            assertEquals("welfare", pet.getString("pet_update_by_type"))
            assertEquals("Hope Shelter", pet.getString("pet_vet_wel_practice"))
            assertEquals("0", pet.getString("pet_is_attached_with_owner"))
        }
    }

    @Test
    fun batchUploadRefusesBadAndDuplicateNumbers() {
        val home = signIn(UserType.VET)
        clickIn(top(home), R.id.ll_chip_batch_uploads)
        waitUntil("batch upload") { top(home).javaClass.simpleName == "ChipBatchUploadFragment" }
        val upload = top(home)

        // Twelve digits are refused on the screen and nothing is sent.
        val bad = "123456789012"
        typeIn(upload, R.id.et_microchip_number, bad)
        // Twelve digits fails the 10-or-15 rule on the screen, so no wait is needed.
        clickIn(upload, R.id.btn_store_chip)
        assertEquals(home.getString(R.string.microchip_number_must_be_either_10_or_15_digits_long), text(upload, R.id.tv_error_enter_microchip_number))
        assertTrue(shown(upload, R.id.tv_error_enter_microchip_number))
        // The refused number stays in the field so it can be corrected.
        assertEquals(bad, text(upload, R.id.et_microchip_number))

        // A number the registry already holds is refused by the server, with its message.
        val taken = storeChip()
        typeIn(upload, R.id.et_microchip_number, taken)
        clickIn(upload, R.id.btn_store_chip)
        // This refusal comes back from the server, so the test waits for it, and the error shows
        // the server's own message.
        waitUntil("server refusal") { shown(upload, R.id.tv_error_enter_microchip_number) }
        assertEquals("This microchip is already registered.", text(upload, R.id.tv_error_enter_microchip_number))
        assertEquals(taken, text(upload, R.id.et_microchip_number))
    }

    @Test
    fun rfidReaderChipsAreStoredSyncedAndListedInThePdf() {
        val home = signIn(UserType.VET)
        // A chip this vet scanned earlier, registered to an owner, is on the server.
        val ownerEmail = uniqueEmail("owner")
        createAccount(UserType.PET_OWNER, ownerEmail)
        post("owner/update-contact-information", mapOf("owner_name" to "Ann Owner"), tokenOf(ownerEmail))
        val known = newChip()
        registerPet(known, ownerEmail, "Rex")
        // The chip is uploaded with the vet's session token, so the scanner screen lists it as
        // soon as it opens, with its owner's name and email.
        post("vet/upload-scanned-chips", mapOf("chips" to known), token())

        clickIn(openHub(home, UserType.VET), R.id.ll_chip_pet_rfid_scanner)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        waitUntil("RFID scanner") { top(home).javaClass.simpleName == "ChipRfidScannerFragment" }
        val scanner = top(home)
        // Exactly one instructions dialog must be showing when the scanner opens, since single()
        // fails on none or several. It is dismissed so the table can be read.
        val instructions = ShadowDialog.getShownDialogs().filterIsInstance<DialogRfidScannerInstructions>().single()
        assertTrue(instructions.isShowing)
        instructions.dismiss()
        // table flattens every cell, so the chip, owner name and email match whichever columns
        // they are in.
        waitUntil("the server's chips") { table(scanner).containsAll(listOf(known, "Ann Owner", ownerEmail)) }

        // The paired reader is picked from the dialog and connected over RFCOMM.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The shadow adapter is switched on and given one bonded device with a set name. That
        // device is the only entry the device list should offer.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val reader = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(reader).setName("REALTRACE")
        shadowOf(adapter).setBondedDevices(setOf(reader))
        clickIn(scanner, R.id.ll_connect_rfid_scanner)
        // Advancing the main looper by 200 ms runs work that the connect click posts with a delay.
        // After that, the device list dialog is the latest dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val devices = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lv_devices)
        assertEquals(1, devices.adapter.count)
        // Clicking position 0 picks the bonded reader, and the connected label then quotes that
        // device's name.
        devices.performItemClick(null, 0, 0)
        waitUntil("connected") { text(scanner, R.id.tvsb_connected_device) == "Connected to 'REALTRACE'" }

        // The test plays the reader: it sends its memory, and the chips it holds fill the table.
        val socket = reader.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        // Two CRLF-ended lines are written into the socket's input feeder as the reader's memory.
        // The app joins each line's number groups into one chip, so 900 and 000000000042 become
        // 900000000000042.
        shadowOf(socket).inputStreamFeeder.apply { write("UFDXB 900 000000000042\r\nUFDXB 900 000000000043\r\n".toByteArray()); flush() }
        waitUntil("read chips") { table(scanner).containsAll(listOf("900000000000042", "900000000000043")) }

        // Sync sends them to the server.
        clickIn(scanner, R.id.rl_notification_app_bar)
        // Each poll asks the server for the vet's scanned list again, until both read chips are in
        // it.
        waitUntil("synced") {
            val list = post("vet/scanned-chip-list", mapOf(), token()).getJSONObject("data").getJSONArray("scanned_chips").toString()
            list.contains("900000000000042") && list.contains("900000000000043")
        }

        // The PDF icon opens the link the server serves.
        clickIn(scanner, R.id.iv_view_pdf)
        var intent: Intent? = null
        // nextStartedActivity hands out the started intents one at a time, so the loop passes over
        // others until a VIEW intent appears. The var lets the lambda keep that intent.
        waitUntil("pdf") { intent = shadowOf(home).nextStartedActivity; intent?.action == Intent.ACTION_VIEW }
        // The address the app opened must be the PDF link the server reports for this vet.
        val link = post("vet/scanned-chip-list-pdf", mapOf(), token()).getJSONObject("data").getString("scanned_chip_pdf_link")
        assertEquals(link, intent!!.data.toString())
        // The PDF is fetched over HTTP, and its bytes are decoded and searched as text for the
        // first synced chip.
        val pdf = URL(link).openConnection() as HttpURLConnection
        assertEquals(200, pdf.responseCode)
        assertTrue(pdf.inputStream.readBytes().decodeToString().contains("900000000000042"))
    }

    @Test
    fun rfidReaderIsNotOfferedOutsideTheVetHome() {
        // The welfare's hub hides the RFID tile that the vet's hub offers.
        val hub = openHub(signIn(UserType.WELFARE), UserType.WELFARE)
        assertFalse(shown(hub, R.id.ll_chip_pet_rfid_scanner))
    }

    @Test
    fun registrationFormsAndTagsOpenTheServersFormsAndTheOrder() {
        val home = signIn(UserType.VET)
        clickIn(top(home), R.id.llRegistrationFormsTags)
        waitUntil("forms") { top(home).javaClass.simpleName == "RegistrationFormTagsFragment" }
        // These are the server's form addresses for the signed-in vet, and each tile must open
        // exactly these.
        val urls = post("user/form-urls", mapOf(), token()).getJSONObject("data")

        clickIn(top(home), R.id.ll_online_registration_form)
        assertEquals(urls.getString("animal_registration_form"), browsed(home))
        clickIn(top(home), R.id.ll_registration_form_download)
        assertEquals(urls.getString("reg_form_download_url"), browsed(home))

        clickIn(top(home), R.id.ll_order_registration_form_and_tags)
        waitUntil("order") { top(home).javaClass.simpleName == "OrderRegistrationFormAndTagsFragment" }
    }

    @Test
    fun registrationFormDownloadTileOpensTheFormOnTheVetHome() = downloadTile(UserType.VET)

    @Test
    fun registrationFormDownloadTileOpensTheFormOnTheWelfareHome() = downloadTile(UserType.WELFARE)

    /**
     * Both homes have the download tile under the same id on their top fragment, so one body
     * serves the vet and the welfare.
     */
    private fun downloadTile(type: UserType) {
        val home = signIn(type)
        val url = post("user/form-urls", mapOf(), token()).getJSONObject("data").getString("reg_form_download_url")
        clickIn(top(home), R.id.ll_registration_form_download)
        assertEquals(url, browsed(home))
    }

    @Test
    fun orderOfFormsAndTagsGoesToTheAddressOnTheScreen() {
        // withAddress posts a postal address, and the order screen must show it filled in.
        val home = signIn(UserType.VET, withAddress = true)
        clickIn(top(home), R.id.ll_order_registration_forms)
        waitUntil("order") { top(home).javaClass.simpleName == "OrderRegistrationFormAndTagsFragment" }
        val order = top(home)
        assertEquals("12 Long Street", text(order, R.id.et_update_pet_street))
        // The province spinner fills asynchronously. The country and province ids posted in signIn
        // show as South Africa and Western Cape.
        waitUntil("province") { spinner(order, R.id.sp_update_pet_province_list).text.toString() == "Western Cape" }
        assertEquals("South Africa", spinner(order, R.id.sp_update_pet_country_list).text.toString())
        // The town is changed on the screen, and the order must use this edit rather than the
        // profile's town.
        typeIn(order, R.id.et_update_pet_town_city, "Stellenbosch")

        typeIn(order, R.id.et_forms, "3")
        typeIn(order, R.id.et_tags, "2")
        clickIn(order, R.id.btn_order_forms_tags)
        // Both counts cleared means the order was accepted.
        waitUntil("inputs cleared") { text(order, R.id.et_forms).isEmpty() && text(order, R.id.et_tags).isEmpty() }

        val notes = notifications(token())
        // Only notifications that contain Order received are counted, and there must be exactly
        // one.
        val received = (0 until notes.length()).map { notes.getJSONObject(it).toString() }.filter { it.contains("Order received") }
        assertEquals(1, received.size)
        // Counts and address are combined into one text of street, typed town and postal code. The
        // suburb does not appear between them.
        assertTrue(received[0], received[0].contains("3 forms and 2 tags") && received[0].contains("12 Long Street, Stellenbosch, 8001"))
    }

    @Test
    fun orderNeedsCountsAndAnAddress() {
        val home = signIn(UserType.WELFARE)
        clickIn(top(home), R.id.ll_order_tags)
        waitUntil("order") { top(home).javaClass.simpleName == "OrderRegistrationFormAndTagsFragment" }
        val order = top(home)

        // No count: the screen says so and nothing is sent.
        typeIn(order, R.id.et_tags, "2")
        clickIn(order, R.id.btn_order_forms_tags)
        // With only a tag count, the count error shows.
        assertTrue(shown(order, R.id.tv_form_error))

        // Without an address in the profile the screen asks for it and nothing is sent.
        typeIn(order, R.id.et_forms, "1")
        clickIn(order, R.id.btn_order_forms_tags)
        assertTrue(shown(order, R.id.tv_update_pet_street_error))
        assertEquals(home.getString(R.string.please_enter_your_street_address), text(order, R.id.tv_update_pet_street_error))
        // The typed count stays in place, so the user only has to add an address.
        assertEquals("1", text(order, R.id.et_forms))
        // No order notification reached the server.
        val notes = notifications(token())
        assertFalse(notes.toString().contains("Order received"))
    }

    // ------------------------------------------------------------------ helpers

    /** A vet or welfare account with its profile (and, if asked, its postal address) on the server, signed in through the app. */
    private fun signIn(type: UserType, withAddress: Boolean = false): Activity {
        // Every call makes a new account, and nothing is shared between tests.
        val email = uniqueEmail(type.nameStr + "chip")
        createAccount(type, email)
        // A token for the new account lets its profile be posted before the app signs in.
        val t = tokenOf(email, type)
        // Vet and welfare profiles use different endpoints and field names. The welfare name
        // posted here is what the batch upload test expects on stored chips.
        if (type == UserType.VET) post("vet/update-contact-information", mapOf("vet_name" to "Vera Vet",
                "vet_practice_name" to "Vet Practice", "vet_registration_number" to "VR123"), t)
        else post("welfare/update-contact-information", mapOf("welfare_name" to "Hope Shelter",
                "welfare_contact_name" to "Hope Shelter", "welfare_nop" to "NPO123"), t)
        // The address fields are prefixed with the type's name. Country id 1 and province id 2
        // show on the order screen as South Africa and Western Cape.
        if (withAddress) post(type.nameStr + "/update-address", mapOf(type.nameStr + "_street" to "12 Long Street",
                type.nameStr + "_suburb" to "Gardens", type.nameStr + "_town" to "Cape Town", type.nameStr + "_code" to "8001",
                "_country_id" to "1", "_province_id" to "2"), t)
        val home = login(type, email)
        // Both homes' fragment names end in HomeFragment, so one wait serves both types.
        waitUntil("home") { top(home).javaClass.simpleName.endsWith("HomeFragment") }
        return home
    }

    /**
     * Logs in over the API with the shared test password and returns the user token. The type
     * defaults to PET_OWNER, and its nameStr is what is sent as user_type.
     */
    private fun tokenOf(email: String, type: UserType = UserType.PET_OWNER): String =
            post("user/login", mapOf("user_type" to type.nameStr, "user_login_type" to "email", "user_email" to email,
                    "user_password" to "secret1")).getJSONObject("data").getJSONObject("user_data").getString("user_token")

    /**
     * This is the token of the account the app is signed in as, so server calls made with it act
     * for that vet or welfare. It is only meaningful after signIn.
     */
    private fun token(): String = SessionManager.getInstance().userAccessToken

    private var chips = 0
    /**
     * The nanoTime remainder stays below ten million, so the sum is always a ten-digit number, and
     * chips adds one more per call. For example, a remainder of 1234567 with chips at 0 gives
     * 8001234567, which padStart turns into 888888001234567. takeLast keeps 15 digits.
     */
    private fun newChip() = (System.nanoTime() % 10000000L + 1000000000L * 8 + chips++).toString().padStart(15, '8').takeLast(15)

    /** A chip stored on the server by the vet or welfare in session, without an owner. */
    private fun storeChip(): String {
        val chip = newChip()
        post("pet/chip-batch-upload", mapOf("pet_chip_no" to chip), token())
        return chip
    }

    private fun registerPet(chip: String, ownerEmail: String, name: String) {
        // LocalDate.toString gives yyyy-MM-dd, and the same day is used for the registration and
        // implant dates.
        val day = LocalDate.now().toString()
        post("pet/chip-register-step1", mapOf("pet_chip_no" to chip, "pet_reg_date" to day, "pet_chip_implant_date" to day,
                "pet_chip_iml_by_vet" to "1", "pet_name" to name, "owner_email" to ownerEmail), token())
    }

    /**
     * Returns the data object, whose pet_data and owner_data the tests read.
     */
    private fun searchChip(chip: String): JSONObject = post("pet/search-by-chip-no", mapOf("pet_chip_no" to chip), token()).getJSONObject("data")

    private fun openHub(home: Activity, type: UserType): Fragment {
        // The vet and welfare homes use differently named tiles for the same hub.
        clickIn(top(home), if (type == UserType.VET) R.id.llMicrochipInfo else R.id.ll_microchip_info)
        waitUntil("microchip info") { top(home).javaClass.simpleName == "MicrochipInfoFragment" }
        return top(home)
    }

    /** The allocation form for a stored chip, reached through the hub's search, with its master lists loaded. */
    private fun openAllocation(home: Activity, type: UserType, chip: String): Fragment {
        val hub = openHub(home, type)
        typeIn(hub, R.id.et_microchip_number, chip)
        clickIn(hub, R.id.iv_search_chip)
        waitUntil("allocate owner") { top(home).javaClass.simpleName == "AllocateOwnerFragment" }
        val form = top(home)
        // Elvis binds tighter than the comparison, so each check is (size ?: 0) > 1, and a null
        // item list counts as not loaded. Picking before both lists have more than one item would
        // find no entries.
        waitUntil("species and titles") {
            spinner(form, R.id.sp_reg_pet_step2_pet_species).getItems<Any>()?.size ?: 0 > 1 &&
                    spinner(form, R.id.sp_register_pet_step101_pet_owner_information_title).getItems<Any>()?.size ?: 0 > 1
        }
        return form
    }

    /** The texts of the RFID table's cells, row by row. */
    private fun table(scanner: Fragment): List<String> {
        val table = find<TableLayout>(scanner, R.id.table_main)
        // Every child of the table must be a TableRow of TextViews, or the casts throw. Cells come
        // out with row 0 first, left to right, then row 1, and so on.
        return (0 until table.childCount).flatMap { r -> (table.getChildAt(r) as TableRow).let { row -> (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } } }
    }

    private fun back(home: Activity, to: String) {
        // The helper waits for the named fragment, so the next step always starts from a known
        // screen.
        home.onBackPressed()
        waitUntil(to) { top(home).javaClass.simpleName == to }
    }

    /** The address the screen last opened in the browser. */
    private fun browsed(home: Activity): String {
        var intent: Intent? = null
        // Started intents without a selector are taken and passed over. The first one with a
        // selector must have the browser category as its only category, and its data is the
        // address.
        waitUntil("browser") { intent = shadowOf(home).nextStartedActivity; intent?.selector != null }
        assertEquals(Intent.CATEGORY_APP_BROWSER, intent!!.selector!!.categories.single())
        return intent!!.data.toString()
    }
}
