/*
 * Compose modifier element that carries a z-index into a ZIndexNode, setting it on creation and
 * overwriting it on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

data class ZIndexElement(val zIndex: Float) : ModifierNodeElement<ZIndexNode>() {

    override fun create(): ZIndexNode {
        val node = ZIndexNode()
        node.zIndex = zIndex
        return node
    }

    override fun update(node: ZIndexNode) {
        // Compose calls update only when the new element is not equal to the old one, and data
        // class equality compares zIndex.
        node.zIndex = zIndex
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "zIndex"
        properties["zIndex"] = zIndex
    }
}
