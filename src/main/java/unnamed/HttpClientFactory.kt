package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The ktor client that the API classes and repositories share: the OkHttp engine on the app's
 * OkHttpClient, JSON bodies read leniently with unknown keys ignored, and any reply that is not
 * 2xx thrown as a ResponseException.
 */
object HttpClientFactory {
    @JvmStatic
    fun create(okHttpClient: OkHttpClient): HttpClient = HttpClient(OkHttp) {
        engine { preconfigured = okHttpClient }
        expectSuccess = true
        install(ContentNegotiation) {
            json(Json {
                ignoreUnknownKeys = true
                isLenient = true
            })
        }
    }
}
