/*
 * Text field event carrying a text string.
 */
package unnamed

data class TextChanged(
    val text: String
) : TextFieldEvent
