/*
 * Serializable record of a streak's day count, today's completion flag and its source.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Streak(
    val daysCount: Int,
    val wasCompletedToday: Boolean,
    val source: StreakSource,
) : LetterHuntHubOrReviewSerializable
