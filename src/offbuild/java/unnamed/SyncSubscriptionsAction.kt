/*
 * Loads a paywall by id and maps it into a flow. On success, it wires purchase handlers and an
 * optional timer into the view model, then publishes the flow in its state. Store and mapping
 * failures become a failed Result, which finish logs, reports and turns into an EmptyResult
 * effect. Handlers are created only after viewModel.ready completes, and afterFlowLoaded runs
 * after the new state is set.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SyncSubscriptionsAction(private val viewModel: PaywallPurchaseHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val errorReporter = viewModel.analyticsLogger
        val paywallId = viewModel.paywallId
        val subscriptionResult = viewModel.paywallStore.find(paywallId)
        // Builds the paywall flow; any failure except cancellation ends up in the result.
        val flowResult = if (subscriptionResult.isFailure) {
            // A failure that carries no exception gets an IllegalStateException, so finish has a
            // Throwable to report.
            Result.failure(subscriptionResult.exceptionOrNull() ?: IllegalStateException("exception is null"))
        } else {
            try {
                val response = subscriptionResult.getOrThrow()
                // A failed course load is tolerated, and the flow is then mapped with a null
                // course key.
                val course = viewModel.loadCourse().getOrNull()
                Result.success(PaywallFlowMapper.map(response, viewModel.settingsStore.current(), course?.key))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        flowResult.onSuccess { flow ->
            if (flow.screens.isEmpty()) {
                // This throws out of invoke itself, so an empty screen list skips finish and its
                // reporting.
                error("flow screens are empty")
            }
            viewModel.ready.await()
            val subscription = flow.subscription
            if (subscription != null) {
                val params = SubscriptionParams(viewModel.placement, "andr_rabbit_subs_v3", viewModel.paywallId, subscription)
                val handler = SubscriptionHandler(ScopeUtils.scopeOf(viewModel), params)
                // Each handler gets two kdg.X calls, with PurchaseHandlerLambda and
                // PurchaseEventLambda, before it is stored on the view model.
                kdg.X(ScopeUtils.scopeOf(viewModel), null, null, PurchaseHandlerLambda(handler, viewModel, null, 29), 3)
                kdg.X(ScopeUtils.scopeOf(viewModel), null, null, PurchaseEventLambda(handler, viewModel, null, 23), 3)
                viewModel.subscriptionHandler = handler
            }
            val offer = flow.offer
            if (offer != null) {
                val offerParams = OfferParams(viewModel.placement, viewModel.paywallId, offer)
                val offerHandler = OfferHandler(offerParams, ScopeUtils.scopeOf(viewModel))
                kdg.X(ScopeUtils.scopeOf(viewModel), null, null, PurchaseHandlerLambda(offerHandler, viewModel, offer, null, 28), 3)
                kdg.X(ScopeUtils.scopeOf(viewModel), null, null, PurchaseEventLambda(offerHandler, viewModel, null, 22), 3)
                viewModel.offerHandler = offerHandler
            }
            val timerDuration = flow.timer?.duration ?: 0
            val noTimer: Boolean
            // Only a positive duration starts TimerLambda; a zero or missing timer sets noTimer in
            // the new state.
            if (timerDuration > 0) {
                kdg.X(ScopeUtils.scopeOf(viewModel), null, null, TimerLambda(timerDuration, viewModel, null), 3)
                noTimer = false
            } else {
                noTimer = true
            }
            val newState = PaywallState.copyOf(
                viewModel.state.value,
                false,
                flow,
                false,
                false,
                null,
                false,
                0,
                false,
                null,
                false,
                null,
                noTimer,
                2044
            )
            viewModel.setState(newState)
            viewModel.afterFlowLoaded()
        }
        finish(flowResult, errorReporter, paywallId)
    }

    private suspend fun finish(result: Result<Any?>, reporter: PaywallErrorReporter, paywallId: String) {
        // A successful result passes through with no logging and no effect.
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            reporter.logError("andr_rabbit_subs_v3", paywallId, throwable)
            reporter.reportError("andr_rabbit_subs_v3", paywallId, viewModel.placement, throwable)
            viewModel.effects.send(EventProcessor(EmptyResult))
        }
    }
}
