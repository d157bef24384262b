/*
 * Kind selects the behaviour: kind 0 hands a collection item to the owner, and any other kind
 * normalizes a refresh event's items into its resolved field, using the owner's fallback item when
 * the event has none.
 */
package unnamed

class CollectionRefreshLambda(
    val owner: CollectionOwner,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as CollectionItem
                owner.accept(value)
            }
            else -> {
                val payload = p1 as RefreshEvent
                owner.themeOf()
                val source = payload.items.ifEmpty {
                    owner.fallbackItem()?.let(::listOf) ?: emptyList()
                }
                payload.resolved = owner.normalize(source as? List<CollectionItem> ?: source.toList())
            }
        }
    }
}
