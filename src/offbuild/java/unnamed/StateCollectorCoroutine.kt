/*
 * Takes the Session held in label, reads its waiter's flow as a StateFlowView, and collects that
 * view's source with SessionStateCollector, suspending while the collection runs.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StateCollectorCoroutine(
    val label: Ref.ObjectRef<*>,
    val state: SessionState
) {
    suspend fun invokeSuspend() {
        val session = label.element as Session
        val waiter = session.waiter
        val alive = waiter.flow as StateFlowView
        alive.source.collect(SessionStateCollector(state, 0))
    }
}
