/*
 * Wraps a Ktor HttpClient around a video feed service. One GET reads a page of the feed, and three
 * POSTs send an interest, view or like event for one video as a JSON body. Every URL is built from
 * a base URL that is trimmed once at construction.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import kotlin.text.trimEnd

class VideoFeedApi(
    private val client: HttpClient,
    appConfig: ApiConfig
) {

    /**
     * trimEnd removes every trailing slash, so a base ending in "api//" becomes "api" and the
     * paths joined below keep a single separator.
     */
    private val baseUrl: String = appConfig.baseUrl().trimEnd('/')

    suspend fun fetchFeed(
        page: Int,
        perPage: Int,
        targetVideo: String?,
        restart: Boolean
    ): VideoFeedResponse {
        val url = "$baseUrl/v1/videofeed"
        return client.get(url) {
            parameter("page", page)
            parameter("per_page", perPage)
            // Ktor's parameter() skips null values, so a null targetVideo leaves the query key out
            // entirely instead of sending an empty value.
            parameter("target_video", targetVideo)
            parameter("restart", restart)
        }.body()
    }

    suspend fun markInterested(videoId: String, body: VideoInterestedDto) {
        // The id is percent-encoded before it goes into the path, so reserved characters in it are
        // escaped rather than read as URL syntax.
        val encoded = videoId.encodeURLPathPart()
        val url = "$baseUrl/v1/videofeed/$encoded/interested"
        // The response is read as Unit, so the caller gets no data back from this call.
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body<Unit>()
    }

    suspend fun markViewed(videoId: String, body: VideoViewedDto) {
        val encoded = videoId.encodeURLPathPart()
        val url = "$baseUrl/v1/videofeed/$encoded/view"
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body<Unit>()
    }

    suspend fun markLiked(videoId: String, body: VideoLikedDto) {
        val encoded = videoId.encodeURLPathPart()
        val url = "$baseUrl/v1/videofeed/$encoded/like"
        client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body<Unit>()
    }
}
