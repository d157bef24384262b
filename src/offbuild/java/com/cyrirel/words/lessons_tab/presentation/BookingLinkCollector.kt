/*
 * Handles a booking-lesson event by asking the tutor-lesson-status use case for a booking page
 * address and storing it in the view model's booking state. The lessons state is read twice:
 * before the request, to require an existing booking, and again inside the state update. The new
 * state copies whatever lessons state holds at that point, while the booking fields come from the
 * first read.
 */
package com.cyrirel.words.lessons_tab.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BookingLinkCollector<T>(
    private val viewModel: LessonsTabViewModel,
    private val scope: CoroutineScope
) : FlowCollector<LessonsTabEvent.BookingLessonEvent> {

    override suspend fun emit(value: LessonsTabEvent.BookingLessonEvent) {
        val lessons = viewModel.lessonsState
        val booking = lessons?.booking
        val result = viewModel.getTutorLessonStatusUseCase.invoke(
            "/booking-lesson?web_view=true&utm_source=mobileapp&hide_header=true"
        )

        // A missing booking or a failed result ends here with a Failure effect, so analytics and
        // state stay unchanged.
        if (booking == null || !result.isSuccess) {
            viewModel._effects.emit(LessonsTabEffect.Failure)
            return
        }

        viewModel.crossLinkingAnalytics.trackBooking(
            booking.isActive,
            booking.lesson,
            booking.info?.url
        )

        // Show the booking page; if the lessons state is gone, report a failure and fall back to empty.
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
