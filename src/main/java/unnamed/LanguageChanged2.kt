/*
 * A LanguageEvent that records a switch from one language string to another. Equality needs both
 * from and to to match, and the hash folds to into from's hash with the factor 31.
 */
package unnamed

class LanguageChanged2(
    val from: String,
    val to: String
) : LanguageEvent {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is LanguageChanged2) return false
        if(this.from != other.from) return false
        if(this.to != other.to) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.from.hashCode()
        result = 31 * result + this.to.hashCode()
        return result
    }
    override fun toString(): String {
        // Prints the prefix "LanguageChanged", the same text LanguageChangedNotice prints, so log
        // lines alone don't tell the two types apart.
        return StringBuilder().append("LanguageChanged(from=").append(this.from).append(", to=").append(
            this.to
        ).append(")").toString()
    }
}
