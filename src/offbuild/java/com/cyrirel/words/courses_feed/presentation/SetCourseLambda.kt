/*
 * Copies the feed state with courseModel replaced by the course given at construction, leaving
 * every other field as it was.
 */
package com.cyrirel.words.courses_feed.presentation

import courses.CourseItem

class SetCourseLambda(private val course: CourseItem) :
    suspend (ProfileState.CourseFeedState) -> ProfileState.CourseFeedState {
    override suspend fun invoke(state: ProfileState.CourseFeedState): ProfileState.CourseFeedState =
        state.copy(
            courseModel = course
        )
}
