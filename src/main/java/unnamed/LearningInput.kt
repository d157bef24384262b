/*
 * Serializable input holding an id, courseId and LearningSource; hardOpen defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LearningInput(
    val id: Long,
    val courseId: String,
    val source: LearningSource,
    val hardOpen: Boolean = false,
) {
    companion object
}
