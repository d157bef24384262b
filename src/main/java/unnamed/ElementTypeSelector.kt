/*
 * Function object that casts its single argument to TypedElementImpl and returns its type, with
 * one shared arity-1 instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ElementTypeSelector(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Any argument that is not a TypedElementImpl, including null, throws ClassCastException
        // here.
        return (o as TypedElementImpl).type
    }

    companion object {
        @JvmField
        val INSTANCE = ElementTypeSelector(1)
    }
}
