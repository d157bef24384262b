/*
 * Handles each LoadEbook event by fetching the feed item on the IO dispatcher, then loading the
 * book text and the user profile at the same time, and packing them into a ready state. On success
 * the state goes to analytics and then to the UI state flow; any failure is logged and turned into
 * an error effect.
 */
package com.cyrirel.words.ebook_reader

import com.cyrirel.words.courses.domain.FeedItemWithProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import vp.a_2

class EbookLoadCollector(
    private val viewModel: EbookReaderViewModel,
) : FlowCollector<EbookReaderEvent.LoadEbook> {

    override suspend fun emit(value: EbookReaderEvent.LoadEbook) {
        handleEbookItem(value)
    }

    private suspend fun handleEbookItem(event: EbookReaderEvent.LoadEbook) {
        val result = withContext(Dispatchers.IO) {
            val itemResult = viewModel.feedItemWithProgressUseCase.execute(
                search = event.label,
                id = event.id,
                scope = event.scope,
            )
            // A failed item lookup skips both loads and becomes a failed result below.
            if (itemResult.isSuccess) {
                // Cancellation is rethrown; any other failure becomes a failed result
                try {
                    // If the item is not an Ebook, this cast throws ClassCastException, which the
                    // generic catch turns into a failed result.
                    val item = itemResult.getOrThrow() as FeedItemWithProgress.Ebook
                    // A missing text throws inside coroutineScope and cancels the sibling profile
                    // fetch, so the error reaches the catch only once.
                    val (content, user) = coroutineScope {
                    val contentDeferred = async {
                        item.ebook.run {
                            viewModel.booksContentRepository.loadText(
                                url = url,
                                id = id
                            ) ?: throw Exception("Failed to load ebook")
                        }
                    }
                    val userDeferred = async {
                        // A failed profile fetch gives a null user rather than failing the whole
                        // load.
                        viewModel.userRepository.fetchProfile().getOrNull()
                    }

                    contentDeferred.await() to userDeferred.await()
                    }
                    val progress = item.progress

                    // Percent is the progress position, or 0 when progress is null.
                    Result.success(
                        AnalyticsTracker.ReadyState(
                            scope = event.scope,
                            item = item,
                            ebookContent = content,
                            user = user,
                            progress = progress,
                            percent = progress?.position ?: 0
                        )
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            } else {
                Result.failure(itemResult.exceptionOrNull() ?: IllegalStateException("exception is null"))
            }
        }

        result.onSuccess { state ->
            viewModel.analytics.trackReady(state)
            viewModel.uiStateSource.emit(state)
        }
        result.onFailure {
            a_2.a.d(it, "Failed to load ebook")
            viewModel.effects.emit(CourseEventGroup.ShowError)
        }
    }
}
