package unnamed

/** The speaking quiz's analytics: the lesson's screens shown and clicked, over the app's dispatcher. */
class SpeakQuizAnalytics(val dispatcher: AnalyticsDispatcher) {
    fun showLesson(step: SpeakQuizStep) {
        dispatcher.logEvent("learning_quiz_shown", params(step))
    }

    fun trackClick(step: SpeakQuizStep) {
        dispatcher.logEvent("learning_quiz_clicked", params(step))
    }

    private fun params(step: SpeakQuizStep): Map<String, String> = mapOf(
        "category" to "learning",
        "quiz_type" to "speaking",
        "course" to step.lessonContext.course.id,
        "level" to step.lessonContext.level,
        "lesson" to step.lessonContext.title,
    )
}
