/*
 * A serializable GMT calendar snapshot. Instances are ordered by timestamp alone, and loading the
 * companion runs GMTDates.fromTimestamp(0L) once.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: DayOfWeek,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Fields other than timestamp never affect the ordering.
     */
    override fun compareTo(other: GMTDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    companion object {
        init {
            // Builds the epoch date once when the class is loaded.
            GMTDates.fromTimestamp(0L)
        }
    }
}
