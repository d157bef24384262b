/*
 * Checks settings, opened in MainActivity through the profile/settings deep link against a local
 * API server, both through the screen and by posting events to view models. The file's own helpers
 * gather Compose roots from every window, found through WindowManagerGlobal, so awaitText, click,
 * toggle and screenTexts also reach dialog content. The general-settings tests instead get
 * SettingsViewModel from an activity started with a plain intent, post actions to it and wait on
 * its state or its event channels. After every test, tearDown signs out of Firebase and closes the
 * database.
 */
package com.cyrirel.words.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cyrirel.words.App
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import robolectric.LocalServerTest
import robolectric.await
import robolectric.nodes
import robolectric.typeText
import unnamed.AuthStateNotSignedIn
import unnamed.DeepLink
import unnamed.SessionRepository
import unnamed.AuthErrorEffect
import com.cyrirel.words.auth.presentation.email_auth.EmailAuthResult
import com.cyrirel.words.authorization_presentation.AuthorizationActivity
import unnamed.GuestProfileTab
import unnamed.HomeContent
import unnamed.HomeViewModel3
import unnamed.Session
import unnamed.SettingsScreenViewModel
import androidx.lifecycle.ViewModelProvider
import localserver.LocalApiServer
import androidx.core.content.IntentCompat
import robolectric.startedPaywall
import unnamed.ScreenArgs
import unnamed.ScreenType

