/*
 * Handles values from emit by kind: kind 0 turns a PurchaseAction into a published PurchaseEvent,
 * and any other kind stores the given SubscriptionPlan as the selection. Both paths read
 * MyFamilyState from viewModel.mutableState, copy it with one field changed and pass the copy to
 * updateState.
 */
package unnamed

public class SubscriptionFlowCollector : hi6<Any?> {
    // 0 handles purchase actions, any other value handles plan selection
    public val kind: Int
    public val viewModel: MyFamilyViewModel

    constructor(viewModel: MyFamilyViewModel) {
        // The one-argument constructor gives kind 1, so emit selects plans.
        this.kind = 1
        this.viewModel = viewModel
    }

    constructor(viewModel: MyFamilyViewModel, scope: oz3?) {
        this.kind = 0
        this.viewModel = viewModel
    }

    public suspend fun handlePurchase(action: PurchaseAction?) {
        val viewModel = this.viewModel
        val stateFlow = viewModel.mutableState
        // A null action throws before any state is read.
        if (action == null) {
            throw NoWhenBranchMatchedException()
        }
        val offer = (stateFlow.value as MyFamilyState).selectedOffer
        // Without a selected offer, an error is logged and the placeholder id with hasTrial false
        // is used, so the event is still published.
        val pair = if (offer != null) {
            offer.productId() to offer.hasTrial()
        } else {
            val selectedPlan = (stateFlow.value as MyFamilyState).selectedPlan
            viewModel.analyticsLogger.logError(
                "andr_rabbit_subs_v2",
                selectedPlan?.planId,
                viewModel.screenName,
                "MyFamilyRedirectFlowAction.Close called without productId",
            )
            "no product id" to false
        }
        val (productId, hasTrial) = pair
        // isPurchaseInProgress is cleared before the event is published.
        val updatedState = (stateFlow.value as MyFamilyState).copy(isPurchaseInProgress = false)
        viewModel.updateState(updatedState)
        val source = if (action.isPrimary) PrimaryPurchaseSource else SecondaryPurchaseSource
        viewModel.events.publish(PurchaseEvent(PurchaseRequest(productId, "subs", hasTrial, source)))
    }

    public suspend fun selectPlan(plan: SubscriptionPlan?) {
        val viewModel = this.viewModel
        // A null plan is stored as it is, which clears the selection.
        val updatedState = (viewModel.mutableState.value as MyFamilyState).copy(selectedPlan = plan)
        viewModel.updateState(updatedState)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handlePurchase(value as PurchaseAction?)
            else -> selectPlan(value as SubscriptionPlan?)
        }
    }
}
