/*
 * Immutable UI state for a speaking table: column headers and their background colors, cells, an
 * overall background, and on and off icons.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color

data class SpeakTableState(
    val columns: List<SpeakTableVm.Column>,
    val columnsBackgrounds: List<Color>,
    val rows: List<SpeakTableVm.Cell>,
    val background: Color,
    val onIcon: ImageVector,
    val offIcon: ImageVector,
) {
    /**
     * Lists all six properties.
     */
    override fun toString(): String {
        return "SpeakTableVm(columns=$columns, columnsBackgrounds=$columnsBackgrounds, rows=$rows, background=$background, onIcon=$onIcon, offIcon=$offIcon)"
    }
}
