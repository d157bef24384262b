package unnamed

/**
 * Only value is required; group and splitAnalytics default to null.
 */
@Serializable2
data class LongValueConfigModel(
    val value: Long,
    val group: String? = null,
    val splitAnalytics: SplitAnalyticsConfig? = null
)
