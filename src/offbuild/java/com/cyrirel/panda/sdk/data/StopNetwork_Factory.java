/*
 * Builds StopNetwork objects for dependency injection, each one wrapping an OkHttpClient supplied
 * through a held provider.
 */
package com.cyrirel.panda.sdk.data;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class StopNetwork_Factory implements Factory<StopNetwork> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    public StopNetwork_Factory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Only stores the provider; no client is requested until get runs.
     */
    public static StopNetwork_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
        return new StopNetwork_Factory(okHttpClientProvider);
    }

    /**
     * Bypasses the provider, so the caller passes in the client directly.
     */
    public static StopNetwork newInstance(OkHttpClient okHttpClient) {
        return new StopNetwork(okHttpClient);
    }

    @Override
    public StopNetwork get() {
        // The client comes from the provider on each call, and every call builds a new
        // StopNetwork.
        return newInstance(okHttpClientProvider.get());
    }
}
