/*
 * Display model for a level that carries resource ids for its texts, a vector icon and an
 * availability flag.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

internal data class LevelVm(
    val id: String,
    val level: Level,
    val titleId: Int,
    val descriptionId: Int,
    val vector: ImageVector,
    val isAvailable: Boolean,
)
