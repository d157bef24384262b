/*
 * Paywall view model that turns SubscriptionAction intents into SubscriptionState updates,
 * analytics calls and one-shot effects. handleIntent dispatches each action to a private handler.
 * A purchase is a two-step exchange: startPurchase stores the chosen product and sets isPurchasing
 * before sending ShowPaymentFlow4, and the later PaymentResult3 intent goes to handlePurchaseFlow,
 * which reads that stored product back. Most handlers depend on the config held in state and
 * either show the error or return silently when it is null. Each eventLogger call first awaits
 * sessionCounter.fetchCount() for its count argument.
 */
package unnamed

import kotlinx.coroutines.launch

class SubscriptionViewModel3(
    private val appId: String,
    private val productId: String,
    private val settings: ConfigRepository3,
    private val eligibilityChecker: SafeRunner,
    private val analytics: PaywallErrorReporter,
    private val eventLogger: RevenueTracker,
    private val sessionCounter: SessionCounter,
    private val navigator: AppInfoSource,
    private val purchaseRestorer: CourseSyncer
) : BaseViewModel2<SubscriptionState, SubscriptionAction>(
    SubscriptionState(null, false, false, false, null, false)
) {

    init {
        // Initialization is launched in the view model scope, so isLoading turns true
        // asynchronously after construction rather than inside the constructor.
        ScopeUtils.viewModelScope(this).launch {
            startInitialization()
        }
    }

    override suspend fun handleIntent(intent: SubscriptionAction) {
        when (intent) {
            ShowBottomSheetClicked -> openBottomSheet()
            BottomSheetDismissed -> closeBottomSheet()
            is ReportEvent -> reportSubscriptionEvent(intent)
            is PaymentResult3 -> handlePurchaseFlow(intent)
            is UiEvent2 -> handleBottomSheetEvent(intent)
            // If the config or its mainProduct is null, the click does nothing and no error is
            // shown.
            PurchaseClicked -> state.value.config?.mainProduct?.let { startPurchase(it) }
            CheckEligibility -> checkEligibility()
            DismissError -> dismissError()
            CloseClicked -> closePaywall()
        }
    }

    private suspend fun closePaywall() {
        // Событие закрытия отправляется только при загруженном конфиге
        val currentConfig = state.value.config
        if (currentConfig != null) {
            val count = sessionCounter.fetchCount()
            eventLogger.trackPaywallClosed(
                productId,
                "andr_cheetah_subs_v1",
                appId,
                PurchaseSource.DEFAULT,
                "subs",
                count,
                currentConfig.isOnboarding
            )
        }
        // The close effect is sent whether or not the close event was tracked, so the screen
        // closes even before a config has loaded.
        effects.send(CloseEvent(ScreenResult.EmptyResult))
    }

    private suspend fun openBottomSheet() {
        val currentConfig = state.value.config
        // Both guards show the error, but only the missing-sheet case also clears isLoading.
        if (currentConfig == null) {
            setState(state.value.copy(isErrorVisible = true))
            return
        }
        if (currentConfig.bottomSheet == null) {
            setState(state.value.copy(isLoading = false, isErrorVisible = true))
            return
        }
        // The sheet is marked visible before tracking, so closeBottomSheet will record a close for
        // it. The ShowBottomSheet effect is sent only after the view is tracked with source
        // "bottom_sheet".
        setState(state.value.copy(isBottomSheetVisible = true))
        val count = sessionCounter.fetchCount()
        eventLogger.trackPaywallViewedDefault(
            productId,
            "andr_cheetah_subs_v1",
            appId,
            PurchaseSource.DEFAULT,
            "subs",
            count,
            source = "bottom_sheet",
            isOnboarding = currentConfig.isOnboarding
        )
        effects.send(ShowBottomSheet)
    }

    private suspend fun closeBottomSheet() {
        val currentConfig = state.value.config ?: return
        // The visibility check means repeated dismissals record only one close event per opening.
        if (!state.value.isBottomSheetVisible) return
        setState(state.value.copy(isBottomSheetVisible = false))
        val count = sessionCounter.fetchCount()
        eventLogger.trackPaywallClosed(
            productId,
            "andr_cheetah_subs_v1",
            appId,
            PurchaseSource.DEFAULT,
            "subs",
            count,
            currentConfig.isOnboarding,
            source = "bottom_sheet"
        )
    }

    private suspend fun handleBottomSheetEvent(vs: UiEvent2) {
        when (vs) {
            is UiEventProductSelected -> {
                // These early returns exit the whole method, so no purchase is started when the
                // config or its sheet is missing.
                val config = state.value.config ?: return
                val sheet = config.bottomSheet ?: return
                // The sheet returned by withIndex for the tapped index replaces the old one in
                // config, so the purchase below reads the updated sheet's product.
                val newSheet = BottomSheetInfo.withIndex(sheet, vs.index)
                val newConfig = config.copy(bottomSheet = newSheet)
                setState(state.value.copy(config = newConfig))
            }

            SheetContinueClicked -> Unit
        }
        // В обоих случаях сразу запускаем покупку выбранного в шторке продукта
        state.value.config?.bottomSheet?.product?.let { startPurchase(it) }
    }

    private suspend fun handlePurchaseFlow(xs: PaymentResult3) {
        // isPurchasing is cleared before any checks, so a new purchase can start after every
        // outcome, including the early error return.
        setState(state.value.copy(isPurchasing = false))
        val selectedProduct = state.value.selectedProduct
        val currentConfig = state.value.config
        // selectedProduct is set by startPurchase; a result arriving without it, or without a
        // config, is shown as an error.
        if (selectedProduct == null || currentConfig == null) {
            setState(state.value.copy(isErrorVisible = true, selectedProduct = null))
            return
        }
        val selectedId = selectedProduct.productId
        val paymentResult = xs.result
        // A Result is either success or failure, so at most one of this block and the exception
        // branch below runs.
        paymentResult.onSuccess { billingResult ->
            when (billingResult) {
                is PurchaseSuccess -> {
                    // Loading stays on while the purchase tokens are synced with this screen's
                    // productId, and it is cleared only after the success is tracked.
                    setState(state.value.copy(isLoading = true))
                    val purchaseTokens = billingResult.purchases.map { it.purchaseToken }
                    purchaseRestorer.syncCourses(purchaseTokens, productId)
                    val count = sessionCounter.fetchCount()
                    eventLogger.trackPurchaseSucceeded(
                        selectedId,
                        productId,
                        "andr_cheetah_subs_v1",
                        appId,
                        PurchaseSource.DEFAULT,
                        "subs",
                        count,
                        selectedProduct.offerTags,
                        selectedProduct.hasFreeTrial,
                        selectedProduct.hasIntroOffer,
                        selectedProduct.isPopular,
                        currentConfig.isOnboarding,
                        selectedProduct.price
                    )
                    setState(state.value.copy(isLoading = false))
                    effects.send(
                        CloseEvent(ScreenResult.Purchased(selectedId, "subs", selectedProduct.hasFreeTrial))
                    )
                }

                is PurchaseFailure -> {
                    val count = sessionCounter.fetchCount()
                    eventLogger.trackPurchaseFailed(
                        selectedId,
                        productId,
                        "andr_cheetah_subs_v1",
                        appId,
                        PurchaseSource.DEFAULT,
                        "subs",
                        count,
                        selectedProduct.offerTags,
                        selectedProduct.hasFreeTrial,
                        selectedProduct.hasIntroOffer,
                        selectedProduct.isPopular,
                        billingResult.code,
                        currentConfig.isOnboarding
                    )
                    analytics.reportBillingError(
                        billingResult.code,
                        "andr_cheetah_subs_v1",
                        appId,
                        productId
                    )
                    // The error is shown, but selectedProduct is kept, unlike the exception path
                    // below.
                    setState(state.value.copy(isErrorVisible = true))
                }

                is PurchaseCanceled -> {
                    // A canceled purchase is tracked only and leaves the state unchanged.
                    val count = sessionCounter.fetchCount()
                    eventLogger.trackPurchaseCanceled(
                        selectedId,
                        productId,
                        "andr_cheetah_subs_v1",
                        appId,
                        PurchaseSource.DEFAULT,
                        "subs",
                        count,
                        selectedProduct.offerTags,
                        selectedProduct.hasFreeTrial,
                        selectedProduct.hasIntroOffer,
                        selectedProduct.isPopular,
                        currentConfig.isOnboarding
                    )
                }
            }
        }
        // Ошибка самого процесса оплаты
        val error = paymentResult.exceptionOrNull() ?: return
        val count = sessionCounter.fetchCount()
        // Exceptions without a message are still tracked, using a fixed fallback text.
        val message = error.message ?: "no error message"
        eventLogger.trackPurchaseError(
            selectedId,
            productId,
            "andr_cheetah_subs_v1",
            appId,
            PurchaseSource.DEFAULT,
            "subs",
            count,
            selectedProduct.offerTags,
            selectedProduct.hasFreeTrial,
            selectedProduct.hasIntroOffer,
            selectedProduct.isPopular,
            message,
            currentConfig.isOnboarding
        )
        analytics.recordException(error)
        analytics.reportPurchaseError("andr_cheetah_subs_v1", appId, productId, error)
        // Clearing selectedProduct means a late duplicate result would take the error branch at
        // the top.
        setState(state.value.copy(isErrorVisible = true, selectedProduct = null))
    }

    private suspend fun reportSubscriptionEvent(zs: ReportEvent) {
        // Events are dropped silently when no config is loaded.
        val currentConfig = state.value.config ?: return
        val count = sessionCounter.fetchCount()
        eventLogger.trackPaywallEvent(
            productId,
            "andr_cheetah_subs_v1",
            appId,
            PurchaseSource.DEFAULT,
            "subs",
            count,
            currentConfig.isOnboarding,
            EventPayload(zs.payload)
        )
    }

    private suspend fun dismissError() {
        setState(state.value.copy(isErrorVisible = false))
    }

    private suspend fun checkEligibility() {
        setState(state.value.copy(isLoading = true))

        // A failed result shows the error. A successful true closes the screen with EmptyResult,
        // and false only clears loading.
        val result = eligibilityChecker.runSteps()
        if (result.isFailure) {
            setState(state.value.copy(isLoading = false, isErrorVisible = true))
            return
        }
        // getOrThrow cannot throw here because the failure case returned above.
        val hasRequirements = result.getOrThrow()
        setState(state.value.copy(isLoading = false))
        if (hasRequirements) {
            effects.send(CloseEvent(ScreenResult.EmptyResult))
        }
    }

    private suspend fun startPurchase(product: PaywallSubscriptionProduct) {
        // Не запускаем вторую покупку, пока идёт первая
        if (state.value.isPurchasing) return
        // The product is stored before the config check, so on the null-config error below
        // isPurchasing is reset but selectedProduct remains set.
        setState(state.value.copy(isPurchasing = true, selectedProduct = product))
        val config = state.value.config
        if (config == null) {
            setState(state.value.copy(isPurchasing = false, isErrorVisible = true))
            return
        }
        val selectedId = product.productId
        val count = sessionCounter.fetchCount()
        eventLogger.trackCheckoutStarted(
            selectedId,
            productId,
            "andr_cheetah_subs_v1",
            appId,
            PurchaseSource.DEFAULT,
            "subs",
            count,
            product.offerTags,
            product.hasFreeTrial,
            product.hasIntroOffer,
            product.isPopular,
            config.isOnboarding
        )
        // The payment UI is driven by the product's own id, and its outcome is expected back as a
        // PaymentResult3 intent.
        effects.send(ShowPaymentFlow4(selectedId))
    }


    private suspend fun startInitialization() {
        // Only the loading flag is set here.
        setState(state.value.copy(isLoading = true))
    }

}
