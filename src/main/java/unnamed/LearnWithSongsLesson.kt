/*
 * Serializable lesson record wrapping a LearnWithSongsLessonInput as a
 * LetterHuntHubOrReviewSerializable.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LearnWithSongsLesson(
    val input: LearnWithSongsLessonInput,
) : LetterHuntHubOrReviewSerializable
