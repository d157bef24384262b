/*
 * Describes a selectable node: d builds a SelectableNode from the five fields, and m copies them
 * onto an existing node, calling hooks only for what changed.
 */
package unnamed

private class SelectableElement(
    val factory: Function0<
            *>,
    val interactionSource: SelectionSource,
    val shape: SelectionIndication,
    val enabled: Boolean,
    val selected: Boolean
) : dhb<SelectableNode>() {

    /**
     * Builds a fresh node from the current fields; m later applies the same fields to a node that
     * already exists.
     */
    override fun d(): SelectableNode = SelectableNode(
        onClick = factory,
        interactionSource = interactionSource,
        indication = shape,
        enabled = enabled,
        selected = selected
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectableElement) return false

        // factory and shape match only by reference, so a new lambda instance with the same body
        // counts as different.
        return factory === other.factory &&
                interactionSource == other.interactionSource &&
                shape === other.shape &&
                enabled == other.enabled &&
                selected == other.selected
    }

    override fun hashCode(): Int {
        var result = factory.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun k(info: g48) {}

    override fun m(node: SelectableNode) {
        node.onClick = factory
        node.interactionSource = interactionSource
        // The indication is replaced, and iqb.K called, only when the reference differs.
        if (node.indication !== shape) {
            node.indication = shape
            iqb.K(node)
        }
        // Both flags are written together when either one differs; e.g. selected flipping while
        // enabled stays the same still runs onFlagsChanged and then iqb.K once.
        if (node.enabled == enabled && node.selected == selected) {
            return
        }
        node.enabled = enabled
        node.selected = selected
        node.onFlagsChanged()
        iqb.K(node)
    }
}
