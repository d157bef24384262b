/*
 * A reflection array type built around one component type. Its name is typeToString of the
 * component with "[]" appended. It equals any GenericArrayType that has an equal component, so
 * hashCode uses only the component.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(val componentType: Type) : GenericArrayType, Type {
    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun getTypeName(): String {
        return "${typeToString(componentType)}[]"
    }

    override fun toString(): String {
        return typeName
    }

    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && componentType == other.genericComponentType
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }
}
