/*
 * Serializable feedback payload whose properties map to snake_case JSON keys; lessonId and body
 * may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackModel2(
    @SerialName("course_id")
    val courseId: String,
    @SerialName("logged_in_lesson_id")
    val lessonId: Long?,
    @SerialName("title")
    val title: String,
    @SerialName("usr_language_level")
    val userLevel: String,
    @SerialName("feedback_flow_name")
    val feedbackFlow: String,
    @SerialName("feedback_detail") val body: String?
) {
    /**
     * Output is labelled FeedbackModel, not FeedbackModel2, and a null lessonId or body prints as
     * the text null.
     */
    override fun toString(): String =
        "FeedbackModel(courseId=" + courseId + ", lessonId=" + lessonId + ", title=" + title +
            ", userLevel=" + userLevel + ", feedbackFlow=" + feedbackFlow + ", body=" + body + ")"
}
