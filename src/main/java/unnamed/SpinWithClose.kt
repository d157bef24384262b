/*
 * A SpinVariant whose value is fixed to "spin_with_close", with hand-written equals, hashCode and
 * toString over that value and the two send flags. Two instances with the same flags are equal.
 */
package unnamed

class SpinWithClose(
    override val sendUserProperty: Boolean,
    override val sendEvent: Boolean
) : SpinVariant(sendUserProperty, sendEvent, "spin_with_close") {

    override val value: String = "spin_with_close"

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SpinWithClose) {
                if (value == other.value && sendUserProperty == other.sendUserProperty && sendEvent == other.sendEvent) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds value, then sendUserProperty, then sendEvent with multiplier 31, the same three
        // fields equals compares, so equal instances hash alike.
        val result = (value.hashCode() * 31 + sendUserProperty.hashCode()) * 31
        return sendEvent.hashCode() + result
    }

    override fun toString(): String {
        return "SpinWithClose(value=" + value + ", sendUserProperty=" + sendUserProperty + ", sendEvent=" + sendEvent + ")"
    }
}
