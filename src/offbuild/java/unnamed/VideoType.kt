package unnamed

/**
 * Video type.
 *
 * @property status Status of video.
 */
data class VideoType(override val status: VideoStatus = DefaultVideoStatus) : StatusSource {

    /**
     * Every instance reports the same name, whatever its status.
     */
    override val name: String
        get() = "video"

    override fun toString(): String = "Video(status=$status)"

}
