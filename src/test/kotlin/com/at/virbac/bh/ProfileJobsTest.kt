/*
 * Robolectric tests that drive the app's My Profile screen, profile picture, notification list,
 * push handling, FCM token upload and logout against the test server. Each test creates a fresh
 * account with a unique email, logs in through the app, acts on the screen, and then checks the
 * result in two places: the app's session singletons, and the server's own answers fetched with
 * separate logins. Before each test, processProviders rebuilds the Firebase and Picasso state that
 * a real process start would set up, so push and image code can run. Most checks poll with
 * waitUntil because the app's network calls finish asynchronously.
 */
package com.at.virbac.bh

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.at.virbac.bh.data.UserDataHelper
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.helper.SharedPrefer
import com.at.virbac.bh.helper.notification.VirbacBHFirebaseMessagingService
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.ui.activities.SplashScreenActivity
import com.at.virbac.bh.ui.dialog.EnlargedImageDialog
import com.at.virbac.bh.ui.dialog.LogoutDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** My Profile, its picture, notifications, push, FCM token and logout. */
class ProfileJobsTest : JobTest() {

    /**
     * A getter, so each use reads the application Robolectric has set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The library providers a process start runs (Robolectric installs none), with the statics they fill reset. */
    @Before
    fun processProviders() {
        // Dropping earlier FirebaseApp instances first makes the provider below build a fresh
        // default app for this test's application, instead of keeping one bound to an earlier
        // test.
        FirebaseApp.clearInstancesForTest()
        // The authorities follow the pattern the libraries declare in their manifests: package
        // name plus a fixed suffix.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        // Sets FirebaseMessaging's private static store field to null by reflection, so a store
        // left by an earlier test is not reused once hostHasToken has written new preferences.
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
    }

    /** The user's data as the server holds it, read with a session of the test's own. */
    private fun serverUser(type: UserType, email: String): JSONObject = serverLogin(type, email).getJSONObject("user_data")

    /**
     * Every login here uses the password secret1, so these helpers only work for accounts that
     * createAccount made with that same password.
     */
    private fun serverLogin(type: UserType, email: String): JSONObject = post("user/login", mapOf("user_type" to type.nameStr,
            "user_login_type" to "email", "user_email" to email, "user_password" to "secret1")).getJSONObject("data")

    /**
     * The token comes from the test's own server login, so it stays separate from the session the
     * app holds.
     */
    private fun token(type: UserType, email: String) = serverUser(type, email).getString("user_token")

    /**
     * The logout row is used as the sign that the profile layout has been inflated; callers read
     * its views only after this returns.
     */
    private fun openProfile(home: Activity) {
        click(home, R.id.llMyProfile)
        waitUntil("My Profile") { home.findViewById<View>(R.id.rl_logout) != null }
    }

    /**
     * Presses the OK button of a dialog already on screen; the caller must pass the dialog it
     * means, usually ShadowDialog.getLatestDialog().
     */
    private fun okOf(dialog: android.app.Dialog) = dialog.findViewById<View>(R.id.dialog_button_ok).performClick()

    /**
     * A waitUntil whose condition is met at once, used only for the work waitUntil does before it
     * checks.
     */
    private fun idle() = waitUntil("idle") { true }

    /**
     * One test per user type shares the body below, which picks the right endpoint and field names
     * from the type.
     */
    @Test
    fun myProfileOfAnOwner() = myProfileShowsCachedDataAndRefreshesItFromTheServer(UserType.PET_OWNER)

    @Test
    fun myProfileOfAVet() = myProfileShowsCachedDataAndRefreshesItFromTheServer(UserType.VET)

    @Test
    fun myProfileOfAWelfareOrganisation() = myProfileShowsCachedDataAndRefreshesItFromTheServer(UserType.WELFARE)

