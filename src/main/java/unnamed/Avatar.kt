/*
 * Serializable avatar record whose id and url may both be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Avatar(
    val id: String?,
    val url: String?
)
