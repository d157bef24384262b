package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's side of Google Play Billing: whether the user is premium (owns a purchase), the
 * product details a purchase flow is launched with, and the store's answer to the last flow.
 * The client is made by [clientFactory] with this repository as its purchases listener.
 */
class BillingRepository(clientFactory: (PurchasesUpdatedListener) -> BillingClient) : PurchasesUpdatedListener {
    private val client: BillingClient = clientFactory(this)

    private val premiumFlow = MutableStateFlow(false)

    val premium: StateFlow<Boolean> = premiumFlow.asStateFlow()

    private val purchaseResult = MutableStateFlow<PurchaseUpdate?>(null)

    /** The store's answers to purchase flows, from the last one on. */
    val purchaseUpdates: Flow<PurchaseUpdate> = purchaseResult.filterNotNull()

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        purchaseResult.value = PurchaseUpdate(result.responseCode, result.debugMessage, purchases.orEmpty())
    }

    /** Forgets the last answer, so the next one read is the answer to a new flow. */
    fun resetPurchaseResult() {
        purchaseResult.value = null
    }

    /** Premium when the store holds a purchased subscription or in-app product. */
    suspend fun refreshPurchases() {
        premiumFlow.value = (queryPurchases("subs") + queryPurchases("inapp")).any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    /** The purchases of [productType] that the store holds for the user. */
    suspend fun queryPurchases(productType: String): List<Purchase> = withBillingClient {
        suspendCancellableCoroutine { continuation ->
            queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, purchases ->
                continuation.resume(if (result.responseCode == BillingResponseCode.OK) purchases else emptyList())
            }
        }
    }

    /** The flow parameters for [productId]: its details, and for a subscription its first offer. */
    suspend fun queryProductDetailsParams(productId: String, productType: String): List<BillingFlowParams.ProductDetailsParams> = withBillingClient {
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build()
        val details = suspendCancellableCoroutine { continuation ->
            queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { result, list ->
                continuation.resume(if (result.responseCode == BillingResponseCode.OK) list else emptyList())
            }
        }.firstOrNull { it.productId == productId } ?: error("No product details for $productId")
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        listOf(params.build())
    }

    /** Runs [block] on the client once it is connected; a failed connection throws. */
    suspend fun <T> withBillingClient(block: suspend BillingClient.() -> T): T {
        if (!client.isReady) {
            val result = suspendCancellableCoroutine { continuation ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (continuation.isActive) continuation.resume(result)
                    }

                    override fun onBillingServiceDisconnected() {
                        if (continuation.isActive) continuation.resume(null)
                    }
                })
            }
            check(result?.responseCode == BillingResponseCode.OK) { "Billing unavailable: ${result?.debugMessage}" }
        }
        return client.block()
    }

    /** Starts the store's purchase flow; its answer comes through [purchaseUpdates]. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        val result = client.launchBillingFlow(activity, params)
        check(result.responseCode == BillingResponseCode.OK) { "Billing flow not launched: ${result.debugMessage}" }
    }
}
