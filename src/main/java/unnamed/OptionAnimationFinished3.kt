package unnamed

/**
 * An OptionEvent reporting which option's animation ended and the state it ended in. Both fields
 * take part in equality. The hash starts from the index and adds the state.
 */
public final class OptionAnimationFinished3(
    public val optionIndex: Int,
    public val optionState: OptionState
) : OptionEvent {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OptionAnimationFinished3) {
            return false
        }
        if (this.optionIndex != other.optionIndex) {
            return false
        }
        if (this.optionState != other.optionState) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Integer.hashCode returns the index itself. For example, index 2 gives 2 * 31 + the
        // state's hash.
        var result = Integer.hashCode(this.optionIndex)
        result = result * 31 + this.optionState.hashCode()
        return result
    }

    public override fun toString(): String {
        // The printed name drops the trailing 3.
        return "OptionAnimationFinished(optionIndex=" + this.optionIndex + ", optionState=" + this.optionState + ")"
    }
}
