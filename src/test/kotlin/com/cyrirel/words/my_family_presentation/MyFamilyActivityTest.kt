package com.cyrirel.words.my_family_presentation

import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import unnamed.ContinueRequest
import unnamed.DesignHighlight
import unnamed.PageControlWidget
import unnamed.PaymentFlow
import unnamed.PurchaseSetupViewModel
import unnamed.SettingsInviteToFamily

@RunWith(RobolectricTestRunner::class)
class MyFamilyActivityTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(source: android.os.Parcelable?): MyFamilyActivity {
        val intent = Intent(app, MyFamilyActivity::class.java)
        source?.let { intent.putExtra("source", it) }
        val activity = Robolectric.buildActivity(MyFamilyActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun anInviteOpensItsJoinPageLoadingUntilTheFamilyIsKnown() {
        val activity = launch(SettingsInviteToFamily("JOIN-42"))

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), "Invite JOIN-42" in texts)
        assertTrue((activity.familyViewModel.value as PurchaseSetupViewModel).currentState.isLoading)
    }

    @Test
    fun thePageTargetFollowsTheSource() {
        assertTrue("purchase_setup" in texts(launch(PaymentFlow.INSTANCE).window.decorView))
        assertTrue("default" in texts(launch(null).window.decorView))
    }

    @Test
    fun aPageEventIsAnsweredWithItsResult() {
        val viewModel = launch(null).familyViewModel.value as PurchaseSetupViewModel
        viewModel.postEvent(ContinueRequest("C1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DesignHighlight(PageControlWidget("C1")), runBlocking { withTimeout(5_000) { viewModel.events.receive() } })
    }
}
