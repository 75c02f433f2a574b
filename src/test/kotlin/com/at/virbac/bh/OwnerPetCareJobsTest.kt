/*
 * Drives the pet owner's screens under Robolectric: pet details and images, temporary contacts,
 * ownership transfers, missing and found alerts, and reminders. Each test builds its owners and
 * pets on the server through post, signs in through the app and works the screens with the
 * inherited view helpers. It then reads the server again, logging in anew for each read, so the
 * asserts show what the screens actually sent. DeviceCalendar is registered as the calendar
 * content provider in the reminder test and records the event titles the app writes, so calendar
 * changes can be checked as well.
 */
package com.at.virbac.bh

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.sliding.Tricks.InfiniteViewPager
import com.at.virbac.bh.ui.fragments.GPSCoordinateFragment
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.android.gms.maps.GoogleMap
import com.hbb20.CountryCodePicker
import com.google.android.gms.maps.SupportMapFragment
import com.jaredrummler.materialspinner.MaterialSpinner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.util.Calendar

/** Pet details and images, temporary contacts, transfers, alerts and reminders. */
class OwnerPetCareJobsTest : JobTest() {

    /**
     * The application is read afresh on each access because Robolectric sets up a new one for
     * every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Statics outlive Robolectric's per-test application: start each test, as a new process would, signed out. */
    @Test
    fun petDetailsAreSavedAndImagesAddedFromCameraAndGalleryAndDeleted() {
        // The owner has one pet, and row 0 of My Pets opens its details.
        val email = owner()
        addPet(token(email), "Rex")
        val home = login(UserType.PET_OWNER, email)
        openPetDetails(home)
        assertEquals("Rex", view<TextView>(home, R.id.et_update_pet_pet_name).text.toString())

        // The first image comes through the camera and the second through the gallery. addImage
        // waits for each one to reach the slider.
        addImage(home, camera = true)
        addImage(home, camera = false)
        val urls = imageUrls(email)
        // The server and the slider must agree on two images.
        assertEquals(2, urls.size)
        assertEquals(2, view<InfiniteViewPager>(home, R.id.daimajia_slider_viewpager).adapter!!.count)
        // Each stored URL must serve bytes, which shows that the upload carried the image.
        urls.forEach { assertTrue(URL(it).readBytes().isNotEmpty()) }

        // Delete asks for confirmation, and its OK button is what sends the request.
        click(home, R.id.imv_delete_pet_image)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_ok).performClick()
        // The slider shows the first image, so that one is deleted, and the server list must equal
        // the old list without its head.
        waitUntil("the image deleted") { imageUrls(email) == urls.drop(1) }
        waitUntil("the slider") { view<InfiniteViewPager>(home, R.id.daimajia_slider_viewpager).adapter!!.count == 1 }

