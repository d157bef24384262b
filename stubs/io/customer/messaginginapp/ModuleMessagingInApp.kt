package io.customer.messaginginapp

import io.customer.sdk.CustomerIOModule

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the in-app messaging module. It
 * keeps its config and marks itself initialized; no messages are fetched or shown here.
 */
class ModuleMessagingInApp(override val moduleConfig: MessagingInAppModuleConfig) : CustomerIOModule {
    override val moduleName: String = "MessagingInApp"

    @Volatile
    var isInitialized: Boolean = false
        private set

    override fun initialize() {
        isInitialized = true
    }
}
