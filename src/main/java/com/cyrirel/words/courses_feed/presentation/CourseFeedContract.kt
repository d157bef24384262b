package com.cyrirel.words.courses_feed.presentation

import coursemodel.ScrollPosition

/** The courses feed screen's contract, written from its state reducers (the screen's view model stays out). */
object CourseFeedContract {

    /** The feed's state: the four flags that the reducers set and clear, its current item and the scroll asked for. */
    data class CourseFeedState(
        val flagZero: Boolean = false,
        val flagOne: Boolean = false,
        val flagTwo: Boolean = false,
        val flagThree: Boolean = false,
        val currentIndex: Int = 0,
        val scrollPosition: ScrollPosition? = null,
    )
}
