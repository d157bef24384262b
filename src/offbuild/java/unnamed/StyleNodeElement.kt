/*
 * Carries a color scheme, typography, enabled flag and shape into a StyleNode. create builds a new
 * node with these four values, and update copies the same four onto a node that already exists.
 */
package unnamed

internal class StyleNodeElement(
    val colorScheme: StyleColorScheme,
    val typography: StyleTypography,
    val enabled: Boolean,
    val shape: StyleShape
) : ModifierElementBase<StyleNode>() {
    /** Create a [StyleNode] */
    override fun create(): StyleNode {
        val styleNode = StyleNode()
        styleNode.colorScheme = colorScheme
        styleNode.typography = typography
        styleNode.enabled = enabled
        styleNode.shape = shape
        return styleNode
    }

    override fun update(node: BindingViewHolder) {
        // The node passed in must be a StyleNode, or the cast throws.
        val styleNode = (node as StyleNode)
        styleNode.colorScheme = this.colorScheme
        styleNode.typography = this.typography
        styleNode.enabled = this.enabled
        styleNode.shape = this.shape
    }

    override fun inspect(inspector: Event) { // no-op
    }

    /**
     * Shape is compared by reference while the other three use equals, so equal but distinct shape
     * objects make two elements unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is StyleNodeElement &&
                colorScheme == other.colorScheme &&
                typography == other.typography &&
                enabled == other.enabled &&
                shape === other.shape

    override fun hashCode(): Int {
        var result = colorScheme.hashCode()
        result = 31 * result + typography.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
