/*
 * Stroke style with a width, a miter limit, cap and join codes and an optional path effect. The
 * defaults are miter 4, cap 0, join 0 and no effect. Equality and hashing cover all five fields.
 */
package unnamed

class StrokeStyle(
    val width: Float,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
    val pathEffect: lf0? = null,
) : vb5() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // A null path effect adds 0, so styles without an effect hash alike when their other
        // fields match.
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Cap codes 0, 1 and 2 print as Butt, Round and Square, and any other code prints as
        // Unknown. For example, cap 1 gives cap=Round.
        val capString = when (cap) {
            0 -> "Butt"
            1 -> "Round"
            2 -> "Square"
            else -> "Unknown"
        }
        // Join codes map the same way, to Miter, Round and Bevel; for example, join 5 prints
        // join=Unknown.
        val joinString = when (join) {
            0 -> "Miter"
            1 -> "Round"
            2 -> "Bevel"
            else -> "Unknown"
        }
        return "Stroke(width=$width, miter=$miter, cap=$capString, join=$joinString, " +
                "pathEffect=$pathEffect)"
    }
}
