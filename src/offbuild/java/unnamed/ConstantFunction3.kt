package unnamed

/**
 * Ignores all three arguments and always returns the same stored value.
 */
class ConstantFunction3(
    private val value: Any
) : Function3<Any?, d27, Int, Any> {
    override fun invoke(p1: Any?, p2: d27, p3: Int): Any {
        // Empty composer group around the constant result
        p2.e0(955869654)
        p2.q(false)
        return value
    }
}
