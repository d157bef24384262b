package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's streak as /v1/courses/streak answers it: the day count and the days of the current
 * week that were completed (the same shape as the progress tab's streak).
 */
@Serializable
data class StreakModel(
    val count: Int,
    val daysCompleted: List<Int> = emptyList(),
    /** The lost streak that can be restored (the streak screen offers its restore), none while there is none. */
    val streakLengthLost: Int? = null,
    /** The streak shields left (the shield sheet's), none when the answer names none. */
    val shieldsRemaining: Int? = null,
)
