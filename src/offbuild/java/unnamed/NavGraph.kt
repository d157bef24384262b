package unnamed

/**
 * A destination that holds a collection of other destinations and can be iterated over them.
 *
 * @param navigator The navigator for the graph.
 */
open class NavGraph(
    navigator: Navigator<out ListItem>,
) : ListItem(navigator), Iterable<ListItem> {

    // Holds the child destinations and the start destination of this graph.
    val nodeState: ItemOwner = ItemOwner(this)

    companion object {
        const val NO_ID = 0
    }

    /**
     * Checks if this object is equal to another object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Base destination fields must also match before children are compared.
        if (other !is NavGraph || !super.equals(other)) return false
        // Sizes are checked first, so every child found under its own id in the other graph means
        // both hold the same children.
        return nodeState.items.size() == other.nodeState.items.size() &&
                nodeState.id == other.nodeState.id &&
                nodeState.items.valueIterator().asSequence().all { it == other.nodeState.items[it.info.id] }
    }

    /**
     * Finds a match for the given [key] within this graph.
     */
    override fun findNode(key: KeyInfoRecord): NodeMatch? {
        val innerResult = super.findNode(key)
        // Unlike findNodeFrom, this passes false and the owner graph rather than a caller-given
        // node to skip.
        return nodeState.findNodeIn(innerResult, key, false, nodeState.owner as NavGraph?)
    }

    /**
     * Finds a match for the given [key] within this graph, skipping [lastVisited].
     */
    fun findNodeFrom(key: KeyInfoRecord, lastVisited: ListItem): NodeMatch? {
        val innerResult = super.findNode(key)
        return nodeState.findNodeIn(innerResult, key, true, lastVisited)
    }

    /**
     * Finds a match for the given [route] in this graph, its children and, if [searchChildren] is set, its parent.
     */
    fun findNodeByRoute(route: String, searchChildren: Boolean, lastVisited: ListItem): NodeMatch? {
        // A non-null cast, so this throws when the owner is not a NavGraph.
        val currentGraph = nodeState.owner as NavGraph
        val foundNodeInSelf = currentGraph.info.matchRoute(route)

        val foundNodeInChildren = currentGraph
            .mapNotNull { child ->
                if (child == lastVisited) {
                    // Skipping the graph we came from keeps the search from going back into it.
                    null
                } else if (child is NavGraph) {
                    // Passing false stops the child from searching its parent, so this branch only
                    // goes down.
                    child.findNodeByRoute(route, searchChildren = false, currentGraph)
                } else {
                    child.info.matchRoute(route)
                }
            }
            .firstOrNull()

        // The parent is searched only when allowed and not the graph just left; currentGraph is
        // passed so the parent skips it in turn.
        val foundNodeInParent = currentGraph.parent
            ?.takeIf { searchChildren && it != lastVisited }
            ?.findNodeByRoute(route, searchChildren = true, currentGraph)

        // Priority is this graph, then its children, then its parent.
        return listOfNotNull(
            foundNodeInSelf,
            foundNodeInChildren,
            foundNodeInParent
        ).firstOrNull()
    }

    /**
     * Calculates the hash code for the object.
     */
    override fun hashCode(): Int {
        var result = nodeState.id
        val items = nodeState.items
        for (i in 0 until items.size()) {
            // With id 0 and one item of key 2 whose hash is 5: 31*0+2 = 2, then 31*2+5 = 67.
            result = 31 * result + items.keyAt(i)
            result = 31 * result + items.valueAt(i).hashCode()
        }
        return result
    }

    /**
     * Creates an iterator over the entries in the graph.
     */
    override fun iterator(): MutableItemIterator = MutableItemIterator(nodeState)

    override fun toString(): String {
        val sb = StringBuilder(super.toString())
        // A non-blank start route is resolved first, and the id lookup is only the fallback.
        val startDestination = nodeState.startDestId?.takeIf { it.isNotBlank() }
            ?.let { nodeState.findStartNodeByRoute(it, searchParents = true) }
            ?: nodeState.findStartNodeById(nodeState.id)

        sb.append(" startDestination=")
        if (startDestination == null) {
            // With no start node found, the raw start value is printed, else the id in hex, e.g.
            // 31 gives 0x1f.
            when {
                nodeState.startDestId != null -> sb.append(nodeState.startDestId)
                nodeState.startDestRoute != null -> sb.append(nodeState.startDestRoute)
                else -> sb.append("0x" + Integer.toHexString(nodeState.id))
            }
        } else {
            sb.append("{")
            sb.append(startDestination.toString())
            sb.append("}")
        }
        return sb.toString()
    }
}
