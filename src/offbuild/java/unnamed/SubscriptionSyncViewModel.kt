/*
 * Drives a subscription paywall screen: each SyncAction passed to invoke is handled in
 * processAction. processAction reads the current SyncState, writes a changed copy back with
 * updateState, reports analytics through the tracker and event logger, and sends one-shot
 * navigation or billing effects. A Start action is run once from the constructor on the view-model
 * scope. A purchase runs in two steps: Purchase or Retry sets isLoading and emits
 * LaunchBillingEffect, and a later PurchaseResult clears isLoading and handles the billing
 * outcome. Restore and a successful purchase set isProcessing while their suspending work runs.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * ViewModel for the subscription screen.
 *
 * Reacts to [SyncAction]s by updating [SyncState], tracking purchase events
 * and emitting navigation and billing effects.
 */
class SubscriptionSyncViewModel(
    val clientId: String,
    val sessionId: String,
    val listener: SubscriptionListener,
    val validator: EligibilityChecker,
    val eventLogger: AnalyticsLogger2,
    val tracker: RevenueTracker,
    val billingClient: DaysCounter,
    val productSource: SubscriptionState,
    val receiptVerifier: CourseSyncer,
) : BaseViewModel<SyncState, SyncAction>(
    initialState = SyncState(false, 0, false, false, null, false, false),
) {

    init {
        // Start is queued as soon as the view model is built, so the paywall-viewed event and the
        // navigation to HomeDestination need no action from the screen.
        ScopeUtils.viewModelScope(this).launch { processAction(SyncAction.Start) }
    }

    /**
     * Overrides the base class entry point and hands the action unchanged to processAction.
     */
    override suspend fun invoke(action: SyncAction) = processAction(action)

    suspend fun processAction(action: SyncAction) {
        when (action) {
            SyncAction.Start -> {
                // The paywall-viewed event is tracked only when productInfo is already set; the
                // navigation to HomeDestination is sent in either case.
                val productInfo = stateFlow.value.productInfo
                if (productInfo != null) {
                    val durationDays = billingClient.fetchDays()
                    tracker.trackPaywallViewed(
                        sessionId,
                        "koala_v2",
                        clientId,
                        DefaultPlacement,
                        "subs",
                        durationDays,
                        productInfo.isPromo
                    )
                }
                effects.send(NavigateEffect(HomeDestination))
            }
            SyncAction.Retry -> {
                // The isLoading guard drops repeated requests while a billing flow is pending;
                // isLoading is set back to false only in the PurchaseResult branch, including
                // after the early returns below.
                if (stateFlow.value.isLoading) return
                updateState(stateFlow.value.copy(isLoading = true))
                // Retry reuses the current selection instead of taking an index; both the product
                // and productInfo must be present before anything is tracked or launched.
                val product = stateFlow.value.selectedProduct
                if (product == null) {
                    updateState(stateFlow.value.copy(showError = true))
                    return
                }
                val productInfo = stateFlow.value.productInfo
                if (productInfo == null) {
                    updateState(stateFlow.value.copy(showError = true))
                    return
                }
                val productId = product.productId
                // The day count is fetched again before each tracker call and passed as its
                // durationDays argument.
                val durationDays = billingClient.fetchDays()
                tracker.trackPurchaseClicked(
                    productId,
                    sessionId,
                    "koala_v2",
                    clientId,
                    DefaultPlacement,
                    "subs",
                    durationDays,
                    product.offerDetails,
                    product.isTrial,
                    product.isIntro,
                    product.isPromoted,
                    productInfo.isPromo
                )
                // This branch ends once the effect is sent; the billing outcome is handled by the
                // PurchaseResult branch.
                effects.send(LaunchBillingEffect(productId))
            }
            is SyncAction.Purchase -> {
                if (stateFlow.value.isLoading) return
                // The new index and isLoading are set in one copy, and isToggleOn is then computed
                // from that copy, so it reflects the product at the new index: picking the slot
                // that holds toggleOnProduct sets it true, and any other slot sets it false.
                val selected = stateFlow.value.copy(selectedIndex = action.index, isLoading = true)
                updateState(
                    selected.copy(
                        isToggleOn = selected.selectedProduct == selected.productInfo?.toggleOnProduct
                    )
                )
                // From here the branch matches Retry: the same null checks, the same
                // purchase-clicked event and the same billing effect.
                val product = stateFlow.value.selectedProduct
                if (product == null) {
                    updateState(stateFlow.value.copy(showError = true))
                    return
                }
                val productInfo = stateFlow.value.productInfo
                if (productInfo == null) {
                    updateState(stateFlow.value.copy(showError = true))
                    return
                }
                val productId = product.productId
                val durationDays = billingClient.fetchDays()
                tracker.trackPurchaseClicked(
                    productId,
                    sessionId,
                    "koala_v2",
                    clientId,
                    DefaultPlacement,
                    "subs",
                    durationDays,
                    product.offerDetails,
                    product.isTrial,
                    product.isIntro,
                    product.isPromoted,
                    productInfo.isPromo
                )
                effects.send(LaunchBillingEffect(productId))
            }
            is SyncAction.ToggleOffer -> {
                if (stateFlow.value.isLoading) return
                // Both toggle products come from productInfo; if productInfo is null, the action
                // is ignored and no state changes.
                val toggleOnProduct = stateFlow.value.productInfo?.toggleOnProduct ?: return
                val info = stateFlow.value.productInfo ?: return
                val toggleOffProduct = info.toggleOffProduct
                // isToggleOn decides the direction: when on, toggleOnProduct is swapped out for
                // toggleOffProduct, and when off, it is swapped back in.
                if (stateFlow.value.isToggleOn) {
                    // Put the toggle-off product in place of the toggle-on one.
                    var products = stateFlow.value.productInfo?.products ?: return
                    val index = products.indexOf(toggleOnProduct)
                    // If the product to replace is not in the list, indexOf gives -1, the list is
                    // kept as it is, and isToggleOn is still flipped.
                    if (index != -1) {
                        // The swap writes into a mutable copy, so the list held by the old
                        // productInfo is not modified; for example [A, On, C] becomes [A, Off, C].
                        products = products.toMutableList().apply { set(index, toggleOffProduct) }
                    }
                    val state = stateFlow.value
                    val productInfo = currentState.productInfo
                    // selectedIndex is left unchanged, so if the toggle-on slot was selected, it
                    // now points at the toggle-off product.
                    updateState(
                        state.copy(
                            isToggleOn = false,
                            productInfo = productInfo?.copy(products = products)
                        )
                    )
                } else {
                    // Put the toggle-on product back and select it.
                    var products = currentState.productInfo?.products ?: return
                    val index = products.indexOf(toggleOffProduct)
                    if (index != -1) {
                        products = products.toMutableList().apply { set(index, toggleOnProduct) }
                    }
                    // The toggle-on product is selected again; if it is still missing after the
                    // swap, -1 is raised to 0 and the first entry is selected. Example: [A, Off,
                    // C] becomes [A, On, C] with selectedIndex 1.
                    val selectedIndex = products.indexOf(toggleOnProduct).coerceAtLeast(0)
                    val state = currentState
                    val productInfo = currentState.productInfo
                    updateState(
                        state.copy(
                            selectedIndex = selectedIndex,
                            isToggleOn = true,
                            productInfo = productInfo?.copy(products = products)
                        )
                    )
                }
            }
            is SyncAction.PurchaseResult -> {
                // isLoading is cleared before the null checks, so Purchase and Retry are accepted
                // again whichever path follows.
                updateState(currentState.copy(isLoading = false))
                val product = currentState.selectedProduct
                if (product == null) {
                    updateState(currentState.copy(showError = true))
                    return
                }
                val productInfo = currentState.productInfo
                if (productInfo == null) {
                    updateState(currentState.copy(showError = true))
                    return
                }
                // The result events identify the product by sku(), while the click events use
                // productId.
                val productId = product.sku()
                // result is a Kotlin Result: onSuccess handles a billing outcome and onFailure
                // handles a thrown error. Both are inline, which lets the suspending effects.send
                // run inside the lambdas.
                action.result.onSuccess { outcome ->
                    when (outcome) {
                        is PurchaseSuccess -> {
                            // isProcessing stays true while the purchase tokens are synced and the
                            // success event is tracked, and it is cleared before navigating.
                            updateState(currentState.copy(isProcessing = true))
                            // Every purchase token in the outcome is passed, together with the
                            // session id, to syncCourses.
                            receiptVerifier.syncCourses(outcome.purchases.map { it.token }, sessionId)
                            val durationDays = billingClient.fetchDays()
                            tracker.trackPurchaseSucceeded(
                                productId,
                                sessionId,
                                "koala_v2",
                                clientId,
                                DefaultPlacement,
                                "subs",
                                durationDays,
                                product.offers(),
                                product.hasTrial(),
                                product.hasIntro(),
                                product.isHighlighted(),
                                productInfo.isPromo,
                                product.price()
                            )
                            updateState(currentState.copy(isProcessing = false))
                            // The destination carries the product id, the "subs" type and whether
                            // the product has a trial.
                            effects.send(
                                NavigateEffect(PurchaseSuccessDestination(productId, "subs", product.hasTrial()))
                            )
                        }
                        is PurchaseFailure -> {
                            val durationDays = billingClient.fetchDays()
                            tracker.trackPurchaseFailed(
                                productId,
                                sessionId,
                                "koala_v2",
                                clientId,
                                DefaultPlacement,
                                "subs",
                                durationDays,
                                product.offers(),
                                product.hasTrial(),
                                product.hasIntro(),
                                product.isHighlighted(),
                                outcome.responseCode,
                                productInfo.isPromo
                            )
                            // A failure is tracked and logged with the billing response code, then
                            // shown through showError.
                            eventLogger.logBillingError(outcome.responseCode, "koala_v2", clientId, sessionId)
                            updateState(currentState.copy(showError = true))
                        }
                        is PurchaseCanceled -> {
                            // A cancellation is only tracked: no error is shown and no navigation
                            // is sent.
                            val durationDays = billingClient.fetchDays()
                            tracker.trackPurchaseCanceled(
                                productId,
                                sessionId,
                                "koala_v2",
                                clientId,
                                DefaultPlacement,
                                "subs",
                                durationDays,
                                product.offers(),
                                product.hasTrial(),
                                product.hasIntro(),
                                product.isHighlighted(),
                                productInfo.isPromo
                            )
                        }
                    }
                }.onFailure { error ->
                    val durationDays = billingClient.fetchDays()
                    // An error without a message is reported with a fixed fallback text.
                    tracker.trackPurchaseError(
                        productId,
                        sessionId,
                        "koala_v2",
                        clientId,
                        DefaultPlacement,
                        "subs",
                        durationDays,
                        product.offers(),
                        product.hasTrial(),
                        product.hasIntro(),
                        product.isHighlighted(),
                        error.message ?: "no error message",
                        productInfo.isPromo
                    )
                    eventLogger.logException(error)
                    eventLogger.logPurchaseError("koala_v2", clientId, sessionId, error)
                    updateState(currentState.copy(showError = true))
                }
            }
            SyncAction.DismissError -> {
                // Clears only the error flag; isLoading and isProcessing keep their values.
                updateState(currentState.copy(showError = false))
            }
            SyncAction.Restore -> {
                // isProcessing covers the eligibility check and is cleared on both outcomes.
                updateState(currentState.copy(isProcessing = true))
                // check returns a Result; onFailure and onSuccess each return that same Result, so
                // exactly one of the two handlers runs.
                validator.check()
                    .onFailure {
                        updateState(currentState.copy(isProcessing = false, showError = true))
                    }
                    .onSuccess { eligible ->
                        updateState(currentState.copy(isProcessing = false))
                        // An ineligible result only ends processing, with no error and no
                        // navigation.
                        if (eligible) {
                            effects.send(NavigateEffect(HomeDestination))
                        }
                    }
            }
        }
    }

}
