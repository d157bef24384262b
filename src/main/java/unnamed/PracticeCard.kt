package unnamed

/** The card of a practice (MatchingPairs' kind of [Card]). Written from its user, which reads no member of it. */
interface PracticeCard : Card
