package unnamed

/**
 * What the constructor-spaced exercise's screen sends its view model, with the option animation's
 * end ([OptionAnimationFinished3]); written from ConstructorSpacedQuizViewModel.
 */
sealed interface ConstructorSpacedQuizEvent : OptionEvent {
    data class PickSymbol(val index: Int) : ConstructorSpacedQuizEvent

    data object RevealRequested : ConstructorSpacedQuizEvent

    data object DontKnowClicked : ConstructorSpacedQuizEvent

    data object WrongAnswer : ConstructorSpacedQuizEvent

    data object TipDismissed : ConstructorSpacedQuizEvent

    data object Completed : ConstructorSpacedQuizEvent

    data object Restarted : ConstructorSpacedQuizEvent
}
