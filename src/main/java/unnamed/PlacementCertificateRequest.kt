/*
 * Serializable data holding a nullable feedbackId and a certificateTemplateId that defaults to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementCertificateRequest(
    val feedbackId: String?,
    val certificateTemplateId: String? = null
)
