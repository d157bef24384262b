package com.cyrirel.words.profile.presentation.edit_profile

import unnamed.Avatar

/** The edit-profile screen's state: the avatars offered (the current one first), the one selected, the user's current one, and a save in progress. */
data class ProfileState(
    val selectedIndex: Int,
    val avatars: List<Avatar>,
    val currentAvatar: Avatar?,
    val isLoading: Boolean,
) {
    companion object {
        fun initial() = ProfileState(selectedIndex = 0, avatars = emptyList(), currentAvatar = null, isLoading = false)
    }
}

/** What the edit-profile screen posts to its view model. */
sealed interface EditProfileEvent {
    data object SelectNextAvatar : EditProfileEvent
    data object LoadAvatars : EditProfileEvent
    data class UpdateProfile(val name: String, val avatar: String) : EditProfileEvent
    data object RequestError : EditProfileEvent
}

/** One-off effects of the edit-profile screen. */
sealed interface EditProfileEffect {
    data object ErrorRequested : EditProfileEffect
}
