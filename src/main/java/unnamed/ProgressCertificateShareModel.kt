/*
 * A serializable holder for optional LinkedIn and Instagram share models, each null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProgressCertificateShareModel(
    val linkedin: ProgressCertificateShareLinkedinModel? = null,
    val instagram: ProgressCertificateShareInstagramModel? = null
)
