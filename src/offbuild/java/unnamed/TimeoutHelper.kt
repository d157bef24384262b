/*
 * Runs a block in a child coroutine scope through RestartingBlock; a FinishedSignal ends it
 * quietly, while other exceptions still propagate.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

object TimeoutHelper {
  val sharedPool: IndexedAction = IndexedAction(7)
  val sharedDispatcher: StateWrapper = StateWrapper(DefaultState())

  suspend fun runWithTimeout(timeoutMillis: () -> Any?, block: suspend (Any?) -> Unit) {
    try {
      coroutineScope(RestartingBlock(timeoutMillis, block, null))
    } catch (signal: FinishedSignal) {
      // ignored
    }
  }
}
