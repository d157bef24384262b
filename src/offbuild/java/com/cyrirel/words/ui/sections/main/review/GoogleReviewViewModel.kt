/*
 * Turns review UI events into analytics calls and a completion signal. handleEvent emits each
 * event into a shared flow that both collectors started in init receive; one acts only on Rated,
 * the other only on Requested. A Requested event loads the review, tracks it, saves it, then emits
 * ReviewStatus.Done on results.
 */
package com.cyrirel.words.ui.sections.main.review

import androidx.lifecycle.viewModelScope
import b9.ReviewResult
import j8.GoogleReviewUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import m9.BaseViewModel
import pd.AnalyticsTracker
import pd.ReviewStatus

class GoogleReviewViewModel(private val analytics: AnalyticsTracker,
                            private val googleReviewUseCase: GoogleReviewUseCase) : BaseViewModel() {

    /**
     * With no replay or buffer, emit suspends until every active collector takes the event, and an
     * event sent before any collector subscribes is lost.
     */
    private val events: MutableSharedFlow<ReviewEvent> = MutableSharedFlow()
    private val resultsChannel = MutableSharedFlow<Any>()

    val results: Flow<Any> = resultsChannel


    init {
        viewModelScope.launch {
            events.collect {
                when (it) {
                    is ReviewEvent.Rated -> {
                        // A null result throws IllegalArgumentException and any non-Success result
                        // throws ClassCastException.
                        val success = requireNotNull(googleReviewUseCase.loadReview()) as ReviewResult.Success
                        analytics.trackRated(success)
                    }
                }
            }
        }

        viewModelScope.launch {
            events.collect {
                when (it) {
                    is ReviewEvent.Requested -> {
                        val success = requireNotNull(googleReviewUseCase.loadReview()) as ReviewResult.Success
                        analytics.trackRequested(success)
                        googleReviewUseCase.saveReview()
                        // Done is emitted only after saveReview returns; it is dropped if nothing
                        // collects results.
                        resultsChannel.emit(ReviewStatus.Done)
                    }
                }
            }
        }
    }

    fun handleEvent(event: ReviewEvent) {
        // Emitting in a coroutine keeps handleEvent from suspending while collectors are busy.
        viewModelScope.launch {
            events.emit(event)
        }
    }

}
