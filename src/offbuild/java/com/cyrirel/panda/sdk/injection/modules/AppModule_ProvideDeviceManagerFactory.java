/*
 * Builds a DeviceManager by pulling the application Context and Preferences from their providers
 * and passing both to AppModule.provideDeviceManager. Each get() fetches values from both
 * providers again and calls the module again. Whether one instance is shared therefore depends on
 * those providers and on scoping outside this class.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideDeviceManagerFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceManager get() {
    // Context is fetched before Preferences, following Java's left-to-right argument order, and
    // both are resolved before the module method runs.
    return provideDeviceManager(module, appContextProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideDeviceManagerFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideDeviceManagerFactory(module, appContextProvider, preferencesProvider);
  }

  public static DeviceManager provideDeviceManager(AppModule instance, Context appContext,
      Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManager(appContext, preferences));
  }
}
