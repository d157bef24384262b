/*
 * Wraps a raw Java Class as a type token with no annotations, and maps it to a primitive kind by
 * class name, returning null for void.
 */
package unnamed

import java.lang.reflect.Type

class JavaClassType(val rawClass: Class<*>) : AbstractTypeToken(){

    override val type: Type
        get() = rawClass

    override val annotations: Collection<Annotation>
        get() = emptyList()

    fun toKotlinClass(): PrimitiveKind? {
        if (rawClass == Void.TYPE) {
            return null
        }
        return JvmPrimitiveKind.byName(rawClass.name).primitiveKind
    }
}
