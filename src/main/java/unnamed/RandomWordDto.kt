/*
 * Serializable word whose description may be omitted and then becomes null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RandomWordDto(
    val word: String,
    val description: String? = null
)
