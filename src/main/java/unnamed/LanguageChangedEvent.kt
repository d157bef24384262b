/*
 * Records a change between two language strings as an AppEvent; equality and hash use both fields,
 * and the text form uses the name LanguageChanged.
 */
package unnamed

public data class LanguageChangedEvent(
    val from: String,
    val to: String,
) : AppEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageChangedEvent) return false

        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + to.hashCode()
        return result
    }

    override fun toString(): String = "LanguageChanged(from=$from, to=$to)"
}
