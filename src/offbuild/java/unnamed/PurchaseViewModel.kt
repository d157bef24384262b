/*
 * Runs a multi-page paywall for one productId: the course loaded in init supplies the pages and
 * sourcePage, and UiEvent intents pass through handleIntent into handleEvent. Continue either
 * moves pageIndex forward or, on a product page with a selection, starts a purchase. A purchase
 * takes two calls: acknowledgePurchase sets isAcknowledged and sends LaunchPurchaseEffect, and a
 * later PurchaseResultEvent clears that flag and handles the outcome. Most steps send a
 * revenueTracker event with productId, the course's sourcePage and a fresh billingClient.count().
 * Results reach the UI as state copies or as effects.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * productId selects the course in init and is sent with every tracking call, and the two string
 * literals repeated in those calls go to the tracker unchanged.
 */
class PurchaseViewModel(
    private val appPackage: String,
    private val productId: String,
    private val serverClient: ScopeCollector,
    private val errorReporter: AnalyticsLogger2,
    private val revenueTracker: RevenueTracker,
    private val billingClient: PurchaseCounter,
    private val courseRepository: CourseRepository,
    private val logger: AppInfoSource,
    private val subscriptionState: SubscriptionState,
    private val scope: CoroutineScope4,
    pendingUpdater: PaywallEventHandler,
    inventoryUpdater: AddedCourse,
    private val executor: CourseSyncer,
) : BaseViewModel<PurchaseViewModelState, UiEvent>(
    PurchaseViewModelState(0, false, null, null, false, false, false, null, false, null)
) {

    /**
     * This is a public var set from outside. When it is non-null it gets course redirects, and
     * after a successful purchase it takes priority over secondaryListener.
     */
    var primaryListener: AnswerChannel? = null
    /**
     * This listener gets email events. After a purchase it is checked only when primaryListener is
     * null, and only whether it is set matters, because showSuccess is set and nothing is emitted
     * to it.
     */
    var secondaryListener: PaywallAnswerChannel? = null

    init {
        // This runs asynchronously, so course stays null until paywallCourse returns, and handlers
        // that need it show an error or return early until then. refresh runs only after the
        // course is stored.
        viewModelScope.launch {
            setState(state.value.copy(course = pendingUpdater.paywallCourse(productId)))
            inventoryUpdater.refresh()
        }
    }

    override suspend fun handleIntent(intent: UiEvent) {
        handleEvent(intent)
    }

    // Adds the paywall's course to the user's courses unless it is already there.
    suspend fun processPending() {
        // The lookup compares each existing course's id with the pending course's name. If
        // addCourse fails, the method returns without switching, and a switch happens only for a
        // newly added course.
        val courseName = state.value.course?.name ?: return
        val added = courseRepository.courses().firstOrNull { it.course.id == courseName }
        if (added != null) return
        val course = courseRepository.addCourse(courseName).getOrNull() ?: return
        logger.courseSwitcher.switchTo(course.id, PaywallOrigin)
    }

    suspend fun verifyAndReport() {
        val pending = state.value.course
        val page = state.value.currentPage()
        // Tracking is skipped when there is no course or current page, but the close navigation
        // below is still sent.
        if (pending != null && page != null) {
            // pageIndex is zero-based and the tracker gets a one-based number, so index 2 is
            // reported as page 3.
            val pageNumber = state.value.pageIndex + 1
            revenueTracker.trackPaywallClosed(
                productId,
                "andr_rabbit_ot_v1",
                appPackage,
                PaywallId(pending.sourcePage),
                "inapp",
                billingClient.count(),
                pending.isPromo,
                pageNumber,
                page.analyticsName(),
            )
        }
        effects.send(NavigateEffect(CloseDestination))
    }

    suspend fun purchaseProduct(sku: String) {
        // refresh is launched on the separate scope and not awaited, so the navigation below does
        // not wait for it.
        scope.launch {
            subscriptionState.refresh()
        }
        val input = PurchaseInput(sku = sku, productType = "inapp", isRenewal = false)
        // No billing call is made here. The PurchaseInput goes to the UI as a navigation target.
        effects.send(NavigateEffect(input))
    }

    // Tracks the view of the page at [pageIndex]; [block] tells whether it is a product page.
    suspend fun reportAttempt(
        pageIndex: Int,
        pageName: String,
        isPromo: Boolean,
        sourcePage: String,
        block: () -> Boolean,
    ) {
        // ContinueEvent passes the index of the page being entered, so moving from index 0 to 1
        // reports page number 2.
        val pageNumber = pageIndex + 1
        // The lambda picks only which tracker event is sent. Both calls get the same arguments.
        if (block()) {
            revenueTracker.trackProductPageViewed(
                productId,
                "andr_rabbit_ot_v1",
                appPackage,
                PaywallId(sourcePage),
                "inapp",
                billingClient.count(),
                pageNumber,
                pageName,
                isPromo,
            )
        } else {
            revenueTracker.trackPageViewed(
                productId,
                "andr_rabbit_ot_v1",
                appPackage,
                PaywallId(sourcePage),
                "inapp",
                billingClient.count(),
                pageNumber,
                pageName,
                isPromo,
            )
        }
    }

    suspend fun acknowledgePurchase(product: PaywallSubscriptionProduct) {
        // This flag stops repeated Continue taps from launching a second purchase flow. It is set
        // before the course check, so it stays set on that error path, and only a
        // PurchaseResultEvent clears it.
        if (state.value.isAcknowledged) return
        setState(state.value.copy(isAcknowledged = true))
        val pending = state.value.course
        if (pending == null) {
            setState(state.value.copy(showError = true))
            return
        }
        // subscriptionType serves as the SKU for tracking and for launching. When the result comes
        // back, the SKU is read again from selectedProduct.
        val sku = product.subscriptionType
        revenueTracker.trackPurchaseStarted(
            sku,
            productId,
            "andr_rabbit_ot_v1",
            appPackage,
            PaywallId(pending.sourcePage),
            "inapp",
            billingClient.count(),
            product.features,
            product.hasTrial,
            product.hasIntro,
            product.isBestValue,
            pending.isPromo,
        )
        // The outcome comes back later as a PurchaseResultEvent.
        effects.send(LaunchPurchaseEffect(sku))
    }

    suspend fun handleEvent(event: UiEvent) {
        when (event) {
            ContinueEvent -> {
                val product = state.value.selectedProduct
                // A product page with no selection falls through and advances like any other page.
                if (state.value.currentPage() is ProductPage && product != null) {
                    acknowledgePurchase(product)
                    return
                }
                val pending = state.value.course
                if (pending == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                // On the last page getOrNull gives null, so Continue does nothing and tracks
                // nothing.
                val nextPage = pending.pages.getOrNull(state.value.pageIndex + 1) ?: return
                reportAttempt(
                    state.value.pageIndex + 1,
                    nextPage.analyticsName(),
                    pending.isPromo,
                    pending.sourcePage,
                ) { nextPage is ProductPage }
                setState(
                    state.value.copy(
                        pageIndex = state.value.pageIndex + 1,
                        selectedProduct = (nextPage as? ProductPage)?.defaultProduct,
                    )
                )
            }
            CloseEvent -> verifyAndReport()
            is PurchaseResultEvent -> {
                // The flag is cleared before any check, so Continue can launch a purchase again
                // whatever the outcome.
                setState(state.value.copy(isAcknowledged = false))
                val product = state.value.selectedProduct
                if (product == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                val pending = state.value.course
                if (pending == null) {
                    setState(state.value.copy(showError = true))
                    return
                }
                val sku = product.subscriptionType
                val sourcePage = pending.sourcePage
                event.result
                    .onSuccess { outcome ->
                        when (outcome) {
                            is PurchaseSucceeded -> {
                                // isVerifying is true during the sync and the success tracking. It
                                // is cleared before processPending and before the listener
                                // dispatch.
                                setState(state.value.copy(isVerifying = true))
                                // Only the purchase tokens and productId are passed to the sync.
                                executor.syncPurchases(outcome.purchases.map { it.purchaseToken }, productId)
                                revenueTracker.trackPurchaseSucceeded(
                                    sku,
                                    productId,
                                    "andr_rabbit_ot_v1",
                                    appPackage,
                                    PaywallId(sourcePage),
                                    "inapp",
                                    billingClient.count(),
                                    product.features,
                                    product.hasTrial,
                                    product.hasIntro,
                                    product.isBestValue,
                                    pending.isPromo,
                                    product.price,
                                )
                                setState(state.value.copy(isVerifying = false))
                                processPending()
                                // A local copy of the mutable var allows the smart cast.
                                val listener = primaryListener
                                if (listener != null) {
                                    listener.emit(PurchasedProduct(sku))
                                    setState(state.value.copy(isCompleted = true))
                                } else if (secondaryListener != null) {
                                    setState(state.value.copy(showSuccess = true))
                                } else {
                                    // With neither listener set, the purchased SKU goes to
                                    // purchaseProduct, which refreshes and navigates.
                                    purchaseProduct(sku)
                                }
                            }
                            is PurchaseFailed -> {
                                revenueTracker.trackPurchaseFailedWithCode(
                                    sku,
                                    productId,
                                    "andr_rabbit_ot_v1",
                                    appPackage,
                                    PaywallId(sourcePage),
                                    "inapp",
                                    billingClient.count(),
                                    product.features,
                                    product.hasTrial,
                                    product.hasIntro,
                                    product.isBestValue,
                                    outcome.code,
                                    pending.isPromo,
                                )
                                // A failure shows the error. The cancel branch below only tracks
                                // and leaves the state unchanged, so the user can press Continue
                                // again.
                                setState(state.value.copy(showError = true))
                            }
                            is PurchaseCancelled -> {
                                revenueTracker.trackPurchaseCancelled(
                                    sku,
                                    productId,
                                    "andr_rabbit_ot_v1",
                                    appPackage,
                                    PaywallId(sourcePage),
                                    "inapp",
                                    billingClient.count(),
                                    product.features,
                                    product.hasTrial,
                                    product.hasIntro,
                                    product.isBestValue,
                                    pending.isPromo,
                                )
                            }
                        }
                    }
                    .onFailure { error ->
                        revenueTracker.trackPurchaseError(
                            sku,
                            productId,
                            "andr_rabbit_ot_v1",
                            appPackage,
                            PaywallId(sourcePage),
                            "inapp",
                            billingClient.count(),
                            product.features,
                            product.hasTrial,
                            product.hasIntro,
                            product.isBestValue,
                            error.message ?: "no error message",
                            pending.isPromo,
                        )
                        // This branch handles a failed Result. The message falls back to a fixed
                        // text when the error has none, and the error is then reported and shown.
                        errorReporter.reportError(error)
                        setState(state.value.copy(showError = true))
                    }
            }
            // Only this event clears showError. Every error path above sets it and waits for this
            // event.
            ErrorDismissedEvent -> setState(state.value.copy(showError = false))
            is CourseRedirectEvent -> primaryListener?.emit(event.event)
            is EmailEvent -> secondaryListener?.emit(event.event)
        }
    }
}
