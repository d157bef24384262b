/*
 * Holds the saved state of a suspended flowFirst call; the suppression lets it extend the
 * library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class FetchContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var `L$0`: Ref.ObjectRef<Any?>? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on top of the stored label before flowFirst is re-entered with this
        // object.
        this.label = this.label or Integer.MIN_VALUE
        return FlowExtensions.flowFirst(null, this)
    }
}
