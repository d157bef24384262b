package unnamed

data class SentenceSpacedOption(
    val text: String,
    val state: ItemState,
    val isCorrect: Boolean
) {

    /**
     * Returns a copy with only state replaced; text and isCorrect are kept.
     */
    fun copyWithState(state: ItemState): SentenceSpacedOption {
        return copy(state = state)
    }
}
