/*
 * Immutable display state for a context quiz, with an optional image and an untyped message list.
 */
package unnamed

internal data class ContextQuizState(
    val title: String,
    val image: String?,
    val messages: List<Any?>,
    val appearance: QuizAppearance,
    val firstInStep: Boolean
)
