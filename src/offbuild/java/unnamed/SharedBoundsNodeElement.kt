/*
 * Compose modifier element that creates and updates a SharedBoundsNode for a shared element state
 * and reports it to the inspector as sharedBounds.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

data class SharedBoundsNodeElement(
    val sharedElementState: SharedElementState
) : ModifierNodeElement<SharedBoundsNode>() {
    override fun create(): SharedBoundsNode {
        return SharedBoundsNode(sharedElementState)
    }

    override fun update(node: SharedBoundsNode) {
        val prevState = node.sharedElementState
        val currentState = sharedElementState
        // When the state is swapped, the old state is marked inactive before the node adopts the
        // new one. The new state's active flag then mirrors the node's, and bounds are refreshed
        // only for an active node.
        if (currentState != prevState) {
            node.sharedElementState.activeState.value = false
            node.sharedElementState = currentState
            currentState.activeState.value = node.isActive
            if (node.isActive) {
                node.refreshBounds()
            }
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "sharedBounds"
        properties["sharedElementState"] = sharedElementState
    }
}
