/*
 * Serializable reading progress in which both the last position and the percent may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class BookProgressModel(
    val lastPosition: Long?,
    val percent: Int?
)
