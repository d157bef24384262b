/*
 * Runs a multi-screen subscription paywall as a view model: the UI sends RabbitSubsV3Action values
 * to handleAction, each handler reads stateFlow.value and writes a changed copy through
 * updateState, and one-off work such as launching billing or closing goes out through effects.
 * Screens come from config.screens, and screenIndex points at the current one. Editing a screen
 * means copying it and swapping it back into the screens list. A purchase is two calls:
 * startPurchase stores productToProcess, sets paymentLoading and sends LaunchPurchaseEffect, then
 * the outcome comes back as PurchaseResultReceived and processPurchaseState routes it to a
 * success, failure, pending or error handler. Most steps also report analytics through
 * subscriptionEvents, or by looping over its trackers directly.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

class PaywallPurchaseHandler(
    val paywallId: String?,
    val placement: String,
    val paywallStore: PaywallStore,
    val purchaseFlow: ApiBundle,
    val eligibilityChecker: EligibilityChecker,
    val analyticsLogger: AnalyticsLogger2,
    val subscriptionEvents: SubscriptionEventTracker,
    val viewCounter: ViewCounterSource,
    val timeProvider: SubscriptionState,
    val billingRepository: BillingRepository,
    val entitlementChecker: EntitlementChecker,
    val settingsStore: SettingsStore,
    val navigator: Navigator2,
) : BaseViewModel<RabbitSubsV3State, RabbitSubsV3Action>(
    RabbitSubsV3State(false, null, false, false, null, false, 0, false, null, false, null, false)
) {

    /**
     * Optional follow-up handler; while null, MyFamilyRedirectEvent actions are ignored and
     * handleConsumableFlow never shows the delegate screen.
     */
    var actionDelegate: PurchaseDelegate? = null
    /**
     * Optional handler; while null, SideEffectAction is ignored and the side-effect screen is
     * never shown after a purchase.
     */
    var sideEffectHandler: SideEffectProcessor? = null

    init {
        // Runs once at construction inside viewModelScope, so the load is cancelled when the view
        // model is cleared.
        viewModelScope.launch { fetchConfig() }
    }

    suspend fun purchaseSelectedProduct() {
        // Does nothing unless the current screen is a PaymentV3 with a selected product.
        val product = (stateFlow.value.currentScreen() as? PaymentV3)?.selectedProduct ?: return
        // The CTA event is logged before startPurchase, so it is recorded even if startPurchase
        // then returns early because a payment is already loading.
        trackPaywallCtaClicked()
        startPurchase(product)
    }

    suspend fun restorePurchases() {
        updateState(stateFlow.value.copy(loading = true))
        val result = eligibilityChecker.check()
        // On failure the spinner is cleared and the error is shown, and then getOrElse returns, so
        // the lines below run only on success.
        if (result.exceptionOrNull() != null) {
            updateState(stateFlow.value.copy(loading = false, showError = true))
        }
        val restored = result.getOrElse { return }
        updateState(stateFlow.value.copy(loading = false))
        // A successful check that returns false only clears loading and leaves the paywall open.
        if (restored) {
            close(RestoreSource)
        }
    }

    suspend fun toggleTrial() {
        val screen = stateFlow.value.currentScreen() as? PaymentV3 ?: return
        // Only the current screen's copy is changed; the state changes only after it is swapped
        // into config.screens below.
        val updated = screen.copy(toggleTrialEnabled = !screen.toggleTrialEnabled)
        val state = stateFlow.value
        val config = state.config
        val newState = if (config != null) {
            // The swap applies only at screenIndex and only if that entry is still a PaymentV3;
            // every other screen is kept as it is.
            val updatedScreens = config.screens.mapIndexed { i, item ->
                if (i == state.screenIndex && item is PaymentV3) updated else item
            }
            state.copy(config = config.copy(screens = updatedScreens))
        } else {
            state
        }
        updateState(newState)
    }

    suspend fun dismissError() {
        updateState(stateFlow.value.copy(showError = false))
    }

    suspend fun trackScreenDismissed(reason: Int) {
        // With no config loaded, no dismissal event is sent.
        val config = stateFlow.value.config ?: return
        val count = viewCounter.count()
        subscriptionEvents.trackScreenDismissed(
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            config.isLocal,
            CloseReason(reason),
        )
    }

    suspend fun startPurchase(product: PaywallSubscriptionProduct) {
        // Blocks a second launch while one is in flight; paymentLoading is cleared only when
        // processPurchaseState receives the result.
        if (stateFlow.value.paymentLoading) return
        // productToProcess is how processPurchaseState later knows which product the incoming
        // result belongs to.
        updateState(stateFlow.value.copy(paymentLoading = true, productToProcess = product))
        val config = stateFlow.value.config
        if (config == null) {
            // With no config, loading is turned off and the error is shown, so billing is never
            // launched.
            updateState(stateFlow.value.copy(paymentLoading = false, showError = true))
            return
        }
        val productId = product.productId()
        val count = viewCounter.count()
        subscriptionEvents.trackPurchaseStarted(
            productId,
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            product.tags(),
            product.isTrial(),
            product.hasIntroOffer(),
            product.isPromo(),
            config.isLocal,
        )
        // The collector of effects runs the billing flow and must send the outcome back as
        // PurchaseResultReceived.
        effects.send(LaunchPurchaseEffect(productId))
    }

    suspend fun trackBottomSheetShown() {
        // The sheet is counted as one position past the current screen's 1-based order, so
        // screenIndex 0 reports screen order 2.
        val screenOrder = stateFlow.value.screenIndex + 2
        val isLocal = stateFlow.value.config?.isLocal ?: false
        val giftItem = findGiftItem(stateFlow.value)
        val category = productCategory()
        val count = viewCounter.count()
        subscriptionEvents.trackPaywallViewed(
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            category,
            "subs",
            count,
            screenOrder,
            "bottom_sheet",
            isLocal,
            giftType(giftItem),
            giftName(giftItem),
        )
    }

    suspend fun trackPaywallClosed(purchaseSource: PurchaseSource) {
        // Returns with no event when either config or the current screen is missing; the other
        // track methods use the same guards.
        val config = stateFlow.value.config ?: return
        val screen = stateFlow.value.currentScreen() ?: return
        // screen_order is 1-based: screenIndex 0 is reported as 1.
        val screenOrder = stateFlow.value.screenIndex + 1
        val giftItem = findGiftItem(stateFlow.value)
        val count = viewCounter.count()
        subscriptionEvents.trackPaywallClosed(
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            config.isLocal,
            screenOrder,
            screenType(screen),
            source = purchaseSource,
            giftType = giftType(giftItem),
            giftName = giftName(giftItem),
        )
    }

    suspend fun trackPaywallCtaClicked() {
        val config = stateFlow.value.config ?: return
        val screen = stateFlow.value.currentScreen() ?: return
        val giftItem = findGiftItem(stateFlow.value)
        val screenOrder = (stateFlow.value.screenIndex + 1).toString()
        val count = viewCounter.count()

        // Built by hand instead of through subscriptionEvents; configuration_id falls back to
        // "local" when paywallId is null.
        val params = mapOf(
            "placement" to placement,
            "screen_id" to "andr_rabbit_subs_v3",
            "configuration_id" to (paywallId ?: "local"),
            "product_category" to SubscriptionCategory.analyticsValue(),
            "product_type" to "subs",
            "paywalls_viewed_count" to count.toString(),
            "is_local" to config.isLocal.toString(),
            "gift_type" to giftType(giftItem),
            "gift_name" to giftName(giftItem),
            "screen_order" to screenOrder,
            "screen_type" to screenType(screen),
        )

        // meta is built by MapUtils.withEntry from the key "category", the value "revenue_v2" and
        // params.
        val meta = MapUtils.withEntry("category", "revenue_v2", params)

        // Each tracker gets its own try, so an exception from one tracker is caught and the
        // remaining trackers still receive the event.
        for (tracker in subscriptionEvents.analytics.trackers) {
            try {
                tracker.logEvent("revenue_paywall_cta_clicked", meta)
            } catch (e: Exception) {
                LoggerHolder.log()
            }
        }
    }

    suspend fun trackBackClicked(purchaseSource: PurchaseSource) {
        val config = stateFlow.value.config ?: return
        val screen = stateFlow.value.currentScreen() ?: return
        val screenOrder = stateFlow.value.screenIndex + 1
        val count = viewCounter.count()
        subscriptionEvents.trackBackClicked(
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            config.isLocal,
            screenOrder,
            screenType(screen),
            purchaseSource,
        )
    }

    suspend fun trackScreenViewed() {
        val screenIndex = stateFlow.value.screenIndex
        val screen = stateFlow.value.currentScreen() ?: return
        val screenOrder = screenIndex + 1
        val isLocal = stateFlow.value.config?.isLocal ?: false
        val screenType = screenType(screen)
        val giftItem = findGiftItem(stateFlow.value)

        // Payment screens log a paywall view and also call logPaywallShown; every other screen
        // type logs a plain screen view.
        if (screen is PaymentV3) {
            val category = productCategory()
            val count = viewCounter.count()
            subscriptionEvents.trackPaywallViewed(
                placement,
                "andr_rabbit_subs_v3",
                paywallId,
                category,
                "subs",
                count,
                screenOrder,
                screenType,
                isLocal,
                giftType(giftItem),
                giftName(giftItem),
            )
            analyticsLogger.logPaywallShown("andr_rabbit_subs_v3", paywallId, placement)
        } else {
            val category = productCategory()
            val count = viewCounter.count()
            subscriptionEvents.trackScreenViewed(
                placement,
                "andr_rabbit_subs_v3",
                paywallId,
                category,
                "subs",
                count,
                screenOrder,
                screenType,
                isLocal,
                giftType(giftItem),
                giftName(giftItem),
            )
        }

        // Gift screens also send revenue_gift_screen_viewed with the "revenue" category, on top of
        // the view event above.
        if (screen is PurchaseInput) {
            val params = mapOf(
                "placement" to placement,
                "gift_type" to giftType(giftItem),
                "gift_name" to giftName(giftItem),
            )

            val meta = MapUtils.withEntry("category", "revenue", params)

            for (tracker in subscriptionEvents.analytics.trackers) {
                try {
                    tracker.logEvent("revenue_gift_screen_viewed", meta)
                } catch (e: Exception) {
                    LoggerHolder.log()
                }
            }
        }
    }

    override suspend fun handleAction(action: RabbitSubsV3Action) {
        when (action) {
            // The close button always closes, while the back button and system back go through
            // handleBackNavigation and differ only in the source recorded.
            CloseClicked -> close(CloseButtonSource)
            BackClicked -> handleBackNavigation(CloseButtonSource)
            SystemBackPressed -> handleBackNavigation(SystemBackSource)
            ErrorDismissed -> dismissError()
            RestoreClicked -> restorePurchases()
            ContinueClicked -> advanceToNextScreen()
            is PurchaseResultReceived -> processPurchaseState(action.result)
            is MyFamilyRedirectEvent -> actionDelegate?.handle(action.event)
            is SideEffectAction -> sideEffectHandler?.handle(action.event)
            is ScreenDismissed -> trackScreenDismissed(action.reason)
            GiftClicked -> trackGiftClicked()
            TrialToggled -> toggleTrial()
            is ProductSelected -> selectProduct(action.index)
            PurchaseClicked -> purchaseSelectedProduct()
            OtherPlansClicked -> openOtherPlans()
            OtherPlansDismissed -> closeOtherPlans()
            is OtherPlanSelected -> selectSubscriptionOffer(action.index)
            OtherPlanPurchaseClicked -> purchaseOtherPlan()
        }
    }

    /**
     * The close event is tracked first, while the state still describes the screen being left.
     * CancelledResult is sent for every caller, including a successful restore; only the tracked
     * source differs.
     */
    suspend fun close(purchaseSource: PurchaseSource) {
        trackPaywallClosed(purchaseSource)
        effects.send(CloseEffect(CancelledResult))
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates; any other
     * Throwable is wrapped in Result.failure.
     */
    suspend fun fetchConfig() = try {
        Result.success(billingRepository.loadBillingInfo().config)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Only view events (screen, paywall and bottom sheet) use this category; the purchase and
     * close events always pass SubscriptionCategory.
     */
    fun productCategory(): ProductCategory {
        val config = stateFlow.value.config
        if (config?.gift != null) {
            return MyFamilyRedirectEventHolder("subscription with gift")
        }
        return SubscriptionCategory
    }

    suspend fun handleBackNavigation(purchaseSource: PurchaseSource) {
        val config = stateFlow.value.config ?: return

        // Unless the config asks for BACK_AFTER_FIRST, any back press closes the paywall.
        if (config.backButton?.behavior != PurchaseState.BACK_AFTER_FIRST) {
            close(purchaseSource)
            return
        }

        // On the first screen there is nothing to step back to, so back closes.
        if (stateFlow.value.screenIndex <= 0) {
            close(purchaseSource)
            return
        }

        // Tracked before the index changes, so the event reports the screen being left; for
        // example, screenIndex 2 logs order 3 and then moves to 1. No view event is logged for the
        // screen returned to.
        trackBackClicked(purchaseSource)
        updateState(
            stateFlow.value.copy(screenIndex = stateFlow.value.screenIndex - 1)
        )
    }

    suspend fun closeOtherPlans() {
        // Only acts while the sheet is open, so repeated dismissals send no duplicate view events.
        if (!stateFlow.value.otherPlansBottomSheetOpened) return
        updateState(stateFlow.value.copy(otherPlansBottomSheetOpened = false))
        // Logs the underlying screen again, because it becomes visible once more.
        trackScreenViewed()
    }

    suspend fun selectSubscriptionOffer(index: Int) {
        val screen = stateFlow.value.currentScreen() as? PaymentV3 ?: return
        val products = screen.products ?: return
        // select returns the product list with the given index marked as chosen, and that list
        // replaces the screen's products.
        val selected = products.select(index)
        val updated = screen.copy(products = selected)
        val state = stateFlow.value
        val config = state.config
        val newState = if (config != null) {
            val updatedScreens = config.screens.mapIndexed { i, item ->
                if (i == state.screenIndex && item is PaymentV3) updated else item
            }
            state.copy(config = config.copy(screens = updatedScreens))
        } else {
            state
        }
        updateState(newState)

        // Read back from the updated state, so the purchase uses the offer just selected. Choosing
        // an offer starts the purchase at once, with no CTA event (purchaseOtherPlan logs one).
        val product = (stateFlow.value.currentScreen() as? PaymentV3)?.products?.selectedProduct ?: return
        startPurchase(product)
    }

    suspend fun purchaseOtherPlan() {
        val product = (stateFlow.value.currentScreen() as? PaymentV3)?.products?.selectedProduct ?: return
        trackPaywallCtaClicked()
        startPurchase(product)
    }

    suspend fun advanceToNextScreen() {
        val config = stateFlow.value.config
        if (config == null) {
            updateState(stateFlow.value.copy(showError = true))
            return
        }

        val nextIndex = stateFlow.value.screenIndex + 1
        // On the last screen nothing happens; with 3 screens and screenIndex 2, nextIndex 3 has no
        // entry and the method returns.
        if (config.screens.getOrNull(nextIndex) == null) return

        // CTA is logged before the index moves, so it carries the screen being left, and
        // trackScreenViewed after it reports the new screen.
        trackPaywallCtaClicked()
        updateState(stateFlow.value.copy(screenIndex = nextIndex))
        trackScreenViewed()
    }

    suspend fun trackGiftClicked() {
        val giftItem = findGiftItem(stateFlow.value)

        // Reads the first PurchaseInput anywhere in config.screens; an already sent gift logs no
        // further clicks.
        if (giftItem == null || giftItem.isSent) return

        val params = mapOf(
            "placement" to placement,
            "gift_type" to giftType(giftItem),
            "gift_name" to giftName(giftItem),
        )

        val meta = MapUtils.withEntry("category", "revenue", params)
        for (tracker in subscriptionEvents.analytics.trackers) {
            try {
                tracker.logEvent("revenue_gift_screen_clicked", meta)
            } catch (e: Exception) {
                LoggerHolder.log()
            }
        }

        val state = stateFlow.value
        val config = state.config
        val newState = if (config != null) {
            // isSent is set only when the screen at screenIndex is a PurchaseInput, even though
            // the check above looked at the first gift screen in the list.
            val updatedScreens = config.screens.mapIndexed { index, screen ->
                if (index == state.screenIndex && screen is PurchaseInput) {
                    screen.copy(isSent = true)
                } else {
                    screen
                }
            }
            state.copy(config = config.copy(screens = updatedScreens))
        } else {
            state
        }
        updateState(newState)
    }

    suspend fun openOtherPlans() {
        val screen = stateFlow.value.currentScreen() as? PaymentV3
        // Other plans exist only on payment screens; anywhere else the error is shown.
        if (screen == null) {
            updateState(stateFlow.value.copy(showError = true))
            return
        }

        // The sheet has nothing to list without products, so the error is shown instead of opening
        // it.
        if (screen.products == null) {
            updateState(stateFlow.value.copy(loading = false, showError = true))
            return
        }

        updateState(stateFlow.value.copy(otherPlansBottomSheetOpened = true))
        trackBottomSheetShown()
        // Sent after the state opens the sheet and after tracking, so the UI can react to an
        // already updated state.
        effects.send(EventHolder)
    }

    /**
     * Pending only logs analytics; productToProcess stays set and no error or close follows.
     */
    suspend fun handlePendingPurchase(purchase: PaywallSubscriptionProduct, source: FlowScreens) {
        val productId = purchase.productId()
        val count = viewCounter.count()
        subscriptionEvents.trackPurchasePending(
            productId,
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            purchase.tags(),
            purchase.isTrial(),
            purchase.hasIntroOffer(),
            purchase.isPromo(),
            source.isLocal,
        )
    }

    suspend fun handlePurchaseError(
        error: Throwable,
        purchase: PaywallSubscriptionProduct,
        source: FlowScreens,
    ) {
        val productId = purchase.productId()
        val count = viewCounter.count()
        // A null message is sent as "no error message" so the event always has details.
        val details = error.message ?: "no error message"
        subscriptionEvents.trackPurchaseError(
            productId,
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            purchase.tags(),
            purchase.isTrial(),
            purchase.hasIntroOffer(),
            purchase.isPromo(),
            details,
            source.isLocal,
        )
        analyticsLogger.reportPurchaseFailure(error)
        analyticsLogger.logPurchaseError("andr_rabbit_subs_v3", paywallId, placement, error)
        // productToProcess is cleared here, whereas handleErrorResult keeps it.
        updateState(stateFlow.value.copy(showError = true, productToProcess = null))
    }

    suspend fun handleErrorResult(
        error: PurchaseFailure,
        purchase: PaywallSubscriptionProduct,
        source: FlowScreens,
    ) {
        val productId = purchase.productId()
        val count = viewCounter.count()
        subscriptionEvents.trackPurchaseFailed(
            productId,
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            purchase.tags(),
            purchase.isTrial(),
            purchase.hasIntroOffer(),
            purchase.isPromo(),
            error.code,
            source.isLocal,
        )
        // Billing failures report error.code to both subscriptionEvents and analyticsLogger, while
        // thrown errors go through reportPurchaseFailure and logPurchaseError.
        analyticsLogger.logPurchaseFailed(error.code, "andr_rabbit_subs_v3", paywallId, placement)
        updateState(stateFlow.value.copy(showError = true))
    }

    suspend fun processPurchaseState(result: Result<PurchaseOutcome>) {
        // Cleared first, whatever the outcome, so a new purchase can start even if the result
        // below cannot be processed.
        updateState(stateFlow.value.copy(paymentLoading = false))

        val purchase = stateFlow.value.productToProcess
        // A result with no stored product cannot be attributed, so only the error is shown.
        if (purchase == null) {
            updateState(stateFlow.value.copy(showError = true, productToProcess = null))
            return
        }

        // The loaded config is passed on as the FlowScreens source so each handler can read
        // isLocal.
        val source = stateFlow.value.config
        if (source == null) {
            updateState(stateFlow.value.copy(showError = true, productToProcess = null))
            return
        }

        // onSuccess sends each PurchaseOutcome subtype to its handler, and a failed Result goes to
        // handlePurchaseError.
        result.onSuccess { outcome ->
            when (outcome) {
                is PurchaseSuccess -> handleConsumableFlow(outcome, purchase, source)
                is PurchaseFailure -> handleErrorResult(outcome, purchase, source)
                is PurchasePending -> handlePendingPurchase(purchase, source)
            }
        }.onFailure { error ->
            handlePurchaseError(error, purchase, source)
        }
    }

    suspend fun handleConsumableFlow(result: PurchaseSuccess, purchase: PaywallSubscriptionProduct, source: FlowScreens) {
        // Loading stays on while tokens are acknowledged and while the branch below decides
        // whether to close or to show a follow-up screen.
        updateState(stateFlow.value.copy(loading = true))

        // Every purchase token in the result is acknowledged together, tagged with this paywall's
        // placement.
        val tokens = result.purchases.map {
            it.purchaseToken
        }
        entitlementChecker.acknowledge(tokens, placement)

        val productId = purchase.productId()
        val count = viewCounter.count()
        subscriptionEvents.trackPurchaseSuccess(
            productId,
            placement,
            "andr_rabbit_subs_v3",
            paywallId,
            SubscriptionCategory,
            "subs",
            count,
            purchase.tags(),
            purchase.isTrial(),
            purchase.hasIntroOffer(),
            purchase.isPromo(),
            source.isLocal,
            purchase.price(),
        )

        // A follow-up screen is shown instead of closing when a handler is set and configured for it
        val showsDelegateScreen = if (actionDelegate != null) {
            val delegateConfig = stateFlow.value.delegateConfig
            // The delegate screen is shown only when the purchased productId is among the delegate
            // offer's productIds; for other products this is false.
            delegateConfig != null && delegateConfig.offer.productIds.contains(purchase.productId())
        } else {
            false
        }
        val showsSideEffectScreen = sideEffectHandler != null && stateFlow.value.sideEffectConfig != null

        // The delegate screen wins over the side-effect screen when both apply, and only this
        // branch calls purchaseFlow.sync().
        if (showsDelegateScreen) {
            purchaseFlow.sync()
            updateState(stateFlow.value.copy(loading = false, delegateScreenVisible = true))
            return
        }

        if (showsSideEffectScreen) {
            updateState(stateFlow.value.copy(loading = false, sideEffectScreenVisible = true))
            return
        }

        updateState(stateFlow.value.copy(loading = false))
        // With no follow-up screen, the paywall closes and reports the product id, the "subs" type
        // and whether it was a trial.
        effects.send(CloseEffect(PurchasedResult(purchase.productId(), "subs", purchase.isTrial())))
    }

    suspend fun selectProduct(index: Int) {
        val screen = stateFlow.value.currentScreen() as? PaymentV3 ?: return
        // Selecting a product also starts its purchase at once, with no CTA event logged.
        val updated = screen.copy(selectedIndex = index)
        val state = stateFlow.value
        val config = state.config
        val newState = if (config != null) {
            val updatedScreens = config.screens.mapIndexed { i, s ->
                if (i == state.screenIndex && s is PaymentV3) {
                    updated
                } else {
                    s
                }
            }
            state.copy(config = config.copy(screens = updatedScreens))
        } else {
            state
        }
        updateState(newState)

        val product = (stateFlow.value.currentScreen() as? PaymentV3)?.selectedProduct ?: return
        startPurchase(product)
    }

    companion object {
        @JvmStatic
        fun findGiftItem(state: RabbitSubsV3State): PurchaseInput? {
            return state.config?.screens?.filterIsInstance<PurchaseInput>()?.firstOrNull()
        }
    }
}
