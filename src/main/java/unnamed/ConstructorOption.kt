/*
 * Holds one option's label text and its button state. Equality and hash cover both fields, so two
 * options with the same text but different states count as different. The companion copy builds a
 * new option from an existing one with a new state.
 */
package unnamed

class ConstructorOption(
    val text: String,
    val buttonState: OptionState
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ConstructorOption) return false
        if(this.text != other.text) return false
        if(this.buttonState != other.buttonState) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.text.hashCode()
        result = 31 * result + this.buttonState.hashCode()
        return result
    }
    override fun toString(): String {
        return "ConstructorOption(text=" + this.text + ", buttonState=" + this.buttonState + ")"
    }

    companion object {
        @JvmStatic
        fun copy(option: ConstructorOption, txt: OptionState): ConstructorOption {
            return ConstructorOption(option.text, txt)
        }
    }
}
