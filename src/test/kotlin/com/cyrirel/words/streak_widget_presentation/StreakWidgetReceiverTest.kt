/*
 * Drives StreakWidgetReceiver the way the system does: widget ids are bound on the shadow
 * AppWidgetManager, and update or trigger broadcasts are sent to the receiver's component. The
 * RemoteViews it renders are then read back as real views. Unlike the other tests, this class owns
 * its local server, which starts with a streak of 12. The server's base URL is put in a system
 * property in init and cleared in tearDown, along with the Firebase user. Every check polls the
 * main looper while advancing its clock, because the widget's session works on other threads and
 * posts delayed work.
 */
package com.cyrirel.words.streak_widget_presentation

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrirel.words.App
import com.cyrirel.words.splash_presentation.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.ApiConfig

@RunWith(RobolectricTestRunner::class)
class StreakWidgetReceiverTest {
    /**
     * The 12 given here is the text the tests wait for on the rendered widget.
     */
    private val server = LocalApiServer(streakCount = 12)
    private val app: App
    private val provider: ComponentName
    /**
     * A getter, so each use wraps the current AppWidgetManager in its shadow.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    init {
        // The trailing slash is appended to the server's base URL.
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl + "/")
        app = RuntimeEnvironment.getApplication() as App
        provider = ComponentName(app, StreakWidgetReceiver::class.java)
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().setCurrentUser(null)
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    /**
     * Depth-first collection of every TextView's text. Anything else that is not a ViewGroup adds
     * nothing.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view, depth-first, that has a click listener, or null when none has one.
     */
    private fun clickable(view: View?): View? = when {
        view == null -> null
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    /** Runs the main looper (and its clock) until [done] holds: the widget's session works on other threads too. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // The deadline is 30 s in nanoseconds. idleFor advances the looper's clock by 50 ms on
        // each pass, so delayed posts come due. Returns false on timeout, which most callers wrap
        // in assertTrue.
        val deadline = System.nanoTime() + 30_000_000_000L
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The home screen binds widget [id] to the provider; the system sends it its update. */
    private fun addWidget(id: Int) {
        // The @ label reaches the test's provider, because inside apply the name provider refers
        // to the AppWidgetProviderInfo field.
        widgets.addBoundWidget(id, AppWidgetProviderInfo().apply { provider = this@StreakWidgetReceiverTest.provider })
        // An explicit update broadcast carrying the new id is what makes the receiver draw the
        // widget.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
        )
    }

    @Test
    fun anAddedWidgetDrawsTheServersStreakAndATapOpensTheApp() {
        addWidget(7)
        assertTrue(idleUntil { "12" in texts(widgets.getViewFor(7)) })

        // The !! fails if the rendered widget has no clickable view.
        clickable(widgets.getViewFor(7))!!.performClick()

        // peek leaves the start in place, so the next line can still read it with
        // nextStartedActivity.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aTriggerWithoutItsActionKeyIsLoggedNotThrown() {
        // A trigger broadcast without the action key extra.
        app.sendBroadcast(Intent("ACTION_TRIGGER_LAMBDA").setComponent(provider).putExtra("EXTRA_APPWIDGET_ID", 7))
        shadowOf(Looper.getMainLooper()).idle()

        // The missing key must appear as exactly one log entry under GlanceAppWidget, carrying the
        // error, rather than as a crash.
        val logged = ShadowLog.getLogsForTag("GlanceAppWidget").single()
        assertEquals("Intent is missing ActionKey extra", logged.throwable.message)
    }

    @Test
    fun anUpdateRecordsTheDaysRefreshOnlyForASignedInUser() = runBlocking {
        val streaks = app.component.streakRepository.value

        addWidget(3)
        // The result is not asserted: this only waits for the first widget to draw before checking
        // the refresh flag.
        idleUntil { "12" in texts(widgets.getViewFor(3)) }
        // With no user signed in, the update leaves shouldRefresh true.
        assertTrue(streaks.shouldRefresh().first())

        FirebaseAuth.getInstance().setCurrentUser(FirebaseUser("user-1", false))
        addWidget(4)

        // After sign-in, the second widget's update records the day's refresh, and shouldRefresh
        // turns false.
        assertTrue(idleUntil { runBlocking { !streaks.shouldRefresh().first() } })
    }

    @Test
    fun aTriggeredActionKeyReachesTheWidgetsSessionWhichHasNoActionUnderIt() {
        addWidget(9)
        assertTrue(idleUntil { "12" in texts(widgets.getViewFor(9)) })

        app.sendBroadcast(
            Intent("ACTION_TRIGGER_LAMBDA").setComponent(provider).putExtra("EXTRA_APPWIDGET_ID", 9).putExtra("EXTRA_ACTION_KEY", "tap"),
        )
        // The session's log shows that the key reached it.
        assertTrue(idleUntil { ShadowLog.getLogsForTag("AppWidgetSession").any { it.msg.startsWith("Triggering Action(tap)") } })
        // The widget still shows the streak, so the unmatched action changed nothing on the
        // screen.
        assertTrue("12" in texts(widgets.getViewFor(9)))
    }
}
