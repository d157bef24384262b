/*
 * Serializable response that keeps purchased skill courses, special courses and PDF books in three
 * separate lists.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PurchasesItemsResponse(
    val skillsCourse: List<Purchase.Skill>,
    val specialCourse: List<Purchase.SpecialCourse>,
    val pdfBook: List<Purchase.Book>
)
