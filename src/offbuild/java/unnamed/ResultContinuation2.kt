/*
 * Stores the resumed result, marks label by setting its top bit, and calls owner.handle again with
 * this continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ResultContinuation2(val owner: SuspendHandler, completion: Continuation2?) :
    Continuation2(completion) {
    var savedOwner: SuspendHandler? = null

    var savedState: Any? = null

    var savedValue: Any? = null

    var savedRef: Ref.ObjectRef<Any?>? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
