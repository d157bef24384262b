package unnamed

/**
 * Decides whether a node at an index is selected; ElementFilter asks it on each test.
 */
fun interface NodeSelector {
    fun accepts(node: SelectorNode, index: Int): Boolean
}
