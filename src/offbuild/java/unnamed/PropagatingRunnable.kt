/*
 * Runs a TracedTask with the given TraceContext swapped into the current thread's trace state, and
 * restores the previous context afterwards even when the task throws. A thrown exception is
 * annotated through TraceExceptions and rethrown. If guard already holds a value, the task is
 * skipped and PropagationErrors.alreadyPropagated is called instead.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PropagatingRunnable(
    val guard: Ref.ObjectRef<*>,
    val context: TraceContext,
    val delegate: TracedTask
) : Runnable {
    override fun run() {
        if(guard.element == null) {
            val runnable = delegate
            val threadState = TraceStates.current()
            val previous = TraceStates.swap(
                threadState,
                context
            )
            try {
                runnable.run()
            } catch (e: Throwable) {
                TraceExceptions.annotate(e)
                throw e
            } finally {
                TraceStates.swap(threadState, previous)
            }
        } else {
            PropagationErrors.alreadyPropagated()
        }
    }

    override fun toString(): String = "propagating=[$delegate]"
}
