/*
 * A payload object wraps the subscription list, and each entry carries only an id and a product
 * id.
 */
package unnamed

import kotlinx.serialization.Serializable

/** The user's subscriptions (GET /v1/billing/subscriptions). */
@Serializable
data class SubscriptionsResponse(val payload: Payload) {
    @Serializable
    data class Payload(val subscriptions: List<Subscription>)

    /**
     * Nested, so it does not clash with the package's top-level Subscription.
     */
    @Serializable
    data class Subscription(val id: String, val productId: String)
}
