/*
 * Looks up list entries by key, casting each entry to IndexedItem to read its key.
 */
package unnamed

internal class ItemIndex(val items: ArrayList<IndexEntry>) : ItemLookup {
    /**
     * Returns true for an empty list.
     */
    override fun isAbsent(value: ItemKey): Boolean =
        items.none { (it as IndexedItem).key == value }

    override fun collectMatching(
        value: ItemKey,
        list: ArrayList<Any>,
    ) {
        runeFilterFunction@ for (it in items) {
            if ((it as IndexedItem).key != value)
                continue@runeFilterFunction
            list.add(it)
        }
    }

    /**
     * Unlike the other two lookups, this one skips entries that are not IndexedItem instead of
     * casting them.
     */
    override fun findMatching(value: ItemKey, filter: (Any) -> Any?): Collection<Any> =
        items.asSequence().filterIsInstance<IndexedItem>().filter { it.key == value }.toList()
}
