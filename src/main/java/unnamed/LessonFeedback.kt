package unnamed

/**
 * The AI tutor's feedback on a lesson, as the feedback screen shows it, with the lesson it
 * recommends next (null when there is none).
 */
internal data class LessonFeedback(
    val feedback: AiTutorFeedbackModel,
    val recommendation: LessonInput?,
)
