/*
 * Serializable payload holding one reputation level as a string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReputationInput(
    val level: String
)
