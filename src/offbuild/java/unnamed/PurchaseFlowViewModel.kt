/*
 * Drives a subscription paywall. UI actions arrive through invoke, which reads the current state
 * snapshot, replaces it through copy and setState, logs analytics for each step, and sends one-off
 * events such as launching billing or finishing with a result. A purchase runs as a round trip:
 * Start or SelectPlan marks loading and emits LaunchBilling for the selected product's sku, and
 * the billing outcome comes back later as Complete. Complete clears loading, records the outcome,
 * and then either finishes or raises the error flag. Retry asks the eligibility checker whether
 * access can be restored, and at creation a coroutine records a paywall view.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The product id and purchase token are fixed at construction and passed unchanged, with the
 * literal "koala_v1" and "subs" strings, into every analytics and logging call. The initial state
 * is built positionally, so reordering PurchaseState's fields changes what these six values mean.
 */
class PurchaseFlowViewModel(
    private val productId: String,
    private val purchaseToken: String,
    private val config: ConfigRepository,
    private val validator: EligibilityChecker,
    private val eventLogger: SubscriptionEventTracker,
    private val analytics: AnalyticsLogger,
    private val billingClient: BillingStatusProvider,
    private val repository: SubscriptionState,
    private val productStore: EntitlementChecker,
) : BaseViewModel<PurchaseState, PurchaseAction, PurchaseEvent>(
    initialState = PurchaseState(false, 0, false, null, false, false),
) {

    init {
        // Runs loadState in viewModelScope, so the suspending fetch does not block construction
        // and is cancelled together with the view model.
        viewModelScope.launch {
            loadState()
        }
    }

    /**
     * Handles one action per call. Each branch reads state.value again after its own setState, so
     * later checks see the values just written.
     */
    override suspend fun invoke(action: PurchaseAction) {
        when (action) {
            PurchaseAction.Close -> {
                val paywall = state.value.paywall
                // The close is tracked only when a paywall is loaded, but Finish is sent either
                // way, so the screen can always exit.
                if (paywall != null) {
                    analytics.trackPaywallClosed(
                        purchaseToken,
                        "koala_v1",
                        productId,
                        ProductInfo.Empty,
                        "subs",
                        billingClient.responseCode(),
                        paywall.isOnboarding,
                    )
                }
                events.send(PurchaseEvent.Finish(PaywallResult.Closed))
            }

            PurchaseAction.Start -> {
                // Ignores a repeated start while a purchase is in flight; the loading flag set
                // next is what blocks it, and only the Complete branch lowers it.
                if (state.value.loading) return
                setState(state.value.copy(loading = true))

                val selectedProduct = state.value.selectedProduct
                // Both guards show the error instead of launching billing when no product or no
                // paywall is available.
                if (selectedProduct == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                val paywall = state.value.paywall
                if (paywall == null) {
                    setState(state.value.copy(showError = true))
                    return
                }

                val sku = selectedProduct.sku
                // billingClient.responseCode() is read at the moment of each tracking call, so it
                // reports the client's current status rather than the outcome of this purchase.
                analytics.trackPurchaseStarted(
                    sku,
                    purchaseToken,
                    "koala_v1",
                    productId,
                    ProductInfo.Empty,
                    "subs",
                    billingClient.responseCode(),
                    selectedProduct.offerTags,
                    selectedProduct.isTrial,
                    selectedProduct.isIntroOffer,
                    selectedProduct.isDiscounted,
                    paywall.isOnboarding,
                )
                // Billing runs outside this class, and its outcome must return as
                // PurchaseAction.Complete for loading to be cleared.
                events.send(PurchaseEvent.LaunchBilling(sku))
            }

            is PurchaseAction.SelectPlan -> {
                if (state.value.loading) return
                // Stores the new index and sets loading in one copy, so the selectedProduct read
                // next comes from the state that already holds the chosen index. From there the
                // branch matches Start.
                setState(state.value.copy(selectedIndex = action.index, loading = true))

                val selectedProduct = state.value.selectedProduct
                if (selectedProduct == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                val paywall = state.value.paywall
                if (paywall == null) {
                    setState(state.value.copy(showError = true))
                    return
                }

                val sku = selectedProduct.sku
                analytics.trackPurchaseStarted(
                    sku,
                    purchaseToken,
                    "koala_v1",
                    productId,
                    ProductInfo.Empty,
                    "subs",
                    billingClient.responseCode(),
                    selectedProduct.offerTags,
                    selectedProduct.isTrial,
                    selectedProduct.isIntroOffer,
                    selectedProduct.isDiscounted,
                    paywall.isOnboarding,
                )
                events.send(PurchaseEvent.LaunchBilling(sku))
            }

            is PurchaseAction.Complete -> {
                // Clears loading before the guards, so the flag is lowered on every path,
                // including the early returns below.
                setState(state.value.copy(loading = false))

                val selectedProduct = state.value.selectedProduct
                if (selectedProduct == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                val paywall = state.value.paywall
                if (paywall == null) {
                    setState(state.value.copy(showError = true))
                    return
                }

                val sku = selectedProduct.sku
                // action.result is a Kotlin Result. A returned outcome goes to onSuccess and is
                // split by its type, while a thrown error goes to onFailure.
                action.result
                    .onSuccess { result ->
                        when (result) {
                            is PurchaseSuccess -> {
                                // processing stays true while the sync and the tracking run, and
                                // it is cleared before Finish is sent.
                                setState(state.value.copy(processing = true))

                                val purchases = result.purchases
                                // Collects the purchaseToken of each returned purchase, so a
                                // result with two purchases yields a two-element list. The
                                // constructor's own purchaseToken is passed alongside that list.
                                val productIds = purchases.map { it.purchaseToken }
                                productStore.syncCourses(productIds, purchaseToken)

                                analytics.trackPurchaseCompleted(
                                    sku,
                                    purchaseToken,
                                    "koala_v1",
                                    productId,
                                    ProductInfo.Empty,
                                    "subs",
                                    billingClient.responseCode(),
                                    selectedProduct.offerTags,
                                    selectedProduct.isTrial,
                                    selectedProduct.isIntroOffer,
                                    selectedProduct.isDiscounted,
                                    paywall.isOnboarding,
                                    selectedProduct.price,
                                )
                                setState(state.value.copy(processing = false))
                                // Finish carries the sku, the "subs" type and the trial flag of
                                // the selected product, not values taken from the returned
                                // purchases.
                                events.send(
                                    PurchaseEvent.Finish(
                                        PaywallResult.Purchased(sku, "subs", selectedProduct.isTrial),
                                    ),
                                )
                            }

                            is PurchaseFailure -> {
                                // Two response codes are recorded here: the billing client's
                                // current one and the code reported with this failure.
                                analytics.trackPurchaseFailed(
                                    sku,
                                    purchaseToken,
                                    "koala_v1",
                                    productId,
                                    ProductInfo.Empty,
                                    "subs",
                                    billingClient.responseCode(),
                                    selectedProduct.offerTags,
                                    selectedProduct.isTrial,
                                    selectedProduct.isIntroOffer,
                                    selectedProduct.isDiscounted,
                                    result.responseCode,
                                    paywall.isOnboarding,
                                )
                                eventLogger.logBillingResponse(result.responseCode, "koala_v1", productId, purchaseToken)
                                // The error flag stays up until Dismiss clears it, and no Finish
                                // is sent, so the paywall remains open.
                                setState(state.value.copy(showError = true))
                            }

                            is PurchaseCancelled -> {
                                // A cancellation is only tracked. No error is shown and no event
                                // is sent, so the paywall stays open with loading already cleared.
                                analytics.trackPurchaseCancelled(
                                    sku,
                                    purchaseToken,
                                    "koala_v1",
                                    productId,
                                    ProductInfo.Empty,
                                    "subs",
                                    billingClient.responseCode(),
                                    selectedProduct.offerTags,
                                    selectedProduct.isTrial,
                                    selectedProduct.isIntroOffer,
                                    selectedProduct.isDiscounted,
                                    paywall.isOnboarding,
                                )
                            }
                        }
                    }
                    .onFailure { error ->
                        analytics.trackPurchaseError(
                            sku,
                            purchaseToken,
                            "koala_v1",
                            productId,
                            ProductInfo.Empty,
                            "subs",
                            billingClient.responseCode(),
                            selectedProduct.offerTags,
                            selectedProduct.isTrial,
                            selectedProduct.isIntroOffer,
                            selectedProduct.isDiscounted,
                            error.message ?: "no error message",
                            paywall.isOnboarding,
                        )
                        // The analytics message falls back to fixed text when the exception has
                        // none. After that event, the error is both reported and logged with the
                        // same identifiers, and then the error flag is raised.
                        eventLogger.reportPurchaseFailure(error)
                        eventLogger.logPurchaseError("koala_v1", productId, purchaseToken, error)
                        setState(state.value.copy(showError = true))
                    }
            }

            // Only lowers the error flag; loading and processing keep their values.
            PurchaseAction.Dismiss -> setState(state.value.copy(showError = false))

            PurchaseAction.Retry -> {
                // processing is cleared on both outcomes of validate. The paywall closes only when
                // validate yields true; false leaves it open and shows no error.
                setState(state.value.copy(processing = true))

                validator.validate()
                    .onFailure { setState(state.value.copy(processing = false, showError = true)) }
                    .onSuccess { restored ->
                        setState(state.value.copy(processing = false))
                        // Close the paywall once an active subscription was found
                        if (restored) {
                            events.send(PurchaseEvent.Finish(PaywallResult.Closed))
                        }
                    }
            }
        }
    }

    private suspend fun loadState() {
        // This runs right after construction, so whether anything happens depends on what the
        // initial state gives for selectedProduct. When that is null, nothing is fetched or
        // tracked.
        val selectedProduct = state.value.selectedProduct ?: return

        // The fetched products are not stored in state. They are only passed to the view event as
        // from, together with the selected product's sku.
        repository.fetchProducts(productId)
            .let { products ->
                eventLogger.trackPaywallViewed(
                    productId = productId,
                    purchaseToken = purchaseToken,
                    viewedProductId = selectedProduct.sku,
                    from = products,
                )
            }
    }
}
