package unnamed

/** A text-input screen's actions (TextChangedEvent: the text typed). */
sealed interface InputAction
