/*
 * Serializable model holding one string, the post image, for sharing a certificate.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ProgressCertificateShareInstagramModel(val postImg: String)
