/*
 * Screen event carrying a new ScrollButtonState; equality and hash use only state, and toString
 * prints the name OnChangeScrollButtonState rather than the class name.
 */
package unnamed

data class ScrollButtonStateChange(val state: ScrollButtonState) : ScreenEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollButtonStateChange) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "OnChangeScrollButtonState(state=$state)"
    }
}
