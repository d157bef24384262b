/*
 * Small suspend helpers that wait, emit a value, run an action or change stored state, each driven
 * by a Boolean.
 */
package unnamed

class TimedEmissionCoroutine {

    suspend fun emitAfterDelay(collector: hi6, value: Boolean) {
        // Only false waits before it is emitted; true is emitted at once.
        if (!value) {
            Delays.t(500L)
        }
        collector.emit(value)
    }

    suspend fun invokeAfterDelay(action: () -> Unit, enabled: Boolean) {
        if (enabled) {
            Delays.t(3000L)
            action()
        }
    }

    suspend fun updateFlag(holder: FlagStoreHolder, enabled: Boolean) {
        holder.store.setFlag(enabled)
    }

    suspend fun advanceState(holder: StateHolder, enabled: Boolean) {
        val state = holder.state
        // The action runs only while the state is PendingState, and the state then becomes
        // TriggeredState.
        if (enabled && state.value == PendingState) {
            holder.action.run()
            state.value = TriggeredState
        }
    }
}
