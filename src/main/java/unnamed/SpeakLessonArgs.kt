package unnamed

import course.CourseId

// The speaking quiz's input, intents, events and recording, written from SpeakLessonViewModel.

/** What the speaking quiz opens with: its step of a lesson. */
data class SpeakLessonArgs(val payload: SpeakQuizStep)

/** The quiz's step: the lesson it is of and the quiz. */
data class SpeakQuizStep(val lessonContext: LessonContext, val lesson: SpeakQuiz)

/** The sentence to say, its tip, and its recording to listen to. */
data class SpeakQuiz(val quizId: Long, val sentence: String, val tip: String?, val ttsLink: String?)

/** What the speaking quiz's screen posts. */
sealed interface SpeakMlQuizIntent {
    data object Load : SpeakMlQuizIntent

    data class SetTtsState(val ttsState: TtsState) : SpeakMlQuizIntent

    data object Evaluate : SpeakMlQuizIntent

    data object Record : SpeakMlQuizIntent

    data object ShowPermissionDialog : SpeakMlQuizIntent

    data object HidePermissionDialog : SpeakMlQuizIntent

    data object ToggleRecording : SpeakMlQuizIntent

    data object Click : SpeakMlQuizIntent
}

/** The lesson's event of a quiz's outcome: [kind] 0 passed, 1 failed. */
data class QuizOutcomeEvent(val quizId: Long, val kind: Int)

/** The lesson's event of a click on the quiz. */
data class QuizClickEvent(val quizId: Long)

/** The quiz a recording is of. */
data class RecordingSession(val courseId: CourseId, val lessonId: Long, val quizId: Long)
