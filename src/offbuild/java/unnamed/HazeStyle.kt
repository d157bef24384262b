package unnamed

/**
 * Blur style: background color, tints, blur radius, noise factor and fallback tint.
 */
class HazeStyle(
    val backgroundColor: Long,
    val tints: List<Any>,
    val blurRadius: Float,
    val noiseFactor: Float,
    val fallbackTint: FallbackTint
) {
    /**
     * Bit 0 of [flags] selects [ColorTokens.Unset] instead of [backgroundColor];
     * bit 2 selects a NaN blur radius instead of 24.
     */
    constructor(tints: List<Any>, flags: Int, backgroundColor: Long) : this(
        if ((flags and 1) != 0) ColorTokens.Unset else backgroundColor,
        tints,
        if ((flags and 4) != 0) Float.NaN else 24.0f,
        -1.0f,
        FallbackTint.DEFAULT
    )

    /**
     * 29 is binary 11101, which sets bits 0 and 2. The 0L background is therefore ignored and the
     * blur radius is NaN.
     */
    companion object {
        /**
         * Style with [ColorTokens.Unset] as background, no tints, a NaN blur radius,
         * a noise factor of -1 and [FallbackTint.DEFAULT].
         */
        @JvmField
        val DEFAULT: HazeStyle = HazeStyle(emptyList(), 29, 0L)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HazeStyle) return false

        if (!UnsignedValue.areEqual(backgroundColor, other.backgroundColor)) return false
        if (tints != other.tints) return false
        // blurRadius uses FloatValue.areEqual, while noiseFactor below uses compareTo. Under
        // compareTo, NaN equals NaN and 0.0 differs from -0.0.
        if (!FloatValue.areEqual(blurRadius, other.blurRadius)) return false
        if (noiseFactor.compareTo(other.noiseFactor) != 0) return false
        if (fallbackTint != other.fallbackTint) return false

        return true
    }

    override fun hashCode(): Int {
        // Float.hashCode agrees with compareTo, so noise factors that compare equal hash alike.
        var result = java.lang.Long.hashCode(backgroundColor)
        result = 31 * result + tints.hashCode()
        result = 31 * result + blurRadius.hashCode()
        result = 31 * result + noiseFactor.hashCode()
        result = 31 * result + fallbackTint.hashCode()
        return result
    }

    override fun toString(): String {
        return "HazeStyle(" +
            "backgroundColor=${ColorTokens.format(backgroundColor)}, " +
            "tints=$tints, " +
            "blurRadius=${FloatValue.format(blurRadius)}, " +
            "noiseFactor=$noiseFactor, " +
            "fallbackTint=$fallbackTint)"
    }
}
