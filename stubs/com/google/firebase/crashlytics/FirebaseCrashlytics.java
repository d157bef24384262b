package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for firebase-crashlytics' FirebaseCrashlytics (not served by any registry). Non-fatal
 * exceptions are written to the log and kept as unsent reports until sendUnsentReports is called;
 * there is no crash-report service here to send them to.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> unsentReports = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal: " + throwable, throwable);
        unsentReports.add(throwable);
    }

    /** The recorded reports are logged and dropped. */
    public synchronized void sendUnsentReports() {
        for (Throwable report : unsentReports) {
            Log.i(TAG, "report: " + report);
        }
        unsentReports.clear();
    }
}
