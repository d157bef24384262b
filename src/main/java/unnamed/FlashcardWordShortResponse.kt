/*
 * Serializable flashcard word entry; cardId is read from the collocation_id key, and learned flags
 * a learned word.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FlashcardWordShortResponse(
    @SerialName("course_id") val courseId: String,
    @SerialName("collocation_id") val cardId: Int,
    @SerialName("word") val word: String,
    @SerialName("is_learned") val learned: Boolean
)
