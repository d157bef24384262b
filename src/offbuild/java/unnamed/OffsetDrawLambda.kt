/*
 * Single-argument callback that places one of node's two placeables into the given scope. Kind 0
 * uses node.Y with node.a0, and other kinds use node.X with node.Z, both with left-to-right
 * direction.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OffsetDrawLambda(
    val node: xk0,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val scope = value as amd
        when (kind) {
            0 -> {
                val placeable = node.Y
                // width in the high 32 bits, height in the low 32 bits
                amd.i(scope, placeable, node.W.b.a((placeable.a.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL), node.a0, cy8.Ltr))
            }
            else -> {
                val placeable = node.X
                // Same packing as kind 0, with the other placeable and node.Z.
                amd.i(scope, placeable, node.W.b.a((placeable.a.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL), node.Z, cy8.Ltr))
            }
        }
        return Unit
    }
}
