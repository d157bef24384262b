/*
 * Immutable sentence option; copyWithState returns a copy differing only in state.
 */
package unnamed

data class SentenceSpacedOption(
    val text: String,
    val state: SentenceState,
    val isCorrect: Boolean
) {

    fun copyWithState(state: SentenceState): SentenceSpacedOption {
        return copy(state = state)
    }
}
