/*
 * A callable reference to the no-argument ConstructedComponent constructor. Invoking it, including
 * the shared instance, creates a new ConstructedComponent on each call.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ComponentConstructorRef(
    i: Int,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int,
) : FunctionReferenceImpl(i, c, s, s1, i1), Function0<ConstructedComponent> {
    override fun invoke(): ConstructedComponent = ConstructedComponent()

    companion object {
        @JvmField
        val instance = ComponentConstructorRef(0, ConstructedComponent::class.java, "<init>", "<init>()V", 0)
    }
}
