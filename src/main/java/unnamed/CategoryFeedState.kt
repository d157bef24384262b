package unnamed

/**
 * What the category feed (CategoryFeedViewModel) draws: the section's kind, how the feed stands,
 * its error, the lesson cards, and the position the list opens at. Written from the view model.
 */
data class ImageContent(
    val type: ResponseKind,
    val selectedStyle: FeedStyle,
    val error: FeedError,
    val bookmarkedNotes: List<BookItem>,
    val bookmarkCount: Int,
)

/** The section a category feed shows; [cover] is the lessons' cover the feed asks for (null: every lesson). */
enum class ResponseKind(val cover: String?) {
    Vocabulary("vocabulary"),
    Speaking("speaking"),
    Grammar("grammar"),
    Video("video"),
    Book("book"),
    Other(null),
}

sealed interface FeedStyle

data object FeedLoading : FeedStyle

data object FeedLoaded : FeedStyle

data object FeedEmpty : FeedStyle

sealed interface FeedError

data object NoFeedError : FeedError

/** The category feed's one-off event: a locked lesson was tapped (the screen offers the purchase). */
data object LockedContentEvent

/** What the category feed's screen posts to its view model (the view model names it ActionType). */
sealed interface CategoryFeedAction {
    data object Ignored : CategoryFeedAction

    data object Retry : CategoryFeedAction

    data object Back : CategoryFeedAction

    /** A lesson card was tapped. */
    data class Bookmark(val item: BookItem) : CategoryFeedAction

    data class UpdateError(val value: FeedError) : CategoryFeedAction

    /** Back from the purchase: opens the locked lesson kept for it when the user now has access. */
    data object CheckPending : CategoryFeedAction
}
