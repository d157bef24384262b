/*
 * Carries what is needed to share a placement-test certificate: test name, optional organization,
 * creation time, certificate id and link.
 */
package unnamed

import kotlinx.datetime.LocalDateTime

data class PlacementCertificateShare(
    val testName: String,
    val organizationName: String?,
    val createdDate: LocalDateTime,
    val certificateId: String,
    val certificateUrl: String,
) {
    /**
     * A null organizationName prints as the text null.
     */
    override fun toString(): String =
        "PlacementCertificateShareLinkedin(testName=" + testName + ", organizationName=" + organizationName +
            ", createdDate=" + createdDate + ", certificateId=" + certificateId + ", certificateUrl=" +
            certificateUrl + ")"
}
