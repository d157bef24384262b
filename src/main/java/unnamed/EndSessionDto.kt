/*
 * Serializable message reference whose role defaults to "user" when no role is given.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EndSessionDto(
    val messageId: String,
    val role: String = "user",
)
