package unnamed

import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/** The feed's pages for [VideoFeedViewModel], over the feed's API repository. */
class VideoFeedFetcher(private val api: ApiRepository) {
    private val loaded = mutableMapOf<String, Video>()

    suspend fun getFeedPage(page: Int, startVideoId: String? = null, refresh: Boolean = false): Result<FeedPage> =
        api.fetchRange(page, PAGE_SIZE, startVideoId, refresh).map { response ->
            val videos = response.videos.map { it.toVideo() }
            videos.forEach { loaded[it.id] = it }
            FeedPage(videos, response.pagination)
        }

    /** A video of a page loaded so far. */
    fun loadedVideo(videoId: String): Video? = loaded[videoId]

    companion object {
        const val PAGE_SIZE = 10
    }
}

fun VideoResponse.toVideo(): Video = Video(
    id = id, courseId = courseId, contentUrl = contentUrl, title = title, badge = uiBadge?.let(::VideoBadge),
    thumbnail = thumbnail, liked = liked, likesCount = likesCount, paywallInfo = paywallInfo,
    interestedQuestion = interestedQuestion, tags = tags,
)

/** A video the user has viewed (kept on the device, the day's free videos), and the interest question's answer. */
class VideoRepository(private val api: ApiRepository, private val preferences: VideoFeedPreferences) {
    suspend fun markViewed(videoId: String) {
        preferences.addWatchedVideoId(videoId)
    }

    suspend fun setInterest(videoId: String, interested: Boolean) {
        api.fetchText(videoId, interested)
    }
}

/** Reports how long a video was watched. */
class PlaybackTracker(private val api: ApiRepository) {
    suspend fun trackWatched(videoId: String, seconds: Int) {
        api.fetchById(seconds, videoId)
    }
}

/** A video behind a paywall needs unlocking unless the user owns a purchase. */
class VideoAvailabilityChecker(private val fetcher: VideoFeedFetcher, private val billing: BillingRepository) {
    fun requiresUnlock(videoId: String): Boolean {
        val paywall = fetcher.loadedVideo(videoId)?.paywallInfo ?: return false
        return paywall.productIds.isNotEmpty() && !billing.premium.value
    }
}

/** The screens the video feed opens, through the app's navigator. */
class Navigator(val presenter: AchievementsPresenter) {
    fun openLessons() {
        presenter.navigate(LessonsTab.LESSONS_ROUTE)
    }

    fun open(target: Any) {
        presenter.navigate(target)
    }
}

/** The video feed's analytics: the videos reported started or completed once, and the end screen's buttons. */
class KeyInfoRecord(val dispatcher: AnalyticsDispatcher) {
    val startedVideoIds = mutableSetOf<String>()
    val completedVideoIds = mutableSetOf<String>()

    fun trackEndScreenAction(target: VideoFeedNavTarget) {
        dispatcher.logEvent("feed_video_end_screen_clicked", mapOf("category" to "feed_video", "button" to target.value))
    }

    companion object {
        fun badgeValue(badge: VideoBadge?): String = badge?.value ?: "none"

        fun tagValue(tags: List<String>): String = tags.joinToString(",").ifEmpty { "none" }
    }
}

/** The dispatcher's sinks, each of which a caller may log to on its own. */
@Suppress("UNCHECKED_CAST")
val AnalyticsDispatcher.providers: List<EventSink3>
    get() = listeners as List<EventSink3>

fun AnalyticsDispatcher.track(event: AnalyticsEvent) = logEventWithParams(event)

/** Whether the device is online, as it changes. */
@Suppress("UNCHECKED_CAST")
val NetworkStateMonitor.connectivity: Flow<Boolean>
    get() = networkState as Flow<Boolean>

fun NetworkStateMonitor.isConnected(): Boolean = hasActiveNetwork()

/** The log the feed's view model writes to (its calls carry no message), and the song lesson's errors. */
object AppLog {
    val tree = Tree

    fun e(message: String) = Timber.e(message)

    object Tree {
        fun e() = Timber.e("video feed: error")
        fun warn() = Timber.w("warning")
        fun d(vararg args: Any?) = Timber.d(args.joinToString())
    }
}
