/*
 * Fetches the progress tab model with a GET request built on the configured base URL.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod

class ProgressTabFetcher(
    val api: HttpClient,
    config: ApiConfig
) {
    val baseUrl = config.baseUrl().trim('/')

    suspend fun fetchProgressTab(): ProgressTabModel {
        val url = "$baseUrl/v3/courses/progress";

        return api.request(url) {
            method = HttpMethod.Get
        }.body()
    }

}
