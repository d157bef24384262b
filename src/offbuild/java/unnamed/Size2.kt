package unnamed

/**
 * Размер с шириной и высотой.
 *
 * @param width ширина.
 * @param height высота.
 */
data class Size2(
    val width: SizeDimension,
    val height: SizeDimension,
) {
    /**
     * toString prints the name Size rather than Size2.
     */
    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        val ZERO = Size2(DefaultDimension, DefaultDimension)
    }
}
