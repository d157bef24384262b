package io.customer.messaginginapp

import io.customer.sdk.Region

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the in-app messaging module's
 * settings: workspace site id, region and the app's event listener.
 */
class MessagingInAppModuleConfig private constructor(
    val siteId: String,
    val region: Region,
    val eventListener: InAppEventListener?,
) {
    override fun toString(): String = "MessagingInAppModuleConfig(siteId=$siteId, region=$region)"

    class Builder(private val siteId: String, private val region: Region) {
        private var eventListener: InAppEventListener? = null

        fun setEventListener(eventListener: InAppEventListener): Builder {
            this.eventListener = eventListener
            return this
        }

        fun build(): MessagingInAppModuleConfig = MessagingInAppModuleConfig(siteId, region, eventListener)
    }
}
