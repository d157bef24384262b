package unnamed

/**
 * Both the id and the url may be null.
 */
data class Avatar(
    val id: String?,
    val url: String?
)
