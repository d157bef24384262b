/*
 * Returns a copy of the feed state whose scrollPosition points at state.currentIndex, with animate
 * set and a timestamp taken from the wall clock at the time of the call.
 */
package com.cyrirel.words.courses_feed.presentation

import com.cyrirel.words.courses_feed.presentation.CourseFeedContract.CourseFeedState
import coursemodel.ScrollPosition

class SetProgressLambda : suspend (CourseFeedState) -> CourseFeedState {

    override suspend fun invoke(state: CourseFeedState): CourseFeedState {
        return state.copy(
            scrollPosition = ScrollPosition(
                state.currentIndex,
                timestamp = System.currentTimeMillis(),
                animate = true
            )
        )
    }

}
