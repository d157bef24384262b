/*
 * Action value carrying a PaywallInput. Equality and hash use only input, and toString labels it
 * OpenPaywall, not the class name.
 */
package unnamed

data class OpenPaywallAction(val input: PaywallInput) {
    override fun toString(): String =
        "OpenPaywall(input=$input)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPaywallAction) return false
        return input == other.input
    }

    override fun hashCode(): Int =
        input.hashCode()
}
