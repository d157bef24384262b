/*
 * Compose modifier element that builds an ActiveJobHolder for a StyleSource and, on update, moves
 * the node's current area from the old source to the new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class HazeSourceElement(
    val state: StyleSource
) : ModifierNodeElement<ActiveJobHolder>() {
    override fun create(): ActiveJobHolder {
        return ActiveJobHolder(state = state)
    }

    override fun update(node: ActiveJobHolder) {
        val oldState = node.state
        val oldNode = node.current
        // The area is moved only if the old state held it; otherwise the new state is set without
        // adding it.
        val needReload = oldState.areas.contains(oldNode)
        if (needReload) {
            node.state.areas.remove(oldNode)
        }
        node.state = state
        if (needReload) {
            state.areas.add(oldNode)
        }
        // The area's zIndex is reset to 0 on every update, whether or not it was moved.
        oldNode.zIndex.value = 0f
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "hazeSource"
        properties["zIndex"] = 0f
        properties["key"] = null
    }

    // zIndex is always 0 and key always null
    override fun hashCode(): Int {
        return (state.hashCode() * 31 + 0f.hashCode()) * 31
    }

    override fun toString(): String {
        return "HazeSourceElement(state=$state, zIndex=0.0, key=null)"
    }
}
