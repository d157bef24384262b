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
