/*
 * Posts a paywall request as JSON and decodes the reply as a PaywallResponse. fetch fills one
 * HttpRequestBuilder in order (method, URL, query parameter, content type, then body and its type
 * info) and only after that prepares and executes it through the shared client.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class PaywallConfigFetcher2(@JvmField val client: HttpClient, config: ApiConfig) {
    @JvmField
    val baseUrl: String = config.baseUrl().trimEnd('/')

    @OptIn(InternalAPI::class)
    suspend fun fetch(request: PaywallRequest?): PaywallResponse {
        // Every call posts to the same path with debug fixed to false.
        val url = "$baseUrl/symonenko/paywall/v1"

        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url.takeFrom(url)
        builder.parameter("debug", false)
        builder.contentType(ContentType.Application.Json)

        val requestClass: KClass<*>
        val requestType: KType?
        if (request == null) {
            // A null request sends NullBody, yet the body type still names PaywallRequest, so both
            // branches give the same type info.
            builder.body = NullBody
            requestClass = PaywallRequest::class
            // If the reflective type lookup fails, a null type is passed and only the class
            // describes the body.
            requestType = try {
                typeOf<PaywallRequest>()
            } catch (e: Throwable) {
                null
            }
        } else {
            builder.body = request
            requestClass = PaywallRequest::class
            requestType = try {
                typeOf<PaywallRequest>()
            } catch (e: Throwable) {
                null
            }
        }
        // The type info tells the client's JSON conversion which serializer to use for the body.
        builder.bodyType = TypeInfo(requestClass, requestType)
        val statement = client.prepareRequest(builder)

        val response = statement.execute()

        // The reply is decoded straight into PaywallResponse.
        val configResponse = response.body<PaywallResponse>()

        return configResponse
    }
}
