/*
 * Serializable input for AI tutor feedback, keyed by lesson id; every field except lessonId and
 * avatar has a default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the encoded type name, so moving or renaming this class keeps that name.
 */
@Serializable
@SerialName("com.cyrirel.words.navigation.routes.models.AiTutorFeedbackInput")
data class AiTutorFeedbackInput(
    val lessonId: Long,
    val avatar: String?,
    val aiTutorMode: AiTutorMode = AiTutorMode.Drills,
    val lessonTitle: String = "",
    val numberOfInteractions: Int = 0,
    val afterLesson: AfterLessonInfo? = null,
)
