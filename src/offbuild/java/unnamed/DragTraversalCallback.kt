/*
 * Traversal step that stops at the first node that the owner's DragManager tracks and whose area
 * contains the current drag position, storing that node in found.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DragTraversalCallback(
    private val found: Ref.ObjectRef<DragAndDropNode?>,
    private val dragAndDropNode: DragAndDropNode,
    private val target: DragTarget,
) : (DragAndDropNode) -> TraversalResult {
    override fun invoke(node: DragAndDropNode): TraversalResult {
        val wrapper = dragAndDropNode
        val wrapper2 = wrapper.requireOwner().dragAndDropManager as DragManager
        val descendant = wrapper2.nodes.contains(node)
        // Both checks must hold; otherwise the walk continues to the next node.
        if (descendant && node.containsPosition(target.dragPosition())) {
            found.element = node
            return TraversalResult.CancelTraversal
        }
        val result = TraversalResult.ContinueTraversal
        return result
    }
}
