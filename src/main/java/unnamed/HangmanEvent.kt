package unnamed

/**
 * What the hangman screen posts to its [HangmanViewModel]. The events stand inside: the view model
 * imports them with `import unnamed.HangmanEvent.*`, since several of their names are used by other
 * classes of this package.
 */
sealed interface HangmanEvent {
    data class LetterTyped(val letter: Char) : HangmanEvent

    /** A cell of the word was tapped. */
    data class HintTapped(val cell: LetterCell, val index: Int) : HangmanEvent

    object RevealAll : HangmanEvent

    object Cleared : HangmanEvent

    object Dismissed : HangmanEvent

    object Solved : HangmanEvent

    object Attempted : HangmanEvent

    object Submitted : HangmanEvent
}

/** A hangman step was given up on; sent to the lesson flow through the app's event channel. */
data class ItemFailedEvent(val stepId: String)
