package unnamed

import android.net.ConnectivityManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [NetworkStateMonitor]'s jobs in its scope: kind 0 (at construction) registers the monitor for the
 * default network's callbacks; kind 1 (a network became available) publishes the current state.
 */
class NetworkStateTask(
    private val monitor: NetworkStateMonitor,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            0 -> monitor.connectivityManager.registerDefaultNetworkCallback(monitor as ConnectivityManager.NetworkCallback)
            else -> {
                val connected = monitor.hasActiveNetwork()
                monitor.isConnected = connected
                monitor.networkState.value = connected
            }
        }
        return Unit
    }
}
