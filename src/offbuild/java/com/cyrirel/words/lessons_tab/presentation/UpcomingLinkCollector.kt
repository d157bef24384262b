/*
 * Handles an upcoming-lessons event by asking the tutor-lesson-status use case for the upcoming
 * lessons page address. It requires an existing booking in the lessons state, records an analytics
 * hit, then writes the address into the booking's url and link. Both fields are replaced, so the
 * booking page address is overwritten.
 */
package com.cyrirel.words.lessons_tab.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UpcomingLinkCollector<T>(
    private val viewModel: LessonsTabViewModel,
    private val scope: CoroutineScope
) : FlowCollector<LessonsTabEvent.UpcomingLessonsEvent> {

    override suspend fun emit(value: LessonsTabEvent.UpcomingLessonsEvent) {
        val lessons = viewModel.lessonsState
        val booking = lessons?.booking
        val result = viewModel.getTutorLessonStatusUseCase.invoke(
            "/my-lessons/upcoming?web_view=true&utm_source=mobileapp&hide_header=true"
        )

        // A missing booking or a failed result ends here with a Failure effect, and analytics and
        // state stay unchanged.
        if (booking == null || !result.isSuccess) {
            viewModel._effects.emit(LessonsTabEffect.Failure)
            return
        }

        viewModel.crossLinkingAnalytics.trackUpcoming()

        // Show the upcoming lessons page; if the lessons state is gone, report a failure and fall back to empty.
        viewModel.state.update {
            val current = viewModel.lessonsState
            if (current != null) {
                // getOrThrow returns the address here because isSuccess was checked above.
                val url = result.getOrThrow()
                current.copy(
                    booking = booking.copy(
                        url = url,
                        link = LessonsTabPage.Web(url)
                    )
                )
            } else {
                viewModel._effects.emit(LessonsTabEffect.Failure)
                LessonsTabState.Empty
            }
        }
    }
}
