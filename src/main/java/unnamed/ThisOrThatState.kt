/*
 * Immutable screen state for a this-or-that exercise: every field is a val, so any change needs a
 * new instance.
 */
package unnamed

data class ThisOrThatState(
    val soundUrl: String,
    val title: String,
    val words: List<String>,
    val options: List<ThisOrThatOption>,
    val mistakes: Int,
    val isEnabled: Boolean,
)
