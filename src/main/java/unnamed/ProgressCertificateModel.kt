/*
 * Serializable certificate record holding file references, with an optional feedback id and
 * optional share data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ProgressCertificateModel(
    val id: String,
    val feedbackId: String? = null,
    val pdf: String,
    val png: String,
    val share: ProgressCertificateShareModel? = null
) {

    companion object {}
    /**
     * Lists every constructor property in declaration order.
     */
    override fun toString(): String {
        return "ProgressCertificateModel(id=$id, feedbackId=$feedbackId, pdf=$pdf, png=$png, share=$share)"
    }
}
