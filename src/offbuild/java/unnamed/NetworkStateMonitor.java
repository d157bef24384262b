package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Tracks whether an active network with Wi-Fi or cellular transport exists; callbacks hand their
 * work to this monitor's own scope.
 */
public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final int $stable = 0;
    public final ConnectivityManager connectivityManager;
    public boolean isConnected;
    public final zji networkState;
    public final bw3 scope;

    public NetworkStateMonitor(Context context) {
        it4 dispatcher = h75.a;
        oh7 mainDispatcher = bla.a;
        v0j job = w0j.a();
        this.scope = tjh.H(kotlin.coroutines.e.c(mainDispatcher, job));
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        this.connectivityManager = connectivityManager;
        // Seeded with the current state before any callback arrives, so readers have a value at
        // once.
        this.networkState = d32.b(hasActiveNetwork());
        kdg.X(this.scope, null, null, new NetworkStateTask(this, null, 0), 3);
    }

    public final fi6 debounced() {
        return um4.n(this.networkState, 500L);
    }

    public final boolean hasActiveNetwork() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        boolean z = false;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Transport 1 is Wi-Fi and 0 is cellular; no active network gives null capabilities and so
        // false.
        boolean z2 = networkCapabilities != null && networkCapabilities.hasTransport(1);
        if (networkCapabilities != null && networkCapabilities.hasTransport(0)) {
            z = true;
        }
        return z2 || z;
    }

    @Override
    public final void onAvailable(Network network) {
        rhc logger = bmj.a;
        Object[] objArr = new Object[0];
        logger.getClass();
        rhc.F(objArr);
        BuildersLaunch.launch(this.scope, new NetworkStateTask(this, null, 1));
    }

    @Override
    public final void onLost(Network network) {
        rhc logger = bmj.a;
        Object[] objArr = new Object[0];
        logger.getClass();
        rhc.F(objArr);
        kdg.X(this.scope, null, null, new ScopedTask(17, null, this), 3);
    }
}
