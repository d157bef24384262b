/*
 * Converts a SourceItem and wraps the result, exposed as a one-argument function through a shared
 * instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConvertSourceItemLambda(arity: Int) : Lambda<Any?>(arity), Function1<SourceItem, Any?> {
    override fun invoke(item: SourceItem): Any? =
        ResultWrappers.wrap(SourceItemConversions.convert(item))

    companion object {
        // A single shared instance with arity 1 is enough, as the lambda holds no state.
        val instance = ConvertSourceItemLambda(1)
    }
}
