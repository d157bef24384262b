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
import unnamed.ShowSuccessfulRemoveMemberSnackBar
import unnamed.WebViewViewModel

/** The family activity's members and invites, against the local server's family plan. */
@RunWith(RobolectricTestRunner::class)
class FamilyMembersTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private lateinit var activity: MyFamilyActivity
    private val members get() = ViewModelProvider(activity)[WebViewViewModel::class.java]
    private val invite get() = ViewModelProvider(activity)[SearchViewModel::class.java]

    private fun launchWithPlan(vararg emails: String) {
        server.setFamilyPlan("family_plan", "https://family.example/plan")
        emails.forEachIndexed { i, email -> server.addFamilyMember(LocalApiServer.FamilyMember("m$i", email, "u$i", "Member $i", pending = false)) }
        activity = Robolectric.buildActivity(MyFamilyActivity::class.java, Intent(app, MyFamilyActivity::class.java)).setup().get()
        waitFor { members.currentState.family != null || members.currentState.hasError }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The first event of [type] that the view model sends (the main looper runs meanwhile). */
    private fun nextEvent(events: kotlinx.coroutines.channels.Channel<Any?>, type: Class<*>): Any? {
        var found: Any? = null
        waitFor {
            while (found == null) {
                val event = events.tryReceive().getOrNull() ?: break
                if (type.isInstance(event)) found = event
            }
            found != null
        }
        return found
    }

    private fun assertShows(text: String) {
        waitFor { text in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), text in texts(activity.window.decorView))
    }

    private fun submit(text: String) {
        invite.postEvent(SearchViewModel.Action.UpdateText(text))
        invite.postEvent(SearchViewModel.Action.Submit)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheMembersInvitesOneByEmailAndRemovesOne() {
        launchWithPlan("ann@example.com")
        assertShows("Member 0 <ann@example.com>")
        assertEquals(false, (activity.familyViewModel.value as PurchaseSetupViewModel).currentState.isLoading)

        submit(" bob@example.com ")
        assertEquals(SearchViewModel.Event.InviteSucceeded("bob@example.com"), nextEvent(invite.events, SearchViewModel.Event.InviteSucceeded::class.java))
        assertEquals(listOf("ann@example.com", "bob@example.com"), server.familyMemberEmails)

        members.postEvent(WebViewViewModel.ShowDialogAction("m0"))
        members.postEvent(WebViewViewModel.ShowRemoveMemberSnackBarAction)
        assertEquals(ShowSuccessfulRemoveMemberSnackBar("Member 0"), nextEvent(members.events, ShowSuccessfulRemoveMemberSnackBar::class.java))
        assertEquals(listOf("bob@example.com"), server.familyMemberEmails)
    }

    @Test
    fun aMalformedAddressGetsTheCodesErrorAndAListedOneIsAlreadyAMember() {
        launchWithPlan("ann@example.com")

        submit("not-an-address")
        assertShows("Enter a valid e-mail address")

        submit("ann@example.com")
        assertEquals(SearchViewModel.Event.AlreadyMember("ann@example.com"), nextEvent(invite.events, SearchViewModel.Event.AlreadyMember::class.java))
        assertEquals(listOf("ann@example.com"), server.familyMemberEmails)
    }

    @Test
    fun aFullPlanFailsTheInviteWithItsDialog() {
        launchWithPlan(*Array(LocalApiServer.Family.LIMIT) { "m$it@example.com" })
        submit("one-more@example.com")
        waitFor { invite.currentState.hasFailed }
        assertEquals(true, invite.currentState.hasFailed)
    }

    @Test
    fun withoutAPurchaseThereIsNoFamilyAndAnUnknownJoinCodeIsUnavailable() {
        activity = Robolectric.buildActivity(MyFamilyActivity::class.java, Intent(app, MyFamilyActivity::class.java)).setup().get()
        waitFor { members.currentState.hasError }
        assertEquals(true, members.currentState.hasError)
        assertEquals(true, (activity.familyViewModel.value as PurchaseSetupViewModel).currentState.isLoading)

        server.setFamilyPlan("family_plan", "https://family.example/plan")
        val result = runBlocking { (app as App).component.familyBundle.value.join("NO-SUCH-CODE") }
        assertEquals(AccountState.JoinUnavailable, (result.exceptionOrNull() as AccountStateException).accountState)
    }
}
