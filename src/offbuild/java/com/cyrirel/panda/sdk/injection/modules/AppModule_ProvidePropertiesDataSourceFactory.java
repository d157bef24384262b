/*
 * Creates the LocalPropertiesDataSource by passing a Context from its provider into
 * AppModule.providePropertiesDataSource and returning the result only if it is non-null.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.domain.utils.LocalPropertiesDataSource;

import javax.inject.Provider;

public final class AppModule_ProvidePropertiesDataSourceFactory implements Factory<LocalPropertiesDataSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePropertiesDataSourceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalPropertiesDataSource get() {
    // Resolves the Context first, so a failure in that provider surfaces before the module method
    // is entered. The module is called again on every invocation.
    return providePropertiesDataSource(module, contextProvider.get());
  }

  public static AppModule_ProvidePropertiesDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePropertiesDataSourceFactory(module, contextProvider);
  }

  public static LocalPropertiesDataSource providePropertiesDataSource(AppModule instance,
      Context context) {
    // Throws NullPointerException instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesDataSource(context));
  }
}
