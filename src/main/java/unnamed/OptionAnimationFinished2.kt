/*
 * Quiz event carrying an option's index and the button state to show.
 */
package unnamed

data class OptionAnimationFinished2(
    val optionIndex: Int,
    val buttonState: ButtonState
) : QuizEvent
