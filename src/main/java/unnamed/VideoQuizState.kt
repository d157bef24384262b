/*
 * Immutable video quiz player UI state: start, visibility, playback and error flags, timing
 * values, playback state and a control-use counter.
 */
package unnamed

data class VideoQuizState(
    val isStart: Boolean = true,
    val isCommandsVisible: Boolean = false,
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isSeekOnChange: Boolean = false,
    val isMuted: Boolean = false,
    val duration: Long = 0L,
    val position: Long = 0L,
    val playbackState: PlaybackState = PlaybackState.Default,
    val controlUses: Int = 0
)
