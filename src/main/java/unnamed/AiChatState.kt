/*
 * Holds one AI chat step of a lesson: its position in the step, the quiz card and the lesson
 * context.
 */
package unnamed

data class AiChatState(
    override val positionInStep: kotlin.Int,
    override val quiz: BaseCard,
    override val lessonContext: LessonContext
) : Step3 {
    override fun toString(): String =
        "AiChat(positionInStep=$positionInStep, quiz=$quiz, lessonContext=$lessonContext)"
}
