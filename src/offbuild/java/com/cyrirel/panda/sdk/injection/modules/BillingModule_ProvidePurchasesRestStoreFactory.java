/*
 * Creates the PurchasesRestStore by passing the RestApi from its provider to
 * BillingModule.providePurchasesRestStore.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.network.RestApi;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchasesRestStoreFactory implements Factory<PurchasesRestStore> {
  private final BillingModule module;

  private final Provider<RestApi> restApiProvider;

  public BillingModule_ProvidePurchasesRestStoreFactory(BillingModule module,
      Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public PurchasesRestStore get() {
    // RestApi is requested from its provider on each get(), and the module method runs each time
    // as well. Any reuse of one store comes from outside this class.
    return providePurchasesRestStore(module, restApiProvider.get());
  }

  public static BillingModule_ProvidePurchasesRestStoreFactory create(BillingModule module,
      Provider<RestApi> restApiProvider) {
    return new BillingModule_ProvidePurchasesRestStoreFactory(module, restApiProvider);
  }

  public static PurchasesRestStore providePurchasesRestStore(BillingModule instance,
      RestApi restApi) {
    // A null store from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesRestStore(restApi));
  }
}
