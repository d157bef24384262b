package unnamed

/** The learner's current course and level, as the lesson feedback's analytics report them. */
internal class FeedbackRepository(private val courses: CourseRepository) {

    /** A failed or empty lookup gives no course and the level "none". */
    suspend fun currentProfile(): FeedbackProfile {
        val course = courses.getCurrentCourse().getOrNull()
        return FeedbackProfile(course?.id, FeedbackLevel(course?.currentUserLevel ?: "none"))
    }
}

internal data class FeedbackProfile(val course: String?, val level: FeedbackLevel)

internal data class FeedbackLevel(val id: String)

/** The name analytics events give a course: its id, "none" without one. */
fun courseAnalyticsName(course: String?): String = course ?: "none"
