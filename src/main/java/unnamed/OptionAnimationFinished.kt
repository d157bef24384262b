/*
 * Event value for a finished option animation, keyed by option index and button state;
 * hand-written equals, hashCode and toString give it value semantics over those two fields.
 */
package unnamed

class OptionAnimationFinished(
    val optionIndex: Int,
    val buttonState: ButtonState,
) : OptionAnimationEvent {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is OptionAnimationFinished) {
                val finished: OptionAnimationFinished = other
                if (this.optionIndex == finished.optionIndex && this.buttonState == finished.buttonState) {
                    return true
                }
            }

            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // For example, optionIndex 2 gives 62 plus the button state's hash.
        return this.optionIndex * 31 + this.buttonState.hashCode()
    }

    override fun toString(): String {
        return "OptionAnimationFinished(optionIndex=" + this.optionIndex + ", buttonState=" + this.buttonState + ")"
    }
}
