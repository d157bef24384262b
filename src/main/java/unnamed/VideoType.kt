package unnamed

/**
 * Video type.
 *
 * @property status Status of video.
 */
data class VideoType(val status: VideoStatus = InitialVideoStatus) : StatusSource {

    // The status source is read through currentStatus(), as SpeakingStatus (the sibling source) gives it.
    override fun currentStatus(): VideoStatus = status

    /**
     * Every instance reports the same name, whatever its status.
     */
    override val name: String
        get() = "video"

    override fun toString(): String = "Video(status=$status)"

}
