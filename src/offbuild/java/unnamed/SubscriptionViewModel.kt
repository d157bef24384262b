/*
 * Drives a multi-page subscription paywall. UI events enter through handleEffect, which sends them
 * to private handlers that replace the immutable PaywallState via copy and setState and send
 * one-shot effects such as LaunchBillingFlow, OpenWebCheckout or ClosePaywall. The paywall loads
 * asynchronously in init, so most handlers re-check state.value.paywall for null before acting. A
 * purchase goes either to store billing (processPurchase, whose outcome returns as
 * PurchaseResultReceived) or to a web checkout (startCheckoutUrl), possibly through the
 * AuthViewModel built by initialize(), whose loading and authorized-purchase streams feed back
 * into this state. isPurchasing keeps a second purchase from starting while one is in flight.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SubscriptionViewModel(
    private val sourceId: String,
    private val screenName: String,
    private val purchaseState: PaywallLoader,
    private val billingClient: SafeRunner,
    private val errorReporter: PaywallErrorReporter,
    private val analyticsTracker: RevenueTracker,
    private val subscriptionApi: PaywallVariantSource,
    private val sessionStore: AppInfoSource,
    private val productRepository: CourseSyncer,
    private val navigator: AnalyticsTracker2,
    private val eligibilityChecker: DownsellCache,
    private val stateFactory: AuthViewModelFactory
) : BaseViewModel<PaywallState, PaywallEvent>(PaywallState(false, null, false, false, null, false, false, 0, null)) {

    // Created by initialize(); receives the auth events of this screen
    var subscriptionFlow: AuthViewModel? = null

    /**
     * Both coroutines run in parallel on viewModelScope. Until load() returns, the paywall field
     * holds whatever the initial state set, which is why handlers check it for null.
     */
    init {
        viewModelScope.launch {
            // state.value is read when load() finishes, not when the coroutine starts, so fields
            // changed in the meantime are kept.
            setState(state.value.copy(paywall = purchaseState.load()))
        }

        viewModelScope.launch {
            eligibilityChecker.refresh()
        }
    }

    /**
     * Until this runs, subscriptionFlow is null and the safe-call emits in handleEffect and
     * handleRestore drop their events. Calling it again builds another AuthViewModel with two more
     * collectors, while the field keeps only the newest.
     */
    fun initialize() {
        val scope = viewModelScope
        val providers = stateFactory.providers
        val authErrorReporter = providers.errorReporter()
        val sessionRepository = providers.sessionRepository()
        val sessionStorage = providers.sessionStorage()
        val retryPolicy = RetryPolicy(20)
        val authNavigator = providers.authNavigator()
        val authAnalyticsTracker = providers.analyticsTracker()
        // The auth view model gets this view model's scope, so its coroutines end when this one is
        // cleared.
        val authViewModel = AuthViewModel(
            scope,
            authErrorReporter,
            sessionRepository,
            sessionStorage,
            retryPolicy,
            authNavigator,
            authAnalyticsTracker
        )
        // Mirrors the auth flow's loading flag into isLoading for as long as viewModelScope lives.
        viewModelScope.launch {
            authViewModel.loadings.collect { loading ->
                setState(state.value.copy(isLoading = loading))
            }
        }
        viewModelScope.launch {
            // Each product the auth flow marks as authorized goes to the web checkout.
            // startCheckoutUrl ignores it if a purchase is already in flight or the product has no
            // webProductId.
            authViewModel.authorizedPurchases.collect { product ->
                startCheckoutUrl(product)
            }
        }
        subscriptionFlow = authViewModel
    }

    /**
     * Product actions read the page at pageIndex and return silently when it is not a ProductPage.
     * The picker actions also return when no product is selected in the picker.
     */
    override suspend fun handleEffect(event: PaywallEvent) {
        when (event) {
            // Close and back both report the paywall as closed and send ClosePaywall with
            // PaywallDismissed.
            CloseClicked -> emitReady()
            BackPressed -> emitReady()
            NextClicked -> advancePage()
            // Only clears showError and leaves every other field as it is.
            ErrorDismissed -> setLoading()
            RestoreClicked -> handleInitialCheck()
            is PurchaseResultReceived -> processEvent(event.result)
            // Subscribe goes through the session check in handleRestore, while Purchase goes
            // straight to store billing.
            SubscribeClicked -> {
                val succ = state.value.currentPage() as? ProductPage ?: return
                handleRestore(succ.product)
            }
            PurchaseClicked -> {
                val succ = state.value.currentPage() as? ProductPage ?: return
                processPurchase(succ.product)
            }
            MoreOptionsClicked -> {
                showBottomSheet()
            }
            BottomSheetDismissed -> {
                checkEligibility()
            }
            is OptionSelected -> {
                updateItemAt(event.index)
            }
            PickerPurchaseClicked -> {
                val succ = state.value.currentPage() as? ProductPage ?: return
                val archive = succ.productPicker?.selectedProduct ?: return
                processPurchase(archive)
            }
            PickerSubscribeClicked -> {
                val succ = state.value.currentPage() as? ProductPage ?: return
                val archive = succ.productPicker?.selectedProduct ?: return
                handleRestore(archive)
            }
            ScreenResumed -> {
                // A resume clears isPurchasing only while isExternalCheckoutOpen is false.
                if (!state.value.isExternalCheckoutOpen) clearLoading()
            }
            ExternalCheckoutClosed -> hideLoader()
            is AuthEventReceived -> {
                // forward the event to the auth flow
                val flow = subscriptionFlow
                flow?.emit(event.event)
            }
        }
    }

    /**
     * Acts only while the bottom sheet is visible and both the paywall and the current page exist.
     * The predicate is always true, so this is tracked as a paywall view (pageIndex 0 is reported
     * as 1) and also reported as shown before the sheet flag is cleared.
     */
    private suspend fun checkEligibility() {
        val b = state.value.paywall
        val succ = state.value.currentPage()
        if (!state.value.isBottomSheetVisible || b == null || succ == null) return
        val pageIndex = state.value.pageIndex
        val platform = analyticsName(succ)
        val isPromo = b.isPromo
        prefetchPage(pageIndex, platform, isPromo) { true }
        setState(state.value.copy(isBottomSheetVisible = false))
    }

    /**
     * Replaces only the current page with a copy whose picker has the new selectedIndex. For
     * example, pageIndex 1 with pages [A, B, C] gives [A, B', C]. With a null paywall the state is
     * set back unchanged.
     */
    private suspend fun updateItemAt(index: Int) {
        val succ = state.value.currentPage() as? ProductPage ?: return
        val picker = succ.productPicker ?: return
        val updatedPage = succ.copy(productPicker = picker.copy(selectedIndex = index))
        var current = state.value
        val b = current.paywall
        if (b != null) {
            val pageIndex = current.pageIndex
            val updated = b.pages.mapIndexed { i, item ->
                if (i == pageIndex) updatedPage else item
            }
            current = current.copy(paywall = b.copy(pages = updated))
        }
        setState(current)
    }

    private suspend fun clearLoading() {
        setState(state.value.copy(isPurchasing = false))
    }

    /**
     * Any session value other than SignedOut counts as active.
     */
    private suspend fun checkSessionActive(): Boolean {
        val b = (navigator as AnalyticsTracker2Impl).getSession()
        val active = b !is SignedOut
        return active
    }

    /**
     * isPurchasing and selectedProduct are set before the paywall check, so a second call returns
     * early. A null paywall undoes both and shows the error. On success, isPurchasing stays true
     * until another event clears it.
     */
    private suspend fun startCheckoutUrl(product: SubscriptionProduct) {
        val productId = product.webProductId ?: return
        if (state.value.isPurchasing) return
        setState(
            state.value.copy(
                isPurchasing = true,
                selectedProduct = product
            )
        )
        val paywall = state.value.paywall
        if (paywall == null) {
            setState(state.value.copy(isPurchasing = false, showError = true, selectedProduct = null))
            return
        }
        analyticsTracker.trackCheckoutStarted(
            product.id,
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            subscriptionApi.getCount(),
            product.offerIds,
            product.hasTrial,
            product.hasIntroPrice,
            product.isBestOffer,
            paywall.isPromo
        )
        // App2Web: the checkout page is opened outside of the app
        val b = "/app2web_checkout?productId=$productId"
        val result = navigator.startCheckout(b)
        // onSuccess and the exceptionOrNull check cannot both fire, so exactly one of the two
        // branches runs.
        result.onSuccess { url ->
            effects.send(OpenWebCheckout(url))
        }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            errorReporter.reportPurchaseFailure(throwable)
            errorReporter.reportPurchaseException("andr_rabbit_subs_solid_v1", sourceId, screenName, throwable)
            setState(state.value.copy(isPurchasing = false, showError = true, selectedProduct = null))
        }
    }

    /**
     * With an active session the product is handed to the auth flow, which sends it back to
     * startCheckoutUrl through authorizedPurchases. Otherwise the web checkout starts directly.
     */
    private suspend fun handleRestore(product: SubscriptionProduct) {
        if (state.value.isPurchasing) return
        val b = checkSessionActive()
        if (b) {
            val flow = subscriptionFlow
            flow?.emit(AuthPurchaseRequested(product))
        } else {
            startCheckoutUrl(product)
        }
    }

    /**
     * Store billing path. The result comes back later as PurchaseResultReceived, and processEvent
     * then reads the selectedProduct set here.
     */
    private suspend fun processPurchase(product: SubscriptionProduct) {
        if (state.value.isPurchasing) return

        // Optimistically mark purchase in progress
        setState(
            state.value.copy(
                isPurchasing = true,
                selectedProduct = product
            )
        )
        val b = state.value.paywall
        if (b == null) {
            setState(state.value.copy(isPurchasing = false, showError = true, selectedProduct = null))
            return
        }
        val g = product.id
        analyticsTracker.trackCheckoutStarted(
            g,
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            subscriptionApi.getCount(),
            product.offerIds,
            product.hasTrial,
            product.hasIntroPrice,
            product.isBestOffer,
            b.isPromo
        )
        // Only the product id goes to the billing effect. Everything else processEvent needs stays
        // in state.
        effects.send(LaunchBillingFlow(g))
    }

    private suspend fun showBottomSheet() {
        // Returns when the current page is not a ProductPage, so the cast on the next line cannot
        // fail.
        state.value.currentPage() as? ProductPage ?: return
        val succ = state.value.currentPage() as ProductPage
        val b = state.value.paywall
        if (b == null) {
            setState(state.value.copy(showError = true))
            return
        }
        if (succ.productPicker == null) {
            // A page without a picker also clears isLoading along with showing the error.
            setState(state.value.copy(isLoading = false, showError = true))
            return
        }
        // prefetchPage adds 1 again, so from pageIndex 0 the tracked index is 2, labelled
        // "bottom_sheet". It is always tracked as a paywall view.
        prefetchPage(state.value.pageIndex + 1, "bottom_sheet", b.isPromo) { true }
        setState(state.value.copy(isBottomSheetVisible = true))
        effects.send(ShowBottomSheet)
    }

    /**
     * Past the last page getOrNull returns null and nothing changes. For example, with 3 pages at
     * index 2, next is 3 and the method returns. The view is tracked before pageIndex moves.
     */
    private suspend fun advancePage() {
        val b = state.value.paywall
        if (b == null) {
            setState(state.value.copy(showError = true))
            return
        }
        val next = state.value.pageIndex + 1
        val nextPage = b.pages.getOrNull(next) ?: return
        // The predicate is true only when the next page is a ProductPage. Any other page is
        // tracked as a pre-payment view.
        prefetchPage(next, analyticsName(nextPage), b.isPromo) { nextPage is ProductPage }
        setState(state.value.copy(pageIndex = next))
    }

    private suspend fun setLoading() {
        setState(state.value.copy(showError = false))
    }

    /**
     * If restore fails, the loader is cleared and the error shown, and getOrElse then returns. If
     * it succeeds, the loader is cleared, and a true result closes the paywall through emitReady,
     * which reports it as dismissed.
     */
    private suspend fun handleInitialCheck() {
        setState(state.value.copy(isLoading = true))
        val result = billingClient.restore()
        if (result.exceptionOrNull() != null) {
            setState(state.value.copy(isLoading = false, showError = true))
        }
        val restored = result.getOrElse { return }
        setState(state.value.copy(isLoading = false))
        if (restored) {
            emitReady()
        }
    }

    // Tracks the page view; paywall pages are also reported as shown
    private suspend fun prefetchPage(
        pageIndex: Int,
        platform: String,
        isPromo: Boolean,
        isPaywallPage: () -> Boolean
    ) {
        // pageIndex is zero-based and analytics get it one-based. The predicate is evaluated once
        // per call.
        val uiIndex = pageIndex + 1
        if (!isPaywallPage()) {
            analyticsTracker.trackPrePaymentPaywallViewed(
                screenName,
                "andr_rabbit_subs_solid_v1",
                sourceId,
                SubscriptionsOrigin,
                "subs",
                subscriptionApi.getCount(),
                uiIndex,
                platform,
                isPromo
            )
            return
        }
        analyticsTracker.trackPaywallViewed(
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            subscriptionApi.getCount(),
            uiIndex,
            platform,
            isPromo
        )
        errorReporter.reportPaywallShown("andr_rabbit_subs_solid_v1", sourceId, screenName)
    }

    /**
     * isPurchasing is cleared first, so every outcome, including the early returns, allows a new
     * purchase. A missing product or paywall shows the error and drops the selection.
     */
    private suspend fun processEvent(result: Result<PurchaseResult>) {
        setState(state.value.copy(isPurchasing = false))
        val product = state.value.selectedProduct
        if (product == null) {
            setState(state.value.copy(showError = true, selectedProduct = null))
            return
        }
        val paywall = state.value.paywall
        if (paywall == null) {
            setState(state.value.copy(showError = true, selectedProduct = null))
            return
        }
        // A successful Result is dispatched by its type, and a failed one goes to handleError
        // instead. Only one of the two runs.
        result.onSuccess { purchaseResult ->
            when (purchaseResult) {
                is PurchaseSuccess -> handleFlow(purchaseResult, product, paywall)
                is PurchaseFailure -> handleFailure(purchaseResult, product, paywall)
                is PurchaseCancelled -> handleCancel(product, paywall)
            }
        }
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            handleError(throwable, product, paywall)
        }
    }

    /**
     * Skipped when the paywall or current page is missing. emitReady still sends ClosePaywall in
     * that case.
     */
    private suspend fun reportSubscriptionStatus() {
        val b = state.value.paywall
        val succ = state.value.currentPage()
        if (b == null || succ == null) return
        val uiIndex = state.value.pageIndex + 1
        analyticsTracker.trackPaywallClosed(
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            subscriptionApi.getCount(),
            b.isPromo,
            uiIndex,
            analyticsName(succ)
        )
    }

    private suspend fun emitReady() {
        reportSubscriptionStatus()
        effects.send(ClosePaywall(PaywallDismissed))
    }

    private suspend fun hideLoader() {
        setState(state.value.copy(isExternalCheckoutOpen = false))
    }

    /**
     * Only tracks the cancel. isPurchasing was already cleared, selectedProduct is kept and no
     * error is shown.
     */
    private suspend fun handleCancel(
        product: SubscriptionProduct,
        paywall: Paywall
    ) {
        analyticsTracker.trackPurchaseCancelled(
            product.id,
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            subscriptionApi.getCount(),
            product.offerIds,
            product.hasTrial,
            product.hasIntroPrice,
            product.isBestOffer,
            paywall.isPromo
        )
    }

    private suspend fun handleError(
        throwable: Throwable,
        product: SubscriptionProduct,
        paywall: Paywall
    ) {
        val productId = product.id
        val variantIndex = subscriptionApi.getCount()
        val offerIds = product.offerIds
        // A throwable without a message is tracked with a fixed fallback text, so the description
        // is never null.
        val message = throwable.message ?: "no error message"
        analyticsTracker.trackPurchaseFailedWithDescription(
            productId,
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            variantIndex,
            offerIds,
            product.hasTrial,
            product.hasIntroPrice,
            product.isBestOffer,
            message,
            paywall.isPromo
        )
        errorReporter.reportPurchaseFailure(throwable)
        errorReporter.reportPurchaseException("andr_rabbit_subs_solid_v1", sourceId, screenName, throwable)
        // Unlike handleFailure, this also drops selectedProduct.
        setState(state.value.copy(showError = true, selectedProduct = null))
    }

    private suspend fun handleFailure(
        failure: PurchaseFailure,
        product: SubscriptionProduct,
        paywall: Paywall
    ) {
        val productId = product.id
        val variantIndex = subscriptionApi.getCount()
        val offerIds = product.offerIds
        analyticsTracker.trackPurchaseFailed(
            productId,
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            variantIndex,
            offerIds,
            product.hasTrial,
            product.hasIntroPrice,
            product.isBestOffer,
            failure.code,
            paywall.isPromo
        )
        errorReporter.reportPurchaseErrorCode(failure.code, "andr_rabbit_subs_solid_v1", sourceId, screenName)
        // Keeps selectedProduct, so a later PurchaseResultReceived still finds the product.
        setState(state.value.copy(showError = true))
    }

    /**
     * Public entry that returns quietly without a selected product or a paywall. Unlike
     * handleFlow, it does not sync purchases through productRepository before closing.
     */
    suspend fun handleSuccess() {
        val product = state.value.selectedProduct ?: return
        val paywall = state.value.paywall ?: return
        setState(state.value.copy(isPurchasing = false, isLoading = true))
        analyticsTracker.trackPurchased(
            product.id,
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            subscriptionApi.getCount(),
            product.offerIds,
            product.hasTrial,
            product.hasIntroPrice,
            product.isBestOffer,
            paywall.isPromo,
            product.price
        )
        setState(state.value.copy(isLoading = false))
        effects.send(ClosePaywall(PaywallPurchased(product.id, "subs", product.hasTrial)))
    }

    private suspend fun handleFlow(
        b: PurchaseSuccess,
        product: SubscriptionProduct,
        paywall: Paywall
    ) {
        // isLoading stays true while productRepository.sync runs. Tracking happens only after the
        // sync returns.
        setState(state.value.copy(isLoading = true))
        val productIds = b.purchases.map { it.productId }
        productRepository.sync(productIds, screenName)
        analyticsTracker.trackPurchased(
            product.id,
            screenName,
            "andr_rabbit_subs_solid_v1",
            sourceId,
            SubscriptionsOrigin,
            "subs",
            subscriptionApi.getCount(),
            product.offerIds,
            product.hasTrial,
            product.hasIntroPrice,
            product.isBestOffer,
            paywall.isPromo,
            product.price
        )
        setState(
            state.value.copy(
                isLoading = false
            )
        )
        // Closes with the product id and trial flag, so the caller can tell a purchase from a
        // dismissal.
        effects.send(ClosePaywall(PaywallPurchased(product.id, "subs", product.hasTrial)))
    }
}
