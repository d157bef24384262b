package com.cyrirel.words.debug_config

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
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

/** The password gate in front of the debug panel: the test begins behind it, at the panel. */
@RunWith(RobolectricTestRunner::class)
class TestBillingGateTest {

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
