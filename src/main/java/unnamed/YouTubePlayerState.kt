/*
 * Immutable snapshot of one video's player state, with an optional error.
 */
package unnamed

internal data class YouTubePlayerState(
    val videoId: String,
    val isPlaying: Boolean,
    val isReady: Boolean,
    val currentSecond: Float,
    val duration: Float,
    val playbackRate: Float,
    val error: PlayerError?
)
