/*
 * Places a measured child with a layer, shifted by a packed offset held in state, an optional
 * alignment offset and a fixed position.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DrawOffsetLambda(
    val node: MeasuredResult,
    state: MutableStateFlowHolder?,
    initialOffset: Long,
    val size: Long,
    val space: Long,
    val placeable: MeasuredChild,
    val position: Long,
    val layerBlock: LayerBlock,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    val offsetState: StateFlowHolder? = state

    override fun invoke(arg: Any?) {
        val scope = arg as LayoutCanvas
        val node = this.node
        val tracker = node.offsetTracker
        var alignOffset = 0L
        val state = offsetState
        // A null state gives a zero offset; otherwise the state value must be a PackedOffset.
        val stateOffset = if (state != null) (state.value as PackedOffset).packed else 0L
        tracker.update()
        tracker.update()
        val offset = PackedOffset.plus(stateOffset, 0L)
        // lastOffset is stored only when this update call returns true.
        if (tracker.update()) {
            tracker.lastOffset = offset
        }
        val alignment = node.alignment
        if (alignment != null) {
            // Without an alignment the alignment offset stays zero; with one, it is computed from
            // size and space for left-to-right layout.
            alignOffset = alignment.a(size, space, cy8.Ltr)
        }
        // The x and y parts are summed separately from position, so a total of (3,5) with a
        // position of (10,2) places the child at (13,7) with a zIndex of 0.
        val total = PackedOffset.plus(alignOffset, offset)
        // Offsets are packed as x in the high 32 bits and y in the low 32 bits
        scope.placeWithLayer(
            placeable,
            (total shr 32).toInt() + (position shr 32).toInt(),
            (total and 0xffffffffL).toInt() + (position and 0xffffffffL).toInt(),
            0.0f,
            layerBlock
        )
    }
}
