/*
 * Carries a WhiteNoiseState as a course action; equality, hash and text all come from that one
 * state, so instances with equal states compare equal.
 */
package unnamed

class OnWhiteNoiseClicked(
    val state: WhiteNoiseState
) : CourseAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnWhiteNoiseClicked) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "OnWhiteNoiseClicked(state=$state)"
    }
}
