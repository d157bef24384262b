/*
 * Returns a copy of the feed state with flagZero, flagOne and flagTwo set to false, leaving
 * flagThree as it was.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState

class ClearSelectionLambda : suspend (CourseFeedState) -> CourseFeedState {

    override suspend fun invoke(state: CourseFeedState): CourseFeedState =
        state.copy(flagZero = false, flagOne = false, flagTwo = false)

}
