/*
 * Builds URLs for three tutoring endpoints and calls them through the injected Ktor client,
 * deserializing each response body into the method's return type. Every URL starts from the
 * configured base URL and joins fixed segments with single slashes under the v2/tutoria prefix.
 * Fetching lessons sends a GET with a language query parameter. Fetching feedback sends a plain
 * GET keyed by lesson id. Starting a lesson POSTs an optional JSON body.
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

internal class AiTutorRemoteSource(
    val client: HttpClient,
    appConfig: ApiConfig,
) {

    @Suppress("ConstPropertyName")
    private companion object {
        const val LESSON_ID_PATH = "lesson"
        const val START_PATH = "start"
        const val FEEDBACK_PATH = "feedback"
        const val LESSONS_PATH = "lessons"
        const val PATH_DELIMITER = '/'

        const val API_VERSION_PATH = "v2"
        const val TUTORIA_PATH = "tutoria"

        const val LANGUAGE_PARAM_KEY = "language"
    }

    /**
     * Trailing slashes are trimmed once here so the appended delimiter never doubles, e.g. a base
     * ending "/api//" gives ".../api/v2/tutoria/lessons".
     */
    val baseUrl = appConfig.baseUrl().trimEnd(PATH_DELIMITER)

    suspend fun fetchLessons(language: String): AiTutorModel {
        val url = buildString {
            append(baseUrl)
            append(PATH_DELIMITER)
            append(API_VERSION_PATH)
            append(PATH_DELIMITER)
            append(TUTORIA_PATH)
            append(PATH_DELIMITER)
            append(LESSONS_PATH)
        }

        return client.get(url) {
            parameter(LANGUAGE_PARAM_KEY, language)
        }.body()
    }

    suspend fun fetchFeedback(lessonId: Long): AiTutorFeedbackModel {
        val url = buildString {
            append(baseUrl)
            append(PATH_DELIMITER)
            append(API_VERSION_PATH)
            append(PATH_DELIMITER)
            append(TUTORIA_PATH)
            append(PATH_DELIMITER)
            append(LESSON_ID_PATH)
            append(PATH_DELIMITER)
            // The id is written as decimal text, so lesson 42 yields
            // ".../tutoria/lesson/42/feedback".
            append(lessonId)
            append(PATH_DELIMITER)
            append(FEEDBACK_PATH)
        }

        return client.get(url).body()
    }

    suspend fun startLesson(lessonId: Long, request: StartAiTutorLessonRequest?): StartAiTutorLessonResponse {
        val url = buildString {
            append(baseUrl)
            append(PATH_DELIMITER)
            append(API_VERSION_PATH)
            append(PATH_DELIMITER)
            append(TUTORIA_PATH)
            append(PATH_DELIMITER)
            append(LESSON_ID_PATH)
            append(PATH_DELIMITER)
            append(lessonId)
            append(PATH_DELIMITER)
            append(START_PATH)
        }

        return client.post(url) {
            contentType(ContentType.Application.Json)
            // The request is nullable and passed through as is, but the JSON content type is set
            // either way.
            setBody(request)
        }.body()
    }
}
