/*
 * Each replace method awaits runOnDatabase twice on store, first with a fixed block and then with
 * an ItemsWriteBlock holding this service and the items.
 */
package unnamed

class ItemSyncService(val store: CardRepository) {

    val pending = BoundedChannel(8)
    val outbox = BoundedChannel(this, 9)

    suspend fun replaceItems(items: ArrayList<MutableMap<String, Any?>>) {
        runOnDatabase(store, false, true, DbBlock(29))
        runOnDatabase(store, false, true, ItemsWriteBlock(this, items, 1))
    }

    /**
     * Same two-step order as replaceItems, using ItemsDbBlock and write mode 0.
     */
    suspend fun replaceItemList(items: List<MutableMap<String, Any?>>) {
        runOnDatabase(store, false, true, ItemsDbBlock(0))
        runOnDatabase(store, false, true, ItemsWriteBlock(this, items, 0))
    }
}
