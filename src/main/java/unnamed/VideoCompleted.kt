/*
 * Event carrying a video id; two instances are equal exactly when their ids match, and the hash
 * follows the id.
 */
package unnamed

class VideoCompleted(@JvmField val videoId: String) : VideoEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is VideoCompleted && videoId == other.videoId
    }

    override fun hashCode(): Int {
        return videoId.hashCode()
    }

    override fun toString(): String {
        return "VideoCompleted(videoId=$videoId)"
    }
}
