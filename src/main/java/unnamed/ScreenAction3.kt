package unnamed

/** What the choice quiz screen posts to its [QuizViewModel]. */
sealed interface ScreenAction3

data class ChoiceClicked(val index: Int) : ScreenAction3

object SubmitRequested : ScreenAction3

object ShuffleRequested : ScreenAction3

object SkipRequested : ScreenAction3

object ResetRequested : ScreenAction3

object CloseRequested : ScreenAction3
