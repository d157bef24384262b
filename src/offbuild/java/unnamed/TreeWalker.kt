/*
 * Seeds a traversal queue with the root, then passes each direct child of the root to the scope's
 * collectChildren with the recursive flag.
 */
package unnamed

internal class TreeWalker(
    private val root: TreeNode,
    private val source: ChildrenProvider,
    private val recursive: Boolean,
) {
    suspend fun walk(scope: c0h) {
        val queue = TraversalQueue().apply { addLast(root) }
        for (node in source.list(root)) {
            scope.collectChildren(source, queue, node, recursive, false)
        }
    }
}
