/*
 * Fetches a page of items from ItemApi and clears isLocked on each video whose paywall lists a
 * product id found in entries fetched from tagClient. Result.map runs the filter only on success,
 * so a failure passes through untouched. Each filterByTags call fetches the entries again.
 */
package unnamed

class ItemRepository(
    private val api: ItemApi,
    private val tagClient: CandidateSource
) {
    suspend fun fetchFilteredItems(
        offset: Int,
        limit: Int = 10,
        tag: String? = null,
        includeHidden: Boolean = false
    ): Result<ItemPage> {
        return api.fetchPage(offset, limit, tag, includeHidden).map { page ->
            page.copy(items = filterByTags(page.items))
        }
    }

    suspend fun filterByTags(items: List<Video>): List<Video> {
        // Null product ids are dropped, and the Set makes each paywall id lookup constant-time.
        val tags = toEntryList(tagClient.fetch().entries).mapNotNull { it.productId }.toSet()
        return items.map { video ->
            val paywall = video.paywallInfo
            // Videos with no paywall or an empty product list pass through unchanged. A match only
            // ever unlocks, never locks.
            if (paywall != null && paywall.productIds.isNotEmpty()) {
                val matchesTags = paywall.productIds.any { tags.contains(it) }
                if (matchesTags) {
                    video.copy(isLocked = false)
                } else video
            } else video
        }
    }
}
