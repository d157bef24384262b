/*
 * Drives a subscription paywall: screen events reach handleEvent, which routes them to methods
 * that update the shared state and send one-shot effects. A purchase runs in a fixed order. Init
 * takes the default plan from the loaded filters, and fetchAd marks loading, stores that plan as
 * adProduct, logs the start and sends LaunchPurchase. The outcome comes back later as a Request
 * event, and dispatchEvent routes its Result to the success, failure, cancel or error path. Every
 * log call here carries the same paywall key built from the filters id, the current session token
 * and the idProvider count.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Handles the events of a subscription screen and logs every stage of a purchase.
 */
class AdTrackingController(
    val sessionId: String,
    val adUnitId: String,
    val adRequestSource: SuspendStep2,
    val sessionRepository: AnalyticsLogger2,
    val eventLogger: RevenueTracker,
    val idProvider: ViewCounter,
    val networkClient: SubscriptionState,
    val sessionStore: CourseSyncer,
    val adState: AdStateStore,
) : BaseViewModel<AdState, AdEvent>(AdState(false, null, false, false, null, false, false, null)) {

    /**
     * When set, a Close event forwards its reason here, and a successful purchase only sets
     * isPurchaseCompleted instead of sending CloseScreen itself.
     */
    var eventSink: ResultHandler2? = null

    init {
        // Runs start as soon as the scope launches it, so the dismiss log and a CloseScreen effect
        // go out without any incoming event.
        viewModelScope.launch { start() }
    }

    override suspend fun handleEvent(event: AdEvent) {
        when (event) {
            AdEvent.Pause -> {
                pause()
            }
            AdEvent.Start -> {
                start()
            }
            AdEvent.Init -> {
                // Init does nothing while no filters or no default plan are loaded.
                val activeAd = state.value.eventFilters?.defaultPlan ?: return
                fetchAd(activeAd)
            }
            is AdEvent.Close -> {
                eventSink?.onResult(event.reason)
            }
            is AdEvent.Viewed -> {
                reportViewed(event.position)
            }
            is AdEvent.Request -> {
                dispatchEvent(event.result)
            }
        }
    }

    suspend fun start() {
        // reportDismiss logs only when eventFilters is set, but the CloseScreen effect below is
        // sent in either case.
        reportDismiss()
        effects.send(CloseScreen(PaywallDismissed))
    }

    suspend fun reportImpression(
        adProduct: PaywallSubscriptionProduct,
        eventFilter: CamelOtV1ConfigVm,
    ) {
        val productId = adProduct.productId()
        val paywallKey = PaywallKey(eventFilter.id)
        val context = SessionTracker.sessionToken.value
        eventLogger.logPurchaseCancelled(
            productId,
            adUnitId,
            "andr_camel_ot_v1",
            sessionId,
            paywallKey,
            context,
            idProvider.count(),
            adProduct.offerTags(),
            adProduct.hasFreeTrial(),
            adProduct.hasIntroPrice(),
            adProduct.isBestValue(),
            eventFilter.isOnboarding,
        )
    }

    suspend fun reportError(
        e: Throwable,
        adProduct: PaywallSubscriptionProduct,
        eventFilters: CamelOtV1ConfigVm,
    ) {
        val productId = adProduct.productId()
        val paywallKey = PaywallKey(eventFilters.id)
        val context = SessionTracker.sessionToken.value
        val count = idProvider.count()
        val offerTags = adProduct.offerTags()
        // Throwable.message may be null, so a fixed text is logged in that case.
        val errorString = e.message ?: "no error message"
        eventLogger.logPurchaseError(
            productId,
            adUnitId,
            "andr_camel_ot_v1",
            sessionId,
            paywallKey,
            context,
            count,
            offerTags,
            adProduct.hasFreeTrial(),
            adProduct.hasIntroPrice(),
            adProduct.isBestValue(),
            errorString,
            eventFilters.isOnboarding,
        )
        sessionRepository.recordException(e)
        // Clearing adProduct means a later Request result finds no product and ends in the error
        // state at once.
        setState(state.value.copy(adError = true, adProduct = null))
    }

    suspend fun reportResult(
        result: PurchaseFailure,
        adProduct: PaywallSubscriptionProduct,
        eventFilters: CamelOtV1ConfigVm,
    ) {
        val productId = adProduct.productId()
        val paywallKey = PaywallKey(eventFilters.id)
        val context = SessionTracker.sessionToken.value
        val count = idProvider.count()
        eventLogger.logPurchaseFailed(
            productId,
            adUnitId,
            "andr_camel_ot_v1",
            sessionId,
            paywallKey,
            context,
            count,
            adProduct.offerTags(),
            adProduct.hasFreeTrial(),
            adProduct.hasIntroPrice(),
            adProduct.isBestValue(),
            result.responseCode,
            eventFilters.isOnboarding,
        )
        // Unlike reportError, this keeps adProduct in state.
        setState(state.value.copy(adError = true))
    }

    suspend fun dispatchEvent(result: Result<PurchaseOutcome>) {
        // Loading is cleared before any check, so even a result with missing product or filters
        // leaves the screen out of loading.
        setState(state.value.copy(isAdLoading = false))
        // Product
        val adProduct = state.value.adProduct
        if (adProduct == null) {
            setState(state.value.copy(adError = true, adProduct = null))
            return
        }
        // Filters
        val eventFilters = state.value.eventFilters
        if (eventFilters == null) {
            setState(state.value.copy(adError = true))
            return
        }
        // A Result holds either a value or an exception, so exactly one of onSuccess and onFailure
        // runs. A PurchaseCancelled outcome is logged through logPurchaseCancelled and changes no
        // state.
        result.onSuccess { outcome ->
            when (outcome) {
                is PurchaseResult -> sendRequest(outcome, adProduct, eventFilters)
                is PurchaseFailure -> reportResult(outcome, adProduct, eventFilters)
                is PurchaseCancelled -> reportImpression(adProduct, eventFilters)
            }
        }
        result.onFailure { error ->
            reportError(error, adProduct, eventFilters)
        }
    }

    /**
     * Despite their names, adProduct is the purchase outcome, eventFilters is the plan and vb is
     * the config. The ids of all purchases are synced together with adUnitId before the success is
     * logged with the plan's price.
     */
    suspend fun sendRequest(adProduct: PurchaseResult, eventFilters: PaywallSubscriptionProduct, vb: CamelOtV1ConfigVm) {
        setState(state.value.copy(isProcessingPurchase = true))
        val purchaseIds = adProduct.purchases.map { it.id }
        sessionStore.sync(purchaseIds, adUnitId)

        val productId = eventFilters.productId()
        val paywallKey = PaywallKey(vb.id)
        val context = SessionTracker.sessionToken.value
        eventLogger.logPurchaseSuccess(
            productId,
            adUnitId,
            "andr_camel_ot_v1",
            sessionId,
            paywallKey,
            context,
            idProvider.count(),
            eventFilters.offerTags(),
            eventFilters.hasFreeTrial(),
            eventFilters.hasIntroPrice(),
            eventFilters.isBestValue(),
            vb.isOnboarding,
            eventFilters.price(),
        )

        // The processing flag is cleared before the method decides how the purchase finishes.
        setState(state.value.copy(isProcessingPurchase = false))
        // Without a result sink the screen closes itself with the purchase.
        if (eventSink == null) {
            effects.send(
                CloseScreen(
                    PurchaseCompleted(
                        eventFilters.productId(),
                        SessionTracker.sessionToken.value,
                        eventFilters.hasFreeTrial(),
                    )
                )
            )
            return
        }
        setState(state.value.copy(isPurchaseCompleted = true))
    }

    suspend fun pause() {
        // Only adError is reset; the loading flag and the stored product keep their values.
        setState(state.value.copy(adError = false))
    }

    suspend fun reportViewed(position: Int) {
        // Viewed events are dropped until filters are loaded. The raw position is wrapped as
        // given, so 3 is logged as ScrollPosition(3).
        val adProduct = state.value.eventFilters ?: return
        val paywallKey = PaywallKey(adProduct.id)
        val context = SessionTracker.sessionToken.value
        eventLogger.logViewed(
            adUnitId,
            "andr_camel_ot_v1",
            sessionId,
            paywallKey,
            context,
            idProvider.count(),
            adProduct.isOnboarding,
            ScrollPosition(position),
        )
    }

    suspend fun fetchAd(activeAd: SubscriptionPlan) {
        // A purchase is already in progress.
        if (state.value.isAdLoading) return
        // The plan is stored before the filters check, so dispatchEvent can later find the product
        // that the Request result refers to. If the filters are missing, loading is reset and
        // adError is set, while adProduct stays stored.
        setState(state.value.copy(isAdLoading = true, adProduct = activeAd))
        val adProduct = state.value.eventFilters
        if (adProduct == null) {
            setState(state.value.copy(isAdLoading = false, adError = true))
            return
        }
        val productId = activeAd.productId()
        val paywallKey = PaywallKey(adProduct.id)
        val context = SessionTracker.sessionToken.value
        eventLogger.logPurchaseStarted(
            productId,
            adUnitId,
            "andr_camel_ot_v1",
            sessionId,
            paywallKey,
            context,
            idProvider.count(),
            activeAd.offerTags(),
            activeAd.hasFreeTrial(),
            activeAd.hasIntroPrice(),
            activeAd.isBestValue(),
            adProduct.isOnboarding,
        )
        // The session token is read again here rather than reusing context, so it carries the
        // value current at launch time.
        effects.send(LaunchPurchase(productId, SessionTracker.sessionToken.value))
    }

    suspend fun reportDismiss() {
        // As in reportViewed, nothing is logged while no filters are loaded.
        val eventFilters = state.value.eventFilters ?: return
        val paywallKey = PaywallKey(eventFilters.id)
        val context = SessionTracker.sessionToken.value
        eventLogger.logDismissed(
            adUnitId,
            "andr_camel_ot_v1",
            sessionId,
            paywallKey,
            context,
            idProvider.count(),
            eventFilters.isOnboarding,
        )
    }
}
