/*
 * Stores a shadow's geometry and paint, normalizing the inputs once at construction so that
 * equals, hashCode and toString see a single form. The secondary constructor takes a plain color
 * and passes no brush. The primary one accepts a brush, and its init block turns a SolidBrush into
 * its color. Alpha is clamped before it is stored.
 */
package unnamed

/**
 * A shadow described by its blur radius, spread, offset, alpha, blend mode and either a color or a brush.
 */
class Shadow(
    val radius: Float,
    val spread: Float,
    val offset: Long,
    color: Long,
    brush: b22?,
    alpha: Float,
    val blendMode: Int
) {
    /**
     * Assigned only in init: either the SolidBrush's value or the color argument.
     */
    val color: Long
    val brush: b22?
    val alpha: Float

    constructor(
        radius: Float,
        color: Long,
        spread: Float,
        offset: Long,
        alpha: Float,
        blendMode: Int
    ) : this(
        radius = radius,
        spread = spread,
        offset = offset,
        // A color value of 16 is replaced by the fallback color.
        color = if (color == 16L) {
            ColorTokens.Fallback
        } else {
            color
        },
        // The color constructor passes no brush.
        brush = null,
        alpha = alpha,
        blendMode = blendMode
    )

    init {
        // A solid brush is kept only as its color.
        if (brush is SolidBrush) {
            // The color argument is dropped here, so a shadow built from SolidBrush(c) with any
            // color equals one built with color c and no brush.
            this.color = brush.value
            this.brush = null
        } else {
            this.color = color
            this.brush = brush
        }
        // Alpha 1.5 is stored as 1.0 and -0.2 as 0.0, so out-of-range inputs compare equal to the
        // bounds.
        this.alpha = alpha.coerceIn(0f, 1f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false
        // Radius and spread are compared with FloatValue.areEqual and color with
        // UnsignedValue.areEqual, while offset, alpha and blendMode use plain ==.
        return FloatValue.areEqual(radius, other.radius) &&
            FloatValue.areEqual(spread, other.spread) &&
            offset == other.offset &&
            alpha == other.alpha &&
            blendMode == other.blendMode &&
            UnsignedValue.areEqual(color, other.color) &&
            brush == other.brush
    }

    override fun hashCode(): Int {
        var result = radius.hashCode()
        result = 31 * result + spread.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + blendMode
        result = 31 * result + color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Shadow(radius=${FloatValue.format(radius)}, " +
            "spread=${FloatValue.format(spread)}, " +
            "offset=${OffsetValue.format(offset)}, " +
            "alpha=$alpha, blendMode=${BlendModeValue.format(blendMode)}, " +
            "color=${ColorTokens.format(color)}, " +
            "brush=$brush)"
    }
}
