/*
 * A CancelConfirmation case that wraps a TellUsMoreState. Equality, hash and string form depend
 * only on that state, so two instances holding equal states compare equal.
 */
package unnamed

internal class TellUsMore(val state: TellUsMoreState) : CancelConfirmation {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TellUsMore) {
            return false
        }
        if (this.state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.state.hashCode()
    }

    override fun toString(): String {
        return "TellUsMore(state=" + this.state + ")"
    }
}
