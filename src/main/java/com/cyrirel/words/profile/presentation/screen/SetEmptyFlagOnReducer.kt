/*
 * Returns a copy of the profile state with isLoading set to true.
 */
package com.cyrirel.words.profile.presentation.screen

internal object SetEmptyFlagOnReducer : Function1<ProfileState, ProfileState> {

    override fun invoke(state: ProfileState) =
        state.copy(isLoading = true)

}
