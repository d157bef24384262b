/*
 * Wraps a zero-argument function and converts its result: kind 0 turns an iterable into a set,
 * other kinds unwrap a ResolvableWrapper.
 */
package unnamed

class ConversionLambda(
    @JvmField val kind: Int,
    @JvmField val function: Function0<Any?>,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> (function() as Iterable<*>).toSet()
        else -> {
            val result = function() as Resolvable
            if (result is ResolvableWrapper) result.unwrap() else result
        }
    }
}
