package com.cyrirel.words.google_review.presentation

/**
 * Written from its caller (`GoogleReviewViewModel.onEvent` and the collectors it filters by kind): the review
 * prompt's events.
 */
sealed interface CourseEvent {
    data object LessonRequested : CourseEvent

    data object ReviewRequested : CourseEvent

    data object ErrorRequested : CourseEvent
}
