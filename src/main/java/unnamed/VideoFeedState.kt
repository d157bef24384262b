package unnamed

/**
 * The video feed's screen state, written from [VideoFeedViewModel] (the fields it reads and copies,
 * in the order of its initial state) and AnswerStateCollector kind 0 (the watched ids and the
 * free-video limit, the 13th and 14th fields).
 */
data class ViewState(
    val isLoading: Boolean,
    val isError: Boolean,
    val videos: List<Video>,
    val pagination: Pagination?,
    val checkedVideoIds: Set<String>,
    val currentPage: Int,
    val viewedVideoIds: Set<String>,
    val isMuted: Boolean,
    val isPaused: Boolean,
    val isSwipeHintVisible: Boolean,
    val lastPageChangeAt: Long,
    val isCtaVisible: Boolean,
    val watchedVideoIds: Set<String>,
    val requiresSubscription: Boolean,
    val currentIndex: Int,
) {
    /** Once the free videos are used up, a video not watched before is locked. */
    fun isLocked(videoId: String): Boolean = requiresSubscription && videoId !in watchedVideoIds

    /** The last page of the feed is loaded. */
    fun hasReachedEnd(): Boolean {
        val page = pagination ?: return false
        return page.page * page.pageSize >= page.totalCount
    }
}

/** What the video feed's screen sends its view model. */
interface VideoEvent {
    data object Empty : VideoEvent
    data object Next : VideoEvent
    data object Completed : VideoEvent
    data object GoToLessons : VideoEvent
    data object ToggleMute : VideoEvent
    data object TogglePlayback : VideoEvent
    data object Retry : VideoEvent
    data object Refresh : VideoEvent
    data object DismissSwipeHint : VideoEvent
    data class VideoViewed(val videoId: String) : VideoEvent
    data class PrimaryActionClicked(val videoId: String) : VideoEvent
    data class SecondaryActionClicked(val videoId: String) : VideoEvent
    data class PageChanged(val fromIndex: Int, val toIndex: Int, val playbackSeconds: Int) : VideoEvent
    data class VideoStarted(val videoId: String) : VideoEvent
    data class VideoFinished(val videoId: String) : VideoEvent
    data class CtaClicked(val videoId: String) : VideoEvent
    data class InterestSelected(val interested: Boolean) : VideoEvent
}

/** One page of the feed as the view model takes it. */
data class FeedPage(val videos: List<Video>, val pagination: Pagination?)

/** A video's call to action (the feed's wire names none: it stays null for the server's videos). */
data class VideoCta(val url: String?, val label: String?)

/** A video's badge, as the server's `ui_badge` names it. */
@JvmInline
value class VideoBadge(val value: String)

/** Where a call to action leads. */
data class CtaTarget(val url: String, val label: String)

/** The end screen's buttons. */
enum class VideoFeedNavTarget(val value: String) { WATCH_AGAIN("watch_again"), GO_TO_LESSONS("go_to_lessons") }

/** An effect of a view model: open the screen [request] names. */
data class NavigateTo(val request: NavigationRequest)

data class NavigationRequest(val route: Any)

/** The paywall's route. */
data object PaywallRoute

data object LockedCtaClickedEvent : AnalyticsEvent("feed_video", "feed_video_locked_cta_clicked", emptyMap())

data object FeedEndReachedEvent : AnalyticsEvent("feed_video", "feed_video_end_reached", emptyMap())

/** [params] with [key] set to [value]. */
fun mapWithEntry(key: String, value: Any?, params: Map<String, Any?>): Map<String, Any?> = params + (key to value)
