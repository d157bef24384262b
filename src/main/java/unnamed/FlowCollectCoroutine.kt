/*
 * Collects a flow through a function-wrapping collector, optionally on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

suspend fun Flow<Any?>.collectWithCollector(
  collector: Function1<Any?, Unit>
) {
  collect(FunctionFlowCollector(collector))
}

suspend fun Flow<Any?>.collectOnDispatcher(
  collector: Function1<Any?, Unit>
) {
  // Immediate skips redispatching when already on the main thread.
  withContext(Dispatchers.Main.immediate) {
    collectWithCollector(collector)
  }
}
