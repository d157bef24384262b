/*
 * Value pair of horizontal and vertical alignment integers with field-by-field equality, a
 * readable toString, and two preset instances.
 */
package unnamed

public class Alignment2(
    /**
     * The horizontal alignment.
     */
    public val horizontal: Int,
    /**
     * The vertical alignment.
     */
    public val vertical: Int,
) {
    override fun equals(other: Any?): Boolean =
        (this === other) || (other is Alignment2 && horizontal == other.horizontal && vertical == other.vertical)

    /**
     * Hash is horizontal * 31 + vertical, so TopStart (0, 0) hashes to 0 and BottomEnd (1, 1)
     * hashes to 32.
     */
    override fun hashCode(): Int = (horizontal * 31) + vertical

    override fun toString(): String {
        return "Alignment(" +
            "horizontal=${alignmentValueToString(horizontal)}, " +
            "vertical=${verticalAlignmentValueToString(vertical)}" +
            ")"
    }

    public companion object {
        public val TopStart: Alignment2 = Alignment2(0, 0)
        public val BottomEnd: Alignment2 = Alignment2(1, 1)
    }
}
