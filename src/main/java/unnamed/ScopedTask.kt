package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A job launched in a scope, chosen by [kind]. Kind 17: [NetworkStateMonitor] lost its network;
 * the state reads offline.
 */
class ScopedTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val captured: Any?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            17 -> {
                val monitor = captured as NetworkStateMonitor
                monitor.isConnected = false
                monitor.networkState.value = false
            }
        }
        return Unit
    }
}
