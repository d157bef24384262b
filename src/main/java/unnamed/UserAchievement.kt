package unnamed

import kotlinx.serialization.Serializable

/** One achievement of the user, as the API gives it. */
@Serializable
data class UserAchievement(
    val id: String,
    val slug: String,
    val title: String,
    val description: String,
    val imageUrl: String? = null,
    val progress: Int = 0,
    val goal: Int = 0,
    val isUnlocked: Boolean = false,
    val unlockedAt: String? = null,
    val category: String? = null,
)
