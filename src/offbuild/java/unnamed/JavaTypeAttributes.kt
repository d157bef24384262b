/*
 * Holds immutable settings for how a Java type is being converted, with copy-style helpers that
 * return new instances instead of changing this one. copy can change only flexibility, raw-ness,
 * visited type parameters and default type, so howThisTypeIsUsed and isForAnnotationParameter
 * always carry over. Equality and hashing leave out visitedTypeParameters, so two instances that
 * differ only in visited parameters compare equal and hash alike.
 */
package unnamed

class JavaTypeAttributes(
    val howThisTypeIsUsed: Int,
    val flexibility: Int = 1,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: TypeDescriptor? = null
) {

    fun copy(
        flexibility: Int = this.flexibility,
        isRaw: Boolean = this.isRaw,
        visitedTypeParameters: Set<*>? = this.visitedTypeParameters,
        defaultType: TypeDescriptor? = this.defaultType
    ): JavaTypeAttributes {
        return JavaTypeAttributes(howThisTypeIsUsed, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType)
    }

    fun withRaw(isRaw: Boolean): JavaTypeAttributes {
        return copy(isRaw = isRaw)
    }

    fun withFlexibility(flexibility: Int): JavaTypeAttributes {
        return copy(flexibility = flexibility)
    }

    /**
     * Builds a new set rather than changing the old one: Set.plus returns a fresh set, and when no
     * set exists yet the one-element set from SetFactory.of is used.
     */
    fun withNewVisitedTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes {
        val visited = visitedTypeParameters
        return copy(visitedTypeParameters = if (visited != null) visited + typeParameter else SetFactory.of(typeParameter))
    }

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) {
            return false
        }
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        val typeHash = defaultType?.hashCode() ?: 0
        // Each step adds result * 31 + result, that is result * 32, to the next field's value; a
        // null defaultType contributes 0, so the first step reduces to
        // IntHashing.hash(howThisTypeIsUsed).
        var result = IntHashing.hash(howThisTypeIsUsed) + typeHash * 31 + typeHash
        result = IntHashing.hash(flexibility) + result * 31 + result
        result = result * 31 + (if (isRaw) 1 else 0) + result
        return result * 31 + (if (isForAnnotationParameter) 1 else 0) + result
    }

    override fun toString(): String {
        // Codes other than the listed ones print as the text null instead of failing.
        val usage = when (howThisTypeIsUsed) {
            1 -> "SUPERTYPE"
            2 -> "COMMON"
            else -> "null"
        }
        val flexibilityName = when (flexibility) {
            1 -> "INFLEXIBLE"
            2 -> "FLEXIBLE_UPPER_BOUND"
            3 -> "FLEXIBLE_LOWER_BOUND"
            else -> "null"
        }
        return StringBuilder("JavaTypeAttributes(howThisTypeIsUsed=").append(usage)
            .append(", flexibility=").append(flexibilityName)
            .append(", isRaw=").append(isRaw)
            .append(", isForAnnotationParameter=").append(isForAnnotationParameter)
            .append(", visitedTypeParameters=").append(visitedTypeParameters)
            .append(", defaultType=").append(defaultType)
            .append(')')
            .toString()
    }
}
