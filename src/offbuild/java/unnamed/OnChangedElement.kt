/*
 * Supplies a Compose modifier element that creates OnChangedNode instances and, on update,
 * installs a new callback and reruns it on the node's last input, recalculating only when the
 * output changes.
 */
package unnamed

internal class OnChangedElement(val onChanged: (NodeInput) -> NodeOutput) : ModifierNodeElement<OnChangedNode>() {

    /**
     * Equality uses callback identity, so a fresh lambda instance makes the elements differ and
     * triggers update.
     */
    override fun equals(other: Any?): Boolean = other is OnChangedElement && onChanged === other.onChanged

    override fun hashCode(): Int = onChanged.hashCode()

    override fun create(): OnChangedNode {
        val node = OnChangedNode(NodeDefaults.initial)
        node.onChanged = onChanged
        return node
    }

    override fun update(node: OnChangedNode) {
        if(node.onChanged !== onChanged) {
            node.onChanged = onChanged

            // With no input recorded yet there is nothing to rerun, so only the callback is
            // replaced.
            val currInput = node.input ?: return

            val currResult = onChanged(currInput)
            if(currResult == node.output)
                return
            node.output = currResult
            node.recalculate()
        }
    }
    override fun InspectorInfo.inspectableProperties() {
    }
}
