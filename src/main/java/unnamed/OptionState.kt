package unnamed

/** How an option of a this-or-that exercise shows: idle, being checked, right or wrong. */
sealed interface OptionState

object OptionIdle : OptionState

object OptionChecking : OptionState

object OptionCorrect : OptionState

object OptionWrong : OptionState

/** An option the constructor-spaced exercise points to as the next letter, for [durationMillis]. */
data class OptionTimed(val durationMillis: Long) : OptionState
