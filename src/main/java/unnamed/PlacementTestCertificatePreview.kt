/*
 * Serializable value holding the pdf and png strings plus optional linkedin and instagram entries.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementTestCertificatePreview(
    val pdf: String,
    val png: String,
    val linkedin: PlacementTestCertificatePreviewLinkedin?,
    val instagram: PlacementTestCertificatePreviewInstagram?,
)
