package unnamed

/**
 * Immutable snapshot of lesson state.
 */
data class LessonContext(
    val lessonId: LessonId,
    val course: Course,
    val source: LessonSource,
    val title: String,
    val level: String,
    val type: String,
    val target: PlanTarget,
    val stepId: Long,
    val stepTitle: String?,
    val stepPosition: Int,
    val stepQuizCount: Int,
)
