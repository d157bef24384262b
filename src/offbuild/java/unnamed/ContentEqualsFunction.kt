/*
 * Wraps a reference to TextContent's contentEquals as a two-argument function: invoke casts its
 * arguments, throwing on other types, and returns whether the content's text has the same
 * characters as the sequence.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ContentEqualsFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content = p1 as TextContent
        val sequence = p2 as CharSequence
        return content.text.contentEquals(sequence)
    }

    companion object {
        /**
         * One shared instance; arity, owner, name and signature describe the referenced member.
         */
        @JvmField
        val INSTANCE = ContentEqualsFunction(
            2,
            TextContent::class.java,
            "contentEquals",
            "contentEquals(Ljava/lang/CharSequence;)Z",
            0
        )
    }
}
