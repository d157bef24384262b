/*
 * Serializable achievement counts plus an achievement list that defaults to empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProgressAchievementsModel(
    val completedAchievements: Int,
    val totalAchievements: Int,
    val achievements: List<UserAchievement> = emptyList(),
)
