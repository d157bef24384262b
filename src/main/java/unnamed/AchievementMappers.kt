package unnamed

object AchievementMappers {
    /** An achievement of the API's list as a list item. */
    fun toListItem(achievement: Any?): AchievementItem {
        val entry = achievement as UserAchievement
        return AchievementItem(entry.id, entry.slug, entry.title, entry.description, entry.imageUrl, entry.progress, entry.goal, entry.isUnlocked, entry.unlockedAt, entry.category)
    }
}
