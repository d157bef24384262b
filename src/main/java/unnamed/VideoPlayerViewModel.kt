/*
 * Drives one video's player and its UI state. On creation it loads the item's video URL, attaches
 * a listener and starts collecting PlaybackEvents from the shared event bus. handleEvent turns
 * each event into a copied PlayerState through updateState, often with player calls and an
 * analytics event from reportPlaybackState. PlaybackStateChanged events pass to handleCommand for
 * item-level changes. onCleared detaches the listener and releases the holder's player.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.C
import kotlin.math.max
import kotlinx.coroutines.launch

class VideoPlayerViewModel(
  val videoSource: VideoArgs,
  val analytics: VideoAnalytics,
  val eventFlow: EventBus,
  private val playerHolder: PlayerHolder,
  private val errorReporter: ErrorReporter,
) : BaseViewModel<PlayerState, PlaybackEvent>(PlayerState()) {

  /**
   * Receives this view model; it is removed again in onCleared.
   */
  private val playerListener = PlayerListener(this)

  init {
    playerHolder.load(videoSource.itemModel.promo.videoUrl, false)
    playerHolder.player.addListener(playerListener)
    // Collection runs in viewModelScope, so it ends when the view model is cleared; bus events
    // that are not PlaybackEvents are skipped.
    viewModelScope.launch { eventFlow.events.collect { if (it is PlaybackEvent) handleEvent(it) } }
  }

  override fun onCleared() {
    val player = playerHolder.player
    // The listener is removed before pausing and releasing, so it gets no callbacks from those
    // last calls.
    player.removeListener(playerListener)
    playerHolder.isActive = false
    player.setPlayWhenReady(false)
    player.release()
  }

  override suspend fun handleEvent(event: PlaybackEvent) {
    when (event) {
      is PlayClicked -> {
        updateState(stateFlow.value.copy(isReady = true, isPlaying = true))
        reportPlaybackState(PlayerEvent.Resumed)
        playerHolder.player.setPlayWhenReady(true)
      }
      is PlayPauseClicked -> updateState(stateFlow.value.copy(isPlaying = !stateFlow.value.isPlaying))
      is MuteClicked -> {
        val muted: Boolean = !stateFlow.value.isMuted
        updateState(stateFlow.value.copy(isMuted = muted))
        // Muting sets volume 0, unmuting restores full volume 1.
        if (muted) playerHolder.player.setVolume(0f) else playerHolder.player.setVolume(1f)
        reportPlaybackState(if (muted) PlayerEvent.Muted else PlayerEvent.Unmuted)
      }
      is LoadRequested -> {
        updateState(stateFlow.value.copy(isStarted = true, isCompleted = false))
        playerHolder.load(videoSource.itemModel.promo.videoUrl, true)
      }
      is PlaybackErrorLogged -> {
        errorReporter.report(RuntimeException("Video error ${event.error}, ${videoSource.itemModel.promo.videoUrl}"))
      }
      is Ready -> {
        // Ready, Paused and both rewind branches each add one to retryCount before acting on the
        // player.
        updateState(stateFlow.value.copy(retryCount = stateFlow.value.retryCount + 1))
        reportPlaybackState(PlayerEvent.Resumed)
        playerHolder.player.setPlayWhenReady(true)
      }
      is Paused -> {
        updateState(stateFlow.value.copy(retryCount = stateFlow.value.retryCount + 1))
        reportPlaybackState(PlayerEvent.Paused)
        playerHolder.player.setPlayWhenReady(false)
      }

      is RewindBackRequested -> {
        updateState(stateFlow.value.copy(retryCount = stateFlow.value.retryCount + 1))
        reportPlaybackState(PlayerEvent.RewoundBack)
        val player = playerHolder.player
        // The target is clamped to [0, duration]. With position 3000 and increment 5000, the
        // target is -2000, which becomes 0. The upper bound applies only when duration is known
        // (not C.TIME_UNSET).
        val targetTime: Long = player.currentPosition - player.seekBackIncrement
        val duration: Long = player.duration
        player.seekTo(max(if (duration != C.TIME_UNSET) minOf(targetTime, duration) else targetTime, 0L))
      }

      is RewindForwardRequested -> {
        updateState(stateFlow.value.copy(retryCount = stateFlow.value.retryCount + 1))
        reportPlaybackState(PlayerEvent.RewoundForward)
        val player = playerHolder.player
        // With position 58000, increment 15000 and duration 60000, the target is 73000, which is
        // capped at 60000.
        val targetTime: Long = player.currentPosition + player.seekForwardIncrement
        val duration: Long = player.duration
        player.seekTo(max(if (duration != C.TIME_UNSET) minOf(targetTime, duration) else targetTime, 0L))
      }

      is SeekRequested -> {
        // Seeking pauses playback and sets isSeeking until PlayRequested clears it. While it is
        // set, StartRequested is ignored.
        updateState(stateFlow.value.copy(isSeeking = true))
        playerHolder.player.setPlayWhenReady(false)
        playerHolder.player.seekTo(event.position)
      }

      is PlayRequested -> {
        updateState(stateFlow.value.copy(isSeeking = false))
        playerHolder.player.setPlayWhenReady(true)
      }

      is StartRequested -> {
        // A start request is dropped while seeking or while the view is hidden.
        if (stateFlow.value.isSeeking || stateFlow.value.isVisible.not()) return
        updateState(stateFlow.value.copy(isPlaying = true))
      }

      is PositionChanged -> updateState(stateFlow.value.copy(position = event.position))
      is VisibilityChanged -> updateState(
        stateFlow.value.copy(isPlaying = if (event.visible) stateFlow.value.isPlaying else false, isVisible = event.visible)
      )
      is Finished -> updateState(stateFlow.value.copy(isStarted = false, isCompleted = true))
      is PlaybackStateChanged -> handleCommand(event.playbackState)
    }
  }

  private suspend fun handleCommand(command: PlaybackState) {
    when (command) {
      is ItemSelected -> {
        // isStarted is forced to true only before the player is ready; once ready, the current
        // value is kept.
        updateState(
          stateFlow.value.copy(isStarted = if (stateFlow.value.isReady) stateFlow.value.isStarted else true, command = command)
        )
      }
      is ItemDismissed -> updateState(stateFlow.value.copy(command = command))
      is ItemViewed -> {
        // Emits a view event for the item's id, then returns to default state, paused at position
        // 0.
        eventFlow.events.emit(ItemViewEvent(videoSource.itemModel.promo.id, 0))
        resetState()
        playerHolder.player.setPlayWhenReady(false)
        playerHolder.player.seekTo(0)
      }
      is ItemClosed -> updateState(stateFlow.value.copy(command = command))
    }
  }

  private fun reportPlaybackState(event: PlayerEvent) {
    // Every analytics event uses the item title plus a fixed suffix as its label.
    val label: String = "${videoSource.itemModel.details.title} marisol"
    val genEvent = when (event) {
      PlayerEvent.Resumed -> GenVideoPlayEvent(label)
      PlayerEvent.Paused -> GenVideoPauseEvent(label)
      PlayerEvent.RewoundBack -> GenVideoRewindEvent(label, "back")
      PlayerEvent.RewoundForward -> GenVideoRewindEvent(label, "forward")
      PlayerEvent.Muted -> GenVideoMutedEvent(label)
      PlayerEvent.Unmuted -> GenVideoUnmutedEvent(label)
    }
    analytics.tracker.track(genEvent)
  }

  private fun resetState() {
    // Writes the state flow directly with a fresh default PlayerState and restores full volume, so
    // an earlier mute does not carry over in the player.
    stateFlow.value = PlayerState()
    playerHolder.player.setVolume(1f)
  }

  companion object {
    /** The creation extra of the item whose video plays. */
    @JvmField
    val ARGS_KEY = object : CreationExtras.Key<VideoArgs> {}
  }
}
