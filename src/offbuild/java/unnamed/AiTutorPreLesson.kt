package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper of a TutorInput, usable as LetterHuntHubOrReviewSerializable.
 */
@Serializable
data class AiTutorPreLesson(
    val input: TutorInput,
) : LetterHuntHubOrReviewSerializable
