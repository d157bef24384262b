package unnamed

/** The choice quiz a [QuizViewModel] runs. */
data class QuizInput(val quiz: QuizData)

data class QuizData(val settings: QuizSettings)

/**
 * A choice quiz: the [answer] among wrong [options] (blank ones and those past the third are not
 * shown), with a [hint] shown after a wrong pick.
 */
data class QuizSettings(
    val id: String,
    val title: String,
    val answer: String,
    val hint: String?,
    val options: List<String>,
)
