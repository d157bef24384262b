/*
 * Holds one achievement state so it can be shown as a list item.
 */
package unnamed

internal data class AchievementsWidgetVm(
    val state: AchievementState
) : ListItem
