/*
 * Compose modifier element that creates a TestTagNode holding the tag, and sets the new tag on a
 * node that already exists instead of rebuilding it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Because it is a data class, equality on tag lets Compose skip update when the tag is unchanged.
 */
private data class TestTagElement(
    private val tag: String
) : ModifierNodeElement<TestTagNode>() {
    override fun create(): TestTagNode {
        return TestTagNode(tag)
    }

    override fun update(node: TestTagNode) {
        node.tag = tag
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "testTag"
        properties["tag"] = tag
    }
}
