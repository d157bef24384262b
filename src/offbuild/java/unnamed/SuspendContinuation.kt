/*
 * Holds the saved locals and state label for a suspending retry call and resumes it through
 * RetryHelper.retry.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SuspendContinuation(
    completion: Resumable
) : Continuation2(completion) {
    var scope: WorkScope? = null
    var block: Function2<*, *, *>? = null
    var sharedValue: Any? = null
    var counter: Ref.IntRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(objResult: Any?): Any? {
        this.result = objResult
        // Setting the sign bit marks the label as resumed, telling retry to reuse this state
        // instead of starting fresh.
        this.label = (this.label or Int.MIN_VALUE)
        return RetryHelper.retry(null, null, this)
    }
}
