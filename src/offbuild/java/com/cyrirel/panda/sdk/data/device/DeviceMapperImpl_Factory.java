/*
 * Supplies DeviceMapperImpl instances for Dagger: create returns one shared factory held in
 * InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package com.cyrirel.panda.sdk.data.device;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceMapperImpl_Factory implements Factory<DeviceMapperImpl> {
  @Override
  public DeviceMapperImpl get() {
    return newInstance();
  }

  public static DeviceMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceMapperImpl newInstance() {
    return new DeviceMapperImpl();
  }

  private static final class InstanceHolder {
    private static final DeviceMapperImpl_Factory INSTANCE = new DeviceMapperImpl_Factory();
  }
}
