/*
 * Serializable record of five student overview strings, copied field by field into
 * StudentOverview.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class StudentOverviewResponse(
    val name: String,
    val currentPosition: String,
    val experienceWithEnglish: String,
    val location: String,
    val notableDifficulties: String
)
