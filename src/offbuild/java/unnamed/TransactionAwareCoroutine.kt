/*
 * Wraps a suspending block so it can be called with a receiver. With kind 2, the default from the
 * secondary constructor, the receiver must be a CoroutineScope whose context holds a
 * TransactionElement.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionAwareCoroutine<R>(
    private val kind: Int,
    private val block: suspend () -> R,
) : suspend (Any?) -> R {

    constructor(block: suspend () -> R) : this(2, block)

    override suspend fun invoke(receiver: Any?): R {
        // Other kinds skip the check and run the block directly; with kind 2, a receiver that is
        // not a CoroutineScope throws ClassCastException.
        if (kind == 2) {
            // The block may only run inside a transaction's coroutine context
            if ((receiver as CoroutineScope).coroutineContext[TransactionElement.Key] == null) {
                // error throws IllegalStateException, so the block never runs in this case.
                error("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
        }
        return block()
    }
}
