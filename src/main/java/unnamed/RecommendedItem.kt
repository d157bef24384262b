/*
 * Pairs a recommended category with its mutable list of untyped items.
 */
package unnamed

data class RecommendedItem(
    val category: RecommendedCategory,
    val items: ArrayList<Any>
)
