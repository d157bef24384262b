package unnamed

/** What the lesson feedback screen sends to its view model. */
sealed interface FeedbackEvent {
    data object Open : FeedbackEvent
    data object Retry : FeedbackEvent
    data object Loading : FeedbackEvent
    data object Submit : FeedbackEvent
    data object Skip : FeedbackEvent
    data object Dismiss : FeedbackEvent
    data object Error : FeedbackEvent
    data object Reset : FeedbackEvent
    data object Next : FeedbackEvent
    data object Close : FeedbackEvent
    data class Navigate(val target: FeedbackTarget) : FeedbackEvent
}

/** The direction of a step change on the feedback screen. */
enum class FeedbackTarget {
    Back,
    Forward,
}
