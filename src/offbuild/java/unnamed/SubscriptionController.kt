/*
 * Runs a subscription paywall screen as a view model: it loads the paywall config when created,
 * turns each user action into state changes, analytics calls and one-shot UI events, and handles
 * the purchase round trip. Choosing a plan through Start or Restore reaches collectStatus, which
 * records the product in productToProcess, marks a purchase as running and sends LaunchPurchase.
 * The purchase result comes back later as a Purchase action, and handlePurchase reads that stored
 * product to verify, log and close, or to show an error. Every handler reads and replaces the
 * shared state.value, so most branches do nothing or set error until the config has loaded.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubscriptionController(
    private val appId: String,
    private val accountId: String,
    private val pendingRequest: ConfigRepository,
    private val purchaseGateway: EligibilityChecker,
    private val analyticsTracker: AnalyticsLogger2,
    private val eventLogger: SubscriptionEventTracker,
    private val billingClient: ViewCounterSource,
    private val priceProvider: SubscriptionState,
    private val errorReporter: EntitlementChecker
) : BaseViewModel<GiraffeSubsV1State, GiraffeSubsV1Action, GiraffeSubsV1Event>(
    GiraffeSubsV1State(null, false, false, false, null, false)
) {
    init {
        viewModelScope.launch {
            // The config loads asynchronously, so actions that arrive before it completes see a
            // null config and either return early or set error.
            setState(state.value.copy(config = pendingRequest.fetch(accountId)))
        }
    }

    /**
     * Dispatches each action to an inline branch or to a helper; Purchase, Start and Restore have
     * their own helpers.
     */
    override suspend fun handleAction(action: GiraffeSubsV1Action) {
        when (action) {
            is GiraffeSubsV1Action.Purchase -> handlePurchase(action)
            GiraffeSubsV1Action.Proceed -> {
                val config = state.value.config
                if (config == null) {
                    setState(state.value.copy(error = true))
                    return
                }
                // The bottom sheet opens only when the config has alternative plans; otherwise the
                // loader is hidden and error is set instead.
                if (config.otherPlans != null) {
                    setState(state.value.copy(otherPlansBottomSheetOpened = true))
                    // The view count is fetched anew before every tracking call in this class, so
                    // each event carries the current count rather than a cached one.
                    val viewCount = billingClient.fetchCount()
                    eventLogger.trackPaywallViewed(
                        accountId,
                        "andr_giraffe_subs_v1",
                        appId,
                        DefaultPaywallSource,
                        "subs",
                        viewCount,
                        placement = "bottom_sheet",
                        isTrialOffer = config.isTrialOffer
                    )
                    events.send(GiraffeSubsV1Event.ShowOtherPlansEvent)
                } else {
                    setState(state.value.copy(fullScreenLoader = false, error = true))
                }
            }
            GiraffeSubsV1Action.CloseOtherPlans -> {
                val config = state.value.config ?: return
                // The open flag makes a repeated CloseOtherPlans harmless: only the first close
                // after an opening logs and resets the flag.
                if (state.value.otherPlansBottomSheetOpened) {
                    setState(state.value.copy(otherPlansBottomSheetOpened = false))
                    val viewCount = billingClient.fetchCount()
                    eventLogger.trackPaywallShown(
                        accountId,
                        "andr_giraffe_subs_v1",
                        appId,
                        DefaultPaywallSource,
                        "subs",
                        viewCount,
                        config.isTrialOffer,
                        placement = "bottom_sheet"
                    )
                }
            }
            GiraffeSubsV1Action.Subscribe -> {
                val config = state.value.config
                // With no config, nothing is logged, but Close(PaywallDismissed) is still sent
                // below, so the screen closes either way.
                if (config != null) {
                    val viewCount = billingClient.fetchCount()
                    eventLogger.trackPaywallShown(
                        accountId,
                        "andr_giraffe_subs_v1",
                        appId,
                        DefaultPaywallSource,
                        "subs",
                        viewCount,
                        config.isTrialOffer
                    )
                }
                events.send(GiraffeSubsV1Event.Close(PaywallDismissed))
            }
            is GiraffeSubsV1Action.Start -> handleStart(action)
            GiraffeSubsV1Action.DismissError -> {
                setState(state.value.copy(error = false))
            }
            is GiraffeSubsV1Action.Restore -> handleRestore(action)
            GiraffeSubsV1Action.Retry -> {
                // The loader is shown before the check and hidden on both outcomes; on success the
                // screen closes only when the check returns true.
                setState(state.value.copy(fullScreenLoader = true))
                purchaseGateway.check()
                    .onFailure {
                        setState(state.value.copy(fullScreenLoader = false, error = true))
                    }
                    .onSuccess { restored ->
                        setState(state.value.copy(fullScreenLoader = false))
                        if (restored) {
                            events.send(GiraffeSubsV1Event.Close(PaywallDismissed))
                        }
                    }
            }
            GiraffeSubsV1Action.ToggleLoader -> {
                // Without a config the toggle action is ignored; otherwise toggleEnabled flips
                // inside a copied config.
                val config = state.value.config ?: return
                setState(state.value.copy(config = config.copy(toggleEnabled = !config.toggleEnabled)))
            }
        }
    }

    private suspend fun handleStart(action: GiraffeSubsV1Action.Start) {
        when (action) {
            GiraffeSubsV1Action.Start.Continue -> {
                state.value.config?.selectedProduct()?.let { collectStatus(it) }
            }
            GiraffeSubsV1Action.Start.FirstPlan, GiraffeSubsV1Action.Start.SecondPlan -> {
                val config = state.value.config ?: return
                // The first plan has index 0, the second one index 1.
                val planIndex = if (action == GiraffeSubsV1Action.Start.FirstPlan) 0 else 1
                // The index is stored first, and the next line reads state.value again rather than
                // the local config, so selectedProduct sees the new index. For example, SecondPlan
                // stores 1 and then starts the purchase of the product at that index.
                setState(state.value.copy(config = config.copy(selectedPlanIndex = planIndex)))
                state.value.config?.selectedProduct()?.let { collectStatus(it) }
            }
        }
    }

    private suspend fun handleRestore(action: GiraffeSubsV1Action.Restore) {
        when (action) {
            GiraffeSubsV1Action.Restore.Continue -> {
                // Restore works on the alternative plans: it uses their selected product, not
                // config.selectedProduct().
                state.value.config?.otherPlans?.selectedProduct?.let { collectStatus(it) }
            }
            is GiraffeSubsV1Action.Restore.SelectPlan -> {
                val config = state.value.config ?: return
                val otherPlans = config.otherPlans ?: return
                // The value returned by select replaces otherPlans in a copied config. The next
                // line reads it back from state so the newly chosen product is the one purchased.
                setState(state.value.copy(config = config.copy(otherPlans = otherPlans.select(action.plan))))
                state.value.config?.otherPlans?.selectedProduct?.let { collectStatus(it) }
            }
        }
    }

    private suspend fun handlePurchase(action: GiraffeSubsV1Action.Purchase) {
        // The running flag is cleared before any check, so every Purchase action, including one
        // that returns early, lets collectStatus start a new purchase.
        setState(state.value.copy(purchaseInProgress = false))
        val purchaseConfig = state.value.productToProcess
        val config = state.value.config
        // A result with no stored product or no config cannot be attributed, so it becomes an
        // error and the stored product is cleared.
        if (purchaseConfig == null || config == null) {
            setState(state.value.copy(error = true, productToProcess = null))
            return
        }
        val productId = purchaseConfig.productId
        action.result
            .onSuccess { outcome ->
                when (outcome) {
                    is PurchaseOutcome.Success -> {
                        // The loader stays up while the purchase tokens are verified and the
                        // purchase is logged. It is hidden just before the close event is sent.
                        setState(state.value.copy(fullScreenLoader = true))
                        // Every token from the outcome's purchases goes to verify together with
                        // the account id.
                        errorReporter.verify(outcome.purchases.map { it.purchaseToken }, accountId)
                        val viewCount = billingClient.fetchCount()
                        eventLogger.trackPurchased(
                            productId,
                            accountId,
                            "andr_giraffe_subs_v1",
                            appId,
                            DefaultPaywallSource,
                            "subs",
                            viewCount,
                            purchaseConfig.offerTags,
                            purchaseConfig.hasFreeTrial,
                            purchaseConfig.hasIntroOffer,
                            purchaseConfig.isAutoRenewing,
                            config.isTrialOffer,
                            purchaseConfig.price
                        )
                        setState(state.value.copy(fullScreenLoader = false))
                        // The close event carries the product id, the type "subs" and the
                        // free-trial flag, so the caller learns what was bought.
                        events.send(
                            GiraffeSubsV1Event.Close(
                                PaywallPurchased(productId, "subs", purchaseConfig.hasFreeTrial)
                            )
                        )
                    }
                    is PurchaseOutcome.Failed -> {
                        val viewCount = billingClient.fetchCount()
                        eventLogger.trackPurchaseError(
                            productId,
                            accountId,
                            "andr_giraffe_subs_v1",
                            appId,
                            DefaultPaywallSource,
                            "subs",
                            viewCount,
                            purchaseConfig.offerTags,
                            purchaseConfig.hasFreeTrial,
                            purchaseConfig.hasIntroOffer,
                            purchaseConfig.isAutoRenewing,
                            outcome.code,
                            config.isTrialOffer
                        )
                        analyticsTracker.logBillingError(outcome.code, "andr_giraffe_subs_v1", appId, accountId)
                        // A billing failure is reported to both loggers with its code.
                        // productToProcess is kept here, unlike in the exception branch.
                        setState(state.value.copy(error = true))
                    }
                    is PurchaseOutcome.Cancelled -> {
                        val viewCount = billingClient.fetchCount()
                        // A cancellation is only logged. No state changes, and the running flag
                        // was already cleared above, so the user can pick a plan again.
                        eventLogger.trackPurchaseCancelled(
                            productId,
                            accountId,
                            "andr_giraffe_subs_v1",
                            appId,
                            DefaultPaywallSource,
                            "subs",
                            viewCount,
                            purchaseConfig.offerTags,
                            purchaseConfig.hasFreeTrial,
                            purchaseConfig.hasIntroOffer,
                            purchaseConfig.isAutoRenewing,
                            config.isTrialOffer
                        )
                    }
                }
            }
            .onFailure { throwable ->
                val viewCount = billingClient.fetchCount()
                // A throwable with no message is logged with the text "no error message", so this
                // field is never null.
                eventLogger.trackPurchaseException(
                    productId,
                    accountId,
                    "andr_giraffe_subs_v1",
                    appId,
                    DefaultPaywallSource,
                    "subs",
                    viewCount,
                    purchaseConfig.offerTags,
                    purchaseConfig.hasFreeTrial,
                    purchaseConfig.hasIntroOffer,
                    purchaseConfig.isAutoRenewing,
                    throwable.message ?: "no error message",
                    config.isTrialOffer
                )
                analyticsTracker.logException(throwable)
                analyticsTracker.logPurchaseFailure("andr_giraffe_subs_v1", appId, accountId, throwable)
                // After an exception the error is shown and the stored product is cleared, so a
                // later Purchase with no new product goes to the early error return.
                setState(state.value.copy(error = true, productToProcess = null))
            }
    }

    // Starts the purchase flow for the given product unless one is already running.
    private suspend fun collectStatus(status: StatusCollector) {
        if (state.value.purchaseInProgress) return
        // The product is stored before the config check, because handlePurchase later reads
        // productToProcess to learn what the result belongs to.
        setState(state.value.copy(purchaseInProgress = true, productToProcess = status))
        val config = state.value.config
        if (config == null) {
            // Clearing the running flag here keeps a missing config from blocking later purchase
            // attempts.
            setState(state.value.copy(purchaseInProgress = false, error = true))
            return
        }
        val productId = status.productId
        val viewCount = billingClient.fetchCount()
        eventLogger.trackPurchaseStarted(
            productId,
            accountId,
            "andr_giraffe_subs_v1",
            appId,
            DefaultPaywallSource,
            "subs",
            viewCount,
            status.offerTags,
            status.hasFreeTrial,
            status.hasIntroOffer,
            status.isAutoRenewing,
            config.isTrialOffer
        )
        // Launching billing is left to the UI. Its result returns to this class as a Purchase
        // action.
        events.send(GiraffeSubsV1Event.LaunchPurchase(productId))
    }
}
