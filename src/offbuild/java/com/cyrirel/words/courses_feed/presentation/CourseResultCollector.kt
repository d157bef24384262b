/*
 * On each ResultReceived event, fetches the current course from the model, reloads it by its id
 * and reacts to the outcome. A failure emits ChallengeFinishEvent on the model's event flow, and a
 * success reloads the feed data.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reloads the current course when a result event arrives
 */
internal class CourseResultCollector(
    private val model: CourseViewModel
) :
    FlowCollector<CourseEvent.ResultReceived> {
    override suspend fun emit(value: CourseEvent.ResultReceived) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: CourseEvent.ResultReceived) {

        // Fetched before the reload because the reload needs this course's id.
        val course = model.getCurrentCourseUseCase.invoke()

        val courseResult =
            model.reloadCourse(course.course.id)
        // A failed reload only signals the finish event and does not reload the feed data.
        if (courseResult.exceptionOrNull() != null) {
            model.eventFlow.emit(ProfileState.ChallengeFinishEvent)
        }
        if (courseResult.isSuccess) {
            model.loadData()
        }
    }
}
