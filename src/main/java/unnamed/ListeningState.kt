/*
 * Immutable state for one Listening quiz step, holding its quiz, lesson context, position in the
 * step and untyped answer options.
 */
package unnamed

/**
 * State for a Listening quiz step.
 */
public data class ListeningState(
    override val positionInStep: Int,
    override val quiz: Listening,
    override val lessonContext: LessonContext,
    val options: List<Any?>
) : Step3 {
    override fun toString(): String =
        "Listening(positionInStep=$positionInStep, quiz=$quiz, lessonContext=$lessonContext, options=$options)"
}
