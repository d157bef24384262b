/*
 * Chart entry for one labelled day; hasLessons is true only when lessonsCount exceeds zero.
 */
package unnamed

internal data class DayChartEntry(
    val dayLabel: String,
    val lessonsCount: Int,
) {
    val hasLessons: Boolean = lessonsCount > 0
}
