package unnamed

import kotlinx.serialization.Serializable

/**
 * Where a placement-test certificate screen was opened from: a certificate of a test, by their ids
 * (what the certificate input carries as `from`; the assessment results read `certificateId` and
 * `testId` of it).
 */
@Serializable
data class CertificateSource(
    val certificateId: String,
    val testId: String,
)
