/*
 * Serializable record holding a title, a description and an mp3 string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Definition(
    val title: String,
    val description: String,
    val mp3: String,
)
