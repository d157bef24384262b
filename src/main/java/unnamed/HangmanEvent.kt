package unnamed

/** What the hangman screen posts to its [HangmanViewModel]. */
sealed interface HangmanEvent

data class LetterTyped(val letter: Char) : HangmanEvent

/** A cell of the word was tapped. */
data class HintTapped(val cell: LetterCell, val index: Int) : HangmanEvent

object RevealAll : HangmanEvent

object Cleared : HangmanEvent

object Dismissed : HangmanEvent

object Solved : HangmanEvent

object Attempted : HangmanEvent

object Submitted : HangmanEvent

/** A hangman step was given up on; sent to the lesson flow through the app's event channel. */
data class ItemFailedEvent(val stepId: String)
