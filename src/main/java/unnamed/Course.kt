package unnamed

/**
 * One of the user's courses as the learning screens read it: its id, the user's level in it,
 * whether it is the selected one, and its lesson ids in feed order (known for the selected course,
 * whose lessons the API serves; empty for the others and for a course read from the cache), the
 * language it teaches (null for a course read from the cache) and its uuid (no reply gives one).
 */
data class Course(
    val id: String,
    val level: String,
    val isActive: Boolean,
    val lessonIds: List<Long>,
    val language: String? = null,
    val uuid: String? = null,
)
