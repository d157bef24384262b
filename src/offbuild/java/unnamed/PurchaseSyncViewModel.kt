/*
 * Runs a multi-step subscription paywall. Commands enter through process and move through the
 * items of state.value.purchase, and each step is reported to eventLogger. The flow ends with
 * FinishScreen posted as an effect. Each state change is a setState call with a copy of
 * PurchaseSyncState. pendingTransactions runs an initial sync at construction and the purchase
 * flow for PurchaseInput screens, getting this view model as a callback target. DelegateAction
 * commands do nothing until attach has installed a PurchaseDelegate.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PurchaseSyncViewModel(
    val userId: String?,
    val productId: String,
    val repository: EligibilityChecker,
    val actionHandler: ActionHandler,
    val pendingTransactions: OfferHandler,
    val analytics: AnalyticsLogger,
    val eventLogger: RevenueTracker,
    val delayer: SessionCounter,
    val sessionStore: SubscriptionState,
    val billingClient: EntitlementChecker,
    val connectionHolder: ConnectionHolder,
    val coroutineScope: SessionRepository,
    val logger: AnalyticsTracker,
) : BaseViewModel<PurchaseSyncState, PurchaseCommand>(
    PurchaseSyncState(false, null, 0, null, false, null, false, false, false, null)
) {

    /**
     * Null until attach runs, and while it is null DelegateAction commands are silently dropped.
     */
    var purchaseDelegate: PurchaseDelegate? = null

    init {
        viewModelScope.launch {
            // This runs in its own coroutine, so construction does not wait for the sync.
            pendingTransactions.initialSync(userId, this@PurchaseSyncViewModel)
        }
    }

    override suspend fun process(command: PurchaseCommand) {
        handleAction(command)
    }

    suspend fun handleAction(action: PurchaseCommand) {
        when (action) {
            is DelegateAction -> {
                purchaseDelegate?.handle(action.event)
            }
            NextItemRequested -> {
                processNextItem()
            }
            CloseRequested -> {
                // Closing goes through restorePurchases, which logs the close and finishes the
                // screen. No repository check happens here.
                restorePurchases()
            }
            RestoreRequested -> {
                // isRestoring covers the check, and both the failure and success branches reset
                // it.
                setState(state.value.copy(isRestoring = true))
                // Closes the screen only when the check grants access
                repository.check()
                    .onFailure {
                        // A failed check leaves the screen open and shows the restore-unavailable
                        // message.
                        setState(state.value.copy(isRestoring = false, isRestoreUnavailableVisible = true))
                    }
                    .onSuccess { hasAccess ->
                        setState(state.value.copy(isRestoring = false))
                        // A successful check that returns false only clears the progress flag, and
                        // the screen stays open.
                        if (hasAccess) {
                            restorePurchases()
                        }
                    }
            }
            RestoreErrorDismissed -> {
                setState(state.value.copy(isRestoreUnavailableVisible = false))
            }
            is PurchaseAction -> {
                // Purchases start only from a PurchaseInput screen. Any other or null
                // selectedInput ignores the action.
                when (val currentInput = state.value.selectedInput) {
                    is PurchaseInput -> {
                        viewModelScope.launch {
                            // Launched rather than awaited, so handleAction returns without
                            // waiting for the purchase flow.
                            pendingTransactions.purchaseFlow(action, currentInput, this@PurchaseSyncViewModel)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    suspend fun handleEvent(action: ProductAction, input: SubscriptionInput) {
        when (action) {
            SubscriptionAction -> {
                // Flips the trial toggle on the passed input, which need not be the one in state,
                // and stores the result as selectedInput.
                val updatedInput = input.copy(isTrialToggled = !input.isTrialToggled)
                setState(state.value.copy(selectedInput = updatedInput))
            }
            is OptionSelected -> {
                val updatedInput = input.copy(selectedOptionIndex = action.optionIndex)
                setState(state.value.copy(selectedInput = updatedInput))
                // Picking an option starts a purchase right away with the updated input's media
                // product.
                completePurchase(updatedInput.media)
            }
        }
    }

    suspend fun handleToggle(action: SubscriptionAction, input: ToggleInput) {
        when (action) {
            SubscriptionAction -> {
                val updatedInput = input.copy(isToggled = !input.isToggled)
                setState(state.value.copy(selectedInput = updatedInput))
            }
        }
    }

    suspend fun completePurchase(purchase: PaywallSubscriptionProduct) {
        // Repeated calls while a purchase is loading return at once, so only one purchase starts.
        if (state.value.isLoading) return

        setState(state.value.copy(isLoading = true, pendingProduct = purchase))

        val params = state.value.purchase

        // Without purchase params, isLoading and pendingProduct are rolled back and the
        // unavailable message is shown.
        if (params == null) {
            setState(
                state.value.copy(isLoading = false, pendingProduct = null, isRestoreUnavailableVisible = true)
            )
            return
        }

        // The product id is the value that both the revenue report and the StartPurchase effect
        // carry.
        val context = purchase.id()

        eventLogger.report(
            context,
            productId,
            "andr_rabbit_subs_v2",
            userId,
            FlamingoProduct,
            "subs",
            delayer.fetch(),
            purchase.price(),
            purchase.currency(),
            purchase.billingPeriod(),
            purchase.offerTag(),
            params.hasTrialTagging
        )

        effects.post(StartPurchase(context))
    }

    suspend fun restorePurchases() {
        val params = state.value.purchase
        val currentInput = state.value.selectedInput

        // The close event is logged only when both params and a current screen exist, but the
        // screen finishes either way.
        if (params != null && currentInput != null) {
            // index is zero-based, so the reported position is one-based. For example, state index
            // 2 reports 3.
            val currentIndex = state.value.index + 1

            eventLogger.trackPaywallClosed(
                productId,
                "andr_rabbit_subs_v2",
                userId,
                FlamingoProduct,
                "subs",
                delayer.fetch(),
                params.hasTrialTagging,
                currentIndex,
                ComposeScreens2.getScreenVariantName(currentInput)
            )
        }

        effects.post(FinishScreen(EmptyResult))
    }

    suspend fun processNextItem() {
        val params = state.value.purchase
        // Without params there is no next step, so the unavailable message is shown instead.
        if (params == null) {
            setState(state.value.copy(isRestoreUnavailableVisible = true))
            return
        }

        val currentIndex = state.value.index + 1
        // Past the last item nothing happens: no event and no state change. For example, with 3
        // items and index 2, getOrNull(3) is null.
        val nextItem = params.items.getOrNull(currentIndex) ?: return

        val screenVariantName = ComposeScreens2.getScreenVariantName(nextItem)
        val hasTrialTagging = params.hasTrialTagging

        // The lambda picks the tracking call, and PurchaseInput items count as purchase steps.
        trackEvent(currentIndex, screenVariantName, hasTrialTagging) { nextItem is PurchaseInput }

        // Index and selectedInput change together, after tracking, so the logged step matches the
        // screen shown.
        setState(state.value.copy(index = currentIndex, selectedInput = nextItem))
    }

    suspend fun trackEvent(
        index: Int,
        screenVariantName: String,
        hasTrialTagging: Boolean,
        isPurchaseStep: () -> Boolean,
    ) {
        // Adds one to the index it receives. From state index 0, processNextItem passes 1, so
        // itemsCount is 2.
        val itemsCount = index + 1
        if (!isPurchaseStep()) {
            eventLogger.trackStep(
                productId,
                "andr_rabbit_subs_v2",
                userId,
                FlamingoProduct,
                "subs",
                delayer.fetch(),
                itemsCount,
                screenVariantName,
                hasTrialTagging
            )
            return
        }

        eventLogger.trackStepShown(
            productId,
            "andr_rabbit_subs_v2",
            userId,
            FlamingoProduct,
            "subs",
            delayer.fetch(),
            itemsCount,
            screenVariantName,
            hasTrialTagging
        )
        // Only purchase steps also log a paywall-shown event through analytics.
        analytics.logPaywallShown("andr_rabbit_subs_v2", userId, productId)
    }

    fun attach(flowState: MyFamilyRedirectFlowState) {
        val lt = PurchaseDelegate2(
            productId = productId,
            deliveryTag = "andr_rabbit_subs_v2",
            userId = userId,
            flowState = flowState
        )

        val delegate = PurchaseDelegate(viewModelScope, lt)
        // Delegate events are reposted as effects, and the next collector mirrors delegate state
        // into delegateState. Both collectors live as long as viewModelScope.
        viewModelScope.launch {
            delegate.events.collect { event -> effects.post(event) }
        }
        viewModelScope.launch {
            delegate.state.collect { delegateState ->
                setState(state.value.copy(delegateState = delegateState))
            }
        }
        // From here on, DelegateAction commands are forwarded to this delegate.
        purchaseDelegate = delegate
    }
}
