/*
 * Describes an alignment modifier as a node element. create builds an AlignNode from the alignment
 * and the callback, and update copies both onto an existing node.
 */
package unnamed

private class AlignElement(
    val alignment: Alignment,
    val alignmentCallback: (Any?, Any?) -> Any?,
    val alignValue: Any,
    val name: String,
) : ModifierNodeElement<AlignNode>() {
    override fun create() = AlignNode(alignment, alignmentCallback)

    override fun update(node: AlignNode) {
        node.alignment = alignment
        node.alignmentCallback = alignmentCallback
    }

    /**
     * Alignment is compared by identity and alignValue by value, while alignmentCallback and name
     * are ignored. So two elements that differ only in their callback count as equal.
     */
    override fun equals(other: Any?) =
        other === this ||
            (
                other is AlignElement &&
                    alignment === other.alignment &&
                    alignValue == other.alignValue
            )

    // The unbounded flag is always false for this element.
    override fun hashCode(): Int = (31 * alignment.hashCode() + false.hashCode()) * 31 + alignValue.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = this@AlignElement.name
        properties.set(alignValue, "align")
        properties.set(false, "unbounded")
    }
}
