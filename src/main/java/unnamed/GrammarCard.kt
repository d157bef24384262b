/*
 * Holds a grammar practice card with an id, practice type, title and optional content, and builds
 * equality, hashing and printing by hand over those values. Its card is fixed to null.
 */
package unnamed

/**
 * card is always null, so equality and hashing rest only on id, practiceType, title and
 * content.
 */
class GrammarCard(override val id: Long, @JvmField val practiceType: PracticeType, @JvmField val title: String, @JvmField val content: String?) : BaseCard() {
    override val card: Card?
        get() = null

    override fun equals(other: Any?): Boolean {
        var result = true
        if (this !== other) {
            if (other !is GrammarCard) {
                result = false
            } else {
                // Comparing card always passes, since both sides return null.
                if (this.id == other.id && card == other.card && this.practiceType == other.practiceType && this.title == other.title && this.content == other.content) {
                    result = true
                } else {
                    result = false
                }
            }
        }
        return result
    }

    override fun hashCode(): Int {
        // The added 0 is card's place in the 31-based chain, because card is always null. For
        // example, id 1 starts the result at 31 before practiceType is mixed in.
        var result = this.id.hashCode() * 31 + 0
        result = result * 31 + this.practiceType.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + (this.content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // card is printed as the constant null, matching card.
        return "GrammarCard(id=" + this.id + ", card=" + null + ", practiceType=" + this.practiceType + ", title=" + this.title + ", content=" + this.content + ")"
    }
}
