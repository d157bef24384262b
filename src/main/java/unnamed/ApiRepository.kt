/*
 * Wraps each feed API call in a suspend function that runs on the IO dispatcher and turns any
 * thrown exception into a failed Result instead of letting it propagate.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository(private val api: VideoFeedApi) {
    suspend fun fetchRange(page: Int, perPage: Int, targetVideo: String?, restart: Boolean): Result<VideoFeedResponse> =
        withContext(Dispatchers.IO) {
            runCatching { api.fetchFeed(page, perPage, targetVideo, restart) }
        }

    /**
     * Sends the interested flag for videoId through markInterested.
     */
    suspend fun fetchText(videoId: String, interested: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { api.markInterested(videoId, VideoInterestedDto(interested)) }
    }

    /**
     * Takes watchedSeconds before videoId, the reverse of the order markViewed receives them.
     */
    suspend fun fetchById(watchedSeconds: Int, videoId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { api.markViewed(videoId, VideoViewedDto(watchedSeconds)) }
    }

    suspend fun fetchFlag(videoId: String, liked: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { api.markLiked(videoId, VideoLikedDto(liked)) }
    }
}
