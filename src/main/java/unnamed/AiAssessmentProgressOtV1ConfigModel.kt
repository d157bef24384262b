/*
 * Serializable config where only closeButton may be omitted; the other four fields must be present
 * when decoding.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiAssessmentProgressOtV1ConfigModel(
    val closeButton: CloseButtonConfig? = null,
    val mainProductId: String,
    val assessmentCredits: Int,
    val assessmentReplenishPeriod: String,
    val productCategory: String,
)
