/*
 * Serializable record wrapping a PlacementTestCertificateInput, usable as a
 * LetterHuntHubOrReviewSerializable value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PlacementTestCertificate(
    val input: PlacementTestCertificateInput,
) : LetterHuntHubOrReviewSerializable
