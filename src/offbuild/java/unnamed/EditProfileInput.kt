/*
 * Serializable profile-edit input pairing a name with an avatar value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EditProfileInput(
    val name: String,
    val avatar: sae
) {
    companion object
}
