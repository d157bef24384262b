/*
 * Serializable wrapper carrying a single list of PickTutorAvatar values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PickTutorAvatarInput(
    val avatars: List<PickTutorAvatar>,
)
