/*
 * Handles one press: it starts PressJob on the scope without waiting, suspends until the press is
 * released, then starts ReleaseJob with that result; both jobs share pressState and
 * pressCallbacks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DelayedResultCollector(
    val scope: CoroutineScope,
    val pressState: PressState,
    val pressCallbacks: PressCallbacks
) : suspend (PressScope, Position) -> Unit {

    override suspend fun invoke(pressScope: PressScope, position: Position) {
        scope.launch(block = PressJob(pressState, position, pressCallbacks, null, 5))
        val released = pressScope.awaitRelease()
        scope.launch(block = ReleaseJob(pressState, released, pressCallbacks, null))
    }
}
