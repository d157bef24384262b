/*
 * Suspending callback that keeps a web video player in line with the desired playback state.
 * Branch 0 loads the pending video from the start, but only when syncing is enabled, the id is
 * non-blank and it differs from the holder's current video. Any other switchingField value plays
 * or pauses the player to match autoPlay once the player is ready.
 */
package unnamed

class VideoPlaybackLambda(
    private val holder: PlayerHolder,
    private val state: VideoPlaybackState,
    private val switchingField: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (switchingField) {
            0 -> {
                val currentVideoId = holder.snapshot().videoId
                val newVideoId = state.pendingVideoId

                if (!state.shouldSync) {
                    return
                }

                if (newVideoId.isBlank()) {
                    return
                }

                if (currentVideoId == newVideoId) {
                    return
                }

                // If playerRef holds no player, nothing is loaded.
                val player = holder.playerRef.get()
                if (player != null) {
                    (player as WebVideoPlayer).loadVideoAt(0.0f, newVideoId)
                }
            }
            else -> {
                val playbackState = holder.snapshot()
                val isPlaying = playbackState.isPlaying
                val isReady = playbackState.isReady
                val shouldPlay = state.autoPlay

                // No command is sent before the player reports ready. The check is made once, so a
                // later change in readiness needs another invocation.
                if (!isReady) {
                    return
                }

                // Example: autoPlay true while not playing sends playVideo, and autoPlay false
                // while playing sends pauseVideo. When the two already agree, no command is sent.
                if (shouldPlay && !isPlaying) {
                    val player = holder.playerRef.get() as WebVideoPlayer?
                    player?.invokeCommand(player.bridge, "playVideo")
                } else if (!shouldPlay && isPlaying) {
                    val player = holder.playerRef.get() as WebVideoPlayer?
                    player?.invokeCommand(player.bridge, "pauseVideo")
                }
            }
        }
    }

}
