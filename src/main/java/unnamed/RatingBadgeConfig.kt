package unnamed

import kotlinx.serialization.Serializable

/**
 * The paywalls' rating badge, written from its serializer (RatingBadgeModelSerializer): three elements in this
 * order, `max` (5 when absent), `rating` (required) and `caption` (null when absent).
 */
@Serializable
data class RatingBadgeConfig(
    val max: Int = 5,
    val rating: Double,
    val caption: Caption? = null,
)
