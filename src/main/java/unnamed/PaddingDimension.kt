/*
 * Holds a padding amount as a float dp value plus a list of resource ids, adds two amounts by
 * summing dp and joining the lists, and compares and prints dp through Dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class PaddingDimension(
    val dp: Float = 0f,
    val resourceIds: List<Int> = emptyList(),
) {
    /**
     * The id lists keep their order, this one's ids before other's, and duplicates stay.
     */
    operator fun plus(other: PaddingDimension): PaddingDimension =
        PaddingDimension(
            dp = dp + other.dp,
            resourceIds = resourceIds + other.resourceIds,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingDimension) return false
        // dp is compared as a Dp (Dp.equals), not as a raw Float.
        return Dp(dp) == Dp(other.dp) && resourceIds == other.resourceIds
    }

    override fun hashCode(): Int = resourceIds.hashCode() + dp.hashCode() * 31

    override fun toString(): String =
        "PaddingDimension(dp=" + Dp(dp).toString() + ", resourceIds=" + resourceIds + ")"

    companion object {
        init {
            PaddingDimension()
        }
    }
}
