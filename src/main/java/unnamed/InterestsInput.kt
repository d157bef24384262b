/*
 * Serializable input that carries a single Ranked2 level value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class InterestsInput(
    val level: Ranked2
)
