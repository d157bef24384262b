/*
 * Turns a feed state into a copy that clears the loading, empty and offline flags and sets the
 * error flag, keeping all other fields.
 */
package com.cyrirel.words.courses_feed.presentation

class ClearLoadingFlagLambda : suspend (ProfileState.CourseFeedState) -> ProfileState.CourseFeedState {
    override suspend fun invoke(state: ProfileState.CourseFeedState): ProfileState.CourseFeedState =
        state.copy(
            isLoading = false,
            isEmpty = false,
            isOffline = false,
            error = true
        )
}
