/*
 * A ContentPart wrapping one BadgeText, printed under the label Text.
 */
package unnamed

data class TextContent2(
    val data: BadgeText
) : ContentPart() {
    override fun toString(): String = "Text(data=$data)"
}
