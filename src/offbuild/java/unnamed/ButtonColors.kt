/*
 * Holds optional container and content colors for enabled and disabled button states, with value
 * equality over all four fields.
 */
package unnamed

class ButtonColors(
    val containerColor: ColorStyle?,
    val contentColor: ColorStyle?,
    val disabledContainerColor: ColorStyle?,
    val disabledContentColor: ColorStyle?
) {
    /**
     * The single-color constructor leaves the content color and both disabled colors null.
     */
    constructor(containerColor: ColorStyle?) : this(containerColor, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ButtonColors) {
            return false
        }
        return containerColor == other.containerColor &&
            contentColor == other.contentColor &&
            disabledContainerColor == other.disabledContainerColor &&
            disabledContentColor == other.disabledContentColor
    }

    /**
     * Uses the 31-multiplier scheme with null counted as 0, so equal instances hash equally, and
     * an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = containerColor?.hashCode() ?: 0
        result = result * 31 + (contentColor?.hashCode() ?: 0)
        result = result * 31 + (disabledContainerColor?.hashCode() ?: 0)
        result = result * 31 + (disabledContentColor?.hashCode() ?: 0)
        return result
    }
}
