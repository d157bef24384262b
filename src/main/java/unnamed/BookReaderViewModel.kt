package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyrirel.words.core_data.features.user.profile.BookProgress
import com.cyrirel.words.courses_component_impl.data.remote.progress.ProgressRequest
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The reader of one book that the `book` deep link names ([OpenBook]). Written from its callers:
 * the book's opening is BookSyncLambda kind 0 (the course's config, then the book; a failure of
 * either ends in [handleError]), and its screen events are EventCollector2 kind 5
 * (handleScreenEvent: back saves the position on the way out, a progress change saves it while
 * reading, retry loads again). A saved position is kept on the device as a
 * [ProgressRequest.Ebook] and synced to PUT /v1/courses/progress.
 */
internal class BookReaderViewModel(
    val config: OpenBook,
    private val courseRepository: CourseRepository,
    private val bookOpener: BookOpener,
    private val progressRecorder: ProgressRecorder,
    private val progressSyncer: ProgressSyncer,
) : ViewModel() {
    val state = MutableStateFlow(BookReaderState())

    /** The screen closes on each request (after a save on the way out, or with nothing to save). */
    val screenCloser = ScreenCloser()

    init {
        state.update { it.copy(status = ReaderLoading) }
        viewModelScope.launch { loadBook() }
    }

    /** Opens the book: the course's config first; without it, or when the book can't be opened, [handleError]. */
    suspend fun loadBook() {
        val course = courseRepository.getCourse(config.courseId).getOrNull()
        if (course == null) {
            handleError()
            return
        }
        val result = bookOpener.open(course, config.bookId)
        result.onSuccess { book ->
            state.update {
                it.copy(
                    status = ReaderReady,
                    title = book.title,
                    level = book.level,
                    subtitle = book.subtitle,
                    chapters = book.chapters,
                    position = book.progress,
                    progress = book.progress?.let(::percentOf) ?: 0,
                )
            }
        }
        if (result.exceptionOrNull() != null) {
            handleError()
        }
    }

    fun handleError() {
        state.update { it.copy(status = ReaderFailed) }
    }

    /** The screen's events (handleScreenEvent's back, progress and retry). */
    fun postEvent(event: ReaderEvent) {
        val current = state.value
        when (event) {
            ReaderBackClicked -> {
                // When the reader failed or never left idle, the screen closes without saving.
                val position = current.position
                if (current.status != ReaderFailed && current.status != ReaderIdle && position != null) {
                    viewModelScope.launch { saveProgress(position, current.progress, ProgressSaveOnExit) }
                } else {
                    screenCloser.close()
                }
            }
            is ReaderProgressChanged -> {
                event.position?.let { position ->
                    viewModelScope.launch { saveProgress(position, event.progress, ProgressSaveWhileReading) }
                }
                // A change without a position keeps the previous position.
                state.update { it.copy(progress = event.progress, position = event.position ?: it.position) }
            }
            ReaderRetryClicked -> {
                state.update { it.copy(status = ReaderLoading) }
                viewModelScope.launch { loadBook() }
            }
        }
    }

    /**
     * Keeps [position] on the device as the book's progress record and syncs the book's records;
     * a failed sync keeps them for the next one. Saved on exit, the screen closes afterwards.
     */
    suspend fun saveProgress(position: BookProgress, progress: Int, reason: ProgressSaveReason) {
        val bookId = config.bookId ?: -1L
        val status = if (progress >= 100) ProgressRequest.ProgressStatus.LEARNED else ProgressRequest.ProgressStatus.PROGRESS
        progressRecorder.recordBook(
            ProgressRequest.Ebook(
                uuid = UUID.randomUUID().toString(),
                courseId = config.courseId,
                lessonId = bookId,
                createdAt = System.currentTimeMillis(),
                status = status.value,
                bookProgress = position,
            )
        )
        state.update { it.copy(savedPosition = position, savedProgress = progress) }
        progressSyncer.syncBook(config.courseId, bookId.toString())
        if (reason == ProgressSaveOnExit) {
            screenCloser.close()
        }
    }

    companion object {
        /** The creation extra that carries the book the link names. */
        @JvmField
        val BOOK_KEY = object : CreationExtras.Key<OpenBook> {}

        /** The share of the book read up to the end of [position]'s page, in percent. */
        fun percentOf(position: BookProgress): Int {
            if (position.totalChapters <= 0) return 0
            val pages = position.totalPagesInChapter.coerceAtLeast(1)
            val read = position.chapter + (position.pageInChapter + 1).toDouble() / pages
            return (read * 100 / position.totalChapters).toInt()
        }
    }
}

data class BookReaderState(
    val status: ReaderStatus = ReaderIdle,
    val title: String = "",
    val level: String = "",
    val subtitle: String? = null,
    val chapters: List<String> = emptyList(),
    val position: BookProgress? = null,
    val progress: Int = 0,
    val savedPosition: BookProgress? = null,
    val savedProgress: Int = 0,
)

sealed interface ReaderStatus
object ReaderIdle : ReaderStatus
object ReaderLoading : ReaderStatus
object ReaderReady : ReaderStatus
object ReaderFailed : ReaderStatus

sealed interface ReaderEvent
object ReaderBackClicked : ReaderEvent
object ReaderRetryClicked : ReaderEvent
class ReaderProgressChanged(val position: BookProgress?, val progress: Int) : ReaderEvent

sealed interface ProgressSaveReason
object ProgressSaveWhileReading : ProgressSaveReason
object ProgressSaveOnExit : ProgressSaveReason

/** Requests to close the reader's screen, which the screen collects. */
class ScreenCloser {
    val requests = Channel<Unit>(Channel.CONFLATED)

    fun close() {
        requests.trySend(Unit)
    }
}
