package io.customer.sdk.events

import java.util.concurrent.CopyOnWriteArrayList

/**
 * STAND-IN for the customer.io SDK (not served by any registry): the SDK's event bus. A published
 * event goes to every subscriber, in the order they subscribed.
 */
class EventBus {
    private val subscribers = CopyOnWriteArrayList<(Any) -> Unit>()

    fun subscribe(subscriber: (Any) -> Unit) {
        subscribers.add(subscriber)
    }

    fun publish(event: Any) {
        for (subscriber in subscribers) {
            subscriber(event)
        }
    }
}
