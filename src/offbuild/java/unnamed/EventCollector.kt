/*
 * Routes each emitted value by the kind fixed at construction. Kind 1 copies an AddedCourse's
 * level into the owner's state, and a null session is reported. Kind 0, a non-null session under
 * kind 2, and any other kind all collect the owner's action queue into a new ActionCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    val owner: TutorViewModel,
    val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleUpdate(value as FetchedItem)
            1 -> updateAudioOptions(value as AddedCourse)
            2 -> handleSession(value as SessionEvent?)
            else -> handleClosed()
        }
    }

    suspend fun updateAudioOptions(added: AddedCourse) {
        with(added) {
            val v = owner.stateFlow.value
            val copy = v.copy(level = level)
            owner.updateState(copy)
        }
    }

    suspend fun handleSession(session: SessionEvent?) {
        if (session == null) {
            ErrorReporter2.reportNull()
        } else {
            FlowUtils.collectInto(owner.actionQueue, ActionCollector())
        }
    }

    suspend fun handleClosed() {
        FlowUtils.collectInto(owner.actionQueue, ActionCollector())
    }

    suspend fun handleUpdate(item: FetchedItem) {
        FlowUtils.collectInto(owner.actionQueue, ActionCollector())
    }
}
