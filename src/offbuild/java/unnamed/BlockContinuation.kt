/*
 * Runs a suspend block with no parameters as a one-shot coroutine. The first resume starts the
 * block with this object as its continuation, the second returns the block's result, and any later
 * resume throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class BlockContinuation(
    completion: Continuation<Any?>?,
    context: CoroutineContext,
    private val block: suspend () -> Any?
) : hw3(completion, context) {
    /**
     * 0 before start, 1 while the block runs, 2 once finished.
     */
    private var state = 0
    override fun invokeSuspend(result: Any?): Any? = when (state) {
        0 -> {
            state = 1
            gj1.G(result)
            // A suspend block without parameters takes this continuation as its only argument
            (block as Function1<Any?, Any?>).invoke(this)
        }
        1 -> {
            state = 2
            gj1.G(result)
            result
        }
        else -> error("This coroutine had already completed")
    }
}
