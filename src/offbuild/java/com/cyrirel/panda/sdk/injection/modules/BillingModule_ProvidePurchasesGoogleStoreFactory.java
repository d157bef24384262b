/*
 * Builds the PurchasesGoogleStore from an RxBilling instance and a PurchasesMapper, both pulled
 * from providers when get() runs. Construction itself is left to
 * BillingModule.providePurchasesGoogleStore.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore;

import jg.RxBilling;
import javax.inject.Provider;

public final class BillingModule_ProvidePurchasesGoogleStoreFactory implements Factory<PurchasesGoogleStore> {
  private final BillingModule module;

  private final Provider<RxBilling> rxBillingProvider;

  private final Provider<PurchasesMapper> mapperProvider;

  public BillingModule_ProvidePurchasesGoogleStoreFactory(BillingModule module,
      Provider<RxBilling> rxBillingProvider, Provider<PurchasesMapper> mapperProvider) {
    this.module = module;
    this.rxBillingProvider = rxBillingProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchasesGoogleStore get() {
    // RxBilling is resolved before the mapper, following Java's left-to-right argument evaluation.
    // Each call fetches both again, so whether stores share one RxBilling depends on how its
    // provider is scoped.
    return providePurchasesGoogleStore(module, rxBillingProvider.get(), mapperProvider.get());
  }

  public static BillingModule_ProvidePurchasesGoogleStoreFactory create(BillingModule module,
      Provider<RxBilling> rxBillingProvider, Provider<PurchasesMapper> mapperProvider) {
    return new BillingModule_ProvidePurchasesGoogleStoreFactory(module, rxBillingProvider, mapperProvider);
  }

  public static PurchasesGoogleStore providePurchasesGoogleStore(BillingModule instance,
      RxBilling rxBilling, PurchasesMapper mapper) {
    // A null store from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesGoogleStore(rxBilling, mapper));
  }
}
