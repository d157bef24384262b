package com.google.firebase.perf.network;

/**
 * STAND-IN for firebase-perf's FirebasePerfUrlConnection (not served by any registry): the
 * connection is handed back as it is, with no performance monitoring.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
