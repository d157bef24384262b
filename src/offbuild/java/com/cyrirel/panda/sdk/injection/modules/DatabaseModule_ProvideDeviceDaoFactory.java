/*
 * Obtains the DeviceDao by taking a PandaDatabase from its provider and passing it to
 * DatabaseModule.provideDeviceDao.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.device.DeviceDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDeviceDaoFactory implements Factory<DeviceDao> {
  private final DatabaseModule module;

  private final Provider<PandaDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDeviceDaoFactory(DatabaseModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DeviceDao get() {
    // The database is fetched from the provider on every call, before the module method runs, so a
    // failure there stops the DAO from being built.
    return provideDeviceDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDeviceDaoFactory create(DatabaseModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDeviceDaoFactory(module, appDatabaseProvider);
  }

  public static DeviceDao provideDeviceDao(DatabaseModule instance, PandaDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDao(appDatabase));
  }
}
