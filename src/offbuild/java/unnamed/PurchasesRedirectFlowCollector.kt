/*
 * Feeds flow values into MyPurchasesViewModel state, and which constructor was used decides the
 * behaviour. The two-argument form handles redirect actions: it hides the redirect, then sends a
 * navigation event for the selected product. The one-argument form stores each emitted value as
 * the state's purchase.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PurchasesRedirectFlowCollector : FlowCollector<Any?> {
    val mode: Int
    val viewModel: MyPurchasesViewModel

    constructor(viewModel: MyPurchasesViewModel) {
        mode = 1
        this.viewModel = viewModel
    }

    constructor(viewModel: MyPurchasesViewModel, scope: oz3) {
        mode = 0
        this.viewModel = viewModel
    }

    suspend fun handleRedirectAction(action: MyPurchasesRedirectFlowAction) {
        val viewModel = viewModel
        val state = viewModel.state
        // With no selected product, the gap is reported with the purchase id and entry point, and
        // navigation still goes ahead with "no product id" and false.
        val (productId, isSubscription) = state.value.selectedProduct
            ?.let { it.productId to it.isSubscription }
            ?: run {
                val purchase = state.value.purchase
                viewModel.logger.report(
                    "andr_camel_ot_v1",
                    purchase?.id,
                    viewModel.entryPoint,
                    "MyPurchasesRedirectFlowAction.Close called without productId"
                )
                "no product id" to false
            }
        viewModel.updateState(state.value.copy(isRedirectVisible = false))
        viewModel.events.send(
            NavigationEvent(ProductRedirect(productId, RedirectOrigin.defaultValue.value, isSubscription))
        )
    }

    suspend fun updatePurchase(purchase: PurchaseInfo?) {
        val viewModel = viewModel
        viewModel.updateState(viewModel.state.value.copy(purchase = purchase))
    }

    /**
     * A value of the wrong type for this mode makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleRedirectAction(value as MyPurchasesRedirectFlowAction)
            else -> updatePurchase(value as PurchaseInfo?)
        }
    }
}
