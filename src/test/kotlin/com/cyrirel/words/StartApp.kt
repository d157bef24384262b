package com.cyrirel.words

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import localserver.LocalApiServer
import unnamed.ApiConfig

/**
 * The start command (see README): starts the app as Android does, here under Robolectric. The
 * Application named in the manifest is built and its onCreate runs; the activity that answers a
 * MAIN/LAUNCHER intent is launched with that intent; then it prints what the screen shows and
 * which activity the app starts next, and goes on to that activity, launched with that intent, and
 * prints its screen as well. The app's API is the local server on 127.0.0.1.
 *
 *     mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() = LocalApiServer().use { server ->
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl)
        System.setProperty(ApiConfig.PRACTICE_CHAT_URL_SETTING, server.practiceChat.url)
        try {
            launch()
        } finally {
            System.clearProperty(ApiConfig.BASE_URL_SETTING)
            System.clearProperty(ApiConfig.PRACTICE_CHAT_URL_SETTING)
        }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // A device always has an ANDROID_ID (the debug panel reads it at start); the host sets none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        println("app: ${app.javaClass.name}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()
        if (launcher == null) {
            println("no activity of the manifest answers MAIN/LAUNCHER")
            return
        }
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)
        val next = show(launch)
        // The app goes on to the activity the launcher starts: launched with that intent, as Android does.
        if (next?.component != null) show(next)
    }

    /** Launches the activity of the intent, prints what its screen shows, and returns what it starts next. */
    private fun show(intent: Intent): Intent? {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        println("launched: ${activity.javaClass.name}")

        // The app decides where to go on its own threads and the main looper; wait for it a while.
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + WAIT_MILLIS
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }

        println("screen:")
        screenTexts(activity.window.decorView).forEach { println("  $it") }
        if (next == null) {
            println("next: none started")
        } else {
            println("next: ${next.component?.className}")
            next.extras?.keySet()?.sorted()?.forEach { key -> println("  extra $key = ${next.extras?.get(key)}") }
        }
        return next
    }

    /** Texts of the view tree, and of the Compose semantics where a view hosts Compose. */
    private fun screenTexts(view: View): List<String> {
        val texts = ArrayList<String>()
        when {
            view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode, texts)
            view is TextView && view.isShown && view.text.isNotEmpty() -> texts.add(view.text.toString())
            view is ViewGroup -> for (i in 0 until view.childCount) texts.addAll(screenTexts(view.getChildAt(i)))
        }
        return texts
    }

    private fun semanticsTexts(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts.add("[$it]") }
        node.children.forEach { semanticsTexts(it, texts) }
    }

    private companion object {
        const val WAIT_MILLIS = 10_000L
    }
}
