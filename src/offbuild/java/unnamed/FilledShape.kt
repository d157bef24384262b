/*
 * Text attributes made of a size and an optional style, with a background color that is always
 * null; equals, hashCode and toString all read the same three properties.
 */
package unnamed

class FilledShape(
    override val size: TextSize,
    override val style: State? = null
) : TextAttributes {

    override val backgroundColor: ColorPalette?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilledShape) return false

        return size == other.size &&
                style == other.style &&
                backgroundColor == other.backgroundColor
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        // A null style adds 0, so null-style instances with equal sizes hash alike.
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Filled(size=$size, style=$style, backgroundColor=$backgroundColor)"
}
