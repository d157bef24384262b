package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlin.reflect.typeOf

class LearningBuddyRepository(
    val api: HttpClient,
    config: AppConfig
) {
    /**
     * A trailing slash is dropped so each joined path has exactly one slash, e.g. "…/api/" becomes
     * "…/api".
     */
    val baseUrl = config.apiUrl().trimEnd('/')

    suspend fun getMyPlan(): LearningBuddyMyPlanResponse {
        val url = "$baseUrl/v1/users/learning_buddy/my_plan"
        val builder = HttpRequestBuilder()
        UrlBuilders.takeFrom(builder.url, url)
        val response = Requests.prepare(builder, HttpMethod.Get, builder, api).execute()
        // Full type information is optional; the class alone is used when it is unavailable.
        val responseType = try {
            typeOf<LearningBuddyMyPlanResponse>()
        } catch (e: Throwable) {
            null
        }
        return response.call()
            .bodyNullable(TypeInfo(LearningBuddyMyPlanResponse::class, responseType)) as LearningBuddyMyPlanResponse
    }

    suspend fun submitAction(request: LearningBuddyActionRequest?) {
        val url = "$baseUrl/v1/users/learning_buddy/action"
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        UrlBuilders.takeFrom(builder.url, url)
        RequestHeaders.contentType(builder, ContentType.Json)
        // A null request is sent as NullBody rather than as an unset body.
        builder.body = request ?: NullBody
        val requestType = try {
            typeOf<LearningBuddyActionRequest>()
        } catch (e: Throwable) {
            null
        }
        // Records the declared body type so the serializer can encode the request.
        Requests.setBodyType(LearningBuddyActionRequest::class, requestType, builder)
        val response = Requests.prepare(builder, HttpMethod.Post, builder, api).execute()
        val responseType = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        // The body is still read, as Unit, so the call completes.
        response.call().bodyNullable(TypeInfo(Unit::class, responseType)) as Unit
    }
}
