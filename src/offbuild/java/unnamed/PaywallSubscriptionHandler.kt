/*
 * Drives a subscription paywall screen: it loads the paywall for a placement, turns UI events into
 * state changes, analytics calls and one-shot effects, and handles the billing result that comes
 * back. Plan and offer selections both go through trackPaywallViewed, which marks a purchase as in
 * progress, stores the plan in pendingProduct and asks the UI to launch billing.
 * processBillingEvent later reads that pendingProduct to attribute the outcome. The screen is left
 * either through the shouldClose flag, which the UI resets with CloseHandled, or through
 * navigation effects. Until the async load in init stores the paywall, several handlers do nothing
 * because paywall is still null.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every analytics call here repeats the same screen id, product category and "subs" type, plus the
 * current view count read fresh from subscriptionRepository at the time of the event.
 */
internal class PaywallSubscriptionHandler(
    val configurationId: String?,
    val placement: String,
    val paywallSettings: ConfigRepository,
    val subscriptionSettings: SafeRunner,
    val purchaseEventLogger: PaywallErrorReporter,
    val analyticsLogger: RevenueTracker,
    val subscriptionRepository: PaywallViewCounter,
    val sessionState: AppInfoSource,
    val entitlementSyncer: CourseSyncer,
) : BaseViewModel2<PaywallState, PaywallEvent>(
    initialState = PaywallState(null, false, false, false, null, false, null)
) {

    /**
     * The paywall arrives asynchronously, so events handled before this coroutine finishes see
     * paywall == null.
     */
    init {
        viewModelScope.launch {
            val paywall = paywallSettings.loadPaywall(placement)
            // openedAt is stamped together with the loaded paywall; refreshCachedSubscription uses
            // it to compute the time spent on screen.
            setState(state.value.copy(paywall = paywall, openedAt = System.currentTimeMillis()))
        }
    }

    override suspend fun handleEvent(event: PaywallEvent) {
        processEvent(event)
    }

    /**
     * Routes plan, offer and billing events to their own handlers and handles close, skip, restore
     * and tracking events inline.
     */
    suspend fun processEvent(event: PaywallEvent) {
        when (event) {
            is PlanEvent -> processPaywallEvent(event)
            is OfferEvent -> processProductCardEvent(event)
            is PurchaseResultReceived -> processBillingEvent(event)
            // There are three outcomes. With no paywall loaded the screen closes at once. With a
            // retention offer, a bottom sheet is shown instead of closing. Otherwise loading is
            // cleared and the screen closes.
            CloseClicked -> {
                val cachedPaywall = state.value.paywall
                if (cachedPaywall == null) {
                    setState(state.value.copy(shouldClose = true))
                } else if (cachedPaywall.retentionOffer != null) {
                    // A retention offer is shown in a bottom sheet instead of closing right away.
                    setState(state.value.copy(isBottomSheetVisible = true))
                    // The bottom sheet counts as its own paywall impression, logged with screen
                    // type "bottom_sheet".
                    val viewCount = subscriptionRepository.getViewCount()
                    analyticsLogger.trackPaywallShown(
                        placement,
                        "andr_cobra_subs_v1",
                        configurationId,
                        ProductCategory.AiTutor,
                        "subs",
                        viewCount,
                        screenType = "bottom_sheet",
                        isLocal = cachedPaywall.isLocal,
                    )
                    // The visible flag is set before the effect is sent, so the
                    // BottomSheetDismissed handling that follows sees it as open.
                    effects.send(ShowBottomSheetEffect)
                } else {
                    setState(state.value.copy(isLoading = false, shouldClose = true))
                }
            }

            BottomSheetDismissed -> {
                val cachedPaywall = state.value.paywall ?: return
                // The flag guard means repeated dismiss events log the close only once per shown
                // sheet.
                if (state.value.isBottomSheetVisible) {
                    setState(state.value.copy(isBottomSheetVisible = false))
                    val viewCount = subscriptionRepository.getViewCount()
                    analyticsLogger.trackPaywallClosed(
                        placement,
                        "andr_cobra_subs_v1",
                        configurationId,
                        ProductCategory.AiTutor,
                        "subs",
                        viewCount,
                        cachedPaywall.isLocal,
                        closeSource = "bottom_sheet",
                    )
                }
            }

            SkipClicked -> refreshCachedSubscription()
            RestoreClicked -> checkEligibility()
            // Resets the close flag after the UI has acted on it, so later state emissions no
            // longer carry a pending close.
            CloseHandled -> {
                setState(state.value.copy(shouldClose = false))
            }

            is PaywallOpened -> {
                // The open event is dropped when the paywall has not loaded yet, so no analytics
                // are sent for it.
                val paywallConfig = state.value.paywall ?: return
                val viewCount = subscriptionRepository.getViewCount()
                analyticsLogger.trackPaywallOpened(
                    placement,
                    "andr_cobra_subs_v1",
                    configurationId,
                    ProductCategory.AiTutor,
                    "subs",
                    viewCount,
                    paywallConfig.isLocal,
                    LandingReason(event.reason),
                )
            }

            is SectionViewed -> {
                val paywallConfig = state.value.paywall ?: return
                val viewCount = subscriptionRepository.getViewCount()
                // Maps each UI section to the analytics name sent as section_name. For example,
                // StudentsTestimonials is sent as "testimonials".
                val sectionName: String = when (event.section) {
                    UIPaywallSection.Hero -> "what_you_get"
                    UIPaywallSection.StudentsTestimonials -> "testimonials"
                    UIPaywallSection.BadgesProofs -> "social_proof_badges"
                    UIPaywallSection.MediaProofs -> "social_pr_mention"
                    UIPaywallSection.Footer -> "footer"
                }
                // All values are strings. A null configurationId is sent as "local", and the count
                // and isLocal flag are converted with toString.
                val params = mapOf(
                    "placement" to placement,
                    "screen_id" to "andr_cobra_subs_v1",
                    "configuration_id" to (configurationId ?: "local"),
                    "product_category" to analyticsName(ProductCategory.AiTutor),
                    "product_type" to "subs",
                    "paywalls_viewed_count" to viewCount.toString(),
                    "is_local" to paywallConfig.isLocal.toString(),
                    "screen_order" to "none",
                    "screen_type" to "none",
                    "section_name" to sectionName,
                )
                val eventParams = withEntry("category", "revenue", params)
                // This event goes straight to every registered tracker rather than through a
                // RevenueTracker helper, and each tracker is called inside its own try block.
                for (tracker in analyticsLogger.registry.trackers) {
                    try {
                        tracker.track("revenue_paywall_section_viewed", eventParams)
                    } catch (e: Exception) {
                        // A failing tracker must not stop the event from reaching the others.
                        tracker.name
                        Logging.logger.log()
                    }
                }
            }
        }
    }

    /**
     * Both plan events end in a purchase attempt. Selecting a plan starts buying it at once,
     * without a separate confirm step.
     */
    suspend fun processPaywallEvent(event: PlanEvent) {
        when (event) {
            is SelectPlan -> {
                val cachedPaywall = state.value.paywall ?: return
                // For example, with SelectPlan(2) the paywall is copied with selectedPlanIndex =
                // 2. The plan is then read back from the new state, so the purchase uses the plan
                // just selected.
                val uiModel = cachedPaywall.copy(selectedPlanIndex = event.index)

                setState(state.value.copy(paywall = uiModel))

                val matchedLogger = state.value.paywall?.selectedPlan
                if (matchedLogger != null) {
                    trackPaywallViewed(matchedLogger)
                }
            }

            PurchaseSelectedPlan -> {
                val matchedLogger = state.value.paywall?.selectedPlan
                if (matchedLogger != null) {
                    trackPaywallViewed(matchedLogger)
                }
            }
        }
    }

    /** Starts the purchase of [logger] unless another purchase is already running. */
    suspend fun trackPaywallViewed(logger: PaywallPlan) {
        // Prevents a second billing launch while one is pending. The flag is cleared only by
        // processBillingEvent or by the null-paywall branch below.
        if (state.value.isPurchaseInProgress) {
            return
        }

        // The flag and pendingProduct are set before anything else, so a rapid second call already
        // sees the purchase as in progress.
        setState(
            state.value.copy(
                isPurchaseInProgress = true,
                pendingProduct = logger
            )
        )

        val cachedPaywall = state.value.paywall
        if (cachedPaywall == null) {
            // Without a paywall there is nothing to attribute the purchase to. The in-progress
            // flag is undone and the screen closes, but pendingProduct stays set.
            setState(state.value.copy(isPurchaseInProgress = false, shouldClose = true))
            return
        }

        val productId = logger.productId
        val viewCount = subscriptionRepository.getViewCount()
        analyticsLogger.trackPurchaseStarted(
            productId,
            placement,
            "andr_cobra_subs_v1",
            configurationId,
            ProductCategory.AiTutor,
            "subs",
            viewCount,
            logger.tags,
            logger.hasFreeTrial,
            logger.hasIntroPrice,
            logger.isDiscounted,
            cachedPaywall.isLocal,
        )
        // The UI launches billing for productId and is expected to report the outcome back as
        // PurchaseResultReceived.
        effects.send(LaunchPurchaseEffect(productId))
    }

    suspend fun processProductCardEvent(event: OfferEvent) {
        when (event) {
            is SelectOfferPlan -> {
                // The offer path changes the plan index inside retentionOffer, not the top-level
                // paywall. It does nothing if either one is missing.
                val cachedPaywall = state.value.paywall ?: return
                val cachedProductBundle = cachedPaywall.retentionOffer ?: return
                val skuRequest = cachedProductBundle.copy(selectedPlanIndex = event.index)
                val uiModel = cachedPaywall.copy(retentionOffer = skuRequest)
                setState(state.value.copy(paywall = uiModel))

                val matchedLogger = state.value.paywall?.retentionOffer?.selectedPlan
                if (matchedLogger != null) {
                    trackPaywallViewed(matchedLogger)
                }
            }

            // Buys whatever plan is currently selected in the retention offer. Nothing happens if
            // no offer or plan is available.
            PurchaseSelectedOffer -> {
                val matchedLogger = state.value.paywall?.retentionOffer?.selectedPlan
                if (matchedLogger != null) {
                    trackPaywallViewed(matchedLogger)
                }
            }
        }
    }

    /** Logs the paywall as closed, with the time spent on it, and leaves the screen. */
    suspend fun refreshCachedSubscription() {
        val cachedPaywall = state.value.paywall
        if (cachedPaywall != null) {
            val openedAt = state.value.openedAt
            // The elapsed time is truncated to whole seconds. For example, opened at 10_000 ms and
            // closed at 73_500 ms gives 63_500 ms, which is 63 s. A null openedAt sends null.
            val secondsSinceOpen = openedAt?.let {
                (System.currentTimeMillis() - it).milliseconds.inWholeSeconds
            }
            val viewCount = subscriptionRepository.getViewCount()
            analyticsLogger.trackPaywallClosed(
                placement,
                "andr_cobra_subs_v1",
                configurationId,
                ProductCategory.AiTutor,
                "subs",
                viewCount,
                cachedPaywall.isLocal,
                timeOnScreenSeconds = secondsSinceOpen,
            )
        }
        // Navigation happens even when the paywall never loaded, in which case no close event is
        // logged.
        effects.send(NavigateEffect(PaywallDismissed))
    }

    /**
     * Completes the flow started by trackPaywallViewed, using pendingProduct to know which plan
     * the result belongs to.
     */
    suspend fun processBillingEvent(event: PurchaseResultReceived) {
        // Cleared first, so another purchase can be started whatever the outcome below is.
        setState(state.value.copy(isPurchaseInProgress = false))

        val matchedLogger = state.value.pendingProduct
        val cachedData = state.value.paywall

        // Without both the pending plan and the paywall, the result can't be attributed, so the
        // screen just closes.
        if (matchedLogger == null || cachedData == null) {
            setState(state.value.copy(shouldClose = true, pendingProduct = null))
            return
        }

        val productId = matchedLogger.productId
        val result = event.result
        // onSuccess runs only for a successful Result. Its value is one of three outcomes:
        // succeeded, cancelled or failed.
        result.onSuccess { outcome ->
            when (outcome) {
                is PurchaseSucceeded -> {
                    setState(state.value.copy(isLoading = true))
                    // Only the purchase tokens are passed on to be acknowledged for this
                    // placement.
                    val skuDetails = outcome.purchases.map {
                        it.token
                    }
                    // Acknowledgement finishes before the success is tracked and before
                    // navigation, while isLoading is true.
                    entitlementSyncer.acknowledgePurchases(skuDetails, placement)
                    val viewCount = subscriptionRepository.getViewCount()
                    analyticsLogger.trackPurchaseSucceeded(
                        productId,
                        placement,
                        "andr_cobra_subs_v1",
                        configurationId,
                        ProductCategory.AiTutor,
                        "subs",
                        viewCount,
                        matchedLogger.tags,
                        matchedLogger.hasFreeTrial,
                        matchedLogger.hasIntroPrice,
                        matchedLogger.isDiscounted,
                        cachedData.isLocal,
                        matchedLogger.price,
                    )
                    setState(state.value.copy(isLoading = false))
                    effects.send(
                        NavigateEffect(PurchaseCompleted(productId, "subs", matchedLogger.hasFreeTrial))
                    )
                }

                is PurchaseCancelled -> {
                    // A cancel is only logged. The screen stays open so the user can pick a plan
                    // again.
                    val viewCount = subscriptionRepository.getViewCount()
                    analyticsLogger.trackPurchaseCancelled(
                        productId,
                        placement,
                        "andr_cobra_subs_v1",
                        configurationId,
                        ProductCategory.AiTutor,
                        "subs",
                        viewCount,
                        matchedLogger.tags,
                        matchedLogger.hasFreeTrial,
                        matchedLogger.hasIntroPrice,
                        matchedLogger.isDiscounted,
                        cachedData.isLocal,
                    )
                }

                is PurchaseFailed -> {
                    // A billing failure carries a responseCode, which is both tracked and reported
                    // as a billing error before the screen closes.
                    val viewCount = subscriptionRepository.getViewCount()
                    analyticsLogger.trackPurchaseFailed(
                        productId,
                        placement,
                        "andr_cobra_subs_v1",
                        configurationId,
                        ProductCategory.AiTutor,
                        "subs",
                        viewCount,
                        matchedLogger.tags,
                        matchedLogger.hasFreeTrial,
                        matchedLogger.hasIntroPrice,
                        matchedLogger.isDiscounted,
                        outcome.responseCode,
                        cachedData.isLocal,
                    )
                    purchaseEventLogger.reportBillingError(
                        outcome.responseCode,
                        "andr_cobra_subs_v1",
                        configurationId,
                        placement,
                    )
                    setState(state.value.copy(shouldClose = true))
                }
            }
        }

        // A successful Result has no exception, so this returns. Only a failed Result goes on to
        // the error reporting below.
        val error = result.exceptionOrNull() ?: return
        val viewCount = subscriptionRepository.getViewCount()
        // The exception message is tracked, with "no error message" sent when it is null.
        analyticsLogger.trackPurchaseError(
            productId,
            placement,
            "andr_cobra_subs_v1",
            configurationId,
            ProductCategory.AiTutor,
            "subs",
            viewCount,
            matchedLogger.tags,
            matchedLogger.hasFreeTrial,
            matchedLogger.hasIntroPrice,
            matchedLogger.isDiscounted,
            error.message ?: "no error message",
            cachedData.isLocal,
        )
        purchaseEventLogger.reportException(error)
        purchaseEventLogger.reportPurchaseFailure("andr_cobra_subs_v1", configurationId, placement, error)
        // pendingProduct is cleared here and in the missing-data branch, but not after the three
        // outcomes handled in onSuccess.
        setState(state.value.copy(shouldClose = true, pendingProduct = null))
    }

    /** Restores earlier purchases and leaves the paywall when one was found. */
    suspend fun checkEligibility() {
        setState(state.value.copy(isLoading = true))
        val subscriptionStatus = subscriptionSettings.restorePurchases()
        // On a failed restore the screen is told to close. getOrNull then yields null, so the
        // method returns below with loading already cleared.
        if (subscriptionStatus.exceptionOrNull() != null) {
            setState(state.value.copy(isLoading = false, shouldClose = true))
        }
        val restored = subscriptionStatus.getOrNull() ?: return
        setState(state.value.copy(isLoading = false))
        // A successful restore that found nothing (false) leaves the user on the paywall with
        // loading cleared.
        if (restored) {
            effects.send(NavigateEffect(PaywallDismissed))
        }
    }
}
