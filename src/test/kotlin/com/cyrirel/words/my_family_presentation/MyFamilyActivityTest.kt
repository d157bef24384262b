/*
 * Starts the family activity with different "source" extras and checks the page it shows and the
 * join flow against the local server. launch puts the source in only when it is non-null and idles
 * the main looper once, so the first frame is drawn before any assertion.
 */
package com.cyrirel.words.my_family_presentation

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import robolectric.await
import robolectric.awaitText
import robolectric.click
import robolectric.screenTexts
import robolectric.texts
import unnamed.PaymentFlow
import unnamed.PurchaseSetupViewModel
import unnamed.SettingsInviteToFamily

@RunWith(RobolectricTestRunner::class)
class MyFamilyActivityTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(source: android.os.Parcelable?): MyFamilyActivity {
        val intent = Intent(app, MyFamilyActivity::class.java)
        // A null source leaves the extra out entirely, and the page falls back to "default".
        source?.let { intent.putExtra("source", it) }
        val activity = Robolectric.buildActivity(MyFamilyActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun anInviteOpensItsJoinPageLoadingUntilTheFamilyIsKnown() {
        // No plan is set on the server in this test, so the family stays unknown and the view
        // model keeps loading.
        val activity = launch(SettingsInviteToFamily("JOIN-42"))

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), "Invite JOIN-42" in texts)
        assertTrue((activity.familyViewModel.value as PurchaseSetupViewModel).currentState.isLoading)
    }

    @Test
    fun thePageTargetFollowsTheSource() {
        // A PaymentFlow source leads to the purchase_setup page, and no source leads to the
        // default one.
        assertTrue("purchase_setup" in texts(launch(PaymentFlow.INSTANCE).window.decorView))
        assertTrue("default" in texts(launch(null).window.decorView))
    }

    @Test
    fun anInvitesJoinJoinsThePlanOnceAndCloseLeaves() {
        server.setFamilyPlan("family_premium", "https://family.example/plan")
        server.addJoinCode("JOIN-42", "bea@example.org", "u2")
        val activity = launch(SettingsInviteToFamily("JOIN-42"))
        awaitText(activity, "Join")

        click(activity, "Join")
        awaitText(activity, "You joined the family plan")
        // The server's member list holds the joined email before the screen refreshes.
        assertTrue("bea@example.org" in server.familyMemberEmails)
        // The members are read again: the one who joined is among them.
        await({ screenTexts(activity) }) { screenTexts(activity).any { "bea@example.org" in it } }

        // The code was used: the server no longer knows it.
        click(activity, "Join")
        awaitText(activity, "The family plan could not be joined")

        click(activity, "Close")
        // Close finishes the activity.
        await { activity.isFinishing }
    }
}
