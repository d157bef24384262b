/*
 * Holds a practice card's definition cards; subtitle and title are read from the wrapped card.
 */
package unnamed

data class Definition4(
    override val id: Long,
    override val card: Card,
    val practiceType: PracticeType,
    val cards: ArrayList<DefinitionCard>
) : BaseCard(), CardContent {
    override val subtitle: String
        get() = card.subtitle
    override val title: String
        get() = card.title
}
