package k7

// Gaps written from the group lessons' pricing page (PricingPageViewModel and its EventCollector, which handles each
// event): the page's events and the effects it sends. Another set than the schedule's `pricing.LessonEvent`.

/** An event of the pricing page. */
sealed interface LessonEvent {
    data object ErrorRequested : LessonEvent

    data object PurchaseRequested : LessonEvent

    data object ReviewRequested : LessonEvent

    data object ResetRequested : LessonEvent

    data object ErrorDismissed : LessonEvent

    data object RefreshEvent : LessonEvent

    data object LessonRequested : LessonEvent

    data object ReloadEvent : LessonEvent

    data object PaymentDismissed : LessonEvent
}

/** An effect the pricing page sends to its screen. */
sealed interface CourseEventGroup {
    data object ShowError : CourseEventGroup

    data object CourseEventRequest : CourseEventGroup
}
