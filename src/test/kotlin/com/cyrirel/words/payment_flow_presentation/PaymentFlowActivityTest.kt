/*
 * Starts PaymentFlowActivity by intent under Robolectric, with the extras an opener would pass,
 * while the local server either serves a paywall config or lacks one. The tests read the Compose
 * screen through its semantics tree. Texts are gathered by walking every node under every Compose
 * root in the window. A click invokes a node's OnClick action, found by the node's exact text.
 * PlayStoreBilling's held purchase is set per test and cleared afterwards. Outcomes are read from
 * the billing repository, from whether the activity is finishing, and from the result it leaves
 * for its opener.
 */
package com.cyrirel.words.payment_flow_presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import billing.PlayStoreBilling
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.cyrirel.words.App
import com.cyrirel.words.core_database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import localserver.LocalApiServer.Offer
import localserver.LocalApiServer.PaywallConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.app.Activity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import robolectric.LocalServerTest
import unnamed.NavigationMode
import unnamed.PaywallAction
import unnamed.PaywallMode
import unnamed.PaywallOutcome
import unnamed.ScreenOrigins
import unnamed.PurchaseFailure
import unnamed.ScreenArgs

/** The payment flow, started by intent: its paywall from the server, the purchase and the restore. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowActivityTest : LocalServerTest() {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Clears the purchase the store holds so it cannot carry into the next test, then closes the
     * database.
     */
    @After
    fun tearDown() {
        PlayStoreBilling.setPurchase(null)
        (app.component.database.value as AppDatabase).close()
    }

    /**
     * The source extra always names "profile" as the opener. on_close_behavior is added only when
     * a mode is given. Nothing is idled here, so callers wait for the screen themselves.
     */
    private fun launch(screenType: String = "andr_rabbit_subs_v3", fromCache: Boolean = false, mode: PaywallMode? = null): PaymentFlowActivity {
        val intent = Intent(app, PaymentFlowActivity::class.java)
            .putExtra("source", ScreenArgs(screenType, "profile"))
            .putExtra("from_cache", fromCache)
        if (mode != null) intent.putExtra("on_close_behavior", mode)
        return Robolectric.buildActivity(PaymentFlowActivity::class.java, intent).setup().get()
    }

    /**
     * Registers the config under the screen type that launch uses by default, with a title and a
     * single offer.
     */
    private fun serveRabbitPaywall() =
        server.addPaywall("andr_rabbit_subs_v3", PaywallConfig("cfg-1", "rabbit", "Learn with premium", listOf(Offer("premium_annual"))))

    /** Runs the main looper until [done] holds (the loads run on other threads). */
    private fun awaitUntil(done: () -> Boolean) {
        // 500 passes with 10 ms sleeps give up after roughly five seconds plus looper time. Unlike
        // a silent timeout, this throws, so a condition that never holds fails the test at this
        // point.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Walks the view tree from the decor view. Each Compose host, a RootForTest, contributes its
     * unmerged root node and all of its descendants, parents before children and in child order.
     * The exact-order text assertion depends on this ordering. Because the tree is unmerged, every
     * node's text appears on its own node.
     */
    private fun nodes(activity: PaymentFlowActivity): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            found.add(node)
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        views(activity.window.decorView)
        return found
    }

    /**
     * A node can hold several texts, and nodes without a Text property contribute nothing because
     * of orEmpty.
     */
    private fun texts(activity: PaymentFlowActivity) =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun click(activity: PaymentFlowActivity, text: String) {
        // first throws if no node carries the exact text.
        val node = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The action is invoked directly instead of dispatching a touch event. The !! fails if the
        // node has OnClick with no action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun startedByIntentShowsThePaywallItsServerConfigNames() {
        serveRabbitPaywall()
        val activity = launch()

        awaitUntil { "Learn with premium" in texts(activity) }
        // Compares the full list in tree order, so an added, missing or reordered text fails the
        // test.
        assertEquals(listOf("Close", "Learn with premium", "premium_annual", "Restore purchases"), texts(activity))
    }

    @Test
    fun choosingAnOfferStartsThePurchaseWhichEndsUnpaid() {
        serveRabbitPaywall()
        val activity = launch()
        awaitUntil { "premium_annual" in texts(activity) }

        click(activity, "premium_annual")
        val billing = app.component.billingRepository.value
        var answer: Any? = null
        // Each pass waits at most 10 ms for the first purchase update and otherwise yields null,
        // so awaitUntil keeps idling the main looper between tries until an update arrives and
        // maps to a state.
        awaitUntil {
            answer = runBlocking { withTimeoutOrNull(10) { billing.purchaseUpdates.first() } }?.toPurchaseState()
            answer != null
        }

        // The cast fails if the state is anything other than a PurchaseFailure.
        assertEquals(BillingResponseCode.ERROR, (answer as PurchaseFailure).code)
        assertFalse(billing.premium.value)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun restoreFindsNothingAndThePaywallStays() {
        serveRabbitPaywall()
        val activity = launch()
        awaitUntil { "Restore purchases" in texts(activity) }

        click(activity, "Restore purchases")
        // There is nothing to wait for here, so the looper is run 20 times with 10 ms sleeps,
        // about 200 ms, before checking that nothing changed.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertFalse(app.component.billingRepository.value.premium.value)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPurchaseTheStoreHoldsIsReadAsOwnedAndRestoreClosesThePaywall() {
        serveRabbitPaywall()
        // Set before launch, so the store already holds this product when the paywall queries it.
        PlayStoreBilling.setPurchase("premium_annual")
        val activity = launch()
        awaitUntil { "Restore purchases" in texts(activity) }

        click(activity, "Restore purchases")
        awaitUntil { activity.isFinishing }

        assertTrue(app.component.billingRepository.value.premium.value)
    }

    @Test
    fun aConfigTheServerLacksClosesThePaywall() {
        // No paywall is registered for the default screen type, so the only expected outcome is
        // that the activity finishes.
        val activity = launch()

        awaitUntil { activity.isFinishing }
    }

    @Test
    fun fromCacheWithNothingPrefetchedFallsBackToTheScreenTypeAlone() {
        serveRabbitPaywall()
        // With from_cache set and nothing prefetched, the paywall still loads from the server by
        // its screen type.
        val activity = launch(fromCache = true)

        awaitUntil { "Learn with premium" in texts(activity) }
    }

    @Test
    fun aFailedPurchaseShowsWhatTheStoreGaveAndCloseEndsThePaywallWithADismissalForItsOpener() {
        serveRabbitPaywall()
        // WithResult makes closing the screen set a result for the opener.
        val activity = launch(mode = PaywallMode.WithResult)
        awaitUntil { "premium_annual" in texts(activity) }

        click(activity, "premium_annual")
        // The failure text shown is matched in full.
        awaitUntil { "The purchase failed: no Play Store here: nothing was paid" in texts(activity) }
        assertFalse(activity.isFinishing)

        // No follow-up was resolved: the dismissal closes, and the opener is told of a dismissal from the paywall's source.
        click(activity, "Close")
        awaitUntil { activity.isFinishing }
        // A dismissal gives RESULT_CANCELED. The result intent carries back the same ScreenArgs
        // the activity was started with.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(ScreenArgs("andr_rabbit_subs_v3", "profile"), shadowOf(activity).resultIntent.getParcelableExtra("source", ScreenArgs::class.java))
    }

    @Test
    fun aQueuedNavigationOffersItsContinueWhichClosesWithTheRouteForTheOpener() {
        serveRabbitPaywall()
        val activity = launch(mode = PaywallMode.WithResult)
        awaitUntil { "premium_annual" in texts(activity) }

        // What the paywall's own screens send (no control of this screen does): a navigation that waits.
        activity.getViewModel().onEvent(PaywallAction.ScreenAction(PaywallOutcome.Navigate(ScreenOrigins.Default, NavigationMode.Queued)))
        awaitUntil { "Continue" in texts(activity) }
        assertFalse(activity.isFinishing)

        click(activity, "Continue")
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The origin extra holds "Default", which matches the ScreenOrigins.Default sent above.
        assertEquals("Default", shadowOf(activity).resultIntent.getStringExtra("origin"))
    }
}
