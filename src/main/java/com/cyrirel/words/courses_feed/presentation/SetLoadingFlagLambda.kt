/*
 * Produces a copy of the feed state marked as loading, with the empty, offline and error flags all
 * cleared and other fields kept.
 */
package com.cyrirel.words.courses_feed.presentation

class SetLoadingFlagLambda : suspend (ProfileState.CourseFeedState) -> ProfileState.CourseFeedState {
    override suspend fun invoke(state: ProfileState.CourseFeedState): ProfileState.CourseFeedState =
        state.copy(
            isLoading = true,
            isEmpty = false,
            isOffline = false,
            error = false
        )
}
