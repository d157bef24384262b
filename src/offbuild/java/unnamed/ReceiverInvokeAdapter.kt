package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Lets a plain one-argument function reference be called where a suspend function is expected;
 * the continuation argument is ignored.
 */
class ReceiverInvokeAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (Any?, Any?) -> Any?,
    SuspendFunctionMarker {

    /**
     * The continuation argument is ignored and the receiver's result is dropped, so this call
     * never suspends and always returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (receiver as (Any?) -> Any?).invoke(p1)
        return Unit
    }
}
