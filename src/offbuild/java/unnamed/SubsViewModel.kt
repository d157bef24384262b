/*
 * Drives a subscription paywall screen by keeping a single screen state, updating it through
 * setState from UI actions, and sending one-off navigation and purchase events. Construction
 * starts two coroutines: one loads the offered product and stamps the open time, the other closes
 * the screen when a subscription turns active. UI actions arrive through dispatch and
 * handleAction, which route them to updateProductInfo for bottom-sheet actions and to
 * handlePurchase for purchase results. A purchase is a two-step exchange: logSubscriptionOffer
 * stores the chosen offer as pendingOffer, sets isPurchasing and emits LaunchPurchaseEvent, and
 * handlePurchase later reads that stored offer to report and act on the result. Most actions need
 * a loaded product and either show an error or do nothing until one is present.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SubsViewModel(
    val configurationId: String?,
    val placement: String,
    val paywallArgs: ConfigRepository5,
    val purchaseRepository: EligibilityChecker,
    val errorReporter: AnalyticsLogger2,
    val analytics: SubscriptionEventTracker,
    val delayer: ViewCounterSource,
    val offerMapper: SubscriptionState,
    val productMapper: EntitlementChecker,
    screenTextsRepository: ScreenTextsRepository,
    val navigator: Navigator,
) : BaseViewModel<BasePage>(
    ConfigState(null, false, false, false, null, false, false, ScreenTexts("", ""), null)
) {
    /**
     * Collected eagerly in viewModelScope, so it holds empty texts until the repository first
     * emits and then follows every later emission.
     */
    val screenTexts: StateFlow<ScreenTexts> = screenTextsRepository.observe()
        .map { it.toScreenTexts() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ScreenTexts("", ""))

    /**
     * The item must be a BaseMarker; any other value, null included, makes the cast throw before
     * handleAction runs.
     */
    override suspend fun dispatch(item: Any?) = handleAction(
        action = item as BaseMarker,
    )

    /**
     * Kept as two separate launches so the product load does not wait behind the subscription
     * collection, which runs for as long as its flow keeps emitting.
     */
    init {
        viewModelScope.launch {
            fetchProductDetails()
        }
        viewModelScope.launch {
            observeSubscriptionState()
        }
    }

    /**
     * Loads the offered product and remembers when the screen was opened.
     */
    private suspend fun fetchProductDetails() {
        // Until this returns, state.product stays null, and the actions that need a product show
        // an error or return early.
        val product = paywallArgs.loadProduct(configurationId, placement)
        // The open time is stamped when the product arrives, not at construction, and
        // onExitPopUpShown measures closedAfterSeconds from it.
        setState(state.value.copy(product = product, screenOpenedAt = System.currentTimeMillis()))
    }

    /**
     * Closes the screen once a subscription becomes active.
     */
    private suspend fun observeSubscriptionState() {
        // Every true value sends a close event, and false values are ignored.
        offerMapper.isSubscribed.collect { subscribed ->
            if (subscribed) {
                events.send(NavigateEvent(CloseScreen))
            }
        }
    }

    suspend fun handleAction(
        action: BaseMarker
    ): Unit {
        when (action) {
            is ExtendedMarker -> {
                val product = state.value.product
                if (product == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                // Any action of this kind first hides an open exit pop-up and reports the
                // dismissal, so tapping purchase from the pop-up both dismisses it and starts the
                // purchase.
                if (state.value.isExitPopUpShown) {
                    setState(state.value.copy(isExitPopUpShown = false))
                    analytics.trackExitPopUpDismissed(placement, configurationId, product.isLocal)
                }
                // Only PurchaseClicked goes further, starting a purchase of the product's main
                // offer; other actions of this type stop after the pop-up handling above.
                when (action) {
                    PurchaseClicked -> {
                        val offer = state.value.product?.mainOffer
                        if (offer != null) {
                            logSubscriptionOffer(offer)
                        }
                    }
                }
            }
            is ActionModifier -> {
                updateProductInfo(action)
            }
            is ResultFailureHolder -> {
                handlePurchase(action)
            }
            ShowBottomSheet -> {
                val product = state.value.product
                if (product == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                // The sheet opens only when the product has bottom-sheet data; without it the
                // screen shows an error and loading is cleared.
                if (product.bottomSheet != null) {
                    setState(state.value.copy(isBottomSheetShown = true))
                    val viewCount = delayer.getViewCount()
                    analytics.trackScreenViewed(
                        placement,
                        "andr_flamingo_subs_v1",
                        configurationId,
                        ProductCategory.SUBSCRIPTION,
                        "subs",
                        viewCount,
                        source = "bottom_sheet",
                        isLocal = product.isLocal,
                    )
                    events.send(ShowBottomSheetEvent)
                    return
                }
                setState(state.value.copy(isLoading = false, showError = true))
            }
            HideBottomSheet -> {
                val product = state.value.product ?: return
                // The close is reported only when the sheet was marked shown, so repeated hide
                // actions report it once.
                if (state.value.isBottomSheetShown) {
                    setState(state.value.copy(isBottomSheetShown = false))
                    val viewCount = delayer.getViewCount()
                    analytics.trackScreenClosed(
                        placement,
                        "andr_flamingo_subs_v1",
                        configurationId,
                        ProductCategory.SUBSCRIPTION,
                        "subs",
                        viewCount,
                        product.isLocal,
                        source = "bottom_sheet",
                    )
                }
            }
            CloseClicked -> {
                onExitPopUpShown()
            }
            ErrorDismissed -> {
                setState(state.value.copy(showError = false))
            }
            RestoreClicked -> {
                // Loading stays on for the whole restore call and is cleared on both outcomes.
                setState(state.value.copy(isLoading = true))
                purchaseRepository.restorePurchases()
                    .onFailure {
                        setState(state.value.copy(isLoading = false, showError = true))
                    }
                    .onSuccess { restored ->
                        setState(state.value.copy(isLoading = false))
                        // A successful restore that returns false only clears loading and leaves
                        // the screen open.
                        if (restored) {
                            events.send(NavigateEvent(CloseScreen))
                        }
                    }
            }
            NavigateClicked -> {
                navigator.navigate()
            }
        }
    }

    suspend fun updateProductInfo(action: ActionModifier) {
        when (action) {
            BottomSheetPurchaseClicked -> {
                val offer = state.value.product?.bottomSheet?.offer
                if (offer != null) {
                    logSubscriptionOffer(offer)
                }
            }
            is BottomSheetOptionSelected -> {
                // Without a product or bottom-sheet data, the selection is dropped with no error.
                val entity = state.value.product ?: return
                val productInfo = entity.bottomSheet ?: return

                setState(
                    state.value.copy(
                        product = entity.copy(bottomSheet = productInfo.select(action.option))
                    )
                )
                // The offer is read from the state just set, so the purchase that starts
                // immediately after a selection uses the newly selected option's offer.
                val offer = state.value.product?.bottomSheet?.offer
                if (offer != null) {
                    logSubscriptionOffer(offer)
                }
            }
        }
    }

    suspend fun handlePurchase(action: ResultFailureHolder) {
        // The purchasing flag is cleared before anything else, so logSubscriptionOffer accepts a
        // new purchase whatever this result turns out to be.
        setState(state.value.copy(isPurchasing = false))
        val offer = state.value.pendingOffer
        val entitlementDetails = state.value.product
        // Both values come from state: pendingOffer is stored by logSubscriptionOffer, and a
        // result arriving without one only shows an error.
        if (offer == null || entitlementDetails == null) {
            setState(state.value.copy(showError = true, pendingOffer = null))
            return
        }
        val productId = offer.productId

        // Billing outcomes arrive as successful results split into success, failure and cancel,
        // while thrown errors go to onFailure below.
        action.result.onSuccess { outcome ->
            when (outcome) {
                is PurchaseSuccess -> {
                    setState(state.value.copy(isLoading = true))
                    // Only the purchase tokens are handed on; grantEntitlements receives them
                    // together with the placement.
                    val record = outcome.purchases.map { purchase ->
                        purchase.token
                    }
                    productMapper.grantEntitlements(record, placement)
                    val viewCount = delayer.getViewCount()
                    analytics.trackPurchaseSucceeded(
                        productId,
                        placement,
                        "andr_flamingo_subs_v1",
                        configurationId,
                        ProductCategory.SUBSCRIPTION,
                        "subs",
                        viewCount,
                        offer.offerTags,
                        offer.hasFreeTrial,
                        offer.hasIntroPrice,
                        offer.isPromotional,
                        entitlementDetails.isLocal,
                        offer.price,
                    )
                    setState(state.value.copy(isLoading = false))
                    // The completion screen receives the product id, the product type and whether
                    // the offer had a free trial.
                    events.send(
                        NavigateEvent(PurchaseCompletedScreen(productId, "subs", offer.hasFreeTrial))
                    )
                }
                is PurchaseFailure -> {
                    val viewCount = delayer.getViewCount()
                    analytics.trackPurchaseFailed(
                        productId,
                        placement,
                        "andr_flamingo_subs_v1",
                        configurationId,
                        ProductCategory.SUBSCRIPTION,
                        "subs",
                        viewCount,
                        offer.offerTags,
                        offer.hasFreeTrial,
                        offer.hasIntroPrice,
                        offer.isPromotional,
                        outcome.code,
                        entitlementDetails.isLocal,
                    )
                    // A billing failure is both tracked with its code and logged to the error
                    // reporter before the error is shown.
                    errorReporter.logBillingError(outcome.code, "andr_flamingo_subs_v1", configurationId, placement)
                    setState(state.value.copy(showError = true))
                }
                is PurchaseCanceled -> {
                    // A canceled purchase is only tracked; no error is shown and the state is
                    // otherwise unchanged.
                    val viewCount = delayer.getViewCount()
                    analytics.trackPurchaseCanceled(
                        productId,
                        placement,
                        "andr_flamingo_subs_v1",
                        configurationId,
                        ProductCategory.SUBSCRIPTION,
                        "subs",
                        viewCount,
                        offer.offerTags,
                        offer.hasFreeTrial,
                        offer.hasIntroPrice,
                        offer.isPromotional,
                        entitlementDetails.isLocal,
                    )
                }
            }
        }.onFailure { error ->
            val viewCount = delayer.getViewCount()
            // When the thrown error has no message, a fixed fallback text is sent in its place.
            analytics.trackPurchaseError(
                productId,
                placement,
                "andr_flamingo_subs_v1",
                configurationId,
                ProductCategory.SUBSCRIPTION,
                "subs",
                viewCount,
                offer.offerTags,
                offer.hasFreeTrial,
                offer.hasIntroPrice,
                offer.isPromotional,
                error.message ?: "no error message",
                entitlementDetails.isLocal,
            )
            errorReporter.recordException(error)
            errorReporter.logPurchaseError("andr_flamingo_subs_v1", configurationId, placement, error)
            // The stored offer is cleared here, so a later result with no new purchase started
            // shows an error.
            setState(state.value.copy(showError = true, pendingOffer = null))
        }
    }

    /**
     * Marks the offer as being purchased, reports it and asks the screen to launch the purchase flow.
     */
    suspend fun logSubscriptionOffer(offer: PaywallSubscriptionProduct) {
        // Guards against launching twice: while a purchase is in flight, further calls return
        // without tracking or emitting anything.
        if (state.value.isPurchasing) {
            return
        }
        // The offer is stored before the product check; if that check fails, only the purchasing
        // flag is rolled back.
        setState(state.value.copy(isPurchasing = true, pendingOffer = offer))
        val product = state.value.product
        if (product == null) {
            setState(state.value.copy(isPurchasing = false, showError = true))
            return
        }
        val productId = offer.productId
        val viewCount = delayer.getViewCount()
        analytics.trackPurchaseStarted(
            productId,
            placement,
            "andr_flamingo_subs_v1",
            configurationId,
            ProductCategory.SUBSCRIPTION,
            "subs",
            viewCount,
            offer.offerTags,
            offer.hasFreeTrial,
            offer.hasIntroPrice,
            offer.isPromotional,
            product.isLocal,
        )
        // The screen is expected to start billing for this product id and report the outcome back
        // as a ResultFailureHolder action.
        events.send(LaunchPurchaseEvent(productId))
    }

    /**
     * The first close shows the exit pop-up; closing again while it is shown closes the screen.
     */
    suspend fun onExitPopUpShown() {
        // With no product loaded, a close does nothing at all.
        val product = state.value.product ?: return
        if (state.value.isExitPopUpShown) {
            setState(state.value.copy(isExitPopUpShown = false))
            analytics.trackExitPopUpDismissed(placement, configurationId, product.isLocal)
            // Whole seconds, truncated: opened at 10000 ms and closed at 25500 ms gives 15500 ms,
            // which is 15 seconds. It stays null if the product never loaded.
            val closedAfterSeconds = state.value.screenOpenedAt?.let { openedAt ->
                (System.currentTimeMillis() - openedAt)
                    .toDuration(DurationUnit.MILLISECONDS)
                    .inWholeSeconds
            }
            val viewCount = delayer.getViewCount()
            analytics.trackScreenClosed(
                placement,
                "andr_flamingo_subs_v1",
                configurationId,
                ProductCategory.SUBSCRIPTION,
                "subs",
                viewCount,
                product.isLocal,
                closedAfterSeconds = closedAfterSeconds,
            )
            events.send(NavigateEvent(CloseScreen))
            return
        }

        // On the first close only the pop-up flag is set and a view event is sent; the screen
        // stays open.
        setState(state.value.copy(isExitPopUpShown = true))
        val isLocal = product.isLocal
        // A null configurationId is reported as "local" in the event parameters.
        val params = withParam(
            "category",
            "revenue",
            mapOf(
                "placement" to placement,
                "screen_id" to "andr_flamingo_subs_v1",
                "configuration_id" to (configurationId ?: "local"),
                "product_category" to ProductCategory.SUBSCRIPTION.analyticsName(),
                "product_type" to "subs",
                "is_local" to isLocal.toString(),
            )
        )
        // A failing tracker must not keep the others from receiving the event
        for (tracker in analytics.eventDispatcher.trackers) {
            try {
                tracker.logEvent("revenue_exit_pop_up_viewed", params)
            } catch (e: Exception) {
                tracker.name
                logger.warn()
            }
        }
    }
}
