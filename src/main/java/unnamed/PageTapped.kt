/*
 * Pager action recording a tap toward a page direction. Two taps are equal only when their runtime
 * classes match and their directions are equal.
 */
package unnamed

class PageTapped(val direction: PageDirection) : PagerAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PageTapped

        return direction == other.direction
    }

    override fun hashCode(): Int {
        return direction.hashCode()
    }

    override fun toString(): String {
        return "PageTapped(direction=$direction)"
    }
}
