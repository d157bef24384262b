/*
 * Creates the RestApi service by passing an OkHttpClient from its provider to
 * NetworkModule.provideApiService.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.network.RestApi;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<RestApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestApi get() {
    // The client is resolved on every call and the module is asked for a new RestApi each time,
    // because this class keeps no instance.
    return provideApiService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  public static RestApi provideApiService(NetworkModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(okHttpClient));
  }
}
