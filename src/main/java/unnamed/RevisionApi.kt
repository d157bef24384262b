/*
 * Ktor client calls for word revision: fetching revision words for a course and song, fetching
 * counts, and putting progress as JSON. Each call suspends until the response arrives and decodes
 * its body.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class RevisionApi(val client: HttpClient, config: ApiConfig) {

    /**
     * trimEnd drops every trailing slash, so each path below joins the base with exactly one
     * slash.
     */
    val basePath = config.baseUrl().trimEnd('/')

    suspend fun fetchWordsRevision(courseId: String, songId: String): FlashcardsWordsResponse =
        client.get("$basePath/v1/users/words/revision") {
            parameter("course_id", courseId)
            parameter("song_id", songId)
        }.body()

    suspend fun fetchFlashcardsCount(): FlashcardsCountResponse =
        client.get("$basePath/v1/users/words/revision/info").body()

    suspend fun updateProgress(body: FlashcardProgressRequest?) {
        client.put("$basePath/v1/users/words/revision/progress") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body<Unit>()
    }
}
