/*
 * A singleton function that maps an owner to a lazy sequence over its type parameters.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object TypeParametersSequenceLambda : Lambda<Sequence<Any>>(1), Function1<TypeParameterOwner, Sequence<Any>> {
    override fun invoke(dn: TypeParameterOwner): Sequence<Any> {
        // The cast throws ClassCastException for any owner that is not a TypeParameterHolder.
        val typeParameters = (dn as TypeParameterHolder).typeParameters
        return typeParameters.asSequence()
    }
}
