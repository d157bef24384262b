/*
 * Clears the player's surface only when the view's holder is the attached one, so a null view or
 * another view changes nothing; it must run on the main thread.
 */
package unnamed

import android.view.SurfaceView

object ClearVideoSurfaceViewFunction : (VideoPlayerView, SurfaceView?) -> Unit {
    override fun invoke(player: VideoPlayerView, surfaceView: SurfaceView?) {
        val videoPlayer = player as VideoPlayerController
        videoPlayer.assertOnMainThread()
        val surfaceHolder = surfaceView?.holder
        videoPlayer.assertOnMainThread()
        if (surfaceHolder != null && surfaceHolder == videoPlayer.surface) {
            videoPlayer.clearSurface()
        }
    }
}
