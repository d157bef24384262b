/*
 * Feeds nested scroll and fling events from a child into an AnchoredDraggableState, so the
 * anchored component moves around the child's own scrolling. Upward drags go to the state before
 * the child scrolls, leftover drag deltas in either direction go to it afterwards, and flings
 * settle it. Only the y axis is passed on.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class SliderNestedScrollConnection(private val state: AnchoredDraggableState<*>) :
    NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Negative y is upward; only drag input is taken before the child scrolls.
        return if (available.y < 0 && source == NestedScrollSource.Drag) {
            val newVal = state.dispatchRawDelta(available.y)
            Offset(0f, newVal)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return if (source == NestedScrollSource.Drag) {
            val newVal = state.dispatchRawDelta(available.y)
            Offset(0f, newVal)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val currentOffset = state.requireOffset()
        return if (available.y < 0) {
            val minAnchor = state.anchors.minAnchor()
            if (currentOffset > minAnchor) {
                // Consume an upward fling only while above the lowest anchor
                state.settle(velocity = available.y)
                available
            } else {
                Velocity.Zero
            }
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Leftover fling velocity settles the state and is reported as fully consumed.
        state.settle(velocity = available.y)
        return available
    }
}
