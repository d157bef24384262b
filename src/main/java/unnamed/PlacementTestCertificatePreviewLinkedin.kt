/*
 * Serializable certificate preview record: test name, an optional organization name, creation
 * date-time, certificate id and URL.
 */
package unnamed

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
public data class PlacementTestCertificatePreviewLinkedin(
    val testName: String,
    val organizationName: String?,
    val createdDate: LocalDateTime,
    val certificateId: String,
    val certificateUrl: String,
)
