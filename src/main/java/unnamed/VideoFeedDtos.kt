package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A page of the video feed (the wire names of the feed's PaginationResponse). */
@Serializable
data class Pagination(
    val count: Int = 0,
    val page: Int,
    @SerialName("per_page") val pageSize: Int,
    @SerialName("total") val totalCount: Int = 0,
)

/** One video of the feed, as the server sends it (the wire names of VideoResponseSerializer). */
@Serializable
data class VideoResponse(
    val id: String,
    @SerialName("course_id") val courseId: String,
    @SerialName("content_url") val contentUrl: String,
    val title: String,
    val description: String? = null,
    val level: String,
    @SerialName("ui_badge") val uiBadge: String? = null,
    val thumbnail: String? = null,
    val liked: Boolean,
    val viewed: Boolean = false,
    @SerialName("likes_count") val likesCount: Int,
    @SerialName("paywall_info") val paywallInfo: PaywallInfo? = null,
    @SerialName("interested_question") val interestedQuestion: Boolean = false,
    val tags: List<String> = emptyList(),
)

/** Body of POST /v1/videofeed/{id}/interested: the answer to the video's interest question. */
@Serializable
data class VideoInterestedDto(val interested: Boolean)

/** Body of POST /v1/videofeed/{id}/view: the seconds of the video that were played. */
@Serializable
data class VideoViewedDto(@SerialName("watched_seconds") val watchedSeconds: Int)

/** Body of POST /v1/videofeed/{id}/like. */
@Serializable
data class VideoLikedDto(val liked: Boolean)
