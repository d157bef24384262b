package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents data for the Progress Tab.
 *
 * @property learningStat Statistics about the user's learning progress.
 * @property streak The user's current streak, if any.
 * @property yourLevel The user's level.
 * @property myWords The user's words.
 * @property achievements The user's achievements.
 */
@Serializable
data class ProgressTabModel(
    val learningStat: ProgressLearningStatModel,
    val streak: ProgressStreakModel? = null,
    val yourLevel: YourLevelModel,
    val myWords: MyWordsModel,
    val achievements: ProgressAchievementsModel
)
