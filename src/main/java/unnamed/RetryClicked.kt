package unnamed

/** The exercise is tried again after a wrong answer. */
object RetryClicked : QuizAction
