/*
 * Serializable profile update whose fields are all nullable; the three-argument constructor sets
 * birthday, phoneNumber and timeLocation to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileRequest(
    val avatarId: String?,
    val birthday: String?,
    val name: String?,
    val fullName: String?,
    val phoneNumber: String?,
    val timeLocation: String?,
) {
    constructor(avatarId: String?, name: String?, fullName: String?) : this(
        avatarId = avatarId,
        birthday = null,
        name = name,
        fullName = fullName,
        phoneNumber = null,
        timeLocation = null,
    )
}
