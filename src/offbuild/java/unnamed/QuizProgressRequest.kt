/*
 * Serializable progress record for one quiz in a course lesson step that implements
 * ProgressRequest, with learnType defaulting to quiz.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import kotlinx.serialization.Serializable

@Serializable
data class QuizProgressRequest(
    val uuid: String?,
    val courseId: String,
    val lessonId: Long,
    val stepId: Long,
    val quizId: Long,
    val createdAt: Long,
    val status: String,
    val learnType: String = "quiz",
    val progressLocation: String? = null
) : ProgressRequest {

    /**
     * Same fields in constructor order as the generated form, but labelled Quiz.
     */
    override fun toString(): String =
        "Quiz(uuid=$uuid, courseId=$courseId, lessonId=$lessonId, stepId=$stepId, quizId=$quizId, " +
            "createdAt=$createdAt, status=$status, learnType=$learnType, progressLocation=$progressLocation)"
}
