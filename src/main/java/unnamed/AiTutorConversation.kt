/*
 * Serializable value that carries one AiTutorLessonInput and implements
 * LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiTutorConversation(
    val input: AiTutorLessonInput
): LetterHuntHubOrReviewSerializable {
    companion object
}
