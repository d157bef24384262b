/*
 * Serializable data holding an overall assessment's score, level labels, summary points and accent
 * summary.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OverallAssessmentResponse(
    val levelScore: Int,
    val cefrLevel: String,
    val summaryPoints: List<String>,
    val levelName: String,
    val accentSummary: String
)
