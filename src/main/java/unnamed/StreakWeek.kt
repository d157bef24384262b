/*
 * Pairs a count with a mutable ArrayList of StreakDay entries.
 */
package unnamed

data class StreakWeek(
    val count: Int,
    val days: ArrayList<StreakDay>
)
