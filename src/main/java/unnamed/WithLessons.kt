/*
 * Groups a day's task, achievement counts and lesson and speaking chart entries for a
 * ResultProvider, and derives scores from the entry counts.
 */
package unnamed

internal data class WithLessons(
    val day: ResultTask,
    val achievementsCompleted: Int,
    val achievementsTotal: Int,
    val lessonDays: List<DayChartEntry>,
    val speakingDays: List<DayChartEntry>,
    val currentDay: String
) : ResultProvider {
    /** The provider's result is the day's task. */
    override fun getResult(): ResultTask = day

    /**
     * Lessons earn 4 points for the score and 5 for the bonus. For example, counts 3 and 2 give 20
     * and 25.
     */
    val lessonScore: Int = lessonDays.sumOf { it.lessonsCount } * 4
    val lessonBonus: Int = lessonDays.sumOf { it.lessonsCount } * 5
    val speakingScore: Int = run {
        if (speakingDays.sumOf { it.lessonsCount } != 0) speakingDays.sumOf { it.lessonsCount } * 5
        else 0
    }
}
