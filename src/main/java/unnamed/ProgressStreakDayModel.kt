/*
 * Serializable record for a streak day whose status defaults to null when absent.
 */
package unnamed

@kotlinx.serialization.Serializable
data class ProgressStreakDayModel(
    val day: String,
    val status: String? = null,
)
