/*
 * Forwards Android lifecycle events to a BillingConnectionManager: ON_START calls connect and
 * ON_STOP calls disconnect, while other events do nothing. If a MethodCallsLogger is given, each
 * call runs only when the logger approves that method name.
 */
package com.jalvivo.rxbilling.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BillingConnectionManager_LifecycleAdapter implements GeneratedAdapter {
  final BillingConnectionManager manager;

  BillingConnectionManager_LifecycleAdapter(BillingConnectionManager manager) {
    this.manager = manager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skip, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // When skip is set, no event reaches the manager, not even ON_START or ON_STOP.
    if (skip) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("connect", 1)) {
        manager.connect();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("disconnect", 1)) {
        manager.disconnect();
      }
      return;
    }
  }
}
