/*
 * Routes UI events through one shared flow to three collectors, one per event subtype, which read
 * the current lesson from the review use case, log analytics or remote exceptions, and emit
 * effects for the screen. The init block must subscribe all three collectors before events arrive,
 * because the event flow keeps no replay and a value emitted with no subscriber is lost. onEvent
 * feeds the event flow. Screens read results only through effects.
 */
package com.cyrirel.words.google_review.presentation

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import logging.RemoteLogger
import usecase.GoogleReviewUseCase

class GoogleReviewViewModel(
    private val analytics: Analytics,
    private val googleReviewUseCase: GoogleReviewUseCase,
    private val remoteLogger: RemoteLogger
) : BaseViewModel() {


    /**
     * Has no replay or buffer, so an emit resumes only once every subscribed collector has taken
     * the value.
     */
    private val mutableEvents = MutableSharedFlow<CourseEvent>()
    /**
     * With no replay, an effect emitted while nothing collects effects is dropped.
     */
    private val mutableEffects = MutableSharedFlow<CourseEventGroup>()

    init {
        viewModelScope.launch {
            // Each collector gets this launch's scope, so it is cancelled together with
            // viewModelScope.
            mutableEvents.filterIsInstance<CourseEvent.LessonRequested>()
                .collect(
                    LessonEventCollector(
                        viewModel = this@GoogleReviewViewModel,
                        scope = this
                    )
                )
        }
        viewModelScope.launch {
            mutableEvents.filterIsInstance<CourseEvent.ReviewRequested>().collect(
               ReviewEventCollector(
                   viewModel = this@GoogleReviewViewModel,
                     scope = this
               )
            )
        }
        viewModelScope.launch {
            mutableEvents.filterIsInstance<CourseEvent.ErrorRequested>()
                .collect(ErrorEffectCollector(this@GoogleReviewViewModel))
        }
    }

    /**
     * Each emit runs in its own coroutine, so callers never suspend even while a collector is
     * busy.
     */
    fun onEvent(event: CourseEvent) {
        viewModelScope.launch {
            mutableEvents.emit(event)
        }
    }

    /**
     * Exposed as a plain Flow so only the collectors below can emit effects.
     */
    val effects: Flow<CourseEventGroup> = mutableEffects

    /**
     * Collects lesson events and emits effects.
     */
    private class LessonEventCollector(
        private val viewModel: GoogleReviewViewModel,
        private val scope: CoroutineScope


    ) : FlowCollector<CourseEvent.LessonRequested> {

        override suspend fun emit(value: CourseEvent.LessonRequested) {
            handleEvent(value)
        }

        /**
         * Logs the current lesson, or reports a missing lesson and emits the error effect.
         * @param event lesson event.
         */
        suspend fun handleEvent(event: CourseEvent.LessonRequested) {

            // A non-null lesson is only logged to analytics, and no effect is emitted in that
            // case.
            val current = viewModel.googleReviewUseCase.getCurrentLesson()
            if (current != null) {
                viewModel.analytics.logLessonRequested(current)
            } else {
                    // The lookup result is put into the exception text so the remote log shows
                    // what the lookup returned.
                    val lessonResult = viewModel.googleReviewUseCase.lookupLesson()
                    viewModel.remoteLogger.logException(Exception("GoogleReviewViewModel: lesson not found $lessonResult"))
                    viewModel.mutableEffects.emit(CourseEventGroup.ShowError)
            }
        }
    }

    /**
     * Collects all the review events and performs the necessary actions.
     */
    private class ReviewEventCollector(
        private val viewModel: GoogleReviewViewModel,
        private val scope: CoroutineScope

    ) : FlowCollector<CourseEvent.ReviewRequested> {

        override suspend fun emit(value: CourseEvent.ReviewRequested) {
            handleEvent(value)
        }

        /**
         * Handles review event and emits effect.
         * @param event review event.
         */
        suspend fun handleEvent(event: CourseEvent.ReviewRequested) {
            // A missing lesson only skips analytics and logs an exception; the review request
            // below still runs either way.
            val current = viewModel.googleReviewUseCase.getCurrentLesson()
            if (current != null) {
                viewModel.analytics.logReviewRequested(current)
            } else {
                viewModel.remoteLogger
                    .logException(Exception("GoogleReviewViewModel: lesson is null"))
            }
            // The effect is emitted only after requestReview returns, so the screen hears of the
            // request after it has been made.
            viewModel.googleReviewUseCase.requestReview()
            viewModel.mutableEffects.emit(
                CourseEventGroup.CourseEventRequest
            )
        }

    }

    /**
     * Collects error events and emits the error effect.
     */
    private class ErrorEffectCollector(
        private val viewModel: GoogleReviewViewModel

    ) : FlowCollector<CourseEvent.ErrorRequested> {
        /**
         * Handles error event.
         * @param value error event.
         */

        override suspend fun emit(value: CourseEvent.ErrorRequested) {
            handleEvent(value)
        }

        /**
         * Emits the same ShowError effect that LessonEventCollector emits when no lesson is found.
         */
        suspend fun handleEvent(event: CourseEvent.ErrorRequested) {
            viewModel.mutableEffects.emit(
                CourseEventGroup.ShowError
            )
        }

    }
}
