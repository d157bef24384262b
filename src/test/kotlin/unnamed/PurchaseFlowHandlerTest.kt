/*
 * Checks two argument rules of the purchase flow handler taken from the app's component, and each
 * one comes back as a failed Result instead of a thrown exception. The activity is only built
 * through Robolectric and never set up, so neither check depends on the activity having gone
 * through its lifecycle.
 */
package unnamed

import android.content.Intent
import com.cyrirel.words.App
import com.cyrirel.words.payment_flow_presentation.PaymentFlowActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The purchase flow's own rules, checked before the store is asked (the graph's handler). */
@RunWith(RobolectricTestRunner::class)
class PurchaseFlowHandlerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val handler get() = app.component.purchaseFlowHandler.value
    private val activity get() = Robolectric.buildActivity(PaymentFlowActivity::class.java, Intent(app, PaymentFlowActivity::class.java)).get()

    @Test
    fun aProductTypeOtherThanInappOrSubsFails() = runBlocking {
        // Only the inapp and subs product types pass this check; "lifetime" fails with
        // IllegalArgumentException.
        val result = handler.fetchPurchases(activity, "premium_annual", "lifetime")

        assertTrue(result.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun anUpgradeWithoutTheOldPurchaseFailsBeforeAnyFlow() = runBlocking {
        // An empty old-purchase argument together with a replacement mode is an upgrade that lacks
        // its old purchase. The message is compared word for word, so changing its text breaks
        // this test.
        val result = handler.launchPurchaseFlow(activity, "", "premium_annual", ReplacementMode.DEFERRED)

        assertEquals(
            "Old SKU purchase information(token/id) or original external transaction id must be provided.",
            result.exceptionOrNull()?.message,
        )
    }
}
