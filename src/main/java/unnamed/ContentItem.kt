package unnamed

/** One item of the content feed: its id and title, and the two pictures the screens prefetch. */
data class ContentItem(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val thumbnailUrl: String?,
)
