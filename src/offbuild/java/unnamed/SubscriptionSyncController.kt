/*
 * Runs a multi-screen subscription flow as a view model. The config is loaded in the background at
 * construction, and UI events go through handleEvent to processEvent. Next moves screenIndex
 * through config.screens and reports each screen or paywall to analytics. Selecting a product on a
 * purchase screen records a purchase start and posts StartPaymentFlow. Closing, or a verification
 * that returns true, reports the close and posts FinishFlow. The error, fullScreenLoader and
 * paymentLoading flags in the state record failures and work in progress.
 */
package unnamed

import kotlinx.coroutines.launch

class SubscriptionSyncController(
    private val productId: String,
    private val purchaseToken: String,
    private val verifier: EligibilityChecker,
    private val store: SubscriptionStore,
    private val reporter: AnalyticsLogger2,
    private val analytics: SubscriptionEventTracker,
    private val waiter: jdd,
    private val scheduler: SubscriptionState,
    private val settings: CourseSyncer
) : BaseViewModel<SubscriptionUiState, SubscriptionEvent, Any>(
    SubscriptionUiState(false, false, null, 0, null, false, null, false, false)
) {

    /**
     * Until this coroutine finishes, config is null, and advanceItem and handlePurchase raise the
     * error flag instead of proceeding.
     */
    init {
        ScopeUtils.scopeOf(this).launch {
            setState(state.value.copy(config = store.loadConfig()))
        }
    }

    override suspend fun handleEvent(event: SubscriptionEvent) {
        processEvent(
            event = event
        )
    }

    suspend fun reportSubscription() {
        val s = state.value

        val config = s.config
        val screen = s.screen

        // The screen is reported only when both config and screen are known; the flow finishes either way.
        if (config != null && screen != null) {
            // screenIndex is zero-based, so the first screen (index 0) is reported as count 1.
            val screenCount = s.screenIndex + 1

            analytics.trackClose(
                purchaseToken,
                "andr_rabbit_subs_v1",
                productId,
                FlamingoProduct,
                "subs",
                waiter.a(),
                config.isVariant,
                screenCount,
                ComposeScreens2.getScreenVariantName(
                    screen
                )
            )
        }
        effects.post(FinishFlow(EmptyResult))
    }

    suspend fun processEvent(event: SubscriptionEvent) {
        val s = state.value

        when (event) {
            is ProductSelected -> {
                val productToBuy = s.screen

                // A selection is acted on only while the current screen is a PurchaseInput;
                // otherwise it is ignored.
                if (productToBuy is PurchaseInput) {
                    // The purchase runs in its own coroutine, so processEvent returns without
                    // waiting for it.
                    ScopeUtils.scopeOf(this).launch {
                        handlePurchase(event.product)
                    }
                }
            }

            NextClicked -> advanceItem()
            CloseClicked -> reportSubscription()
            VerifyClicked -> {
                setState(s.copy(fullScreenLoader = true))

                // check suspends, so the updates below copy the current state.value rather than
                // the earlier snapshot s, keeping any changes made in the meantime.
                val result = verifier.check()
                result.onFailure {
                    setState(state.value.copy(fullScreenLoader = false, error = true))
                }
                result.onSuccess { verified ->
                    setState(state.value.copy(fullScreenLoader = false))
                    // A successful check that returns false only clears the loader; only true ends
                    // the flow through reportSubscription.
                    if (verified) {
                        reportSubscription()
                    }
                }
            }

            ErrorDismissed -> setState(s.copy(error = false))
        }
    }

    suspend fun advanceItem() {

        // Without a loaded config the flow cannot advance, so the error flag is raised instead.
        val config = state.value.config ?: run {
            setState(state.value.copy(error = true))
            return
        }

        val t = state.value.screenIndex + 1
        // Past the last screen nothing happens, with no tracking and no state change. For example,
        // with 3 screens and screenIndex 2, t is 3 and getOrNull returns null.
        val screen = config.screens.getOrNull(t) ?: return

        val screenName = ComposeScreens2.getScreenVariantName(screen)
        val purchaseToken2 = config.isVariant

        // Tracking happens before the state moves to the new screen; the paywall lambda is
        // evaluated once, inside trackScreen.
        trackScreen(
            screenIndex = t,
            screenName = screenName,
            isVariant = purchaseToken2,
            isPaywall = {
                screen is PurchaseInput
            }
        )


        setState(
            state.value.copy(
                screenIndex = t,
                screen = screen
            )
        )

    }

    private suspend fun trackScreen(
        screenIndex: Int,
        screenName: String,
        isVariant: Boolean,
        isPaywall: () -> Boolean
    ) {
        val screenCount = screenIndex + 1
        val paywall = isPaywall.invoke()

        // A paywall screen is reported to both trackers and returns early, so it is never also
        // reported as a plain screen.
        if (paywall) {
            analytics.trackPaywallShown(
                purchaseToken,
                "andr_rabbit_subs_v1",
                productId,
                FlamingoProduct,
                "subs",
                waiter.a(),
                screenCount,
                screenName,
                isVariant
            )

            reporter.logPaywallView(
                "andr_rabbit_subs_v1",
                productId,
                purchaseToken
            )
            return
        }

        analytics.trackScreenShown(
            purchaseToken,
            "andr_rabbit_subs_v1",
            productId,
            FlamingoProduct,
            "subs",
            waiter.a(),
            screenCount,
            screenName,
            isVariant
        )
    }

    private suspend fun handlePurchase(
        product: PaywallSubscriptionProduct,
    ) {

        // Repeat selections are ignored while a purchase is marked as loading; processingProduct
        // records which product is in progress.
        if (state.value.paymentLoading) return
        setState(state.value.copy(paymentLoading = true, processingProduct = product))


        // A missing config clears the loading flag again and raises the error.
        val config = state.value.config ?: run {
            setState(state.value.copy(paymentLoading = false, error = true))
            return
        }

        // The productId() value is both the first tracking argument and the payload of
        // StartPaymentFlow.
        val futureEvent = product.productId()

        analytics.trackPurchaseStarted(
            futureEvent,
            purchaseToken,
            "andr_rabbit_subs_v1",
            productId,
            FlamingoProduct,
            "subs",
            waiter.a(),
            product.price(),
            product.currency(),
            product.period(),
            product.trialPeriod(),
            config.isVariant
        )

        // The purchase is handed off as an effect; paymentLoading is not cleared in this method.
        effects.post(StartPaymentFlow(futureEvent))
    }
}
