/*
 * Serializable lesson record for the AI tutor; only id, title, level, completion flag and the
 * nullable duration lack defaults.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiTutorLessonInput(
    val lessonId: Long,
    val lessonTitle: String,
    val levelId: String,
    val wasCompleted: Boolean,
    val durationSeconds: Int?,
    val isIntroLesson: Boolean = false,
    val aiTutorMode: AiTutorMode = AiTutorMode.Default,
    val avatar: String? = null,
    val isFreeTalk: Boolean = false
)
