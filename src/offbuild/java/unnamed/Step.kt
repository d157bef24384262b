/*
 * Serializable ProgressRequest holding course, lesson and step ids with createdAt and status;
 * learnType defaults to "step" and progressLocation to null.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import kotlinx.serialization.Serializable

@Serializable
data class Step(
    val uuid: String?,
    val courseId: String,
    val lessonId: Long,
    val stepId: Long,
    val createdAt: Long,
    val status: String,
    val learnType: String = "step",
    val progressLocation: String? = null
) : ProgressRequest
