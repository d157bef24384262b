/*
 * Handles network events for one of two owners, chosen by which constructor ran. Mode 0 logs
 * capability changes and losses and forwards them to an xya as io3.a or a new jo3(7). Mode 1
 * records a loss on a SessionState and reconnects its socket when a network later becomes
 * available. Events a mode does not handle go to the base NetworkCallback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestCallback extends ConnectivityManager.NetworkCallback {
    public final int mode;
    /**
     * Cast to xya or SessionState according to mode, and each constructor sets both fields
     * together, so the casts match.
     */
    public final Object owner;

    public static final int MODE_DEFAULT = 0;

    public NetworkRequestCallback(xya callback) {
        super();
        mode = MODE_DEFAULT;
        this.owner = callback;
    }

    public NetworkRequestCallback(SessionState sessionState) {
        super();
        mode = 1;
        this.owner = sessionState;
    }

    @Override
    public void onAvailable(Network network) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                // Acts only when networkLost is true, which onLost sets in this mode. The flag is
                // cleared afterwards, so a second onAvailable does nothing unless the flag is set
                // again.
                if (((SessionState) owner).networkLost) {
                    LogType minLevel = LogSettings.minLevel;
                    LogType logType = LogType.INFO;
                    // Enum compareTo compares declaration order, so the message is logged only
                    // when INFO is declared at or after LogSettings.minLevel.
                    if (logType.compareTo(LogSettings.minLevel) >= 0) {
                        ComposeScreens4.logWithLevel(logType, null, "network connection available, reconnecting");
                    }
                    SessionState session = (SessionState) owner;
                    // A socket already in RECONNECTING is left alone, and the flag is cleared
                    // either way.
                    if (!(session.connectionState() == ConnectionState.RECONNECTING)) {
                        session.socket.reconnect();
                    }
                    ((SessionState) owner).networkLost = false;
                }
                break;
            default:
                super.onAvailable(network);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                vea.j().f(t9l.a, "NetworkRequestConstraintController onCapabilitiesChanged callback");
                ((xya) owner).invoke(io3.a);
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                vea.j().f(t9l.a, "NetworkRequestConstraintController onLost callback");
                ((xya) owner).invoke(new jo3(7));
                return;
            default:
                // Any mode other than 0 lands here, and it only marks the session so that the next
                // onAvailable reconnects.
                Intrinsics.checkNotNullParameter(network, "network");
                ((SessionState) owner).networkLost = true;
                return;
        }
    }
}
