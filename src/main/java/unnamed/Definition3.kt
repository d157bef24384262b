/*
 * A lesson step that wraps a quiz card and its answer options, exposing the private card only
 * through quizModel.
 */
package unnamed

data class Definition3(

        override val positionInStep: Int,
        private val quiz: BaseCard,
        override val lessonContext: LessonContext,
        val options: List<Option>
) : IStep {

    override val quizModel: BaseCard?
        get() = quiz

    override fun toString(): String =
        "Definition(positionInStep=$positionInStep, quiz=$quiz, lessonContext=$lessonContext, options=$options)"
}
