package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cyrirel.words.R
import com.cyrirel.words.core_data.features.user.profile.BookProgress

/** The main graph's route of the book reader; its arguments are [OpenBook]'s. */
const val BOOK_ROUTE = "book/{courseId}/{bookId}"

fun bookRouteOf(book: OpenBook): String = "book/${book.courseId}/${book.bookId}"

/**
 * The reader: the book's title and the chapter its position is at, one chapter a page; moving to
 * another page is a progress change of the view model. A failed open shows the error and retry.
 */
@Composable
internal fun BookReaderScreen(viewModel: BookReaderViewModel, onClose: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        for (request in viewModel.screenCloser.requests) onClose()
    }
    BackHandler { viewModel.postEvent(ReaderBackClicked) }
    Column(Modifier.fillMaxSize()) {
        when (state.status) {
            ReaderFailed -> {
                Text(stringResource(R.string.ebook_error))
                Button(onClick = { viewModel.postEvent(ReaderRetryClicked) }) { Text(stringResource(R.string.ebook_retry)) }
            }
            ReaderReady -> {
                val chapter = state.position?.chapter?.coerceIn(0, state.chapters.lastIndex) ?: 0
                Text(state.title)
                // The chapter scrolls in the room left above the page buttons, each chapter from its top.
                Text(state.chapters[chapter], Modifier.weight(1f).verticalScroll(remember(chapter) { ScrollState(0) }))
                Row {
                    if (chapter > 0) {
                        Button(onClick = { viewModel.postEvent(changeTo(chapter - 1, state.chapters.size)) }) {
                            Text(stringResource(R.string.ebook_previous))
                        }
                    }
                    if (chapter < state.chapters.lastIndex) {
                        Button(onClick = { viewModel.postEvent(changeTo(chapter + 1, state.chapters.size)) }) {
                            Text(stringResource(R.string.ebook_next))
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}

private fun changeTo(chapter: Int, chapters: Int): ReaderProgressChanged {
    val position = BookProgress().apply {
        this.chapter = chapter
        totalChapters = chapters
        pageInChapter = 0
        totalPagesInChapter = 1
    }
    return ReaderProgressChanged(position, BookReaderViewModel.percentOf(position))
}
