/*
 * Returns a copy of the feed state with lessonModel set to null and all other fields unchanged.
 */
package com.cyrirel.words.courses_feed.presentation

class ResetStateLambda2 : suspend (ProfileState.CourseFeedState) -> ProfileState.CourseFeedState {
    override suspend fun invoke(state: ProfileState.CourseFeedState): ProfileState.CourseFeedState =
        state.copy(
            lessonModel = null
        )
}
