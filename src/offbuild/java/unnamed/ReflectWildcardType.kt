package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class ReflectWildcardType(
    private val wildcard: WildcardType,
) : AbstractTypeToken() {
    override fun getReflectType(): Type = wildcard

    /**
     * Returns the single bound of this wildcard as a type token: the lower bound if there is one,
     * otherwise the upper bound unless it is `Object`, and `null` when there is no such bound.
     */
    fun unwrapBound(): AbstractTypeToken? {
        val upperBounds = wildcard.upperBounds
        val lowerBounds = wildcard.lowerBounds
        // At most one bound of each kind
        if (upperBounds.size <= 1 && lowerBounds.size <= 1) {
            // Java reports `? super T` with an upper bound of Object, so the lower bound must be
            // checked first.
            if (lowerBounds.size == 1) {
                val bound = ArrayUtils.first(lowerBounds)
                if (bound is Class<*> && bound.isPrimitive) return JavaClassType(bound)
                // The primitive case is checked before the array case, and both come before the
                // generic fallback.
                if (bound is GenericArrayType || bound is Class<*> && bound.isArray) return ReflectArrayType(bound)
                if (bound is WildcardType) return ReflectWildcardType(bound)
                return ReflectType(bound)
            }
            if (upperBounds.size == 1) {
                val bound = ArrayUtils.first(upperBounds)
                // Both `?` and `? extends Object` have Object as their upper bound and count as
                // unbounded.
                if (bound == Any::class.java) return null
                if (bound is Class<*> && bound.isPrimitive) return JavaClassType(bound)
                if (bound is GenericArrayType || bound is Class<*> && bound.isArray) return ReflectArrayType(bound)
                if (bound is WildcardType) return ReflectWildcardType(bound)
                return ReflectType(bound)
            }
        } else {
            // If this returns, the result is null.
            TypeSupport.unsupported(wildcard, "Wildcard types with many bounds are not yet supported: ")
        }
        // Also reached when neither bound array has an element.
        return null
    }

    override fun getAnnotations(): List<Nothing> = listOf()

    /**
     * Returns `true` if the upper bound of this wildcard is not `Object`.
     */
    fun hasUpperBound(): Boolean {
        val upperBounds = wildcard.upperBounds
        // False for `?` and `? super T`, whose upper bound is Object.
        return ArrayUtils.single(upperBounds) != Any::class.java
    }
}
