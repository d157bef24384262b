/*
 * Compose modifier element that creates a ChildSemanticsModifierNode holding the given properties.
 * When a new element replaces an old one, it pushes the properties into the existing node and
 * passes that node to TokenFormatter.invalidateSemantics.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ChildSemanticsElement(private val properties: ChildSemanticsProperties) : ModifierNodeElement<ChildSemanticsModifierNode>() {
    override fun create() = ChildSemanticsModifierNode().apply { semanticsProperties = properties }

    override fun update(node: ChildSemanticsModifierNode) {
        node.semanticsProperties = properties
        TokenFormatter.invalidateSemantics(node)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "childSemantics"
        properties["properties"] = this@ChildSemanticsElement.properties
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val spec = other as ChildSemanticsElement
        // Equality is by reference on properties, so an element holding an equal but distinct
        // properties object counts as changed and triggers update.
        return properties === spec.properties
    }

    override fun hashCode(): Int = properties.hashCode()
}
