/*
 * Wraps a lambda that returns a Float and invokes it on each getFloat call. Equality and hashing
 * use the lambda itself, and getFunctionDelegate exposes it through FunctionAdapter.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FloatProvider(
    private val function: () -> Float
) : FunctionAdapter {
    fun getFloat(): Float = function()

    override fun equals(other: Any?): Boolean = if (other is FloatProvider) {
        function == other.function
    } else {
        false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
