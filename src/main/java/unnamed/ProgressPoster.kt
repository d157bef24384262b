/*
 * Sends a list of course progress entries as a JSON body in an HTTP PUT to the configured API,
 * then reads the response body as Unit.
 */
package unnamed

import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class ProgressPoster(
    private val httpClient: HttpClient,
    config: ApiConfig,
) {
    /**
     * Trailing slashes are trimmed so the path joins with exactly one slash.
     */
    private val baseUrl: String = config.baseUrl().trimEnd('/')

    suspend fun postProgress(progress: List<ProgressRequest>?) {
        httpClient.put("$baseUrl/v1/courses/progress") {
            contentType(ContentType.Application.Json)
            setBody(
                progress
            )
        }.body<Unit>()
    }
}
