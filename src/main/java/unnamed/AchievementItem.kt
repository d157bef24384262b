package unnamed

/** An achievement as the achievements list shows it, and as its details screen gets it. */
data class AchievementItem(
    val id: String,
    val slug: String,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val progress: Int,
    val goal: Int,
    val isUnlocked: Boolean,
    val unlockedAt: String?,
    val category: String?,
)
