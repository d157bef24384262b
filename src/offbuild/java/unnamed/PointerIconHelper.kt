package unnamed

import android.content.Context
import android.view.PointerIcon
import android.view.View

/**
 * Factory for pointer icons.
 */
object PointerIconHelper {

    /**
     * Creates a system pointer icon.
     */
    fun createSystemPointerIcon(context: Context, style: PointerStyle): PointerIcon {
        // Only IndexedPointerStyle selects a specific system icon. Every other style gets
        // TYPE_DEFAULT.
        return when (style) {
            is IndexedPointerStyle -> PointerIcon.getSystemIcon(context, style.index)
            else -> PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
        }
    }

    /**
     * Applies pointer icon to view.
     * Only assigns icon to view if it differs.
     */
    fun applyPointerIcon(view: View, style: PointerStyle) {
        val pointerIcon = createSystemPointerIcon(view.context, style)

        // Assigns only when the icons are not equal, so an equal icon leaves the view unchanged.
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
