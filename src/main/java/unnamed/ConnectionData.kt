/*
 * Serializable wrapper carrying a single token string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionData(
    val token: String
) {
    companion object
}
