package unnamed

/**
 * An action that a quiz screen posts to its view model. Actions without a file of their own stand
 * inside; callers import them with `import unnamed.QuizAction.*`, since their names are used by
 * other classes of this package.
 */
interface QuizAction {
    /** The exercise is tried again after a wrong answer. */
    object RetryClicked : QuizAction
}
