package io.customer.messagingpush

import io.customer.sdk.CustomerIOModule

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the push messaging module. It
 * marks itself initialized; messages are shown by [PushMessageProcessor].
 */
class ModuleMessagingPushFCM : CustomerIOModule {
    override val moduleName: String = "MessagingPushFCM"
    /** The defaults: the app passes no settings. */
    override val moduleConfig: MessagingPushModuleConfig = MessagingPushModuleConfig()

    @Volatile
    var isInitialized: Boolean = false
        private set

    override fun initialize() {
        isInitialized = true
    }
}
