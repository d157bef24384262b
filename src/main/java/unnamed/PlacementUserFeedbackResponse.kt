/*
 * Serializable payload pairing a status with nested feedback sections and certificate info;
 * bestLvl may be missing from the input and then decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementUserFeedbackResponse(
    val status: String,
    val studentOverview: StudentOverviewResponse,
    val vocabulary: VocabularyResponse,
    val grammar: GrammarResponse,
    val pronunciation: PronunciationResponse,
    val overallAssessment: OverallAssessmentResponse,
    val fluency: FluencyResponse,
    val certificateInfo: CertificateInfoResponse,
    val bestLvl: String? = null
)
