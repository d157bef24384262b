/*
 * Holds a learner's progress totals, a first-lesson flag and an optional insight.
 */
package unnamed

internal data class LearningStat(
    val firstLessonCompleted: Boolean,
    val learningTimeMinutes: Int,
    val wordsLearned: Int,
    val speakingPracticeMinutes: Int,
    val lessonsCompleted: Int,
    val insight: Insight?,
)