    /** The screen shows the cached name and email; the refresh it sends (owner|vet|welfare/profile) brings a change made elsewhere. */
    private fun myProfileShowsCachedDataAndRefreshesItFromTheServer(type: UserType) {
        run {
            val email = uniqueEmail("prof")
            createAccount(type, email)
            val token = token(type, email)
            // Each type stores the person's name in a different field; the rename below finds it
            // by its value and does not use the key.
            val fields = when (type) {
                UserType.PET_OWNER -> mapOf("owner_name" to "Ann Smith")
                // The registration number comes from the email's hash, so each new vet account
                // sends its own value.
                UserType.VET -> mapOf("vet_name" to "Ann Smith", "vet_practice_name" to "Paws", "vet_registration_number" to "V" + email.hashCode())
                UserType.WELFARE -> mapOf("welfare_name" to "Shelter", "welfare_contact_name" to "Ann Smith", "welfare_nop" to "N1")
            }
            // Updating before the app logs in means the login response already carries Ann Smith,
            // which the first assertions read from the cache.
            post(type.nameStr + "/update-contact-information", fields, token)
            val home = login(type, email)
            openProfile(home)
            assertEquals("Ann Smith", view<TextView>(home, R.id.tv_name).text.toString())
            assertEquals(email, view<TextView>(home, R.id.tv_email).text.toString())
            // a change made elsewhere reaches the screen through the profile refresh
            val renamed = fields.mapValues { if (it.value == "Ann Smith") "Bea Jones" else it.value }
            // Sent after login, so the app's cached name is stale until the profile screen
            // refreshes it.
            post(type.nameStr + "/update-contact-information", renamed, token)
            click(home, R.id.llHome)
            openProfile(home)
            // Reopening the profile triggers the refresh; the test waits for the shared name field
            // and not the view, because the screen may already be drawn from the old value.
            waitUntil("refreshed name") { UserDataHelper.USER_FULL_NAME == "Bea Jones" }
            click(home, R.id.llHome)
            // A second reopen draws the screen from the refreshed cache, so the view assertion
            // below no longer races the request.
            openProfile(home)
            assertEquals("Bea Jones", view<TextView>(home, R.id.tv_name).text.toString())
        }
    }

    @Test
    fun profilePictureFromTheCameraIsUploadedShownAndEnlarged() {
        val email = uniqueEmail("pic")
        createAccount(UserType.PET_OWNER, email)
        val home = login(UserType.PET_OWNER, email)
        openProfile(home)
        // Granted before the tap so the upload flow goes straight to its chooser and does not ask
        // for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        click(home, R.id.iv_image_upload)
        val chooser = ShadowDialog.getLatestDialog()
        chooser.findViewById<View>(R.id.dialog_button_ok).performClick()   // Camera
        // Lets the camera request be launched before answerImagePicker answers it.
        idle()
        answerImagePicker(home, camera = true)
        // The upload finishes in the background; the server's owner_image stays empty until it
        // lands.
        waitUntil("the uploaded picture") { serverUser(UserType.PET_OWNER, email).optString("owner_image").isNotEmpty() }
        val url = serverUser(UserType.PET_OWNER, email).getString("owner_image")
        waitUntil("the picture in the session") { UserDataHelper.USER_PROFILE_PICTURE == url }
        // Downloads the stored picture, so the test proves the URL serves real bytes and is not
        // just saved as text.
        assertTrue(URL(url).readBytes().isNotEmpty())
        click(home, R.id.iv_profile)
        assertTrue(ShadowDialog.getLatestDialog() is EnlargedImageDialog)
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToTheCarousel() {
        val email = uniqueEmail("out")
        createAccount(UserType.VET, email)
        val home = login(UserType.VET, email)
        // Kept before logout, because the server check further down needs the token after the app
        // has cleared its session.
        val token = SessionManager.getInstance().userAccessToken
        openProfile(home)
        click(home, R.id.rl_logout)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LogoutDialog)
        dialog.findViewById<View>(R.id.tv_logout).performClick()
        val splash = started(home, SplashScreenActivity::class.java)
        assertFalse(SessionManager.getInstance().isLoggedIn)
        // With the old token, vet/profile returns status false once the server has ended the
        // session; until then it keeps polling.
        waitUntil("the server to drop the session") { !post("vet/profile", mapOf(), token).getBoolean("status") }
        assertTrue(splash.findViewById<View>(R.id.btn_login).isShown)
    }

