/*
 * Builds DeviceRepositoryImpl for Dagger from seven providers: database, REST API, the two
 * authorization helpers, mapper, preferences and local properties. The constructor only stores the
 * providers. Each call to get asks every provider for its current value and passes them to
 * newInstance, so whether dependencies are shared between repositories depends on how each
 * provider is scoped. create wraps a given set of providers in a new factory, and newInstance
 * builds a repository directly from ready-made dependencies.
 */
package com.cyrirel.panda.sdk.data.device;

import dagger.internal.Factory;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.device.utils.AuthDataValidator;
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationDataBuilder;
import com.cyrirel.panda.sdk.data.network.RestApi;
import com.cyrirel.panda.sdk.domain.utils.LocalPropertiesDataSource;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  // Providers are stored without being called; they are read only inside get.
  private final Provider<PandaDatabase> databaseProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider;

  private final Provider<AuthDataValidator> authDataValidatorProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LocalPropertiesDataSource> localPropertiesDataSourceProvider;

  public DeviceRepositoryImpl_Factory(Provider<PandaDatabase> databaseProvider,
      Provider<RestApi> restApiProvider,
      Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider,
      Provider<AuthDataValidator> authDataValidatorProvider,
      Provider<DeviceMapper> deviceMapperProvider, Provider<Preferences> preferencesProvider,
      Provider<LocalPropertiesDataSource> localPropertiesDataSourceProvider) {
    this.databaseProvider = databaseProvider;
    this.restApiProvider = restApiProvider;
    this.authorizationDataBuilderProvider = authorizationDataBuilderProvider;
    this.authDataValidatorProvider = authDataValidatorProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.localPropertiesDataSourceProvider = localPropertiesDataSourceProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    // Each provider is called once per get, in parameter order. A provider that returns a new
    // object each time therefore gives each repository its own copy of that dependency.
    return newInstance(databaseProvider.get(), restApiProvider.get(), authorizationDataBuilderProvider.get(), authDataValidatorProvider.get(), deviceMapperProvider.get(), preferencesProvider.get(), localPropertiesDataSourceProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(Provider<PandaDatabase> databaseProvider,
      Provider<RestApi> restApiProvider,
      Provider<AuthorizationDataBuilder> authorizationDataBuilderProvider,
      Provider<AuthDataValidator> authDataValidatorProvider,
      Provider<DeviceMapper> deviceMapperProvider, Provider<Preferences> preferencesProvider,
      Provider<LocalPropertiesDataSource> localPropertiesDataSourceProvider) {
    // Returns a new factory on every call, since each one holds its own set of providers and
    // cannot be shared the way a provider-less factory can.
    return new DeviceRepositoryImpl_Factory(databaseProvider, restApiProvider, authorizationDataBuilderProvider, authDataValidatorProvider, deviceMapperProvider, preferencesProvider, localPropertiesDataSourceProvider);
  }

  public static DeviceRepositoryImpl newInstance(PandaDatabase database, RestApi restApi,
      AuthorizationDataBuilder authorizationDataBuilder, AuthDataValidator authDataValidator,
      DeviceMapper deviceMapper, Preferences preferences,
      LocalPropertiesDataSource localPropertiesDataSource) {
    // All seven parameter types differ, so any mismatch with the order of DeviceRepositoryImpl's
    // constructor fails to compile.
    return new DeviceRepositoryImpl(database, restApi, authorizationDataBuilder, authDataValidator, deviceMapper, preferences, localPropertiesDataSource);
  }
}
