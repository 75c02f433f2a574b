package com.at.virbac.bh

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration

/**
 * The app's start, run by the README's start command (`mvn -B test -Dtest=AppStart`): starts the backend
 * replacement from stubs/, launches the app under Robolectric from the MAIN/LAUNCHER intent that the manifest
 * declares, prints the activity shown and the texts on screen, and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = BackendServer(18080, Paths.get("stubs/backend/data"))
        server.start()
        try {
            val activity = launchFromLauncher()
            // images load on background threads and are shown from the main looper: give them two seconds
            repeat(40) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            val shown = currentActivity(activity)
            println("Activity shown: " + shown.javaClass.name)
            println("Texts on screen:")
            texts(shown.window.decorView).forEach { println("  " + it) }
            val file = File("target/start.png")
            screenshot(shown, file)
            println("Screenshot: " + file.absolutePath)
        } finally {
            server.stop()
        }
    }

    companion object {
        /** Resolves the launcher activity from the manifest, as the home screen does, and starts it. */
        fun launchFromLauncher(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        /** Follows the chain of started activities from [activity] to the one now on top. */
        fun currentActivity(activity: Activity): Activity {
            var current = activity
            while (true) {
                val next: Intent = shadowOf(current).nextStartedActivity ?: return current
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(cls, next).setup().get()
                ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
            }
        }

        /** The texts of the visible text views under [view], in screen order. */
        fun texts(view: View): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val out = ArrayList<String>()
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
            return out
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            forceLayout(root)
            val width = if (root.width > 0) root.width else 480
            val height = if (root.height > 0) root.height else 800
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /** Every view is measured and placed again, also a list that a test laid out by hand (JobTest.layOut). */
        private fun forceLayout(view: View) {
            view.forceLayout()
            if (view is ViewGroup) for (i in 0 until view.childCount) forceLayout(view.getChildAt(i))
        }
    }
}
