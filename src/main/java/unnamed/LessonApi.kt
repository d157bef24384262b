/*
 * Calls the lesson backend through a Ktor client: two GET requests deserialize the available
 * products and the subscriptions, and one POST sends an optional time event as a JSON body. Every
 * URL is built on the configured base URL.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class LessonApi(
    private val client: HttpClient,
    config: ApiConfig,
) {
    /**
     * Trailing slashes are stripped so the joined paths get exactly one slash; a base ending in
     * "/api/" becomes "/api".
     */
    private val basePath = config.baseUrl().trimEnd('/')

    suspend fun fetchAvailableProducts(): List<AvailableProductModel> = client.get("$basePath/v1/billing/products/available").body()

    suspend fun fetchSubscriptions(): SubscriptionsResponse = client.get("$basePath/v1/billing/subscriptions").body()

    suspend fun claimFreeForUkraine(event: ClientTimeEvent?) {
        client.post("$basePath/v1/free_for_ukraine") {
            contentType(ContentType.Application.Json)
            setBody(event)
        }.body<Unit>()
    }
}
