package unnamed

import com.android.billingclient.api.Purchase

/** How a purchase flow ended. */
sealed interface PurchaseState

/** The store made [purchases] (paid). */
class PurchaseSuccess(val purchases: List<Purchase>) : PurchaseState

/** The user left the flow. */
object PurchaseCanceled : PurchaseState

/** The flow ended without a purchase, with the store's response [code]. */
data class PurchaseFailure(val code: Int, val message: String) : PurchaseState
