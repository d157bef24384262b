/*
 * Serializable category name together with the lessons listed under it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedItemModel(val category: String, val lessons: List<Lesson>)
