package com.at.virbac.bh

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.materialspinner.MaterialSpinner
import backend.BackendServer
import com.at.virbac.bh.enums.UserType
import com.at.virbac.bh.ui.activities.LoginActivity
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Paths

/**
 * Base of the job tests: the backend replacement from stubs/ on the port the app's base_url names, the app's
 * start from its launcher, and the steps that every job shares (waiting for answers, moving between activities,
 * signing in through the real login screen).
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer(18080, Paths.get("stubs/backend/data"))
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }

        private var counter = 0

        /** An address no other test uses, so tests share the server without clashing. */
        fun uniqueEmail(name: String) = "$name${System.nanoTime() % 1000000}${counter++}@example.com"
    }

    /**
     * Robolectric gives each test a new Application with empty preferences and files, but the app's singletons live
     * in static fields that outlast it; they are dropped here, as a new process would find them.
     */
    @Before
    fun freshProcess() {
        for ((cls, field) in listOf("com.at.virbac.bh.helper.session.SessionManager" to "sessionManagerObj",
                "com.at.virbac.bh.database.DBHelper" to "mInstance",
                "com.at.virbac.bh.util.web.AsyncWebClient" to "instance", "com.at.virbac.bh.helper.PDialog" to "pdGIF")) {
            Class.forName(cls).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // FileProvider keeps the paths of the first application it served
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Runs the main looper, and so the web client's answers, until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // A condition that cannot be read yet (a list not loaded) has not come true yet.
            val error = try { if (!busy() && done()) return; null } catch (notYet: RuntimeException) { notYet }
            if (error != null && System.currentTimeMillis() > end) throw error
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The app's progress dialog is up while a web call runs: a user can do nothing until it closes. */
    private fun busy() = (progressDialog.get(null) as android.app.Dialog?)?.isShowing == true

    private val progressDialog = Class.forName("com.at.virbac.bh.helper.PDialog").getDeclaredField("pdGIF").apply { isAccessible = true }

    fun launch(): Activity = AppStart.launchFromLauncher()

    /** The activity that [from] started last, which must be a [cls]; it is created and shown. */
    fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // requests without a component (e.g. the runtime permission request of the homes) are passed over
        waitUntil("${cls.simpleName} to start") {
            intent = shadowOf(from).nextStartedActivity
            intent != null && intent!!.component != null
        }
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError(
            "no view " + activity.resources.getResourceEntryName(id) + " in " + activity.javaClass.simpleName)

    fun type(activity: Activity, id: Int, text: String) = view<EditText>(activity, id).setText(text)

    fun click(activity: Activity, id: Int) {
        view<View>(activity, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Posts an action to the backend replacement as the app would, for setting up data a test starts from. */
    fun post(action: String, fields: Map<String, String>, token: String = ""): JSONObject {
        val connection = URL(server.baseUrl() + action).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("user_token", token)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val body = fields.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** The notifications the server holds for the user of [token]. */
    fun notifications(token: String) = post("notifications/notification-list", mapOf(), token).getJSONObject("data").getJSONArray("notifications")

    /** A verified account of [type] made through the server's own register and OTP actions. */
    fun createAccount(type: UserType, email: String, password: String = "secret1") {
        val fields = mutableMapOf("user_type" to type.nameStr, "user_reg_type" to "email", "user_email" to email,
                "user_password" to password, "user_password_conf" to password)
        if (type == UserType.VET) fields["vet_registration_number"] = "VET" + email.hashCode().toString().takeLast(5)
        if (type == UserType.WELFARE) fields["welfare_nop"] = "NPO" + email.hashCode().toString().takeLast(5)
        val registered = post("user/register", fields)
        val token = registered.getJSONObject("data").getJSONObject("user_reg_data").getString("token_temp")
        post("user/verify-profile", mapOf("otp" to server.otpFor(token), "token_temp" to token, "temp_token" to token))
    }

    /** Signs in through the launcher, the Login button, the user type tile and the email form; returns the home activity. */
    fun login(type: UserType, email: String, password: String = "secret1"): Activity {
        val splash = launch()
        click(splash, R.id.btn_login)
        val login = started(splash, LoginActivity::class.java)
        click(login, when (type) {
            UserType.PET_OWNER -> R.id.flPetOwner
            UserType.VET -> R.id.flVet
            UserType.WELFARE -> R.id.flWelfare
        })
        click(login, R.id.tvWithEmail)
        type(login, R.id.login_email_address_et, email)
        type(login, R.id.login_password_et, password)
        click(login, R.id.btn_login_by_email)
        return started(login, homeOf(type))
    }

    fun homeOf(type: UserType): Class<out Activity> = Class.forName(when (type) {
        UserType.PET_OWNER -> "com.at.virbac.bh.ui.activities.PetOwnerHomeActivity"
        UserType.VET -> "com.at.virbac.bh.ui.activities.VetHomeActivity"
        UserType.WELFARE -> "com.at.virbac.bh.ui.activities.WelfareHomeActivity"
    }) as Class<out Activity>

    /** The fragment a home activity shows in its main container. */
    fun top(activity: Activity): Fragment =
            (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.flContainer)!!

    /** The simple name of that fragment, or null while there is none. */
    fun shown(home: Activity): String? =
            (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.flContainer)?.javaClass?.simpleName

    fun <T : View> find(fragment: Fragment, id: Int): T = fragment.requireView().findViewById<T>(id)
            ?: throw AssertionError("no view " + fragment.resources.getResourceEntryName(id) + " in " + fragment.javaClass.simpleName)

    fun text(fragment: Fragment, id: Int) = find<TextView>(fragment, id).text.toString()

    fun shown(fragment: Fragment, id: Int) = find<View>(fragment, id).isShown

    fun typeIn(fragment: Fragment, id: Int, value: String) = find<EditText>(fragment, id).setText(value)

    fun clickIn(fragment: Fragment, id: Int) {
        find<View>(fragment, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun spinner(fragment: Fragment, id: Int) = find<MaterialSpinner>(fragment, id)

    /** Picks [item] the way a tap in the spinner's drop-down does (the drop-down leaves out the selected item). */
    fun pick(spinner: MaterialSpinner, item: String) {
        val index = spinner.getItems<Any>().map { it.toString() }.indexOf(item)
        assertTrue("$item in the list", index > 0)
        val position = if (index > spinner.selectedIndex) index - 1 else index
        spinner.listView.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays a list out on a tall screen, so that its rows exist. */
    fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(2000))
        return list
    }

    /** A row of the home's pet list (mRecyclerView). */
    fun row(home: Activity, position: Int): View =
            layOut(view(home, R.id.mRecyclerView)).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Plays the apps behind the image picker that [home] has just started: the camera writes a small PNG where it is
     * asked to and returns no data, the gallery hands over a PNG file; the picker's answer goes back to [home].
     */
    fun answerImagePicker(home: Activity, camera: Boolean) {
        val started = shadowOf(home).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, started.intent).setup().get()
        val app = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(if (camera) MediaStore.ACTION_IMAGE_CAPTURE else Intent.ACTION_PICK, app.action)
        val png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)
        if (camera) {
            // through the descriptor: closing the resolver's stream needs java.io opened to Robolectric
            val output = home.contentResolver.openFileDescriptor(app.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!, "w")!!
            java.io.FileOutputStream(output.fileDescriptor).use { it.write(png) }
            shadowOf(picker).receiveResult(app, Activity.RESULT_OK, null)
        } else {
            val file = File(home.cacheDir, "picked${System.nanoTime()}.png").apply { writeBytes(png) }
            shadowOf(picker).receiveResult(app, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        shadowOf(home).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** All texts under [v], joined. */
    fun texts(v: View?): String = if (v is android.view.ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
            else (v as? TextView)?.text?.toString() ?: ""
}
