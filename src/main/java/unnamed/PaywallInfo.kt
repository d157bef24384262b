package unnamed

/**
 * Both ids may be null; productIds is required but may be empty.
 */
data class PaywallInfo(
    val slug: String?,
    val configurationId: String?,
    val productIds: List<String>,
)
