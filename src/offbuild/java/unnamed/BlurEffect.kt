/*
 * Describes a blur with separate horizontal and vertical radii and an edge mode, turns it into a
 * platform RenderEffect, and compares by all three values.
 */
package unnamed

import android.graphics.RenderEffect

class BlurEffect(
    val radiusX: Float,
    val radiusY: Float,
    val edgeTreatment: Int,
) : SpreadRenderer() {

    override fun toRenderEffect(): RenderEffect? {
        // One nonzero radius is enough for a real blur; only when both are zero does it fall back
        // to Api31Helper.identityEffect.
        return if (radiusX != 0f || radiusY != 0f) {
            RenderEffect.createBlurEffect(radiusX, radiusY, TileModeConverter.toAndroidTileMode(edgeTreatment))
        } else {
            Api31Helper.identityEffect()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlurEffect) return false
        if (radiusX != other.radiusX) return false
        if (radiusY != other.radiusY) return false
        if (edgeTreatment != other.edgeTreatment) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines radiusX, radiusY and edgeTreatment in that order, the same fields equals
        // compares, so equal effects hash alike.
        var result = radiusX.hashCode() * 31
        result = PaddedRow.hashStep(radiusY, result, 31)
        result += edgeTreatment
        return result
    }

    override fun toString(): String {
        return "BlurEffect(renderEffect=null, " +
                "radiusX=$radiusX, " +
                "radiusY=$radiusY, " +
                "edgeTreatment=${ContentHolder.describeTileMode(edgeTreatment)})"
    }
}
