/*
 * Defines a tab item with an integer value, a default title resource and a default black icon
 * tint.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.annotation.StringRes

data class Duration(
    @param:StringRes
    override val titleId: Int = 2131953117,
    val value: Int,
    override val icon: ImageVector?,
    override val iconTint: IconTint = IconTint.Black,
) : TabItem
