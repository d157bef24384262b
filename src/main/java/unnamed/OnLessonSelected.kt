/*
 * A FeedEvent carrying the selected BookItem. Equality and hash depend only on item, so two
 * selections of equal items are interchangeable events.
 */
package unnamed

class OnLessonSelected(
    val item: BookItem
) : FeedEvent {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is OnLessonSelected) return false
        if(this.item != other.item) return false
        return true
    }
    override fun hashCode(): Int {
        var result = this.item.hashCode()
        return result
    }
    override fun toString(): String {
        return StringBuilder().append("OnLessonSelected(item=").append(this.item).append(")").toString()
    }
}
