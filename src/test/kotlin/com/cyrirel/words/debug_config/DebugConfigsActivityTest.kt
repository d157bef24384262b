package com.cyrirel.words.debug_config

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ReadyState
import unnamed.ResetAction3
import unnamed.TestBillingViewModel
import unnamed.TextAction3
import unnamed.ToastMessage
import robolectric.awaitText
import robolectric.click
import robolectric.nodes
import com.cyrirel.words.App
import kotlinx.coroutines.flow.first

/** The debug panel, started by intent, and the password gate in front of it: the tests begin behind the gate. */
@RunWith(RobolectricTestRunner::class)
class DebugConfigsActivityTest {

    @Test
    fun startedByIntentShowsWhatItsLaziesHandIt() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; the test host sets none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), "User id: -" in texts)
        assertTrue(texts.toString(), "Premium: false" in texts)
    }

    @Test
    fun itsActionsTurnTheTestBillingFlagOverAndClearTheRemoteConfigOverrides() {
        val app = RuntimeEnvironment.getApplication() as App
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val overrides = app.component.remoteConfigDebugPrefs.value
        runBlocking { overrides.setValue("paywall_type", "b") }
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()

        awaitText(activity, "Test billing plans: false")
        click(activity, "Test billing plans: false")
        awaitText(activity, "Test billing plans: true")
        assertEquals(true, runBlocking { app.component.preferences.value.observeTestBillingPlans().first() })

        click(activity, "Clear remote config overrides")
        robolectric.await { runBlocking { overrides.readValue("paywall_type") } == null }
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheGateStaysUp() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; the test host sets none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()
        val viewModel = ViewModelProvider(activity)[TestBillingViewModel::class.java]

        viewModel.postEvent(ResetAction3)
        viewModel.postEvent(TextAction3("not the password"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ToastMessage("Wrong password"), runBlocking { withTimeout(5_000) { viewModel.events.receive() } })
        assertEquals(ReadyState, viewModel.currentState.state)
        assertEquals(null, viewModel.events.tryReceive().getOrNull())
    }
}
