package unnamed

/** An event of an exercise screen's UI, handled by its view model as a quiz action. */
interface UiEvent : QuizAction
