/*
 * Implements a suspend function over a network-state monitor. Case 0 stays suspended while
 * collecting the transformed stream of states into a dispatcher. Case 1 and every other value make
 * a single updateState call and then return.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of three coroutine bodies on [monitor], selected by [switchingField].
 */
class ActionCoroutine(
    val monitor: NetworkStateMonitor,
    val switchingField: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (switchingField) {
            0 -> {
                val states = monitor.networkState.states()
                val flow = FlowOperators.transform(
                    JsonBodyConfig.wrap(MappedFlow(states, 0)),
                    FlowStep(3, null, 0)
                )
                flow.collect(
                    FlowCollectorDispatcher(monitor, 3)
                )
            }
            1 -> {
                val state = monitor.networkState
                state.updateState(null, true)
            }
            else -> {
                val state = monitor.networkState
                val b = monitor.hasActiveNetwork()
                // Unlike case 1, the flag comes from the monitor's current hasActiveNetwork check.
                state.updateState(null, b)
            }
        }
    }
}
