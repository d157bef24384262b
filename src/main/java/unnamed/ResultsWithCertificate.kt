/*
 * Serializable placement-test result that pairs an id with a certificate id and that certificate's
 * preview.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ResultsWithCertificate(
    val id: String,
    val certificateId: String,
    val certificate: PlacementTestCertificatePreview
) : PlacementTestResult
