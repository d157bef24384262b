/*
 * Serializable call input that wraps one learning input for a lesson.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LessonInput(
    val input: LearningInput
) : CallInput {
    override fun toString(): String = "Lesson(input=$input)"
}
