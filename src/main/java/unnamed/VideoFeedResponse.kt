/*
 * Without videos in the payload, the list defaults to empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VideoFeedResponse(
        val pagination: Pagination,
        val videos: List<VideoResponse> = emptyList()
)
