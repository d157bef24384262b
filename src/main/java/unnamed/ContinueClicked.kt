/*
 * A quiz action that carries one text string for its handler.
 */
package unnamed

internal data class ContinueClicked(val text: String) : QuizAction
