/*
 * Returns a copy of the feed state with flagTwo and flagThree set to false; other fields carry
 * over.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState

class ClearLoadingLambda : suspend (CourseFeedState) -> CourseFeedState {
    override suspend fun invoke(state: CourseFeedState): CourseFeedState =
        state.copy(flagTwo = false, flagThree = false)


}
