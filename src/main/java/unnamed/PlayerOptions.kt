/*
 * Immutable video player settings: by default controls are shown, every other flag is off, and
 * captionLanguage, startSeconds and endSeconds are null.
 */
package unnamed

data class PlayerOptions(

           val showControls: Boolean = true,

           val autoplay: Boolean = false,

           val mute: Boolean = false,

           val showRelatedVideos: Boolean = false,

           val showAnnotations: Boolean = false,

           val showCaptions: Boolean = false,

           val captionLanguage: String? = null,

           val showFullscreenButton: Boolean = false,

           val startSeconds: Int? = null,

           val endSeconds: Int? = null
) {
    /**
     * The printed label is YouTubePlayerOptions rather than the class name, so logs and debug
     * output show that name.
     */
    override fun toString(): String =
        "YouTubePlayerOptions(showControls=$showControls, autoplay=$autoplay, mute=$mute, showRelatedVideos=$showRelatedVideos, showAnnotations=$showAnnotations, showCaptions=$showCaptions, captionLanguage=$captionLanguage, showFullscreenButton=$showFullscreenButton, startSeconds=$startSeconds, endSeconds=$endSeconds)"
}
