/*
 * Describes a toggle modifier node: create builds a ToggleNode with config and enabled, and update
 * copies the same two values onto an existing node.
 */
package unnamed

internal class ToggleElement(
    val config: ToggleConfig,
    val enabled: Boolean
) : ModifierNodeElement<ToggleNode>() {
    override fun create(): ToggleNode {
        val node = ToggleNode(0)
        node.config = config
        node.enabled = enabled
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? ToggleElement ?: return false
        // config is compared by identity, so two elements are equal only when they share the same
        // config instance and the same enabled flag.
        if (config !== otherElement.config || enabled != otherElement.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun attach(info: Event) {}

    override fun update(node: ToggleNode) {
        node.config = config
        node.enabled = enabled
    }
}
