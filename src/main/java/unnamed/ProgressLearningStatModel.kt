/*
 * Serializable learning progress stats; all fields except firstLessonCompleted have defaults, so
 * input may omit them.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProgressLearningStatModel(
    val firstLessonCompleted: Boolean,
    val learningTime: Int = 0,
    val wordsLearned: Int = 0,
    val speakingPracticeTime: Int = 0,
    val lessonCompleted: Int = 0,
    val insights: String? = null,
    val insightsIconType: String? = null
)
