package unnamed

/** A choice quiz got its [index]th wrong pick; sent to the lesson flow through the app's event channel. */
data class QuizFailedEvent(val quizId: String, val index: Int)

/** A choice quiz was submitted after [index] wrong picks. */
data class QuizSubmittedEvent(val quizId: String, val index: Int)
