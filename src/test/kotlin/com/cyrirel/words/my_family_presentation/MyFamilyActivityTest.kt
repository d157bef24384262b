package com.cyrirel.words.my_family_presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiConfig
import unnamed.ContinueRequest
import unnamed.DesignHighlight
import unnamed.PageControlWidget
import unnamed.PaymentFlow
import unnamed.PurchaseSetupViewModel
import unnamed.SettingsInviteToFamily

@RunWith(RobolectricTestRunner::class)
class MyFamilyActivityTest {
    private val server = LocalApiServer()
    private val app = RuntimeEnvironment.getApplication()

    init {
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ApiConfig.BASE_URL_SETTING)
    }

    private fun launch(source: android.os.Parcelable?): MyFamilyActivity {
        val intent = Intent(app, MyFamilyActivity::class.java)
        source?.let { intent.putExtra("source", it) }
        val activity = Robolectric.buildActivity(MyFamilyActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    @Test
    fun anInviteOpensItsJoinPageLoadingUntilTheFamilyIsKnown() {
        val activity = launch(SettingsInviteToFamily("JOIN-42"))

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), "Invite JOIN-42" in texts)
        assertTrue(texts.toString(), "Loading" in texts)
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