    @Test
    fun deleteAccountAsksFirstThenLogsOutAndTheAccountIsGone() {
        val email = uniqueEmail("del")
        createAccount(UserType.PET_OWNER, email)
        val home = login(UserType.PET_OWNER, email)
        openProfile(home)
        click(home, R.id.rl_delete_account)
        // Cancel must leave the session intact; the idle lets any work posted by the cancel run
        // before the check.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_cancel).performClick()
        idle()
        assertTrue(SessionManager.getInstance().isLoggedIn)
        // Empties the queue of started activities, so started() further down finds the splash
        // screen launched by the delete and not an earlier launch.
        while (shadowOf(home).nextStartedActivity != null) Unit
        click(home, R.id.rl_delete_account)
        okOf(ShadowDialog.getLatestDialog())
        started(home, SplashScreenActivity::class.java)
        assertFalse(SessionManager.getInstance().isLoggedIn)
        // A direct login with the deleted account's details; a false status shows the server no
        // longer accepts it.
        val again = post("user/login", mapOf("user_type" to "owner", "user_login_type" to "email", "user_email" to email, "user_password" to "secret1"))
        assertFalse(again.getBoolean("status"))
    }

    private fun notificationCount(token: String) = notifications(token).length()

    /**
     * Six order requests give six notifications on one day, so the list holds seven items: one day
     * header, then six rows.
     */
    @Test
    fun notificationsAreListedByDayDeletedOneByOneAndCleared() {
        val email = uniqueEmail("bell")
        createAccount(UserType.VET, email)
        val token = token(UserType.VET, email)
        post("vet/update-address", mapOf("vet_street" to "1 Main Rd", "vet_town" to "Pretoria", "vet_code" to "0001",
                "_country_id" to "1", "_province_id" to "1"), token)
        // The vet's address is stored first; the order requests use it for their deliveries.
        for (forms in 1..6) post("user/order-registration-forms", mapOf("no_of_forms" to "$forms", "no_of_tags" to "0", "owner_street" to "1 Main Rd",
                "owner_town" to "Pretoria", "owner_code" to "0001", "_country_id" to "1"), token)
        val home = login(UserType.VET, email)
        waitUntil("the home screen") { home.findViewById<View>(R.id.rlNotificationAppbar) != null }
        val bell = view<ImageView>(home, R.id.iv_notification)
        // The bell's drawable is compared by resource id, which Robolectric records when the
        // drawable is created.
        assertEquals(R.drawable.ic_notification_bell_notified, shadowOf(bell.drawable).createdFromResId)
        click(home, R.id.rlNotificationAppbar)
        waitUntil("the list") { home.findViewById<RecyclerView>(R.id.nRecyclerView)?.adapter?.itemCount == 7 }
        val list = view<RecyclerView>(home, R.id.nRecyclerView)
        // With no item animator, removed rows leave the layout at once, so the child indexes below
        // match the adapter.
        list.itemAnimator = null
        // scrolled to the end and back on a short screen, the header and the rows reuse each other's views
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        list.scrollBy(0, 10000); list.scrollBy(0, -10000)
        // Laying out 3000 pixels high brings all items back as children for the index-based
        // checks.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.tv_notification_day).visibility)
        assertFalse(list.getChildAt(0).findViewById<View>(R.id.tv_notification_title).isShown)
        assertEquals("Order received", list.getChildAt(1).findViewById<TextView>(R.id.tv_notification_title).text.toString())
        // the row's time is the server's creation time (UTC), shown on the device's clock
        val times = notifications(token).let { n ->
            (0 until n.length()).map { SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(n.getJSONObject(it).getString("notification_create_time"))!!) }
        }
        // Only membership is checked, because rows may be ordered differently from the server
        // list.
        assertTrue(list.getChildAt(1).findViewById<TextView>(R.id.tv_notification_timing).text.toString() in times)
        assertTrue((1 until list.childCount).all { list.getChildAt(it).findViewById<View>(R.id.tv_notification_title).isShown })
        // two deletes, each a double tap: the screen shows just the notifications the server keeps
        for (left in 5 downTo 4) {
            val delete = list.getChildAt(1).findViewById<View>(R.id.iv_delete_notification)
            delete.performClick(); delete.performClick()
            waitUntil("one deleted") { notificationCount(token) == left }
            // Relays out the list so its children match the adapter after the row is removed.
            list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        }
        val bodies = notifications(token).let { n -> (0 until n.length()).map { n.getJSONObject(it).getString("notification_body") }.toSet() }
        // Compared as sets, so neither order nor duplicate bodies affect the result.
        assertEquals(bodies, (1 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_notification_body).text.toString() }.toSet())
        click(home, R.id.tv_all_clear)
        okOf(ShadowDialog.getLatestDialog())
        waitUntil("all cleared") { notificationCount(token) == 0 }
        // The empty message appears only after the app has reloaded the now empty list.
        waitUntil("the empty message") { view<View>(home, R.id.tv_empty_notifications).visibility == View.VISIBLE }
    }

    /**
     * Builds the real messaging service under Robolectric and returns the notification most
     * recently posted. If this message posts nothing, the result is an earlier notification, or an
     * exception when none exists.
     */
    private fun deliver(message: RemoteMessage): android.app.Notification {
        Robolectric.buildService(VirbacBHFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications.last()
    }

    /**
     * The Intent that the notification's PendingIntent would start, as Robolectric's shadow saved
     * it.
     */
    private fun tapped(n: android.app.Notification): Intent = shadowOf(n.contentIntent).savedIntent

    @Test
    fun pushMessagesOfTheThreeFormsAreShownAndOpenTheNotifications() {
        val email = uniqueEmail("push")
        createAccount(UserType.PET_OWNER, email)
        login(UserType.PET_OWNER, email)
        // The first form: a JSON string under payload, with TYPE and a DATA object holding Title
        // and Message.
        val third = deliver(RemoteMessage.Builder("app@fcm").addData("payload",
                "{\"TYPE\":\"NOTIFICATION\",\"DATA\":{\"Title\":\"Payload title\",\"Message\":\"Payload text\"}}").build())
        assertEquals("Payload title", third.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertTrue(tapped(third).getBooleanExtra("IS_NOTIFICATION", false))
        // The second form: plain title and text data keys; its text is read as big text, so this
        // form uses an expanded style.
        val second = deliver(RemoteMessage.Builder("app@fcm").addData("title", "Data title").addData("text", "Data text").build())
        assertEquals("Data text", second.extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT).toString())
        assertTrue(tapped(second).getBooleanExtra("IS_NOTIFICATION", false))
        // The third form is built from the raw keys of a notification-message bundle and not
        // through the builder.
        val block = Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Block title"); putString("gcm.n.body", "Block body")
        }
        val first = deliver(RemoteMessage(block))
        assertEquals("Block title", first.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertTrue(tapped(first).getBooleanExtra("IS_NOTIFICATION", false))
        // tapping the first opens the launcher, which takes the signed-in owner to the notifications
        val intent = tapped(first)
        assertEquals(SplashScreenActivity::class.java.name, intent.component!!.className)
        // Launching the splash with the tapped intent, while the owner is still logged in, must
        // lead to the owner's home on the notifications list.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
        val home = started(splash, homeOf(UserType.PET_OWNER))
        waitUntil("the notifications list") { home.findViewById<View>(R.id.tv_all_clear) != null }
    }

    /** Plays the messaging host: the token it handed the app earlier, kept where FirebaseMessaging keeps it. */
    private fun hostHasToken(token: String) {
        // versionCode is deprecated but is still the value written here, hence the suppression.
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        // commit writes synchronously, so the entry exists before the login's token request reads
        // it.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString(
                "|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
                JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()).commit()
    }

    /**
     * The stored token is written and the notification permission granted before login, because
     * the home screen reads the token during the login.
     */
    @Test
    fun fcmTokenIsSentFromTheHomeAndOnNewToken() {
        val email = uniqueEmail("fcm")
        createAccount(UserType.PET_OWNER, email)
        hostHasToken("token-one")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        login(UserType.PET_OWNER, email)
        waitUntil("the token on the server") { serverUser(UserType.PET_OWNER, email).optString("fcm_token") == "token-one" }
        // Besides sending it, the app keeps the token in its preferences under _fcm_token.
        assertEquals("token-one", SharedPrefer.getString("_fcm_token"))
        // Calls onNewToken as the messaging host would; the server must then hold the new value.
        Robolectric.buildService(VirbacBHFirebaseMessagingService::class.java).create().get().onNewToken("token-two")
        waitUntil("the new token on the server") { serverUser(UserType.PET_OWNER, email).optString("fcm_token") == "token-two" }
    }
}
