/*
 * Subclasses BillingClient so the app's billing code runs without a store: queries answer inside
 * the call, owned purchases come only from a static list that tests fill, and a billing flow
 * reports OK and then fails.
 */
package billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.StoreProductDetails

/**
 * STAND-IN for the Play Store's billing service, which can't be had here (Google Play Billing,
 * com.android.billingclient:billing, is the real library; only the store behind it is missing).
 * It answers unpaid: nothing is owned and every purchase flow ends without a payment
 * (BillingResponseCode.ERROR, no purchases). The store lists any product it is asked about, so the
 * app's own purchase path runs up to the flow. Only a test's own call to [setPurchase] makes a
 * purchase owned.
 */
class PlayStoreBilling(private val listener: PurchasesUpdatedListener) : BillingClient() {

    companion object {
        private val owned = ArrayList<Purchase>()

        /** For tests: [productId] (of [productType], "subs" or "inapp") is owned from now on; null clears all. */
        @JvmStatic
        fun setPurchase(productId: String?, productType: String = "subs") {
            if (productId == null) {
                synchronized(owned) { owned.clear() }
                return
            }
            val json = """{"orderId":"test-$productId","packageName":"test","productId":"$productId","productType":"$productType",""" +
                """"purchaseTime":0,"purchaseState":0,"purchaseToken":"token-$productId","acknowledged":true,"autoRenewing":true}"""
            synchronized(owned) { owned.add(Purchase(json, "")) }
        }
    }

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private val unavailable get() = result(BillingResponseCode.BILLING_UNAVAILABLE, "no Play Store here")

    /**
     * Ready and connected without any connection, unlike the library, which is ready only after
     * startConnection succeeds.
     */
    override fun isReady() = true

    override fun getConnectionState() = ConnectionState.CONNECTED

    /**
     * Answers OK before returning, whereas the library binds to the Play Store and calls back
     * later.
     */
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(result(BillingResponseCode.OK))

    override fun endConnection() = Unit

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), StoreProductDetails.listed(params))

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), synchronized(owned) { owned.filter { type(it) == StoreProductDetails.typeOf(params) } })

    override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), synchronized(owned) { owned.filter { type(it) == productType } })

    /**
     * The flow starts, and ends unpaid: no payment is taken and no purchase is made. As from the
     * store, the answer comes later, on the main thread.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        Handler(Looper.getMainLooper()).post {
            listener.onPurchasesUpdated(result(BillingResponseCode.ERROR, "no Play Store here: nothing was paid"), null)
        }
        return result(BillingResponseCode.OK)
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(unavailable)

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(unavailable, params.purchaseToken)

    /**
     * Every feature is reported unsupported here, whereas the library answers per feature.
     */
    override fun isFeatureSupported(feature: String) = unavailable
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unavailable
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unavailable
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unavailable
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(unavailable, null)
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(unavailable, null)
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(unavailable, null)
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(unavailable)
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(unavailable)
    /**
     * History is always empty here, even for purchases added with setPurchase.
     */
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())
    override fun queryPurchaseHistoryAsync(productType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(unavailable, null)

    private fun type(purchase: Purchase) = org.json.JSONObject(purchase.originalJson).optString("productType")
}
