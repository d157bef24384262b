/*
 * Holds the selected level and the course's list of levels.
 */
package unnamed

internal data class ChangeLevelBottomSheetState(
    val selectedLevel: LevelState,
    val courseLevels: List<LevelState>
)
