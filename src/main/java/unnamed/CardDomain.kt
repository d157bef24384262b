/*
 * Pairs a card quiz with its step position and lesson context as a Step3.
 */
package unnamed

data class CardDomain(
    override val positionInStep: Int,
    override val quiz: BaseCard,
    override val lessonContext: LessonContext
) : Step3 {

    override fun toString(): String =
        "CardDoman(positionInStep=$positionInStep, quiz=$quiz, lessonContext=$lessonContext)"
}
