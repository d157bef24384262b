/*
 * A listening practice card whose primary and secondary text are read from its main card on each
 * access.
 */
package unnamed

data class Listening(
    override val id: Long,
    override val card: Card,
    val practiceType: PracticeType,
    val cards: ArrayList<Card>,
    val tip: String?,
) : BaseCard(), CardItem {
    override val primaryText: String get() = card.primaryText
    override val secondaryText: String get() = card.secondaryText
}
