/*
 * A quiz option that carries a practice type and an ebook string; card defaults to null.
 */
package unnamed

data class ReadingItem(
    override val id: Long,
    override val card: Card? = null,
    val practiceType: PracticeType,
    val ebook: String
) : QuizOption() {
    override fun toString(): String =
        "Reading(id=$id, card=$card, practiceType=$practiceType, ebook=$ebook)"
}
