/*
 * Serializable letter-hunt day record; omitted fields decode as null description, null result,
 * unplayed.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LetterHuntDayItemDto(
    val date: String,
    val word: String,
    val description: String? = null,
    val played: Boolean = false,
    val result: LetterHuntResult? = null,
)
