/*
 * Assembles the SubscriptionsRepository from five dependencies: the local, Google and REST
 * purchase stores, the PurchasesMapper and the DeviceDao. The factory holds one provider per
 * dependency and resolves none of them until get() is called. Each get() resolves all five in a
 * fixed order and then lets BillingModule.provideSubscriptionsRepository build the repository. A
 * null result is refused.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.device.DeviceDao;
import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;

import javax.inject.Provider;

public final class BillingModule_ProvideSubscriptionsRepositoryFactory implements Factory<SubscriptionsRepository> {
  private final BillingModule module;

  private final Provider<PurchasesLocalStore> localStoreProvider;

  private final Provider<PurchasesGoogleStore> googleStoreProvider;

  private final Provider<PurchasesRestStore> restStoreProvider;

  private final Provider<PurchasesMapper> mapperProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  /**
   * Only stores references, so constructing the factory creates none of the stores.
   */
  public BillingModule_ProvideSubscriptionsRepositoryFactory(BillingModule module,
      Provider<PurchasesLocalStore> localStoreProvider,
      Provider<PurchasesGoogleStore> googleStoreProvider,
      Provider<PurchasesRestStore> restStoreProvider, Provider<PurchasesMapper> mapperProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
    this.googleStoreProvider = googleStoreProvider;
    this.restStoreProvider = restStoreProvider;
    this.mapperProvider = mapperProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // Resolution runs in this order: local store, Google store, REST store, mapper, then
    // DeviceDao. If one provider throws, the later ones are not called and no repository is
    // returned.
    return provideSubscriptionsRepository(module, localStoreProvider.get(), googleStoreProvider.get(), restStoreProvider.get(), mapperProvider.get(), deviceDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static BillingModule_ProvideSubscriptionsRepositoryFactory create(BillingModule module,
      Provider<PurchasesLocalStore> localStoreProvider,
      Provider<PurchasesGoogleStore> googleStoreProvider,
      Provider<PurchasesRestStore> restStoreProvider, Provider<PurchasesMapper> mapperProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new BillingModule_ProvideSubscriptionsRepositoryFactory(module, localStoreProvider, googleStoreProvider, restStoreProvider, mapperProvider, deviceDaoProvider);
  }

  public static SubscriptionsRepository provideSubscriptionsRepository(BillingModule instance,
      PurchasesLocalStore localStore, PurchasesGoogleStore googleStore,
      PurchasesRestStore restStore, PurchasesMapper mapper, DeviceDao deviceDao) {
    // Receives ready instances, so the repository never sees the providers themselves. A null from
    // the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsRepository(localStore, googleStore, restStore, mapper, deviceDao));
  }
}