        type(home, R.id.et_update_pet_pet_name, "Rexy")
        type(home, R.id.et_medical_insurance_company, "Paws Cover")
        click(home, R.id.btn_update_pet_save)
        // Saving returns to My Pets, and the server copy then holds both edits.
        waitUntil("My Pets again") { shown(home) == "MyPetsFragment" }
        val pet = myPets(email).getJSONObject(0).getJSONObject("pet_data")
        assertEquals("Rexy" to "Paws Cover", pet.getString("pet_name") to pet.getString("insurance_company_name"))
        assertEquals("Rexy", row(home, 0).findViewById<TextView>(R.id.tv_pet_name).text.toString())
        // Reopening the details shows the insurance company as loaded back from the server.
        openPetDetails(home)
        assertEquals("Paws Cover", view<TextView>(home, R.id.et_medical_insurance_company).text.toString())
    }

    @Test
    fun aFourthImageIsRefusedWithoutAsking() {
        val email = owner()
        addPet(token(email), "Rex")
        val home = login(UserType.PET_OWNER, email)
        openPetDetails(home)
        // Fills three slots, the camera first and then the gallery twice.
        repeat(3) { addImage(home, camera = it == 0) }
        assertEquals(3, imageUrls(email).size)
        click(home, R.id.imv_add_pet_images)
        val dialog = ShadowDialog.getLatestDialog()
        // The fourth tap shows only the max-reached message.
        assertTrue(texts(dialog.window!!.decorView).contains(home.getString(R.string.you_already_have_the_max)))
        // generateSequence drains every intent started for a result until none is left, and the
        // image picker must not be among them.
        val started = generateSequence { shadowOf(home).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertFalse(started.contains(ImagePickerActivity::class.java.name))
        assertEquals(3, imageUrls(email).size)
    }

    @Test
    fun temporaryContactsAreSavedForSeveralPetsAndShownAgain() {
        val email = owner()
        val token = token(email)
        addPet(token, "Rex")
        addPet(token, "Milo")
        val home = login(UserType.PET_OWNER, email)
        openTempContacts(home, 0)
        val others = view<RecyclerView>(home, R.id.mSelectPetRecyclerView)
        // The copy list holds both pets, so position 1 is the second pet.
        waitUntil("the pets to copy to") { others.adapter?.itemCount == 2 }
        // The from and to dates are 3 and 10 days ahead, in the yyyy-MM-dd form the server stores.
        val from = pickDate(home, R.id.imv_temporary_address_01_from_date, 3)
        val to = pickDate(home, R.id.imv_temporary_address_01_to_date, 10)
        type(home, R.id.et_temporary_address_01_contact_name, "Tom Sitter")
        // Country code 27 and the number 821234567 are saved joined together as 27821234567.
        view<CountryCodePicker>(home, R.id.isd_temp_address_spin_01).setCountryForPhoneCode(27)
        type(home, R.id.et_temporary_address_01_contact_phone, "821234567")
        type(home, R.id.et_temporary_address_01_street, "5 Beach Road")
        type(home, R.id.et_temporary_address_01_town_city, "Durban")
        // Picking Namibia loads its provinces, so the province pick waits for Erongo to appear.
        pick(view(home, R.id.sp_temporary_address_01_country), "Namibia")
        val province = view<MaterialSpinner>(home, R.id.sp_temporary_address_01_province)
        waitUntil("the provinces") { province.getItems<Any>()?.any { it.toString() == "Erongo" } == true }
        pick(province, "Erongo")
        others.scrollToPosition(1)
        // Scrolling and laying out the list creates the view holder for position 1. Ticking its
        // checkbox copies the contact to that pet as well.
        layOut(others).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.cb_copy).performClick()
        click(home, R.id.btn_pet_temporary_address_update)
        // The success dialog is the sign that the save finished.
        waitUntil("the saved dialog") { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains(home.getString(R.string.updated_successfully)) }

        // Both pets must hold the same first temporary contact, with Namibia and Erongo stored as
        // ids 2 and 8.
        for (pet in 0..1) {
            val temp = myPets(email).getJSONObject(pet).getJSONObject("pet_data").getJSONArray("temp_address").getJSONObject(0)
            assertEquals(listOf(from, to, "Tom Sitter", "27821234567", "5 Beach Road", "Durban", "2", "8"),
                    listOf("temp_address_fdate", "temp_address_edate", "temp_address_contact_name", "temp_address_contact_number",
                            "temp_address_street", "temp_address_town", "_country_id", "_province_id").map { temp.getString(it) })
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_ok).performClick()
        waitUntil("My Pets again") { shown(home) == "MyPetsFragment" }

        // Opening the second pet's contacts shows what was copied to it.
        openTempContacts(home, 1)
        val name = view<TextView>(home, R.id.et_temporary_address_01_contact_name)
        waitUntil("the saved contact") { name.text.toString() == "Tom Sitter" }
        assertEquals("5 Beach Road", view<TextView>(home, R.id.et_temporary_address_01_street).text.toString())
        assertEquals("Durban", view<TextView>(home, R.id.et_temporary_address_01_town_city).text.toString())
        assertEquals("Namibia", view<MaterialSpinner>(home, R.id.sp_temporary_address_01_country).text.toString())
        assertEquals("Erongo", view<MaterialSpinner>(home, R.id.sp_temporary_address_01_province).text.toString())
        // Saving the reloaded form must send the same ids, which shows the spinners were restored
        // to the stored country and province.
        click(home, R.id.btn_pet_temporary_address_update)
        waitUntil("saved again") { ShadowDialog.getLatestDialog().isShowing }
        val again = myPets(email).getJSONObject(1).getJSONObject("pet_data").getJSONArray("temp_address").getJSONObject(0)
        assertEquals("2" to "8", again.getString("_country_id") to again.getString("_province_id"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_ok).performClick()
        waitUntil("My Pets again") { shown(home) == "MyPetsFragment" }
    }

    @Test
    fun aTemporaryContactWithoutDatesIsRefusedAndNothingIsSent() {
        val email = owner()
        addPet(token(email), "Rex")
        val home = login(UserType.PET_OWNER, email)
        openTempContacts(home, 0)
        // Tapping the to date first shows the from date error.
        click(home, R.id.imv_temporary_address_01_to_date)
        assertEquals(View.VISIBLE, view<View>(home, R.id.tv_error_temporary_address_01_from_date).visibility)
        type(home, R.id.et_temporary_address_01_contact_name, "Tom Sitter")
        // The shown dialogs are counted before the save, so the later assert proves the save
        // opened no dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        click(home, R.id.btn_pet_temporary_address_update)
        assertEquals(View.VISIBLE, view<View>(home, R.id.tv_error_temporary_address_01_to_date).visibility)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // No temporary address reached the server.
        assertEquals(0, myPets(email).getJSONObject(0).getJSONObject("pet_data").getJSONArray("temp_address").length())
    }

    @Test
    fun transferRequestIsAcceptedAndThePetMovesToTheNewOwner() {
        val current = owner()
        // A fixed chip number lets the new owner ask for this pet by its chip.
        addPet(token(current), "Rex", "1200000001")
        val newOwner = owner("Ben New")
        // The request is sent with the new owner's token, and the current owner sees it in the
        // app.
        post("pet/send-transfer-ownership-request", mapOf("pet_chip_no" to "1200000001"), token(newOwner))
        val home = login(UserType.PET_OWNER, current)
        click(home, R.id.ll_transfer_ownership)
        val list = view<RecyclerView>(home, R.id.mRecyclerView)
        waitUntil("the request") { shown(home) == "TransferOwnershipFragment" && list.adapter?.itemCount == 1 }
        val item = layOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        // The row names the new owner, taken from the name posted in owner().
        assertEquals("Ben New", item.findViewById<TextView>(R.id.tv_new_owner).text.toString())
        item.findViewById<View>(R.id.tv_accept_request).performClick()
        // The response dialog appears after accepting, and by then the server has moved the pet.
        waitUntil("the answer dialog") { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == "TransferRequestResponseDialog" }
        assertEquals(0, myPets(current).length())
        assertEquals("Rex", myPets(newOwner).getJSONObject(0).getJSONObject("pet_data").getString("pet_name"))
        // The list is looked up again after the answer, and the accepted row no longer offers
        // accept.
        val row = layOut(view(home, R.id.mRecyclerView)).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_accept_request).visibility)
    }

    @Test
    fun rejectedAndReportedRequestsLeaveThePetWithItsOwner() {
        val current = owner()
        addPet(token(current), "Rex", "1200000002")
        val first = owner("Ben New")
        val second = owner("Cat Other")
        // Two owners ask for the same chip, and the list shows their requests at positions 0 and
        // 1.
        post("pet/send-transfer-ownership-request", mapOf("pet_chip_no" to "1200000002"), token(first))
        post("pet/send-transfer-ownership-request", mapOf("pet_chip_no" to "1200000002"), token(second))
        val home = login(UserType.PET_OWNER, current)
        click(home, R.id.ll_transfer_ownership)
        val list = view<RecyclerView>(home, R.id.mRecyclerView)
        waitUntil("the requests") { list.adapter?.itemCount == 2 }
        layOut(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_reject_request).performClick()
        // show_accept stops being 1 once the request is rejected, and the wait polls the server
        // for that.
        waitUntil("the first answer") { !requests(current).getJSONObject(0).getString("show_accept").equals("1") }
        // Row 1 is the second request, which gets reported.
        layOut(view(home, R.id.mRecyclerView)).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_report_request).performClick()
        waitUntil("the second answer") { !requests(current).getJSONObject(1).getString("show_report").equals("1") }
        // The statuses are checked in list order, and the pet stays with its owner after both
        // answers.
        assertEquals(listOf("rejected", "reported"), (0..1).map { requests(current).getJSONObject(it).getString("request_status") })
        assertEquals("Rex", myPets(current).getJSONObject(0).getJSONObject("pet_data").getString("pet_name"))
        // The first requester's copy of the request no longer offers accept either.
        assertEquals("0", requests(first).getJSONObject(0).getString("show_accept"))
    }

    @Test
    fun newTransferRequestLooksUpTheChipAndReachesTheCurrentOwner() {
        val current = owner()
        addPet(token(current), "Rex", "1200000003")
        val email = owner("Ben New")
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.ll_transfer_ownership)
        click(home, R.id.tv_submit_new_req)
        assertEquals("TransferPetOwnershipPOFragment01PetDetails", shown(home))
        type(home, R.id.edt_microchip_number, "1200000003")
        click(home, R.id.iv_search_chip)
        // Searching fills the pet's name and breed. Breed id 1, posted in addPet, shows as
        // Labrador Retriever.
        waitUntil("the pet") { view<TextView>(home, R.id.pet_name).text.toString() == "Rex" }
        assertEquals("Labrador Retriever", view<TextView>(home, R.id.breed).text.toString())
        click(home, R.id.tv_confirm_transfer)
        waitUntil("step 03") { shown(home) == "TransferPetOwnershipPOFragment03Success" }
        val request = requests(current).getJSONObject(0)
        // The current owner sees a pending request from the new owner that can still be accepted.
        assertEquals(listOf("Rex", "Ben New", "pending", "1"), listOf("pet_name", "new_owner", "request_status", "show_accept").map { request.getString(it) })
    }

    @Test
    fun anUnknownChipOffersContactUsAndOwnPetIsRefused() {
        val email = owner()
        addPet(token(email), "Rex", "1200000004")
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.ll_transfer_ownership)
        click(home, R.id.tv_submit_new_req)
        type(home, R.id.edt_microchip_number, "1200000004")
        // Confirming one's own chip without searching gives the inline error.
        click(home, R.id.tv_confirm_transfer)
        val error = view<TextView>(home, R.id.tv_error_enter_microchip_number)
        waitUntil("the chip error") { error.visibility == View.VISIBLE && error.text.toString() == "This pet is already registered to you." }
        // No request reached the server.
        assertEquals(0, requests(email).length())

        // A number no pet carries opens the not-found dialog, whose button leads to Contact Us.
        type(home, R.id.edt_microchip_number, "1299999999")
        click(home, R.id.iv_search_chip)
        waitUntil("pet not found") { ShadowDialog.getLatestDialog()?.javaClass?.simpleName == "PetNotFoundDialog" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_contact_us).performClick()
        waitUntil("Contact Us") { shown(home) == "ContactUsFragment" }
    }

    @Test
    fun missingAlertSendsThePickedLocationAndFoundAlertConfirms() {
        val email = owner()
        val token = token(email)
        addPet(token, "Rex")
        // Old Tom is marked deceased, so only Rex is offered for alerts.
        post("pet/mark-as-deceased", mapOf("_pet_id" to addPet(token, "Old Tom"), "pet_deceased_year" to "2020"), token)
        // A vet account receives the alert notifications checked below.
        val vet = uniqueEmail("vet")
        createAccount(UserType.VET, vet)
        // The location permissions and both providers let the map picker get a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The cast gives access to the fragment managers below.
        val home = login(UserType.PET_OWNER, email) as FragmentActivity

        click(home, R.id.ll_missing_pet_alert)
        val pets = view<MaterialSpinner>(home, R.id.spin_alert_pet)
        // The spinner holds one leading entry plus Rex, so a size of 2 means Old Tom was left out.
        waitUntil("the live pets") { pets.getItems<Any>()?.size == 2 }
        pick(pets, pets.getItems<Any>()[1].toString())
        assertTrue(pets.getItems<Any>()[1].toString().startsWith("Rex"))
        click(home, R.id.btn_alert)
        // OK in the consent dialog lets the alert go ahead to the map picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_ok).performClick()
        // The picker is a child of the fragment in flContainer, shown in that fragment's
        // fl_sub_container.
        waitUntil("the map picker") { home.supportFragmentManager.findFragmentById(R.id.flContainer)!!
                .childFragmentManager.findFragmentById(R.id.fl_sub_container) is GPSCoordinateFragment }
        val picker = home.supportFragmentManager.findFragmentById(R.id.flContainer)!!.childFragmentManager.findFragmentById(R.id.fl_sub_container)!!
        var map: GoogleMap? = null
        (picker.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { map = it }
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -33.92; longitude = 18.42; time = System.currentTimeMillis() }
        // The location is sent again on every poll, so a listener that registers late still gets
        // it. The wait ends once the camera is on its latitude.
        waitUntil("the device location on the map") {
            shadowOf(locations).simulateLocation(fix)
            map?.cameraPosition?.target?.latitude == -33.92
        }
        click(home, R.id.tv_confirm_location)
        waitUntil("the missing alert") { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("MISSING PET") }
        // The vet's notification carries the location as latitude,longitude.
        assertTrue(notes(vet, "vet").contains("last seen at -33.92,18.42"))
        // The alert's support address, tapped on a device with no mail app: the tap is taken, nothing breaks.
        val message = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.dialog_msg_tv)
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves. The link handler must still return true, and the setting is turned
        // back off afterwards.
        shadowOf(app).checkActivities(true)
        assertTrue(message.webViewClient.shouldOverrideUrlLoading(message, "mailto:support@pet-alerts.example"))
        shadowOf(app).checkActivities(false)

        // Switching to found sends the second alert, which confirms the same pet by name.
        click(home, R.id.tv_found)
        click(home, R.id.btn_alert)
        waitUntil("the found alert") { texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("FOUND PET") }
        assertTrue(notes(vet, "vet").contains("Found: Rex"))
    }

    @Test
    fun alertsNeedAPetAndTheOwnersConsent() {
        val email = owner()
        addPet(token(email), "Rex")
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.ll_found_pet_alert)
        val pets = view<MaterialSpinner>(home, R.id.spin_alert_pet)
        waitUntil("the live pets") { pets.getItems<Any>()?.size == 2 }
        // Without a picked pet, the alert stops at a message dialog.
        click(home, R.id.btn_alert)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(home.getString(R.string.please_select_pet_name)))
        click(home, R.id.tv_missing)
        pick(pets, pets.getItems<Any>()[1].toString())
        click(home, R.id.btn_alert)
        // Declining consent leaves no location, so the toast shows. Idling lets the toast appear
        // before it is read.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.getString(R.string.unable_find_pet_location), ShadowToast.getTextOfLatestToast())
        // The owner has no alert notification, so nothing was sent.
        assertFalse(notes(email).contains("alert sent"))
    }

    @Test
    fun remindersAreLoadedSetAndRemovedOnTheServerAndInTheCalendar() {
        val email = owner()
        val token = token(email)
        val pet = addPet(token, "Rex")
        // A vaccination reminder 20 days ahead exists on the server before the screen opens.
        val vaccination = future(20)
        post("pet/set-pet-reminder", mapOf("_pet_id" to pet, "reminder_type" to "vaccination", "reminder_date" to vaccination), token)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Registers DeviceCalendar under the calendar authority and keeps its event map for the
        // checks.
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY).events
        val home = login(UserType.PET_OWNER, email)
        click(home, R.id.ll_set_reminder)
        val pets = view<MaterialSpinner>(home, R.id.spin_reminder_pet)
        waitUntil("the live pets") { pets.getItems<Any>()?.size == 2 }
        pick(pets, pets.getItems<Any>()[1].toString())
        // Loading the pet fills in the vaccine date and ticks its box. The app then writes a
        // calendar event titled with the vaccine alert and the pet's name.
        waitUntil("the reminders") { view<TextView>(home, R.id.et_vaccine).text.toString() == vaccination }
        assertTrue(view<CheckBox>(home, R.id.cb_vaccine).isChecked)
        waitUntil("the calendar event") { calendar.values.contains(home.getString(R.string.pet_vaccine_alert) + " Rex") }

        click(home, R.id.cal_deworm)
        val deworm = confirmDate(5)
        assertEquals(deworm, view<TextView>(home, R.id.et_deworm).text.toString())
        click(home, R.id.cb_deworm)
        // Ticking the box sends the reminder, so the server must hold a deworming reminder on the
        // picked date.
        waitUntil("the deworming reminder") { active(pet, token).any { it.getString("reminder_type") == "deworming" && it.getString("reminder_date") == deworm } }
        waitUntil("its calendar event") { calendar.values.contains(home.getString(R.string.pet_deworm_alert) + " Rex") }
        // dental chews events carry the generic alert title
        click(home, R.id.cal_dcv)
        confirmDate(7)
        click(home, R.id.cb_dcv)
        waitUntil("the dental chews event") { calendar.values.contains(home.getString(R.string.alert) + " Rex") }
        // Unticking removes only the dental chews event; the vaccine and deworm events stay.
        click(home, R.id.cb_dcv)
        waitUntil("the dental chews event removed") { !calendar.values.contains(home.getString(R.string.alert) + " Rex") }
        assertEquals(setOf(home.getString(R.string.pet_vaccine_alert) + " Rex", home.getString(R.string.pet_deworm_alert) + " Rex"), calendar.values.toSet())

        // Unticking the vaccine removes the server reminder and the calendar event, and empties
        // the date field.
        click(home, R.id.cb_vaccine)
        waitUntil("the vaccination removed") { active(pet, token).none { it.getString("reminder_type") == "vaccination" } }
        assertEquals("", view<TextView>(home, R.id.et_vaccine).text.toString())
        waitUntil("its calendar event removed") { !calendar.values.contains(home.getString(R.string.pet_vaccine_alert) + " Rex") }
        assertEquals(listOf(home.getString(R.string.pet_deworm_alert) + " Rex"), calendar.values.toList())

        // tf has no date, so ticking it is refused with a toast. The box stays clear and the
        // server count is unchanged.
        val sent = active(pet, token).size
        click(home, R.id.cb_tf)
        assertEquals(home.getString(R.string.select_reminder_date_first), ShadowToast.getTextOfLatestToast())
        assertFalse(view<CheckBox>(home, R.id.cb_tf).isChecked)
        assertEquals(sent, active(pet, token).size)
    }

    // ---------------------------------------------------------------- shared steps

    private var chipSeq = 1300000000L + System.nanoTime() % 1000000

    /** An owner account with a display name; returns its email. */
    private fun owner(name: String = "Ann Owner"): String {
        // The name is posted as the owner's profile name, which transfer rows and requests show.
        val email = uniqueEmail("care")
        createAccount(UserType.PET_OWNER, email)
        post("owner/update-contact-information", mapOf("owner_name" to name), token(email))
        return email
    }

    /**
     * Logs in as an owner with the shared test password and returns a fresh token.
     */
    private fun token(email: String): String = post("user/login", mapOf("user_type" to "owner", "user_login_type" to "email",
            "user_email" to email, "user_password" to "secret1")).getJSONObject("data").getJSONObject("user_data").getString("user_token")

    /** A dog registered by the owner through pet/chip-register-step1 and step2 on the server; returns its id. */
    private fun addPet(token: String, name: String, chip: String = (chipSeq++).toString()): String {
        // When no chip is given, the default expression runs and chipSeq advances by one. chipSeq
        // starts at 1300000000 plus the nanoTime remainder below a million, so a remainder of 42
        // gives 1300000042 and then 1300000043. Step 1 returns the _pet_id, and step 2 adds
        // species, breed, gender and colour under that id.
        val id = post("pet/chip-register-step1", mapOf("pet_chip_no" to chip, "pet_reg_date" to "2024-01-02",
                "pet_chip_implant_date" to "2024-01-01", "pet_chip_iml_by_vet" to "1", "pet_name" to name,
                "pet_vet_wel_practice" to "Town Vets", "pet_vet_wel_name" to "Dr Vet"), token)
                .getJSONObject("data").getJSONObject("pet_data").getString("_pet_id")
        post("pet/chip-register-step2", mapOf("_pet_id" to id, "pet_name" to name, "pet_species_id" to "1", "pet_breed_id" to "1",
                "pet_gender_id" to "7", "pet_colour" to "Black"), token)
        return id
    }

    /**
     * Logs in again on every call, so it can be used for any owner at any point.
     */
    private fun myPets(email: String) = post("owner/my-pets", mapOf(), token(email)).getJSONObject("data").getJSONArray("pets")

    private fun imageUrls(email: String): List<String> {
        // Only the first pet's images are read.
        val images = myPets(email).getJSONObject(0).getJSONObject("pet_data").getJSONArray("pet_images")
        return (0 until images.length()).map { images.getJSONObject(it).getString("pet_image_url") }
    }

    private fun requests(email: String) = post("pet/transfer-ownership-request-list", mapOf(), token(email))
            .getJSONObject("data").getJSONArray("transfer_requests")

    /**
     * Logs in as the given type, the owner by default, and returns all its notifications as one
     * JSON string for contains checks.
     */
    private fun notes(email: String, type: String = "owner"): String {
        val t = post("user/login", mapOf("user_type" to type, "user_login_type" to "email", "user_email" to email, "user_password" to "secret1"))
        val token = t.getJSONObject("data").getJSONObject("user_data").getString("user_token")
        return notifications(token).toString()
    }

    private fun active(pet: String, token: String): List<JSONObject> {
        // Only active reminders are listed, so a removed reminder disappears from this list.
        val list = post("pet/get-pet-reminders", mapOf("_pet_id" to pet), token).getJSONObject("data").getJSONArray("active_reminders")
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    /** The device calendar: event titles by id (reminder rows and calendars are not kept). */
    class DeviceCalendar : ContentProvider() {
        /**
         * Events are kept sorted by id, so values lists the titles in id order.
         */
        val events = sortedMapOf<Long, String>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Only event inserts are recorded, under the largest id plus 1, or 1 when empty; for
         * example, after ids 1 and 3 the next is 4. Any other URI comes back unchanged and stores
         * nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = if (uri != CalendarContract.Events.CONTENT_URI) uri else
            ContentUris.withAppendedId(uri, (events.keys.maxOrNull() ?: 0) + 1).also { events[ContentUris.parseId(it)] = values!!.getAsString("title") }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_id", "title", "calendar_id", "deleted")).apply {
                // Every event is reported with calendar_id 1 and deleted 0. Any other URI gives an
                // empty cursor with the same columns.
                if (uri == CalendarContract.Events.CONTENT_URI) events.forEach { (id, title) -> addRow(arrayOf(id, title, 1, 0)) } }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
            // Overwrites the title under the id at the end of the URI, whatever the URI is, and
            // always reports one row.
            events[ContentUris.parseId(uri)] = values!!.getAsString("title")
            return 1
        }
        /**
         * Reports 1 only if the id was held.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (events.remove(ContentUris.parseId(uri)) != null) 1 else 0
    }

    private fun future(days: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, days)
        // %< reuses the previous argument, so the one Calendar gives year, month and day, forming
        // yyyy-MM-dd with a zero-padded month and day.
        return String.format("%tY-%<tm-%<td", c)
    }

    /** Sets the date picker that is showing to [days] from today and confirms it; returns the date as yyyy-MM-dd. */
    private fun confirmDate(days: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, days)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, which is also what updateDate expects.
        picker.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the picker's callback, so the field is written before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // The returned text is built again by future, so it is in the server's format, not the
        // field's.
        return future(days)
    }

    /** Opens the date picker behind [id], picks a day [days] from today; returns it as the server stores it. */
    private fun pickDate(home: Activity, id: Int, days: Int): String {
        // The click on the icon opens the picker that confirmDate then reads as the latest dialog.
        click(home, id)
        return confirmDate(days)
    }

    /** Adds an image through the picker dialog, answering the camera or gallery intent with a small PNG. */
    private fun addImage(home: Activity, camera: Boolean) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val pager = view<InfiniteViewPager>(home, R.id.daimajia_slider_viewpager)
        // The slider is hidden until the pet has an image, so the count is taken as 0 then.
        val before = if (view<View>(home, R.id.slider_pet_images).visibility == View.VISIBLE) pager.adapter!!.count else 0
        click(home, R.id.imv_add_pet_images)
        // OK in the source dialog picks the camera and Cancel picks the gallery.
        ShadowDialog.getLatestDialog().findViewById<View>(if (camera) R.id.dialog_button_ok else R.id.dialog_button_cancel).performClick()
        // Idling lets the picker activity start, so answerImagePicker finds it.
        shadowOf(Looper.getMainLooper()).idle()
        answerImagePicker(home, camera)
        waitUntil("the image in the slider") { view<View>(home, R.id.slider_pet_images).visibility == View.VISIBLE && pager.adapter!!.count == before + 1 }
    }

    private fun openPetDetails(home: Activity) {
        // The My Pets tile is clicked only when another screen is showing.
        if (shown(home) != "MyPetsFragment") click(home, R.id.llMyPets)
        waitUntil("My Pets") { (view<RecyclerView>(home, R.id.mRecyclerView).adapter?.itemCount ?: 0) > 0 }
        // Clicking the name in row 0 opens that pet's details.
        row(home, 0).findViewById<View>(R.id.tv_pet_name).performClick()
        waitUntil("pet details") { shown(home) == "UpdatePetDetailsFragment" }
    }

    private fun openTempContacts(home: Activity, position: Int) {
        if (shown(home) != "MyPetsFragment") click(home, R.id.llMyPets)
        // Waits for a row at the given position and then opens its temporary contacts. The form
        // counts as ready once the country list has more than its first item.
        waitUntil("My Pets") { (view<RecyclerView>(home, R.id.mRecyclerView).adapter?.itemCount ?: 0) > position }
        row(home, position).findViewById<View>(R.id.ll_temp_contacts_update).performClick()
        waitUntil("temporary contacts") { shown(home) == "UpdatePetTemporaryAddressFragment" &&
                (view<MaterialSpinner>(home, R.id.sp_temporary_address_01_country).getItems<Any>()?.size ?: 0) > 1 }
    }
}
