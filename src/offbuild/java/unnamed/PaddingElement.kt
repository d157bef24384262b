/*
 * Modifier element carrying four padding values and rejecting negative ones when it is built. d
 * creates a new exc node filled with the values, and m writes the same values into an existing
 * node. k passes inspector data to the supplied callback. Equality checks the four values with
 * m95.b and ignores the callback.
 */
package unnamed

internal class PaddingElement(
    val start: Float,
    val top: Float,
    val end: Float,
    val bottom: Float,
    val inspectorInfo: (g48) -> Unit
) : dhb() {

    /**
     * NaN passes this check, so only a negative value reaches w18.a. For example, start = -1f
     * fails, while Float.NaN passes.
     */
    init {
        if (!(
                (start >= 0f || start.isNaN()) &&
                        (top >= 0f || top.isNaN()) &&
                        (end >= 0f || end.isNaN()) &&
                        (bottom >= 0f || bottom.isNaN())
                )
        ) {
            w18.a("Padding must be non-negative")
        }
    }

    override fun d(): vgb {
        val node = exc()
        node.T = start
        node.U = top
        node.V = end
        node.W = bottom
        node.X = true
        return node
    }

    override fun m(node: vgb) {
        // The cast expects a node made by d; any other node type throws ClassCastException.
        val paddingNode = node as exc
        paddingNode.T = start
        paddingNode.U = top
        paddingNode.V = end
        paddingNode.W = bottom
        paddingNode.X = true
    }

    override fun k(g: g48) {
        inspectorInfo(g)
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingElement
        return otherModifier != null &&
                m95.b(start, otherModifier.start) &&
                m95.b(top, otherModifier.top) &&
                m95.b(end, otherModifier.end) &&
                m95.b(bottom, otherModifier.bottom)
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        // The hash of true is added as a fixed last term, matching the X flag that d and m always
        // set to true.
        result = 31 * result + true.hashCode()
        return result
    }
}
