package unnamed

/**
 * One item of the content feed: its id and title, and the two pictures the screens prefetch; and,
 * as CacheRepository reads an item, its uuid, its course and its files (none of the feed's carries them).
 */
data class ContentItem(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val thumbnailUrl: String?,
    val uuid: String? = null,
    val courses: ContentCourseRef? = null,
    val files: ContentFiles? = null,
)
