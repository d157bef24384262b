/*
 * Modifier element that keeps a measure lambda and puts it on a LayoutMeasureNode. create builds a
 * new node with the lambda, and update swaps the lambda onto an existing node.
 */
package unnamed

private class LayoutMeasureElement(
    private val measure: (Any?, Any?, Any?) -> Any?
) : ModifierNodeElement<LayoutMeasureNode>() {
    override fun create(): LayoutMeasureNode {
        val node = LayoutMeasureNode()
        node.measure = measure
        return node
    }

    override fun update(node: LayoutMeasureNode) {
        node.measure = measure
    }

    /**
     * Lambdas are compared by reference, so a new lambda instance counts as a changed element.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? LayoutMeasureElement ?: return false
        return measure === otherModifier.measure
    }

    override fun describe(info: Event) {
        info.setName("layout")
        info.properties().set(measure, "measure")
    }

    override fun hashCode(): Int = measure.hashCode() 
}
