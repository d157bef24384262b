/*
 * Runs one of two collections for a ProgressViewModel as a resumable suspend block, chosen by
 * kind. Kind 0 builds a flow from the store's changes and passes it, with a SuspendDispatchLambda,
 * to x54.i. Any other kind passes the repository's observed stream and ValueSelector(10) to x54.x
 * and collects the result into an EventCollector2. invoke runs a fresh copy made by create, so
 * each start has its own label. Label 0 starts the work, and resuming at label 1 finishes with
 * Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class DataSyncCoroutine(
    receiver: ProgressViewModel,
    completion: Continuation<Any?>?,
    kind: Int
) : a4j(2, completion), Function2<Any?, Any?, Any?> {
    val kind: Int = kind

    /**
     * Resume point: 0 before the first run and 1 once the suspending call has been started. Any
     * other value fails.
     */
    var label: Int = 0
    val receiver: ProgressViewModel = receiver

    /**
     * Ignores the value. Any nonzero kind becomes 1, which takes the same branch, and the copy
     * starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> return DataSyncCoroutine(receiver, completion, 0)
            else -> return DataSyncCoroutine(receiver, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as oz3
        val continuation = completion as Continuation<Any?>
        when (kind) {
            0 -> return (this.create(coroutineScope, continuation) as DataSyncCoroutine).invokeSuspend(
                Unit
            )
            else -> return (this.create(coroutineScope, continuation) as DataSyncCoroutine).invokeSuspend(
                Unit
            )
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        gj1.G(input)
                        val flow = ScopeUtils.toFlow(receiver.store.changes)
                        val action = SuspendDispatchLambda(12, null, receiver)
                        // Set before the call, so that resuming this object continues at label 1
                        // instead of starting the work again.
                        this.label = 1
                        // A suspension passes the marker up. Otherwise control falls through to
                        // return Unit.
                        if (x54.i(flow, action, this) === suspended)
                            return suspended
                    }
                    1 -> {
                        gj1.G(input)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED

                when (label) {
                    0 -> {
                        gj1.G(input)
                        val mapped =
                            x54.x(receiver.repository.observe(), ValueSelector(10))
                        val collector = EventCollector2(receiver, 17)
                        this.label = 1
                        if (mapped.collect(collector, this) === suspended)
                            return suspended
                    }
                    1 -> {
                        gj1.G(input)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
