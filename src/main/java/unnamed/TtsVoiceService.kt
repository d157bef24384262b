/*
 * Talks to a text-to-speech endpoint through an injected Ktor client; in both calls the text
 * argument is used as the request URL, not as the body.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class TtsVoiceService(
    private val ttsApi: HttpClient
) : VoiceApi {

    suspend fun requestVoice(voiceRequest: VoiceRequest?, text: String): VoiceResponse {
        return ttsApi.post(text) {
            contentType(ContentType.Application.Json)
            setBody(voiceRequest)
        }.body()
    }

    override suspend fun fetchAudio(text: String): ByteArray {
        // The response body is read whole into memory as bytes.
        return ttsApi.get(text).body()
    }

}
