/*
 * Holds the type, title resource, icon and image resource for one learning style option.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

data class LearningStyleVm(
    val type: LearningStyleType,
    val titleId: Int,
    val icon: ImageVector,
    val image: Int
)
