package unnamed

import com.cyrirel.words.core_data.features.user.profile.BookProgress
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.Serializable

/**
 * Opens a book of a course for the reader (BookSyncLambda kind 0's bookOpener): the book's record
 * from the API, then its epub fetched by the URL the record gives, read into its chapters' texts.
 */
class BookOpener(private val client: HttpClient, config: ApiConfig) {
    private val baseUrl: String = config.baseUrl.trimEnd('/')

    suspend fun open(course: Course, bookId: Long?): Result<OpenedBook> = try {
        val record = client.get("$baseUrl/v1/courses/${course.id}/books/$bookId").body<BookRecord>()
        val file = client.get(record.file).body<ByteArray>()
        Result.success(OpenedBook(record.title, record.subtitle, record.level, readChapters(file), record.progress))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /** The texts of an epub's chapters, in its spine's order (the package file's itemrefs). */
    private fun readChapters(epub: ByteArray): List<String> {
        val entries = LinkedHashMap<String, String>()
        ZipInputStream(ByteArrayInputStream(epub)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                entries[entry.name] = zip.readBytes().decodeToString()
            }
        }
        val opfName = entries.keys.first { it.endsWith(".opf") }
        val opf = entries.getValue(opfName)
        val folder = opfName.substringBeforeLast('/', "").let { if (it.isEmpty()) "" else "$it/" }
        val hrefs = ITEM.findAll(opf).associate { it.groupValues[1] to it.groupValues[2] }
        val chapters = SPINE.findAll(opf).map { entries.getValue(folder + hrefs.getValue(it.groupValues[1])) }.toList()
        require(chapters.isNotEmpty()) { "the book has no chapters" }
        return chapters.map { html -> TAG.replace(html.substringAfter("<body"), " ").substringAfter('>').replace(SPACE, " ").trim() }
    }

    private companion object {
        val ITEM = Regex("""<item\s[^>]*id="([^"]+)"[^>]*href="([^"]+)"""")
        val SPINE = Regex("""<itemref\s[^>]*idref="([^"]+)"""")
        val TAG = Regex("<[^>]*>")
        val SPACE = Regex("\\s+")
    }
}

/** A book's record as the API gives it: [file] is the URL of its epub, [progress] the position last sent. */
@Serializable
class BookRecord(
    val id: Long,
    val title: String,
    val subtitle: String? = null,
    val level: String,
    val file: String,
    val progress: BookProgress? = null,
)

/** An opened book: its chapters' texts and where its reading stands. */
class OpenedBook(
    val title: String,
    val subtitle: String?,
    val level: String,
    val chapters: List<String>,
    val progress: BookProgress?,
)
