/*
 * Returns a copy of the feed state with flagZero and flagOne set to false; other fields carry
 * over.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState

class ClearFlagsLambda : suspend (CourseFeedState) -> CourseFeedState {
    override suspend fun invoke(state: CourseFeedState): CourseFeedState =
        state.copy(flagZero = false, flagOne = false)

}
