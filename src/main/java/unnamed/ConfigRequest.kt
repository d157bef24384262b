package unnamed

/** Fetches the AI tutor's feedback on the lesson a feedback screen is opened for. */
internal class ConfigRequest(private val source: AiTutorRemoteSource) {

    suspend fun fetchFeedback(request: FeedbackRequest): LessonFeedback =
        LessonFeedback(source.fetchFeedback(request.lessonId.toLong()), request.nextLesson)
}
