package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareRequest
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

class WidgetListRepository(private val client: HttpClient, appConfig: ApiConfig) {

    /**
     * Trailing slashes are stripped so that appending "/v1/widget" never produces a double slash.
     */
    private val baseUrl = appConfig.baseUrl().trimEnd('/')

    suspend fun fetchWidgetList(): WidgetListResponse {
        val url = "$baseUrl/v1/widget"
        val builder = HttpRequestBuilder()
        builder.url.takeFrom(url)
        builder.method = HttpMethod.Get
        val response = client.prepareRequest(builder).execute()
        // The response type is described by its class and, where it can be built, its KType.
        return response.body<WidgetListResponse>()
    }
}
