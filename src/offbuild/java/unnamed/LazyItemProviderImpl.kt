/*
 * Supplies lazy-list items from a LazyItemList and wraps each item's content in PinnableItem, tied
 * to the scope's pinned items. The item count is the number of list intervals. Keys come from the
 * saveable state holder when it has one for the index, and otherwise from the list.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class LazyItemProviderImpl(
    private val scope: LazyItemScopeImpl,
    private val itemList: LazyItemList,
    private val placement: ChatUiState,
    private val saveableStateHolder: SaveableStateHolder,
) : LazyItemProvider {

    override val itemCount: Int
        get() = itemList.intervals.size

    @Composable
    override fun Item(index: Int, key: Any?) {
        PinnableItem(key, index, scope.pinnedItems) {
            itemList.ItemContent(index, scope)
        }
    }

    override fun getKey(index: Int) = saveableStateHolder.getKey(index) ?: itemList.getKey(index)

    override fun getIndex(key: Any) = saveableStateHolder.getIndex(key)

    override fun getContentType(index: Int): Any? = itemList.getContentType(index)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProviderImpl) return false
        // Equality and hashCode rely only on itemList, and scope, placement and the holder are
        // ignored.
        return itemList == other.itemList
    }

    override fun hashCode() = itemList.hashCode()
}
