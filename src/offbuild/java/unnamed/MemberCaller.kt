/*
 * Holds a reflected member with its return type and parameter types, and puts an optional instance
 * class ahead of the declared parameters, so the receiver counts as the first argument. Subclasses
 * build on call, whose base version only checks the argument count, and on checkReceiver, which
 * rejects a receiver that is missing or of the wrong class.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

abstract class MemberCaller(
    override val member: Member,
    override val returnType: Type,
    final val instanceClass: Class<*>?,
    parameterTypes: Array<out Type>,
) : MemberInvoker {
    override val parameterTypes: List<Type>

    init {
        // A present instance class becomes the first parameter type
        if (this.instanceClass != null) {
            // For an instance class of String and declared parameters [Int], the list becomes
            // [String, Int].
            val list = listOf(this.instanceClass, *parameterTypes)
            this.parameterTypes = if (list == null) {
                LongArrays.toList(parameterTypes)
            } else {
                list
            }
        } else {
            this.parameterTypes = LongArrays.toList(parameterTypes)
        }
    }

    /**
     * The argument count check runs against the combined parameter list, so it includes the
     * receiver when there is one.
     */
    open fun call(args: Array<Any?>) {
        UiHelpers4.checkArgCount(this, args)
    }

    fun checkReceiver(receiver: Any?) {
        // Fails on a null receiver as well as on one that is not an instance of the member's
        // declaring class.
        if (receiver == null || !this.member.declaringClass.isInstance(receiver)) {
            Preconditions.fail("An object member requires the object instance passed as the first argument.")
        }
    }
}
