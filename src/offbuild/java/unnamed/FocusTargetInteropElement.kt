/*
 * A stateless singleton modifier element that creates a FocusTargetInteropNode. It equals only
 * itself and has a fixed hash, so recomposition never treats it as changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object FocusTargetInteropElement : ModifierNodeElement<FocusTargetInteropNode>() {

    override fun create(): FocusTargetInteropNode {
        return FocusTargetInteropNode()
    }

    override fun update(node: FocusTargetInteropNode) {
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "focusTargetInterop"
    }

    override fun hashCode(): Int = 1019320052

    override fun equals(other: Any?): Boolean = other === this

}
