package unnamed

/** The kind of a matching-pairs card (MatchingPairs' type, compared by reference). Written from its user, which reads no member of it. */
interface PairsType
