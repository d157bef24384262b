package unnamed

/**
 * Records a tap on a locked lesson of a category feed: the course's category, the lesson's title
 * and the course, as an analytics event.
 */
class BookmarkStore(private val analytics: AnalyticsDispatcher) {

    fun add(category: CourseCategory, title: String, courseId: String) {
        analytics.logEvent(
            "locked_lesson_clicked",
            mapOf("category" to category.id, "premium" to category.isPremium, "lesson" to title, "course_id" to courseId),
        )
    }
}
