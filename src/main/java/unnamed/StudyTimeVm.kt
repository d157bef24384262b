/*
 * Immutable value pairing a StudyType with a title id, a vector icon and an image id.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

data class StudyTimeVm(
    val type: StudyType,
    val titleId: Int,
    val icon: ImageVector,
    val image: Int
)
