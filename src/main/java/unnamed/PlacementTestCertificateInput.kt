/*
 * Serializable input naming a certificate source and whether the certificate is free, with an
 * optional level and count.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementTestCertificateInput(
    val from: CertificateSource,
    val freeCertificate: Boolean,
    val level: String? = null,
    val certificateCount: Int? = null,
)
