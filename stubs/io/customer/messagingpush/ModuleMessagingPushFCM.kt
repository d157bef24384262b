package io.customer.messagingpush

import io.customer.sdk.CustomerIOModule

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the push messaging module. It
 * only marks itself initialized; no push is sent or received here.
 */
class ModuleMessagingPushFCM : CustomerIOModule {
    override val moduleName: String = "MessagingPushFCM"
    /** No settings: the app passes none. */
    override val moduleConfig: Any = emptyMap<String, Any?>()

    @Volatile
    var isInitialized: Boolean = false
        private set

    override fun initialize() {
        isInitialized = true
    }
}
