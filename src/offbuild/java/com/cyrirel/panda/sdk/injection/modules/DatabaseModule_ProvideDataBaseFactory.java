/*
 * Provides the PandaDatabase by handing a Context from its provider to
 * DatabaseModule.provideDataBase.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDataBaseFactory implements Factory<PandaDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataBaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PandaDatabase get() {
    // Nothing is cached here: every get() asks for a Context and calls the module again. A single
    // shared database therefore depends on scoping outside this class.
    return provideDataBase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataBaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static PandaDatabase provideDataBase(DatabaseModule instance, Context context) {
    // Throws NullPointerException if the module returns no database.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
