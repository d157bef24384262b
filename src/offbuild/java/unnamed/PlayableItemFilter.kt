/*
 * A one-argument predicate that casts the item to ItemCandidate and ItemNode, so other types
 * throw. It accepts the node only when ItemNodes.isActive holds and ItemNodeSearch.find with
 * ScopeBinding(node, 7) is non-null. find runs only for active nodes.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object PlayableItemFilter : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        val candidate = item as ItemCandidate
        val level = ItemConstants.level
        val node = candidate as ItemNode
        return ItemNodes.isActive(node) && ItemNodeSearch.find(node, ScopeBinding(node, 7)) != null
    }
}
