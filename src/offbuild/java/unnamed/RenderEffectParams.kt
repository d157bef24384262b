/*
 * Holds render-effect settings: radius, noise, scale, a size and an offset stored as Long, tints,
 * mask, progressive setting and tile mode. equals compares every field, using the Spacing,
 * PackedSize and PackedPoint helpers for radius, size and offset, compareTo for the other floats
 * and plain equality for the rest. hashCode mixes all ten fields, and toString formats four of
 * them through helpers.
 */
package unnamed

class RenderEffectParams(
    val blurRadius: Float,
    val noiseFactor: Float,
    val scale: Float,
    val contentSize: Long,
    val contentOffset: Long,
    val tints: List<*>,
    val tintAlphaModulate: Float,
    val mask: MaskBrush?,
    val progressive: ProgressiveBlur?,
    val blurTileMode: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenderEffectParams) return false

        // The floats other than blurRadius match only when compareTo returns 0; tints match by
        // List equality, element by element and in order.
        return Spacing.isEqual(blurRadius, other.blurRadius) &&
                noiseFactor.compareTo(other.noiseFactor) == 0 &&
                scale.compareTo(other.scale) == 0 &&
                PackedSize.isEqual(contentSize, other.contentSize) &&
                PackedPoint.isEqual(contentOffset, other.contentOffset) &&
                tints == other.tints &&
                tintAlphaModulate.compareTo(other.tintAlphaModulate) == 0 &&
                mask == other.mask &&
                progressive == other.progressive &&
                blurTileMode == other.blurTileMode
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, in declaration order; a null
        // mask or progressive adds 0.
        var result = blurRadius.hashCode()
        result = 31 * result + noiseFactor.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + contentSize.hashCode()
        result = 31 * result + contentOffset.hashCode()
        result = 31 * result + tints.hashCode()
        result = 31 * result + tintAlphaModulate.hashCode()
        result = 31 * result + (mask?.hashCode() ?: 0)
        result = 31 * result + (progressive?.hashCode() ?: 0)
        result = 31 * result + blurTileMode.hashCode()
        return result
    }

    override fun toString(): String {
        // Radius, size, offset and tile mode are printed through their helpers rather than as raw
        // Float, Long and Int values.
        val blurRadiusStr = Spacing.asString(blurRadius)
        val contentSizeStr = PackedSize.asString(contentSize)
        val contentOffsetStr = PackedPoint.asString(contentOffset)
        val tileModeStr = SectionRenderer.tileModeName(blurTileMode)

        return "RenderEffectParams(" +
                "blurRadius=$blurRadiusStr, " +
                "noiseFactor=$noiseFactor, " +
                "scale=$scale, " +
                "contentSize=$contentSizeStr, " +
                "contentOffset=$contentOffsetStr, " +
                "tints=$tints, " +
                "tintAlphaModulate=$tintAlphaModulate, " +
                "mask=$mask, " +
                "progressive=$progressive, " +
                "blurTileMode=$tileModeStr" +
                ")"
    }
}
