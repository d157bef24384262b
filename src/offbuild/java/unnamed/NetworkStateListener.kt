/*
 * Tracks connectivity for one network and reports it to a weakly held host by marking the host's
 * configuration online or offline. One constructor takes a Context and sets up a lazily created
 * value, which getNetworkState reads. The other takes a Network and a weak host reference and
 * notifies at once. update ignores other networks, stores the new flags and notifies only when one
 * of them changed.
 */
package unnamed

import android.content.Context
import android.net.Network
import java.lang.ref.WeakReference

class NetworkStateListener {
    /**
     * The defaults keep the current flags, so a caller may pass only the value that changed.
     * Example: with connected true and validated false, update(net, isConnectionValidated = true)
     * changes one flag and notifies that the network is available.
     */
    fun update(
        network: Network,
        isConnected: Boolean = this.isConnected,
        isConnectionValidated: Boolean = this.isConnectionValidated
    ) {
        if (this.network as Network != network) return

        val hasChanged = (this.isConnected != isConnected || this.isConnectionValidated != isConnectionValidated)
        this.isConnected = isConnected
        this.isConnectionValidated = isConnectionValidated

        if (hasChanged) notifyListener()
    }

    @JvmField
    val network: Any

    @JvmField
    var isConnected = false

    @JvmField
    var isConnectionValidated = false

    // Holds either the lazily created callback or a weak reference to the listener host
    @JvmField
    val listenerLazy: Any

    constructor(context: Context, isConnected: Boolean, isConnectionValidated: Boolean) {
        this.network = context
        this.isConnected = isConnected
        this.isConnectionValidated = isConnectionValidated
        this.listenerLazy = LazyValues.create(InitializerLambda(this, 2))
    }

    /**
     * Validation starts false, so the immediate notification marks the host offline if the host is
     * still alive.
     */
    constructor(network: Network, reference: WeakReference<NetworkListenerHost>, isConnected: Boolean) {
        this.network = network
        this.listenerLazy = reference
        this.isConnected = isConnected
        this.isConnectionValidated = false

        notifyListener()
    }

    fun getNetworkState(): CachedValue {
        return (listenerLazy as SynchronizedValue).value as CachedValue
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyListener() {
        // A cleared reference means the host is gone, and nothing is reported.
        val listener = (listenerLazy as WeakReference<NetworkListenerHost>).get() ?: return
        val appRouter = listener.client

        // Online requires both flags, so a connected but unvalidated network counts as
        // unavailable. Only the available path launches NetworkAvailableTask.
        if (isConnected && isConnectionValidated) {
            appRouter.logger().log("AndroidNetworkListener, onNetworkAvailable.")
            appRouter.configuration.offline = false

            KtSupport.launch(appRouter.scope, appRouter.dispatcher, null, NetworkAvailableTask(1, null, appRouter), 2)
            return
        }
        appRouter.logger().log("AndroidNetworkListener, onNetworkUnavailable.")
        appRouter.configuration.offline = true
    }
}
