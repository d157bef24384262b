/*
 * Keeps the saved state of a suspended ContextLoader.load call: a boolean, several object slots, a
 * coroutine context and the latest result. On resumption, invokeSuspend records the result, sets
 * the sign bit of label, and calls owner.load again with false, null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * The owner is fixed at construction, so every resumption calls back into that same loader.
 */
class LoadContinuation(
    @JvmField val owner: ContextLoader,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var `Z$0`: Boolean = false

    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Ref.ObjectRef<Any?>? = null

    @JvmField
    var `L$3`: CoroutineContext? = null

    @JvmField
    var `L$4`: Ref.ObjectRef<Any?>? = null

    @JvmField
    var `L$5`: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return owner.load(false, null, this)
    }
}
