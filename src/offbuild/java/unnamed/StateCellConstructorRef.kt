package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A function reference to StateCell's no-argument constructor. Calling it creates a new StateCell
 * each time, and INSTANCE is the one shared reference object, built with arity 0.
 */
public final class StateCellConstructorRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {

    public override fun invoke(): Any? {
        return StateCell()
    }

    companion object {
        @JvmField
        public val INSTANCE: StateCellConstructorRef =
            StateCellConstructorRef(0, StateCell::class.java, "<init>", "<init>()V", 0)
    }
}
