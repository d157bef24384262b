package unnamed

import kotlin.jvm.internal.Lambda

// A function that does nothing and returns its parameter.
class IdentityLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Returns the same reference, so null passes through unchanged.
     */
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val ZERO = 0

        init {
            IdentityLambda(1)
        }
    }
}
