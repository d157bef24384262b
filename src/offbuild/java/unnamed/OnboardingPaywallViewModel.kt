/*
 * Runs an onboarding paywall screen: it loads paywall data once, turns UI and billing events into
 * state changes and analytics calls, and ends the flow by sending effects. Every event enters
 * through handleEvent. The screen moves between the WELCOME and OFFER stages, or a purchase runs
 * in two steps: restoreItem stores the chosen plan, sets isRestoring and sends StartPurchase, and
 * a later PurchaseCompleted event brings the billing result to handlePurchase. Most helpers read
 * the current stateFlow value and quietly return while paywallData is still null. The flow ends
 * with a Finish effect, carrying NoPurchase from the close paths or PurchaseInfo after a
 * successful purchase.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Starts at the WELCOME stage with no paywall data, no selected plan and every flag false.
 */
class OnboardingPaywallViewModel(
    private val userId: String,
    private val deviceId: String,
    private val stateStore: ConfigRepository2,
    private val errorReporter: AnalyticsLogger2,
    private val analyticsLogger: RevenueTracker,
    private val apiClient: CountRepository,

    private val purchaseStore: SubscriptionState,
    private val syncClient: CourseSyncer,
) : BaseViewModel<OnboardingState, OnboardingEvent>(
    initialState = OnboardingState(false, null, false, false, null, false, OnboardingStage.WELCOME),
) {

    /**
     * Until this load finishes, paywallData stays null, so purchase, close and back events do
     * nothing. The copy is taken after the suspending load, so a stage change made in the meantime
     * is kept.
     */
    init {
        viewModelScope.launch {
            val paywallData = stateStore.loadPaywallData()
            setState(stateFlow.value.copy(paywallData = paywallData))
        }
    }

    override suspend fun handleEvent(event: OnboardingEvent) {
        when (event) {
            // The stage changes even when paywall data is not loaded yet, but reportStart then
            // records nothing.
            OpenOffer -> {
                setState(stateFlow.value.copy(stage = OnboardingStage.OFFER))
                reportStart()
            }

            PurchaseClicked -> {
                // The click is ignored if the data or its plan is missing.
                val plan = stateFlow.value.paywallData?.plan ?: return
                restoreItem(plan)
            }

            CloseClicked -> {
                // Closing always finishes the flow, whatever the configured close behaviour.
                sendPurchaseProgress(CloseButton)
            }

            BackClicked -> {
                // The in-screen back button is reported with the same CloseButton source as the
                // close button.
                handleBackNavigation(CloseButton)
            }

            SystemBackPressed -> {
                handleBackNavigation(SystemBack)
            }

            is PurchaseCompleted -> handlePurchase(event.result)
            // Only hides the dialog. selectedPlan is left as the failing path set it.
            ErrorDismissed ->
                setState(
                    stateFlow.value.copy(
                        showErrorDialog = false
                    )
                )
        }
    }

    /**
     * A null config counts as not BACK_AFTER_FIRST, so the flow closes. With BACK_AFTER_FIRST, a
     * first back press on OFFER logs a return and goes back to WELCOME without finishing. A second
     * press, now on WELCOME, finishes with NoPurchase.
     */
    private suspend fun handleBackNavigation(source: PurchaseSource) {
        val paywallData = stateFlow.value.paywallData ?: return

        if (paywallData.config?.returnToDefaultOnClose != CloseBehavior.BACK_AFTER_FIRST) {
            sendPurchaseProgress(source)
            return
        }

        if (stateFlow.value.stage == OnboardingStage.WELCOME) {
            sendPurchaseProgress(source)
        } else {
            logSkipped(source)
            setState(stateFlow.value.copy(stage = OnboardingStage.WELCOME))
        }
    }

    private suspend fun reportStart() {
        val paywallData = stateFlow.value.paywallData ?: return

        // Each analytics call in this class passes the same analytics code, environment "inapp",
        // and the value from apiClient.queryCount() as the customer id.
        analyticsLogger.trackPaywallViewedDefault(
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            isOnboarding = paywallData.isOnboarding,
        )

        errorReporter.reportPaywallShown(
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceId = deviceId,
        )
    }

    private suspend fun logSkipped(source: PurchaseSource) {
        val paywallData = stateFlow.value.paywallData ?: return

        analyticsLogger.trackPaywallReturnDefault(
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            isOnboarding = paywallData.isOnboarding,
            returnSource = source,
        )
    }

    private suspend fun sendPurchaseProgress(source: PurchaseSource) {
        val paywallData = stateFlow.value.paywallData ?: return

        analyticsLogger.trackPaywallClosed(
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            isOnboarding = paywallData.isOnboarding,
            closeSource = source,
        )

        // Finish is sent only after the tracking call returns.
        effects.send(Finish(NoPurchase))
    }

    private suspend fun handlePurchase(purchaseEvent: Result<PurchaseResult>) {
        // isRestoring is cleared before the early returns below, so the purchase button is enabled
        // again even when the result cannot be handled.
        setState(stateFlow.value.copy(isRestoring = false))

        // selectedPlan is set by restoreItem. Without it the result cannot be tied to a plan, so
        // only the error dialog is shown.
        val product = stateFlow.value.selectedPlan ?: run {
            setState(stateFlow.value.copy(showErrorDialog = true, selectedPlan = null))
            return
        }

        val paywallData = stateFlow.value.paywallData ?: run {
            setState(stateFlow.value.copy(showErrorDialog = true, selectedPlan = null))
            return
        }

        // PurchaseSuccess finishes the flow, PurchaseFailure and a failed Result show the error
        // dialog, and PurchasePending only records an event and leaves the user on the screen.
        purchaseEvent.onSuccess { result ->
            when (result) {
                is PurchaseSuccess -> syncItems(result, product, paywallData)
                is PurchaseFailure -> logResult(result, product, paywallData)
                is PurchasePending -> logSuccess(product, paywallData)
            }
        }.onFailure {
            logFailure(it, product, paywallData)
        }
    }

    private suspend fun logResult(
        billingResponse: PurchaseFailure, product: PaywallSubscriptionProduct, paywallData: PaywallData
    ) {
        // The billing response code is sent both to analytics and to the error reporter.
        analyticsLogger.trackPurchaseFailed(
            adaptyBundleId = product.bundleId(),
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            productIds = product.productIds(),
            hasTrial = product.hasTrial(),
            hasIntroOffer = product.hasIntroOffer(),
            isAutoRenewing = product.isAutoRenewing(),
            billingResponseCode = billingResponse.responseCode,
            isOnboarding = paywallData.isOnboarding,
        )

        errorReporter.reportBillingError(
            responseCode = billingResponse.responseCode,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceId = deviceId,
        )

        // Unlike logFailure, this keeps selectedPlan.
        setState(stateFlow.value.copy(showErrorDialog = true))
    }

    private suspend fun logSuccess(product: PaywallSubscriptionProduct, paywallData: PaywallData) {
        // Used for the pending outcome. It records a confirmation-closed event and changes neither
        // state nor effects.
        analyticsLogger.trackPurchaseConfirmationClosed(
            adaptyBundleId = product.bundleId(),
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            productIds = product.productIds(),
            hasTrial = product.hasTrial(),
            hasIntroOffer = product.hasIntroOffer(),
            isAutoRenewing = product.isAutoRenewing(),
            isOnboarding = paywallData.isOnboarding,
        )
    }

    private suspend fun logFailure(
        throwable: Throwable, product: PaywallSubscriptionProduct, paywallData: PaywallData
    ) {
        // A throwable with a null message is reported as "no error message".
        analyticsLogger.trackPurchaseFailedWithDescription(
            adaptyBundleId = product.bundleId(),
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            productIds = product.productIds(),
            hasTrial = product.hasTrial(),
            hasIntroOffer = product.hasIntroOffer(),
            isAutoRenewing = product.isAutoRenewing(),
            exceptionMessage = throwable.message ?: "no error message",
            isOnboarding = paywallData.isOnboarding,
        )

        // The same throwable goes to two error reports, one bare and one with the user and device
        // ids.
        errorReporter.reportPurchaseFailure(throwable)
        errorReporter.reportPurchaseException(
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceId = deviceId,
            exception = throwable,
        )

        // Clearing selectedPlan means a later result without a new checkout shows the error
        // dialog.
        setState(stateFlow.value.copy(showErrorDialog = true, selectedPlan = null))
    }

    private suspend fun syncItems(
        success: PurchaseSuccess, product: PaywallSubscriptionProduct, paywallData: PaywallData
    ) {
        // isPurchasing stays true while courses sync and the purchase is tracked.
        setState(stateFlow.value.copy(isPurchasing = true))

        // Sync uses the product ids the billing result actually returned, one per purchase, while
        // the tracking below uses the plan's own product ids.
        val purchasedProductIds = success.purchases.map { it.productId }

        syncClient.syncCourses(
            productIds = purchasedProductIds,
            deviceId = deviceId,
        )

        analyticsLogger.trackPurchased(
            adaptyBundleId = product.bundleId(),
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            productIds = product.productIds(),
            hasTrial = product.hasTrial(),
            hasIntroOffer = product.hasIntroOffer(),
            isAutoRenewing = product.isAutoRenewing(),
            isOnboarding = paywallData.isOnboarding,
            price = product.price(),
        )

        // isPurchasing is reset just before Finish is sent.
        setState(stateFlow.value.copy(isPurchasing = false))

        // The finish payload carries the bundle id, "inapp" and whether the product has a trial.
        effects.send(Finish(PurchaseInfo(product.bundleId(), "inapp", product.hasTrial())))
    }

    private suspend fun restoreItem(plan: PaywallPlan) {
        val currentState = stateFlow.value

        // A repeated click while a purchase is in flight is ignored until handlePurchase clears
        // isRestoring.
        if (currentState.isRestoring) return
        // The plan is stored before the effect is sent, so handlePurchase can read it when the
        // result arrives.
        setState(stateFlow.value.copy(isRestoring = true, selectedPlan = plan))

        val paywallData = stateFlow.value.paywallData ?: run {
            // isRestoring is reset here so the user can retry after closing the dialog.
            setState(stateFlow.value.copy(showErrorDialog = true, isRestoring = false))
            return
        }

        analyticsLogger.trackCheckoutStarted(
            adaptyBundleId = plan.bundleId(),
            deviceId = deviceId,
            analyticsCode = "andr_ai_assessment_progress_ot_v1",
            userId = userId,
            deviceInfoJson = AnalyticsPayload(paywallData.analyticsData),
            adaptyCustomerId = apiClient.queryCount(),
            environment = "inapp",
            productIds = plan.productIds(),
            hasTrial = plan.hasTrial(),
            hasIntroOffer = plan.hasIntroOffer(),
            isAutoRenewing = plan.isAutoRenewing(),
            isOnboarding = paywallData.isOnboarding,
        )

        // The billing call is started with the plan's bundle id only after checkout has been
        // tracked.
        effects.send(StartPurchase(plan.bundleId()))
    }
}
