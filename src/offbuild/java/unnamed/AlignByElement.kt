/*
 * Modifier element that creates an AlignByNode set to this alignment, and that pushes the current
 * alignment into an existing node on update; equality and hash depend only on alignment.
 */
package unnamed

class AlignByElement(val alignment: Alignment) : ModifierNodeElement<AlignByNode>() {
    override fun create(): AlignByNode {
        val node = AlignByNode()
        node.alignment = alignment
        return node
    }

    /**
     * Overwrites the alignment on a reused node rather than creating a new one.
     */
    override fun update(node: AlignByNode) {
        node.alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignByElement) return false
        return alignment == other.alignment
    }

    override fun hashCode(): Int = alignment.hashCode()

    override fun Event.inspectableProperties() {
        name = "alignBy"
        value = alignment
    }
}
