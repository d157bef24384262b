/*
 * Drives a multi-step subscription cancellation flow: on creation it loads the user's subscription
 * from one source and the matching store product details from another, then reacts to UI events by
 * pushing or popping steps on a back stack kept in the state. Each answer and screen view is sent
 * to every analytics listener, and a listener that throws is only logged, so the others still
 * receive the event. Depending on the chosen reason, the flow may show a replacement product
 * offer. Accepting it looks up the current purchase token and emits a plan-change effect, and the
 * outcome comes back as a CancelResult event handled by onPurchaseResult. Declining ends at a
 * confirmation step whose action emits an effect carrying a store subscriptions URL.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The initial state is loading, with a stack that holds only CancelStepGeneral; the remaining
 * positional values start as null, empty or false.
 */
class CancelSubscriptionViewModel(
    val subscriptionId: String,
    val appContext: AppContextHolder,
    val purchaseRepository: CandidateSource,
    val billingClient: ContentRepository,
    val productIdMap: SubscriptionSkuMapping,
    val analyticsHolder: AnalyticsHolder,
    val localeProvider: AppInfoSource,
) : BaseViewModel2<CancelSubscriptionState, CancelEvent>(
    CancelSubscriptionState(LoadingVariant, listOf(CancelStepGeneral), null, emptySet(), false, "", null, null, null, "", null, false, false),
) {

    init {
        // Runs in viewModelScope, so the load is cancelled together with the view model; its
        // result reaches the UI only through setState.
        viewModelScope.launch { loadSubscription() }
    }

    /**
     * Finds the token of the current subscription purchase that lists productId. A failed store
     * query is rethrown by getOrThrow, and a missing purchase throws IllegalStateException through
     * error; changeToDownsell turns either one into changePlanFailed.
     */
    suspend fun getPurchaseToken(productId: String): String {
        val purchases = billingClient.queryPurchases(ProductTypes.SUBSCRIPTION).getOrThrow()
        val purchaseRecord = purchases.firstOrNull { it.products.contains(productId) }
        return purchaseRecord?.purchaseToken ?: error("No purchase token for product $productId")
    }

    /**
     * Joins the backend subscription with store product details. When SKU_MAP has no entry for the
     * current product, the fixed fallback id becomes the offer. distinct makes a mapped offer
     * equal to the current id be queried once, and the takeIf then sets the offer to null, so no
     * save offer is shown. A missing subscription or a missing current product throws, and
     * loadSubscription maps that to the error state.
     */
    suspend fun loadSubscriptionData(): SubscriptionLoad {
        val subscriptions = purchaseRepository.fetchSubscriptions().payload.subscriptions
        val subscription = subscriptions.firstOrNull { it.id == subscriptionId }
            ?: error("Subscription $subscriptionId not found")
        val currentProductId = subscription.productId
        val offerProductId = SubscriptionSkuMapping.SKU_MAP[currentProductId] ?: "dradator_andr_annual_39.99"
        val productIds = listOf(currentProductId, offerProductId).distinct()
        val productType = ProductTypes.SUBSCRIPTION.value
        // The product query runs on the IO dispatcher. filterIsInstance drops any result that is
        // not a StoreProduct, so such a product counts as unavailable.
        val products = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(productIds, productType)
        }.filterIsInstance<StoreProduct>()
        val currentProduct = products.firstOrNull { it.productId == currentProductId }
            ?: error("Current product $currentProductId not available")
        val offerProduct = products.firstOrNull { it.productId == offerProductId }
            ?.takeIf { it.productId != currentProductId }
        return SubscriptionLoad(subscription, currentProduct, offerProduct)
    }

    /**
     * SelectPlan only records a reason and does not navigate; Confirm later reads that reason to
     * choose the next step.
     */
    override suspend fun handleEvent(event: CancelEvent) {
        when (event) {
            Back -> navigateBack()
            Close -> navigateBack()
            // Submit reruns the whole load, which makes it the retry action from the error state.
            Submit -> loadSubscription()
            is SelectPlan -> {
                // Skips setState when the same reason is chosen again, so no duplicate state is
                // emitted.
                if (uiState.value.selectedReason == event.reason) return
                setState(uiState.value.copy(selectedReason = event.reason))
            }
            Confirm -> {
                val state = uiState.value
                // Confirm does nothing until a reason has been selected.
                val reason = state.selectedReason ?: return
                // The when is an expression, so it must be exhaustive: adding a ReasonDetailStep
                // entry will not compile until it gets an analytics key here.
                val reasonKey = when (reason) {
                    ReasonDetailStep.TOO_EXPENSIVE -> "too_expensive"
                    ReasonDetailStep.TECHNICAL_ISSUES -> "technical_issues"
                    ReasonDetailStep.TAKING_A_BREAK -> "taking_a_break"
                    ReasonDetailStep.REACHED_GOAL -> "reached_goal"
                    ReasonDetailStep.FOUND_ALTERNATIVE -> "found_alternative"
                    ReasonDetailStep.OTHER -> "other"
                }
                val params = mapOf("category" to "revenue") + mapOf(
                    "reason" to reasonKey,
                    "product_id" to (state.currentProductId ?: ""),
                    "is_trial" to state.isTrial.toString(),
                    "price" to (state.currentPrice ?: ""),
                    "currency" to (state.currentCurrency ?: ""),
                )
                // Each listener is called on its own. An exception is logged with only the
                // listener's name, not the exception itself, and the loop goes on to the next
                // listener.
                for (listener in analyticsHolder.analytics.listeners) {
                    try {
                        listener.track("revenue_answered_cancel_sub_reason", params)
                    } catch (e: Exception) {
                        Logging.logger.warn("${listener.name} failed")
                    }
                }
                // Price and alternative reasons get a save offer when one is available
                when (reason) {
                    ReasonDetailStep.TOO_EXPENSIVE ->
                        if (uiState.value.saveOfferProduct != null) {
                            // Both offer kinds use the same saveOfferProduct; showStep only passes
                            // the kind on into ChangePlanState.
                            showStep(OfferStep(OfferKind.PAY_LESS))
                        } else {
                            showStep(ConfirmationStep)
                        }
                    // The feedback step logs a popup-viewed event before it is pushed; the
                    // selected issues and text are later sent by MoreInfo.
                    ReasonDetailStep.TECHNICAL_ISSUES -> showStep(PaywallStepFeedback)
                    ReasonDetailStep.TAKING_A_BREAK, ReasonDetailStep.REACHED_GOAL -> showStep(ConfirmationStep)
                    ReasonDetailStep.FOUND_ALTERNATIVE ->
                        if (uiState.value.saveOfferProduct != null) {
                            showStep(OfferStep(OfferKind.BETTER_OFFER))
                        } else {
                            showStep(ConfirmationStep)
                        }
                    ReasonDetailStep.OTHER -> showStep(PaywallStepFeedback)
                }
            }
            is ToggleReason -> toggleReason(event)
            is IssueDescriptionChanged -> setState(uiState.value.copy(issueDescription = event.text))
            MoreInfo -> {
                val state = uiState.value
                val selectedIssues = state.selectedIssues
                // Keys follow CancelReason declaration order, not the order of selection. For
                // example, picking the second entry and then the first still gives "first,second";
                // with no selection the key is an empty string.
                val responseKey = CancelReason.entries
                    .filter { selectedIssues.contains(it) }
                    .joinToString(",") { it.key }
                val params = mapOf("category" to "revenue") + mapOf(
                    "response_key" to responseKey,
                    "response" to state.issueDescription,
                    "product_id" to (state.currentProductId ?: ""),
                    "is_trial" to state.isTrial.toString(),
                )
                for (listener in analyticsHolder.analytics.listeners) {
                    try {
                        listener.track("revenue_answered_cancel_sub_more_info", params)
                    } catch (e: Exception) {
                        Logging.logger.warn("${listener.name} failed")
                    }
                }
                showStep(ConfirmationStep)
            }
            ChangeToDownsell -> changeToDownsell()
            is CancelResult -> onPurchaseResult(event.result)
            NoThanks -> {
                val state = uiState.value
                val params = mapOf("category" to "revenue") + mapOf(
                    "product_id" to (state.currentProductId ?: ""),
                    "is_trial" to state.isTrial.toString(),
                    "price" to (state.currentPrice ?: ""),
                    "currency" to (state.currentCurrency ?: ""),
                )
                for (listener in analyticsHolder.analytics.listeners) {
                    try {
                        listener.track("revenue_answered_change_sub_no_thanks", params)
                    } catch (e: Exception) {
                        Logging.logger.warn("${listener.name} failed")
                    }
                }
                showStep(ConfirmationStep)
            }
            // Clears only the failure flag so the UI can dismiss the error; isSwitchInProgress is
            // left unchanged.
            Reset -> setState(uiState.value.copy(changePlanFailed = false))
            // Start and Finish both emit the close effect and leave the stack as it is.
            Start -> effects.send(CloseEventValue)
            OpenPlayStore -> openPlayStore()
            Finish -> effects.send(CloseEventValue)
        }
    }

    /**
     * The state is set back to loading first, so a retry through Submit shows progress again.
     */
    suspend fun loadSubscription() {
        setState(uiState.value.copy(loadState = LoadingVariant))
        // Cancellation is rethrown; any other failure shows the error state
        val loaded: SubscriptionLoad? = try {
            loadSubscriptionData()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (loaded == null) {
            setState(uiState.value.copy(loadState = ErrorVariant))
            return
        }
        // The state is read after the suspending load, so edits made while loading, such as a
        // selected reason, are kept by the copy.
        val state = uiState.value
        val subscription = loaded.subscription
        val price = subscription.price
        // Formatted with the current locale; when the subscription has no price, the field holds
        // an empty string.
        val formattedPrice = if (price != null) formatPrice(price, localeProvider.currentLocale()) else null
        setState(
            state.copy(
                loadState = ContentVariant,
                currentSubscription = subscription,
                currentProduct = loaded.currentProduct,
                saveOfferProduct = loaded.offerProduct,
                formattedPrice = formattedPrice ?: "",
            ),
        )
    }

    suspend fun openPlayStore() {
        val state = uiState.value
        val params = mapOf("category" to "revenue") + mapOf(
            "product_id" to (state.currentProductId ?: ""),
            "is_trial" to state.isTrial.toString(),
            "price" to (state.currentPrice ?: ""),
            "currency" to (state.currentCurrency ?: ""),
        )
        for (listener in analyticsHolder.analytics.listeners) {
            try {
                listener.track("revenue_canceled_sub", params)
            } catch (e: Exception) {
                Logging.logger.warn("${listener.name} failed")
            }
        }
        val sku = uiState.value.currentSubscription?.productId
        val builder = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
        if (sku != null) {
            builder.appendQueryParameter("sku", sku)
        }
        builder.appendQueryParameter("package", appContext.contextProvider.context.packageName)
        val url = builder.build().toString()
        effects.send(OpenPlayStoreEvent(url))
    }

    suspend fun toggleReason(event: ToggleReason) {
        val selectedIssues = uiState.value.selectedIssues.toMutableSet()
        // add returns false if the reason is already present, so a second toggle of the same
        // reason removes it.
        if (!selectedIssues.add(event.reason)) {
            selectedIssues.remove(event.reason)
        }
        setState(uiState.value.copy(selectedIssues = selectedIssues))
    }

    suspend fun changeToDownsell() {
        // Ignores repeated taps while a switch is running.
        if (uiState.value.isSwitchInProgress) return
        val newProductId = uiState.value.saveOfferProduct?.productId
        val currentProductId = uiState.value.currentProduct?.productId
        // Without both products the failure flag is set at once, and no analytics event is sent.
        if (newProductId == null || currentProductId == null) {
            setState(uiState.value.copy(changePlanFailed = true))
            return
        }
        val params = mapOf("category" to "revenue") + mapOf(
            "placement" to "post_cancellation_flow",
            "product_category" to "courses_downsell",
            "product_id" to currentProductId,
            "new_product_id" to newProductId,
        )
        for (listener in analyticsHolder.analytics.listeners) {
            try {
                listener.track("revenue_agreed_to_change_sub", params)
            } catch (e: Exception) {
                Logging.logger.warn("${listener.name} failed")
            }
        }
        // Stays true after the effect is sent and is only cleared when the CancelResult outcome
        // reaches onPurchaseResult, or here when no token is found.
        setState(uiState.value.copy(isSwitchInProgress = true))
        val token: String? = try {
            getPurchaseToken(currentProductId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (token != null) {
            effects.send(LaunchPlanChangeEvent(token, newProductId))
            return
        }
        setState(uiState.value.copy(isSwitchInProgress = false, changePlanFailed = true))
    }

    /**
     * A failed Result or a PurchaseFailure marks the change as failed. Pending only clears the
     * progress flag and stays on the current step. On success, the purchase that lists the offer
     * product is reported to purchaseRepository; if none lists it, nothing is reported, but the
     * flow still moves to the plan-changed step.
     */
    suspend fun onPurchaseResult(result: Result<PurchaseOutcome>) {
        if (result.exceptionOrNull() != null) {
            setState(uiState.value.copy(isSwitchInProgress = false, changePlanFailed = true))
            return
        }
        val newProductId = when (val outcome = result.getOrThrow()) {
            is PurchaseSuccess -> {
                val offerProductId = uiState.value.saveOfferProduct?.productId
                if (offerProductId != null) {
                    val purchase = outcome.purchases.firstOrNull { it.products.contains(offerProductId) }
                    if (purchase != null) {
                        purchaseRepository.purchase(
                            offerProductId,
                            ProductTypes.SUBSCRIPTION,
                            purchase.purchaseToken,
                            purchase.orderId,
                            "cancel_subscription_flow",
                        )
                    }
                }
                offerProductId
            }
            PurchasePending -> {
                setState(uiState.value.copy(isSwitchInProgress = false))
                return
            }
            is PurchaseFailure -> {
                setState(uiState.value.copy(isSwitchInProgress = false, changePlanFailed = true))
                return
            }
        }
        // newProductId is null only when no offer product was in the state; in that case the
        // changed event is skipped, but the plan-changed step is still shown.
        setState(uiState.value.copy(isSwitchInProgress = false))
        if (newProductId != null) {
            val currentProductId = uiState.value.currentProductId
            val params = mapOf("category" to "revenue") + mapOf(
                "placement" to "post_cancellation_flow",
                "product_category" to "courses_downsell",
                "product_id" to (currentProductId ?: ""),
                "new_product_id" to newProductId,
            )
            for (listener in analyticsHolder.analytics.listeners) {
                try {
                    listener.track("revenue_sub_changed", params)
                } catch (e: Exception) {
                    Logging.logger.warn("${listener.name} failed")
                }
            }
        }
        // Replaces the whole stack, so Back from the plan-changed step has a single entry left and
        // closes the flow.
        replaceSteps(listOf(PlanChangedStep))
    }

    suspend fun navigateBack() {
        val stack = uiState.value.stack
        // On the last step, Back closes the flow and does not empty the stack, so navigation never
        // leaves it empty.
        if (stack.size <= 1) {
            effects.send(CloseEventValue)
            return
        }
        setState(uiState.value.copy(stack = stack.dropLast(1)))
    }

    suspend fun pushStep(cancelStep: CancelStep) {
        setState(uiState.value.copy(stack = uiState.value.stack + cancelStep))
    }

    /**
     * Sends a view event for each kind of step and then pushes it; CancelStepGeneral and
     * PlanChangedStep are pushed without any event.
     */
    suspend fun showStep(cancelStep: CancelStep) {
        when (cancelStep) {
            PaywallStepFeedback -> {
                val state = uiState.value
                val params = mapOf("category" to "revenue") + mapOf(
                    "product_id" to (state.currentProductId ?: ""),
                    "is_trial" to state.isTrial.toString(),
                )
                for (listener in analyticsHolder.analytics.listeners) {
                    try {
                        listener.track("revenue_cancel_feedback_popup_viewed", params)
                    } catch (e: Exception) {
                        Logging.logger.warn("${listener.name} failed")
                    }
                }
            }
            is OfferStep -> {
                val state = uiState.value
                val currentProduct = state.currentProduct
                val offerProduct = state.saveOfferProduct
                val kind = cancelStep.kind
                val subscription = state.currentSubscription
                val locale = localeProvider.currentLocale()
                val currentPlan = if (currentProduct != null) getProductActivePlan(currentProduct) else null
                val offerPlan = if (offerProduct != null) getProductActivePlan(offerProduct) else null
                // A full comparison is built only when both products and their active plans exist;
                // otherwise ChangePlanState carries only the offer kind.
                val changePlanState = if (currentProduct != null && offerProduct != null && currentPlan != null && offerPlan != null) {
                    val currentPriceMicros = currentPlan.priceMicros
                    val currentCurrency = currentPlan.currencyCode
                    val offerCurrency = offerPlan.currencyCode
                    val currentFullPrice = fullPriceMicros(currentPlan)
                    val offerFullPrice = fullPriceMicros(offerPlan)
                    // Example: a current full price of 120000000 micros and an offer of 90000000
                    // give (30000000 × 100 / 120000000) = 25 percent. An offer that costs more
                    // clamps to 0 and becomes null, and a zero current price also gives null, so
                    // no discount is shown.
                    val discountPercent: Int? = if (currentFullPrice > 0L) {
                        val percent = ((currentFullPrice - offerFullPrice) * 100.0 / currentFullPrice).roundToInt().coerceAtLeast(0)
                        if (percent > 0) percent else null
                    } else {
                        null
                    }
                    // Renewal details are only shown for an auto-renewing subscription with a known price
                    val renewalPrice = subscription?.takeIf { it.isAutoRenewing }?.price
                    // RenewalInfo holds the current plan price, the subscription's own price
                    // formatted for the locale, and the current full price.
                    val renewalInfo = if (renewalPrice != null) {
                        RenewalInfo(
                            formatPriceMicros(currentPriceMicros, currentCurrency),
                            formatPrice(renewalPrice, locale),
                            formatPriceMicros(currentFullPrice, currentCurrency),
                        )
                    } else {
                        null
                    }
                    ChangePlanState(
                        kind,
                        planType(currentProduct),
                        planType(offerProduct),
                        formatBillingPeriod(currentPlan.billingPeriod),
                        formatPriceMicros(currentFullPrice, currentCurrency),
                        formatPriceMicros(currentPriceMicros, currentCurrency),
                        formatBillingPeriod(offerPlan.billingPeriod),
                        formatPriceMicros(offerPlan.priceMicros, offerCurrency),
                        formatPriceMicros(offerFullPrice, offerCurrency),
                        offerProduct.windowDaysLeft(),
                        offerProduct.currencyCode(),
                        discountPercent,
                        renewalInfo,
                    )
                } else {
                    ChangePlanState(kind)
                }
                // Copies the snapshot taken at the start of this branch, so only changePlanState
                // differs from it.
                setState(state.copy(changePlanState = changePlanState))
                val currentProductId = uiState.value.currentProductId
                val params = mapOf("category" to "revenue") + mapOf(
                    "placement" to "post_cancellation_flow",
                    "product_category" to "courses_downsell",
                    "product_id" to (currentProductId ?: ""),
                )
                for (listener in analyticsHolder.analytics.listeners) {
                    try {
                        listener.track("revenue_paywall_viewed", params)
                    } catch (e: Exception) {
                        Logging.logger.warn("${listener.name} failed")
                    }
                }
            }
            ConfirmationStep -> {
                val state = uiState.value
                val params = mapOf("category" to "revenue") + mapOf(
                    "product_id" to (state.currentProductId ?: ""),
                    "is_trial" to state.isTrial.toString(),
                    "price" to (state.currentPrice ?: ""),
                    "currency" to (state.currentCurrency ?: ""),
                )
                for (listener in analyticsHolder.analytics.listeners) {
                    try {
                        listener.track("revenue_cancel_confirmation_screen_viewed", params)
                    } catch (e: Exception) {
                        Logging.logger.warn("${listener.name} failed")
                    }
                }
            }
            CancelStepGeneral, PlanChangedStep -> Unit
        }
        pushStep(cancelStep)
    }

    /**
     * Drops every earlier step, so Back cannot return to the cancellation questions.
     */
    suspend fun replaceSteps(steps: List<CancelStep>) {
        setState(uiState.value.copy(stack = steps))
    }
}
