/*
 * Provides the PurchasesLocalStore by taking the PandaDatabase from its provider and handing it to
 * BillingModule.providePurchasesLocalStore.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchasesLocalStoreFactory implements Factory<PurchasesLocalStore> {
  private final BillingModule module;

  private final Provider<PandaDatabase> appDatabaseProvider;

  public BillingModule_ProvidePurchasesLocalStoreFactory(BillingModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PurchasesLocalStore get() {
    // The database provider is called at get() time, not at construction, so creating this factory
    // does not touch the database provider. The provider is asked again on every call.
    return providePurchasesLocalStore(module, appDatabaseProvider.get());
  }

  public static BillingModule_ProvidePurchasesLocalStoreFactory create(BillingModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    return new BillingModule_ProvidePurchasesLocalStoreFactory(module, appDatabaseProvider);
  }

  public static PurchasesLocalStore providePurchasesLocalStore(BillingModule instance,
      PandaDatabase appDatabase) {
    // Throws NullPointerException if the module returns null instead of a store.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesLocalStore(appDatabase));
  }
}
