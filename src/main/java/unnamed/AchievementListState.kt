/*
 * Holds the achievement list screen's route, items and collected and total counts, where the items
 * and both counts may be null.
 */
package unnamed

data class AchievementListState(
    val route: AchievementRoute,
    val achievements: List<AchievementItem>?,
    val collectedCount: Int?,
    val totalCount: Int?,
)
