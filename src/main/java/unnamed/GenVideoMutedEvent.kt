package unnamed

/**
 * Category "general", name "gen_video_muted", place always "course"; only videoName varies.
 */
data class GenVideoMutedEvent(
    val videoName: String
) : AnalyticsEvent(
    "general",
    "gen_video_muted",
    mapOf(
        "place" to "course",
        "video_name" to videoName
    )
) {
    // the fixed place "course" is part of the hash
    override fun hashCode(): Int = "course".hashCode() * 31 + videoName.hashCode()

    override fun toString(): String = "GenVideoMutedEvent(place=course, videoName=$videoName)"
}
