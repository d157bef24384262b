package io.customer.messagingpush

import com.google.firebase.messaging.FirebaseMessagingService
import io.customer.sdk.SDKComponent
import io.customer.sdk.events.EventBus

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the SDK's messaging service. An
 * app with its own service hands messages and tokens on through the [Companion]: messages to
 * [PushMessageProcessor], tokens to the SDK's [eventBus].
 */
open class CustomerIOFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        val eventBus: EventBus
            get() = SDKComponent.eventBus
    }
}
