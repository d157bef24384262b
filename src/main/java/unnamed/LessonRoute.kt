package unnamed

/** The main navigation's route to a lesson. */
data class LessonRoute(val key: LessonKey)

/** A lesson to open: its id, its content kind and where it is opened from. */
data class LessonKey(val id: Long, val contentType: String, val source: LessonSource)

/** A lesson opened from a category feed. */
data object FeedSource : LessonSource
