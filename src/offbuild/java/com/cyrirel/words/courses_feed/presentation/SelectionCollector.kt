/*
 * For each ErrorRequested event, reports the feed state's connectivity checker and its course's
 * level group name to the model's tracker. The event itself carries no data that is used.
 */
package com.cyrirel.words.courses_feed.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the current feed selection to the tracker
 */
internal class SelectionCollector(
    private val model: CourseViewModel
) :
    FlowCollector<CourseEvent.ErrorRequested> {
    override suspend fun emit(value: CourseEvent.ErrorRequested) {
        publishSelection(value)
    }

    private fun publishSelection(event: CourseEvent.ErrorRequested) {
        // Nothing is tracked while feedState is null. A missing level group sends a null name.
        model.feedState?.let {
            model.tracker.trackSelection(it.connectivityChecker(), it.course().levelGroup()?.name())
        }
    }
}
