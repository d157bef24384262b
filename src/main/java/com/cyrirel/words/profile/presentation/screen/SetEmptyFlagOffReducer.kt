/*
 * Returns a copy of the profile state with isLoading set to false.
 */
package com.cyrirel.words.profile.presentation.screen

internal object SetEmptyFlagOffReducer : Function1<ProfileState, ProfileState> {

    override fun invoke(state: ProfileState) =
        state.copy(isLoading = false)

}
