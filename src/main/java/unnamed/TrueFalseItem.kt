package unnamed

data class TrueFalseItem(
    override val id: Long,
    val practiceType: PracticeType,
    val sentence: String,
    val trueFalse: Boolean
) : BaseCard() {
    /**
     * This item type never has a card.
     */
    override val card: Card?
        get() = null

    // The card is always null but still takes its slot in the hash.
    override fun hashCode(): Int {
        // 961 is 31 * 31: id passes through the card's step and its own. For example, id 1
        // contributes 961 before practiceType is added.
        var result = id.hashCode() * 961
        result = (practiceType.hashCode() + result) * 31
        result = (sentence.hashCode() + result) * 31
        return trueFalse.hashCode() + result
    }

    override fun toString(): String =
        "TrueFalse(id=$id, card=null, practiceType=$practiceType, sentence=$sentence, trueFalse=$trueFalse)"
}
