/*
 * Reducer that returns a copy of ProfileState with isRefreshing set to the stored flag and every
 * other field unchanged.
 */
package com.cyrirel.words.profile.presentation.screen

internal class StateFlagUpdate(private val flag: Boolean) : Function1<ProfileState, ProfileState> {

    override fun invoke(it: ProfileState): ProfileState {
        return it.copy(isRefreshing = flag)
    }
}
