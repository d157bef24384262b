package com.cyrirel.words.google_review.presentation

/**
 * Written from its caller (`GoogleReviewViewModel.effects`): the review prompt's effects, an error and the review
 * requested.
 */
sealed interface CourseEventGroup {
    data object ShowError : CourseEventGroup

    data object CourseEventRequest : CourseEventGroup
}
