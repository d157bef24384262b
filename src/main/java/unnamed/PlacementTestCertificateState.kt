/*
 * Groups placement-test certificate state; certificate is nullable, and equality compares all five
 * fields.
 */
package unnamed

internal data class PlacementTestCertificateState(
    val variant: PlacementTestVariant,
    val from: PlacementTestFeedbackFrom,
    val isFreeCertificate: Boolean,
    val certificate: Certificate?,
    val overlayVariant: OverlayVariant
)
