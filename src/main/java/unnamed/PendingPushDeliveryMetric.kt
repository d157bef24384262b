/*
 * Pairs a delivery id with a token as a serializable value whose equality and hash depend on
 * exactly those two strings, so duplicate pairs collapse in sets.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class PendingPushDeliveryMetric(
    val deliveryId: String,
    val token: String,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingPushDeliveryMetric) return false

        if (deliveryId != other.deliveryId) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Uses the same field order as equals, deliveryId first and then token, folded with a
     * multiplier of 31.
     */
    public override fun hashCode(): Int {
        var result = deliveryId.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    public override fun toString(): String = buildString {
        append("PendingPushDeliveryMetric(")
        append("deliveryId=")
        append(deliveryId)
        append(", ")
        append("token=")
        append(token)
        append(")")
    }
}
