/*
 * Obtains Android Resources through AppModule.provideResources, using a Context taken from the
 * injected provider on each call.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // No instance is kept here, so every get() takes a Context and asks the module for Resources
    // again.
    return provideResources(module, contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppModule instance, Context context) {
    // A null Resources result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
