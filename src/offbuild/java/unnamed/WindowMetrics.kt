/*
 * Pairs a window's bounds, stored as BoundsRect, with its display density. The secondary
 * constructor accepts an Android Rect. Equality and hashing use both the stored bounds and
 * density.
 */
package unnamed

import android.graphics.Rect

class WindowMetrics(
    private val _bounds: BoundsRect,
    val density: Float,
) {
    constructor(rect: Rect, density: Float) : this(BoundsRect(rect), density)

    /**
     * Builds a new Rect on every read, so changing the returned Rect leaves the stored bounds
     * unchanged.
     */
    val bounds: Rect
        get() = Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means only another WindowMetrics instance can be equal.
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (_bounds != other._bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
