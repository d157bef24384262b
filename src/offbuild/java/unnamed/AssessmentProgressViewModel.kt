/*
 * Runs a two-screen assessment paywall (welcome, then offer): it loads an offer on creation, turns
 * user actions into state changes, analytics calls and one-shot events. Each helper reads
 * stateFlow.value, copies it with changes and pushes the copy through updateState. A purchase
 * spans two actions: runPurchaseFlow stores the selected product, sets isPurchasing and emits
 * Event.Purchase, and the outcome comes back later as Action.PurchaseFinished.
 * handlePurchaseResult then pairs that outcome with the stored product and the offer. Most paths
 * need the loaded offer and skip their work, or only dismiss, while it is null.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Both constants go into every analyticsTracker call below; PRODUCT_TYPE is also put into the
 * Purchased close result.
 */
private const val PAYWALL_PLACEMENT = "andr_assessment_progress_multistep_ot_v1"
private const val PRODUCT_TYPE = "inapp"

class AssessmentProgressViewModel(
    private val flowId: String,
    private val assessmentId: String,
    private val offerParams: OfferParams,
    private val progressStore: EligibilityChecker,
    private val errorLogger: AnalyticsLogger2,
    private val analyticsTracker: RevenueTracker,
    private val progressRepository: AssessmentCounter,
    private val purchaseSyncer: SubscriptionState,
    private val itemSyncer: CourseSyncer,
) : BaseViewModel<AssessmentState, Action, Event>(
    initialState = AssessmentState(false, null, false, false, null, false, Screen.WELCOME)
) {
    /**
     * The offer loads asynchronously. copy is applied to the state current at completion, so
     * fields changed during loading are kept. Until then, Purchase and Back do nothing and Close
     * dismisses without tracking.
     */
    init {
        viewModelScope.launch {
            val loadedOffer = offerParams.load()
            updateState(stateFlow.value.copy(offer = loadedOffer))
        }
    }

    override suspend fun handleAction(action: Action) {
        processAction(action)
    }

    private suspend fun processAction(action: Action) {
        when (action) {
            // The screen switches first, and trackOfferShown then reports the offer that is
            // already loaded.
            Action.Continue -> {
                updateState(stateFlow.value.copy(screen = Screen.OFFER))
                trackOfferShown()
            }
            Action.Purchase -> {
                // With no offer or no product, the tap is dropped without setting an error.
                val item = stateFlow.value.offer?.product ?: return
                runPurchaseFlow(item)
            }
            Action.Close -> closeScreen(CloseSource.Button)
            Action.Back -> runBackAfterFirst(CloseSource.Button)
            Action.SystemBack -> runBackAfterFirst(CloseSource.System)
            is Action.PurchaseFinished -> handlePurchaseResult(action.result)
            Action.Restore -> checkEligibility()
            Action.DismissError -> updateState(stateFlow.value.copy(hasError = false))
        }
    }

    /**
     * Dismisses in both branches; only the branch with a loaded offer sends a close event to
     * analytics first.
     */
    private suspend fun closeScreen(source: CloseSource) {
        val offer = stateFlow.value.offer ?: run {
            events.send(Event.Close(CloseResult.Dismissed))
            return
        }
        analyticsTracker.trackClosed(
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            offer.isIntroOffer,
            source = source,
        )
        events.send(Event.Close(CloseResult.Dismissed))
    }

    /**
     * No offer: the back press is swallowed. A template other than BACK_AFTER_FIRST, including a
     * null config, closes. With that template, WELCOME closes and OFFER goes back to WELCOME.
     */
    private suspend fun runBackAfterFirst(source: CloseSource) {
        val offer = stateFlow.value.offer ?: return
        if (offer.config?.template != PaywallTemplate.BACK_AFTER_FIRST) {
            closeScreen(source)
            return
        }
        if (stateFlow.value.screen == Screen.WELCOME) {
            closeScreen(source)
            return
        }
        // From the offer screen, back returns to the welcome screen instead of closing.
        trackBackNavigation(source)
        updateState(stateFlow.value.copy(screen = Screen.WELCOME))
    }

    /**
     * Only tracking happens here: isPurchasing was already cleared and no error or screen change
     * is set, so the user stays on the offer.
     */
    private suspend fun handlePurchasePending(item: PaywallSubscriptionProduct, offer: OfferData) {
        analyticsTracker.trackPurchasePending(
            item.productId,
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            item.offerTags,
            item.isSubscription,
            item.hasFreeTrial,
            item.hasIntroPrice,
            offer.isIntroOffer,
        )
    }

    /**
     * Used for a failed Result, as opposed to a PurchaseFailure outcome. It clears
     * selectedProduct, and a null message is reported as the fixed text.
     */
    private suspend fun handlePurchaseError(
        error: Throwable,
        item: PaywallSubscriptionProduct,
        offer: OfferData
    ) {
        analyticsTracker.trackPurchaseError(
            item.productId,
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            item.offerTags,
            item.isSubscription,
            item.hasFreeTrial,
            item.hasIntroPrice,
            error.message ?: "no error message",
            offer.isIntroOffer,
        )
        errorLogger.logException(error)
        errorLogger.logPurchaseError(PAYWALL_PLACEMENT, flowId, assessmentId, error)
        updateState(stateFlow.value.copy(hasError = true, selectedProduct = null))
    }

    /**
     * Unlike handlePurchaseError, this keeps selectedProduct and only raises hasError.
     */
    private suspend fun handlePurchaseFailure(failure: PurchaseFailure, item: PaywallSubscriptionProduct, offer: OfferData) {
        analyticsTracker.trackPurchaseFailed(
            item.productId,
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            item.offerTags,
            item.isSubscription,
            item.hasFreeTrial,
            item.hasIntroPrice,
            failure.code,
            offer.isIntroOffer,
        )
        errorLogger.logPurchaseFailed(failure.code, PAYWALL_PLACEMENT, flowId, assessmentId)
        updateState(stateFlow.value.copy(hasError = true))
    }

    /**
     * isPurchasing is cleared before any check, so even the early error returns allow
     * runPurchaseFlow to start again.
     */
    private suspend fun handlePurchaseResult(result: Result<PurchaseOutcome>) {
        updateState(stateFlow.value.copy(isPurchasing = false))
        val item = stateFlow.value.selectedProduct ?: run {
            updateState(stateFlow.value.copy(hasError = true, selectedProduct = null))
            return
        }
        val offer = stateFlow.value.offer ?: run {
            updateState(stateFlow.value.copy(hasError = true, selectedProduct = null))
            return
        }
        result
            .onSuccess { outcome ->
                when (outcome) {
                    is PurchaseSuccess -> handlePurchaseSuccess(outcome, item, offer)
                    is PurchaseFailure -> handlePurchaseFailure(outcome, item, offer)
                    is PurchasePending -> handlePurchasePending(item, offer)
                }
            }
            .onFailure { handlePurchaseError(it, item, offer) }
    }

    /**
     * isLoading covers the course sync. The sync finishes before the purchase is tracked and the
     * screen closes with the bought product's id.
     */
    private suspend fun handlePurchaseSuccess(success: PurchaseSuccess, item: PaywallSubscriptionProduct, offer: OfferData) {
        updateState(stateFlow.value.copy(isLoading = true))
        val ids = success.products.map { it.token }
        itemSyncer.syncCourses(ids, assessmentId)
        analyticsTracker.trackPurchaseCompleted(
            item.productId,
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            item.offerTags,
            item.isSubscription,
            item.hasFreeTrial,
            item.hasIntroPrice,
            offer.isIntroOffer,
            item.price,
        )
        updateState(stateFlow.value.copy(isLoading = false))
        events.send(Event.Close(CloseResult.Purchased(item.productId, PRODUCT_TYPE, item.isSubscription)))
    }

    /**
     * Restore with three outcomes. A failure sets hasError and clears loading, then getOrElse
     * returns. true clears loading and closes with source Restore. false only clears loading.
     */
    private suspend fun checkEligibility() {
        updateState(stateFlow.value.copy(isLoading = true))
        val result = progressStore.check()
        // This check must run before getOrElse, because getOrElse leaves the method on failure.
        if (result.exceptionOrNull() != null) {
            updateState(stateFlow.value.copy(isLoading = false, hasError = true))
        }
        val eligible = result.getOrElse { return }
        updateState(stateFlow.value.copy(isLoading = false))
        if (eligible) {
            closeScreen(CloseSource.Restore)
        }
    }

    /**
     * selectedProduct is stored before the offer check so the later PurchaseFinished can be
     * matched to it. If the offer is missing, the flag is reset so a retry is possible.
     */
    private suspend fun runPurchaseFlow(item: PaywallItem) {
        // Ignore repeated taps while a purchase is running.
        if (stateFlow.value.isPurchasing) {
            return
        }
        // Setting the flag here makes a second Purchase action before the result arrives return at
        // the guard above.
        updateState(stateFlow.value.copy(isPurchasing = true, selectedProduct = item))
        val offer = stateFlow.value.offer ?: run {
            updateState(stateFlow.value.copy(isPurchasing = false, hasError = true))
            return
        }
        analyticsTracker.trackPurchaseClicked(
            item.productId,
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            item.offerTags,
            item.isSubscription,
            item.hasFreeTrial,
            item.hasIntroPrice,
            offer.isIntroOffer,
        )
        // The purchase itself happens outside this class; its result must come back as
        // Action.PurchaseFinished.
        events.send(Event.Purchase(item.productId))
    }

    /**
     * Called only when backing from OFFER to WELCOME; without an offer, nothing is tracked.
     */
    private suspend fun trackBackNavigation(source: CloseSource) {
        val offer = stateFlow.value.offer ?: return
        analyticsTracker.trackBack(
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            offer.isIntroOffer,
            source,
        )
    }

    private suspend fun trackOfferShown() {
        val offer = stateFlow.value.offer ?: return
        analyticsTracker.trackOfferShown(
            assessmentId,
            PAYWALL_PLACEMENT,
            flowId,
            OfferId(offer.id),
            PRODUCT_TYPE,
            progressRepository.count(),
            isIntroOffer = offer.isIntroOffer,
        )
        // errorLogger records the impression separately from analyticsTracker, with placement,
        // flow and assessment only.
        errorLogger.logOfferShown(PAYWALL_PLACEMENT, flowId, assessmentId)
    }
}
