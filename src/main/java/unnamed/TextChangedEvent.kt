/*
 * Input action carrying the new text, printed under the shorter label TextChanged.
 */
package unnamed

data class TextChangedEvent(val text: String) : InputAction {
    override fun toString(): String = "TextChanged(text=$text)"
}
