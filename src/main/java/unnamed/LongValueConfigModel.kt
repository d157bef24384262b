/*
 * Serializable config entry: a Long value with optional group and split-analytics settings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LongValueConfigModel(
    val value: Long,
    val group: String? = null,
    val splitAnalytics: SplitAnalyticsConfig? = null
)
