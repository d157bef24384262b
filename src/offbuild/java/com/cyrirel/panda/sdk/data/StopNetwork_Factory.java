package com.cyrirel.panda.sdk.data;

import br.b_2;

import okhttp3.OkHttpClient;

import zr.a_2;

public final class StopNetwork_Factory implements b_2<StopNetwork> {
    private final a_2<OkHttpClient> okHttpClientProvider;

    public StopNetwork_Factory(a_2<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static StopNetwork_Factory create(a_2<OkHttpClient> okHttpClientProvider) {
        return new StopNetwork_Factory(okHttpClientProvider);
    }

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
