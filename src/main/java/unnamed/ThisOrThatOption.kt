/*
 * One answer choice with text, optional speech URL, display state and correctness; withState
 * copies it with another state.
 */
package unnamed

data class ThisOrThatOption(
    val text: String,
    val ttsUrl: String?,
    val state: OptionState,
    val isCorrect: Boolean,
) {
    companion object {
        @JvmStatic
        fun withState(
            option: ThisOrThatOption,
            newState: OptionState,
        ): ThisOrThatOption = option.copy(state = newState)
    }
}
