/*
 * Compose modifier element that creates a TextContextMenuGesturesModifierNode holding the optional
 * onPreShowContextMenu suspend callback. On recomposition it copies a new callback onto the
 * existing node.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class TextContextMenuGesturesNode(
    val onPreShowContextMenu: (suspend (Offset) -> Unit)?
) : ModifierNodeElement<TextContextMenuGesturesModifierNode>() {

    override fun InspectorInfo.inspectableProperties() {
        name = "TextContextMenuGestures"
        properties["onPreShowContextMenu"] = onPreShowContextMenu
    }

    override fun create(): TextContextMenuGesturesModifierNode {
        return TextContextMenuGesturesModifierNode(onPreShowContextMenu)
    }

    override fun update(node: TextContextMenuGesturesModifierNode) {
        node.onPreShowContextMenu = onPreShowContextMenu
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextContextMenuGesturesNode) return false

        // Callbacks are compared by identity, so a new lambda instance makes Compose see the
        // element as changed and call update.
        return this.onPreShowContextMenu === other.onPreShowContextMenu
    }

    override fun hashCode(): Int {
        return this.onPreShowContextMenu?.hashCode() ?: 0
    }
}
