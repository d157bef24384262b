/*
 * Serializable input carrying a lesson's id, avatar, tutor mode, title, interaction count and
 * optional lesson result.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AiTutorFeedbackInput(
    val lessonId: Long,
    val avatar: String?,
    val aiTutorMode: AiTutorMode = OtherAiTutorMode,
    val lessonTitle: String = "",
    val numberOfInteractions: Int = 0,
    val afterLesson: LessonResultArgs? = null,
)
