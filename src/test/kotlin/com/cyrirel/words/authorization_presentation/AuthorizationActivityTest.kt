/*
 * Drives the sign-in activity under Robolectric against a local server. Each test opens the
 * activity by intent with an AuthorizationSource, finds Compose nodes in the semantics tree by
 * test tag or text, and calls their click and set-text actions directly. Every action is followed
 * by pumping the main looper, and waits poll the screen through idleUntil, because the server
 * calls complete on other threads. Outcomes are read from the finishing activity's result intent
 * and from FirebaseAuth's current user. tearDown signs that user out, so no test inherits another
 * test's session.
 */
package com.cyrirel.words.authorization_presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import com.cyrirel.words.auth.presentation.email_auth.EmailAuthResult
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import robolectric.LocalServerTest
import unnamed.AuthEvent2
import unnamed.AuthViewModel2
import unnamed.AuthorizationSource
import unnamed.LoginVariant
import unnamed.SignupVariant

/** The sign-in screen, opened by intent with a source as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationActivityTest : LocalServerTest() {
    /**
     * The Robolectric application cast to App, whose component gives the tests its database.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        // Signing out here keeps a user made by one test from being signed in when the next test
        // starts.
        FirebaseAuth.getInstance().signOut()
        app.component.database.value.close()
    }

    /**
     * setup() takes the activity through create, start and resume, so its first composition exists
     * when this returns; the source travels in the intent extra named source.
     */
    private fun open(source: AuthorizationSource): AuthorizationActivity =
        Robolectric.buildActivity(AuthorizationActivity::class.java, Intent(app, AuthorizationActivity::class.java).putExtra("source", source)).setup().get()

    private fun Activity.nodes(): List<SemanticsNode> {
        // The casts assume the content view's first child is a view group whose own first child is
        // the Compose root; any other view layout makes them throw ClassCastException.
        val root = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val all = mutableListOf<SemanticsNode>()
        // Pre-order walk of the unmerged tree: a parent comes before its children, so texts()
        // lists strings in that order, and each text stays on its own node instead of being merged
        // into its parent.
        fun walk(node: SemanticsNode) { all.add(node); node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * A node may carry several text pieces or none; orEmpty lets nodes without a Text property add
     * nothing, so the list holds only shown strings, in walk order.
     */
    private fun Activity.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /**
     * first() throws NoSuchElementException when no node has the tag, and picks the earliest node
     * in walk order when several do.
     */
    private fun Activity.node(tag: String) = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun Activity.click(tag: String) {
        // Calls the node's click lambda directly, with no touch events; the !! throws if the node
        // has the action but no lambda.
        node(tag).config[SemanticsActions.OnClick].action!!.invoke()
        // A condition that is already true makes idleUntil run exactly one round, 60 ms of looper
        // time, so the recomposition after the click is done before the next lookup.
        idleUntil { true }
    }

    private fun Activity.type(tag: String, text: String) {
        node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleUntil { true }
    }

    /**
     * Runs the main looper, frames included, until [done] holds (the sign-in's calls to the local
     * server take a moment).
     */
    private fun idleUntil(done: () -> Boolean) {
        // The ten-second limit is wall-clock time, not the looper's clock, because the server
        // answers on real threads.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Three 20 ms steps advance the paused main looper by 60 ms and run the frames and
            // delayed messages that fall due in that span.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            if (done()) return
            // The real sleep gives background threads time to deliver replies, which the next
            // looper round can then pick up.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("not done within 10 s")
    }

    /** Chooses e-mail, fills the form in and sends it. */
    private fun Activity.submitEmail(email: String, password: String) {
        click("AuthorizationDialogEmailButton")
        type("AuthEmailField", email)
        type("AuthPasswordField", password)
        click("AuthSubmitButton")
    }

    /**
     * Waits for finish(), requires RESULT_OK, and returns the EMAIL_AUTH_RESULT extra, which is
     * null when the result intent lacks it.
     */
    private fun Activity.result(): Any? {
        idleUntil { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getParcelableExtra("EMAIL_AUTH_RESULT", EmailAuthResult::class.java)
    }

    @Test
    fun openedWithASourceShowsTheSignInChoice() {
        // A source with a name and no variant opens on the choice; the list must match exactly, so
        // any extra text node or a different walk order fails.
        val texts = open(AuthorizationSource("profile")).texts()
        assertEquals(listOf("Save your progress", "Continue with e-mail", "Continue with Google", "Not now"), texts)
    }

    @Test
    fun anAccountMadeWithAnAddressAndPasswordSignsInWithTheSamePairOnly() {
        // The sign-up variant creates the account on the server; result() also confirms the
        // activity finished with RESULT_OK.
        val signUp = open(AuthorizationSource("onboarding", SignupVariant))
        signUp.submitEmail("reader@example.org", "secret-1")
        assertEquals(EmailAuthResult.EmailLoggedIn, signUp.result())
        // Signing out makes the next attempts start with no current user, so the null check after
        // the wrong password shows that attempt signed nobody in.
        FirebaseAuth.getInstance().signOut()

        val wrong = open(AuthorizationSource("profile", LoginVariant))
        wrong.submitEmail("reader@example.org", "secret-2")
        // The error shows in place and the activity stays open; a fresh activity with the first
        // password then succeeds.
        idleUntil { "Wrong password" in wrong.texts() }
        assertFalse(wrong.isFinishing)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)

        val signIn = open(AuthorizationSource("profile", LoginVariant))
        signIn.submitEmail("reader@example.org", "secret-1")
        assertEquals(EmailAuthResult.EmailLoggedIn, signIn.result())
        assertEquals("reader@example.org", FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun aMalformedAddressOrAnUnknownOneEndsInTheFormsMessage() {
        val activity = open(AuthorizationSource("profile", LoginVariant))
        // An address with no @ gets the invalid-address message and the form stays, so the next
        // lines change only the address field and resubmit.
        activity.submitEmail("reader.example.org", "secret-1")
        idleUntil { "This address is not valid" in activity.texts() }

        // SetText replaces the field's whole text, so the address is swapped while the password
        // typed earlier stays.
        activity.type("AuthEmailField", "nobody@example.org")
        activity.click("AuthSubmitButton")
        idleUntil { "No account has this address" in activity.texts() }
        assertFalse(activity.isFinishing)

        // Back closes the form: the choice shows again.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back has to close the form, not the activity, so the e-mail choice text must come back.
        idleUntil { "Continue with e-mail" in activity.texts() }
    }

    @Test
    fun signUpRefusesATakenAddressAndAShortPassword() {
        // This first activity only creates the taken address; apply returns the activity so
        // result() can wait for it to finish.
        open(AuthorizationSource("onboarding", SignupVariant)).apply { submitEmail("taken@example.org", "secret-1") }.result()
        FirebaseAuth.getInstance().signOut()

        val activity = open(AuthorizationSource("onboarding", SignupVariant))
        activity.submitEmail("taken@example.org", "secret-2")
        idleUntil { "An account already has this address" in activity.texts() }

        activity.type("AuthEmailField", "fresh@example.org")
        // abc12 has five characters, one below the six the expected message names, and the address
        // is fresh, so the refusal comes from the length.
        activity.type("AuthPasswordField", "abc12")
        activity.click("AuthSubmitButton")
        idleUntil { "The password needs at least 6 characters" in activity.texts() }
        assertFalse(activity.isFinishing)
        // Neither refusal may leave a user signed in.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun googleWithNoAccountHereEndsInTheCancelPath() {
        // This machine has no credential service and no Google Play services: no Google account.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val activity = open(AuthorizationSource("profile"))
        // Reads the view model from the activity's own store; the checks rely on the screen using
        // this same instance.
        val form = ViewModelProvider(activity)[AuthViewModel2::class.java]
        activity.click("AuthorizationDialogGoogleButton")
        // Passes as soon as isLoading is false; it does not require that loading was ever seen as
        // true.
        idleUntil { !form.currentState.isLoading }
        assertFalse(activity.isFinishing)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun aGoogleAttemptLeftForTheEmailFormEndsAsACancelAndTheFormWorks() {
        // The credential service here takes the request and never answers it.
        val activity = open(AuthorizationSource("settings", LoginVariant))
        val form = ViewModelProvider(activity)[AuthViewModel2::class.java]
        activity.click("AuthorizationDialogGoogleButton")
        // The Google request is now in flight and left unanswered, so loading stays on until
        // something ends it.
        idleUntil { form.currentState.isLoading }

        activity.click("AuthorizationDialogEmailButton")
        // Choosing e-mail must end the pending Google attempt and clear loading; otherwise this
        // waits the full ten seconds and fails.
        idleUntil { !form.currentState.isLoading }
        // A node with no Disabled property is an enabled submit button.
        assertEquals(null, activity.node("AuthSubmitButton").config.getOrNull(SemanticsProperties.Disabled))
        activity.type("AuthEmailField", "nobody@example.org")
        activity.type("AuthPasswordField", "secret-1")
        activity.click("AuthSubmitButton")
        idleUntil { "No account has this address" in activity.texts() }
    }

    @Test
    fun thePasswordShowsOrHides() {
        val activity = open(AuthorizationSource("profile", LoginVariant))
        activity.click("AuthorizationDialogEmailButton")
        activity.type("AuthEmailField", "nobody@example.org")
        activity.type("AuthPasswordField", "secret-1")
        // Counts the password as hidden when the field's editable text differs from the typed
        // password, as happens when a masked form is shown in its place.
        fun hidden() = activity.node("AuthPasswordField").config.getOrNull(SemanticsProperties.EditableText)?.text != "secret-1"
        assertTrue(hidden())

        activity.click("AuthPasswordToggle")
        idleUntil { "Hide password" in activity.texts() }
        // If the assertion fails, its message prints the screen's texts.
        assertFalse(activity.texts().toString(), hidden())
        activity.click("AuthPasswordToggle")
        idleUntil { hidden() && "Show password" in activity.texts() }
    }

    @Test
    fun aGoogleTokenTheServiceRefusesShowsTheErrorWhoseRetryLeadsToTheEmailForm() {
        val activity = open(AuthorizationSource("profile", LoginVariant))
        val form = ViewModelProvider(activity)[AuthViewModel2::class.java]

        // What the Google attempt hands the form when an account's token comes back (none can be checked here).
        form.post(AuthEvent2.SocialToken("not-a-google-token"))
        // The server refuses this token, and the screen shows the generic error instead of signing
        // in.
        idleUntil { "Something went wrong, try again" in activity.texts() }
        // The filter counts the e-mail choice texts; exactly one must be on screen next to the
        // error.
        assertEquals(listOf("Continue with e-mail"), activity.texts().filter { it == "Continue with e-mail" })

        activity.click("AuthRetryButton")
        // Retry must both clear the error and lead to the e-mail form, whose Sign in text appears.
        idleUntil { "Something went wrong, try again" !in activity.texts() && "Sign in" in activity.texts() }
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
