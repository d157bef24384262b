package unnamed

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase

/** The store's answer to one purchase flow: its response code and the purchases it made. */
class PurchaseUpdate(val responseCode: Int, val message: String, val purchases: List<Purchase>) {
    fun toPurchaseState(): PurchaseState = when (responseCode) {
        BillingResponseCode.OK -> PurchaseSuccess(purchases)
        BillingResponseCode.USER_CANCELED -> PurchaseCanceled
        else -> PurchaseFailure(responseCode, message)
    }
}