/** Settings, opened by the `profile/settings` deep link in the main graph. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        // Signs out so an account signed in by one test does not carry over to the next.
        FirebaseAuth.getInstance().signOut()
        app.component.database.value.close()
    }

    private fun openSettings() =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://profile/settings"))).setup().get()

    @Test
    fun showsTheSignedInAccountSignsOutAfterTheConfirmationAndASignInEndsTheSignedOutLine() {
        // Signing in before the activity opens lets settings show the account from the start.
        runBlocking { app.component.authRepository2.value.submitCredentials("ann@example.org", "secret-1") }
        val settings = openSettings()
        awaitText(settings, "Signed in as ann@example.org")

        click(settings, "Sign out")
        awaitText(settings, "Sign out of your account?")
        click(settings, "Yes, sign out")
        awaitText(settings, "Not signed in")
        // The kept session went with it: the launch finds nobody who ever signed in.
        assertEquals(AuthStateNotSignedIn, runBlocking { app.component.authRepository.value.getAuthState() })
        awaitText(settings, "You are signed out")

        // Signed in again through the sign-in screen, only the account shows.
        click(settings, "Sign in")
        awaitText(settings, "Sign in to keep your progress")
        click(settings, "Continue with e-mail")
        var started: Intent? = null
        // The predicate stores the captured intent in started through also, so the intent can then
        // be checked and given back to receiveResult.
        await { shadowOf(settings).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(AuthorizationActivity::class.java.name, started!!.component?.className)
        // The sign-in screen signs the account in and hands back its result.
        runBlocking { app.component.authRepository2.value.submitCredentials("bea@example.org", "secret-2") }
        // Delivers RESULT_OK with EmailLoggedIn under "EMAIL_AUTH_RESULT" for the request that
        // settings started.
        shadowOf(settings).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("EMAIL_AUTH_RESULT", EmailAuthResult.EmailLoggedIn))
        awaitText(settings, "Signed in as bea@example.org")
        await({ screenTexts(settings) }) { "You are signed out" !in screenTexts(settings) }
    }

    @Test
    fun aGuestIsNotSignedInAndSharingDataWaitsForItsConfirmation() {
        // An anonymous account still counts as "Not signed in" in settings.
        runBlocking { app.component.authRepository.value.signInAnonymously() }
        val settings = openSettings()
        awaitText(settings, "Not signed in")
        // Reads the stored data-sharing flag from the same preferences store.
        val prefs = SessionRepository(app.component.preferencesStore.value)

        toggle(settings, "Data sharing")
        awaitText(settings, "Share usage data to improve the app?")
        // While the dialog is open, sharing is still off.
        assertEquals(false, runBlocking { prefs.dataSharingEnabled.first() })
        click(settings, "Share")
        // The view model turns sharing on in its state before it closes the dialog.
        await { runBlocking { prefs.dataSharingEnabled.first() } && "Share usage data to improve the app?" !in screenTexts(settings) }

        // Turning it off needs no confirmation.
        toggle(settings, "Data sharing")
        await { !runBlocking { prefs.dataSharingEnabled.first() } }
        assertTrue("Share usage data to improve the app?" !in screenTexts(settings))
    }

    @Test
    fun aFailedGoogleSignInEndsInTheAuthErrorAndTheProfileClickSelectsTheProfileTab() {
        server.addCourse(LocalApiServer.Course("en-de", "German", "en", "de", "A1", selected = true))
        val activity = openSettings()
        awaitText(activity, "Not signed in")
        // The view model is taken from the activity's ViewModelProvider so the test can post
        // events and read its state.
        val viewModel = ViewModelProvider(activity)[SettingsScreenViewModel::class.java]

        // The sign-in service can't check a Google token here: the sign-in fails.
        viewModel.postEvent(Session.GoogleTokenReceived("google-token"))
        var effect: Any? = null
        // tryReceive does not suspend, so the wait polls until an event arrives and keeps the
        // first one received.
        await { viewModel.events.tryReceive().getOrNull()?.also { effect = it } != null }
        assertEquals(AuthErrorEffect, effect)
        // After the failure the state is neither signing in nor signed in.
        assertEquals(listOf(false, false), listOf(viewModel.currentState.isSigningIn, viewModel.currentState.isSignedIn))

        // Signed out, the home has a guest's tabs: the profile click selects the guest profile.
        val home = ViewModelProvider(activity)[HomeViewModel3::class.java]
        // Waits for HomeContent first, because the next wait casts the state to it.
        await { home.state.value is HomeContent }
        viewModel.postEvent(Session.ProfileClick)
        await({ home.state.value }) { (home.state.value as HomeContent).selectedTab is GuestProfileTab }
    }

    @Test
    fun thePromoCodeFormRefusesAnEmptyOrUnknownCodeAndRedeemsACodeTheServerKnows() {
        server.setFamilyPlan("family_premium", "https://family.example/plan")
        // Join code FAMILY01 belongs to bea, member u2, on the family plan set just above.
        server.addJoinCode("FAMILY01", "bea@example.org", "u2")
        val settings = openSettings()
        awaitText(settings, "Not signed in")
        click(settings, "Promo code")
        awaitText(settings, "Redeem")

        click(settings, "Redeem")
        // An empty code is refused on the form with "Enter a valid promo code".
        awaitText(settings, "Enter a valid promo code")
        // Given the unmerged nodes of every window, since the form can sit in a dialog window.
        typeText(allNodes(settings, false), "SPRING24")
        click(settings, "Redeem")
        // SPRING24 is unknown to the server, so redeeming it fails.
        awaitText(settings, "The promo code could not be redeemed")

        // A code the server knows joins its family plan (POST /v1/profiles/family/join), and the form closes.
        typeText(allNodes(settings, false), "FAMILY01")
        click(settings, "Redeem")
        // The form counts as closed once "Redeem" is gone from every window.
        await({ screenTexts(settings) }) { "Redeem" !in screenTexts(settings) }
        // The server records bea's e-mail among the family members after the join.
        assertTrue("bea@example.org" in server.familyMemberEmails)
    }

    @Test
    fun theDeviceInfoShareAndSubscriptionOpenFromSettings() {
        // Setting ANDROID_ID fixes the device id that the device info line shows as "device-1".
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        val settings = openSettings()
        awaitText(settings, "Not signed in")

        click(settings, "Device info")
        // Only the prefix up to "app_version:" is checked, so the version value does not matter.
        await({ screenTexts(settings) }) { screenTexts(settings).any { it.startsWith("device_id: device-1, app_version:") } }
        click(settings, "Close")

        click(settings, "Share the app")
        await { shadowOf(settings).peekNextStartedActivity() != null }
        // Share starts a chooser whose EXTRA_INTENT holds the send intent that carries the shared
        // text.
        val share = IntentCompat.getParcelableExtra(shadowOf(settings).nextStartedActivity, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("I am learning words with this app. Join in!", share.getStringExtra(Intent.EXTRA_TEXT))

        click(settings, "Subscription")
        // Subscription opens the RabbitSubsV3 paywall with the "settings" placement.
        assertEquals(ScreenArgs(ScreenType.RabbitSubsV3.key, "settings"), startedPaywall(settings))
    }

    private fun generalSettings(): unnamed.SettingsViewModel {
        // A plain intent with no DeepLink; the test only needs the activity as a
        // ViewModelStoreOwner for SettingsViewModel.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        return ViewModelProvider(activity)[unnamed.SettingsViewModel::class.java]
    }

    private fun seedAccount(email: String) {
        // Signs in with the e-mail and gives the server a matching profile and a selected course,
        // so the general settings have a user and a current course to load.
        runBlocking { app.component.authRepository2.value.submitCredentials(email, "secret-1") }
        server.setProfile(LocalApiServer.Profile("u1", "a1", "Ann", email))
        server.addCourse(LocalApiServer.Course("en-de", "German", "en", "de", "A1", selected = true))
    }

    @Test
    fun theGeneralSettingsShowTheUserAndCourseKeepASwitchAndOpenSupport() {
        seedAccount("ann.lee@example.org")
        val viewModel = generalSettings()
        // The profile, the current course and the added courses load separately, so all three must
        // be present before they are checked.
        await({ viewModel.currentState }) { viewModel.currentState.userProfileVariant is unnamed.LoadedUserProfile && viewModel.currentState.currentCourse != null &&
            viewModel.currentState.addedCourses.isNotEmpty() }
        assertEquals(unnamed.LoadedUserProfile(unnamed.UserProfile2("Ann", "ann.lee@example.org")), viewModel.currentState.userProfileVariant)
        assertEquals(listOf("en-de"), viewModel.currentState.addedCourses.map { it.course.id })

        viewModel.postEvent(unnamed.GeneralSettingsAction.SoundEffectsToggled(true))
        await({ viewModel.currentState }) { viewModel.currentState.isSoundEffectsEnabled }
        // The toggle is also written to the preference "settings_sound_effects", not only to the
        // view model state.
        assertEquals(true, runBlocking { app.component.preferencesStore.value.data.first() }[androidx.datastore.preferences.core.booleanPreferencesKey("settings_sound_effects")])

        viewModel.postEvent(unnamed.GeneralSettingsAction.ContactSupport("Billing"))
        // Waits on eventChannel.channel, a different channel from the events that the other tests
        // read.
        await { !viewModel.eventChannel.channel.isEmpty }
        // The support destination carries the topic along with the e-mail and name from the loaded
        // profile.
        val support = unnamed.SupportDestination(unnamed.SupportRequest("Billing", unnamed.SupportSender("ann.lee@example.org", "Ann")))
        assertEquals(support, viewModel.eventChannel.channel.tryReceive().getOrNull())
    }

    @Test
    fun dyslexiaModeWaitsForItsConfirmationAndAPromoCodeTheAppCantRedeemShowsTheError() {
        seedAccount("ann.ray@example.org")
        val viewModel = generalSettings()
        await({ viewModel.currentState }) { viewModel.currentState.addedCourses.isNotEmpty() }
        viewModel.postEvent(unnamed.GeneralSettingsAction.AddCourseClicked)
        await { !viewModel.events.isEmpty }
        // The server has only en-de, which is already added, so Add course reports
        // AllCoursesAdded.
        assertEquals(unnamed.SettingsEvent.AllCoursesAdded, viewModel.events.tryReceive().getOrNull())

        viewModel.postEvent(unnamed.GeneralSettingsAction.DyslexiaToggleClicked)
        await({ viewModel.currentState }) { viewModel.currentState.overlayVariant == unnamed.DyslexiaConfirmOverlay }
        // Turning dyslexia mode on first opens the confirm overlay and leaves the mode off until
        // DyslexiaConfirmAccepted.
        assertEquals(false, viewModel.currentState.isDyslexiaMode)
        viewModel.postEvent(unnamed.GeneralSettingsAction.DyslexiaConfirmAccepted)
        await({ viewModel.currentState }) { viewModel.currentState.isDyslexiaMode && viewModel.currentState.overlayVariant == unnamed.NoOverlay }
        viewModel.postEvent(unnamed.GeneralSettingsAction.DyslexiaToggleClicked)
        // Turning it off needs no confirmation, so the mode goes off and no overlay opens.
        await({ viewModel.currentState }) { !viewModel.currentState.isDyslexiaMode }
        assertEquals(unnamed.NoOverlay, viewModel.currentState.overlayVariant)

        viewModel.postEvent(unnamed.GeneralSettingsAction.PromoCodeSubmitted("SPRING"))
        await { !viewModel.events.isEmpty }
        // The app cannot redeem "SPRING": an error event is sent and the overlay ends as
        // NoOverlay.
        assertEquals(unnamed.SettingsEvent.ShowError, viewModel.events.tryReceive().getOrNull())
        await({ viewModel.currentState }) { viewModel.currentState.overlayVariant == unnamed.NoOverlay }
    }

    @Test
    fun aCancelledAccountOverlayCloses() {
        seedAccount("ann.kim@example.org")
        val viewModel = generalSettings()
        await({ viewModel.currentState }) { viewModel.currentState.userProfileVariant is unnamed.LoadedUserProfile }
        viewModel.postEvent(unnamed.GeneralSettingsAction.ProfileClicked)
        // ProfileClicked opens the account overlay, and cancelling returns to NoOverlay.
        await({ viewModel.currentState }) { viewModel.currentState.overlayVariant == unnamed.AccountOverlay }
        viewModel.postEvent(unnamed.GeneralSettingsAction.OverlayActionCancelled)
        await({ viewModel.currentState }) { viewModel.currentState.overlayVariant == unnamed.NoOverlay }
    }

    /**
     * Uses this file's screenTexts, so the wait also sees text in dialog windows.
     */
    private fun awaitText(activity: Activity, text: String) = await({ screenTexts(activity) }) { text in screenTexts(activity) }

    /** The Compose roots of every window: the activity's and a dialog's, which draws in a window of its own. */
    private fun roots(activity: Activity): List<RootForTest> {
        // Walks a view tree depth first and collects every view that is a Compose RootForTest.
        fun find(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        // WindowManagerGlobal's mViews lists the root view of every window added through the
        // window manager, dialog windows among them.
        val views = ReflectionHelpers.getField<List<View>>(global, "mViews")
        // distinct drops the activity's decor view when it also appears in mViews, so its nodes
        // are not listed twice.
        return (listOf(activity.window.decorView) + views).distinct().flatMap { find(it) }
    }

    /**
     * Merged trees fold child texts into clickable parents; unmerged trees keep every node with
     * its own text.
     */
    private fun allNodes(activity: Activity, merged: Boolean) = roots(activity).flatMap {
        nodes(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun screenTexts(activity: Activity): List<String> =
        allNodes(activity, false).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(activity: Activity, text: String) {
        // Uses the merged tree, where a button's label is merged into its clickable node, and
        // picks the first match across all windows.
        val node = allNodes(activity, true).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the switch in the row titled [title]. */
    private fun toggle(activity: Activity, title: String) {
        val nodes = allNodes(activity, false)
        // Search the flat unmerged list: find the title's position, then the first clickable node
        // at or after it. If no title matches, indexOfFirst gives -1 and drop(-1) throws
        // IllegalArgumentException.
        val index = nodes.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        nodes.drop(index).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
