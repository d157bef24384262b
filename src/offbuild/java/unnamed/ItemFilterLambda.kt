/*
 * Predicate that accepts a content item only when it is visible, its name is allowed, the lookup
 * finds it and it maps to text, and that text either is excluded or maps to the shared kind.
 */
package unnamed

internal object ItemFilterLambda : Function1<ContentItem, Boolean> {
    override fun invoke(item: ContentItem): Boolean {
        if (!ItemCheck.isVisible(item)) return false
        val kind = ItemConstants.kind
        val found = item.takeIf { ItemRules.allowedNames.contains(it.name) }?.let {
            ItemLookup.find(item, LookupKey.DEFAULT)
        }
        val text = found?.let { TextSelectionMapper.toText(it) }
        if (found == null || text == null) return false
        // Excluded texts pass without the kind check.
        if (!ItemRules.excludedNames.contains(text)) {
            // Throws NoSuchElementException when the text has no entry
            if (ItemRules.lookupMap.getValue(text) != kind) return false
        }
        return true
    }
}
