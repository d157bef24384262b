/*
 * Reads the horizontal or vertical component of initialOffset, as chosen by boundOwner.d. It
 * passes that value through viewScopeRef.e, then scrollPhysics.a, then e again, and adds the
 * result to the offset held in boundOffsetRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollOffsetJob(
    private val boundOwner: crg,
    private val boundOffsetRef: Ref.LongRef,
    private val initialOffset: Long,
) {
    suspend fun run(viewScope: brg) {
        val viewScopeRef = boundOwner
        val fromScope = l90(1, viewScopeRef, viewScope)
        val scrollPhysics = viewScopeRef.c
        val startDimension = boundOffsetRef.element
        val startVelocity = if (dtc.Horizontal === boundOwner.d) {
            xik.b(initialOffset)
        } else {
            xik.c(initialOffset)
        }

        // e is applied both before and after scrollPhysics.a, so the projection is computed in the
        // transformed space and then mapped back.
        val reversedVelocity = viewScopeRef.e(startVelocity)
        val projection = scrollPhysics.a(fromScope, reversedVelocity)
        val totalDelta = viewScopeRef.e((projection as Number).toFloat())

        // For Horizontal the delta goes into the second argument of xik.a and the third stays 0.
        // Otherwise the delta goes into the third argument and the second stays 0.
        boundOffsetRef.element = when (boundOwner.d) {
            dtc.Horizontal -> xik.a(startDimension, totalDelta, 0.0f, 2)
            else -> xik.a(startDimension, 0.0f, totalDelta, 1)
        }
    }
}
