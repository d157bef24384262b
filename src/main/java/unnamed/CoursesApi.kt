/*
 * Sends the course-related HTTP requests through one shared Ktor client. Each call builds its URL
 * from the configured base address and decodes the response body into the model type it names.
 * Calls are suspending and independent, and the only state kept is the trimmed base URL.
 */
package unnamed

import com.cyrirel.words.courses_component_data.feed.FeedResponse
import com.cyrirel.words.courses_component_impl.data.remote.course.CourseSwitcherRequest
import com.cyrirel.words.courses_component_impl.data.remote.course.CoursesResponseModel
import com.cyrirel.words.courses_component_impl.data.remote.course.LearningStatsResponse
import com.cyrirel.words.courses_component_impl.data.remote.learning.LearningContentModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class CoursesApi(private val client: HttpClient, config: ApiConfig) {

    /**
     * Strips every trailing slash, so a base of "host/api//" becomes "host/api" and each
     * "$baseUrl/v1/..." path joins with exactly one slash.
     */
    private val baseUrl = config.baseUrl().trimEnd{ it == '/' }

    suspend fun learningStats () = client.get {
        url("$baseUrl/v1/users/learning_stat")
    }.body<LearningStatsResponse>()

    suspend fun learningContent(courseId: Long, stepId: String) = client.get {
        url("$baseUrl/v1/users/steps/${pathSegment(stepId)}/$courseId")
    }.body<LearningContentModel>()

    suspend fun myCourses() = client.get {
        url("$baseUrl/v1/my_courses")
    }.body<CoursesResponseModel>()

    suspend fun lessons(cover: String?, byUserLanguageLevel: Boolean) = client.get {
        url("$baseUrl/v2/users/lessons")
        // Ktor appends a query parameter only for a non-null value, so a null cover leaves it out;
        // the Boolean below is sent as "true" or "false".
        parameter("cover", cover)
        parameter("by_user_language_level", byUserLanguageLevel)
    }.body<FeedResponse>()

    suspend fun stepByNext(courseId: Long, stepId: String) = client.get {
        url("$baseUrl/v3/users/steps/${pathSegment(stepId)}/$courseId/next")
        // Stores the set holding 404 in this request's attributes under statusCodesKey, for
        // whatever reads that key.
        attributes.put(StatusCodeAttributes.statusCodesKey, intArrayOf(404).toSet())
    }.body<LearningContentModel>()

    /**
     * The response body is read as Unit, matching the declared return type.
     */
    suspend fun switchCourse(request: CourseSwitcherRequest) {
        return client.post {
            url("$baseUrl/v1/courses/switcher")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    suspend fun feedback(request: FeedbackRequest) {
        return client.post {
            url("$baseUrl/v1/courses/feedback")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

}
