/*
 * Drives the family activity against the local server's family plan. launchWithPlan seeds a plan
 * and its members, starts the activity, and waits for the family or an error. members and invite
 * look up view models from the activity's ViewModelProvider on every read, so they are usable only
 * once activity has been assigned. waitFor, assertShows and submit advance the main looper while
 * polling the rendered texts, and each test checks both the screen and the server's member emails.
 */
package com.cyrirel.words.my_family_presentation

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.cyrirel.words.App
import kotlinx.coroutines.runBlocking
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import robolectric.texts
import unnamed.AccountState
import unnamed.AccountStateException
import unnamed.PurchaseSetupViewModel
import unnamed.SearchViewModel
import unnamed.WebViewViewModel
import androidx.compose.ui.semantics.SemanticsActions
import robolectric.click
import robolectric.nodes
import robolectric.typeText

/** The family activity's members and invites, against the local server's family plan. */
@RunWith(RobolectricTestRunner::class)
class FamilyMembersTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private lateinit var activity: MyFamilyActivity
    /**
     * A ViewModelProvider on the same activity returns the same instance each time; reading this
     * before launchWithPlan throws, because activity is lateinit.
     */
    private val members get() = ViewModelProvider(activity)[WebViewViewModel::class.java]
    private val invite get() = ViewModelProvider(activity)[SearchViewModel::class.java]

    private fun launchWithPlan(vararg emails: String) {
        server.setFamilyPlan("family_plan", "https://family.example/plan")
        // The index names each member: the first email becomes id m0, user u0 and "Member 0". None
        // of them is pending.
        emails.forEachIndexed { i, email -> server.addFamilyMember(LocalApiServer.FamilyMember("m$i", email, "u$i", "Member $i", pending = false)) }
        activity = Robolectric.buildActivity(MyFamilyActivity::class.java, Intent(app, MyFamilyActivity::class.java)).setup().get()
        // The load ends either with a family or with an error, so the wait covers both outcomes.
        waitFor { members.currentState.family != null || members.currentState.hasError }
    }

    /**
     * Polls for up to 5 seconds. Each round moves the main looper's clock 50 ms and sleeps 20 ms
     * of real time so background work can post back. On timeout it returns quietly, and the
     * caller's assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun assertShows(text: String) {
        waitFor { text in texts(activity.window.decorView) }
        // The message is the whole text list, so a failure shows what the screen held.
        assertTrue(texts(activity.window.decorView).toString(), text in texts(activity.window.decorView))
    }

    /** Types [text] into the invite's field and taps "Invite". */
    private fun submit(text: String) {
        // Waits until some node accepts SetText, meaning the invite field is composed, before
        // typing into it.
        waitFor { nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        typeText(nodes(activity.window.decorView), text)
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "Invite")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheMembersInvitesOneByEmailAndRemovesOne() {
        launchWithPlan("ann@example.com")
        assertShows("Member 0 <ann@example.com>")
        // Once the members are listed, the family view model, read as a PurchaseSetupViewModel, no
        // longer reports loading.
        assertEquals(false, (activity.familyViewModel.value as PurchaseSetupViewModel).currentState.isLoading)

        // The spaces around the address are dropped: the toast and the server's list both show the
        // trimmed email.
        submit(" bob@example.com ")
        assertShows("Invite sent to bob@example.com")
        assertEquals(listOf("ann@example.com", "bob@example.com"), server.familyMemberEmails)
        // the list takes the invite as the invite's request leaves the family
        assertShows("bob@example.com <bob@example.com>")

        click(activity, "Remove")
        // The removal asks for confirmation naming Member 0 before the server is changed.
        assertShows("Remove Member 0 from the family plan?")
        click(activity, "Confirm")
        assertShows("Member 0 was removed")
        assertEquals(listOf("bob@example.com"), server.familyMemberEmails)
        // After the removal, ann's row is gone from the screen as well as from the server.
        assertTrue(texts(activity.window.decorView).toString(), "Member 0 <ann@example.com>" !in texts(activity.window.decorView))
    }

    @Test
    fun theScreenOpensTheFamilyPageOnceTheFamilyIsFetched() {
        launchWithPlan("ann@example.com")
        // Once the family is fetched, the activity starts another activity whose data is the plan
        // URL set on the server.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://family.example/plan", shadowOf(activity).nextStartedActivity?.dataString)
        assertEquals(false, members.currentState.isErrorShown)
    }

    @Test
    fun aMalformedAddressGetsTheCodesErrorAndAListedOneIsAlreadyAMember() {
        launchWithPlan("ann@example.com")

        // A malformed address is refused with the code's own message, and the later assertion
        // shows the server list is unchanged.
        submit("not-an-address")
        assertShows("Enter a valid e-mail address")

        submit("ann@example.com")
        assertShows("ann@example.com is already in the family plan")
        assertEquals(listOf("ann@example.com"), server.familyMemberEmails)
    }

    @Test
    fun aFullPlanFailsTheInviteWithItsDialog() {
        launchWithPlan(*Array(LocalApiServer.Family.LIMIT) { "m$it@example.com" })
        submit("one-more@example.com")
        assertShows("The invite could not be sent")
        assertEquals(true, invite.currentState.hasFailed)
    }

    @Test
    fun withoutAPurchaseThereIsNoFamilyAndAnUnknownJoinCodeIsUnavailable() {
        // No family plan is set on the server here.
        activity = Robolectric.buildActivity(MyFamilyActivity::class.java, Intent(app, MyFamilyActivity::class.java)).setup().get()
        // the server's 404: the code's failure, with its retry, in place of the loading
        assertShows("The family plan could not be loaded")
        assertTrue("Loading" !in texts(activity.window.decorView))
        // While the error is shown, the purchase-setup view model still reports loading.
        assertEquals(true, (activity.familyViewModel.value as PurchaseSetupViewModel).currentState.isLoading)
        click(activity, "Retry")
        // Retry fails again because the server still has no plan.
        assertShows("The family plan could not be loaded")

        // The plan now exists, but this join code was never added. The failure must be an
        // AccountStateException, or the cast throws, and its state must be JoinUnavailable.
        server.setFamilyPlan("family_plan", "https://family.example/plan")
        val result = runBlocking { (app as App).component.familyBundle.value.join("NO-SUCH-CODE") }
        assertEquals(AccountState.JoinUnavailable, (result.exceptionOrNull() as AccountStateException).accountState)
    }
}
