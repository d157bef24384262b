package unnamed

object AchievementMappers {
    /** An achievement of the API's list as a list item. */
    fun toListItem(achievement: Any?): AchievementItem {
        val a = achievement as UserAchievement
        return AchievementItem(a.id, a.slug, a.title, a.description, a.imageUrl, a.progress, a.goal, a.isUnlocked, a.unlockedAt, a.category)
    }
}
