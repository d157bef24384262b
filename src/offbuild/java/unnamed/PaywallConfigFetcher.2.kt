package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class PaywallConfigFetcher(@JvmField val client: ApiClient, config: AppConfig) {
    @JvmField
    val baseUrl: String = config.apiBaseUrl().o0('/')

    suspend fun fetch(request: PaywallRequest?): PaywallResponse {
        // Every call posts to the same path with debug fixed to false.
        val url = "$baseUrl/symonenko/paywall/v1"

        val builder = RequestBuilder()
        builder.setMethod(RequestMethods.POST)
        UrlUtils.applyUrl(builder.url, url)
        RequestParams.add(builder, "debug", false)
        RequestHeaders.contentType(builder, MediaTypes.DEFAULT)

        val requestClass: KClass<*>
        val requestType: KType?
        if (request == null) {
            builder.body = EmptyBody.INSTANCE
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
        RequestSupport.attachBodyType(requestClass, requestType, builder)
        val statement = RequestSupport.prepare(builder, RequestMethods.POST, builder, client)

        val response = statement.execute() as Response
        val call = response.call()

        val responseClass = PaywallResponse::class
        var responseType: KType? = null
        try {
            responseType = typeOf<PaywallResponse>()
        } catch (e: Throwable) {
        }
        val configResponse = call.readBody(TypeDescriptor(responseClass, responseType))

        // The cast throws ClassCastException if the decoded body is not a PaywallResponse.
        return configResponse as PaywallResponse
    }
}
