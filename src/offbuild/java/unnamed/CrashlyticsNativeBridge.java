/*
 * Forwards native session queries to a component stored in delegate, and defers opening a session
 * until the provider binding reports that it is available. The constructor registers a handler,
 * given this bridge, with that binding. While delegate is still null, currentSession returns the
 * shared NOOP source and both boolean checks return false.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeBridge {

    public static final SessionFileSource NOOP = new SessionFileSource();

    public final Binding2 provider;

    /**
     * Starts empty, and each query reads it once per call, so a value stored later takes effect on
     * the next call.
     */
    public final AtomicReference delegate = new AtomicReference(null);

    public CrashlyticsNativeBridge(Binding2 binding2) {
        this.provider = binding2;
        binding2.whenAvailable(new IndexedHandler(this, 5));
    }

    public final SessionFileSource currentSession() {
        CrashlyticsNativeBridge nativeComponent = (CrashlyticsNativeBridge) this.delegate.get();
        if (nativeComponent == null) {
            return NOOP;
        }
        return nativeComponent.currentSession();
    }

    public final boolean hasOpenSession() {
        CrashlyticsNativeBridge nativeComponent = (CrashlyticsNativeBridge) this.delegate.get();
        return nativeComponent != null && nativeComponent.hasOpenSession();
    }

    public final boolean isEnabled() {
        CrashlyticsNativeBridge nativeComponent = (CrashlyticsNativeBridge) this.delegate.get();
        return nativeComponent != null && nativeComponent.isEnabled();
    }

    public final void openNativeSession(String str, long j, StaticSessionInfo sessionInfo) {
        String message = HashCombineKt.concat("Deferring native open session: ", str);
        // Priority 2 is the Android verbose level, so the message is always built but only written
        // when verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The task captures all three arguments and runs through whenAvailable rather than
        // immediately.
        this.provider.whenAvailable(new OpenSessionTask(str, j, sessionInfo));
    }
}
