/*
 * Serializable bundle of tutor lessons, a default avatar and the avatar choices.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiTutorModel(
    val lessons: List<AiTutorLesson>,
    val defaultAvatar: String,
    val avatars: List<String>
)
