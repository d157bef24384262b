/*
 * Groups a RecommendedCategory with a mutable ArrayList of card view models.
 */
package unnamed

data class RecommendedItemVm(
    val category: RecommendedCategory,
    val items: ArrayList<RecommendedItemCardVm>
)
