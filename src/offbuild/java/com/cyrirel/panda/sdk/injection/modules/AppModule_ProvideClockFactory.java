/*
 * Hands out the xt.Clock from AppModule on each get() and fails fast if the module returns null;
 * this class caches nothing.
 */
package com.cyrirel.panda.sdk.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import xt.Clock;

public final class AppModule_ProvideClockFactory implements Factory<Clock> {
  private final AppModule module;

  public AppModule_ProvideClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideClock(module);
  }

  public static AppModule_ProvideClockFactory create(AppModule module) {
    return new AppModule_ProvideClockFactory(module);
  }

  /**
   * Throws NullPointerException when provideClock returns null.
   */
  public static Clock provideClock(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
