package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Whether the device is online, for the old version's offline toast (written from its caller,
 * ConnectivityPopup): [isConnected] reads the current state, [observeConnectivity] emits each change
 * between [start] and [stop] (the caller puts the current state in front itself).
 */
class NetworkMonitor(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val changes = PublishSubject.create<Boolean>()
    private var registered = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            changes.onNext(true)
        }

        override fun onLost(network: Network) {
            changes.onNext(isConnected())
        }
    }

    /** An active network that can reach the internet. */
    fun isConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun observeConnectivity(): Observable<Boolean> = changes.hide()

    fun start() {
        if (registered) return
        connectivityManager.registerDefaultNetworkCallback(callback)
        registered = true
    }

    fun stop() {
        if (!registered) return
        connectivityManager.unregisterNetworkCallback(callback)
        registered = false
    }
}
