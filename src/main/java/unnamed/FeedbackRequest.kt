package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a lesson feedback screen is opened with: the lesson, how the tutor held it, the number of
 * interactions, the screen's variant key and the lesson to go on with (null: the screen closes).
 * It is also the body of POST /v1/courses/feedback.
 */
@Serializable
class FeedbackRequest(
    @SerialName("lesson_id") val lessonId: String,
    @SerialName("tutor_mode") val tutorMode: TutorMode,
    @SerialName("interaction_count") val interactionCount: Int,
    @SerialName("variant_key") val variantKey: String? = null,
    @SerialName("next_lesson") val nextLesson: LessonInput? = null,
)
