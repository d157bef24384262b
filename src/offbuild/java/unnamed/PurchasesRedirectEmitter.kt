/*
 * Collects values for an AdTrackingController. The kind set by the constructor decides whether
 * each value is treated as a redirect-flow action (kind 0) or as new redirect arguments (kind 1).
 * Both paths copy the host's redirect state and hand it to applyState. Actions also hide the
 * redirect flow and send a purchase redirect event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PurchasesRedirectEmitter private constructor(
    private val kind: Int,
    private val host: AdTrackingController
) : FlowCollector<Any?> {

    constructor(host: AdTrackingController) : this(1, host)

    constructor(host: AdTrackingController, scope: CoroutineScope) : this(0, host)

    suspend fun handleAction(action: RedirectFlowAction?) {
        val state = host.redirectState
        if (action == null) {
            errorUnreachable()
            return
        }
        val selected = state.value.selectedProduct
        // With no selected product, the issue is reported with the redirect id and the close still
        // proceeds. In that case it uses the placeholder id "no product id" and no trial.
        val (productId, hasTrial) = if (selected != null) {
            selected.productId to selected.hasTrial
        } else {
            val redirectArgs = state.value.redirectArgs
            host.logger.reportIssue(
                "andr_camel_ot_v1",
                redirectArgs?.id,
                host.trackingContext,
                "MyPurchasesRedirectFlowAction.Close called without productId"
            )
            "no product id" to false
        }
        // The flow is hidden before the event is sent, so receivers see the redirect flow already
        // closed.
        host.applyState(state.value.copy(isRedirectFlowVisible = false))
        host.events.send(
            RedirectEvent(PurchaseRedirectRequest(productId, RedirectDefaults.source.value, hasTrial))
        )
    }

    suspend fun handleRedirectArgs(redirectArgs: RedirectArgs?) {
        host.applyState(
            host.redirectState.value.copy(redirectArgs = redirectArgs)
        )
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleAction(value as RedirectFlowAction?)
            else -> handleRedirectArgs(value as RedirectArgs?)
        }
    }
}
