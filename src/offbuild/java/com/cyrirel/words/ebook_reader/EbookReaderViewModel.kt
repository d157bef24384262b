/*
 * Runs an ebook reader screen: the UI passes EbookReaderEvent values to onEvent, which re-emits
 * them into a shared flow. The init block subscribes one pipeline per event type in
 * viewModelScope. Loading moves uiState from Initial through LoadingState to ReadyState or
 * ErrorState. The progress, favorite and analytics pipelines act only while the state is
 * ReadyState and otherwise do nothing. One-off notices go out through uiEffects, and lasting
 * screen state goes out through uiState.
 */
package com.cyrirel.words.ebook_reader

import androidx.lifecycle.viewModelScope
import d4.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import oc.GetFeedItemWithProgressUseCase
import p4.BaseViewModel
import t5.BooksContentRepository
import v5.UpdateEbookProgressUseCase

class EbookReaderViewModel(
    private val booksContentRepository: BooksContentRepository,
    internal val analytics: CourseEvent,
    private val userRepository: UserRepository,
    private val getFeedItemWithProgressUseCase: GetFeedItemWithProgressUseCase,
    private val updateEbookProgressUseCase: UpdateEbookProgressUseCase
) : BaseViewModel() {

    /**
     * With no replay or buffer, emit suspends until every active collector has taken the event,
     * and an event emitted while nothing is collecting is dropped.
     */
    private val events = MutableSharedFlow<EbookReaderEvent>()

    internal val effects = MutableSharedFlow<CourseEventGroup>()
    internal val uiStateSource = MutableStateFlow<AnalyticsTracker>(AnalyticsTracker.Initial)

    val uiEffects: SharedFlow<CourseEventGroup> = effects.asSharedFlow()
    val uiState: StateFlow<AnalyticsTracker> = uiStateSource.asStateFlow()

    init {
        events.filterIsInstance<EbookReaderEvent.OnLoadEbook>()
            .onEach { event ->
                uiStateSource.emit(AnalyticsTracker.LoadingState(id = event.bookId, url = event.url))

                val bookId = StringId(event.bookId)
                val book = booksContentRepository.getEbook(bookId)
                val feedItem = getFeedItemWithProgressUseCase.execute(bookId)
                // ReadyState needs both the ebook and its feed item; if either lookup returns
                // null, the screen goes to ErrorState.
                if (feedItem != null && book != null) {
                    uiStateSource.emit(AnalyticsTracker.ReadyState(feedItem, book))
                } else {
                    uiStateSource.emit(AnalyticsTracker.ErrorState)
                }
            }
            .launchIn(viewModelScope)

        events.filterIsInstance<EbookReaderEvent.OnProgressChanged>()
            .onEach { event ->
                updateProgress(lastPosition = event.location, percent = event.totalProgress)
            }
            .launchIn(viewModelScope)

        events.filterIsInstance<EbookReaderEvent.OnFavoriteButtonClicked>()
            .mapNotNull { uiStateSource.value as? AnalyticsTracker.ReadyState }
            .map { state ->
                val id = state.item.book.key
                val uuid = state.item.book.id
                // The request asks for the inverse of the current flag, but the state from before
                // the request is passed on, so the next step tests the old value.
                val isFavReq = BookRequest.SetFavorite(id, uuid, !state.item.base.isFavorite)
                updateEbookProgressUseCase.execute(isFavReq)
                state
            }
            .onEach {
                // Example: isFavorite was true, so the request sent false and the effect reports
                // RemovedFromFavorite.
                if (it.item.base.isFavorite) {
                    effects.emit(CourseEventGroup.RemovedFromFavorite)
                } else {
                    effects.emit(CourseEventGroup.AddedToFavorite)
                }
                // The update works on the latest state instead of the captured one and flips its
                // flag, so a state that has since left ReadyState is kept as it is.
                uiStateSource.update { state ->
                    val newState = if (state is AnalyticsTracker.ReadyState) {
                        state.copy(
                            item = state.item.copy(
                                base = state.item.base.copy(
                                    isFavorite = !state.item.base.isFavorite
                                )
                            )
                        )
                    } else state

                    newState
                }
            }
            .launchIn(viewModelScope)

        // The open-course analytics event uses the base id and name, and it is sent only when a
        // book is ready.
        events.filterIsInstance<EbookReaderEvent.OnAnalyticsEvent>()
            .mapNotNull { uiStateSource.value as? AnalyticsTracker.ReadyState }
            .onEach {
                analytics.send(
                    AmplitudeAnalyticEvent.openCourse(
                        courseId = it.item.base.id,
                        courseName = it.item.base.name
                    )
                )
            }
            .launchIn(viewModelScope)

    }

    internal fun AnalyticsTracker.asReady(): AnalyticsTracker.ReadyState? =
        this as? AnalyticsTracker.ReadyState

    // Saves the reading position of the open book, then refreshes its feed item.
    internal suspend fun updateProgress(lastPosition: Long, percent: Int) {
        // If no book is ready, nothing is saved and nothing is refreshed.
        val state = uiStateSource.value.asReady() ?: return
        updateEbookProgressUseCase.execute(
            state.item.book.key,
            state.item.book.id,
            percent,
            lastPosition
        )
        // The refresh runs in its own coroutine, so updateProgress returns once the save finishes
        // without waiting for the fetch.
        viewModelScope.launch {
            val current = uiStateSource.value.asReady() ?: return@launch
            val progress = getFeedItemWithProgressUseCase.execute(current.item.base.id)
                ?: return@launch
            uiStateSource.update {
                if (it is AnalyticsTracker.ReadyState) {
                    val bookWithProgress =
                        progress.copy(knownWordsCount = it.item.knownWordsCount)
                    val newState = it.copy(item = bookWithProgress)
                    newState
                } else it
            }
        }
    }

    fun onEvent(event: EbookReaderEvent) {
        // A coroutine is launched because emit can suspend until the collectors accept the event.
        viewModelScope.launch { events.emit(event) }
    }

}
