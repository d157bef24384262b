/*
 * Feeds flow values into a SubscriptionViewModel, with type choosing how each value is cast and
 * handled. Navigation and product-close values are copied into the view model's state.
 * Subscription values clear isClosing, then send a PurchaseEvent built from the selected product
 * to the view model's sink. Each value must match the type's event class, or the cast fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// type 0: navigation events, 1: subscription actions, anything else: product close events
class RedirectFlowCollector(
    val viewModel: SubscriptionViewModel,
    val type: Int,
) : FlowCollector<Any?> {

    /**
     * Always builds a subscription collector, type 1.
     */
    constructor(viewModel: SubscriptionViewModel, scope: CoroutineScope) : this(viewModel, 1)

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> collectNavigation(value as NavigationEvent?)
            1 -> collectSubscription(value as SubscriptionEvent?)
            else -> collectProductClose(value as ProductCloseEvent?)
        }
    }

    suspend fun collectNavigation(navigation: NavigationEvent?) {
        // Replaces state with a copy holding the emitted value, so a null value clears
        // navigationEvent.
        viewModel.updateState(viewModel.state.value.copy(navigationEvent = navigation))
    }

    suspend fun collectSubscription(subscription: SubscriptionEvent?) {
        // A null subscription value is not skipped; it throws.
        if (subscription == null) throw NoWhenBranchMatchedException()
        // With no selected product, the error is reported with the pending close event's product
        // id, and the purchase still goes ahead with id no product id and isAnnual false.
        val (productId, isAnnual) = viewModel.state.value.selectedProduct?.let {
            it.productId() to it.isAnnual()
        } ?: run {
            viewModel.errorReporter.report(
                "andr_rabbit_subs_v3",
                viewModel.state.value.productCloseEvent?.productId,
                viewModel.screen,
                "MyFamilyRedirectFlowAction.Close called without productId"
            )
            "no product id" to false
        }
        viewModel.updateState(viewModel.state.value.copy(isClosing = false))
        val status =
            if (subscription.isActive) SubscriptionStatus.ActiveSubscription else SubscriptionStatus.InactiveSubscription
        val event = PurchaseEvent(
            PurchaseData(
                productId = productId,
                productType = "subs",
                static = isAnnual,
                status = status
            )
        )
        // Sent only after isClosing has been reset in state.
        viewModel.sink.send(event)
    }

    suspend fun collectProductClose(productClose: ProductCloseEvent?) {
        viewModel.updateState(viewModel.state.value.copy(productCloseEvent = productClose))
    }
}
