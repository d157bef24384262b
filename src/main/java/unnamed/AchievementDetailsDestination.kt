package unnamed

/** The route to an achievement's details screen. */
data class AchievementDetailsDestination(val achievement: AchievementItem)
