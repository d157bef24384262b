/*
 * Serializable value holding one postImg string; its companion object is empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable data class PlacementTestCertificatePreviewInstagram(val postImg: String) {
    companion object
}
