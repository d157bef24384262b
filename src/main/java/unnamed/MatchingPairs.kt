/*
 * Represents a matching-pairs practice item as a BaseCard with an id, a practice type, a pairs
 * column and a pairs type. Equality, hashing and the text form are hand-written over these fields
 * and the always-null card.
 */
package unnamed

class MatchingPairs(
    override val id: Long,
    val practiceType: PracticeType,
    val pairsColumn: PairsColumn,
    val type: PairsType
) : BaseCard() {
    // Matching pairs carry no card.
    override val card: PracticeCard?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchingPairs) return false
        // card is null on both sides, so it never separates two instances, and type is compared by
        // reference.
        return id == other.id && card == other.card && practiceType == other.practiceType &&
            pairsColumn == other.pairsColumn && type === other.type
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The card term always adds 0, since card is never set.
        result = result * 31 + (card?.hashCode() ?: 0)
        result = result * 31 + practiceType.hashCode()
        result = result * 31 + pairsColumn.hashCode()
        return result * 31 + type.hashCode()
    }

    override fun toString(): String =
        "MatchingPairs(id=$id, card=$card, practiceType=$practiceType, pairsColumn=$pairsColumn, type=$type)"
}
