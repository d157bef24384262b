/*
 * Holds a user's profile: the required user id plus an optional auth id, contact details, flags,
 * avatar and offers.
 */
package unnamed

data class ProfileEntity(
    val userId: String,
    val authUserId: String?,
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val freeForUkraine: Boolean?,
    val split: String?,
    val avatarEntity: AvatarEntity?,
    val offersEntity: OffersEntity?,
)
