package com.cyrirel.words.courses_feed.presentation

import course.CourseUtils

/**
 * Loads the given course and then reloads the feed
 */

internal class CourseLoadLambda(
    private val model: CourseViewModel
) {
    suspend operator fun invoke(utils: CourseUtils) {
        invokeWithString(utils.getTitle())
    }

    suspend fun invokeWithString(title: String) {
        // The event is emitted first, and reload runs after loadCourse without checking its
        // result.
        model.eventFlow.emit(ProfileState.ChallengeResultEvent)
        model.loadCourse(title)
        model.loadData()
    }
}
