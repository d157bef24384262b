package unnamed

import androidx.annotation.StringRes

/**
 * titleId defaults to a fixed string resource; pass another to override.
 */
data class Duration(
    @param:StringRes
    override val titleId: Int = 2131953117,
    val value: Int,
    override val icon: GraphicVector?,
    override val iconTint: IconTint = IconTint.Black,
) : TabItem
