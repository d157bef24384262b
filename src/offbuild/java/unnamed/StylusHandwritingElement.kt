/*
 * Compose modifier element that creates a StylusHandwritingNode and keeps that node's onExceeded
 * callback up to date on recomposition.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class StylusHandwritingElement(
    val onExceeded: () -> Unit
) : ModifierNodeElement<StylusHandwritingNode>() {
    override fun create() =
        StylusHandwritingNode(onExceeded)

    /**
     * Keeps the existing node and swaps in only the new callback.
     */
    override fun update(node: StylusHandwritingNode) {
        node.onExceeded = onExceeded
    }

    /**
     * Equality compares the callback by identity, so a new lambda instance makes Compose call
     * update instead of skipping it.
     */
    override fun equals(other: Any?) =
        other is StylusHandwritingElement && onExceeded === other.onExceeded

    override fun hashCode() = onExceeded.hashCode()

    /**
     * Shows the callback to inspection tools under the stylusHandwriting name.
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onExceeded
    }
}
