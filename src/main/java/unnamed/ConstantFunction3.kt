package unnamed

import androidx.compose.runtime.Composer

/**
 * Ignores all three arguments and always returns the same stored value.
 */
class ConstantFunction3(
    private val value: Any
) : Function3<Any?, Composer, Int, Any> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any {
        // Empty composer group around the constant result
        p2.startReplaceGroup(955869654)
        p2.endReplaceGroup()
        return value
    }
}
