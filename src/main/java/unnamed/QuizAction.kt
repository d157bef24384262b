package unnamed

/** An action that a quiz screen posts to its view model. */
interface QuizAction
