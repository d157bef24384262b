package unnamed

/**
 * A quiz card of a lesson step (the other lessons version's card model: Definition4, GrammarCard, Listening,
 * MatchingPairs, SentenceConstructor, TrueFalseItem). Written from those cards, which each give an id and a card
 * (null where the kind has none).
 */
abstract class BaseCard {
    abstract val id: Long
    abstract val card: Card?
}
