package unnamed

import kotlinx.serialization.Serializable

/**
 * The LinkedIn share of a progress certificate ([ProgressCertificateShareModel]'s `linkedin`). Written from its
 * callers: the five values that the first commit's progress mapping reads from it into the certificate's
 * `PlacementCertificateShare` (test name, organization name, the ISO date it was issued, certificate id and url),
 * named as that class names them.
 */
@Serializable
data class ProgressCertificateShareLinkedinModel(
    val testName: String,
    val organizationName: String? = null,
    val createdDate: String,
    val certificateId: String,
    val certificateUrl: String,
)
