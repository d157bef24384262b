/*
 * Opens the debug panel activity under Robolectric and reads its Compose screen through shared
 * helpers that wait for, click and type into nodes by their text. Each activity test sets an
 * ANDROID_ID first, because the test-billing view model derives its device id from it. The tests
 * then check the shown user and app details, clearing remote-config overrides, the password prompt
 * on the test-billing flag and copying the device id. A last test checks the plain flag functions
 * for auth loading.
 */
package com.cyrirel.words.debug_config

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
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
import unnamed.TestBillingViewModel
import android.content.ClipboardManager
import java.util.UUID
import org.robolectric.shadows.ShadowToast
import robolectric.awaitGone
import robolectric.awaitText
import robolectric.click
import robolectric.nodes
import robolectric.typeText
import com.cyrirel.words.App
import kotlinx.coroutines.flow.first
import com.cyrirel.words.sections.debug_configs.ConfigFlags
import com.cyrirel.words.sections.debug_configs.FinishAuthLoading
import com.cyrirel.words.sections.debug_configs.ShowAuthLoading

/** The debug panel, started by intent, and the password gate in front of it: the tests begin behind the gate. */
@RunWith(RobolectricTestRunner::class)
class DebugConfigsActivityTest {

    @Test
    fun startedByIntentShowsWhatItsLaziesHandIt() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; the test host sets none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()
        // Running the looper's pending tasks once lets the first states reach the screen before
        // the texts are read, without a waiting helper.
        shadowOf(Looper.getMainLooper()).idle()

        // Gathers every Text piece from the decor view's semantics nodes; each assertion prints
        // the whole list when it fails.
        val texts = nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // In this fresh app state the user id shows as a dash and premium shows as false.
        assertTrue(texts.toString(), "User id: -" in texts)
        assertTrue(texts.toString(), "Premium: false" in texts)
        // the test-billing view model's first state: its device id (of the ANDROID_ID) and app version
        assertTrue(texts.toString(), "Device id: ${UUID.nameUUIDFromBytes("9774d56d682e549c".toByteArray())}" in texts)
        assertTrue(texts.toString(), "App version: 8.0.2(975)-release" in texts)
    }

    @Test
    fun itClearsTheRemoteConfigOverrides() {
        val app = RuntimeEnvironment.getApplication() as App
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // The override store from the app component; the value set next is what the button has to
        // remove.
        val overrides = app.component.remoteConfigDebugPrefs.value
        runBlocking { overrides.setValue("paywall_type", "b") }
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()

        awaitText(activity, "Clear remote config overrides")
        click(activity, "Clear remote config overrides")
        // Passes once reading the key returns null, which means the override was dropped from the
        // store.
        robolectric.await { runBlocking { overrides.readValue("paywall_type") } == null }
    }

    @Test
    fun theTestBillingFlagAsksForThePasswordAndAWrongOneIsRefusedAndLeavesItAsItWas() {
        val app = RuntimeEnvironment.getApplication() as App
        // A device has an ANDROID_ID; the test host sets none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val activity = Robolectric.buildActivity(DebugConfigsActivity::class.java, Intent(app, DebugConfigsActivity::class.java)).setup().get()
        // The activity-scoped view model, read so the test can check that its state did not
        // change.
        val viewModel = ViewModelProvider(activity)[TestBillingViewModel::class.java]

        awaitText(activity, "Test billing plans: false")
        click(activity, "Test billing plans: false")
        // The click only opens the password prompt, and the state is still ReadyState.
        awaitText(activity, "Password")
        assertEquals(ReadyState, viewModel.currentState.state)
        typeText(nodes(activity.window.decorView), "not the password")
        click(activity, "Submit")
        // A wrong password only shows a toast: the model stays ReadyState, the prompt keeps its
        // Submit button and the stored flag stays false.
        robolectric.await { ShadowToast.getTextOfLatestToast() == "Wrong password" }
        assertEquals(ReadyState, viewModel.currentState.state)
        awaitText(activity, "Submit")
        assertEquals(false, runBlocking { app.component.preferences.value.observeTestBillingPlans().first() })
        awaitText(activity, "Test billing plans: false")

        // Cancel takes the field away; the flag stays as it was.
        click(activity, "Cancel")
        // awaitGone waits until no node shows Submit, which means the prompt is closed.
        awaitGone(activity, "Submit")
        assertEquals(false, runBlocking { app.component.preferences.value.observeTestBillingPlans().first() })

        // The device id text is clickable; clicking it copies the id to the clipboard and shows
        // the Copied toast.
        click(activity, "Device id: ${viewModel.currentState.deviceId}")
        robolectric.await { ShadowToast.getTextOfLatestToast() == "Copied" }
        assertEquals(viewModel.currentState.deviceId, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theAuthLoadingMarksTheSignInAsRunningUntilItFinishes() {
        // ShowAuthLoading and FinishAuthLoading are plain functions of ConfigFlags, so no activity
        // is needed; showing sets both flags, and finishing gives back flags equal to the
        // defaults.
        val loading = ShowAuthLoading(ConfigFlags())
        assertTrue(loading.isLoading && loading.isAuthInProgress)
        assertEquals(ConfigFlags(), FinishAuthLoading(loading))
    }
}
