/*
 * Serializable request body carrying a language and a source string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementTestStartRequest(
    val language: String,
    val source: String
)
