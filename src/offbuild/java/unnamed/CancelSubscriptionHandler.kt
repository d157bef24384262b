/*
 * Handles screen actions: close, increment and reset act directly, while open-book actions parse a
 * path and route to a purchase lookup, a price fetch or a purchase confirmation. Results reach the
 * UI either as one-off events sent through waiter or as state copies passed to emitState. A
 * matched owned purchase is reported to every analytics tracker before its toast event is sent.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class CancelSubscriptionHandler(
    argument: String,
    val billingRepository: CandidateSource,
    val analyticsTracker: ContentRepository,
    val eventLogger: AnalyticsHolder,
    val priceSource: PriceSource,
    val purchaseSource: PurchaseSource,
    val productCatalog: DeepLinkParser,
) : BaseViewModel2<ViewState, Event?, CancelAction>(ViewState(0, argument, null, true)) {

    override suspend fun handle(action: CancelAction) {
        when {
            action == CloseAction -> waiter.send(CloseEvent)
            action == IncrementAction -> emitState(state.value.copy(counter = state.value.counter + 1))
            action == ResetAction -> emitState(state.value.copy(content = null))
            action !is OpenBookAction -> ErrorReporter2.noWhenBranchMatched()
            else -> {
                val path = action.path
                // A null or unrecognised key falls through to the else branch, which only logs the
                // path.
                val key = productCatalog.parseDeepLinkOrNull(path)
                when {
                    key is CourseKey -> cancelSubscription(key.id)
                    key == StringValue -> waiter.send(OpenEvent)
                    key is WithdrawalFormOpened -> showError(key.subscriptionId)
                    key == UnknownKey -> restorePurchases()
                    else -> LoggerHolder.logger.warn(path)
                }
            }
        }
    }

    /**
     * With no owned purchase, ConfirmEvent is sent; otherwise revenue is tracked first, so the
     * toast follows the tracking attempt.
     */
    suspend fun cancelSubscription(sku: String) {
        val purchase = findPurchase(sku)
        if (purchase == null) {
            waiter.send(ConfirmEvent)
        } else {
            trackCancelRevenue(purchase)
            waiter.send(ToastEvent(sku))
        }
    }

    /**
     * Picks the first record whose productId equals the sku and whose state is Owned, or null when
     * none matches.
     */
    suspend fun findPurchase(sku: String): PurchaseRecord? {
        return billingRepository.fetchPurchases()
            .purchases.records.firstOrNull { record ->
                record.productId == sku && record.state is Owned
            }
    }

    suspend fun restorePurchases() {
        val result = purchaseSource.confirm(true)
        if (result.isSuccess) {
            emitState(state.value.copy(fromPurchaseSource = true, content = result.getOrNull()))
        }
        // On failure the previous content is kept and only the flag is set.
        if (result.exceptionOrNull() != null) {
            LoggerHolder.logger.error()
            emitState(state.value.copy(fromPurchaseSource = true))
        }
    }

    /**
     * Puts the fetched price result into content with fromPurchaseSource false; a failure is only
     * logged and leaves state unchanged.
     */
    suspend fun showError(key: String) {
        val result = priceSource.fetchPrice(key)
        if (result.isSuccess) {
            emitState(state.value.copy(fromPurchaseSource = false, content = result.getOrNull()))
        }
        if (result.exceptionOrNull() != null) {
            LoggerHolder.logger.error()
        }
    }

    suspend fun trackCancelRevenue(key: PurchaseRecord) {
        val details = try {
            val filter = listOf(key.sku)
            val token = TokenProvider.token.value
            val that = withContext(CoroutineScope5.dispatcher) {
                analyticsTracker.fetchProductDetails(filter, token)
            }
            that.filterIsInstance<ProductDetails>().firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
        val plan = details?.let { activePlanFromDetails(it) }
        val productId = key.sku
        val isTrial = key.isTrial
        val price = plan?.price
        val currency = plan?.currency
        // Missing values become empty strings, so a failed lookup gives price "" and currency ""
        // alongside category "revenue".
        val params = mapOf(
            "product_id" to (productId ?: ""),
            "is_trial" to isTrial.toString(),
            "price" to (price ?: ""),
            "currency" to (currency ?: ""),
        ) + ("category" to "revenue")
        for (tracker in eventLogger.analytics.trackers) {
            // Each tracker is wrapped separately, so one that throws does not skip the rest.
            try {
                tracker.track("revenue_clicked_cancel_sub", params)
            } catch (e: Exception) {
                tracker.name
                LoggerHolder.logger.error()
            }
        }
    }
}
