/*
 * Calls two learning buddy endpoints through a shared Ktor HttpClient: getMyPlan fetches the
 * user's plan with a GET, and submitAction posts an action as JSON. Both methods join baseUrl with
 * a fixed path, fill an HttpRequestBuilder by hand, run it through prepareRequest and then read
 * the body. Any client or serialization error reaches the suspending caller.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.contentType
import io.ktor.http.takeFrom

class LearningBuddyRepository(
    val api: HttpClient,
    config: ApiConfig
) {
    /**
     * Trailing slashes are trimmed so that the paths, which start with "/", do not produce a
     * double slash. For example, a base ending in "/api/" becomes "/api", and the plan URL ends in
     * "/api/v1/users/learning_buddy/my_plan".
     */
    val baseUrl = config.baseUrl().trimEnd('/')

    suspend fun getMyPlan(): LearningBuddyMyPlanResponse {
        val url = "$baseUrl/v1/users/learning_buddy/my_plan"
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Get
        builder.url.takeFrom(url)
        val response = api.prepareRequest(builder).execute()
        return response.body<LearningBuddyMyPlanResponse>()
    }

    suspend fun submitAction(request: LearningBuddyActionRequest?) {
        val url = "$baseUrl/v1/users/learning_buddy/action"
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url.takeFrom(url)
        builder.contentType(ContentType.Application.Json)
        // A null request is sent as NullBody rather than as an unset body. setBody records the
        // declared body type so the serializer can encode the request.
        if (request == null) {
            builder.setBody(NullBody)
        } else {
            builder.setBody(request)
        }
        val response = api.prepareRequest(builder).execute()
        // Reading the body as Unit consumes the response without decoding any content.
        response.body<Unit>()
    }
}
