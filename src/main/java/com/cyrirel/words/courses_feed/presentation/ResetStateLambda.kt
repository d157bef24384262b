/*
 * Returns a copy of the feed state with flagZero, flagTwo and flagThree set to false, leaving
 * flagOne as it was.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState

class ResetStateLambda : suspend (CourseFeedState) -> CourseFeedState {

    override suspend fun invoke(state: CourseFeedState): CourseFeedState =
        state.copy(flagZero = false, flagTwo = false, flagThree = false)

}
