/*
 * A LanguageAction carrying the from and to language strings. Equality compares both fields in
 * order. The hash is 31 times from's hash plus to's hash.
 */
package unnamed

class LanguageChangedNotice(
    val from: String,
    val to: String
) : LanguageAction {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is LanguageChangedNotice) return false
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
        // Uses the same "LanguageChanged" prefix as LanguageChanged2, not this class's own name.
        return StringBuilder().append("LanguageChanged(from=").append(this.from).append(", to=").append(
            this.to
        ).append(")").toString()
    }
}
