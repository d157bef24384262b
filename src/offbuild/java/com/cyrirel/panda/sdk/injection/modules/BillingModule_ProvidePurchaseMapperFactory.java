/*
 * Supplies the PurchasesMapper from BillingModule. It needs no other dependencies, so only the
 * module is held.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;

public final class BillingModule_ProvidePurchaseMapperFactory implements Factory<PurchasesMapper> {
  private final BillingModule module;

  public BillingModule_ProvidePurchaseMapperFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PurchasesMapper get() {
    return providePurchaseMapper(module);
  }

  public static BillingModule_ProvidePurchaseMapperFactory create(BillingModule module) {
    return new BillingModule_ProvidePurchaseMapperFactory(module);
  }

  /**
   * Calls the module method on each invocation and throws NullPointerException if it returns null.
   */
  public static PurchasesMapper providePurchaseMapper(BillingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseMapper());
  }
}
