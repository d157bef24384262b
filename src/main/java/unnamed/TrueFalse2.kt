/*
 * A Step3 that carries a step position, a TrueFalseItem quiz and a LessonContext.
 */
package unnamed

data class TrueFalse2(
    override val positionInStep: Int,
    override val quiz: TrueFalseItem,
    override val lessonContext: LessonContext
) : Step3
