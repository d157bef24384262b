package unnamed

/**
 * Every event carries place "course" together with the video name.
 */
data class GenVideoUnmutedEvent(val videoName: String) : AnalyticsEvent(
    "general",
    "gen_video_unmuted",
    MapUtils.mapOf("place" to "course", "video_name" to videoName)
) {
    // The fixed place "course" is folded into the constant.
    override fun hashCode(): Int = videoName.hashCode() + 957948741

    /**
     * place appears here although it is not a constructor property.
     */
    override fun toString(): String = "GenVideoUnmutedEvent(place=course, videoName=$videoName)"
}
