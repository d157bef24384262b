package unnamed

import com.cyrirel.words.learn_with_songs_component_impl.data.api.models.SongLessonResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.encodeURLPathPart
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.Serializable

/**
 * The song lessons (the view model's `SyncRepository`: the first commit's class of that name is
 * another one, a sync of records). A song's words are then revised by the flashcards, by song.
 */
class SongLessonRepository(private val api: SongsApi) {

    /** Each song lesson completed; nothing of the build completes one yet. */
    val lessonsCompleted: SharedFlow<Unit> = MutableSharedFlow()

    /** The lesson of a song of [category]; a failed call is the failure. */
    suspend fun fetchSongById(songId: String, category: String): Result<SongLessonResponse> = try {
        Result.success(api.fetchSong(songId, category))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

class SongsApi(private val client: HttpClient, config: ApiConfig) {
    private val basePath = config.baseUrl().trimEnd('/')

    suspend fun fetchSong(songId: String, category: String): SongLessonResponse =
        client.get("$basePath/v1/songs/${songId.encodeURLPathPart()}") {
            parameter("category", category)
        }.body()
}

/** A line of a song's lyrics, sung from [start] to [end] (seconds). */
@Serializable
data class SongLyric(val text: String, val start: Float, val end: Float)

/** A word of a song, revised by the flashcards. */
@Serializable
data class SongWord(val id: String, val text: String, val translation: String)
