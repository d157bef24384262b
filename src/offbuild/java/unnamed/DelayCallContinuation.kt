/*
 * Holds the suspended state of ScrollableFlingState.performFling between resumptions, including a
 * captured LongRef and the last result.
 */
package unnamed

import kotlin.jvm.internal.Ref

public final class DelayCallContinuation(
    public val owner: ScrollableFlingState,
    completion: Continuation2?
) : Continuation2(completion) {
    public var totalRef: Ref.LongRef? = null
    public var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(param1: Any?): Any? {
        result = param1
        // The sign bit is set on label before re-entering performFling with 0L and this
        // continuation.
        label = label or Int.MIN_VALUE
        return owner.performFling(0L, this)
    }
}
