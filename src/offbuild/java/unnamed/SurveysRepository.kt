/*
 * Calls a surveys HTTP API through the injected client, with a GET that reads a list of
 * SurveysResponse and a POST that sends a SurveySubmission for an encoded survey id. Each call
 * builds a request from the trimmed base URL, executes it, and reads the body by a class plus,
 * when it can be built, its full type.
 */
package unnamed

import kotlin.reflect.typeOf

class SurveysRepository(val client: NetworkClient, config: ApiConfig) {

    /**
     * Trailing slashes are stripped so that joining with paths that begin with '/' never doubles
     * the slash.
     */
    val baseUrl = config.getBaseUrl().trimEnd('/')

    suspend fun fetchSurveys(): List<SurveysResponse> {
        val url = BooleanHash.concat(baseUrl, "/v1/surveys")
        val builder = RequestBuilder()
        UrlParsing.applyUrl(builder.url, url)
        val statement = RequestSupport.prepareStatement(builder, RequestMethods.GET, builder, client)
        val call = statement.execute().getCall()
        // If the full type cannot be built, null is passed and only the raw List class describes
        // the response.
        val type = try {
            typeOf<List<SurveysResponse>>()
        } catch (e: Throwable) {
            null
        }
        // The cast is unchecked; element types rest on the body conversion.
        return call.body(ResponseType(List::class, type)) as List<SurveysResponse>
    }

    suspend fun submitResponse(id: String, body: SurveySubmission) {
        // The id is encoded before it becomes a path segment.
        val encodedId = UrlEncoder.encode(id)
        val url = BooleanHash.concat3(baseUrl, "/v1/surveys/", encodedId)
        val builder = RequestBuilder()
        builder.setMethod(RequestMethods.POST)
        UrlParsing.applyUrl(builder.url, url)
        JsonBodyConfig.applyContentType(builder, JsonSettings.contentType)
        // No body is sent empty, ready-made content as is, anything else with its type for serialization
        val content: Any? = body
        when (content) {
            null -> {
                builder.body = EmptyBody.instance
                val type = try {
                    typeOf<SurveySubmission>()
                } catch (e: Throwable) {
                    null
                }
                RequestSupport.assignBodyType(SurveySubmission::class, type, builder)
            }
            is OutgoingBody -> {
                builder.body = content
                builder.setBodyType(null)
            }
            else -> {
                builder.body = content
                val type = try {
                    typeOf<SurveySubmission>()
                } catch (e: Throwable) {
                    null
                }
                RequestSupport.assignBodyType(SurveySubmission::class, type, builder)
            }
        }
        val statement = RequestSupport.prepareStatement(builder, RequestMethods.POST, builder, client)
        val call = statement.execute().getCall()
        val type = try {
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
        // The reply is read as Unit and nothing is returned to the caller.
        call.body(ResponseType(Unit::class, type)) as Unit
    }

}
