/*
 * Emits a course request on the view model's events, built from the captured course, the current
 * connectivity status and the FEED source type.
 */
package com.cyrirel.words.courses_feed.presentation

import connection.ConnectionSource
import connection.ConnectivityChecker
import courselaunch.CourseLaunchData
import courses.CourseItem
import kotlinx.coroutines.CoroutineScope

class EmitCourseUpdateLambda(
    private val course: CourseItem,
    private val connectivity: ConnectivityChecker,
    private val model: CourseViewModel
) : suspend CoroutineScope.() -> Unit {
    /**
     * The receiver scope is unused. The course must be CourseItem.Grouped. For any other course
     * the cast throws ClassCastException after isConnected has already been called, and nothing is
     * emitted.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        model.events.emit(
            CourseEventGroup.CourseEventRequest(
                CourseLaunchData(
                    courseId = course.id,
                    title = course.title,
                    connectedState = connectivity.isConnected(),
                    reason = ConnectionSource.Type.FEED,
                    error = null
                ),
                (course as CourseItem.Grouped).group
            )
        )
    }
}
