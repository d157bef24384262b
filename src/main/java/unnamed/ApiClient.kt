package unnamed

import android.content.Context
import com.cyrirel.words.courses_component_impl.data.remote.learning.LearningContentModel
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import java.io.File

/**
 * CacheRepository's source (written from its calls): the course's content list (read through
 * [content]) and a lesson's content, GET /v1/users/steps/{lessonId}/{courseId}, or the lesson after
 * it, GET /v3/users/steps/{lessonId}/{courseId}/next (404: there is none).
 */
class ApiClient internal constructor(private val client: HttpClient, config: ApiConfig, private val content: ContentRepository) {
    private val baseUrl = config.baseUrl().trimEnd('/')

    /** The content of the selected course: the lessons of its feed (GET /v2/users/lessons); they carry no files. A failed read throws. */
    suspend fun fetchContent(): List<ContentItem> = content.getItems(ContentType.LESSON).getOrThrow()

    suspend fun fetchLesson(courseId: String, lessonId: Long): LearningContentModel = client.get {
        url("$baseUrl/v1/users/steps/$lessonId/${pathSegment(courseId)}")
    }.body()

    suspend fun fetchNextLesson(courseId: String, lessonId: Long): LearningContentModel = client.get {
        url("$baseUrl/v3/users/steps/$lessonId/${pathSegment(courseId)}/next")
    }.body()
}

/** Where CacheRepository keeps its files: the app's cache folder. */
class CacheDirProvider(private val context: Context) {
    fun cacheDir(): File = context.cacheDir
}

/** A file CacheRepository looked for: found, none, or an error. */
sealed interface FileResult {
    data class Found(val file: File) : FileResult

    data class Error(val message: String) : FileResult

    data object None : FileResult

    companion object {
        fun of(file: File): FileResult = Found(file)

        fun err(message: String): FileResult = Error(message)
    }
}

/** A file of a content item, with the item it belongs to. */
data class FileListDocumentToDownload(
    val url: String?,
    val fileKey: String?,
    val fileSlug: String?,
    val fileTitle: String?,
    val classTitle: String,
    val classUuid: String?,
)

/** The course a content item belongs to. */
data class ContentCourseRef(val uuid: String?)

/** A content item's files. */
data class ContentFiles(val file: List<ContentFile>)

data class ContentFile(val url: String?, val file_key: String?, val slug: String?, val title: String?)

/** Gives the bytes at a URL with the app's HTTP client. */
class HttpDownloadApi(private val client: HttpClient) : DownloadApi {
    override suspend fun download(url: String): ByteArray = client.get(url).body()
}
