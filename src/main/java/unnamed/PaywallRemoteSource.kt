/*
 * Fetches paywall configurations and screens over HTTP with Ktor. Each URL is built from the
 * configured base plus a path-encoded segment, and the response body is deserialized into the
 * requested model.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.encodeURLPathPart

class PaywallRemoteSource(
    private val client: HttpClient,
    appConfig: ApiConfig
) {

    /**
     * Trailing slashes are trimmed so that appending "/v1/..." never produces a double slash.
     */
    private val basePath = appConfig.baseUrl().trimEnd('/')

    suspend fun fetchConfiguration(id: String): ConfigurationModel {
        val encodedId = id.encodeURLPathPart()
        val url = "$basePath/v1/paywall/configuration/$encodedId"
        val response = client.get(url) {}
        return response.body()
    }

    suspend fun fetchScreen(path: String): ScreenModel {
        val encodedPath = path.encodeURLPathPart()
        val url = "$basePath/v1/paywall/$encodedPath"
        val response = client.get(url) {}
        return response.body()
    }
}
