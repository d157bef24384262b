/*
 * Produces the Preferences object for the graph by passing a Context from its provider to
 * AppModule.providePreferences.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.domain.utils.Preferences;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // Each get() requests a Context from the provider and calls the module method again, because
    // this class keeps no instance.
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static Preferences providePreferences(AppModule instance, Context context) {
    // A null Preferences from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
