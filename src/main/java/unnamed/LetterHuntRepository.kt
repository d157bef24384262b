/*
 * Wraps the letter-hunt HTTP API in suspend functions: each builds a URL from the trimmed base URL
 * and a fixed path under v1/letter-hunt, sends a GET or POST through the shared Ktor client, and
 * turns the response into the returned DTO with body(). Only the client and base URL are kept, so
 * the calls need no particular order.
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
import io.ktor.http.encodeURLPathPart
import kotlin.text.trimEnd

class LetterHuntRepository(
    val httpClient: HttpClient,
    apiConfig: ApiConfig,
) {
    /**
     * Trailing slashes are dropped once here because every path below starts with '/'; a base of
     * host/ or host// becomes host, so no double slash appears.
     */
    val baseUrl: String = apiConfig.baseUrl().trimEnd('/')

    suspend fun loadArchive(page: Int, perPage: Int): LetterHuntArchiveDto {
        return httpClient.get("$baseUrl/v1/letter-hunt/archive") {
            parameter("page", page)
            parameter("per_page", perPage)
        }.body()
    }

    suspend fun checkWordExists(word: String): WordExistsDto {
        // encodeURLPathPart escapes the word, so a space or '/' in it stays inside one path
        // segment instead of changing the route.
        return httpClient.get(
            "$baseUrl/v1/letter-hunt/word/${word.encodeURLPathPart()}"
        ).body()
    }

    suspend fun getDay(day: String): LetterHuntDayItemDto {
        return httpClient.get(
            "$baseUrl/v1/letter-hunt/day/${day.encodeURLPathPart()}"
        ).body()
    }

    suspend fun getRandomWord(): RandomWordDto {
        return httpClient.get("$baseUrl/v1/letter-hunt/word/random").body()
    }

    /**
     * Sends a POST with a JSON body; the nullable body is passed on unchanged.
     */
    suspend fun postResult(body: ResultRequestDto?): ResultResponseDto {
        return httpClient.post("$baseUrl/v1/letter-hunt/result") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    suspend fun getToday(): LetterHuntTodayDto {
        return httpClient.get("$baseUrl/v1/letter-hunt/today").body()
    }
}
