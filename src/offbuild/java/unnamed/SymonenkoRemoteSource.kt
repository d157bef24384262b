/*
 * Calls the backend's symonenko endpoints through a Ktor HttpClient, with one suspend function per
 * endpoint. Each function turns the response, via body(), into its declared return type. GET calls
 * take no input, while POST calls send a string map as a JSON body. All URLs are built from one
 * base URL that is fixed at construction.
 */
package unnamed

import com.cyrirel.words.symonenko_component_api.paywalls.data.models.TutoriaLessonsAvatarModel
import com.cyrirel.words.symonenko_component_impl.data.models.FunnelUserFirstOpenResponse
import com.cyrirel.words.symonenko_component_impl.data.models.IntroLessonResponse
import com.cyrirel.words.symonenko_component_impl.data.models.LearnWithSongsResponse
import com.cyrirel.words.symonenko_component_impl.data.models.LetterHuntGameEnabledResponse
import com.cyrirel.words.symonenko_component_impl.data.models.StartScreenPersonalizationResponse
import com.cyrirel.words.symonenko_component_impl.data.models.TutorsDataResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class SymonenkoRemoteSource(
    private val httpClient: HttpClient,
    appConfig: AppConfig,
) {
    /**
     * Trailing slashes are stripped so that appending paths that begin with '/' gives exactly one
     * slash at the join; a base ending in '//' loses both slashes.
     */
    private val baseUrl: String = appConfig.baseUrl.trimEnd('/')

    suspend fun fetchFunnelUserFirstOpen(): FunnelUserFirstOpenResponse {
        return httpClient.get("$baseUrl/symonenko/funnel-user-first-open")
            .body()
    }

    suspend fun fetchIntroLesson(
        params: Map<String, String>,
    ): IntroLessonResponse {
        // contentType marks the body as JSON, so the params map is sent as a JSON object.
        return httpClient.post("$baseUrl/symonenko/intro_lesson/v1") {
            contentType(ContentType.Application.Json)
            setBody(params)
        }.body()
    }

    suspend fun fetchLearnWithSongs(): LearnWithSongsResponse {
        return httpClient.get("$baseUrl/symonenko/learn-with-songs")
            .body()
    }

    suspend fun fetchLetterHuntEnabled(): LetterHuntGameEnabledResponse {
        return httpClient.get("$baseUrl/symonenko/letter-hunt")
            .body<LetterHuntGameEnabledResponse>()
    }

    suspend fun fetchStartScreenPersonalization(
        params: Map<String, String>,
    ): StartScreenPersonalizationResponse {
        // Unlike the other two POST calls, this one also applies the common headers before setting
        // the JSON body.
        return httpClient.post("$baseUrl/symonenko/start-screen-personalization/v1") {
            applyCommonHeaders()
            contentType(ContentType.Application.Json)
            setBody(params)
        }.body()
    }

    /**
     * The response is read directly as a list, not as a wrapper response object, and the common
     * headers are applied here too.
     */
    suspend fun fetchTutorLessonsAvatars(): List<TutoriaLessonsAvatarModel> {
        return httpClient.get("$baseUrl/symonenko/tutoria-lessons-avatars") {
            applyCommonHeaders()
        }.body()
    }

    suspend fun fetchTutors(
        params: Map<String, String>,
    ): TutorsDataResponse {
        return httpClient.post("${baseUrl}/symonenko/tutors/v1") {
            contentType(ContentType.Application.Json)
            setBody(params)
        }.body()
    }
}
