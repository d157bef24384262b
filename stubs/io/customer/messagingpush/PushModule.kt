@file:JvmName("PushModule")

package io.customer.messagingpush

import io.customer.sdk.SDKComponent

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the settings of the registered
 * push module, or the defaults when none is registered.
 */
fun SDKComponent.moduleConfig(): MessagingPushModuleConfig =
    (modules["MessagingPushFCM"] as? ModuleMessagingPushFCM)?.moduleConfig ?: MessagingPushModuleConfig()
