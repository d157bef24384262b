/*
 * Requests the my_plan endpoint with Ktor, sends jump_to and avatar as query parameters and
 * decodes the body as MyPlanChunkedResponse.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request

class MyPlanRepository(
    private val httpClient: HttpClient,
    appConfig: ApiConfig,
) {
    /**
     * Trailing slashes are trimmed so the joined URL has a single slash before the path.
     */
    private val baseUrl: String = appConfig.baseUrl().trimEnd('/')

    suspend fun fetchMyPlan(jumpTo: String, avatar: String): MyPlanChunkedResponse =
        httpClient.request("$baseUrl/v3/courses/my_plan") {
            parameter("jump_to", jumpTo)
            parameter("avatar", avatar)
        }.body()
}
