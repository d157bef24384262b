/*
 * Sends and reads achievement data over an HttpClient. A JSON POST and a plain GET share the v1
 * achievements path, while the newest entries come from a v2 path filtered by placement. Every URL
 * is built from baseUrl, and the client deserializes each response body.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class AchievementsApi(val client: HttpClient, config: ApiConfig) {

    /**
     * Trailing slashes are stripped so that appending "/v1/..." never produces a doubled slash.
     */
    val baseUrl: String = config.baseUrl.trimEnd('/')

    suspend fun postAchievements(profile: UserAchievement): UserAchievement? {

        val endpoint = baseUrl + "/v1/profiles/achievements"
        val result = client.post {

            method = HttpMethod.Post
            url(endpoint)
            contentType(ContentType.Application.Json)
            setBody(profile)

        }

        val achievement = result.body<UserAchievement?>()

        return achievement

    }

    suspend fun fetchAchievementList(): ProgressAchievementsModel {

        val endpoint = baseUrl + "/v1/profiles/achievements"
        val result = client.get(endpoint)

        val achievements = result.body<ProgressAchievementsModel>()

        return achievements

    }

    suspend fun fetchNewestAchievements(placement: String): List<UserAchievement> {

        val endpoint = baseUrl + "/v2/profiles/achievements/newest"
        val result = client.get(endpoint) {

            // placement is sent as a query parameter, not as part of the path.
            parameter("placement", placement)

        }

        val newest = result.body<List<UserAchievement>>()

        return newest

    }
}
