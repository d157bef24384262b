package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.MutableSharedFlow

// One item's promo video, written from VideoPlayerViewModel's calls.

/** The item whose promo video plays. */
data class VideoArgs(val itemModel: PromoItemModel)

data class PromoItemModel(val promo: PromoVideo, val details: PromoDetails)

data class PromoVideo(val id: String, val videoUrl: String)

data class PromoDetails(val title: String)

/** The player's screen state. */
data class PlayerState(
    val isReady: Boolean = false,
    val isPlaying: Boolean = false,
    val isMuted: Boolean = false,
    val isStarted: Boolean = false,
    val isCompleted: Boolean = false,
    val isSeeking: Boolean = false,
    val isVisible: Boolean = true,
    val retryCount: Int = 0,
    val position: Long = 0L,
    val command: PlaybackState? = null,
)

/** What the player's screen and the item's list send the player. Some are shared with other screens' events (one name, one object). */
interface PlaybackEvent

data object PlayClicked : PlaybackEvent
data object PlayPauseClicked : PlaybackEvent
data object MuteClicked : PlaybackEvent
data object Ready : PlaybackEvent
data object Paused : PlaybackEvent
data object RewindBackRequested : PlaybackEvent
data object RewindForwardRequested : PlaybackEvent
data class SeekRequested(val position: Long) : PlaybackEvent
data object PlayRequested : PlaybackEvent
data class PositionChanged(val position: Long) : PlaybackEvent
data class VisibilityChanged(val visible: Boolean) : PlaybackEvent
data object Finished : PlaybackEvent

/** What the item's list did with the item: selected, dismissed, viewed through, closed. */
interface PlaybackState {
    data object Default : PlaybackState
}

data object ItemSelected : PlaybackState
data object ItemDismissed : PlaybackState
data object ItemViewed : PlaybackState
data object ItemClosed : PlaybackState

/** The events the item's screens share: the player reads its own, and tells the others an item was viewed. */
class EventBus {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** The promo video's analytics, through the app's dispatcher. */
class VideoAnalytics(val tracker: AnalyticsDispatcher)

data class GenVideoPlayEvent(val videoName: String) :
    AnalyticsEvent("general", "gen_video_play", mapOf("place" to "course", "video_name" to videoName))

data class GenVideoPauseEvent(val videoName: String) :
    AnalyticsEvent("general", "gen_video_pause", mapOf("place" to "course", "video_name" to videoName))

data class GenVideoRewindEvent(val videoName: String, val direction: String) :
    AnalyticsEvent("general", "gen_video_rewind", mapOf("place" to "course", "video_name" to videoName, "direction" to direction))

/** The Media3 player of the promo video. */
class PlayerHolder(context: Context) {
    val player: ExoPlayer = ExoPlayer.Builder(context).build()
    var isActive: Boolean = true

    fun load(url: String, playWhenReady: Boolean) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = playWhenReady
    }
}

/** Tells the view model when the video ends or fails. */
class PlayerListener(private val viewModel: VideoPlayerViewModel) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) viewModel.postEvent(Finished)
    }

    override fun onPlayerError(error: PlaybackException) {
        viewModel.postEvent(PlaybackErrorLogged(error.errorCodeName))
    }
}
