package unnamed

class PaddingDimension(
    val dp: Float = 0f,
    val resourceIds: List<Int> = emptyList(),
) {
    /**
     * Adds dp and appends ids in order: (4, [a]) + (2, [b]) gives (6, [a, b]).
     */
    operator fun plus(other: PaddingDimension): PaddingDimension =
        PaddingDimension(
            dp = dp + other.dp,
            resourceIds = resourceIds + other.resourceIds,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingDimension) return false
        // dp is compared through DpUnits.areEqual, not with ==.
        return DpUnits.areEqual(dp, other.dp) && resourceIds == other.resourceIds
    }

    override fun hashCode(): Int = resourceIds.hashCode() + dp.hashCode() * 31

    override fun toString(): String =
        "PaddingDimension(dp=" + DpUnits.asString(dp) + ", resourceIds=" + resourceIds + ")"

    companion object {
        init {
            PaddingDimension()
        }
    }
}
