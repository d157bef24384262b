/*
 * Text styling value: size is required, style and background color are optional, and toString
 * labels it Text.
 */
package unnamed

data class TextData(
    override val size: TextSize,
    override val style: TextStyle? = null,
    override val backgroundColor: ColorConstants? = null,
) : TextAttributes {
    override fun toString(): String =
        "Text(size=$size, style=$style, backgroundColor=$backgroundColor)"
}
