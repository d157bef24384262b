/*
 * Settles a pointer gesture as Drag, Up or Cancel. It waits up to timeoutMillis for a drag start
 * and stores the packed start offset in the shared startOffset ref, where the caller can read it.
 * A start with a set offset means Drag. Otherwise the latest queued event is released and gives Up
 * when isEndHandleOnly accepts it, or else Cancel.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragGestureHandler(
    private val timeoutMillis: Long,
    private val startOffset: Ref.LongRef
) : suspend (GestureScope) -> DragOutcome {
    override suspend fun invoke(scope: GestureScope): DragOutcome {
        val result = scope.awaitDragStart(timeoutMillis) { offset ->
            startOffset.element = offset
        }

        // The packed offset counts as set unless both halves are the "unspecified" NaN
        if (result != null && (startOffset.element and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) {
            return DragOutcome.Drag
        }
        val event = scope.input.latestEvent.queue.first()
        if (isEndHandleOnly(event)) {
            event.release()
            return DragOutcome.Up
        }
        return DragOutcome.Cancel
    }
}
