/*
 * Holds state for SuspendBlockRunner.execute across suspension; each resume re-enters execute with
 * this object.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ExecuteContinuation(
    val owner: SuspendBlockRunner,
    completion: ContinuationBase,
) : ContinuationBase(completion) {
    var list: Any? = null
    var iterator: Any? = null
    var value: Any? = null
    var resultRef: Ref.ObjectRef<*>? = null
    var state: RunnerState? = null
    var suspendResult: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        suspendResult = result
        // Sets the sign bit and leaves label's lower bits as they are before execute is
        // re-entered.
        label = label or Int.MIN_VALUE
        return owner.execute(null, this)
    }
}
