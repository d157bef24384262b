package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper of a lesson input, usable as LetterHuntHubOrReviewSerializable.
 */
@Serializable
data class AiTutorPreLesson(
    val input: AiTutorLessonInput,
) : LetterHuntHubOrReviewSerializable
