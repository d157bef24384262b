/*
 * Supplies the jg.RxBilling instance from BillingModule and checks that the module's result is
 * non-null.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jg.RxBilling;

public final class BillingModule_ProvideRxBillingFactory implements Factory<RxBilling> {
  private final BillingModule module;

  public BillingModule_ProvideRxBillingFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public RxBilling get() {
    return provideRxBilling(module);
  }

  public static BillingModule_ProvideRxBillingFactory create(BillingModule module) {
    return new BillingModule_ProvideRxBillingFactory(module);
  }

  /**
   * Takes no dependencies beyond the module. Returns whatever provideRxBilling yields, or throws
   * NullPointerException if that is null.
   */
  public static RxBilling provideRxBilling(BillingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBilling());
  }
}
