/*
 * Follows one press through pointer events and writes its outcome into result instead of returning
 * it, so the caller reads result.element after step finishes.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FetchUntilReady(
    val pass: PointerPass,
    val result: Ref.ObjectRef<Any?>,
) {

    // Waits until every pointer is released, or reports why the press ended early.
    suspend fun step(scope: GestureDensityScope) {
        var event = scope.awaitPointerEvent(pass)
        outer@ while (true) {
            val changes = event.changes
            val size = changes.size
            // The loop only looks for a pointer still down; if there is none, control falls
            // through to PressReleased with the first change.
            for (i in 0 until size) {
                if (!PointerChanges.isReleased(changes[i])) {
                    if (event.type == 2) {
                        result.element = PressInterrupted
                        return
                    }
                    val size1 = changes.size
                    for (i1 in 0 until size1) {
                        val change = changes[i1]
                        // Any consumed change, or one outside the node size plus touch padding,
                        // cancels the press on the requested pass.
                        if (change.isConsumed() || PointerChanges.isOutOfBounds(change, scope.node.size, scope.touchPadding())) {
                            result.element = PressCancelled
                            return
                        }
                    }
                    // Another handler may consume the change in the final pass.
                    val finalChanges = scope.awaitPointerEvent(PointerPass.Final).changes
                    val size2 = finalChanges.size
                    for (i1 in 0 until size2) {
                        if (finalChanges[i1].isConsumed()) {
                            result.element = PressCancelled
                            return
                        }
                    }
                    // Once both passes allow it, the next event on the requested pass is awaited
                    // and checked again from the start.
                    event = scope.awaitPointerEvent(pass)
                    continue@outer
                }
            }
            result.element = PressReleased(changes[0])
            return
        }
    }
}
