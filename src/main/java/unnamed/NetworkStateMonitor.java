/*
 * Tracks whether the device has a Wi-Fi or cellular connection and publishes it as a state flow.
 * The constructor seeds networkState from hasActiveNetwork and launches a task in a main-thread
 * scope. The onAvailable and onLost callbacks from ConnectivityManager each launch a further task
 * in that same scope. Consumers read networkState directly, or read it through debounced, which
 * passes on a value only after 500 ms without a newer one.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final int $stable = 0;
    public final ConnectivityManager connectivityManager;
    public boolean isConnected;
    public final MutableStateFlow networkState;
    public final CoroutineScope scope;

    public NetworkStateMonitor(Context context) {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Job job = SupervisorKt.SupervisorJob(null);
        // SupervisorJob keeps one failed launched task from cancelling the scope or the tasks
        // launched after it.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(job));
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This runs after connectivityManager is set, because hasActiveNetwork reads that field,
        // so the flow starts with the status at construction time.
        this.networkState = StateFlowKt.MutableStateFlow(hasActiveNetwork());
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkStateTask(this, null, 0));
    }

    public final Flow debounced() {
        // A quick burst, such as lost then available within 500 ms, reaches collectors only as its
        // final value.
        return FlowKt.debounce(this.networkState, 500L);
    }

    /**
     * True only when the active network reports a Wi-Fi or cellular transport, so an ethernet-only
     * connection gives false.
     */
    public final boolean hasActiveNetwork() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        boolean hasCellular = false;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // No active network gives null capabilities and so false.
        boolean hasWifi = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            hasCellular = true;
        }
        return hasWifi || hasCellular;
    }

    @Override
    public final void onAvailable(Network network) {
        Timber.Forest.d((String) null, new Object[0]);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkStateTask(this, null, 1));
    }

    @Override
    public final void onLost(Network network) {
        Timber.Forest.d((String) null, new Object[0]);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedTask(17, null, this));
    }
}
