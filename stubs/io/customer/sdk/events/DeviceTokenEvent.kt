package io.customer.sdk.events

/**
 * STAND-IN for the customer.io SDK (not served by any registry): an event on the SDK's [EventBus]
 * that carries the device's push token.
 */
abstract class DeviceTokenEvent {
    abstract val token: String
}
