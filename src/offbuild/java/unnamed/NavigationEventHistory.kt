/*
 * Holds a navigation history split into back entries, an optional pivot entry and forward entries,
 * plus a current index. The merged list is built once on demand and cached, and equality, hashing
 * and toString all work from that merged list and the index.
 */
package unnamed

class NavigationEventHistory(
    val pivotEntry: NavigationEntry?,
    val backHistory: List<NavigationEntry>,
    val forwardHistory: List<NavigationEntry>,
    val currentIndex: Int
) {
    var cachedHistory: List<NavigationEntry>? = null

    constructor() : this(null, emptyList(), emptyList(), -1)

    /**
     * Order is back, pivot, forward; e.g. back [a, b], pivot c and forward [d] give [a, b, c, d].
     */
    fun getMergedHistory(): List<NavigationEntry> = cachedHistory ?: buildList {
        addAll(backHistory)
        pivotEntry?.let(::add)
        addAll(forwardHistory)
    }.also { cachedHistory = it }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        // The split does not matter: back [a] with pivot b equals back [a, b] with no pivot when
        // the indexes match.
        return other is NavigationEventHistory
            && currentIndex == other.currentIndex
            && getMergedHistory() == other.getMergedHistory()
    }

    override fun hashCode(): Int = currentIndex * 31 + getMergedHistory().hashCode()

    override fun toString(): String =
        "NavigationEventHistory(currentIndex=$currentIndex, mergedHistory=${getMergedHistory()})"
}
