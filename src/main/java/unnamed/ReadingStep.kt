/*
 * A step that holds a reading item with its position in the step and its lesson context.
 */
package unnamed

data class ReadingStep(
    override val positionInStep: Int,
    override val quiz: ReadingItem,
    override val lessonContext: LessonContext
) : Step3 {
    override fun toString(): String =
        "Reading(positionInStep=$positionInStep, quiz=$quiz, lessonContext=$lessonContext)"
}
