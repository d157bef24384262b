/*
 * Runs a subscription paywall that moves through product-info, trial-info and payment steps and
 * reports each transition to analytics. The initial state has no paywall loaded, and init fills in
 * selectedProduct once loadPaywall returns. handleAction sends each UI action to a private
 * handler, and those handlers change state only through updateState on a copy of state.value. A
 * purchase runs in two passes: purchase() stores pendingProduct and emits a Purchase effect, and
 * the outcome comes back later as PurchaseFinished to purchaseResult. Every subsReporter call
 * passes pageId, pageSource, the same literal tags and billingClient.awaitCount().
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts at PRODUCT_INFO with every boolean flag false and both nullable fields null, so every
 * step or purchase action before loadPaywall finishes sees no paywall.
 */
class SubscriptionViewModel2(private val pageSource: String,
    private val pageId: String,
    private val configProvider: ConfigRepository6,
    private val eligibilityChecker: EligibilityChecker,
    private val analyticsTracker: ErrorHandler,
    private val subsReporter: RevenueTracker,
    private val eventTracker: AnalyticsLogger2,
    private val billingClient: SessionCounter,
    private val subscriptionSyncer: EntitlementChecker
): BaseViewModel<SubscriptionState, ViewAction, PaywallEffect>(
    SubscriptionState(null, false, false, false, null, false, PaywallStep.PRODUCT_INFO, 0, 0)
) {

    init {
        viewModelScope.launch {
            // The copy's receiver is read before loadPaywall suspends, and the loaded paywall is
            // then written onto that copy.
            updateState(state.value.copy(selectedProduct = configProvider.loadPaywall()))
        }
    }

    /**
     * ShowTrial and Refresh both run back-navigation and differ only in the source they report,
     * while Close finishes the paywall from any step.
     */
    override suspend fun handleAction(action: ViewAction) {
        when (action) {
            ViewAction.ShowPayment -> startPurchase()
            ViewAction.ShowTrial -> handleStatus(PurchaseSource.Ui)
            ViewAction.Refresh -> handleStatus(PurchaseSource.SystemBack)
            ViewAction.Close -> closePaywall(PurchaseSource.Ui)
            is ViewAction.SelectOffer -> handleOfferSelected(action.newIndex)
            ViewAction.PurchaseSelected -> {
                // With no selected offer, the action is dropped silently and no error is flagged.
                val offer = state.value.selectedOffer() ?: return
                purchase(offer)
            }
            ViewAction.FetchProducts -> fetchProducts()
            is ViewAction.Trial -> handleTrialOffer(action.trialIndex)
            ViewAction.PurchaseTrial -> {
                val offer = state.value.trialOffer() ?: return
                purchase(offer)
            }
            ViewAction.CheckTrial -> checkTrialState()
            is ViewAction.PurchaseFinished -> purchaseResult(action.result)
            ViewAction.Sync -> syncEntitlements()
            ViewAction.Reset -> resetLoadingState()
        }
    }

    // Reports the close event and finishes the paywall without a purchase.
    private suspend fun closePaywall(source: PurchaseSource) {
        reportPaywallClosed(source)
        effects.send(PaywallEffect.Finish(PaywallResult.Cancelled))
    }

    // Moves one step back, or closes the paywall from the first step.
    private suspend fun handleStatus(source: PurchaseSource) {
        when (state.value.step) {
            PaywallStep.PRODUCT_INFO -> closePaywall(source)
            PaywallStep.TRIAL_INFO -> {
                // The report runs before the step changes, so it records the step being left.
                reportProductInfo(source)
                updateState(
                    state.value.copy(
                        step = PaywallStep.PRODUCT_INFO
                    )
                )
            }
            PaywallStep.PAYMENT -> {
                reportProductInfo(source)
                // A trial paywall returns from PAYMENT to TRIAL_INFO, which mirrors the forward
                // path in startPurchase, and any other paywall returns straight to PRODUCT_INFO.
                val previousStep = if (state.value.selectedProduct?.isTrial == true) {
                    PaywallStep.TRIAL_INFO
                } else {
                    PaywallStep.PRODUCT_INFO
                }
                updateState(
                    state.value.copy(
                        step = previousStep
                    )
                )
            }
        }
    }

    // Hides the payment sheet if it is shown.
    private suspend fun checkTrialState() {
        // When the sheet is already hidden, nothing is reported, so a repeated action doesn't log
        // twice.
        if (!state.value.showPayment) {
            return
        }
        updateState(
            state.value.copy(
                showPayment = false
            )
        )
        reportSubscriptionState()
    }

    /**
     * Stores the trial index and buys the offer at that index straight away. The index stays
     * updated even when purchase() ignores the call because a purchase is already running.
     */
    private suspend fun handleTrialOffer(index: Int) {
        updateState(
            state.value.copy(
                trialIndex = index
            )
        )
        state.value.trialOffer()?.let { purchase(it) }
    }

    // Advances to the next paywall step.
    private suspend fun startPurchase() {
        // A paywall without a trial skips TRIAL_INFO. On PAYMENT the early return leaves state and
        // analytics untouched.
        val nextStep = when (state.value.step) {
            PaywallStep.PRODUCT_INFO -> if (state.value.selectedProduct?.isTrial == true) {
                PaywallStep.TRIAL_INFO
            } else {
                PaywallStep.PAYMENT
            }
            PaywallStep.TRIAL_INFO -> PaywallStep.PAYMENT
            PaywallStep.PAYMENT -> return
        }
        updateState(
            state.value.copy(
                step = nextStep
            )
        )
        // Runs after the update, so the report describes the step just entered.
        reportSubscriptionState()
    }

    /**
     * Same shape as handleTrialOffer, but for the regular offer list. selectedIndex changes even
     * if no purchase starts.
     */
    private suspend fun handleOfferSelected(newIndex: Int) {
        updateState(
            state.value.copy(
                selectedIndex = newIndex
            )
        )
        state.value.selectedOffer()?.let { purchase(it) }
    }

    /**
     * Used for a pending outcome. It only reports, leaving pendingProduct set and purchasing
     * already cleared by purchaseResult.
     */
    private suspend fun reportPurchaseStateSuccess(product: PurchaseProduct, paywall: PaywallOffer) {
        subsReporter.trackPurchasePending(
            product.productId,
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            product.tags,
            product.hasTrial,
            product.hasIntroOffer,
            product.isPopular,
            paywall.hasTrial
        )
    }

    /**
     * Logs to three sinks and falls back to a fixed text when the throwable has no message.
     * Clearing pendingProduct means a later result can't be tied to this product.
     */
    private suspend fun reportPurchaseError(error: Throwable, product: PurchaseProduct, paywall: PaywallOffer) {
        subsReporter.trackPurchaseError(
            product.productId,
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            product.tags,
            product.hasTrial,
            product.hasIntroOffer,
            product.isPopular,
            error.message ?: "no error message",
            paywall.hasTrial
        )
        analyticsTracker.handle(error)
        eventTracker.recordException(error)
        eventTracker.logPurchaseError("andr_speak_subs_v1", pageSource, pageId, error)
        updateState(
            state.value.copy(
                error = true,
                pendingProduct = null
            )
        )
    }

    /**
     * Unlike reportPurchaseError, this keeps pendingProduct and only raises the error flag.
     */
    private suspend fun reportPurchaseResult(result: PurchaseFailure, product: PurchaseProduct, paywall: PaywallOffer) {
        subsReporter.trackPurchaseFailed(
            product.productId,
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            product.tags,
            product.hasTrial,
            product.hasIntroOffer,
            product.isPopular,
            result.code,
            paywall.hasTrial
        )
        eventTracker.logPurchaseFailed(result.code, "andr_speak_subs_v1", pageSource, pageId)
        updateState(
            state.value.copy(
                error = true
            )
        )
    }

    private suspend fun purchaseResult(result: Result<PurchaseResult>) {
        // Cleared first, so every outcome, including the early error exits below, allows another
        // purchase.
        updateState(
            state.value.copy(
                purchasing = false
            )
        )
        val product = state.value.pendingProduct
        // A result without a pending product or a loaded paywall is flagged as an error and not
        // reported.
        if (product == null) {
            updateState(
                state.value.copy(
                    error = true,
                    pendingProduct = null
                )
            )
            return
        }
        val paywall = state.value.selectedProduct
        if (paywall == null) {
            updateState(
                state.value.copy(
                    error = true,
                    pendingProduct = null
                )
            )
            return
        }
        // A successful Result still carries a success, a failure or a pending outcome. Only the
        // thrown-error path goes to reportPurchaseError.
        result.onSuccess { outcome ->
            when (outcome) {
                is PurchaseSuccess -> submitReceipt(outcome, product, paywall)
                is PurchaseFailure -> reportPurchaseResult(outcome, product, paywall)
                is PurchasePending -> reportPurchaseStateSuccess(product, paywall)
            }
        }.onFailure { error ->
            reportPurchaseError(error, product, paywall)
        }
    }

    private suspend fun submitReceipt(result: PurchaseSuccess, product: PurchaseProduct, paywall: PaywallOffer) {
        // loading is held true while entitlements sync and success is tracked, then cleared just
        // before the paywall finishes.
        updateState(
            state.value.copy(
                loading = true
            )
        )
        // Sends the tokens of every purchase in the result, together with pageId, before success
        // is reported.
        val tokens = result.purchases.map { it.token }
        subscriptionSyncer.syncCourses(tokens, pageId)
        subsReporter.trackPurchaseSuccess(
            product.productId,
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            product.tags,
            product.hasTrial,
            product.hasIntroOffer,
            product.isPopular,
            paywall.hasTrial,
            product.price
        )
        updateState(
            state.value.copy(
                loading = false
            )
        )
        // Finishes with the product id, the fixed "subs" type and whether the product has a trial.
        effects.send(PaywallEffect.Finish(PaywallResult.Purchased(product.productId, "subs", product.hasTrial)))
    }

    // Checks for an existing subscription and closes the paywall when one is found.
    private suspend fun syncEntitlements() {
        updateState(
            state.value.copy(
                loading = true
            )
        )
        // A failed check shows an error. A successful check with no access just clears loading and
        // leaves the paywall open.
        val result = eligibilityChecker.check()
        result.onFailure {
            updateState(
                state.value.copy(
                    loading = false,
                    error = true
                )
            )
        }.onSuccess { hasAccess ->
            updateState(
                state.value.copy(
                    loading = false
                )
            )
            if (hasAccess) {
                // Restored access is reported as a close with the Restore source, and the paywall
                // then finishes with the Cancelled result.
                closePaywall(PurchaseSource.Restore)
            }
        }
    }

    /**
     * Clears only the error flag. loading and purchasing are left as they are.
     */
    private suspend fun resetLoadingState() {
        updateState(
            state.value.copy(
                error = false
            )
        )
    }

    // Opens the offers sheet, or flags an error when there are no products.
    private suspend fun fetchProducts() {
        val products = state.value.selectedProduct?.products
        // isNullOrEmpty covers both a paywall that hasn't loaded yet and a paywall with no
        // products.
        if (products.isNullOrEmpty()) {
            updateState(
                state.value.copy(
                    error = true
                )
            )
            return
        }
        updateState(
            state.value.copy(
                showPayment = true
            )
        )
        reportBottomSheetShown()
        effects.send(PaywallEffect.ShowOffers)
    }

    private suspend fun purchase(offer: ProductOffer) {
        // Blocks a second purchase while one is waiting for its PurchaseFinished result.
        if (state.value.purchasing) {
            return
        }
        // pendingProduct is set before the paywall check, so when there is no paywall it keeps
        // this offer while error is raised.
        updateState(
            state.value.copy(
                purchasing = true,
                pendingProduct = offer
            )
        )
        val paywall = state.value.selectedProduct
        if (paywall == null) {
            updateState(
                state.value.copy(
                    purchasing = false,
                    error = true
                )
            )
            return
        }
        subsReporter.trackPurchaseStarted(
            offer.productId,
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            offer.tags,
            offer.hasTrial,
            offer.hasIntroOffer,
            offer.isPopular,
            paywall.hasTrial
        )
        // Only the product id goes out. The UI layer must send the billing outcome back as
        // PurchaseFinished.
        effects.send(PaywallEffect.Purchase(offer.productId))
    }

    private suspend fun reportBottomSheetShown() {
        val hasTrial = state.value.selectedProduct?.hasTrial ?: false
        // The sheet counts as one position past the current step, unlike the other reports, which
        // use ordinal + 1. For example, ordinal 0 gives 2 here but 1 elsewhere.
        val seq = state.value.step.ordinal + 2
        subsReporter.trackScreenOpened(
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            seq,
            "bottom_sheet",
            hasTrial
        )
    }

    private suspend fun reportPaywallClosed(source: PurchaseSource) {
        // With no paywall loaded, nothing is reported, but closePaywall still finishes the
        // paywall.
        val paywall = state.value.selectedProduct
            ?: return
        val seq = state.value.step.ordinal + 1
        subsReporter.trackPaywallClosed(
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            paywall.hasTrial,
            seq,
            state.value.step.name.lowercase(),
            source = source
        )
    }

    private suspend fun reportProductInfo(source: PurchaseSource) {
        val paywall = state.value.selectedProduct
            ?: return
        // The reported step and name are those current when the call runs. handleStatus calls this
        // before moving back.
        val seq = state.value.step.ordinal + 1
        subsReporter.trackPaywallViewed(
            pageId,
            "andr_speak_subs_v1",
            pageSource,
            PaywallProduct.NONE,
            "subs",
            billingClient.awaitCount(),
            paywall.hasTrial,
            seq,
            state.value.step.name.lowercase(),
            source
        )
    }

    private suspend fun reportSubscriptionState() {
        val step = state.value.step
        val hasTrial = state.value.selectedProduct?.hasTrial ?: false
        val seq = step.ordinal + 1
        val stepName = step.name.lowercase()
        // Reaching PAYMENT counts as a screen opening and also triggers reportSubscriptionClosed
        // on eventTracker. Every other step is reported as a step change.
        if (step == PaywallStep.PAYMENT) {
            subsReporter.trackScreenOpened(
                pageId,
                "andr_speak_subs_v1",
                pageSource,
                PaywallProduct.NONE,
                "subs",
                billingClient.awaitCount(),
                seq,
                stepName,
                hasTrial
            )
            eventTracker.reportSubscriptionClosed("andr_speak_subs_v1", pageSource, pageId)
        } else {
            subsReporter.trackStepChanged(
                pageId,
                "andr_speak_subs_v1",
                pageSource,
                PaywallProduct.NONE,
                "subs",
                billingClient.awaitCount(),
                seq,
                stepName,
                hasTrial
            )
        }
    }

}
