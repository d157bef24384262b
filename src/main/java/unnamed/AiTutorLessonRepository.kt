package unnamed

import android.content.Context

/**
 * The AI tutor's lesson: its start on the server (the room to join), and what the device keeps
 * about the tutor (the speak hint shown, the free-talk budget used up, the lessons completed).
 */
internal class AiTutorLessonRepository(
    private val remoteSource: AiTutorRemoteSource,
    private val lessonId: Long,
    context: Context,
) {
    private val prefs = context.getSharedPreferences("ai_tutor", Context.MODE_PRIVATE)

    /** Starts the lesson in [language]; the course is the one the conversation is reported with. */
    suspend fun startLesson(course: Course?, language: String): StartAiTutorLessonResponse =
        remoteSource.startLesson(lessonId, StartAiTutorLessonRequest(language))

    /**
     * The conversation kept for this lesson, which the view model shows in place of its messages. Nothing in the
     * app keeps one (no endpoint or store of the code's gives a lesson's messages), so there is none to give.
     */
    suspend fun fetch(): Result<LessonConversation> =
        Result.failure(NoSuchElementException("No conversation kept for lesson $lessonId"))

    fun isSpeakHintShown(): Boolean = prefs.getBoolean(SPEAK_HINT_SHOWN, false)

    fun markSpeakHintShown() = prefs.edit().putBoolean(SPEAK_HINT_SHOWN, true).apply()

    fun wasFreeTalkBudgetExhausted(): Boolean = prefs.getBoolean(FREE_TALK_EXHAUSTED, false)

    fun markFreeTalkBudgetExhausted() = prefs.edit().putBoolean(FREE_TALK_EXHAUSTED, true).apply()

    fun markLessonCompleted() = prefs.edit().putInt(LESSONS_COMPLETED, prefs.getInt(LESSONS_COMPLETED, 0) + 1).apply()

    private companion object {
        const val SPEAK_HINT_SHOWN = "speak_hint_shown"
        const val FREE_TALK_EXHAUSTED = "free_talk_budget_exhausted"
        const val LESSONS_COMPLETED = "lessons_completed"
    }
}

/** A lesson's kept conversation: its messages, newest first as the view model holds them. */
internal data class LessonConversation(val messages: List<ConversationMessage>)
