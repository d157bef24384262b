package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

class StreakRepository(
    private val api: HttpClient,
    config: ApiConfig
) {

    /**
     * Trimming the trailing slash keeps the joined paths from getting a double slash.
     */
    private val baseUrl = config.baseUrl().trimEnd('/')

    suspend fun fetchStreak(premium: Boolean): StreakModel {
        return api
            .get("$baseUrl/v1/courses/streak") {
                parameter("premium", premium)
            }
            .body()
    }

    suspend fun restoreStreak() {
        api.post("$baseUrl/v1/courses/streak/restore").body<Unit>()
    }
}
