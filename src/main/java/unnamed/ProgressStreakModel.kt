/*
 * Serializable streak state: a count plus completed day numbers, which default to empty when
 * absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProgressStreakModel(
    val count: Int,
    val daysCompleted: List<Int> = emptyList()
)
