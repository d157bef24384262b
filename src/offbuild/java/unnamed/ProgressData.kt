/*
 * Groups the learning statistics, optional streak, level, word counts and achievements together.
 */
package unnamed

data class ProgressData(
    val learningStat: LearningStat,
    val streak: StreakWeek?,
    val yourLevel: LevelAssessment,
    val myWords: WordCounts,
    val achievements: Achievements2,
)
