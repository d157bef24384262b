/*
 * Text paired with a color string, printed as Text(...).
 */
package unnamed

data class TextWithColor(
    val text: String,
    val color: String
) : TextItem {

    override fun toString(): String = "Text(text=$text, color=$color)"
}
