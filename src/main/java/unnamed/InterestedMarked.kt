package unnamed

/**
 * An action indicating that the user is interested in a video.
 *
 * @property videoId The ID of the video.
 */
data class InterestedMarked(val videoId: String): VideoEvent
