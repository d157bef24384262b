/*
 * Serializable wrapper that carries a LessonInput under LetterHuntHubOrReviewSerializable; its
 * toString uses the AfterLesson label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AfterLessonInput(
    val input: LessonInput
) : LetterHuntHubOrReviewSerializable {
    override fun toString(): String = "AfterLesson(input=$input)"
}
