/*
 * Calls four speaking-lesson assessment endpoints through a shared Ktor HttpClient, building each
 * path from one base URL and the lesson id. The two POST calls send their request as a JSON body,
 * the two GET calls send none, and every response is turned into its typed result by body(). The
 * trimmed base URL is the only state kept.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * API client for placement test endpoints.
 */
internal class SpeakingLessonApi(
    private val httpClient: HttpClient,
    apiConfig: ApiConfig,
) {

    /**
     * Trailing slashes are trimmed so that joining with "/v1/..." gives exactly one slash, e.g. a
     * base ending in "/api/" becomes "/api".
     */
    private val baseUrl = apiConfig.baseUrl().trimEnd('/')

    suspend fun startTest(lessonId: Long, request: PlacementTestStartRequest): PlacementTestStartResponse {
        return httpClient.post("$baseUrl/v1/assessment/speaking/lesson/$lessonId/start") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    suspend fun fetchCertificate(lessonId: Long, request: PlacementCertificateRequest): PlacementCertificateResponse {
        return httpClient.post("$baseUrl/v1/assessment/speaking/lesson/$lessonId/certificate") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    suspend fun fetchFeedback(lessonId: Long, feedbackId: String): PlacementUserFeedbackResponse {
        return httpClient.get("$baseUrl/v1/assessment/speaking/lesson/$lessonId/feedback") {
            // The feedback id travels as the feedback_id query parameter instead of in the path.
            parameter("feedback_id", feedbackId)
        }.body()
    }

    suspend fun fetchLessonInfo(lessonId: Long): PlacementUserResultsResponse {
        return httpClient.get("$baseUrl/v1/assessment/speaking/lesson/$lessonId/info").body()
    }
}
