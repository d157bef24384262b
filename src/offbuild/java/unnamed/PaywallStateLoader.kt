/*
 * The five async blocks differ only in the integer passed to FetchEventsUseCase. Their results are
 * matched to state fields by cast type and by position in copy.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts the paywall loaders concurrently, reads the current state once and publishes
 * a copy of it built from the loaders' results.
 */
internal class PaywallStateLoader(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These are started before the synchronous reads below, so the loads run while the flag
        // and config values are read.
        val deferredEvents = scope.async(block = FetchEventsUseCase(viewModel, null, 3))
        val deferredTie = scope.async(block = FetchEventsUseCase(viewModel, null, 2))
        val deferredLimits = scope.async(block = FetchEventsUseCase(viewModel, null, 1))
        val deferredAlarm = scope.async(block = FetchEventsUseCase(viewModel, null, 5))
        val deferredSession = scope.async(block = FetchEventsUseCase(viewModel, null, 4))
        val sessionSource = viewModel.repository
        val storedValue = sessionSource.flagSource.load() as Boolean
        val configValue = viewModel.config.fetch() as Boolean
        // The base state is read before the loaders are awaited.
        val copy = viewModel.uiState.value as SettingsGeneralState
        // A failure in any deferred load is rethrown at its await, which skips the state update.
        val fromCache = deferredTie.await() as Boolean
        val eventsHolder = deferredEvents.await() as UserIdHolder
        val limitsFlag = deferredLimits.await() as Boolean
        val flow = deferredAlarm.await() as FetchedItem
        val afterPage = deferredSession.await() as ConfigResult
        // Positions 3 to 6, 9, 12 and 13 are replaced, and every other position keeps the copied
        // value. Position 12 is true only when the session result content unwraps to Loaded.
        val updated = copy.copy(
            copy.component1(),
            copy.component2(),
            fromCache,
            limitsFlag,
            configValue,
            storedValue,
            copy.component7(),
            copy.component8(),
            eventsHolder,
            copy.component10(),
            copy.component11(),
            unwrapValue(afterPage.content) is Loaded,
            flow,
            copy.component14(),
            copy.component15()
        )
        // Because the base was captured before waiting, any state published in the meantime is
        // overwritten by this one.
        viewModel.updateState(updated)
    }
}
