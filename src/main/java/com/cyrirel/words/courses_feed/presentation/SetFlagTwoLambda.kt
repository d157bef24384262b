/*
 * Returns a copy of the feed state with flagTwo set to true; applying it twice gives the same
 * result.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState

class SetFlagTwoLambda : suspend (CourseFeedState) -> CourseFeedState {

    override suspend fun invoke(state: CourseFeedState): CourseFeedState =
        state.copy(flagTwo = true)

}
