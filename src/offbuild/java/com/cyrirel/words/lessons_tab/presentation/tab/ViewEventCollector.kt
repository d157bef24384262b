/*
 * Passes each course event to the view model, which records analytics according to the event's
 * group. Error events log both an error shown and a retry, and request events log both a request
 * shown and a click. Other groups record nothing.
 */
package com.cyrirel.words.lessons_tab.presentation.tab

import kotlinx.coroutines.flow.FlowCollector

class ViewEventCollector(
    private val viewModel: LessonsTabViewModel
) : FlowCollector<LessonsTabEvent.CourseEvent> {

    override suspend fun emit(value: LessonsTabEvent.CourseEvent) {
        viewModel.onEvent(value)
    }

    private fun LessonsTabViewModel.onEvent(event: LessonsTabEvent.CourseEvent) {
        when (event.group()) {
            CourseEventGroup.ShowError -> {
                viewModel.analytics.trackErrorShown()
                viewModel.analytics.trackErrorRetried()
            }

            CourseEventGroup.CourseEventRequest -> {
                viewModel.analytics.trackRequestShown()
                viewModel.analytics.trackRequestClicked()
            }

            else -> Unit

        }
    }

}
