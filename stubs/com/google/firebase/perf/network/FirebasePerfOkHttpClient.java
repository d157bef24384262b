package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * STAND-IN for firebase-perf's FirebasePerfOkHttpClient (not served by any registry): the call is
 * enqueued as it is, with no performance monitoring.
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
