/*
 * Holds one answer choice with its text, optional ttsLink, state and correctness; withState copies
 * it with a new state.
 */
package unnamed

data class DefinitionOption(
    val text: String,
    val ttsLink: String?,
    val state: CompletionState,
    val isCorrect: Boolean
)

fun DefinitionOption.withState(newState: CompletionState): DefinitionOption =
    DefinitionOption(text, ttsLink, newState, isCorrect)
