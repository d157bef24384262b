/*
 * A serializable item that pairs one sound with its list of example words.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class MispronouncedSoundsItemResponse(
    val exampleWords: List<String>,
    val sound: String,
)
