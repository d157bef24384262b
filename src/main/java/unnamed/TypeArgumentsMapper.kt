/*
 * Function object returning a ParameterizedType's actual type arguments as a List, usable wherever
 * a (ParameterizedType) -> List<Type> is expected.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeArgumentsMapper : Function1<ParameterizedType, List<Type>> {
    override fun invoke(type: ParameterizedType): List<Type> {
        val selfLink = type.actualTypeArguments
        return selfLink.asList()
    }
}
